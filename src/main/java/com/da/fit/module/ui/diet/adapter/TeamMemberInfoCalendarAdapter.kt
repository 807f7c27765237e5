/*
 * Binds each day of a plan calendar into one cell of a horizontal row, sized so that seven cells
 * share the given width. Each cell shows the weekday and either "今" for today or the day from
 * DateUtils, and the selected day gets dark bold text and a bordered background. Exercise days get
 * a coloured dot. All per-day state comes from the PlanCalendarBean, and both branches of each
 * check reset the same views, so a recycled holder never keeps the previous day's styling.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.view.RoundProgressBar
import com.da.fit.module.bean.PlanCalendarBean

/**
 * width is the whole row width, and convert gives each cell width / 7 using integer division, so a
 * width of 1080 gives cells of 154 and leaves 2 pixels unused.
 */
class TeamMemberInfoCalendarAdapter(data: ArrayList<PlanCalendarBean>, var width: Int) :
    BaseQuickAdapter<PlanCalendarBean, BaseViewHolder>(R.layout.item_group_calendar, data) {
    var mCaloriesTemplate = 0
    override fun convert(helper: BaseViewHolder, item: PlanCalendarBean) {
        val llContainer = helper.getView<LinearLayout>(R.id.calendar_ll)
        val progressBar = helper.getView<RoundProgressBar>(R.id.rpb_check_progress)
        val timeTV = helper.getView<TextView>(R.id.tv_time)
        val stateView = helper.getView<View>(R.id.state_view)
        // The progress ring is hidden on every bind and nothing in this adapter shows it again.
        progressBar.visibility = View.INVISIBLE
        val layoutParams = llContainer.layoutParams
        layoutParams.width = width / 7
        llContainer.layoutParams = layoutParams
        helper.setText(R.id.week_tv, item.week)
        // This is a plain equality check, so "今" appears only when item.date has exactly the same
        // format as AppUtils.getCurrentDate().
        if (item.date == AppUtils.getCurrentDate()) {
            helper.setText(R.id.tv_time, "今")
        } else {
            helper.setText(R.id.tv_time, DateUtils.getDayDate(item.date))
        }

        if (item.isSelect) {
            helper.setTextColorRes(R.id.tv_time, R.color.color_first_text)
            helper.setTextColorRes(R.id.week_tv, R.color.color_first_text)
            timeTV.setTextAppearance(R.style.text_style_blod)
            helper.setBackgroundResource(R.id.ll_content, R.drawable.bg_common_bg_border_grey_1)

        } else {
            helper.setTextColorRes(R.id.week_tv, R.color.color_assist_text)
            helper.setTextColorRes(R.id.tv_time, R.color.color_assist_text)
            timeTV.setTextAppearance(R.style.text_style_normal)
            helper.setBackgroundResource(R.id.ll_content, R.color.transparent)
        }
        if (item.isExerciseDay) {
            stateView.visibility = View.VISIBLE
            stateView.setBackgroundResource(R.drawable.bg_theme_c80)
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so cells with and without a dot
            // stay aligned.
            stateView.visibility = View.INVISIBLE
        }
    }


    /**
     * 设置饮食热量
     */
    fun setCaloriesTemplate(calories: Int) {
        this.mCaloriesTemplate = calories
    }
}
