// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// a bar chart drawing each entry as a bar (plain colour or gradient) with its value label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Value labels sit above the bar top, or just inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float getXRangePadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Every set is placed with the left axis transformer, whatever axis the set depends on,
        // unlike MPAndroidChart, which uses the transformer of each set's own axis.
        Transformer t = getTransformer(YAxis.AxisDependency.LEFT);
        float half = mData.getBarWidth() / 2f;
        boolean drawValues = valuesVisible();
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = t.getPixelX(e.getX() - half), right = t.getPixelX(e.getX() + half);
                float top = t.getPixelY(Math.max(e.getY(), 0f));
                float bottom = Math.min(t.getPixelY(Math.min(e.getY(), 0f)), mViewPortHandler.contentBottom());
                mPaint.setShader(set.isGradientEnabled() ? new LinearGradient(0f, bottom, 0f, top,
                        set.getGradientStartColor(), set.getGradientEndColor(), Shader.TileMode.CLAMP) : null);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, mPaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    // Negative bars get their value label placed from the bar top, which is the
                    // zero line, whereas MPAndroidChart places a negative bar's label from its
                    // lower end, below the bar when drawn above.
                    float y = mDrawValueAboveBar ? top - dp(4.5f) : top + dp(4.5f) + dp(set.getValueTextSize());
                    drawText(canvas, set.getValueFormatter().getBarLabel(e), (left + right) / 2f, y,
                            set.getValueTextColor(), set.getValueTextSize(), set.getValueTypeface(), Paint.Align.CENTER);
                }
            }
        }
        mPaint.setShader(null);
    }
}
