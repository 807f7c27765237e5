/*
 * Lists strength units by name and highlights the selected one.
 */
package com.da.fit.module.ui.action.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.GroupStrengthUnitBean

class StrengthUnitAdapter(data: ArrayList<GroupStrengthUnitBean>) :
    BaseQuickAdapter<GroupStrengthUnitBean, BaseViewHolder>(
        R.layout.item_strength_unit,
        data
    ) {


    override fun convert(helper: BaseViewHolder, item: GroupStrengthUnitBean) {
        val textTv = helper.getView<TextView>(R.id.tv_name)
        textTv.text = item.name


        // Selected rows use the primary colour and the bold style, and others use the assist
        // colour and the normal style. Setting both properties in each branch keeps recycled rows
        // from showing a stale selection.
        if (item.isSelected) {
            helper.setTextColorRes(R.id.tv_name,R.color.colorPrimary)
            textTv.setTextAppearance(context,R.style.text_style_blod)
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.color_assist_text)
            textTv.setTextAppearance(context,R.style.text_style_normal)

        }
    }

}
