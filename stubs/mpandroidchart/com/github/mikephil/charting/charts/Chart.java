// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// the chart view: holds the data, lays out the content area and draws the chart, or the
// no-data text while there is no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {

    /** Space (dp) always kept around the content, before the extra offsets. */
    protected static final float MIN_OFFSET = 15f;

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean mTouchEnabled = true;
    private final Description mDescription = new Description();
    /**
     * The legend is never drawn in this stub, while MPAndroidChart draws it by default.
     */
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    /**
     * MPAndroidChart's default no-data text colour is an orange tone, not gray.
     */
    private int mNoDataTextColor = Color.GRAY;
    /** Extra offsets left, top, right, bottom in dp. */
    protected final float[] mExtraOffsets = new float[4];

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** Drops the data; the chart then shows the no-data text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Draws the chart at once (no animation). */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    protected static float dp(float value) {
        return Utils.convertDpToPixel(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawText(canvas, mNoDataText, getWidth() / 2f, getHeight() / 2f, mNoDataTextColor, 12f, null, Paint.Align.CENTER);
            return;
        }
        drawChart(canvas);
        if (mDescription.isEnabled()) {
            drawText(canvas, mDescription.getText(), getWidth() - dp(5f), getHeight() - dp(5f),
                    mDescription.getTextColor(), mDescription.getTextSize(), null, Paint.Align.RIGHT);
        }
    }

    protected abstract void drawChart(Canvas canvas);

    protected void drawText(Canvas canvas, String text, float x, float y, int color, float sizeDp,
                            Typeface typeface, Paint.Align align) {
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setTypeface(typeface);
        mTextPaint.setTextAlign(align);
        canvas.drawText(text, x, y, mTextPaint);
    }
}
