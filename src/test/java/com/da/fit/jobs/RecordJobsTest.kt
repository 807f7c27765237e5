/*
 * Robolectric tests cover the weight screens, the record tab's overview and history calendar, a
 * single day's record and the photo wall. They drive the views with synthetic touches and check
 * what is shown, what is drawn and what the app sends. The canned answers use dates relative to
 * today, so the checks hold on any run day; plan and trend share two records, one from two days
 * ago and one from today. recordTab, myWeight and historyPage each wait for a known value before
 * they return a screen. The touch helpers build MotionEvents directly: drag moves a ruler, tapDay
 * and cell find grid positions from the weekday of the month's first day, and bars reads round
 * rects back from a shadow canvas.
 */
package com.da.fit.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Canvas
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.androidx.widget.CalendarView
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.common.view.RulerView
import com.da.fit.module.dialog.CalendarSelectDialog
import com.da.fit.module.dialog.EditGoalWeightDialog
import com.da.fit.module.dialog.RecordWeightDialog
import com.da.fit.module.dialog.RecordWeightSuccessDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.record.view.MyPhotoWallActivity
import com.da.fit.module.ui.record.view.MyWeightActivity
import com.da.fit.module.ui.record.view.RecordCalendarFragment
import com.da.fit.module.ui.record.view.RecordDayActivity
import com.da.fit.module.ui.record.view.RecordFragment
import com.da.fit.module.ui.record.view.RecordMainFragment
import com.da.fit.module.ui.record.view.WeightSettingActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Jobs 29–31: weight, the record tab with its history calendar, and the photo wall. */
class RecordJobsTest : AppTest() {

    /**
     * offset counts days from today; a negative offset is in the past.
     */
    private fun day(offset: Long = 0) = LocalDate.now().plusDays(offset)
    /**
     * Gives a "yyyy-MM-dd HH:mm:ss" string. For example, offset -2 is two days ago at 08:00:00.
     */
    private fun time(offset: Long, clock: String = "08:00:00") = "${day(offset)} $clock"
    /**
     * Ninety minutes before now, so the overview's update label checked later falls in its
     * one-hour case.
     */
    private val weighed = LocalDateTime.now().minusMinutes(90).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /**
     * Begin 140.0, current 130.4, goal 120.0: 9.6 lost out of 20 to lose, which the weight screen
     * shows as 48%. startDay 15 is shown as the goal's day count.
     */
    private val plan = """{"beginWeight":140.0,"currentWeight":130.4,"goalWeight":120.0,"startDay":15,
        "planStartDate":"${time(-14)}","userNewWeightRecords":[{"recordTime":"${time(0)}","weight":130.4},
        {"recordTime":"${time(-2)}","weight":132.0}]}"""
    /**
     * avgWeight 131.24 shows rounded to 131.2. The two records, two days ago and today, become
     * chart points at x 4 and x 6, with today in the last slot.
     */
    private val trend = """{"avgWeight":131.24,"maxWeight":132.0,"minWeight":130.4,"goalWeight":120.0,
        "userDateWeightRecords":[{"recordDate":"${time(-2)}","recordTime":"${time(-2)}","weight":132.0},
        {"recordDate":"${time(0)}","recordTime":"${time(0)}","weight":130.4}]}"""

