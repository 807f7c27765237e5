/*
 * A vertical NestedScrollView that also reports a rightward horizontal swipe through onSwipeRight.
 * Both touch callbacks classify the gesture by its offset from the down point. Once a gesture is
 * judged vertical it stays vertical until the next down event, and a rightward move past touch
 * slop that outpaces the vertical movement marks it horizontal. onInterceptTouchEvent then takes
 * the event stream away from child views, and onTouchEvent consumes it and fires the callback on
 * release.
 */
package com.da.fit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

import kotlin.math.abs

class ActionDetailScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /**
     * While this is null, no gesture is ever treated as horizontal, so the view scrolls like a
     * plain NestedScrollView.
     */
    var onSwipeRight: (() -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var horizontal = false
    private var vertical = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                horizontal = false
                vertical = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dy) > touchSlop && abs(dy) >= abs(dx)) vertical = true
                if (!vertical && onSwipeRight != null && dx > touchSlop && dx > abs(dy)) {
                    horizontal = true
                    return true // 向右水平滑动时拦截，交给自身 onTouchEvent 处理
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The gesture is classified again here because moves can reach this view directly when no
     * child took the down event.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE && !vertical) {
            val dx = ev.x - downX
            val dy = ev.y - downY
            if (abs(dy) > touchSlop && abs(dy) >= abs(dx)) vertical = true
            if (!vertical && onSwipeRight != null && dx > touchSlop && dx > abs(dy)) horizontal = true
        }
        // Vertical and still-undecided gestures fall through to normal scrolling.
        if (!horizontal) return super.onTouchEvent(ev)

        when (ev.actionMasked) {
            MotionEvent.ACTION_UP -> {
                horizontal = false
                val dx = ev.x - downX
                // Requires 60 dp of rightward travel, which is 180 pixels at density 3. A shorter
                // swipe is still consumed but does not fire the callback.
                if (dx > 60 * resources.displayMetrics.density) onSwipeRight?.invoke()
            }
            MotionEvent.ACTION_CANCEL -> { horizontal = false }
        }
        return true
    }
}
