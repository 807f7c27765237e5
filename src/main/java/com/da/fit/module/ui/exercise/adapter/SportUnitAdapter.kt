/*
 * Binds the list of unit choices for an action. The chosen unit is drawn in the primary color and
 * bold style, and the rest in the assist color and normal style.
 */
package com.da.fit.module.ui.exercise.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.exercise.bean.SportListBean

class SportUnitAdapter(data: ArrayList<SportListBean.ActionEnergyVo>) :
    BaseQuickAdapter<SportListBean.ActionEnergyVo, BaseViewHolder>(
        R.layout.item_strength_unit,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: SportListBean.ActionEnergyVo) {
        val tvUnit = helper.getView<TextView>(R.id.tv_action_name)
        tvUnit.text = item.unit
        // isSelected is an Int flag, and only 1 counts as selected, so 0 or any other value
        // renders unselected. setTextAppearance runs after the color, so a text color declared in
        // the style would win.
        if (item.isSelected == 1) {
            helper.setTextColorRes(R.id.tv_action_name, R.color.colorPrimary)
            tvUnit.setTextAppearance(context, R.style.text_style_blod)
        } else {
            helper.setTextColorRes(R.id.tv_action_name, R.color.color_assist_text)
            tvUnit.setTextAppearance(context, R.style.text_style_normal)
        }
    }
}
