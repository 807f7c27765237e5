/*
 * Shows each meal group of a diet plan day with a name from CommonMethodUtils and a line that
 * joins the recommended time and the recommendation text. Below these is a horizontal strip of
 * foods drawn by DietPlanMealFoodAdapter. A tap on that strip's choose-food cell is passed up to
 * the callback set through setOnChooseFoodClickListener, together with the meal group that holds
 * the strip.
 */
package com.da.fit.module.ui.diet.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.module.ui.diet.bean.DietPlanMealListBean

/**
 * 饮食计划-餐列表
 */
class DietPlanMealListAdapter(data: ArrayList<DietPlanMealListBean.EatDayGroup>, private val eatPlanId: Int) :
    BaseQuickAdapter<DietPlanMealListBean.EatDayGroup, BaseViewHolder>(
        R.layout.item_diet_plan_meal_list, data
    ) {

    /**
     * While this callback is null, choose-food taps do nothing.
     */
    private var onChooseFoodClick: ((item: DietPlanMealListBean.EatDayGroup) -> Unit)? = null

    /**
     * 设置选择食物点击事件
     */
    fun setOnChooseFoodClickListener(listener: (item: DietPlanMealListBean.EatDayGroup) -> Unit) {
        this.onChooseFoodClick = listener
    }

    override fun convert(helper: BaseViewHolder, item: DietPlanMealListBean.EatDayGroup) {
        val rcvFoodContainer = helper.getView<RecyclerView>(R.id.rv_food)

        helper.setText(R.id.meal_name_tv, CommonMethodUtils.getMealNameFromType(item.groupType))
        helper.setText(R.id.recommend_tv, getRecommendText(item.recommendTime, item.recommendInfo))

        // A new inner adapter is made on each bind, and it appends its choose cell to its own copy
        // of eatDayFoodList.
        val mealListAdapter = DietPlanMealFoodAdapter(item.eatDayFoodList)
        // The lambda captures the group from this bind, so the callback receives the meal whose
        // strip was tapped.
        mealListAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.choose_food_tv -> {
                    onChooseFoodClick?.invoke(item)
                }
            }
        }

        rcvFoodContainer.setHasFixedSize(true)
        // Nested scrolling is on here, unlike the detail lists, and the strip scrolls
        // horizontally.
        rcvFoodContainer.isNestedScrollingEnabled = true
        rcvFoodContainer.layoutManager = LinearLayoutManager(rcvFoodContainer.context, LinearLayoutManager.HORIZONTAL, false)
        rcvFoodContainer.adapter = mealListAdapter
    }

    private fun getRecommendTimeText(recommendTime: String?): String {
        if (recommendTime.isNullOrBlank()) return ""

        // This is the same time extraction as in DietPlanDetailMealAdapter: HH:mm from a timestamp
        // with a T, otherwise the first five characters.
        val timeText = if (recommendTime.length >= 16 && recommendTime.contains("T")) {
            recommendTime.substring(11, 16)
        } else {
            recommendTime.take(5)
        }

        return "推荐$timeText"
    }

    /**
     * Blank parts are dropped and the rest are joined with a space. A time "07:30" with info "少油"
     * gives "推荐07:30 少油", and if both are blank the result is "".
     */
    private fun getRecommendText(recommendTime: String?, recommendInfo: String?): String {
        val infoList = mutableListOf<String>()
        val recommendTimeText = getRecommendTimeText(recommendTime)
        if (recommendTimeText.isNotBlank()) {
            infoList.add(recommendTimeText)
        }
        if (!recommendInfo.isNullOrBlank()) {
            infoList.add(recommendInfo)
        }
        return infoList.joinToString(" ")
    }
}
