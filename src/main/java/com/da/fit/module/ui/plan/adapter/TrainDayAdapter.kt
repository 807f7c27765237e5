/*
 * Binds each training day setting to a row showing the day's name and a week label built from its
 * sort value.
 */
package com.da.fit.module.ui.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.module.ui.exercise.bean.TrainDaySetBean

import java.util.ArrayList

class TrainDayAdapter(data: ArrayList<TrainDaySetBean>) : BaseQuickAdapter<TrainDaySetBean, BaseViewHolder>(
    R.layout.item_train_day, data){
    override fun convert(helper: BaseViewHolder, item: TrainDaySetBean) {
        helper.setText(R.id.day_name_tv, item.workDayName)
        // The sort value itself, not the row position, is passed to getWeekFormNum, and the result
        // is prefixed with a fixed character.
        helper.setText(R.id.week_num_tv, "周${AppUtils.getWeekFormNum(item.sort)}")
    }
}
