/*
 * Binds one row per logged exercise record: the action name, the actual weight passed through
 * CommonUtil.processDecimalString and followed by its unit, and the calories as "消耗…千卡".
 */
package com.da.fit.module.ui.exercise.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.module.ui.exercise.bean.SportRecordBeanItem

class SportRecordAdapter(data: ArrayList<SportRecordBeanItem>) :
    BaseQuickAdapter<SportRecordBeanItem, BaseViewHolder>(R.layout.item_sport_record, data) {
    override fun convert(helper: BaseViewHolder, item: SportRecordBeanItem) {
        helper.setText(R.id.tv_action_name, item.actionName)
            .setText(
                R.id.content_tv,
                CommonUtil.processDecimalString(item.actualWeight.toString()) + item.unit
            )
            .setText(R.id.tv_cal, "消耗${item.actualCalorie}千卡")
    }
}
