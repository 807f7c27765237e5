/*
 * Binds one diet plan card per item. setShareState switches every row between the view-details and
 * the send action.
 */
package com.da.fit.module.ui.chat.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.MyDietPlanItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * The user's own diet plans in the plan row of diet.adapter.DietPlanAdapter; in share state each
 * row offers send instead of view.
 */
class ShareDietPlanAdapter(data: ArrayList<MyDietPlanItem>) :
    BaseQuickAdapter<MyDietPlanItem, BaseViewHolder>(R.layout.item_diet_plan_adapter, data) {

    /**
     * Read in convert only; setShareState does not notify, so rows that are already bound keep
     * their old action until they are bound again.
     */
    private var isShare = false

    override fun convert(helper: BaseViewHolder, item: MyDietPlanItem) {
        helper.setText(R.id.tv_title, item.eatPlanName)
        // Example: eatDayCount 7 with label "减脂" gives "一周期7天 · 减脂"; a null or blank label drops
        // the suffix.
        helper.setText(
            R.id.execute_times,
            "一周期" + item.eatDayCount + "天" + if (item.planTargetDictLabel.isNullOrBlank()) "" else " · " + item.planTargetDictLabel
        )
        val planImg = helper.getView<QMUIRadiusImageView>(R.id.plan_cover_img)
        // A blank URL sets the default cover directly without a Glide request.
        if (item.coverImgUrl.isBlank()) {
            planImg.setImageResource(R.mipmap.icon_diet_plan_default)
        } else {
            GlideUtils.showImageView(context, R.mipmap.icon_diet_plan_default, item.coverImgUrl, planImg)
        }
        helper.getView<View>(R.id.look_details_tv).visibility = if (isShare) View.GONE else View.VISIBLE
        helper.getView<View>(R.id.send_tv).visibility = if (isShare) View.VISIBLE else View.GONE
    }

    fun setShareState(isShare: Boolean) {
        this.isShare = isShare
    }
}
