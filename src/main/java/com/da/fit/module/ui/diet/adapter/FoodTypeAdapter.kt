/*
 * Binds category tabs with the item's dictLabel as the name. The selected item gets the selection
 * marker and black text, and the others get the secondary text color. A VIP logo appears only when
 * the name equals one of three fixed labels. The check reads the label back from the TextView
 * after setText, so it compares the same text as dictLabel.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.action.bean.CommonTypeBean

class FoodTypeAdapter(data: ArrayList<CommonTypeBean.CommonTypeBeanItem>?) :
    BaseQuickAdapter<CommonTypeBean.CommonTypeBeanItem, BaseViewHolder>(
        R.layout.item_common_type,
        data
    ) {

    var mIsVip: Boolean = false
    override fun convert(helper: BaseViewHolder, item: CommonTypeBean.CommonTypeBeanItem) {
        val vipImg = helper.getView<ImageView>(R.id.vip_logo_img)
        val planName = helper.getView<TextView>(R.id.action_type_name_tv)

        // Both branches set the marker and the color, so a recycled holder never keeps the
        // previous row's selection look.
        if (item.isSelected) {
            helper.setVisible(R.id.is_select_view, true)
            helper.setTextColorRes(R.id.action_type_name_tv, R.color.black)
        } else {
            helper.setVisible(R.id.is_select_view, false)
            helper.setTextColorRes(R.id.action_type_name_tv, R.color.color_second_text)
        }
        helper.setText(R.id.action_type_name_tv, item.dictLabel)
        // The match is exact, so a label with extra whitespace or any other wording hides the
        // logo.
        if (planName.text.toString() == "计划推荐" || planName.text.toString() == "减脂减肥" || planName.text.toString() == "增肌增重") {
            vipImg.visibility = android.view.View.VISIBLE
        } else {
            vipImg.visibility = android.view.View.GONE
        }
    }

    fun setIsVip(isVip: Boolean) {
        this.mIsVip = isVip
    }
}
