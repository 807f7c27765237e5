/*
 * Lists foods for choosing in a diet plan. Each row shows the food name, a recommendation line
 * with the amount, unit and optional calories, and a cover image. Taps on menu_tv are registered
 * as child clicks, so the owner can handle them through the base adapter's item-child-click
 * listener.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.DietPlanMealListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * 饮食计划-选择食物
 */
class DietPlanFoodListAdapter(data: ArrayList<DietPlanMealListBean.EatDayFood>) :
    BaseQuickAdapter<DietPlanMealListBean.EatDayFood, BaseViewHolder>(
        R.layout.item_diet_plan_food_info, data
    ) {

    init {
        // A view only reports to the item-child-click listener after its id has been registered
        // here.
        addChildClickViewIds(R.id.menu_tv)
    }

    override fun convert(helper: BaseViewHolder, item: DietPlanMealListBean.EatDayFood) {
        val foodCoverIv = helper.getView<QMUIRadiusImageView>(R.id.food_cover_iv)

        helper.setText(R.id.food_name_tv, item.foodName)
        helper.setText(R.id.recommend_tv, getRecommendText(item))

        if (!item.foodCoverImg.isNullOrBlank()) {
            // The cover URL is used unchanged, with no resize query added.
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

    private fun getRecommendText(item: DietPlanMealListBean.EatDayFood): String {
        // Calories of zero or less leave out the " · …千卡" part.
        val calorieText = if (item.calories > 0) {
            " · ${CommonUtil.formatDouble(item.calories)}千卡"
        } else {
            ""
        }

        return "推荐${CommonUtil.formatDouble(item.weight)}${item.unit}${calorieText}"
    }
}
