/*
 * A centered countdown dialog for the rest between groups. A CountDownTimer drives a progress ring
 * and a remaining-seconds label through the second and expire callbacks. `mNowTime` holds the
 * remaining seconds, while `rest_tv` holds the total rest length, which also serves as the ring's
 * max. The +10 and -10 buttons adjust the timer, both values and the rest reminder scheduled
 * through BusinessUtils. On expiry, the rest-over operation runs only if no reminder was
 * scheduled. Confirm stops the timer and reports the remaining and total seconds to the listener.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.BusinessUtils
import com.da.fit.common.utils.time.CountDownTimer
import com.da.fit.common.view.RoundProgressBar
import com.da.fit.common.view.textview.MyTextView

class GroupRestDialog(
    var activity: Activity,
    var groupRestTime: Int
) : Dialog(activity, R.style.dialog_d), CountDownTimer.ChjTimerInter {
    /**
     * If this is unset, confirm only stops the timer.
     */
    var mOnClickConfirm: OnClickConfirm? = null
    /**
     * The timer reports ticks and expiry back to this dialog through the ChjTimerInter callbacks.
     */
    private val chjTimer = CountDownTimer(this)
    private var mNowTime = groupRestTime
    /**
     * Holds the result of the most recent BusinessUtils.startRestReminder call and is overwritten
     * on each reschedule; expire reads it.
     */
    private var isRestReminderStarted = false

    //确认
    interface OnClickConfirm {
        fun onClick(leftoverTime: Int, allTime: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_group_rest)

        //调整dialog背景大小
        val window = getWindow()
        val lp = window!!.getAttributes()
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        //点击外面不消失
        setCanceledOnTouchOutside(false)

        initView()
        initListener()
        chjTimer.start(groupRestTime)
        // initView has already clamped `mNowTime`, so the reminder is scheduled with the clamped
        // value.
        startRestReminder(mNowTime)
    }

    private fun initView() {
        // A negative time shows as 0, and the max is kept at least 1; for example, -5 displays
        // "0s" on a ring with max 1.
        val matchRestTime = groupRestTime.coerceAtLeast(0)
        mNowTime = matchRestTime

        val roundBar = findViewById<RoundProgressBar>(R.id.rpb_count_down)
        roundBar.setMax(matchRestTime.coerceAtLeast(1))
        roundBar.setProgress(matchRestTime)

        findViewById<MyTextView>(R.id.cown_down_tv).text = matchRestTime.toString() + "s"
        findViewById<TextView>(R.id.rest_tv).text = matchRestTime.toString()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.jump_tv).setOnClickListener { view: View? ->
            chjTimer.stop()
            // Skip stops both the timer and the rest reminder before closing.
            BusinessUtils.stopRestReminder(activity)
            dismiss()
        }

        findViewById<TextView>(R.id.add_tv).setOnClickListener { view: View? ->
            //+10s
            val currentTime = findViewById<TextView>(R.id.rest_tv).getText().toString().toIntOrNull() ?: 0
            // For example, with a total of 30 and 12 remaining, the max becomes 40, progress 22,
            // and the reminder is rescheduled for 22s.
            val nextTime = currentTime + 10
            findViewById<RoundProgressBar>(R.id.rpb_count_down).setMax(nextTime)
            this.chjTimer.addTime(10)
            mNowTime += 10
            findViewById<RoundProgressBar>(R.id.rpb_count_down).setProgress(mNowTime)
            findViewById<MyTextView>(R.id.cown_down_tv).text = mNowTime.toString() + "s"
            findViewById<TextView>(R.id.rest_tv).text = nextTime.toString()
            startRestReminder(mNowTime)
        }

        findViewById<TextView>(R.id.subtract_tv).setOnClickListener { view: View? ->
            val currentTime = findViewById<TextView>(R.id.rest_tv).getText().toString().toIntOrNull() ?: 0
            // Both the remaining time and the total must exceed 10, so this button never takes
            // either to zero; with 8 remaining, the tap is ignored.
            if (mNowTime > 10 && currentTime > 10) {
                val nextTime = currentTime - 10
                findViewById<RoundProgressBar>(R.id.rpb_count_down).setMax(nextTime.coerceAtLeast(1))
                this.chjTimer.subtractTime(10)
                mNowTime = (mNowTime - 10).coerceAtLeast(0)
                findViewById<RoundProgressBar>(R.id.rpb_count_down).setProgress(mNowTime)
                findViewById<MyTextView>(R.id.cown_down_tv).text = mNowTime.toString() + "s"
                findViewById<TextView>(R.id.rest_tv).text = nextTime.coerceAtLeast(0).toString()
                startRestReminder(mNowTime)
            }
        }

        findViewById<TextView>(R.id.minimum_tv).setOnClickListener { view: View? ->
            this.chjTimer.stop()
            if (mOnClickConfirm != null) {
                mOnClickConfirm!!.onClick(
                    mNowTime,
                    findViewById<TextView>(R.id.rest_tv).getText().toString().toInt()
                )
            }
        }
    }

    override fun second(time: Int) {
        // Each tick clamps the remaining time at zero and refreshes the label and ring; the total
        // and the max are untouched.
        mNowTime = time.coerceAtLeast(0)
        findViewById<MyTextView>(R.id.cown_down_tv).text = mNowTime.toString() + "s"
        findViewById<RoundProgressBar>(R.id.rpb_count_down).setProgress(mNowTime)
    }

    override fun stop(time: Int) {
    }

    override fun expire() {
        // The dialog closes first, and the rest-over operation runs only when no reminder is
        // pending.
        this.dismiss()
        if (!isRestReminderStarted) {
            BusinessUtils.setRestOverOperation(activity)
        }
    }

    private fun startRestReminder(delaySeconds: Int) {
        isRestReminderStarted = BusinessUtils.startRestReminder(activity, delaySeconds)
    }

    /** * @param onClick 设置确认的点击监听，用于获取时间 */
    fun setOnClickConfirm(onClick: OnClickConfirm) {
        this.mOnClickConfirm = onClick
    }
}
