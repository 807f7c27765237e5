// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// the dp-to-pixel helper the stand-in's drawing code uses.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init, unlike MPAndroidChart, which returns dp unchanged until init has
        // set its display metrics.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
