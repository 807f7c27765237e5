/*
 * Binds one food of a meal into a card showing its name, its weight with unit and a cover image,
 * falling back to a bundled default image when the cover URL is null or blank. The list passed in
 * may be null.
 */
package com.da.fit.module.ui.diet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class DietMealInfoAdapter(data: ArrayList<DietPlanDetailsBean.EatDayFood>?) :
    BaseQuickAdapter<DietPlanDetailsBean.EatDayFood, BaseViewHolder>(R.layout.item_diet_meal_info, data) {

    override fun convert(helper: BaseViewHolder, item: DietPlanDetailsBean.EatDayFood) {

        val coverImg = helper.getView<QMUIRadiusImageView>(R.id.cover_img)

        helper.setText(R.id.food_name_tv, item.foodName)
        if (item.weight != null) {
            // The formatted weight and the unit are joined with no separator.
            helper.setText(R.id.des_info, CommonUtil.formatDouble(item.weight!!) + item.unit)
        }
        if (item.foodCoverImg.isNullOrBlank()) {
            coverImg.setImageResource(R.mipmap.logo_default_food_img)
        } else {
            // Appends a resize query to the cover URL to request a 210-pixel-wide image, and
            // passes the default image to the loader as well.
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img,
                item.foodCoverImg + "?x-oss-process=image/resize,w_210",
                coverImg
            )
        }

    }

}
