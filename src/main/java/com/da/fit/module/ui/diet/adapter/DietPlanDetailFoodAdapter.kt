/*
 * Draws one recommended food as a cell in the innermost level of the plan details. Its layout also
 * holds a choose-food prompt and a recommend badge, which are hidden here so that only the food
 * card shows. The cover loads through GlideUtils with a default food image, and a summary line
 * shows the amount, the unit and, when known, the calories.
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
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * 饮食计划详情-第三层：推荐食物信息
 */
class DietPlanDetailFoodAdapter(data: ArrayList<DietPlanDetailsBean.EatDayFood>) :
    BaseQuickAdapter<DietPlanDetailsBean.EatDayFood, BaseViewHolder>(
        R.layout.item_diet_detail_meal_info, data
    ) {

    override fun convert(helper: BaseViewHolder, item: DietPlanDetailsBean.EatDayFood) {
        // These visibilities are set on every bind, not only once, because the same layout is
        // reused across recycled holders.
        helper.getView<ConstraintLayout>(R.id.cl_food).visibility = View.VISIBLE
        helper.getView<TextView>(R.id.choose_food_tv).visibility = View.GONE
        helper.getView<ImageView>(R.id.recommend_img).visibility = View.GONE

        val foodCoverIv = helper.getView<QMUIRadiusImageView>(R.id.food_cover_iv)
        // A null or blank cover URL sets the default image directly and skips the image request.
        if (!item.foodCoverImg.isNullOrBlank()) {
            // A resize query is appended to the URL, so the server is asked for a smaller image
            // for this thumbnail.
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img,
                item.foodCoverImg + "?x-oss-process=image/resize,w_130",
                foodCoverIv
            )
        } else {
            foodCoverIv.setImageResource(R.mipmap.logo_default_food_img)
        }

        helper.setText(R.id.food_name_tv, item.foodName)
        helper.setText(R.id.amount_and_calories_tv, getFoodText(item))
    }

    private fun getFoodText(item: DietPlanDetailsBean.EatDayFood): String {
        // Null or non-positive calories drop the " · …千卡" suffix. With weight 150, unit "克" and
        // calories null, only "推荐", the formatted 150 and "克" remain.
        val calorieText = if ((item.calories ?: 0.0) > 0) {
            " · ${CommonUtil.formatDouble(item.calories ?: 0.0)}千卡"
        } else {
            ""
        }

        // A null weight is formatted as 0.0.
        return "推荐${CommonUtil.formatDouble(item.weight ?: 0.0)}${item.unit}${calorieText}"
    }
}
