// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// draws a y axis of line and bar charts beside the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean isLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    /** Width the labels need beside the content, gap included. */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled()) return 0f;
        preparePaints();
        float width = 0f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) width = Math.max(width, mAxisLabelPaint.measureText(getLabel(i)));
        return width + Utils.convertDpToPixel(10f);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        preparePaints();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = mTrans.getPixelY(mYAxis.mEntries[i]);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        preparePaints();
        float x = isLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Labels always sit outside the content and are drawn whenever the axis is enabled, unlike
        // the library, which also offers inside-chart placement and a draw-labels switch.
        if (!mYAxis.isEnabled()) return;
        preparePaints();
        float gap = Utils.convertDpToPixel(5f);
        mAxisLabelPaint.setTextAlign(isLeft() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = isLeft() ? mViewPortHandler.contentLeft() - gap : mViewPortHandler.contentRight() + gap;
        float half = (mAxisLabelPaint.ascent() + mAxisLabelPaint.descent()) / 2f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            c.drawText(getLabel(i), x, mTrans.getPixelY(mYAxis.mEntries[i]) - half, mAxisLabelPaint);
        }
    }
}
