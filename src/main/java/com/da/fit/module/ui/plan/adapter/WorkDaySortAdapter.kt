/*
 * Shows each training-day entry as a row holding its workDayName and a weekday label built from
 * its sort value.
 */
package com.da.fit.module.ui.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.module.ui.exercise.bean.TrainDaySetBean

class WorkDaySortAdapter(data: ArrayList<TrainDaySetBean>) :
    BaseQuickAdapter<TrainDaySetBean, BaseViewHolder>(R.layout.item_workday_sort, data) {
    override fun convert(helper: BaseViewHolder, item: TrainDaySetBean) {
        helper.setText(R.id.day_name_tv,item.workDayName)
        // The sort number goes through AppUtils.getWeekFormNum, and "周" is put in front of the
        // result.
        helper.setText(R.id.week_num_tv,"周${AppUtils.getWeekFormNum(item.sort)}")
    }

}
