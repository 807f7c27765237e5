/*
 * Clips drawing to the largest circle centered in the view. The path is rebuilt only when the size
 * changes and is reused on every draw.
 */
package com.da.fit.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆形图片（头像），图片按中心裁剪后只在内切圆内绘制。
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val clip = Path()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        clip.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Clipping before super.onDraw keeps the image inside the circle; restore removes the clip
        // for anything drawn later on this canvas.
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
