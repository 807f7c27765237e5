/*
 * Tests the app's home-screen widgets from the outside, through Robolectric's widget, alarm and
 * dialog shadows, a stubbed backend and a real WorkManager. Each test places widgets and puts
 * answers on backend paths. It then acts through an app screen, a repository call, a fired alarm
 * or a static refresh. Finally it waits with idleUntil until the widget's content descriptions or
 * texts match. The WorkManager set up before each test and cleared after it is what the widgets'
 * background syncs run on.
 */
package com.da.fit.jobs

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.module.dialog.RecordWeightSuccessDialog
import com.da.fit.module.ui.deskwight.receiver.DailyCardsWidgetProvider
import com.da.fit.module.ui.deskwight.receiver.HundredDayWidgetProvider
import com.da.fit.module.ui.deskwight.receiver.MyAppWidgetReceiver
import com.da.fit.module.ui.deskwight.receiver.PurpleFlameWidgetProvider
import com.da.fit.module.ui.diet.repository.DietRepository
import com.da.fit.module.ui.exercise.repository.ExerciseRepository
import com.da.fit.module.ui.record.view.MyWeightActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId

/** Job 45: the home-screen widgets, fed by the records the backend serves, as the launcher and WorkManager ask. */
class WidgetJobsTest : AppTest() {

    /**
     * A getter, so every use reads the shadow of the current AppWidgetManager instead of a copy
     * taken when the test object was built.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * Fixed once per test instance, so the dates in the backend JSON and in the expected strings
     * all name the same day.
     */
    private val today = LocalDate.now()

