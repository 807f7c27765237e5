/*
 * Custom view that draws one vertical rounded bar per day of a month, with day labels along the
 * bottom. setData must be called first: it fixes the day count and the per-day fill ratios and
 * requests a redraw. onDraw then splits the width into equal day slots. In each slot it draws a
 * full-height track bar and, over it, a coloured fill whose height is that day's ratio of the
 * track.
 */
package com.da.fit.module.ui.record.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.da.fit.R
import kotlin.math.max
import kotlin.math.min

class MonthlyRecordBarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.record_calendar_track)
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.record_calendar_weight)
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_assist_text)
        textAlign = Paint.Align.CENTER
        textSize = resources.displayMetrics.scaledDensity * 10f
    }

    private var values: List<Float> = emptyList()
    /**
     * Kept within 28..31 by setData and used as the slot count, so each slot is width /
     * daysInMonth.
     */
    private var daysInMonth = 31

    fun setData(days: Int, data: List<Float>, color: Int) {
        daysInMonth = days.coerceIn(28, 31)
        // Always exactly daysInMonth entries: missing days become 0 and each ratio is clamped to
        // 0..1, so fills never go past the track.
        values = List(daysInMonth) { index ->
            (data.getOrNull(index) ?: 0f).coerceIn(0f, 1f)
        }
        valuePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero size would give no usable slots, so drawing is skipped until layout gives the
        // view a size.
        if (width == 0 || height == 0) return

        val density = resources.displayMetrics.density
        val topInset = density * 2f
        val bottomLabelHeight = density * 18f
        val trackBottom = height - bottomLabelHeight
        val trackTop = topInset
        val trackHeight = max(0f, trackBottom - trackTop)
        val slotWidth = width.toFloat() / daysInMonth
        // Bars are at most 5dp wide but shrink to 58% of a slot on narrow views. For example, at
        // density 2 with width 310px and 31 days, slotWidth is 10 and barWidth is min(10, 5.8) =
        // 5.8.
        val barWidth = min(density * 5f, slotWidth * 0.58f)
        // A corner radius of half the bar width gives the bar fully rounded ends.
        val radius = barWidth / 2f

        repeat(daysInMonth) { index ->
            val centerX = slotWidth * index + slotWidth / 2f
            val left = centerX - barWidth / 2f
            val right = centerX + barWidth / 2f
            canvas.drawRoundRect(
                RectF(left, trackTop, right, trackBottom),
                radius,
                radius,
                trackPaint
            )

            val fillRatio = values.getOrNull(index) ?: 0f
            // Days with a zero ratio show only the track.
            if (fillRatio > 0f) {
                // The fill grows up from the track bottom: with trackHeight 100 and ratio 0.4,
                // fillTop is trackBottom - 40.
                val fillTop = trackBottom - trackHeight * fillRatio
                canvas.drawRoundRect(
                    RectF(left, fillTop, right, trackBottom),
                    radius,
                    radius,
                    valuePaint
                )
            }
        }

        // Labels mark days 1, 8, 15 and 22 plus the last day, in that order. Each sits under its
        // own slot centre.
        val labels = linkedSetOf(1, 8, 15, 22, daysInMonth)
        // The baseline sits 2dp above the view bottom, inside the 18dp band kept below the tracks.
        val baseline = height - topInset
        labels.forEach { day ->
            val centerX = slotWidth * (day - 1) + slotWidth / 2f
            canvas.drawText(day.toString(), centerX, baseline, labelPaint)
        }
    }
}
