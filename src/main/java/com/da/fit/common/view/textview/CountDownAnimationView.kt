/*
 * Runs a one-second countdown on a text view with a single Runnable that reposts itself.
 * downSecond sets remaining and posts tick. Each run shows the next step with a scale-and-fade
 * animation, notifies the watcher and reposts itself a second later, until the last step. cancel
 * removes the pending tick, and downSecond calls it first so a restart does not leave a second
 * chain running.
 */
package com.da.fit.common.view.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatTextView

/**
 * 倒计时动画：每秒显示一个数字（n … 1，放大后缩回并淡出），之后以 lastTextSize 显示"开始"。
 * 回调顺序：onTime(n) … onTime(1)，onLastTime(0)，一秒后 onLastTimeFinish(0)。
 */
class CountDownAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * As a fun interface, onLastTimeFinish is its one abstract method, so a lambda watcher hears
     * only the finish. Hearing onTime and onLastTime needs an object that overrides them.
     */
    fun interface DownTimeWatcher {
        fun onTime(num: Int) {}

        fun onLastTime(num: Int) {}

        fun onLastTimeFinish(num: Int)
    }

    private var watcher: DownTimeWatcher? = null
    private var lastTextSizeSp = 0f
    private var remaining = 0

    private val tick = object : Runnable {
        override fun run() {
            when {
                // Example: downSecond(3) shows 3, 2 and 1 a second apart, then the start text,
                // then clears the text a second later.
                remaining > 0 -> {
                    text = remaining.toString()
                    animateText()
                    watcher?.onTime(remaining)
                    remaining--
                    postDelayed(this, 1000L)
                }
                remaining == 0 -> {
                    // The size applies only when a positive size was set. It stays on the view
                    // afterwards, so the digits of a later countdown also show at that size.
                    if (lastTextSizeSp > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, lastTextSizeSp)
                    text = "开始"
                    animateText()
                    watcher?.onLastTime(0)
                    // Taking remaining to -1 sends the next run to the else branch, which ends the
                    // chain by not reposting.
                    remaining--
                    postDelayed(this, 1000L)
                }
                else -> {
                    text = ""
                    watcher?.onLastTimeFinish(0)
                }
            }
        }
    }

    init {
        gravity = Gravity.CENTER
    }

    fun setOnTimeDownListener(watcher: DownTimeWatcher?) {
        this.watcher = watcher
    }

    fun setLastTextSizeSp(size: Float) {
        lastTextSizeSp = size
    }

    /**
     * 从 second 开始倒数，每秒一次。
     */
    fun downSecond(second: Int) {
        cancel()
        // A second of 0 skips the digits and begins with the start text. A negative value clears
        // the text and reports finish on the first run.
        remaining = second
        post(tick)
    }

    fun cancel() {
        removeCallbacks(tick)
    }

    private fun animateText() {
        startAnimation(AnimationSet(true).apply {
            addAnimation(
                ScaleAnimation(
                    1.5f, 1f, 1.5f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f
                )
            )
            addAnimation(AlphaAnimation(1f, 0.2f))
            // The one-second duration matches the tick interval, so each step's animation ends as
            // the next one begins.
            duration = 1000L
        })
    }
}
