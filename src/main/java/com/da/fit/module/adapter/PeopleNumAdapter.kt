/*
 * Shows each CommonNormalBean as a selectable headcount chip in item_match_condition. Its styling
 * matches SexAdapter and is read from the bean's isSelect flag when the row is bound.
 */
package com.da.fit.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.CommonNormalBean

class PeopleNumAdapter(data: ArrayList<CommonNormalBean>) :
    BaseQuickAdapter<CommonNormalBean, BaseViewHolder>(R.layout.item_match_condition, data) {
    override fun convert(helper: BaseViewHolder, item: CommonNormalBean) {
        // Example: a title of "3" is displayed as "3人".
        helper.setText(R.id.editpupose_match_item_tv, item.title + "人")

        // A selected bean gets white text on the themed background, and any other bean gets
        // third-level text on the common rounded background. Both branches set both values so
        // recycled rows never keep stale styling.
        if (item.isSelect) {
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
