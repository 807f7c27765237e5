/*
 * Turns ViewPager's horizontal paging into vertical paging. Touch coordinates are swapped before
 * the base class sees them, and the page transformer moves each page back across and then down.
 * With paging disabled, touches are ignored.
 */
package com.da.fit.common.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 竖向翻页的 ViewPager：页面按竖直方向排列，触摸事件交换 x/y 后交给 ViewPager 处理。
 * setPagingEnabled(false) 后只能通过代码切换页面。
 */
open class VerticalViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    init {
        overScrollMode = OVER_SCROLL_NEVER
        setPageTransformer(true) { page, position ->
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        // Maps the point onto the other axis, scaled to the view's size, and changes the event
        // object itself. In a view 100 wide and 200 high, (20, 150) becomes (75, 40).
        ev.setLocation(ev.y / height * width, ev.x / width * height)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!pagingEnabled) return false
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swapping a second time restores the original coordinates on the same event object after
        // the base class has checked it.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(swapXY(ev))
    }
}
