/*
 * Shows the unit name of each serving option and styles the selected one, where isSelected is 1,
 * with the primary color and a bold style. The unit codes g and ml are replaced with fixed display
 * text, and any other unit is printed as stored.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.diet.bean.FoodListBean

class FoodUnitAdapter(data: ArrayList<FoodListBean.FoodEnergy>) :
    BaseQuickAdapter<FoodListBean.FoodEnergy, BaseViewHolder>(R.layout.item_strength_unit, data) {

    override fun convert(helper: BaseViewHolder, item: FoodListBean.FoodEnergy) {
        val unitTv = helper.getView<TextView>(R.id.set_value_name)
        // The comparison is case-sensitive, so "G" or "ML" are shown unchanged.
        if (item.unit == "g") {
            unitTv.text = "克"
        } else if (item.unit == "ml") {
            unitTv.text = "毫升"
        } else {
            unitTv.text = item.unit
        }
        if (item.isSelected == 1) {
            helper.setTextColorRes(R.id.set_value_name, R.color.colorPrimary)
            // Each branch applies a text style as well as a color, so a recycled view never keeps
            // the previous row's weight.
            unitTv.setTextAppearance(context, R.style.text_style_blod)
        } else {
            helper.setTextColorRes(R.id.set_value_name, R.color.color_assist_text)
            unitTv.setTextAppearance(context, R.style.text_style_normal)
        }
    }

}
