// Stand-in for Banner 1.x (com.youth.banner), which this build cannot fetch: page change animations.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** The plain sideways slide. */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
