/*
 * Renders the days of a weekly schedule, styling each by its isSelect flag and showing a marker on
 * the day whose name matches today. Both checks run on every bind and set each view in both
 * branches, so recycled rows never carry state from another day.
 */
package com.da.fit.module.ui.plan.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.module.bean.CommonBean

import java.util.ArrayList

class WeekScheduleAdapter(data: ArrayList<CommonBean>) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.item_week_schedule, data) {
    override fun convert(helper: BaseViewHolder, item: CommonBean) {
        val marker = helper.getView<TextView>(R.id.tv_course)
        helper.setText(R.id.day_num_tv, item.name)

        // Selection only changes the background and text colour of the day label, while the marker
        // depends solely on the name check below.
        if (item.isSelect) {//选中
            //选中
            helper.setBackgroundResource(
                R.id.day_num_tv,
                R.drawable.bg_theme_alpha_10_c80
            )
            helper.setTextColorRes(
                R.id.day_num_tv,
                R.color.colorPrimary
            )
        } else {
            helper.setBackgroundResource(
                R.id.day_num_tv,
                R.drawable.bg_common_bg_corner_80
            )
            helper.setTextColorRes(
                R.id.day_num_tv,
                R.color.color_first_text
            )
        }

        // Uses plain string equality, so the marker appears only when item.name is exactly the
        // string that AppUtils.getTodayWeekString returns, and several items with that name would
        // all show it.
        if (item.name == AppUtils.getTodayWeekString()) {
            marker.visibility = View.VISIBLE
        } else {
            marker.visibility = View.GONE
        }
    }
}