    /** WorkManager as the merged manifest's startup provider would start it, on an in-memory database. */
    @Before
    fun startWorkManager() {
        // The final true gives WorkManagerImpl an in-memory database; setDelegate makes
        // WorkManager.getInstance return this instance for the widgets' code and for finished.
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    /**
     * Clearing the delegate keeps the next test from finding this test's WorkManager and its
     * queued work.
     */
    @After
    fun stopWorkManager() {
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * A user-detail answer with the given weight and streak; the week holds yesterday at 130.4 and
     * today at the given weight.
     */
    private fun record(weight: Double, days: Int) = """{"currentWeight":$weight,"continueCheckDays":$days,"weekDiffWeight":-0.6,
        "lastWeightRecord":{"recordDate":"$today 00:00:00","recordTime":"$today 08:00:00","weight":$weight},
        "userWeekRecords":[{"recordDate":"${today.minusDays(1)} 00:00:00","weight":"130.4","isRecord":1},
        {"recordDate":"$today 00:00:00","weight":"$weight","isRecord":1}]}"""

    /**
     * Null when the view has no content description; the views are read from the widget's current
     * rendering, so a later call sees a later update.
     */
    private fun description(id: Int, image: Int) = widgets.getViewFor(id).findViewById<View>(image).contentDescription?.toString()

    /**
     * An empty list counts as unfinished, so a wait on this holds until the unique work has been
     * enqueued and every entry has reached a finished state.
     */
    private fun finished(uniqueName: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get()
        .let { it.isNotEmpty() && it.all { info -> info.state.isFinished } }

    @Test
    fun theWeightWidgetsFollowAWeightRecordedInTheApp() {
        signIn()
        backend.put("/roofit/app/detailInfo/getUserDetail", record(130.4, 3))
        backend.put("/roofit/app/calendar/month", """{"dayList":[{"date":"$today 00:00:00","isRecordWeight":1,"weight":129.84}]}""")
        val weight = widgets.createWidget(MyAppWidgetReceiver::class.java, R.layout.app_widget_layout)
        val flame = widgets.createWidget(PurpleFlameWidgetProvider::class.java, R.layout.widget_flame_purple)
        // The widgets fill in asynchronously, so the first text is awaited; the flame is read only
        // after that.
        idleUntil { description(weight, R.id.weight_widget_image) == "体重记录，当前130.4斤，连续记录3天" }
        assertEquals("连续打卡火焰，今日还未打卡", description(flame, R.id.widget_flame_image))

        // a tap on the weight widget opens the weight screen
        widgets.getViewFor(weight).findViewById<View>(R.id.weight_widget_root).performClick()
        // The click must have started MyWeightActivity; nextStartedActivity also takes it off the
        // shadow's queue.
        assertEquals(MyWeightActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val hundred = widgets.createWidget(HundredDayWidgetProvider::class.java, R.layout.widget_hundred_day)
        idleUntil { description(hundred, R.id.hundred_day_image) == "100天自律打卡，已记录1天，今日已打卡" }

        // Both answers change before recording, so the refresh that follows the record reads the
        // new weight of 129.8 and the streak of 4.
        backend.put("/roofit/app/detailInfo/getUserDetail", record(129.8, 4))
        backend.put("/roofit/app/weight/recordUserWeight", """{"currentWeight":129.8,"continueCheckDays":4}""")
        val screen = launch(MyWeightActivity::class.java)
        screen.findViewById<View>(R.id.record_weight_tv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_record_tv).performClick()
        // The success dialog is the signal that the record call returned.
        idleUntil { ShadowDialog.getLatestDialog() is RecordWeightSuccessDialog }
        // Checked with no wait: the flame must already show checked in once the dialog is up.
        assertEquals("连续打卡火焰，今日已打卡", description(flame, R.id.widget_flame_image))
        idleUntil { description(weight, R.id.weight_widget_image) == "体重记录，当前129.8斤，连续记录4天" }
        // At least two calendar requests: the one for the first rendering and one more after the
        // record.
        idleUntil { backend.requests.count { it.path == "/roofit/app/calendar/month" } >= 2 }
    }

    @Test
    fun theFlameTurnsAtMidnightAndLightsWhenADietIsRecorded() {
        signIn()
        backend.put("/roofit/app/food/recordCompleteGroup", "null")
        val flame = widgets.createWidget(PurpleFlameWidgetProvider::class.java, R.layout.widget_flame_purple)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The expected alarm is two seconds after the coming local midnight, in epoch
        // milliseconds.
        val midnight = today.plusDays(1).atStartOfDay().plusSeconds(2).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(midnight, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        assertEquals("连续打卡火焰，今日还未打卡", description(flame, R.id.widget_flame_image))

        // runBlocking returns only after recordDietFood is done, and the flame is read right after
        // with no idling.
        runBlocking { DietRepository(MutableLiveData()).recordDietFood(hashMapOf("userEatDayCompleteGroupId" to 3)) }
        assertEquals("连续打卡火焰，今日已打卡", description(flame, R.id.widget_flame_image))

        // the alarm's broadcast redraws the flame and sets the next midnight again
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        idle()
        // After the fired alarm, exactly one alarm is pending, and it is no earlier than the first
        // midnight.
        assertEquals(1, alarms.scheduledAlarms.size)
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtTime >= midnight)
    }

    @Test
    fun theDailyCardsGatherTodaysTrainingDietWeightAndCheckIns() {
        signIn()
        backend.put("/roofit/app/fit/day/todayInfo", """{"workdayName":"胸部训练"}""")
        // The %d is the logged count of the third group. The first test formats it as 0 and the
        // training step as 2.
        val sets = """{"groupList":[{"groupType":"1","actionList":[{"setGroupCount":4,"groupCount":3,"actualGroupCount":5}]},
            {"groupType":"2","actionList":[{"actualGroupCount":1},{"actualGroupCount":0},{"actualGroupCount":2}]},
            {"groupType":"1","actionList":[{"setGroupCount":0,"groupCount":2,"actualGroupCount":%d}]},{"groupType":"1","actionList":[]}]}"""
        // With 0 logged the total comes to 4 + 2 + 0 = 6 of 4 + 3 + 2 = 9.
        backend.put("/roofit/app/fit/day/actionByDate", sets.format(0))
        backend.put("/roofit/app/food/todayPlan", """{"calories":1200,"templateCalories":1800.0}""")
        // Entries for the 1st and for today count as check-ins; the ones for tomorrow and for last
        // month must not.
        backend.put("/roofit/app/calendar/month", """{"dayList":[{"date":"${today.withDayOfMonth(1)} 00:00:00","isFit":1},
            {"date":"$today 00:00:00","isRecordWeight":1,"weight":130.4},{"date":"${today.plusDays(1)} 00:00:00","isEat":1},
            {"date":"${today.minusMonths(1)} 00:00:00","isEat":1}]}""")
        backend.put("/roofit/app/detailInfo/getUserDetail", record(130.4, 3))
        val card = widgets.createWidget(DailyCardsWidgetProvider::class.java, R.layout.widget_daily_cards)
        fun line(id: Int) = widgets.getViewFor(card).findViewById<TextView>(id).text.toString()
        // sets: 4 of 4 (five logged, capped), 2 of 3 in the once-group, 0 of 2 by the group count
        idleUntil { line(R.id.daily_check_tv) != "本月打卡0天" && line(R.id.daily_training_tv) == "训练：胸部训练 6/9组" }
        // The template's 1800.0 is expected to show without its decimal part.
        assertEquals("饮食：1200/1800千卡", line(R.id.daily_diet_tv))
        assertEquals("体重：130.4斤 $today", line(R.id.daily_weight_tv))
        // setOf gives 1 when today is the 1st and 2 on any other day.
        assertEquals("本月打卡${setOf(1, today.dayOfMonth).size}天", line(R.id.daily_check_tv))

        // finishing a training asks for the cards again
        backend.put("/roofit/app/fit/day/actionByDate", sets.format(2))
        backend.put("/roofit/app/fit/day/complete/fitDay", "{}")
        runBlocking { ExerciseRepository(MutableLiveData()).finishExercise(hashMapOf("userFitDayId" to 5)) }
        idleUntil { line(R.id.daily_training_tv) == "训练：胸部训练 8/9组" }
    }

    @Test
    fun nothingIsFetchedOrStoredWithoutASignedInUser() {
        // No signIn here: there is no user for any widget to fetch for.
        val weight = widgets.createWidget(MyAppWidgetReceiver::class.java, R.layout.app_widget_layout)
        val hundred = widgets.createWidget(HundredDayWidgetProvider::class.java, R.layout.widget_hundred_day)
        val card = widgets.createWidget(DailyCardsWidgetProvider::class.java, R.layout.widget_daily_cards)
        // Asks the hundred-day widget to refresh even without a signed-in user.
        HundredDayWidgetProvider.refresh()
        // All three unique works must finish before the empty request list is a meaningful check.
        idleUntil { finished("weight-widget-event") && finished("daily-cards-sync") && finished("hundred-day-sync") }
        assertEquals(emptyList<String>(), backend.requests.map { it.path })
        assertEquals("体重记录，暂无体重数据", description(weight, R.id.weight_widget_image))
        assertEquals("100天自律打卡，已记录0天，今日未打卡", description(hundred, R.id.hundred_day_image))
        assertEquals("体重：暂无记录", widgets.getViewFor(card).findViewById<TextView>(R.id.daily_weight_tv).text.toString())
        // Both stores must stay empty as well as the request list, so nothing was written from the
        // failed syncs.
        assertTrue(app.getSharedPreferences("weight_widget", 0).all.isEmpty())
        assertTrue(app.getSharedPreferences("daily_cards", 0).all.isEmpty())
    }
}
