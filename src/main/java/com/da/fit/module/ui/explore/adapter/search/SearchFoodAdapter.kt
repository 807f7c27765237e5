/*
 * Shows food search results (FoodListBean.Row) in item_search_food_list rows with the food name, a
 * calorie line and a cover image. The calorie amount and the per-portion unit text share one
 * visibility switch keyed on calories. The cover falls back to a default food logo when no image
 * URL is given.
 */
package com.da.fit.module.ui.explore.adapter.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * @description: 搜索菜品
 **/
class SearchFoodAdapter(data: ArrayList<FoodListBean.Row>?) :
    BaseQuickAdapter<FoodListBean.Row, BaseViewHolder>(R.layout.item_search_food_list, data) {

    override fun convert(helper: BaseViewHolder, item: FoodListBean.Row) {
        val imageView = helper.getView<QMUIRadiusImageView>(R.id.food_cover_img)
        val itemDescTv = helper.getView<TextView>(R.id.calorie_amount_tv)
        val calorieTv = helper.getView<TextView>(R.id.unit_calorie_tv)
        val exclamationImg = helper.getView<ImageView>(R.id.exclamation_img)
        helper.setText(R.id.item_text_view, item.foodName)
        // Only a calorie value of exactly zero hides both calorie views; any other value, negative
        // included, shows them.
        if (item.calories != 0) {
            itemDescTv.visibility = View.VISIBLE
            calorieTv.visibility = View.VISIBLE
            // Calories 120 renders as "120千卡".
            helper.setText(
                R.id.calorie_amount_tv,
                item.calories.toString() + "千卡"
            )
            // With basicWeight 100 and basicUnit "g", the unit text reads "/100g".
            helper.setText(R.id.unit_calorie_tv, "/" + item.basicWeight + item.basicUnit)
        } else {
            itemDescTv.visibility = View.GONE
            calorieTv.visibility = View.GONE
        }
        // A null or blank URL sets the logo directly. Otherwise the same logo is passed to
        // GlideUtils along with the URL.
        if (item.foodImgUrl.isNullOrBlank()) {
            imageView.setImageResource(R.mipmap.logo_default_food_img)
        } else {
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img,
                item.foodImgUrl,
                imageView
            )
        }
    }



}
