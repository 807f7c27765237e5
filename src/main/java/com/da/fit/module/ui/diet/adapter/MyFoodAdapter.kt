/*
 * Binds the user's own foods into item_my_food_list with the name, the calories per base amount
 * and a cover image. Unlike FoodAdapter, it has no menu or selection icon, and it loads the stored
 * image URL with no resize query. The calorie views are always visible.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MyFoodAdapter(data: ArrayList<FoodListBean.Row>?,val chooseType: Int) :
    BaseQuickAdapter<FoodListBean.Row, BaseViewHolder>(R.layout.item_my_food_list, data) {

    var mIsSelecte = true
    override fun convert(helper: BaseViewHolder, item: FoodListBean.Row) {
        val coverImg = helper.getView<QMUIRadiusImageView>(R.id.food_cover_img)
        val calorieAmount = helper.getView<TextView>(R.id.calorie_amount_tv)
        val unitCalorie = helper.getView<TextView>(R.id.unit_calorie_tv)
        helper.setText(R.id.food_name_tv, item.foodName)
        // A calorie value of 0 takes the same path. It shows 0 with the suffix and "/" followed by
        // basicWeight and basicUnit, instead of hiding the views.
        if (item.calories != 0) {
            calorieAmount.visibility = android.view.View.VISIBLE
            unitCalorie.visibility = android.view.View.VISIBLE
            helper.setText(R.id.calorie_amount_tv, "${item.calories}千卡")
            helper.setText(R.id.unit_calorie_tv, "/${item.basicWeight}${item.basicUnit}")
        } else {
            calorieAmount.visibility = android.view.View.VISIBLE
            unitCalorie.visibility = android.view.View.VISIBLE
            helper.setText(R.id.calorie_amount_tv, "${item.calories}千卡")
            helper.setText(R.id.unit_calorie_tv, "/${item.basicWeight}${item.basicUnit}")
        }
        // A null or blank URL sets the default food image without calling Glide.
        if (!item.foodImgUrl.isNullOrBlank()) {
            GlideUtils.showImageView(context, R.mipmap.logo_default_food_img, item.foodImgUrl, coverImg)
        } else {
            coverImg.setImageResource(R.mipmap.logo_default_food_img)
        }

    }

    fun setIsSelected(isSelect: Boolean) {
        this.mIsSelecte = isSelect
    }
}
