/*
 * Binds the same way as DietPlanAdapter but on the item_diet_plan_new layout, and it requests a
 * resized cover image.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class DietPlanNewAdapter(data: ArrayList<DietPlanListBean.Row>?) :
    BaseQuickAdapter<DietPlanListBean.Row, BaseViewHolder>(R.layout.item_diet_plan_new, data) {
    override fun convert(helper: BaseViewHolder, item: DietPlanListBean.Row) {
        val planImg = helper.getView<QMUIRadiusImageView>(R.id.plan_img)
        helper.setText(R.id.plan_name_tv, item.eatPlanName)
        // As in DietPlanAdapter, the separator is prefixed only when a label is shown, and a blank
        // label clears type_tv.
        if (!item.planTargetDictLabel.isNullOrBlank()) {
            helper.setText(R.id.type_tv, item.planTargetDictLabel)
            helper.setText(R.id.frequency_tv, " · ${item.eatDayCount}天一周期")
        } else {
            helper.setText(R.id.type_tv, "")
            helper.setText(R.id.frequency_tv, "${item.eatDayCount}天一周期")
        }
        // Appends an OSS image-processing query asking for a 380-pixel width, so the image service
        // returns a smaller cover.
        val url = item.coverImgUrl + "?x-oss-process=image/resize,w_380"
        GlideUtils.showImageView(context, R.mipmap.img_diet, url, planImg)
    }
}
