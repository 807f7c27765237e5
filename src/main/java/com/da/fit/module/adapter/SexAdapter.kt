/*
 * Shows each CommonNormalBean's title, with no suffix, as a selectable chip in
 * item_match_condition. Whether it looks selected is read from the bean's isSelect flag each time
 * the row is bound.
 */
package com.da.fit.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.CommonNormalBean

class SexAdapter(data: ArrayList<CommonNormalBean>) :
    BaseQuickAdapter<CommonNormalBean, BaseViewHolder>(R.layout.item_match_condition, data) {
    override fun convert(helper: BaseViewHolder, item: CommonNormalBean) {
        helper.setText(R.id.editpupose_match_item_tv, item.title)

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
