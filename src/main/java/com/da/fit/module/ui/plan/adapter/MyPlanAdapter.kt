/*
 * Binds each plan in the list to a card showing its name, its weekly training-day count, an in-use
 * or not-in-use badge, a cover image and a creator-state label. Every visibility is set on every
 * bind in both branches, so a recycled row never keeps the badge, cover or label state of the plan
 * it showed before.
 */
package com.da.fit.module.ui.plan.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.plan.bean.PlanListBeanItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * description:课表预览适配器
 */
class MyPlanAdapter(datas: ArrayList<PlanListBeanItem>) :
    BaseQuickAdapter<PlanListBeanItem, BaseViewHolder>(R.layout.item_my_plan_adapter, datas) {
    override fun convert(helper: BaseViewHolder, item: PlanListBeanItem) {
        val imgLoge = helper.getView<QMUIRadiusImageView>(R.id.plan_cover_img)
        val tagFlowLayout: TagFlowLayout = helper.getView(R.id.label_flow)
        val usingLogo = helper.getView<TextView>(R.id.plan_status_using_tv)
        val notUsingLogo = helper.getView<TextView>(R.id.plan_status_not_using_tv)

        helper.setText(R.id.goodsName, item.planName)
            .setText(R.id.execute_times, "每周"+item.trainingFrequency+"个训练日")
        // Only an executeStatus of exactly 0 counts as not in use; any other value shows the
        // in-use badge.
        item.executeStatus.let {
            if (it == 0) {
                usingLogo.visibility = View.GONE
                notUsingLogo.visibility = View.VISIBLE
            } else {
                usingLogo.visibility = View.VISIBLE
                notUsingLogo.visibility = View.GONE
            }
        }


        // A null or blank URL falls back to the bundled default cover. Both branches make the
        // image visible, so a row is never left without a cover.
        if (!item.coverImgUrl.isNullOrBlank()) {
            imgLoge.visibility = View.VISIBLE
            GlideUtils.showImageView(context, item.coverImgUrl, imgLoge)
        } else {
            imgLoge.visibility = View.VISIBLE
            imgLoge.setImageResource(R.mipmap.bg_plan_default)
        }
        // The creator-state label is shown only when originType is exactly 1 and is hidden for
        // every other value.
        if (item.originType != 1){
            helper.setVisible(R.id.plan_creator_state_tv,false)
        }else{
            helper.setVisible(R.id.plan_creator_state_tv,true)
        }
    }

}
