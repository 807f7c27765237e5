/*
 * Background worker that refreshes the hundred-day widget from the calendar API. It first renders
 * from stored data, then stops there unless a user is signed in and at least one widget instance
 * exists. It fetches each month holding tracked days up to today, plus the current month, and
 * replaces the stored weights for those days with the recorded ones. It also notes whether today
 * has any fitness, eating or weight entry. Both are saved in per-user preferences, and the widget
 * renders again.
 */
package com.da.fit.module.ui.deskwight.receiver

import android.content.Context
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

class HundredDaySync(c: Context, params: WorkerParameters) : CoroutineWorker(c, params) {
    override suspend fun doWork(): Result {
        val session = UserSession.getInstance()
        val userId = session.userId
        val token = session.token
        HundredDayWidgetProvider.render(applicationContext)
        // The first render runs before this check, so the widget still redraws when signed out or
        // idle.
        if (token.isBlank() || userId <= 0 || HundredDayWidgetProvider.ids(applicationContext).isEmpty()) return Result.success()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Dates in yyyy-MM-dd form sort in calendar order, so this string comparison keeps today
        // and earlier days.
        val days = HundredDayWidgetProvider.days(applicationContext).filter { it <= today }
        val byMonth = days.groupBy { it.take(7) }
        // The current month is added so today's status is fetched even when no tracked day falls
        // in it.
        val months = (byMonth.keys + today.take(7)).distinct()
        val api = RetrofitFactory.getInstance().create(ApiService::class.java)
        val prefs = applicationContext.getSharedPreferences("hundred_weights_$userId", Context.MODE_PRIVATE)
        try {
            var checked = false
            months.forEach { month ->
                val monthDays = byMonth[month].orEmpty()
                val response = api.getCalendarMonth(month)
                // Stop if the signed-in user changed while the request was running.
                if (session.userId != userId || session.token != token) return Result.success()
                if (response.code != 200) return Result.retry()
                if (month == today.take(7)) {
                    val todayEntry = response.data.dayList.firstOrNull { it.date.take(10) == today }
                    checked = todayEntry != null && (todayEntry.isFit == 1 || todayEntry.isEat == 1 || todayEntry.isRecordWeight == 1)
                }
                prefs.edit {
                    // Clearing first drops stored weights for days that no longer have a recorded
                    // weight.
                    monthDays.forEach { remove(it) }
                    response.data.dayList.forEach { day ->
                        val date = day.date.take(10)
                        if (date in monthDays && day.isRecordWeight == 1) {
                            putString(date, String.format(Locale.US, "%.1f", day.weight))
                        }
                    }
                }
            }
            // This is reached only after every month succeeds, because any early return skips it.
            applicationContext.getSharedPreferences("hundred_day_status_$userId", Context.MODE_PRIVATE).edit {
                putString("date", today).putBoolean("checked", checked)
            }
            HundredDayWidgetProvider.render(applicationContext)
            return Result.success()
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not turned into a retry or a failure.
            throw e
        } catch (_: Exception) {
            // Runs with attempt counts 0, 1 and 2 retry, and the fourth run fails.
            return if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }
}
