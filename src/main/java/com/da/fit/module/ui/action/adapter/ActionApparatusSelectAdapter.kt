/*
 * Binds dictionary items to radio buttons, showing each item's dictLabel and taking the checked
 * state from its isSelected flag.
 */
package com.da.fit.module.ui.action.adapter

import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.action.bean.CommonTypeBean

class ActionApparatusSelectAdapter(data: ArrayList<CommonTypeBean.CommonTypeBeanItem>) : BaseQuickAdapter<CommonTypeBean.CommonTypeBeanItem, BaseViewHolder>(R.layout.item_action_apparatus_select, data) {
    override fun convert(helper: BaseViewHolder, item: CommonTypeBean.CommonTypeBeanItem) {
        val radioButton :RadioButton = helper.getView(R.id.mRbA)
        radioButton.text = item.dictLabel
        // The checked state is set again on every bind, so a recycled row never keeps the previous
        // item's check.
        radioButton.isChecked = item.isSelected
    }

}
