/*
 * Renders selectable type tabs from CommonSelectBean items, reusing the item_action_type layout.
 */
package com.da.fit.module.ui.action.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.CommonSelectBean

class MyActionTypeAdapter(data: ArrayList<CommonSelectBean>) :
    BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(
        R.layout.item_action_type,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CommonSelectBean) {
        val typeNameTv = helper.getView<TextView>(R.id.action_type_name_tv)
        // isSelect alone decides the look. Selected rows show the indicator with black bold text,
        // and others hide it and use the secondary colour and the normal style. Both branches set
        // every property, so recycled rows carry nothing over.
        if (item.isSelect) {
            helper.setVisible(R.id.is_select_view, true)
            helper.setTextColorRes(R.id.action_type_name_tv, R.color.black)
            typeNameTv.setTextAppearance(R.style.text_style_blod)
        } else {
            helper.setVisible(R.id.is_select_view, false)
            helper.setTextColorRes(R.id.action_type_name_tv, R.color.color_second_text)
            typeNameTv.setTextAppearance(R.style.text_style_normal)
        }

        helper.setText(R.id.action_type_name_tv, item.name)
    }
}
