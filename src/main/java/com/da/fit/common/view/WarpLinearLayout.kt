/*
 * Lays children out left to right and starts a new row when the next child would pass the content
 * width, with one fixed gap between children and between rows. onMeasure and onLayout walk the
 * visible children in the same order with the same wrap test, so the rows that are measured are
 * the rows that get placed. GONE children take no space.
 */
package com.da.fit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 自动换行的布局：子控件从左到右排列，一行放不下时换到下一行。
 */
class WarpLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Gap in pixels, used both between neighbours in a row and between rows: 8dp, so 16px on a
     * density-2.0 screen.
     */
    private val spacing = (8 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // An UNSPECIFIED width carries no limit, so nothing wraps and every child stays in one
        // row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 test keeps a row's first child in that row even when it is wider than
            // maxWidth, so no row is empty. Example: maxWidth 100, spacing 8, two children 50 wide
            // each. After the first, x is 58, and 58 + 50 = 108 > 100, so the second child starts
            // row two.
            if (x > 0 && !unbounded && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth
            // usedWidth is taken before the trailing spacing is added, so the widest row is
            // counted without a gap after its last child.
            usedWidth = maxOf(usedWidth, x)
            x += spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Same wrap rule as onMeasure, but in parent coordinates: x starts at paddingLeft and
            // the limit is the given width minus paddingRight.
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
