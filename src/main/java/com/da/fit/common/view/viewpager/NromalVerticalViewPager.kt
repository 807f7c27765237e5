package com.da.fit.common.view.viewpager

import android.content.Context
import android.util.AttributeSet

/**
 * 普通的竖向 ViewPager，可上下滑动翻页。
 */
class NromalVerticalViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VerticalViewPager(context, attrs)
