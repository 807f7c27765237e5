/*
 * Binds the sport-type tab list. The selected item shows its indicator view and black text, and
 * the others hide the indicator and use the secondary text color.
 */
package com.da.fit.module.ui.exercise.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.action.bean.CommonTypeBean

class SportTypeAdapter(data: ArrayList<CommonTypeBean.CommonTypeBeanItem>) :
    BaseQuickAdapter<CommonTypeBean.CommonTypeBeanItem, BaseViewHolder>(
        R.layout.item_common_type,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CommonTypeBean.CommonTypeBeanItem) {
        // Both branches set the indicator and the color so a reused row never keeps the previous
        // item's selection look. The adapter only reads isSelected and never changes it.
        if (item.isSelected) {
            helper.setVisible(R.id.is_select_view, true)
            helper.setTextColorRes(R.id.action_type_name_tv, R.color.black)
        } else {
            helper.setVisible(R.id.is_select_view, false)
            helper.setTextColorRes(
                R.id.action_type_name_tv,
                R.color.color_second_text
            )
        }
        helper.setText(R.id.action_type_name_tv, item.dictLabel)
    }
}
