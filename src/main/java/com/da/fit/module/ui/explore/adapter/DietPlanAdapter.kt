/*
 * Binds a diet plan row with its name, an optional goal label, its cycle length in days and a
 * cover image.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class DietPlanAdapter(data: ArrayList<DietPlanListBean.Row>?) :
    BaseQuickAdapter<DietPlanListBean.Row, BaseViewHolder>(R.layout.item_diet_list, data) {
    override fun convert(helper: BaseViewHolder, item: DietPlanListBean.Row) {
        val img = helper.getView<QMUIRadiusImageView>(R.id.plan_cover_img)
        helper.setText(R.id.plan_name_tv, item.eatPlanName)
        // The " · " separator appears only when a label is shown; with eatDayCount 7 the cycle
        // reads " · 7天一周期" after a label, or "7天一周期" on its own. A blank label is set to "" so
        // that a recycled row loses its old text.
        if (!item.planTargetDictLabel.isNullOrBlank()) {
            helper.setText(R.id.type_tv, item.planTargetDictLabel)
            helper.setText(R.id.cycle_tv, " · ${item.eatDayCount}天一周期")
        } else {
            helper.setText(R.id.type_tv, "")
            helper.setText(R.id.cycle_tv, "${item.eatDayCount}天一周期")
        }
        GlideUtils.showImageView(context, R.mipmap.img_diet, item.coverImgUrl, img)
    }
}
