/*
 * Lays out a strip of day cells sized so that seven fill the given width. Each cell shows the
 * weekday label and either "今" for the current date or the day number. It also shows selection
 * styling, a finished icon and an exercise-day dot. width is read at each bind, so a new value
 * applies only to rows bound after the change.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.DateUtils
import com.da.fit.module.bean.PlanCalendarBean

class PlanCalendarAdapter(calendarList: ArrayList<PlanCalendarBean>, var width: Int) :
    BaseQuickAdapter<PlanCalendarBean, BaseViewHolder>(
        R.layout.item_plan_calendar,
        calendarList
    ) {
    override fun convert(helper: BaseViewHolder, item: PlanCalendarBean) {

        // 外部容器
        val calendarCl = helper.getView<LinearLayout>(R.id.calendar_ll)
        val calendarDate = helper.getView<TextView>(R.id.calendar_date)
        val stateView = helper.getView<View>(R.id.state_view)
        // 设置宽度
        val layoutParams: ViewGroup.LayoutParams = calendarCl.layoutParams
        // Integer division: a width of 1080 gives 154 px cells, leaving 2 px unfilled across
        // seven.
        layoutParams.width = width / 7
        calendarCl.layoutParams = layoutParams
        helper.setText(R.id.week_tv, item.week)
        // Plain equality with AppUtils.getCurrentDate(), so item.date must be in the same format
        // for the "今" label to appear.
        if (item.date == AppUtils.getCurrentDate()) {
            helper.setText(R.id.calendar_date, "今")
        } else {
            helper.setText(R.id.calendar_date, DateUtils.getDayDate(item.date))
        }
        // 设置日历状态

        if (item.isSelect) {
            // Selected days get the first-text colour, the bold style and a rounded background.
            // The else branch resets all four, since rows are recycled.
            helper.setTextColorRes(R.id.calendar_date, R.color.color_first_text)
            helper.setTextColorRes(R.id.week_tv, R.color.color_first_text)
            calendarDate.setTextAppearance(R.style.text_style_blod)
            helper.setBackgroundResource(R.id.ll_content,R.drawable.bg_common_bg_corner_3)
        } else {
            helper.setTextColorRes(R.id.week_tv, R.color.color_assist_text)
            helper.setTextColorRes(R.id.calendar_date, R.color.color_assist_text)
            calendarDate.setTextAppearance(R.style.text_style_normal)
            helper.setBackgroundResource(R.id.ll_content,R.color.transparent)
        }

        if(item.isFinish){
            helper.setVisible(R.id.had_finish_calendar_img,true)
        }else{
            helper.setVisible(R.id.had_finish_calendar_img,false)
        }

        if(item.isExerciseDay){
            stateView.visibility = View.VISIBLE
            stateView.setBackgroundResource(R.drawable.bg_theme_c80)
        }else{
            // INVISIBLE keeps the dot's space, so cells with and without it stay aligned.
            stateView.visibility = View.INVISIBLE
        }
    }

}
