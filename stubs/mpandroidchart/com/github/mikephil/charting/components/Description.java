// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// the text the chart draws in its bottom-right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * Empty by default, while MPAndroidChart starts with "Description Label".
     */
    private String mText = "";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
