package com.da.fit.module.ui.deskwight.receiver

import android.content.Context
import com.da.fit.common.utils.UserSession
import com.da.fit.module.ui.deskwight.FlameWidgetStyle
import com.da.fit.module.ui.record.bean.UserRecordBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The signed-in user's check-in streak as the flame widget shows it: checkDays counts up to and
 * including lastCheckDay. A streak whose last day is before yesterday is broken and shows 0.
 */
class FlameWidgetState(val checkDays: Int, val lastCheckDay: String) {

    /**
     * Yesterday still counts, so a streak lasts until the end of today. A last day two or more
     * days back shows 0 while checkDays stays stored.
     */
    val displayCheckDays: Int
        get() = if (lastCheckDay == day(0) || lastCheckDay == day(-1)) checkDays else 0

    companion object {
        private fun day(offset: Int): String {
            val calendar = Calendar.getInstance().apply { add(Calendar.DATE, offset) }
            // Locale.US keeps the digits ASCII, so saved days compare as plain strings with this
            // same format.
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        }

        /**
         * The file name carries the user id, which keeps each account's streak apart.
         */
        private fun prefs(context: Context) =
            context.getSharedPreferences("flame_widget_${UserSession.getInstance().userId}", 0)

        fun read(context: Context): FlameWidgetState =
            prefs(context).let { FlameWidgetState(it.getInt("days", 0), it.getString("day", "").orEmpty()) }

        /**
         * LIT only once today's check-in is recorded. A streak alive through yesterday still shows
         * DIM.
         */
        fun styleForToday(state: FlameWidgetState): FlameWidgetStyle =
            if (state.lastCheckDay == day(0)) FlameWidgetStyle.LIT else FlameWidgetStyle.DIM

        /** Today was checked in; the streak grows by one unless today already counted. */
        fun markChecked(context: Context) {
            val state = read(context)
            // A second check-in today keeps the count. A streak ending yesterday grows, e.g. 5
            // becomes 6. Anything older restarts at 1.
            when (state.lastCheckDay) {
                day(0) -> save(context, state.checkDays, day(0))
                day(-1) -> save(context, state.checkDays + 1, day(0))
                else -> save(context, 1, day(0))
            }
        }

        /** Today was checked in and the server gave the streak, today included. */
        fun markChecked(context: Context, continueCheckDays: Int) = save(context, continueCheckDays, day(0))

        /** The server's summary: without a check-in today its streak ends yesterday. */
        fun update(context: Context, record: UserRecordBean) {
            val days = record.continueCheckDays ?: 0
            // With no check-in today and a zero streak, the day is left empty, so displayCheckDays
            // shows 0.
            save(context, days, if (record.userTodayCheck == 1) day(0) else if (days > 0) day(-1) else "")
        }

        private fun save(context: Context, days: Int, lastCheckDay: String) {
            prefs(context).edit().putInt("days", days).putString("day", lastCheckDay).apply()
            // Every save redraws the flame widget.
            PurpleFlameWidgetProvider.refresh(context)
        }
    }
}
