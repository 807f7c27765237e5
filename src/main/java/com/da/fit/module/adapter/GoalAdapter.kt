/*
 * Shows each CommonTypeBeanItem's dictLabel as a selectable chip in item_match_condition.
 * Selection is read from the item's isSelected flag at bind time, so callers toggle that flag and
 * refresh the row to restyle it.
 */
package com.da.fit.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.action.bean.CommonTypeBean

class GoalAdapter(data: ArrayList<CommonTypeBean.CommonTypeBeanItem>) :
    BaseQuickAdapter<CommonTypeBean.CommonTypeBeanItem, BaseViewHolder>(
        R.layout.item_match_condition,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CommonTypeBean.CommonTypeBeanItem) {
        helper.setText(R.id.editpupose_match_item_tv, item.dictLabel)
        // Both branches set the text color and the background, because a recycled view would
        // otherwise keep the previous row's styling.
        if (item.isSelected) {
            helper.setTextColorRes(R.id.editpupose_match_item_tv, R.color.white)
            helper.setBackgroundResource(
                R.id.editpupose_match_item_tv_ll,
                R.drawable.bg_theme2_c5
            )
        } else {
            helper.setTextColorRes(R.id.editpupose_match_item_tv, R.color.color_third_text)
            helper.setBackgroundResource(
                R.id.editpupose_match_item_tv_ll,
                R.drawable.bg_common_bg_corner_5
            )
        }

    }

}
