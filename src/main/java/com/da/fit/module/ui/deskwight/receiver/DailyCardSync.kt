/*
 * A background worker refreshes the daily cards. If DailyCards is active and an owner id above
 * zero is found, it runs five network steps, and each step succeeds or fails on its own. Two of
 * the steps add to a shared JSON object: the days checked in so far this month, and the latest
 * weight. That object is published only if the account and the day key read at the start are still
 * the same at the end, and any failed step asks for a retry.
 */
package com.da.fit.module.ui.deskwight.receiver

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.da.fit.module.ui.diet.repository.DietDayData
import com.da.fit.module.ui.exercise.repository.PlanDayData
import java.util.concurrent.CancellationException
import org.json.JSONObject

class DailyCardSync(
    c: Context,
    p: WorkerParameters
) : CoroutineWorker(c, p) {
    override suspend fun doWork(): ListenableWorker.Result {
        val app = applicationContext
        if (!DailyCards.active(app)) return ListenableWorker.Result.success()
        DailyCards.render(app)
        val owner = account()
        // An owner id of zero or below ends the run as a success without making any requests.
        if (owner <= 0) return ListenableWorker.Result.success()
        val day = dayKey()
        val extra = JSONObject()
        val api = RetrofitFactory.getInstance().create(ApiService::class.java)
        var failed = false

        // Runs one step; any failure other than cancellation marks the run for a retry.
        suspend fun request(block: suspend () -> Unit) {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the worker stops the run instead of counting as a
                // failed step.
                throw e
            } catch (e: Exception) {
                failed = true
            }
        }

        request { DietDayData.get(day).run { check(code == 200) } }
        request { DailyCards.syncLive(app, owner, day) }
        request {
            api.getCalendarMonth(day.take(7)).run {
                check(code == 200)
                val done = data.dayList.mapNotNull {
                    // Keeps only entries in the same month as day that are not later than day,
                    // compared on the first ten characters.
                    if (it.date.take(7) != day.take(7) || it.date.take(10) > day) {
                        null
                    } else if (it.isFit == 1 || it.isEat == 1 || it.isRecordWeight == 1) {
                        // Takes the day of the month from the last two of those ten characters, so
                        // a date ending in "-07" gives 7.
                        it.date.take(10).takeLast(2).toIntOrNull()
                    } else {
                        null
                    }
                }.distinct().sorted()
                extra.put("month", day.take(7))
                    .put("checked", done.joinToString(","))
            }
        }
        request { PlanDayData.get().run { check(code == 200) } }
        request {
            api.getUserRecord().run {
                check(code == 200)
                extra.put("weight", data.currentWeight)
                extra.put(
                    "weightDay",
                    data.lastWeightRecord.recordDate.ifBlank {
                        data.lastWeightRecord.recordTime
                    }.take(10)
                )
            }
        }
        // Skips publishing if the account or the day changed while the requests ran.
        if (account() == owner && dayKey() == day) DailyCards.publish(app, owner, day, extra)
        // A failed step retries only while runAttemptCount is below 2. After that, the run reports
        // success even when steps failed.
        return if (failed && runAttemptCount < 2) ListenableWorker.Result.retry() else ListenableWorker.Result.success()
    }
}
