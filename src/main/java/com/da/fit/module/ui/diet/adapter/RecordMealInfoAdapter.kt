/*
 * Binds one food tile in a meal's grid. An entry with a blank foodName shows only the choose-food
 * view; RecordDietAdapter adds such an entry on the current day. Any other entry shows its cover
 * image, name, amount and calories, plus a check mark when completed and a plan tag when planned.
 * Click handling is attached by the parent adapter.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.DietDayInfoVo
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class RecordMealInfoAdapter(data: ArrayList<DietDayInfoVo.FoodInfoVo>) :
    BaseQuickAdapter<DietDayInfoVo.FoodInfoVo, BaseViewHolder>(R.layout.item_record_meal_info, data ) {
    override fun convert(helper: BaseViewHolder, item: DietDayInfoVo.FoodInfoVo) {
        val constraintLayout: ConstraintLayout = helper.getView(R.id.cl_food)
        val fookView: QMUIRadiusImageView = helper.getView(R.id.food_img)
        val chooseFoodTextView: TextView = helper.getView(R.id.choose_food_tv)
        val foodCheckImg: ImageView = helper.getView(R.id.food_is_check_img)
        val recommendImg: ImageView = helper.getView(R.id.recommend_img)
        val planFoodTv: TextView = helper.getView(R.id.plan_food_tv)
        val foodName: String? = item.foodName
        // A blank or null name means this is the placeholder tile, so the food layout is hidden
        // and only the choose-food text shows.
        if (foodName.isNullOrBlank()) {
            constraintLayout.visibility = View.GONE
            chooseFoodTextView.visibility = View.VISIBLE
        } else {
            constraintLayout.visibility = View.VISIBLE
            chooseFoodTextView.visibility = View.GONE
            val foodCoverImg = item.foodCoverImg
            if (!foodCoverImg.isNullOrBlank()) {
                // A resize parameter is added to the cover URL so a smaller image is requested.
                // The default food image resource is passed along with it.
                GlideUtils.showImageView(
                    context, R.mipmap.logo_default_food_img, foodCoverImg + "?x-oss-process=image/resize,w_130", fookView
                )
            } else {
                // With no cover URL, the default food image is set directly.
                fookView.setImageResource(R.mipmap.logo_default_food_img)
            }
            helper.setText(R.id.food_name_tv, item.foodName)
            val calories = item.calories
            // The calorie suffix appears only for nonzero calories. For example, 120 gives " ·
            // 120千卡", while 0 leaves the text with the amount and unit only.
            var foodCalories = ""
            if (calories != 0) {
                foodCalories = " · " + calories.toString() + "千卡"
            }
            // Completed foods show the amount as logged. Other foods get the "推荐" prefix, meaning
            // the amount is a recommendation.
            if (item.isComplete) {
                helper.setText(
                    R.id.amount_and_calories_tv,
                    CommonUtil.processDecimalString(item.weight.toString()) + item.unit + foodCalories
                )
                foodCheckImg.visibility = View.VISIBLE
            } else {
                helper.setText(
                    R.id.amount_and_calories_tv, "推荐" + CommonUtil.processDecimalString(item.weight.toString()) + item.unit + foodCalories
                )
                foodCheckImg.visibility = View.GONE
            }
            // The plan tag follows isInPlan alone, whether or not the food is completed.
            if (item.isInPlan) {
                planFoodTv.visibility = View.VISIBLE
            } else {
                planFoodTv.visibility = View.GONE
            }
        }
    }
}
