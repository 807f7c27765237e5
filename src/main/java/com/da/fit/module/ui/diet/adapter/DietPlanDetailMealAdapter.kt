/*
 * Draws one meal of a plan day: the meal name from the groupType code, the recommended time, the
 * recommendation text, and the meal's total calories. Below these it nests a two-column grid of
 * foods through DietPlanDetailFoodAdapter. Tapping the recommendation text shows or hides that
 * grid for this row only.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean

/**
 * 饮食计划详情-第二层：每餐饮食信息
 */
class DietPlanDetailMealAdapter(data: ArrayList<DietPlanDetailsBean.EatDayGroup>) :
    BaseQuickAdapter<DietPlanDetailsBean.EatDayGroup, BaseViewHolder>(
        R.layout.item_diet_details, data
    ) {

    override fun convert(helper: BaseViewHolder, item: DietPlanDetailsBean.EatDayGroup) {
        val rvMealFoodInfo = helper.getView<RecyclerView>(R.id.rv_meal_food_info)
        // The foods are copied into a new list. A null eatDayFoodList leaves both the grid and the
        // calorie text empty.
        val foodInfoList = ArrayList<DietPlanDetailsBean.EatDayFood>()
        item.eatDayFoodList?.let { foodInfoList.addAll(it) }

        helper.setText(R.id.meal_name_tv, getMealName(item.groupType))
        helper.setText(R.id.recommend_time_tv, getRecommendTimeText(item.recommendTime))
        helper.setText(R.id.recommend_info_tv, item.recommendInfo)
        // Foods with null calories add nothing to the total.
        helper.setText(R.id.meal_calorie_tv, getMealCaloriesText(foodInfoList))

        rvMealFoodInfo.setHasFixedSize(true)
        rvMealFoodInfo.isNestedScrollingEnabled = false
        // The grid has two columns, so foods fill the rows left to right.
        rvMealFoodInfo.layoutManager = GridLayoutManager(rvMealFoodInfo.context, 2)
        rvMealFoodInfo.adapter = DietPlanDetailFoodAdapter(foodInfoList)

        // The listener is replaced on each bind and toggles the grid of the holder it was bound
        // with.
        helper.getView<TextView>(R.id.recommend_info_tv).setOnClickListener {
            toggleMealList(rvMealFoodInfo)
        }
    }

    private fun toggleMealList(rvMeal: RecyclerView) {
        // VISIBLE turns to GONE. Any other state, including INVISIBLE, turns to VISIBLE.
        rvMeal.visibility = if (rvMeal.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun getMealCaloriesText(foodList: ArrayList<DietPlanDetailsBean.EatDayFood>): String {
        var totalCalories = 0.0
        for (food in foodList) {
            totalCalories += food.calories ?: 0.0
        }
        // A total of zero, which includes an empty list, shows no calorie text at all.
        return if (totalCalories > 0) {
            "${CommonUtil.formatDouble(totalCalories)}千卡"
        } else {
            ""
        }
    }

    private fun getRecommendTimeText(recommendTime: String?): String {
        if (recommendTime.isNullOrBlank()) return ""

        // For a timestamp of the form yyyy-MM-ddTHH:mm…, indexes 11 to 15 hold HH:mm. Any other
        // text keeps its first five characters, so "07:30:00" becomes "07:30".
        val timeText = if (recommendTime.length >= 16 && recommendTime.contains("T")) {
            recommendTime.substring(11, 16)
        } else {
            recommendTime.take(5)
        }

        return "推荐$timeText"
    }

    /**
     * Only the codes "1" to "6" have names; any other code gives an empty label.
     */
    private fun getMealName(groupType: String): String {
        return when (groupType) {
            "1" -> "早餐"
            "2" -> "上午加餐"
            "3" -> "午餐"
            "4" -> "下午加餐"
            "5" -> "晚餐"
            "6" -> "晚上加餐"
            else -> ""
        }
    }
}
