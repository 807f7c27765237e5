/*
 * Binds each food row to item_food_list, showing the name, the calories per base amount and a
 * cover image loaded through GlideUtils, with a default image as fallback. Two constructor flags
 * decide icon visibility, and both are fixed for the adapter's lifetime. isCustomCategory controls
 * the menu icon and chooseType controls the selection icon. So within one adapter, every row shows
 * the same icons.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class FoodAdapter(
    data: ArrayList<FoodListBean.Row>?,
    val chooseType: Int,
    private val isCustomCategory: Boolean
) : BaseQuickAdapter<FoodListBean.Row, BaseViewHolder>(R.layout.item_food_list, data) {
    var mIsSelecte = true
    override fun convert(helper: BaseViewHolder, item: FoodListBean.Row) {
        val coverImg = helper.getView<QMUIRadiusImageView>(R.id.food_cover_img)
        val calorieAmount = helper.getView<TextView>(R.id.calorie_amount_tv)
        val unitCalorie = helper.getView<TextView>(R.id.unit_calorie_tv)
        val chooseImage = helper.getView<ImageView>(R.id.is_select_cb)
        val menuImg = helper.getView<ImageView>(R.id.my_food_menu_img)
        // Visibility is set on every bind, so a recycled holder always ends up matching this
        // adapter's flag.
        menuImg.visibility =
            if (isCustomCategory) android.view.View.VISIBLE else android.view.View.GONE
        helper.setText(R.id.food_name_tv, item.foodName)
        // Both paths show the calorie views with the same text. For example, calories 120,
        // basicWeight 100 and basicUnit g give 120 plus its suffix, then "/100g".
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
        // A null or blank URL skips Glide and sets the default food image directly. The same
        // resource is also passed to GlideUtils as its placeholder.
        if (!item.foodImgUrl.isNullOrBlank()) {
            // A resize query with w_130 is appended to the stored URL before it is loaded.
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img,
                "${item.foodImgUrl}?x-oss-process=image/resize,w_130",
                coverImg
            )
        } else {
            coverImg.setImageResource(R.mipmap.logo_default_food_img)
        }
        // chooseType 1 hides the selection icon, and any other value shows it.
        if (chooseType == 1) {
            chooseImage.visibility = android.view.View.GONE
        } else {
            chooseImage.visibility = android.view.View.VISIBLE
        }
    }

    fun setIsSelected(isSelect: Boolean) {
        this.mIsSelecte = isSelect
    }
}
