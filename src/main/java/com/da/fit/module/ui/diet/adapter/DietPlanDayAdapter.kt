/*
 * Renders a day tab. The selected day gets the theme background with white text; every other day
 * gets a white background with secondary-colored text.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.diet.bean.DietPlanDay

class DietPlanDayAdapter(data: ArrayList<DietPlanDay>) : BaseQuickAdapter<DietPlanDay, BaseViewHolder>(R.layout.item_diet_plan_day, data){

    override fun convert(helper: BaseViewHolder, item: DietPlanDay) {
        val dayTv = helper.getView<TextView>(R.id.tv_title)
        dayTv.text = item.dayName
        // Both branches set the background and the text color, so recycled tabs never carry over
        // another tab's selection state.
        if (item.isSelected) {
            dayTv.setBackgroundResource(R.drawable.bg_theme2_c3)
            dayTv.setTextColor(context.resources.getColor(R.color.white))
        } else {
            dayTv.setBackgroundResource(R.drawable.bg_white_c3)
            dayTv.setTextColor(context.resources.getColor(R.color.color_second_text))
        }
    }

}
