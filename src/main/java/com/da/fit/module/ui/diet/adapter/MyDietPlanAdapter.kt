/*
 * Binds the user's diet plans with the name, the cycle length with a target suffix, and the cover
 * image. Depending on executeStatus, a row shows either a status image or the details text.
 * planTarget is matched as a string, and executeStatus is matched as an int.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.MyDietPlanItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zhy.view.flowlayout.TagFlowLayout

class MyDietPlanAdapter(data: ArrayList<MyDietPlanItem>?) :
    BaseQuickAdapter<MyDietPlanItem, BaseViewHolder>(R.layout.item_my_diet_plan_adapter, data) {
    override fun convert(helper: BaseViewHolder, item: MyDietPlanItem) {
        val coverImg = helper.getView<QMUIRadiusImageView>(R.id.plan_cover_img)
        val flowLayout: TagFlowLayout = helper.getView(R.id.label_flow)
        val planStatusUsing: TextView = helper.getView(R.id.plan_status_using_tv)
        val planStatusNotUsing: TextView = helper.getView(R.id.plan_status_not_using_tv)
        val stateImg: ImageView = helper.getView(R.id.plan_state_img)
        helper.setText(R.id.plan_name_tv, item.eatPlanName)
        // For example, eatDayCount 7 with planTarget "1" gives the 7-day cycle text with the first
        // suffix. "2" gives the second suffix. Any other string, including "01" or null, shows
        // only the day count.
        when (item.planTarget) {
            "1" -> helper.setText(R.id.execute_times, "一周期${item.eatDayCount}天 · 减肥")
            "2" -> helper.setText(R.id.execute_times, "一周期${item.eatDayCount}天 · 增肌")
            else -> helper.setText(R.id.execute_times, "一周期${item.eatDayCount}天")
        }
        // 0 shows the details text and hides the status image. Every other value, negatives
        // included, does the opposite.
        when (item.executeStatus) {
            0 -> {
                stateImg.visibility = android.view.View.GONE
                helper.setVisible(R.id.look_details_tv, true)
            }

            else -> {
                stateImg.visibility = android.view.View.VISIBLE
                helper.setVisible(R.id.look_details_tv, false)
            }
        }
        // A null or blank URL goes straight to the default plan image, which Glide also receives
        // as its placeholder.
        if (!item.coverImgUrl.isNullOrBlank()) {
            GlideUtils.showImageView(context, R.mipmap.icon_diet_plan_default, item.coverImgUrl, coverImg)
        } else {
            coverImg.setImageResource(R.mipmap.icon_diet_plan_default)
        }
    }
}
