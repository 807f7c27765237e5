// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// bars of one colour, or of a bottom-to-top colour gradient.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private boolean mGradient;
    private int mGradientStart, mGradientEnd;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Bars run from startColor at their base to endColor at their top. */
    public void setGradientColor(int startColor, int endColor) {
        mGradient = true;
        mGradientStart = startColor;
        mGradientEnd = endColor;
    }

    public boolean isGradientEnabled() {
        return mGradient;
    }

    public int getGradientStartColor() {
        return mGradientStart;
    }

    public int getGradientEndColor() {
        return mGradientEnd;
    }
}
