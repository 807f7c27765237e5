/*
 * Shows each apparatus in a plan's equipment list as a row with its label and an image.
 */
package com.da.fit.module.ui.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class PlanApparatusAdapter(item: ArrayList<PlanDetailNewBean.ApparatusSet>) :
    BaseQuickAdapter<PlanDetailNewBean.ApparatusSet, BaseViewHolder>(R.layout.item_plan_apparatus, item) {
    override fun convert(helper: BaseViewHolder, item: PlanDetailNewBean.ApparatusSet) {
        val apparatusImg = helper.getView<QMUIRadiusImageView>(R.id.apparatus_img)
        helper.setText(R.id.apparatus_name_tv, item.apparatusLabel)
        when {
            // A null or blank image URL shows the square placeholder directly. Otherwise
            // GlideUtils loads the URL and is also given the default photo resource.
            item.apparatusImg.isNullOrBlank() -> apparatusImg.setImageResource(R.mipmap.ic_placeholder_1_1)
            else -> GlideUtils.showImageView(
                context, R.mipmap.ic_photo_default, item.apparatusImg, apparatusImg
            )
        }

    }
}
