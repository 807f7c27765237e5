/*
 * Binds shared plan items of type PlanListBeanItem into the same item_exercise_plan_list layout as
 * the plan list. convert fills in the name, the target label with the weekly frequency, and the
 * cover or a default background. It always shows send_tv, and it shows the creator state label
 * only when originType is 1. No state is kept between rows.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.plan.bean.PlanListBeanItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class FitPlanShareAdapter(data: ArrayList<PlanListBeanItem>) :
    BaseQuickAdapter<PlanListBeanItem, BaseViewHolder>(
        R.layout.item_exercise_plan_list,
        data
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: PlanListBeanItem
    ) {
        val mCoverImg: QMUIRadiusImageView = helper.getView(R.id.plan_cover_img)
        val mSendTv: TextView = helper.getView(R.id.send_tv)
        val mIsCreatedTv: TextView = helper.getView(R.id.plan_creator_state_tv)
        helper.setText(R.id.plan_name_tv, item.planName)
        // Always visible here, unlike ExercisePlanAdapter, which hides this view when its mode is
        // 0.
        mSendTv.visibility = View.VISIBLE
        if (item.planTargetDictLabel.isNullOrBlank()) {
            helper.setText(R.id.type_tv, "")
            helper.setText(R.id.frequency_tv, "一周" + item.trainingFrequency + "练")
        } else {
            helper.setText(R.id.type_tv, item.planTargetDictLabel)
            helper.setText(R.id.frequency_tv, " · 一周" + item.trainingFrequency + "练")
        }
        if (item.coverImgUrl.isNullOrBlank()) {
            // No cover: show the default plan background
            mCoverImg.setImageResource(R.mipmap.bg_plan_default)
            mCoverImg.visibility = View.VISIBLE
        } else {
            mCoverImg.visibility = View.VISIBLE
            // Unlike the other plan adapters, this one loads the cover URL as given, with no
            // resize query appended.
            GlideUtils.showImageView(context, item.coverImgUrl, mCoverImg)
        }
        // Any originType other than 1, including null-free defaults such as 0, hides the label
        // with GONE, which also removes its space from the row.
        if (item.originType == 1) {
            mIsCreatedTv.visibility = View.VISIBLE
        } else {
            mIsCreatedTv.visibility = View.GONE
        }
    }
}
