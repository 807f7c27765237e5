/*
 * Builds the flame widget image as a new bitmap on every call, which the caller receives. A single
 * Paint draws the background, the flame and three text lines. Each step therefore resets the
 * properties that the step before it changed.
 */
package com.da.fit.module.ui.deskwight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import com.da.fit.R

/**
 * Draws the purple flame card: the flame (greyed while today is open), the streak in days and
 * today's caption, on a 160x160 design square drawn at 3x.
 */
object FlameWidgetRenderer {
    private const val SIZE = 160f
    private const val SCALE = 3f

    fun render(context: Context, style: FlameWidgetStyle, displayCheckDays: Int): Bitmap {
        // 160 design units times 3 gives a 480x480 pixel bitmap; the canvas scale lets every
        // coordinate below stay in design units.
        val bitmap = Bitmap.createBitmap((SIZE * SCALE).toInt(), (SIZE * SCALE).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(SCALE, SCALE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.color = Color.rgb(123, 77, 255)
        canvas.drawRoundRect(RectF(0f, 0f, SIZE, SIZE), 28f, 28f, paint)

        val flame = BitmapFactory.decodeResource(context.resources, R.drawable.widget_weight_flame)
        if (style == FlameWidgetStyle.DIM) {
            // Saturation 0 draws the flame in grey, and alpha 140 of 255 fades it.
            paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            paint.alpha = 140
        }
        canvas.drawBitmap(flame, null, RectF(52f, 18f, 108f, 83f), paint)
        // The flame is decoded on each call and recycled once drawn, so no decoded bitmap is kept
        // between renders.
        flame.recycle()
        // Cleared so the grey filter and the fade do not carry over to the text.
        paint.colorFilter = null
        paint.alpha = 255

        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textSize = 34f
        // With CENTER alignment, SIZE / 2 centers the text across the card, and the y value is its
        // baseline.
        canvas.drawText("$displayCheckDays", SIZE / 2, 118f, paint)
        paint.typeface = Typeface.DEFAULT
        paint.textSize = 12f
        canvas.drawText("连续打卡天数", SIZE / 2, 136f, paint)
        paint.color = Color.argb(200, 255, 255, 255)
        paint.textSize = 10f
        // The caption comes from the style's string resource: lit or dim.
        canvas.drawText(context.getString(style.caption), SIZE / 2, 151f, paint)
        return bitmap
    }
}
