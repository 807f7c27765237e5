// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// base of LineChart and BarChart: x axis and two y axes around the content, horizontal zoom
// (zoom() and pinch) and horizontal dragging of the zoomed content.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    private final YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean mDragEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    /**
     * Stored only: a pinch here always scales x alone, while MPAndroidChart with pinch zoom on
     * scales both axes together.
     */
    private boolean mPinchZoom;
    private int mMaxVisibleCount = 100;
    private ScaleGestureDetector mScaleDetector;
    private float mLastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled || mScaleYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /** Kept for the callers; this stand-in zooms horizontally only. */
    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Kept for the callers; dragging here always stops with the finger. */
    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Values are drawn only while fewer entries than this are in view. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Multiplies the current horizontal zoom by scaleX around the pixel position x. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // scaleY and y are ignored, unlike MPAndroidChart, which also zooms vertically around y.
        mViewPortHandler.zoom(scaleX, x);
        invalidate();
    }

    /** Resets the zoom and drag, so the whole data range fits the content area again. */
    public void fitScreen() {
        mViewPortHandler.fitScreen();
        invalidate();
    }

    protected boolean valuesVisible() {
        return mData.getEntryCount() < mMaxVisibleCount * mViewPortHandler.getScaleX();
    }

    /** Room added on both sides of the data's x range. */
    protected float getXRangePadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        float[] range = mData.getRange();
        mXAxis.calculate(range[0] - getXRangePadding(), range[1] + getXRangePadding());
        mAxisLeft.calculate(range[2], range[3]);
        // The right axis takes its range from all sets, not only from the sets bound to it as in
        // MPAndroidChart, so both y axes always show the same range.
        mAxisRight.calculate(range[2], range[3]);
        mAxisRendererLeft.computeAxis(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mAxisRendererRight.computeAxis(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());

        float labels = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) * 1.2f + dp(5f) : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float min = dp(MIN_OFFSET);
        mViewPortHandler.restrainViewPort(
                Math.max(min, dp(mExtraOffsets[0]) + mAxisRendererLeft.getRequiredWidth()),
                Math.max(min, dp(mExtraOffsets[1]) + (bottom ? 0f : labels)),
                getWidth() - Math.max(min, dp(mExtraOffsets[2]) + mAxisRendererRight.getRequiredWidth()),
                getHeight() - Math.max(min, dp(mExtraOffsets[3]) + (bottom ? labels : 0f)));
        float xMin = mXAxis.getAxisMinimum(), xRange = mXAxis.getAxisMaximum() - xMin;
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xRange,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xRange,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
        // x labels follow the part of the axis in view, so zooming in brings in finer steps
        mXAxisRenderer.computeAxis(mLeftAxisTransformer.getValueX(mViewPortHandler.contentLeft()),
                mLeftAxisTransformer.getValueX(mViewPortHandler.contentRight()));

        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        int save = canvas.save();
        if (mViewPortHandler.getScaleX() > 1f) {
            canvas.clipRect(mViewPortHandler.contentLeft(), 0f, mViewPortHandler.contentRight(), getHeight());
        }
        drawData(canvas);
        canvas.restoreToCount(save);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No value is highlighted on tap, double taps do not zoom, and there is no fling, unlike
        // MPAndroidChart, whose defaults do all three.
        if (!mTouchEnabled || mData == null) return false;
        if (mScaleDetector == null) {
            mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (mScaleXEnabled) zoom(detector.getScaleFactor(), 1f, detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
        }
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // a zoomed chart keeps the drag for itself instead of letting a scrolling parent take it
            getParent().requestDisallowInterceptTouchEvent(mViewPortHandler.getScaleX() > 1f);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mDragEnabled
                && !mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
            mViewPortHandler.translate(event.getX() - mLastTouchX);
            invalidate();
        }
        mLastTouchX = event.getX();
        return true;
    }
}
