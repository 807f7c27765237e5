/*
 * A decelerating Scroller whose scrolls last 800 ms: both startScroll overloads pass fixedDuration
 * to the five-argument base method and ignore any duration the caller asks for.
 */
package com.da.fit.common.view.viewpager

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/**
 * 固定时长的 Scroller，放进 ViewPager 的 mScroller 后每次翻页都用同样的时间。
 */
class FixedSpeedScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    private val fixedDuration = 800

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, fixedDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, fixedDuration)
    }
}
