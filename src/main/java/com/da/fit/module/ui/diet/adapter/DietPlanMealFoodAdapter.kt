/*
 * Shows the horizontal strip of foods for one meal in the plan meal list. The constructor passes
 * the base class a copy of the list with one empty EatDayFood added at the end, so the strip
 * always has at least one cell. That last cell is drawn as the choose-food button, and taps on it
 * are reported as child clicks on choose_food_tv.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.DietPlanMealListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * 饮食计划-餐列表、餐食物列表
 */
class DietPlanMealFoodAdapter(data: ArrayList<DietPlanMealListBean.EatDayFood>) :
    BaseQuickAdapter<DietPlanMealListBean.EatDayFood, BaseViewHolder>(
        R.layout.item_diet_plan_meal_food, getFoodListWithChooseItem(data)
    ) {

    init {
        // Registering this id lets DietPlanMealListAdapter receive taps on the choose-food cell.
        addChildClickViewIds(R.id.choose_food_tv)
    }

    override fun convert(helper: BaseViewHolder, item: DietPlanMealListBean.EatDayFood) {
        val ffFoodClContainer = helper.getView<LinearLayout>(R.id.food_cl)
        val chooseFoodTv = helper.getView<TextView>(R.id.choose_food_tv)
        val foodCoverIv = helper.getView<QMUIRadiusImageView>(R.id.food_cover_iv)

        // The choose cell is detected by zero eatDayFoodId, zero foodId and a blank foodName. A
        // real food with the same values would also be drawn as the choose button.
        if (isChooseItem(item)) {
            // INVISIBLE, unlike GONE, keeps the food card's space, so the choose cell takes up the
            // same room. The early return skips binding the name and the image.
            ffFoodClContainer.visibility = View.INVISIBLE
            chooseFoodTv.visibility = View.VISIBLE
            return
        }

        // Both views are set back here because a holder that last showed the choose cell can be
        // recycled for a food.
        ffFoodClContainer.visibility = View.VISIBLE
        chooseFoodTv.visibility = View.GONE

        helper.setText(R.id.food_name_tv, item.foodName)
        helper.setText(R.id.des_info, "${CommonUtil.formatDouble(item.weight)}${item.unit}")

        if (!item.foodCoverImg.isNullOrBlank()) {
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img,
                item.foodCoverImg,
                foodCoverIv
            )
        } else {
            foodCoverIv.setImageResource(R.mipmap.logo_default_food_img)
        }
    }

    companion object {
        /**
         * This sits in the companion object so the superclass constructor argument can call it
         * before an instance exists. Building a new list leaves the caller's list untouched.
         */
        private fun getFoodListWithChooseItem(data: ArrayList<DietPlanMealListBean.EatDayFood>): ArrayList<DietPlanMealListBean.EatDayFood> {
            val foodListWithChooseItem = ArrayList<DietPlanMealListBean.EatDayFood>()
            if (!data.isNullOrEmpty()) {
                foodListWithChooseItem.addAll(data)
            }
            // Even an empty input yields a single choose cell.
            foodListWithChooseItem.add(DietPlanMealListBean.EatDayFood())
            return foodListWithChooseItem
        }
    }

    private fun isChooseItem(item: DietPlanMealListBean.EatDayFood): Boolean {
        return item.eatDayFoodId == 0 && item.foodId == 0 && item.foodName.isBlank()
    }
}
