/*
 * Binds one row per selected sport, showing its name and a line built from the row's preformatted
 * weight, unit and calories.
 */
package com.da.fit.module.ui.exercise.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.exercise.bean.SportListBean

class SportSelectedAdapter(data: ArrayList<SportListBean.Row>) :
    BaseQuickAdapter<SportListBean.Row, BaseViewHolder>(R.layout.item_selected_sport, data) {
    override fun convert(helper: BaseViewHolder, item: SportListBean.Row) {
        helper.setText(R.id.tv_action_name, item.actionName)
            .setText(
                R.id.content_tv,
                "${item.showWeight}${item.showUnit} · ${item.showCalories}千卡"
            )
    }
}
