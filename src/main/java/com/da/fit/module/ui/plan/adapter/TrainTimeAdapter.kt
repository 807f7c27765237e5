/*
 * Lists training time options as chips whose background and text colour show whether each option
 * is selected, based only on the item's isSelect flag.
 */
package com.da.fit.module.ui.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.CommonBean

import java.util.ArrayList

class TrainTimeAdapter(data: ArrayList<CommonBean>) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.item_train_time, data){
    override fun convert(helper: BaseViewHolder, item: CommonBean) {
        helper.setText(R.id.tv_name, item.name)
        // Both branches set both the background and the text colour, so a recycled chip never
        // keeps the styling of the row it showed before.
        if (item.isSelect) {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_theme_c5_alpla10)
            helper.setTextColorRes(R.id.tv_name, R.color.colorPrimary)
        } else {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_common_bg_corner_5)
            helper.setTextColorRes(R.id.tv_name, R.color.color_first_text)
        }
    }
}
