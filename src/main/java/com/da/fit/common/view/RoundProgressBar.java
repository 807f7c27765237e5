/*
 * The geometry is recomputed on every draw from the current size, so the ring follows layout
 * changes without any size hooks. The max, progress and color setters each store their value and
 * invalidate. The gray track is always drawn; the arc is drawn only when max and progress are both
 * positive, which also avoids dividing by zero.
 */
package com.da.fit.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.da.fit.R;

/**
 * 圆环进度条：灰色底环上按 progress / max 画出进度弧，从顶部顺时针开始。
 * progress 不在设置时截断，只在绘制时限制在 0..max 内。
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int circleColor = 0xFFEEEEEE;
    private int circleProgressColor;
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        circleProgressColor = ContextCompat.getColor(context, R.color.colorPrimary);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setCircleProgressColor(@ColorInt int color) {
        circleProgressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Example: in a 120×120 view the stroke is 10 and the radius 55, so the outer edge of the
        // stroke reaches 60 and touches the view's bounds.
        float stroke = size / 12f;
        float radius = (size - stroke) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(stroke);
        paint.setColor(circleColor);
        canvas.drawCircle(cx, cy, radius, paint);
        if (max > 0 && progress > 0) {
            paint.setColor(circleProgressColor);
            // A start angle of -90 is twelve o'clock. With max 100 and progress 25 the sweep is 90
            // degrees, and progress 150 is held to a full 360.
            canvas.drawArc(oval, -90f, 360f * Math.min(progress, max) / max, false, paint);
        }
    }
}