    /**
     * Serves everything the record tab loads when it opens; member sets isMember. The eat list,
     * 1800 kcal yesterday and 1500 today, becomes calorie bars at x 5 and x 6.
     */
    private fun serveRecordTab(record: String, member: Int = 0) {
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"nickName":"小林","isMember":$member}""")
        backend.put("/roofit/app/order/template", "[]")
        backend.put("/roofit/app/detailInfo/getUserDetail", record)
        backend.put(
            "/roofit/app/detailInfo/getUserEatDayList",
            """[{"eatDay":"${time(-1, "00:00:00")}","calories":1800},{"eatDay":"${time(0, "00:00:00")}","calories":1500}]"""
        )
    }

    /**
     * bmi and weekDiff drive the BMI flag and the week-change label. extra is pasted before the
     * closing brace, so it must start with a comma. weighed is used as the time of
     * lastWeightRecord.
     */
    private fun userRecord(bmi: Double = 22.3, weekDiff: Double = -1.6, extra: String = "") = """{"bmi":$bmi,"checkDays":9,
        "continueCheckDays":3,"currentWeight":130.4,"height":175,"userTodayCheck":1,"weekDiffWeight":$weekDiff,
        "lastWeightRecord":{"recordTime":"$weighed","weight":130.4},
        "userWeekRecords":[{"recordDate":"${time(-2)}","weight":"132.0","isRecord":1},{"recordDate":"${time(0)}","weight":"130.4","isRecord":1}]$extra}"""

    /** MainActivity's record tab, with its 记录 page. */
    private fun recordTab(): Pair<MainActivity, View> {
        val main = launch(MainActivity::class.java)
        tap(main.findViewById<RadioButton>(R.id.rb_record))
        // single() fails if the tab holds more than one fragment of the type, which keeps the
        // lookup unambiguous.
        val record = main.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
        val page = record.childFragmentManager.fragments.filterIsInstance<RecordMainFragment>().single().requireView()
        // Waiting for 130.4 shows that the getUserDetail answer has been drawn on the page.
        idleUntil { text(page, R.id.record_current_weight_tv) == "130.4" }
        return main to page
    }

    /** MyWeightActivity opened by a signed-in user, with [weightPlan] and [trend] served and each path of [more] answering its data. */
    private fun myWeight(weightPlan: String, trend: String, vararg more: Pair<String, String>): MyWeightActivity {
        // signIn comes before any answer is served or the screen is launched. more lets a test add
        // answers, such as those for saving a weight or a goal.
        signIn()
        backend.put("/roofit/app/weight/queryUserWeightPlan", weightPlan)
        backend.put("/roofit/app/weight/queryUserTrend", trend)
        more.forEach { (path, data) -> backend.put(path, data) }
        return launch(MyWeightActivity::class.java)
    }

    /**
     * All three overloads read a TextView's current text as a String, from a view, an activity or
     * a dialog window.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)
    private fun text(dialog: Dialog, id: Int) = text(dialog.window!!.decorView, id)

    private fun touch(view: View, action: Int, x: Float, y: Float, at: Long) {
        // Down time and meta state are 0. at sets the event time, so the spacing of events in time
        // controls the speed at which a gesture is read.
        val event = MotionEvent.obtain(0, at, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Converts dp to pixels; the ruler drags below are measured in tick widths given through it.
     */
    private val density get() = app.resources.displayMetrics.density

    /** A slow drag by [dx] pixels, released without a fling. */
    private fun drag(view: View, dx: Float) {
        // The move comes 100 ms after the down and the up 1900 ms later at the same spot, so the
        // velocity at release is near zero and nothing flings. A negative dx drags left.
        val start = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, 200f, 10f, start)
        touch(view, MotionEvent.ACTION_MOVE, 200f + dx, 10f, start + 100)
        touch(view, MotionEvent.ACTION_UP, 200f + dx, 10f, start + 2000)
        idle()
    }

    /** A tap on [day] of the month the calendar shows (Sunday-first grid under a row of weekday names). */
    private fun tapDay(calendar: CalendarView, month: LocalDate, day: Int) {
        // The grid index of the day: dayOfWeek value % 7 makes Sunday 0 and Saturday 6. A month
        // that starts on a Wednesday (3) puts day 9 at 3 + 8 = 11, which is row 1, column 4.
        val cell = (month.withDayOfMonth(1).dayOfWeek.value % 7) + day - 1
        // x is the column centre. The height is split into seven rows, one of weekday names and
        // then six weeks, so week row r is centred at r + 1.5 sevenths.
        val x = calendar.width / 7f * (cell % 7 + 0.5f)
        val y = calendar.height / 7f * (cell / 7 + 1.5f)
        touch(calendar, MotionEvent.ACTION_DOWN, x, y, SystemClock.uptimeMillis())
        touch(calendar, MotionEvent.ACTION_UP, x, y, SystemClock.uptimeMillis())
        idle()
    }

    /** The body of the [nth] request to [path], once the app has sent it. */
    private fun sent(path: String, nth: Int = 1): String {
        // nth is 1-based, and the wait covers a request that is sent on a later looper turn.
        idleUntil { backend.requests.count { it.path == path } >= nth }
        return backend.requests.filter { it.path == path }[nth - 1].body
    }

    /**
     * The newest dialog Robolectric has seen; each caller casts it to the dialog it expects.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun recordTodaysWeightWithTwoDecimalsAndSeeTheResult() {
        signIn()
        serveRecordTab(userRecord())
        backend.put("/roofit/app/weight/queryUserWeightPlan", plan)
        backend.put("/roofit/app/weight/queryUserTrend", trend)
        // The answer to the record request is what the success dialog shows: 140.0 − 130.65 = 9.35
        // lost, and 130.65 − 132.0 = −1.35 against the earlier record. checkDays is 10.
        backend.put("/roofit/app/weight/recordUserWeight", """{"beginWeight":140.0,"currentWeight":130.65,"goalWeight":120.0,
            "checkDays":10,"continueCheckDays":4,"planStartDate":"${time(-14)}",
            "userNewWeightRecords":[{"weight":130.65},{"weight":132.0}],
            "userWeekRecords":[{"weight":"132.0"},null,{"weight":"130.65"}]}""")
        val (main, page) = recordTab()
        // the tab's own button: one decimal place, three ticks up
        tap(page.findViewById(R.id.record_weight_tv))
        val quick = latestDialog() as RecordWeightDialog
        // Three 10 dp ticks dragged left raise 130.4 by 0.1 each, giving 130.7.
        drag(quick.findViewById<RulerView>(R.id.weight_ruler), -3 * 10 * density)
        assertEquals("130.7", text(quick, R.id.weight_tv))
        tap(quick.findViewById(R.id.confirm_record_tv))
        // The weight is sent as a string with the decimals shown on screen.
        assertTrue(sent("/roofit/app/weight/recordUserWeight").contains("\"weight\":\"130.7\""))
        // A second getUserDetail request shows that the tab reloaded after saving.
        idleUntil { backend.requests.count { it.path == "/roofit/app/detailInfo/getUserDetail" } == 2 }
        assertEquals("记录体重成功", ShadowToast.getTextOfLatestToast())

        tap(page.findViewById(R.id.weight_ll))
        val weight = next(main) as MyWeightActivity
        // Two conditions, one from each answer: the trend's average and the plan's latest record.
        idleUntil { text(weight, R.id.ave_weight_tv) == "131.2" && text(weight, R.id.weight_recent_num_tv) == "130.4" }
        assertEquals("已减重", text(weight, R.id.weight_change_state_tv))
        // begin 140.0 − current 130.4 = 9.6.
        assertEquals("9.6", text(weight, R.id.weight_change_num_tv))
        assertEquals("48%", text(weight, R.id.progress_tv))
        assertEquals("今天是你设立目标的第15天", text(weight, R.id.set_goal_day_tv))
        // 132.0 − 130.4 = 1.6 over the recent records, shown in jin.
        assertEquals("1.6斤", text(weight, R.id.recent_change_tv))
        val points = weight.findViewById<LineChart>(R.id.weight_linechart).data.dataSets[0]
        assertEquals(listOf(4f to 132f, 6f to 130.4f), (0 until points.entryCount).map { points.getEntryForIndex(it).let { e -> e.x to e.y } })
        val rows = weight.findViewById<RecyclerView>(R.id.rv_weight_data)
        // Each row pairs a weight with its distance to the 120.0 goal: 132.0 gives 12.0 and 130.4
        // gives 10.4.
        assertEquals(listOf("132.0 12.0", "130.4 10.4"), (0..1).map { i ->
            rows.findViewHolderForAdapterPosition(i)!!.itemView.let { text(it, R.id.weight_tv) + " " + text(it, R.id.distance_goal_tv) }
        })

        tap(weight.findViewById(R.id.record_weight_tv))
        val dialog = latestDialog() as RecordWeightDialog
        assertEquals("130.4", text(dialog, R.id.weight_tv))
        // the gear opens the weight settings: two decimal places
        tap(dialog.findViewById(R.id.weight_set_img))
        val settings = next(weight) as WeightSettingActivity
        tap(settings.findViewById<RadioButton>(R.id.weight_decimal_two))
        // Finishing the settings screen and then focusing the dialog again stands in for coming
        // back. The dialog then shows the weight with two decimals, 130.40.
        settings.finish()
        dialog.onWindowFocusChanged(true)
        assertEquals("130.40", text(dialog, R.id.weight_tv))
        // With two decimals a tick is 0.01 wide and 3 dp across, rounded to whole pixels; 25 ticks
        // to the left raise 130.40 to 130.65.
        drag(dialog.findViewById<RulerView>(R.id.weight_ruler), -25f * (density * 3).toInt())
        assertEquals("130.65", text(dialog, R.id.weight_tv))
        tap(dialog.findViewById(R.id.confirm_record_tv))

        // The second request to this path; the first one was sent from the tab's own dialog.
        assertTrue(sent("/roofit/app/weight/recordUserWeight", 2).contains("\"weight\":\"130.65\""))
        idleUntil { latestDialog() is RecordWeightSuccessDialog }
        assertEquals("记录体重成功", ShadowToast.getTextOfLatestToast())
        val success = latestDialog()
        assertEquals("130.65", text(success, R.id.now_weight_tv))
        assertEquals("10", text(success, R.id.check_days_tv))
        assertEquals("9.35", text(success, R.id.weight_change_num_tv))
        assertEquals("-1.35", text(success, R.id.last_time_change_tv))
        // The minimum-weight field shows the same −1.35 change for this answer.
        assertEquals("-1.35", text(success, R.id.min_weight_tv))
        tap(success.findViewById(R.id.confirm_tv))
        // The success dialog closes on confirm.
        assertTrue(!success.isShowing)
    }

    @Test
    fun pickTheTrendRangeAndSetANewGoal() {
        // The resetGoal path answers null.
        val weight = myWeight(plan, trend, "/roofit/app/weight/resetGoal" to "null")
        idleUntil { text(weight, R.id.weight_goal_num_tv) == "120.0" }

        // days after today cannot be picked: a range from next month leaves nothing chosen
        tap(weight.findViewById(R.id.ll_data))
        var dialog = latestDialog() as CalendarSelectDialog
        val calendar = dialog.findViewById<CalendarView>(R.id.calendar)
        // A leftward swipe from 90% to 10% of the width turns to the next month, as the month
        // label confirms.
        touch(calendar, MotionEvent.ACTION_DOWN, calendar.width * 0.9f, calendar.height / 2f, SystemClock.uptimeMillis())
        touch(calendar, MotionEvent.ACTION_UP, calendar.width * 0.1f, calendar.height / 2f, SystemClock.uptimeMillis())
        assertEquals(day().plusMonths(1).toString().take(7), text(dialog, R.id.month_tv))
        // Both days fall in next month, after today, so neither is taken, and confirming toasts
        // that no range was chosen.
        tapDay(calendar, day().plusMonths(1), 3)
        tapDay(calendar, day().plusMonths(1), 9)
        tap(dialog.findViewById(R.id.confirm_tv))
        assertEquals("您未选择起止日期", ShadowToast.getTextOfLatestToast())

        tap(weight.findViewById(R.id.ll_data))
        dialog = latestDialog() as CalendarSelectDialog
        // The first of this month and today are both allowed.
        tapDay(dialog.findViewById(R.id.calendar), day(), 1)
        tapDay(dialog.findViewById(R.id.calendar), day(), day().dayOfMonth)
        tap(dialog.findViewById(R.id.confirm_tv))
        val first = day().withDayOfMonth(1)
        // The trend is fetched again with the chosen range in its query.
        idleUntil { backend.requests.any { it.query.orEmpty().let { q -> "startDate=$first" in q && "endDate=${day()}" in q } } }
        // The label is MM.dd-MM.dd, built from the ISO dates by dropping the year and turning
        // dashes into dots.
        assertEquals("${first.toString().substring(5).replace('-', '.')}-${day().toString().substring(5).replace('-', '.')}",
            text(weight, R.id.select_date_tv))
        val chart = weight.findViewById<LineChart>(R.id.weight_linechart)
        // Within a month range, x is the day of month minus one, so today's point sits at
        // dayOfMonth − 1.
        idleUntil { chart.data.dataSets[0].let { it.getEntryForIndex(it.entryCount - 1).x == day().dayOfMonth - 1f } }
        // The axis label at x 0 is month/1.
        assertEquals("${day().monthValue}/1", chart.xAxis.valueFormatter.getAxisLabel(0f, chart.xAxis))

        tap(weight.findViewById(R.id.weight_goal_num_tv))
        val goal = latestDialog() as EditGoalWeightDialog
        assertEquals("120", text(goal, R.id.weight_tv))
        // Five 10 dp ticks to the right lower 120 by 0.1 each, giving 119.5.
        drag(goal.findViewById<RulerView>(R.id.weight_ruler), 5 * 10 * density)
        tap(goal.findViewById(R.id.confirm_record_tv))
        assertTrue(sent("/roofit/app/weight/resetGoal").contains("\"goalWeight\":\"119.5\""))
        idleUntil { ShadowToast.getTextOfLatestToast() == "重设目标体重成功" }
        // A second weight-plan request shows the screen reloaded after the goal changed.
        idleUntil { backend.requests.count { it.path == "/roofit/app/weight/queryUserWeightPlan" } == 2 }
    }

    @Test
    fun aHalfJinGoalOpensOnADeviceThatWritesDecimalsWithAComma() {
        val weight = myWeight(plan.replace("\"goalWeight\":120.0", "\"goalWeight\":120.5"), trend)
        idleUntil { text(weight, R.id.weight_goal_num_tv) == "120.5" }
        val locale = Locale.getDefault()
        // GERMANY formats decimals with a comma, and the dialog is still expected to show 120.5
        // with a point.
        Locale.setDefault(Locale.GERMANY)
        try {
            tap(weight.findViewById(R.id.weight_goal_num_tv))
            assertEquals("120.5", text(latestDialog() as EditGoalWeightDialog, R.id.weight_tv))
        } finally {
            // The default locale is restored even when an assertion fails, so later tests keep it.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aTrendDayWithoutAWeightLeavesTheOthersShown() {
        // Today's record has a null weight. It is dropped, so one row is left and the average
        // stays 132.0.
        val weight = myWeight(plan, """{"avgWeight":132.0,"goalWeight":120.0,
            "userDateWeightRecords":[{"recordDate":"${time(-2)}","recordTime":"${time(-2)}","weight":132.0},
            {"recordDate":"${time(0)}","recordTime":"${time(0)}","weight":null}]}""")
        idleUntil { text(weight, R.id.ave_weight_tv) == "132.0" }
        val rows = weight.findViewById<RecyclerView>(R.id.rv_weight_data)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("132.0 12.0", rows.findViewHolderForAdapterPosition(0)!!.itemView.let { text(it, R.id.weight_tv) + " " + text(it, R.id.distance_goal_tv) })
    }

    @Test
    fun theDialogsStartFromTheBestKnownWeightAndReportInJin() {
        // currentWeight and goalWeight of 0.0 count as unset, and the trend is an empty object.
        val weight = myWeight("""{"beginWeight":150.0,"currentWeight":0.0,"goalWeight":0.0}""", "{}", "/roofit/app/weight/recordUserWeight" to "{}", "/roofit/app/weight/resetGoal" to "null")
        // Waits for at least two requests, the plan and the trend, and for the begin weight to be
        // shown.
        idleUntil { backend.requests.size >= 2 && text(weight, R.id.weight_original_num_tv) == "150.0" }

        // no record and no current weight: the ruler starts at the begin weight; KG shows half of it
        tap(weight.findViewById(R.id.record_weight_tv))
        val dialog = latestDialog() as RecordWeightDialog
        assertEquals("150.0", text(dialog, R.id.weight_tv))
        // rb_two switches to KG, which halves 150.0 jin to 75.0.
        tap(dialog.findViewById<RadioButton>(R.id.rb_two))
        assertEquals("75.0", text(dialog, R.id.weight_tv))
        assertEquals("KG", (dialog.findViewById<RadioButton>(R.id.rb_one)).text)
        tap(dialog.findViewById(R.id.confirm_record_tv))
        // Although KG was shown, the weight is sent in jin, as 150.0.
        assertTrue(sent("/roofit/app/weight/recordUserWeight").contains("\"weight\":\"150.0\""))

        // no goal yet: the goal dialog starts from the begin weight too, and confirms what it shows
        tap(weight.findViewById(R.id.weight_goal_num_tv))
        // The goal dialog opens in the KG chosen before and shows whole numbers, so 150 jin shows
        // as 75.
        val goal = latestDialog() as EditGoalWeightDialog
        assertEquals("75", text(goal, R.id.weight_tv))
        tap(goal.findViewById(R.id.confirm_record_tv))
        // The goal is sent in jin with no decimal part.
        assertTrue(sent("/roofit/app/weight/resetGoal").contains("\"goalWeight\":\"150\""))
    }

    @Test
    fun theGoalDialogKeepsTheUnitChosenAndShowsTheWeightInIt() {
        // A goal of 120.0 jin is 60 in KG.
        val weight = myWeight("""{"beginWeight":150.0,"currentWeight":0.0,"goalWeight":120.0}""", "{}", "/roofit/app/weight/resetGoal" to "null")
        idleUntil { backend.requests.size >= 2 && text(weight, R.id.weight_goal_num_tv) == "120.0" }
        tap(weight.findViewById(R.id.weight_goal_num_tv))
        val goal = latestDialog() as EditGoalWeightDialog
        // KG chosen, then chosen again: it stays KG and the goal shows in KG
        tap(goal.findViewById<RadioButton>(R.id.rb_two))
        // Tapping the checked button a second time must not switch the unit back.
        tap(goal.findViewById<RadioButton>(R.id.rb_two))
        assertTrue(goal.findViewById<RadioButton>(R.id.rb_two).isChecked)
        assertEquals("60", text(goal, R.id.weight_tv))
        tap(goal.findViewById(R.id.confirm_record_tv))
        assertTrue(sent("/roofit/app/weight/resetGoal").contains("\"goalWeight\":\"120\""))
    }

    /**
     * The de qualifier runs with German resources, where decimals are written with a comma. The
     * dialog and the request still use a point.
     */
    @Test
    @Config(qualifiers = "de")
    fun theWeightDialogOpensWhereTheDecimalSeparatorIsAComma() {
        val weight = myWeight("""{"beginWeight":150.0,"currentWeight":0.0,"goalWeight":0.0}""", "{}", "/roofit/app/weight/recordUserWeight" to "{}")
        idleUntil { backend.requests.size >= 2 && text(weight, R.id.weight_original_num_tv) == "150.0" }
        tap(weight.findViewById(R.id.record_weight_tv))
        val dialog = latestDialog() as RecordWeightDialog
        assertEquals("150.0", text(dialog, R.id.weight_tv))
        tap(dialog.findViewById(R.id.confirm_record_tv))
        assertTrue(sent("/roofit/app/weight/recordUserWeight").contains("\"weight\":\"150.0\""))
    }

    private fun dayOfMonth(d: Int) = day().withDayOfMonth(d)

    /**
     * Day 3 trained 2400 s and ate 1800.5 kcal; day 10 trained 1200 s, ate 0 kcal and weighed
     * 130.4; day 28 of last month ate 900 kcal. It is a getter, so the dates follow today on every
     * read.
     */
    private val monthRecords
        get() = """{"dayList":[{"date":"${dayOfMonth(3)} 00:00:00","isFit":1,"workdayName":"胸部训练","fitTime":2400,
        "fitCapacity":1200,"isEat":1,"calories":1800.5,"fastActionFitTime":1800},
        {"date":"${dayOfMonth(10)} 00:00:00","isFit":1,"fitTime":1200,"fitCapacity":600,"isEat":1,"calories":0,
        "isRecordWeight":1,"weight":130.4},{"date":"${day().minusMonths(1).withDayOfMonth(28)} 00:00:00","isEat":1,"calories":900}],
        "weightRecordDays":1,"avgWeight":130.4,"avgWeightDiff":-1.6,"eatRecordDays":2,"maxContinuousEatDays":1,"fitDays":2,
        "fastActionFitTime":3010}"""

    /** The 历史 page of the record tab, once its month has loaded. */
    private fun historyPage(main: MainActivity): Pair<RecordCalendarFragment, View> {
        // The history page is reached by its tab text. The wait on 2 eat-record days shows the
        // month answer has been drawn.
        tap(main, "历史")
        val record = main.supportFragmentManager.fragments.filterIsInstance<RecordFragment>().single()
        val history = record.childFragmentManager.fragments.filterIsInstance<RecordCalendarFragment>().single()
        idleUntil { text(history.requireView(), R.id.diet_record_days_tv) == "2" }
        return history to history.requireView()
    }

    /** The calendar cell of [date] in the month shown, a Monday-first grid ([d] of this month by default). */
    private fun cell(page: View, d: Int, date: LocalDate = dayOfMonth(d)): View {
        val grid = page.findViewById<RecyclerView>(R.id.calendar_rv)
        // Monday-first: value − 1 puts Monday at 0. A month that begins on a Sunday (7) puts day 3
        // at 6 + 2 = 8.
        return grid.findViewHolderForAdapterPosition(date.withDayOfMonth(1).dayOfWeek.value - 1 + date.dayOfMonth - 1)!!.itemView
    }

    /**
     * A hidden tag reads as an empty string, so every cell gives four strings in the order
     * training, calories, weight, sport.
     */
    private fun tags(cell: View) = listOf(R.id.training_tv, R.id.calorie_tv, R.id.weight_tv, R.id.sport_tv)
        .map { cell.findViewById<TextView>(it).let { tv -> if (tv.visibility == View.VISIBLE) tv.text.toString() else "" } }

    @Test
    fun reviewMyRecordsAndTheHistoryCalendarAsAMember() {
        signIn()
        // todayFitTime of 1500 s is shown as 25 minutes.
        serveRecordTab(userRecord(extra = ""","todayFitTime":1500,"todayActionCount":4,"todayFitGroupCount":12"""), member = 1)
        backend.put("/roofit/app/calendar/month", monthRecords)
        backend.put("/roofit/app/calendar/day", """{"weight":"132.0","fitTime":2400,"calories":1800,
            "fitDay":{"planName":"增肌计划","workdayName":"胸部训练"},"actionCount":3,"actionGroupCount":8,
            "fitDayCompleteGroupList":[{"groupType":"1","completeGroupCount":4,"actionList":[{"actionName":"卧推","actionId":1}]}],
            "eatDayCompleteGroupList":[{"groupType":"3","calories":1800,"userEatDayCompleteFoodList":[{"foodName":"米饭","calories":1800}]}]}""")
        val (main, page) = recordTab()
        assertEquals("22.3", text(page, R.id.bmi_tv))
        assertEquals("近7日下降了", text(page, R.id.weight_week_label_tv))
        assertEquals("1.6斤", text(page, R.id.weight_week_change_tv))
        assertEquals("今日已打卡", text(page, R.id.check_today_status_tv))
        assertEquals("25", text(page, R.id.sport_time_tv))
        assertEquals("12", text(page, R.id.sport_action_group_tv))
        val kcal = page.findViewById<BarChart>(R.id.calorie_barchart)
        idleUntil { kcal.data != null }
        val bars = kcal.data.dataSets[0]
        // Calorie bars: yesterday at x 5 and today at x 6.
        assertEquals(listOf(5f to 1800f, 6f to 1500f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).let { e -> e.x to e.y } })

        val (_, history) = historyPage(main)
        assertEquals(View.GONE, history.findViewById<View>(R.id.ll_vip_quity_lock).visibility)
        // Day 3: the workday name, its calories, no weight, and 1800 s of quick training shown as
        // 30 minutes.
        assertEquals(listOf("胸部训练", "1800.5千卡", "", "30分钟"), tags(cell(history, 3)))
        assertEquals(listOf("", "0千卡", "130.4斤", ""), tags(cell(history, 10)))
        assertEquals("130.4", text(history, R.id.average_weight_tv))
        assertEquals("900", text(history, R.id.diet_goal_days_tv))
        tap(cell(history, 3))
        val dayScreen = next(main) as RecordDayActivity
        // The day screen gets the ISO date in its date extra.
        assertEquals(dayOfMonth(3).toString(), dayScreen.intent.getStringExtra("date"))
        idleUntil { text(dayScreen, R.id.training_plan_name_tv) == "增肌计划" }
        assertEquals("132", text(dayScreen, R.id.weight_tv))
        // The weight "132.0" shows as 132, and fitTime 2400 s shows as 40 minutes.
        assertEquals("40", text(dayScreen, R.id.fit_time_tv))
        assertTrue(texts(dayScreen).containsAll(listOf("胸部训练", "卧推", "午餐", "米饭")))
    }

    @Test
    fun pickTheDietChartRangeOnTheRecordTab() {
        signIn()
        serveRecordTab(userRecord())
        val (_, page) = recordTab()
        tap(page.findViewById(R.id.ll_data))
        val dialog = latestDialog() as CalendarSelectDialog
        tapDay(dialog.findViewById(R.id.calendar), day(), 1)
        tapDay(dialog.findViewById(R.id.calendar), day(), day().dayOfMonth)
        tap(dialog.findViewById(R.id.confirm_tv))
        val first = day().withDayOfMonth(1)
        // The eat-day list is fetched again with the chosen start date in its query.
        idleUntil { backend.requests.any { it.path == "/roofit/app/detailInfo/getUserEatDayList" && "startDate=$first" in it.query.orEmpty() } }
        assertEquals("${first.toString().substring(5).replace('-', '.')}-${day().toString().substring(5).replace('-', '.')}",
            text(page, R.id.select_date_tv))
    }

    @Test
    fun theHistoryIsLockedForNonMembers() {
        signIn()
        serveRecordTab(userRecord())
        backend.put("/roofit/app/calendar/month", monthRecords)
        val (main, _) = recordTab()
        val (_, history) = historyPage(main)
        // Non-members see the lock, and tapping a day starts nothing.
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.ll_vip_quity_lock).visibility)
        tap(cell(history, 3))
        assertNull(shadowOf(main).nextStartedActivity)
        tap(history.findViewById(R.id.go_vip))
        val vip = shadowOf(main).nextStartedActivity
        assertEquals(VipInfoActivity::class.java.name, vip.component!!.className)
        // The VIP button opens VipInfoActivity with the type extra set to 6.
        assertEquals(6, vip.getIntExtra("type", 0))
    }

    /** Each day's bar height (0..1) as the bars view draws it: a fill drawn over that day's track. */
    private fun bars(view: View): Map<Int, Float> {
        // Draws the view into a bare Canvas and reads Robolectric's record of its drawRoundRect
        // calls in order.
        val canvas = Canvas()
        view.draw(canvas)
        val drawn = shadowOf(canvas)
        val heights = mutableMapOf<Int, Float>()
        var day = 0
        var track: RectF? = null
        for (i in 0 until drawn.roundRectPaintHistoryCount) {
            val rect = drawn.getDrawnRoundRect(i).rect
            // A rect at a new left edge starts the next day's track, while a rect sharing the
            // track's left edge is that day's fill. Days are counted from 1 in drawing order, so
            // the keys match days of the month only when every day draws a track.
            if (track == null || rect.left != track.left) {
                track = rect
                day++
            } else {
                // The height ratio rounded to two places; a 40 px fill over a 200 px track gives
                // 0.2.
                heights[day] = Math.round((rect.height() / track.height()) * 100) / 100f
            }
        }
        return heights
    }

    @Test
    fun theHistoryScalesItsBarsFiltersTagsAndTurnsMonths() {
        signIn()
        serveRecordTab(userRecord(), member = 1)
        backend.put("/roofit/app/calendar/month", monthRecords)
        val (main, _) = recordTab()
        val (_, history) = historyPage(main)
        // the fullest day fills its bar; a day eaten with 0 kcal still shows the 20% floor
        assertEquals(mapOf(3 to 1f, 10 to 0.2f), bars(history.findViewById(R.id.diet_bars_view)))
        // Training: day 3's 2400 s fills the bar, and day 10's 1200 s fills half of it.
        assertEquals(mapOf(3 to 1f, 10 to 0.5f), bars(history.findViewById(R.id.training_bars_view)))
        // 3010 s over 2 training days: 50 minutes in all, 26 a day (rounded up)
        assertEquals("50", text(history, R.id.training_duration_tv))
        // Both figures use the month's fastActionFitTime (3010 s), not the per-day fitTime values,
        // which add up to 3600 s.
        assertEquals("26", text(history, R.id.training_ave_times_tv))
        tap(history.findViewById(R.id.weight_filter_tv))
        // The weight filter hides the weight tag on day 10, and its calorie tag stays.
        assertEquals(listOf("", "0千卡", "", ""), tags(cell(history, 10)))
        tap(history.findViewById(R.id.previous_month_img))
        val previous = day().minusMonths(1)
        // The previous month is requested with date=yyyy-MM.
        idleUntil { backend.requests.any { it.path == "/roofit/app/calendar/month" && it.query == "date=${previous.toString().take(7)}" } }
        assertEquals("${previous.monthValue}月趋势总览", text(history, R.id.month_overview_tv))
        // of the answer, only the day of the month shown is put in the grid
        assertEquals(listOf("", "900千卡", "", ""), tags(cell(history, 28, previous.withDayOfMonth(28))))
        // Day 3 of the previous month stays empty, even though the same answer still carries this
        // month's day 3.
        assertEquals(listOf("", "", "", ""), tags(cell(history, 3, previous.withDayOfMonth(3))))
    }

    @Test
    fun aDaysRecordSortsMealsAndFallsBackWhereTheServerIsSilent() {
        signIn()
        // A weight of "0" counts as unrecorded. Null calories are summed from the meals, 600 + 400
        // + 200 = 1200. fitTime 1830 s (30.5 minutes) shows as 31, and planFitTime 2460 s shows as
        // 41. An empty planName falls back to a fixed title.
        backend.put("/roofit/app/calendar/day", """{"weight":"0","fitTime":1830,"calories":null,"planFitTime":2460,"fitCapacity":" ",
            "fitDay":{"planName":"","workdayName":"腿部训练"},
            "fitDayCompleteGroupList":[{"groupType":"1","completeGroupCount":3,"actionList":[{"actionName":"深蹲"}]},{"groupType":"1","actionList":[]}],
            "eatDayCompleteGroupList":[{"groupType":"DINNER","calories":600,"userEatDayCompleteFoodList":[
            {"foodName":"米饭","calories":300,"sort":2},{"foodName":"鸡胸肉","calories":300,"sort":1}]},
            {"groupType":"1","calories":400,"userEatDayCompleteFoodList":[{"foodName":"燕麦","calories":400}]},
            {"groupType":"4","calories":200,"userEatDayCompleteFoodList":[]}],
            "fastCompleteActionList":[{"actionName":"跑步","unit":"分钟","actualFitTime":3725,"actualCalorie":300},
            {"actionName":"跳绳","unit":"个","actualWeight":"500.0","actualCalorie":100}]}""")
        val screen = launch(RecordDayActivity::class.java, Intent().putExtra("date", dayOfMonth(3).toString()))
        idleUntil { text(screen, R.id.training_day_name_tv) == "腿部训练" }
        assertEquals(listOf("", "未记录"), listOf(text(screen, R.id.weight_tv), text(screen, R.id.weight_unit_tv)))
        assertEquals("31", text(screen, R.id.fit_time_tv))
        assertEquals("当日训练", text(screen, R.id.training_plan_name_tv))
        assertEquals("41\n分钟", text(screen, R.id.training_time_tv))
        assertEquals("1200", text(screen, R.id.calories_tv))
        val meals = setOf("早餐", "下午加餐", "晚餐", "燕麦", "鸡胸肉", "米饭")
        // Meals are ordered by type, with group "1" before the dinner group, and foods by sort, 1
        // before 2. The group 4 entry with no foods shows no heading.
        assertEquals(listOf("早餐", "燕麦", "晚餐", "鸡胸肉", "米饭"), texts(screen.findViewById<View>(R.id.diet_rv)).filter { it in meals })
        // 3725 s shows as hours and minutes, with the leftover seconds dropped, and the count
        // action shows actualWeight "500.0" as a whole count with its unit.
        assertTrue(texts(screen.findViewById<View>(R.id.daily_sport_rv)).containsAll(listOf("1小时2分钟", "500个", "100千卡")))
        tap(screen.findViewById(R.id.previous_day_img))
        // The previous-day arrow asks for the day before.
        idleUntil { backend.requests.any { it.query == "date=${dayOfMonth(2)}" } }
    }

    @Test
    fun theOverviewPlacesTheBmiFlagAndStylesTheWeeksChange() {
        signIn()
        serveRecordTab(userRecord(bmi = 21.25, weekDiff = 0.0))
        val (_, page) = recordTab()
        val flag = page.findViewById<View>(R.id.bmi_flag_img)
        // A BMI of 21.25 places the flag at bias 0.375; later 40.0 pins it to 1 and 0.0 hides it.
        assertEquals(0.375f, (flag.layoutParams as ConstraintLayout.LayoutParams).horizontalBias)
        assertEquals("近7日无变化", text(page, R.id.weight_week_label_tv))
        // A week with no change shows no number.
        assertEquals("", text(page, R.id.weight_week_change_tv))
        assertEquals("1小时前更新", text(page, R.id.weight_update_time_tv))
        // days between records repeat the current weight on the line; only recorded days get a dot
        val chart = page.findViewById<LineChart>(R.id.weight_line_chart).data
        // The line has seven points, one per day. The second data set holds only the two recorded
        // days, at x 4 and x 6.
        assertEquals(7, chart.dataSets[0].entryCount)
        assertEquals(listOf(4f, 6f), (0 until chart.dataSets[1].entryCount).map { chart.dataSets[1].getEntryForIndex(it).x })

        // Replacing weighed blanks the last record time, which then shows as no record.
        backend.put("/roofit/app/detailInfo/getUserDetail", userRecord(bmi = 40.0, weekDiff = 0.8)
            .replace("\"userTodayCheck\":1", "\"userTodayCheck\":0").replace(weighed, ""))
        pull(page.findViewById(R.id.refreshLayout))
        idleUntil { text(page, R.id.weight_week_label_tv) == "近7日上升了" }
        assertEquals(1f, (flag.layoutParams as ConstraintLayout.LayoutParams).horizontalBias)
        assertEquals("0.8斤", text(page, R.id.weight_week_change_tv))
        assertEquals("今日未打卡", text(page, R.id.check_today_status_tv))
        assertEquals("暂无记录", text(page, R.id.weight_update_time_tv))

        backend.put("/roofit/app/detailInfo/getUserDetail", userRecord(bmi = 0.0))
        pull(page.findViewById(R.id.refreshLayout))
        idleUntil { text(page, R.id.bmi_tv) == "0.0" }
        assertEquals(View.GONE, flag.visibility)
    }

    /**
     * Down at y 10, moves to 300 and then 600 within 200 ms, then release: a downward pull that
     * refreshes the layout.
     */
    private fun pull(view: View) {
        val start = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, 10f, 10f, start)
        touch(view, MotionEvent.ACTION_MOVE, 10f, 300f, start + 100)
        touch(view, MotionEvent.ACTION_MOVE, 10f, 600f, start + 200)
        touch(view, MotionEvent.ACTION_UP, 10f, 600f, start + 300)
        idle()
    }

    @Test
    fun deletingAfterASecondPageShowsTheWallFromItsFirstPage() {
        signIn()
        // The picture urls point at the fake backend, so image loads go to the same server.
        val img = backend.baseUrl + "p/"
        fun rows(vararg ids: Int) = ids.joinToString(",") { """{"photoWallId":$it,"pictureUrl":"${img}$it.jpg","createTime":"${time(0)}"}""" }
        // A total of 60 with only three rows tells the wall that more pages exist.
        backend.put("/roofit/app/photoWall/getPhotoWall", """{"total":60,"rows":[${rows(1, 2, 3)}]}""")
        backend.put("/roofit/app/photoWall/delPhotoWallByIds", "null")
        val wall = launch(MyPhotoWallActivity::class.java)
        val grid = wall.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { grid.adapter!!.itemCount == 3 }
        // pulling up loads the second page of 50
        backend.put("/roofit/app/photoWall/getPhotoWall", """{"total":60,"rows":[${rows(4)}]}""")
        // The grid is scrolled to its end first, so the upward drag on the layout counts as
        // loading more.
        grid.scrollBy(0, 10_000)
        val start = SystemClock.uptimeMillis()
        val layout = wall.findViewById<View>(R.id.refreshLayout)
        touch(layout, MotionEvent.ACTION_DOWN, 10f, 600f, start)
        touch(layout, MotionEvent.ACTION_MOVE, 10f, 300f, start + 100)
        touch(layout, MotionEvent.ACTION_MOVE, 10f, 10f, start + 200)
        touch(layout, MotionEvent.ACTION_UP, 10f, 10f, start + 300)
        idleUntil { grid.adapter!!.itemCount == 4 }
        assertTrue(backend.requests.last { it.path == "/roofit/app/photoWall/getPhotoWall" }.query.orEmpty().contains("pageNum=2"))

        // After the delete the wall reloads from page 1, so this answer replaces all four tiles
        // with two.
        backend.put("/roofit/app/photoWall/getPhotoWall", """{"total":57,"rows":[${rows(2, 3)}]}""")
        // Edit mode, then pick the first tile (id 1), then delete.
        tap(wall.findViewById(R.id.rl_title_right))
        tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(wall.findViewById(R.id.rl_title_right))
        // The picked ids are sent as a JSON array.
        assertEquals("[1]", sent("/roofit/app/photoWall/delPhotoWallByIds"))
        // Three wall requests in all: page 1, page 2, and the reload after the delete.
        idleUntil { backend.requests.count { it.path == "/roofit/app/photoWall/getPhotoWall" } == 3 }
        idle()
        assertEquals(2, grid.adapter!!.itemCount)
    }

    @Test
    fun addPhotosToTheWallThenPreviewAndDeleteSome() {
        signIn()
        val img = backend.baseUrl + "p/"
        // The strip holds one photo plus the add tile at position 0, which makes two items.
        serveRecordTab(userRecord(extra = ""","photoWallList":[{"photoWallId":5,"pictureUrl":"${img}a.jpg","createTime":"${time(-1)}"}]"""))
        // The upload answer has an empty url in the middle; only the two non-empty urls reach
        // batchPhotoWall.
        backend.put("/roofit/app/oss/batch/imgUpload", """[{"url":"${img}b.jpg"},{"url":""},{"url":"${img}c.jpg"}]""")
        backend.put("/roofit/app/photoWall/batchPhotoWall", "null")
        backend.put("/roofit/app/photoWall/delPhotoWallByIds", "null")
        val (main, page) = recordTab()
        val strip = page.findViewById<RecyclerView>(R.id.rv_photo_wall)
        assertEquals(2, strip.adapter!!.itemCount)
        // the first tile opens the picture picker, which hands back two compressed pictures
        tap(strip.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping the add tile starts the picture selector for a result, and the picked list is
        // handed back below the same way pick does it in the profile tests.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(PictureSelectorActivity::class.java.name, picker.intent.component!!.className)
        val picked = ArrayList(listOf("b.jpg", "c.jpg").map { name ->
            LocalMedia().apply { compressPath = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        })
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked))
        val upload = sent("/roofit/app/oss/batch/imgUpload")
        // The batch upload puts each file's index in front of its name.
        assertTrue(upload.contains("filename=\"0_b.jpg\"") && upload.contains("filename=\"1_c.jpg\""))
        assertEquals("[\"${img}b.jpg\",\"${img}c.jpg\"]", sent("/roofit/app/photoWall/batchPhotoWall"))
        idleUntil { ShadowToast.getTextOfLatestToast() == "照片墙新增照片成功" }

        backend.put("/roofit/app/photoWall/getPhotoWall", """{"total":3,"rows":[{"photoWallId":12,"pictureUrl":"${img}c.jpg","createTime":"${time(0)}"},
            {"photoWallId":11,"pictureUrl":"${img}b.jpg","createTime":"${time(0)}"},{"photoWallId":5,"pictureUrl":"${img}a.jpg","createTime":"${time(-1)}"}]}""")
        tap(page.findViewById(R.id.cl_photo_wall))
        val wall = next(main) as MyPhotoWallActivity
        val grid = wall.findViewById<RecyclerView>(R.id.rv_list)
        // childCount waits for tiles that are actually bound and laid out, not just for the
        // adapter's item count.
        idleUntil { grid.childCount == 3 }
        fun tile(i: Int) = grid.findViewHolderForAdapterPosition(i)!!.itemView
        // Each tile shows the date part of its createTime.
        assertEquals(listOf(day(), day(), day(-1)).map { it.toString() }, (0..2).map { text(tile(it), R.id.create_time_tv) })
        tap(tile(1))
        val preview = latestDialog()
        // Previewing the second tile shows its place as 2/3.
        assertTrue(texts(preview.window!!.decorView).contains("2/3"))
        preview.dismiss()

        // 编辑 then 删除 with nothing picked just leaves the edit mode
        tap(wall.findViewById(R.id.rl_title_right))
        // Tapping the title button once turns it into the delete action.
        assertEquals("删除", text(wall, R.id.tv_title_right))
        tap(wall.findViewById(R.id.rl_title_right))
        assertEquals("编辑", text(wall, R.id.tv_title_right))
        tap(wall.findViewById(R.id.rl_title_right))
        // Tiles 0 and 2 are ids 12 and 5, and they are sent in the order they were picked.
        tap(tile(0))
        tap(tile(2))
        backend.put("/roofit/app/photoWall/getPhotoWall", """{"total":1,"rows":[{"photoWallId":11,"pictureUrl":"${img}b.jpg","createTime":"${time(0)}"}]}""")
        tap(wall.findViewById(R.id.rl_title_right))
        assertEquals("[12,5]", sent("/roofit/app/photoWall/delPhotoWallByIds"))
        idleUntil { grid.childCount == 1 }
        // After the delete the title button goes back to its edit label.
        assertEquals("编辑", text(wall, R.id.tv_title_right))
    }
}
