/*
 * Renders one selectable tab per CommonTypeBeanItem, labelled with dictLabel and styled from
 * isSelected.
 */
package com.da.fit.module.ui.action.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.action.bean.CommonTypeBean

class ActionTypeAdapter(data: ArrayList<CommonTypeBean.CommonTypeBeanItem>) :
    BaseQuickAdapter<CommonTypeBean.CommonTypeBeanItem, BaseViewHolder>(
        R.layout.item_action_type,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CommonTypeBean.CommonTypeBeanItem) {
        val typeNameTv = helper.getView<TextView>(R.id.action_type_name_tv)
        helper.setText(R.id.action_type_name_tv, item.dictLabel)
        // Both branches set the indicator, the colour and the text style, so a recycled row never
        // keeps the previous item's selected look. Only isSelected decides the look, so the caller
        // must change the flags and refresh before a new selection shows.
        if (item.isSelected) {
            helper.setVisible(R.id.is_select_view, true)
            helper.setTextColorRes(R.id.action_type_name_tv, R.color.color_first_text)
            typeNameTv.setTextAppearance(R.style.text_style_blod)
        } else {
            helper.setVisible(R.id.is_select_view, false)
            helper.setTextColorRes(R.id.action_type_name_tv, R.color.color_second_text)
            typeNameTv.setTextAppearance(R.style.text_style_normal)
        }
    }
}
