/*
 * Places a single notice row in a vlayout page, full width with wrap-content height.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.module.adapter.BaseVlayoutAdapter

class HomeNoticeAdapter(
    layoutHelper: LayoutHelper,
    layoutResId: Int,
    data: List<String>?) : BaseVlayoutAdapter<String>(layoutHelper, layoutResId, data, VirtualLayoutManager.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)) {
    /**
     * Binds nothing, so the row shows the layout exactly as inflated.
     */
    override fun convert(helper: BaseViewHolder, item: String?, position: Int, offsetTotal: Int) {
    }

    /**
     * Always one row, whatever data holds, even when it is null or empty.
     */
    override fun getItemCount() = 1
}
