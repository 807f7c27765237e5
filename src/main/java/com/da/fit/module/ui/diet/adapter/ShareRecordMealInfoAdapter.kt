/*
 * Binds one food tile in the shared meal grid. It works like RecordMealInfoAdapter: a blank name
 * shows only the choose-food view, and any other entry shows cover, name, amount, check mark and
 * plan tag. It differs in two ways: the cover URL is loaded as given, with no resize parameter,
 * and foods that are not completed show the recommended amount without the calorie suffix.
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

class ShareRecordMealInfoAdapter(data: ArrayList<DietDayInfoVo.FoodInfoVo>) :
    BaseQuickAdapter<DietDayInfoVo.FoodInfoVo, BaseViewHolder>(R.layout.item_share_record_meal_info, data) {
    override fun convert(helper: BaseViewHolder, item: DietDayInfoVo.FoodInfoVo) {
        val constraintLayout: ConstraintLayout = helper.getView(R.id.cl_food)
        val fookView: QMUIRadiusImageView = helper.getView(R.id.food_img)
        val chooseFoodTextView: TextView = helper.getView(R.id.choose_food_tv)
        val foodCheckImg: ImageView = helper.getView(R.id.food_is_check_img)
        val recommendImg: ImageView = helper.getView(R.id.recommend_img)
        val planFoodTv: TextView = helper.getView(R.id.plan_food_tv)
        val foodName: String? = item.foodName
        // A null or blank name hides the food layout and shows only the choose-food text.
        if (foodName.isNullOrBlank()) {
            constraintLayout.visibility = View.GONE
            chooseFoodTextView.visibility = View.VISIBLE
        } else {
            constraintLayout.visibility = View.VISIBLE
            chooseFoodTextView.visibility = View.GONE
            val foodCoverImg = item.foodCoverImg
            if (!foodCoverImg.isNullOrBlank()) {
                // The cover URL is passed unchanged, along with the default food image resource.
                GlideUtils.showImageView(
                    context, R.mipmap.logo_default_food_img, foodCoverImg, fookView
                )
            } else {
                fookView.setImageResource(R.mipmap.logo_default_food_img)
            }
            helper.setText(R.id.food_name_tv, item.foodName)
            val calories = item.calories
            // The suffix is built only for nonzero calories. For example, 80 gives " · 80千卡", but
            // only the completed branch appends it.
            var foodCalories = ""
            if (calories != 0) {
                foodCalories = " · " + calories.toString() + "千卡"
            }
            if (item.isComplete) {
                helper.setText(
                    R.id.amount_and_calories_tv,
                    CommonUtil.processDecimalString(item.weight.toString()) + item.unit + foodCalories
                )
                foodCheckImg.visibility = View.VISIBLE
            } else {
                // Foods not yet completed show "推荐", the amount and the unit, with no calorie
                // suffix.
                helper.setText(
                    R.id.amount_and_calories_tv, "推荐" + CommonUtil.processDecimalString(item.weight.toString()) + item.unit
                )
                foodCheckImg.visibility = View.GONE
            }
            // The plan tag follows isInPlan regardless of completion.
            if (item.isInPlan) {
                planFoodTv.visibility = View.VISIBLE
            } else {
                planFoodTv.visibility = View.GONE
            }
        }
    }
}
