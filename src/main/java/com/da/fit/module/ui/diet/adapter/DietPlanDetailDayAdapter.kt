/*
 * Shows one row per eating day on the diet plan details screen, with that day's meals in a nested
 * list. For each day it sorts the meal groups by their numeric groupType and hands the sorted copy
 * to a new DietPlanDetailMealAdapter. That adapter in turn nests DietPlanDetailFoodAdapter. The
 * day title comes from planDayName, or from a label built from sort when the name is blank.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean

/**
 * 饮食计划详情-第一层：每日饮食信息
 */
class DietPlanDetailDayAdapter(data: ArrayList<DietPlanDetailsBean.EatDay>) :
    BaseQuickAdapter<DietPlanDetailsBean.EatDay, BaseViewHolder>(
        R.layout.item_diet_plan_detail_day, data
    ) {

    override fun convert(helper: BaseViewHolder, item: DietPlanDetailsBean.EatDay) {
        val mealGroupList = ArrayList<DietPlanDetailsBean.EatDayGroup>()
        // The sort runs on a copy, so the bean's list keeps its order. A groupType that is not an
        // integer sorts last through Int.MAX_VALUE, and sortedBy is stable, so "3", "x", "1"
        // becomes "1", "3", "x".
        mealGroupList.addAll(item.eatDayGroupList.sortedBy { it.groupType.toIntOrNull() ?: Int.MAX_VALUE })

        val tvDayName = helper.getView<TextView>(R.id.day_name_tv)
        tvDayName.text = getDietDayName(item)

        // The layout manager and adapter are set again on every bind because a recycled holder may
        // now show a different day. Nested scrolling is off, so this inner list does not scroll on
        // its own.
        val rvMeal = helper.getView<RecyclerView>(R.id.rv_meal)
        rvMeal.setHasFixedSize(true)
        rvMeal.isNestedScrollingEnabled = false
        rvMeal.layoutManager = LinearLayoutManager(rvMeal.context)
        rvMeal.adapter = DietPlanDetailMealAdapter(mealGroupList)
    }

    /**
     * 获取饮食日名称
     * 优先使用planDayName字段，如果为空则显示"饮食日X"（X为sort对应的中文数字）
     */
    private fun getDietDayName(item: DietPlanDetailsBean.EatDay): String {
        // A null or blank planDayName falls back to the sort label: sort 3 gives "饮食日三" and sort
        // 12 gives "饮食日12".
        if (!item.planDayName.isNullOrBlank()) {
            return item.planDayName!!
        }
        return "饮食日" + getChineseNumber(item.sort)
    }

    /**
     * 将阿拉伯数字转换为中文数字
     * 例如：1->一, 2->二, 10->十，其余数字保持原样
     */
    private fun getChineseNumber(number: Int): String {
        // Only 0 to 10 have Chinese digits here; negative numbers and numbers above 10 come back
        // as plain decimal text.
        return when (number) {
            0 -> "零"
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            else -> number.toString()
        }
    }
}
