/*
 * Lists the chosen foods; each row shows the food name, a weight line and either the food's
 * picture or a default food image.
 */
package com.da.fit.module.ui.action.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class FoodSelectedAdapter(data: ArrayList<FoodListBean.Row>) :
    BaseQuickAdapter<FoodListBean.Row, BaseViewHolder>(
        R.layout.item_selected_food,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: FoodListBean.Row) {
        val firstWordTv = helper.getView<TextView>(R.id.first_word_tv)
        val headeriv = helper.getView<QMUIRadiusImageView>(R.id.header_iv)
        helper.setText(R.id.tv_name, item.foodName)
        // Exactly these four unit strings show only the processed weight and the unit. Any other
        // unit, including a differently cased one such as "G", also appends the approximate basic
        // weight; for example, unit "个" with basicWeight 100 and basicUnit "克" ends in "个 ·
        // 约100克".
        if (item.unit == "g" || item.unit == "克" || item.unit == "ml" || item.unit == "毫升") {
            helper.setText(
                R.id.content_tv,
                CommonUtil.processDecimalString(item.weight.toString()) + item.unit
            )
        } else {
            helper.setText(
                R.id.content_tv,
                CommonUtil.processDecimalString(item.weight.toString()) + item.unit + " · " + "约" + item.basicWeight + item.basicUnit
            )
        }
        // The default food image is passed along as the placeholder for the load; with no URL it
        // is set directly, so every row ends up with some picture.
        if (!item.foodImgUrl.isNullOrBlank()) {
            //有图片
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img,
                item.foodImgUrl,
                headeriv
            )
        } else {
            headeriv.setImageResource(R.mipmap.logo_default_food_img)
        }


    }

}
