// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// a pie (or ring, with the hole on) of the entries' shares in the set colours, starting at the
// top and running clockwise, with optional entry labels and values on the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * The pie cannot be rotated or tapped here, unlike MPAndroidChart, whose default lets a drag
 * rotate the pie and a tap highlight a slice.
 */
public class PieChart extends Chart<PieData> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;
    private boolean mDrawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float min = dp(MIN_OFFSET);
        float left = Math.max(min, dp(mExtraOffsets[0])), top = Math.max(min, dp(mExtraOffsets[1]));
        float right = getWidth() - Math.max(min, dp(mExtraOffsets[2]));
        float bottom = getHeight() - Math.max(min, dp(mExtraOffsets[3]));
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float radius = Math.min(right - left, bottom - top) / 2f - dp(set.getSelectionShift());
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        if (radius <= 0f || total <= 0f) return;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float hole = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        float textRadius = mDrawHole ? (radius + hole) / 2f : radius * 0.6f;
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        // MPAndroidChart also draws a semi-transparent ring just outside the hole by default,
        // which this stub leaves out.
        if (mDrawHole) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, mPaint);
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = cx + textRadius * (float) Math.cos(middle), y = cy + textRadius * (float) Math.sin(middle);
            if (mDrawEntryLabels && e.getLabel() != null) {
                drawText(canvas, e.getLabel(), x, y, Color.WHITE, 13f, null, Paint.Align.CENTER);
                y += dp(13f);
            }
            if (set.isDrawValuesEnabled()) {
                drawText(canvas, set.getValueFormatter().getFormattedValue(e.getValue()), x, y,
                        set.getValueTextColor(), set.getValueTextSize(), set.getValueTypeface(), Paint.Align.CENTER);
            }
            angle += sweep;
        }
    }
}
