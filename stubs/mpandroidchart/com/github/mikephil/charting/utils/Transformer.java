// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// maps chart values to pixels of the view port (and back, for the x axis).
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public float getPixelX(float x) {
        ViewPortHandler h = mViewPortHandler;
        return h.contentLeft() + h.getTransX() + (x - mXMin) / mXRange * h.contentWidth() * h.getScaleX();
    }

    public float getPixelY(float y) {
        // Y ignores zoom and drag, while MPAndroidChart's matrix can scale y too.
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    public float getValueX(float pixelX) {
        ViewPortHandler h = mViewPortHandler;
        return mXMin + (pixelX - h.contentLeft() - h.getTransX()) / (h.contentWidth() * h.getScaleX()) * mXRange;
    }
}
