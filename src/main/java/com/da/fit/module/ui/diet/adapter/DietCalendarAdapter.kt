/*
 * Binds one day cell of a seven-column calendar strip. Each cell is sized to a seventh of `width`
 * and shows a calorie ring measured against `mCaloriesTemplate`, the weekday, the date or "今" for
 * today, selection styling and an exercise-day dot. `convert` reads the template at bind time, so
 * it must be set through `setCaloriesTemplate` before rows are bound.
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

class DietCalendarAdapter(data: ArrayList<PlanCalendarBean>, var width: Int) :
    BaseQuickAdapter<PlanCalendarBean, BaseViewHolder>(R.layout.item_diet_calendar, data) {

    /**
     * 热量模板
     */
    var mCaloriesTemplate = 0

    override fun convert(helper: BaseViewHolder, item: PlanCalendarBean){

        val calendarLL = helper.getView<LinearLayout>(R.id.calendar_ll)
        val progressCheckBar = helper.getView<RoundProgressBar>(R.id.rpb_check_progress)
        val dateTv = helper.getView<TextView>(R.id.date_tv)
        val stateView = helper.getView<View>(R.id.state_view)

        // A template of 0 means there is no target, so the ring is drawn empty on a nominal
        // maximum of 10.
        if (mCaloriesTemplate == 0) {
            progressCheckBar.setMax(10)
            progressCheckBar.setProgress(0)
        } else {
            // At or under the target, the ring fills in proportion, e.g. template 2000 and 1500
            // kcal gives 75%. Over the target, max equals calories, so the ring is full and takes
            // the primary color instead of green.
            if (item.calories <= mCaloriesTemplate) {
                progressCheckBar.setCircleProgressColor(context.getColor(R.color.app_green))
                progressCheckBar.setMax(mCaloriesTemplate)
                progressCheckBar.setProgress(item.calories)
            } else {
                progressCheckBar.setCircleProgressColor(context.getColor(R.color.colorPrimary))
                progressCheckBar.setMax(item.calories)
                progressCheckBar.setProgress(item.calories)
            }
        }

        val layoutParams = calendarLL.layoutParams
        // Integer division, e.g. width 1080 gives 154 per cell, and the remainder of 2 pixels is
        // dropped.
        layoutParams.width = width/7
        calendarLL.layoutParams = layoutParams

        helper.setText(R.id.week_tv, item.week)
        // Compares the item's date with `AppUtils.getCurrentDate()` by value, so both must use the
        // same format for the "today" label to appear.
        if (item.date == AppUtils.getCurrentDate()){
            helper.setText(R.id.date_tv, "今")
        } else {
            helper.setText(R.id.date_tv, DateUtils.getDayDate(item.date))
        }

        // Each branch sets both text colors, the typeface style and the background, so a recycled
        // cell never keeps another day's selection look.
        if (item.isSelect) {
            helper.setTextColorRes(R.id.date_tv, R.color.color_first_text)
            helper.setTextColorRes(R.id.week_tv, R.color.color_first_text)
            dateTv.setTextAppearance(R.style.text_style_blod)
            helper.setBackgroundResource(R.id.calendar_ll, R.drawable.bg_common_bg_corner_3)
        } else {
            helper.setTextColorRes(R.id.week_tv, R.color.color_assist_text)
            helper.setTextColorRes(R.id.date_tv, R.color.color_assist_text)
            dateTv.setTextAppearance(R.style.text_style_normal)
            helper.setBackgroundResource(R.id.calendar_ll, R.color.transparent)
        }

        if (item.isExerciseDay) {
            stateView.visibility = View.VISIBLE
            stateView.setBackgroundResource(R.drawable.bg_theme_c80)
        } else {
            // INVISIBLE rather than GONE keeps the dot's space reserved, so cells with and without
            // the dot keep the same layout.
            stateView.visibility = View.INVISIBLE
        }

    }

    /**
     * 设置热量模板
     */
    fun setCaloriesTemplate(calories: Int) {
        // Only stores the value; rows already on screen keep their old ring until they are bound
        // again.
        this.mCaloriesTemplate = calories
    }

}
