/*
 * Renders one diet plan card with its title, cycle-length line, cover image and one action view.
 * `isShare` is a single flag for the whole adapter, read on every bind, so all rows show either
 * the details action or the send action. Change it through `setShareState` or the property before
 * the rows are bound.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zhy.view.flowlayout.TagFlowLayout

class DietPlanAdapter(data: ArrayList<DietPlanListBean.Row>) :
    BaseQuickAdapter<DietPlanListBean.Row, BaseViewHolder>(R.layout.item_diet_plan_adapter, data) {

    /**
     * 是否是分享
     */
    var isShare = false

    override fun convert(helper: BaseViewHolder, item: DietPlanListBean.Row) {

        val planImg = helper.getView<QMUIRadiusImageView>(R.id.plan_cover_img)
        val labelFlow = helper.getView<TagFlowLayout>(R.id.label_flow)
        val usingTextView = helper.getView<TextView>(R.id.plan_status_using_tv)
        val notUsingTextView = helper.getView<TextView>(R.id.plan_status_not_using_tv)
        val lookTv = helper.getView<TextView>(R.id.look_details_tv)
        val sendTv = helper.getView<TextView>(R.id.send_tv)

        helper.setText(R.id.tv_title, item.eatPlanName)

        // For example, 7 days with target label "X" gives "一周期7天 · X". A null or blank label
        // leaves only "一周期7天".
        var executeDays = "一周期" + item.eatDayCount + "天"
        if (item.planTargetDictLabel.isNullOrBlank()) {
            helper.setText(R.id.execute_times, executeDays)
        } else {
            executeDays += " · " + item.planTargetDictLabel
            helper.setText(R.id.execute_times, executeDays)
        }

        // A blank URL sets the default icon directly and skips the image loader.
        if (item.coverImgUrl.isNullOrBlank()) {
            planImg.setImageResource(R.mipmap.icon_diet_plan_default)
        } else {
            GlideUtils.showImageView(context, R.mipmap.icon_diet_plan_default, item.coverImgUrl, planImg)
        }

        // Exactly one of the two action views is visible; the hidden one is GONE, so it takes no
        // space.
        if (isShare) {
            lookTv.visibility = View.GONE
            sendTv.visibility = View.VISIBLE
        } else {
            lookTv.visibility = View.VISIBLE
            sendTv.visibility = View.GONE
        }

    }

    /**
     * Only stores the flag and does not refresh rows already bound.
     */
    fun setShareState(isShare: Boolean) {
        this.isShare = isShare
    }

}
