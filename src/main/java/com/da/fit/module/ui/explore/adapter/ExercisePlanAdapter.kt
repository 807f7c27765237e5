/*
 * Binds workout plan items into item_exercise_plan_list rows. The list library calls convert once
 * for each row it binds. convert fills in the plan name, the target label, the weekly frequency
 * text and the cover image. It then shows or hides send_tv depending on mType, which callers
 * change through setType.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ExercisePlanAdapter(data: ArrayList<AllPlanListBeanItem>) :
    BaseQuickAdapter<AllPlanListBeanItem, BaseViewHolder>(
        R.layout.item_exercise_plan_list,
        data
    ) {
    /**
     * A value of 0 hides send_tv on every row, and any other value shows it. convert reads this at
     * bind time, so rows already on screen keep their old state until they are bound again.
     */
    var mType = 0
    override fun convert(
        helper: BaseViewHolder,
        item: AllPlanListBeanItem
    ) {
        val mCoverImg: QMUIRadiusImageView = helper.getView(R.id.plan_cover_img)
        val mIsCopied: TextView = helper.getView(R.id.send_tv)
        helper.setText(R.id.plan_name_tv, item.planName)
        // With no target label, type_tv is cleared and the frequency text leaves out the leading "
        // · " separator, so it doesn't start with a stray dot.
        if (item.planTargetDictLabel.isNullOrBlank()) {
            helper.setText(R.id.type_tv, "")
            helper.setText(R.id.frequency_tv, "一周" + item.trainingFrequency + "练")
        } else {
            helper.setText(R.id.type_tv, item.planTargetDictLabel)
            helper.setText(R.id.frequency_tv, " · 一周" + item.trainingFrequency + "练")
        }
        if (item.coverImgUrl.isNullOrBlank()) {
            // No cover: show the default plan background
            mCoverImg.visibility = View.VISIBLE
            mCoverImg.setImageResource(R.mipmap.bg_plan_default)
        } else {
            // Both branches set VISIBLE so that a recycled row always shows its cover. The remote
            // URL gets a resize query appended before Glide loads it.
            mCoverImg.visibility = View.VISIBLE
            GlideUtils.showImageView(
                context,
                item.coverImgUrl + "?x-oss-process=image/resize,w_600",
                mCoverImg
            )
        }
        if (mType == 0) {
            mIsCopied.visibility = View.GONE
        } else {
            mIsCopied.visibility = View.VISIBLE
        }
    }

    fun setType(type: Int) {
        mType = type
    }
}
