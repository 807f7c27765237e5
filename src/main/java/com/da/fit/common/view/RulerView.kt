/*
 * All state comes down to the float value under the pointer. Drawing, dragging and flinging all
 * map value to pixels at scaleGap pixels per step. A drag moves value directly. A fling runs the
 * OverScroller in pixel space, and computeScroll maps its position back to value. Both end in
 * settle, which snaps to a tick. moveTo is the only path that reports scrolling, and it reports
 * only when the formatted text changes, so movement smaller than a tick sends no callback.
 */
package com.da.fit.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import com.da.fit.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * 横向滑动的刻度尺，中间的指针所指的数值即选中值。每格为 10^-decimalPlaces（默认 0.1），每 10 格
 * 一个长刻度并标出数值。滑动时通过 onScrollResult 报告当前值，停下并对齐刻度后再报告一次并回调
 * onEndResult。数值范围和初始值由布局属性 rulerMin / rulerMax / rulerFirst 给出（默认 20–400，
 * 初始 130），setFirstScale 不触发回调。
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnChooseResulterListener {
        fun onEndResult(result: String?)

        fun onScrollResult(result: String?)
    }

    private val density = resources.displayMetrics.density
    private val minValue: Float
    private val maxValue: Float
    private var value: Float
    private var decimalPlaces = 1
    private var scaleGap = 10 * density
    private var listener: OnChooseResulterListener? = null
    /**
     * The last text sent through onScrollResult. setFirstScale sets it too, so the next move
     * reports only if it changes the text.
     */
    private var lastReported: String? = null

    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var lastX = 0f
    private var flinging = false

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFCCCCCC.toInt()
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF999999.toInt()
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RulerView)
        minValue = a.getFloat(R.styleable.RulerView_rulerMin, 20f)
        maxValue = a.getFloat(R.styleable.RulerView_rulerMax, 400f)
        value = a.getFloat(R.styleable.RulerView_rulerFirst, 130f).coerceIn(minValue, maxValue)
        a.recycle()
    }

    /**
     * Only 1 or 2 reach here, because setDecimalPlaces maps every other value to 1.
     */
    private val step: Float
        get() = if (decimalPlaces == 2) 0.01f else 0.1f

    fun setOnChooseResulterListener(listener: OnChooseResulterListener) {
        this.listener = listener
    }

    fun setFirstScale(first: Float) {
        scroller.forceFinished(true)
        flinging = false
        value = first.coerceIn(minValue, maxValue)
        lastReported = format(value)
        invalidate()
    }

    /**
     * 2 位小数时每格 0.01，其他值按 1 位小数处理。
     */
    fun setDecimalPlaces(decimals: Int) {
        decimalPlaces = if (decimals == 2) 2 else 1
        invalidate()
    }

    /**
     * 相邻刻度的间距（px）。
     */
    fun setScaleGap(gap: Int) {
        scaleGap = gap.toFloat().coerceAtLeast(1f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((80 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        // The value distance from the center to an edge. Example: width 1080, gap 30px and step
        // 0.1 give 540/30×0.1 = 1.8.
        val halfSpan = centerX / scaleGap * step
        // These are indices of ticks counted from minValue that are both on screen and in range.
        // The 1e-3 slack keeps float error from dropping an edge tick.
        val first = ceil((maxOf(minValue, value - halfSpan) - minValue) / step - 1e-3f).toLong()
        val last = floor((minOf(maxValue, value + halfSpan) - minValue) / step + 1e-3f).toLong()
        for (i in first..last) {
            val tickValue = minValue + i * step
            val x = centerX + (tickValue - value) / step * scaleGap
            val length = when {
                // Index 0 is minValue itself, so long ticks fall every ten steps from the minimum.
                // With the default minimum of 20 and a step of 0.1, they land on 20, 21, 22 and so
                // on.
                i % 10 == 0L -> 24 * density
                i % 5 == 0L -> 16 * density
                else -> 10 * density
            }
            canvas.drawLine(x, 0f, x, length, tickPaint)
            if (i % 10 == 0L) {
                canvas.drawText(label(tickValue), x, length + 18 * density, textPaint)
            }
        }
        canvas.drawLine(centerX, 0f, centerX, 32 * density, pointerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                flinging = false
                lastX = event.x
                // Keeps a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging right lowers the value: 30px to the right, with gap 30 and step 0.1,
                // moves it down by 0.1.
                moveTo(value - (event.x - lastX) / scaleGap * step)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.xVelocity.toInt()
                tracker.recycle()
                velocityTracker = null
                if (abs(velocity) > minFling) {
                    flinging = true
                    scroller.fling(
                        toPx(value), 0, -velocity, 0, toPx(minValue), toPx(maxValue), 0, 0
                    )
                    postInvalidateOnAnimation()
                } else {
                    settle()
                }
            }
        }
        return true
    }

    override fun computeScroll() {
        if (!flinging) return
        if (scroller.computeScrollOffset()) {
            // currX is converted back from pixels, and moveTo clamps it, so a fling cannot leave
            // the range.
            moveTo(scroller.currX / scaleGap * step)
            postInvalidateOnAnimation()
        } else {
            flinging = false
            settle()
        }
    }

    /**
     * This pixel offset is measured from zero, not from minValue; the fling only needs its start
     * and bounds in the same scale.
     */
    private fun toPx(v: Float) = (v / step * scaleGap).roundToInt()

    private fun moveTo(newValue: Float) {
        value = newValue.coerceIn(minValue, maxValue)
        invalidate()
        val result = format(value)
        if (result != lastReported) {
            lastReported = result
            listener?.onScrollResult(result)
        }
    }

    /**
     * 对齐到最近的刻度并报告最终结果。
     */
    private fun settle() {
        // Example: at 130.37 with step 0.1, (130.37−20)/0.1 = 1103.7 rounds to 1104, giving 130.4.
        // The end result is reported even when snapping changes nothing.
        moveTo(minValue + ((value - minValue) / step).roundToLong() * step)
        listener?.onEndResult(format(value))
    }

    /**
     * BigDecimal keeps trailing zeros, so 130 formats as "130.0" with one place or "130.00" with
     * two.
     */
    private fun format(v: Float): String =
        BigDecimal(v.toDouble()).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString()

    private fun label(v: Float): String =
        BigDecimal(v.toDouble()).setScale(decimalPlaces - 1, RoundingMode.HALF_UP).toPlainString()
}
