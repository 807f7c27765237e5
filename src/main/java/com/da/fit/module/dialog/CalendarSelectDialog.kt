/*
 * A centered dialog holding a calendar in interval mode for picking a date range. The interval
 * listener stores the chosen start and end as yyyy-MM-dd strings in mStartDate and mEndDate. The
 * confirm button closes the dialog and passes both strings to OnConfirmClick. A month header
 * starts at AppUtils.getCurrentYMDate() and follows the calendar as it changes month.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.androidx.widget.CalendarView
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date

class CalendarSelectDialog(var activity: Context) : Dialog(activity, R.style.dialog_d) {

    var mOnConfirmClick: OnConfirmClick? = null

    /**
     * These keep their initial values until a range is picked, and later keep the last range for
     * as long as this dialog instance lives.
     */
    var mStartDate = ""
    var mEndDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_calendar_select)
        val dialogWindow = window!!

        //获取dialog的参数
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER // 此处可以设置dialog显示的位置

        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView() {
        findViewById<CalendarView>(R.id.calendar).setMonthScrollable(true)
        // This one formatter is shared by both ends of the range, so start and end use the same
        // pattern.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        findViewById<CalendarView>(R.id.calendar).setDate(Date())
        findViewById<TextView>(R.id.month_tv).text = AppUtils.getCurrentYMDate()
        // Interval mode makes the listener below report a start and an end rather than a single
        // day.
        findViewById<CalendarView>(R.id.calendar).setInterval(true)
        // The range is bounded by a fixed lower date and by today from AppUtils.getCurrentDate().
        findViewById<CalendarView>(R.id.calendar).setMinTime("2025-05-01")
        findViewById<CalendarView>(R.id.calendar).setMaxTime(AppUtils.getCurrentDate())
        findViewById<CalendarView>(R.id.calendar).setOnIntervalSelectListener { view, startCalendar, endCalendar ->
            mStartDate = sdf.format(startCalendar)
            mEndDate = sdf.format(endCalendar)
        }
        findViewById<CalendarView>(R.id.calendar).setOnCalendarChangeListener { view, calendar ->
            findViewById<TextView>(R.id.month_tv).text = SimpleDateFormat("yyyy-MM").format(calendar)
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // dismiss() runs before the callback, which then receives whatever range was last
            // stored.
            dismiss()
            mOnConfirmClick?.click(mStartDate, mEndDate)
        }
    }


    fun setConfirmClick(click: OnConfirmClick) {
        mOnConfirmClick = click
    }

    interface OnConfirmClick {
        fun click(startDate: String, endDate: String)
    }
}
