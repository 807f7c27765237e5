/*
 * Binds one meal group of a diet day. It sets the recommended time, a title chosen from the
 * `groupType` code and the group's calorie total, then shows the group's foods in a nested
 * horizontal list through `DietMealInfoAdapter`.
 */
package com.da.fit.module.ui.diet.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean

class DietPlanContentAdapter(data: ArrayList<DietPlanDetailsBean.EatDayGroup>) : BaseQuickAdapter<DietPlanDetailsBean.EatDayGroup, BaseViewHolder>(R.layout.item_diet_plan_content, data){

    override fun convert(helper: BaseViewHolder, item: DietPlanDetailsBean.EatDayGroup) {
        val mealRv = helper.getView<RecyclerView>(R.id.rv_meal_info)

        helper.setText(R.id.meal_time, item.recommendTime)

        // Codes "1" to "6" map to breakfast, morning snack, lunch, afternoon snack, dinner and
        // evening snack in that order; any other code sets no title.
        when (item.groupType) {
            "1" -> helper.setText(R.id.tv_title, "早餐")
            "2" -> helper.setText(R.id.tv_title, "上午加餐")
            "3" -> helper.setText(R.id.tv_title, "午餐")
            "4" -> helper.setText(R.id.tv_title, "下午加餐")
            "5" -> helper.setText(R.id.tv_title, "晚餐")
            "6" -> helper.setText(R.id.tv_title, "晚上加餐")
        }

        // Sums the non-null calorie values, and a null food list gives 0. `toInt` truncates, so
        // 350.6 + 120.7 = 471.3 shows "471千卡".
        var dayCal = 0.0
        if (item.eatDayFoodList != null) {
            for (k in item.eatDayFoodList) {
                k.calories?.let {
                    dayCal += it
                }
            }
        }
        helper.setText(R.id.cal_tv, dayCal.toInt().toString() + "千卡")

        // Each bind builds a new inner adapter over this group's list, so the nested list always
        // shows the current group.
        val dietMealInfoAdapter = DietMealInfoAdapter(item.eatDayFoodList)
        mealRv.setHasFixedSize(true)
        mealRv.isNestedScrollingEnabled = true
        mealRv.layoutManager = LinearLayoutManager(mealRv.context, LinearLayoutManager.HORIZONTAL, false)
        mealRv.adapter = dietMealInfoAdapter

    }

}
