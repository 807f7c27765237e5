// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// the chart's content area with its horizontal zoom factor and drag offset.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    private float mScaleX = 1f;
    /** Horizontal shift of the zoomed content, in pixels, from 0 down to -(scaleX - 1) * width. */
    private float mTransX = 0f;

    public void restrainViewPort(float left, float top, float right, float bottom) {
        // Right and bottom are edges here, while MPAndroidChart's restrainViewPort takes them as
        // offsets from the chart's right and bottom.
        mContentRect.set(left, top, right, bottom);
        mTransX = Math.max(-(mScaleX - 1f) * contentWidth(), Math.min(0f, mTransX));
    }

    /** Multiplies the horizontal scale (never below 1), keeping the content under pivotX in place. */
    public void zoom(float scaleX, float pivotX) {
        float scale = Math.max(1f, mScaleX * scaleX);
        float pivot = Math.max(0f, pivotX - mContentRect.left);
        mTransX = pivot - (pivot - mTransX) * scale / mScaleX;
        mScaleX = scale;
        restrainViewPort(mContentRect.left, mContentRect.top, mContentRect.right, mContentRect.bottom);
    }

    public void fitScreen() {
        mScaleX = 1f;
        mTransX = 0f;
    }

    public void translate(float dx) {
        mTransX += dx;
        restrainViewPort(mContentRect.left, mContentRect.top, mContentRect.right, mContentRect.bottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }
}
