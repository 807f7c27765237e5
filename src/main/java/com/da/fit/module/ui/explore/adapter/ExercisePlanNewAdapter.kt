/*
 * Binds workout plan items into item_exericse_plan_new rows with no mode flag and no send label.
 * Each bind sets the plan name, the optional target label with the weekly frequency text, and the
 * cover image.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ExercisePlanNewAdapter(data: ArrayList<AllPlanListBeanItem>) :
    BaseQuickAdapter<AllPlanListBeanItem, BaseViewHolder>(
        R.layout.item_exericse_plan_new,
        data
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: AllPlanListBeanItem
    ) {
        val mCoverImg: QMUIRadiusImageView = helper.getView(R.id.cover_img)
        helper.setText(R.id.plan_name_tv, item.planName)
        // A blank target label clears type_tv and drops the leading " · " from the frequency text,
        // so the line reads cleanly without a label.
        if (item.planTargetDictLabel.isNullOrBlank()) {
            helper.setText(R.id.type_tv, "")
            helper.setText(R.id.frequency_tv, "一周" + item.trainingFrequency + "练")
        } else {
            helper.setText(R.id.type_tv, item.planTargetDictLabel)
            helper.setText(R.id.frequency_tv, " · 一周" + item.trainingFrequency + "练")
        }
        if (item.coverImgUrl.isNullOrBlank()) {
            // No cover: show the default plan logo
            mCoverImg.setImageResource(R.mipmap.logo_plan)
        } else {
            // A resize query is appended to the cover URL before loading.
            GlideUtils.showImageView(
                context,
                item.coverImgUrl + "?x-oss-process=image/resize,w_600",
                mCoverImg
            )
        }
    }
}
