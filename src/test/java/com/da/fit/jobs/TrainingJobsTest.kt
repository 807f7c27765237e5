/*
 * Drives the training flow end to end under Robolectric: opening a planned day from the check
 * page, logging sets, resting, editing the day while training, minimising and restoring a session,
 * and finishing and sharing the day. Each test signs in, puts JSON bodies on `backend` for the
 * paths the screens call (mostly through `serveDay`), launches a screen, and then taps views and
 * advances the main looper. It then checks both the UI and the request bodies the screens sent.
 * The small helpers locate pages, list rows, dialogs and keypad digits, so the tests read as
 * sequences of user actions.
 */
package com.da.fit.jobs

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.ExerciseSessionStore
import com.da.fit.common.utils.MMKVUtil
import com.da.fit.module.service.RestReminderTestService
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.action.adapter.ActionChooseAdapter
import com.da.fit.module.ui.action.view.library.ChooseActionActivity
import com.da.fit.module.ui.exercise.bean.ExerciseTimerState
import com.da.fit.module.ui.exercise.repository.PlanDayData
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActionFragment
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.da.fit.module.ui.exercise.view.finish.ExerciseFinishActivity
import com.da.fit.module.ui.exercise.view.prepare.ExercisePrepareActivity
import com.da.fit.module.ui.mine.view.FitSetActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 13–16: run a training day, change it on the fly, pause and resume it, finish it. */
class TrainingJobsTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use reads the current date again; the fixtures'
     * `fitDay` and the `date` extra always match the day the screens compute.
     */
    private val today get() = AppUtils.getCurrentDate()

    /**
     * Runs before every test, so no test sees a plan summary another test loaded moments earlier
     * under the same user and day.
     */
    @Before
    fun freshDay() {
        // The plan summary is cached for 2 s per user and day across screens.
        PlanDayData.invalidate()
    }

    // ---- backend input ----

    private fun action(id: Int, name: String, group: Int, row: Int, sets: Int, count: Int, unit: String, rest: Int, weight: Int = 0) =
        """{"actionId":$id,"actionName":"$name","fitDayGroupId":$group,"userFitDayGroupId":$group,"fitDayId":501,
           "groupCount":$sets,"setGroupCount":$sets,"groupActionCount":$count,"unit":"$unit","groupRest":$rest,
           "weight":$weight,"userFitDayActionId":$row,"apparatus":"杠铃"}"""

    /**
     * Planned as 3 sets of 10 at 40 with 60 s rest; the tests' 60 s rest, "20%" progress and 3-row
     * page all follow from these numbers.
     */
    private val bench = action(101, "杠铃卧推", 11, 1101, 3, 10, "kg/次", 60, 40)
    /**
     * Planned as 2 timed sets of 30 with 30 s rest and no weight. With the bench press this gives
     * 5 sets for the day, the denominator behind the progress percentages.
     */
    private val plank = action(102, "平板支撑", 12, 1201, 2, 30, "秒", 30)

    /**
     * Wraps one action as a plain group (`groupType` "1"); the super set in
     * `addsASuperSetFromTheLibrary` is written by hand with type "4" and two actions instead.
     */
    private fun group(id: Int, sort: Int, action: String, remark: String = "") =
        """{"groupType":"1","sort":$sort,"userFitDayGroupId":$id,"fitDayId":501,"groupRemark":"$remark","actionList":[$action]}"""

    /** The day the check page shows, and what the training screen loads for it. */
    private fun serveDay() {
        // Today's entry for the check page; `fitDay` is built from `today` so the page treats it
        // as the current day.
        backend.put("/roofit/app/fit/day/todayInfo",
            """{"fitDay":"$today 00:00:00","fitDayType":1,"planName":"增肌计划","planFree":1,"isComplete":0,"userFitDayId":501,"calendarList":[]}""")
        backend.put("/roofit/app/userGuide/getUserInfo", """{"nickName":"小林","isMember":0}""")
        // Feeds the prepare page. `exceptFitTime` 1800 s is what appears there as "30" minutes and
        // on the training screen as a 30-minute estimate.
        backend.put("/roofit/app/fit/day/actionByDate",
            """{"planStartTime":"2020-01-01","planEndTIme":"","hasWorkDay":true,"workdayName":"胸背日","exceptFitTime":1800,
               "apparatusSet":["杠铃","徒手"],"groupList":[${group(11, 1, bench)},${group(12, 2, plank)}]}""")
        backend.put("/roofit/app/fast/action/search/complete/group", "[]")
        backend.put("/roofit/app/recommend/fitPlan/list", """{"rows":[],"total":0}""")
        // What the training screen loads for the day; only this copy gives group 11 its remark,
        // which the remark dialog later shows.
        backend.put("/roofit/app/fit/day/startFit",
            """{"fitDayId":501,"exceptFitTime":1800,"workdayName":"胸背日","groupList":[${group(11, 1, bench, "肩胛收紧")},${group(12, 2, plank)}]}""")
        // Per-group detail, one path per `userFitDayGroupId`; tests that add or swap groups put
        // matching paths for 13 and 14 themselves.
        backend.put("/roofit/app/fit/day/fitDayActionDetail/11",
            """{"fitDayGroupAppVo":${group(11, 1, bench, "肩胛收紧")},"fitDayCompleteGroupAppVo":null}""")
        backend.put("/roofit/app/fit/day/fitDayActionDetail/12",
            """{"fitDayGroupAppVo":${group(12, 2, plank)},"fitDayCompleteGroupAppVo":null}""")
        backend.put("/roofit/app/action/101", """{"actionId":101,"name":"杠铃卧推","step":"躺平握杠"}""")
        backend.put("/roofit/app/action/102", """{"actionId":102,"name":"平板支撑","step":"肘撑"}""")
        // A "null" body here lets a set count as accepted;
        // `aRefusedSetIsRolledBackAndCanBeSentAgain` replaces it with an error envelope.
        backend.put("/roofit/app/fit/day/complete/group", "null")
    }

    // ---- screens ----

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The training screen as the prepare page opens it (ExercisePrepareFragment's intent). */
    private fun training(): ExercisingActivity = ready(launch(ExercisingActivity::class.java, Intent().putExtra("date", today)))

    /**
     * Waits until page 0 lists 3 rows, one per planned bench set. `runCatching` turns the failures
     * thrown while the fragment, its view or its adapter does not exist yet into `false`, so the
     * wait keeps polling.
     */
    private fun ready(training: ExercisingActivity): ExercisingActivity {
        idleUntil { runCatching { rows(page(training, 0)).adapter!!.itemCount == 3 }.getOrDefault(false) }
        return training
    }

    /**
     * Pages are matched by their "position" argument rather than by order in the fragment manager;
     * `first` throws if that page has not been created yet.
     */
    private fun page(training: ExercisingActivity, position: Int) =
        training.supportFragmentManager.fragments.filterIsInstance<ExercisingActionFragment>()
            .first { it.requireArguments().getInt("position") == position }

    /**
     * The set list inside one action page; each of its rows is one set.
     */
    private fun rows(page: ExercisingActionFragment) = page.requireView().findViewById<RecyclerView>(R.id.rv_group_list)

    /**
     * The `!!` fails when the row is not laid out yet, which is why callers wait on the adapter's
     * item count first.
     */
    private fun row(page: ExercisingActionFragment, index: Int, id: Int): View =
        rows(page).findViewHolderForAdapterPosition(index)!!.itemView.findViewById(id)

    /**
     * Always the most recently created dialog, so in a chain of dialogs each `dialog()` call
     * reaches the newest one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The rest countdown after a set, once it shows. */
    private fun restDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rest_tv) != null }

    /**
     * The text is the rest countdown in whole seconds, e.g. "60" for the bench press's
     * `groupRest`.
     */
    private fun restSeconds() = restDialog()!!.findViewById<TextView>(R.id.rest_tv).text.toString()

    /**
     * Waits for a request to `path` and parses its body as a JSON object; it fails on an array
     * body, which is why the edit check parses `updateActionUnitAndReplace` itself.
     */
    private fun body(path: String): JsonObject = JsonParser().parse(backend.await(path)!!.body).asJsonObject

    /**
     * Counts every recorded request to `path`, used to prove that a set was sent once, twice or
     * not again.
     */
    private fun requestsTo(path: String) = backend.requests.count { it.path == path }

    /**
     * Flattens a view tree depth-first with each parent before its children, so text lists come
     * out in on-screen nesting order.
     */
    private fun views(root: View): List<View> =
        if (root is android.view.ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** The list row that shows [text]. */
    private fun rowOf(root: View, text: String): View {
        // Starts from the view showing `text` and climbs until its parent is the RecyclerView,
        // giving the whole row so that a tap reaches the row's own click handling.
        var item: View = findText(root, text)
        while (item.parent !is RecyclerView) item = item.parent as View
        return item
    }

    /** Taps "添加" on the library row of [name], scrolling the shown list to it. */
    private fun addFromLibrary(library: ChooseActionActivity, name: String) {
        // The library can hold several lists that contain the same action; only the one currently
        // shown is taken, so the tap lands on a visible row.
        val list = views(library.window.decorView).filterIsInstance<RecyclerView>()
            .first { list -> list.isShown && (list.adapter as? ActionChooseAdapter)?.data?.any { it.name == name } == true }
        val index = (list.adapter as ActionChooseAdapter).data.indexOfFirst { it.name == name }
        // Scrolls first and then idles for 50 ms so the target row gets a view holder before
        // `findViewHolderForAdapterPosition` is asked for it.
        list.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        tap(list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.add_aciton_tv))
    }

    /**
     * Types on the dialog's digit keypad. Each character minus '0' indexes a list ordered zero to
     * nine, so "90" taps nine and then zero; a non-digit would index out of range.
     */
    private fun keys(dialog: Dialog, digits: String) = digits.forEach {
        tap(dialog.findViewById(listOf(R.id.zero_tv, R.id.one_tv, R.id.two_tv, R.id.three_tv, R.id.four_tv,
            R.id.five_tv, R.id.six_tv, R.id.seven_tv, R.id.eight_tv, R.id.nine_tv)[it - '0']))
    }

    /**
     * A row of the action list on the left, not of a page's set list, so `index` counts actions,
     * not sets.
     */
    private fun leftRow(training: ExercisingActivity, index: Int, id: Int): View =
        training.findViewById<RecyclerView>(R.id.rv_action_list).findViewHolderForAdapterPosition(index)!!.itemView.findViewById(id)

    /**
     * The names in the action list in display order; tests compare the whole list to see
     * additions, swaps and deletions.
     */
    private fun actionNames(training: ExercisingActivity) =
        views(training.findViewById(R.id.rv_action_list)).filter { it.id == R.id.action_des_tv }.map { (it as TextView).text.toString() }

    /** The action library as the training screen's "添加动作" opens it. */
    private fun serveLibrary() {
        // One action category and two library actions; their ids 201 and 202 are the ones the
        // super set test expects in what it sends.
        backend.put("/system/dict/data/type/roo_fit_action_type", """[{"dictValue":"1","dictLabel":"胸部"}]""")
        backend.put("/roofit/app/action/list",
            """{"rows":[{"actionId":201,"name":"哑铃飞鸟","apparatusDictLabel":"哑铃","actionTypeDictLabel":"胸部"},
                        {"actionId":202,"name":"俯卧撑","apparatusDictLabel":"徒手","actionTypeDictLabel":"胸部"}],"total":2}""")
    }

    // ---- job 13 ----

    @Test
    fun runsATrainingDayFromTheCheckPage() {
        signIn()
        serveDay()
        // A "null" body is the reply to the one-rep max save made at the end of this test.
        backend.put("/roofit/app/userActionRm", "null")
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.rb_exercise))
        idleUntil { texts(main).contains("开始今日训练") }
        tap(main, "开始今日训练")
        val prepare = next(main) as ExercisePrepareActivity
        // "30" and "分钟" come from `exceptFitTime` 1800 s, which is 30 minutes.
        assertTrue(texts(prepare).containsAll(listOf("30", "分钟", "杠铃", "杠铃卧推", "平板支撑")))
        tap(prepare.findViewById(R.id.begin_tv))
        val training = next(prepare) as ExercisingActivity
        ready(training)
        // The day is started for the `date` query of today; "0%" below shows that no set counts as
        // done yet.
        assertEquals("date=$today", backend.await("/roofit/app/fit/day/startFit")!!.query)
        assertTrue(texts(training).containsAll(listOf("胸背日", "预计需要30分钟", "杠铃卧推", "平板支撑", "0%")))

        // The whole-day clock counts up.
        idleFor(5)
        // Five seconds of idling give "00:05", so the day clock counts whole seconds up from zero.
        assertEquals("00:05", training.findViewById<TextView>(R.id.exercise_time_tv).text.toString())

        // The first set is lifted with more weight than planned: an empty entry is refused first.
        val bench = page(training, 0)
        // The value dialog is checked twice: confirming with nothing typed raises the
        // empty-content toast and leaves the value unchanged.
        tap(row(bench, 0, R.id.weight_value_tv))
        tap(dialog().findViewById(R.id.confirm_tv))
        assertTrue(ShadowToast.showedToast("内容不能为空"))
        type(dialog().findViewById<EditText>(R.id.et_text), "42.5")
        tap(dialog().findViewById(R.id.confirm_tv))
        assertEquals("42.5", (row(bench, 0, R.id.weight_value_tv) as TextView).text.toString())
        // Reps take whole numbers only.
        tap(row(bench, 0, R.id.times_value_tv))
        // "8.5" is refused with the whole-number toast, while "42.5" was accepted for the weight,
        // so only the reps field demands an integer.
        type(dialog().findViewById(R.id.et_text), "8.5")
        tap(dialog().findViewById(R.id.confirm_tv))
        assertTrue(ShadowToast.showedToast("请输入整数"))
        type(dialog().findViewById(R.id.et_text), "8")
        tap(dialog().findViewById(R.id.confirm_tv))

        // Marking the set done sends it and opens the rest dialog. The body carries the entered 8
        // reps and 42.5 weight next to the planned 10 reps.
        tap(row(bench, 0, R.id.group_state_img))
        idleUntil { restDialog() != null }
        val set = body("/roofit/app/fit/day/complete/group")
        assertEquals(11, set["userFitDayGroupId"].asInt)
        val done = set["actionList"].asJsonArray[0].asJsonObject
        assertEquals(1101, done["userFitDayActionId"].asInt)
        assertEquals(8, done["completeActionCount"].asInt)
        assertEquals(10, done["groupActionCount"].asInt)
        assertEquals("42.5", done["actualWeight"].asString)
        // One done set of the day's 5 (3 bench, 2 plank): 1 / 5 = 20%.
        assertEquals("20%", training.findViewById<TextView>(R.id.progress_tv).text.toString())

        // Rest after the set: the group's 60 s, with the reminder service set for the same moment.
        assertEquals("60", restSeconds())
        // The rest reminder is started as a service whose delay equals the 60 s rest shown in the
        // dialog.
        val reminder = shadowOf(app).nextStartedService
        assertEquals(RestReminderTestService::class.java.name, reminder.component!!.className)
        assertEquals(60, reminder.getIntExtra("extra_delay_seconds", 0))
        // Each tap on this button adds 10 s: 60 becomes 70.
        tap(dialog().findViewById(R.id.add_tv))
        assertEquals("70", restSeconds())
        // Minimising the rest dialog moves the countdown into the page; after 71 s, one past the
        // extended 70, it has ended and the panel hides.
        tap(dialog().findViewById(R.id.minimum_tv))
        assertEquals(View.VISIBLE, bench.requireView().findViewById<View>(R.id.rl_countdown).visibility)
        idleFor(71)
        assertEquals(View.GONE, bench.requireView().findViewById<View>(R.id.rl_countdown).visibility)

        // The group's remark, and the one-rep max for its reps.
        tap(bench.requireView().findViewById(R.id.remark_ll))
        assertEquals("肩胛收紧", dialog().findViewById<TextView>(R.id.hint_tv).text.toString())
        // A lone space counts as empty: the one-rep max dialog refuses it with its own toast.
        tap(bench.requireView().findViewById(R.id.rm_weight_ll))
        type(dialog().findViewById(R.id.weight_num_et), " ")
        tap(dialog().findViewById(R.id.confirm_tv))
        assertTrue(ShadowToast.showedToast("rm对应的重量不能为空"))
        type(dialog().findViewById(R.id.weight_num_et), "80")
        tap(dialog().findViewById(R.id.confirm_tv))
        // The page shows the saved weight with "kg", and the POST pairs it with `rmNum` 10, the
        // fixture's planned reps, not the 8 typed for the first set.
        idleUntil { (bench.requireView().findViewById<TextView>(R.id.action_rm_num_tv)).text.toString() == "80kg" }
        val rm = backend.requests.last { it.path == "/roofit/app/userActionRm" }
        assertEquals("POST", rm.method)
        val rmBody = JsonParser().parse(rm.body).asJsonObject
        assertEquals(101, rmBody["actionId"].asInt)
        assertEquals(10, rmBody["rmNum"].asInt)
        assertEquals("kg", rmBody["weightUnit"].asString)
        assertEquals(80.0, rmBody["weight"].asDouble, 0.0)
    }

    /** An action with no name and no cover still lists on the prepare page. */
    @Test
    fun anActionWithoutANameStillLists() {
        signIn()
        serveDay()
        // Same as the plank fixture except for the empty name, so the summary line below still
        // comes from 2 sets, 30 per set and 30 s rest.
        val unnamed = action(102, "", 12, 1201, 2, 30, "秒", 30)
        backend.put("/roofit/app/fit/day/actionByDate",
            """{"planStartTime":"2020-01-01","planEndTIme":"","hasWorkDay":true,"workdayName":"胸背日","exceptFitTime":1800,
               "apparatusSet":["杠铃"],"groupList":[${group(11, 1, bench)},${group(12, 2, unnamed)}]}""")
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.rb_exercise))
        idleUntil { texts(main).contains("开始今日训练") }
        tap(main, "开始今日训练")
        val prepare = next(main) as ExercisePrepareActivity
        // The shown texts are the failure message, so a miss prints what the page actually listed.
        assertTrue(texts(prepare).toString(), texts(prepare).containsAll(listOf("杠铃卧推", "共2组 · 每组30秒 · 组休30秒")))
    }

    /** Settings chosen in 训练设置 drive timed sets, the rest after an action's last set and the reminders. */
    @Test
    fun timedSetsAndRestFollowTheTrainingSettings() {
        // Settings are changed from the training screen's own settings entry, so they apply to the
        // day already open.
        signIn()
        serveDay()
        val training = training()
        tap(training.findViewById(R.id.exercise_set_img))
        val settings = next(training) as FitSetActivity
        tap(settings.findViewById(R.id.rb_timer_countdown))
        tap(settings.findViewById(R.id.rb_countdown_hint_women))
        tap(settings.findViewById(R.id.rb_shock))
        tap(settings.findViewById(R.id.follow_rest_custom))
        // An empty custom rest is refused on save; "45" is then saved and used after an action's
        // last set.
        type(settings.findViewById(R.id.follow_rest_seconds), "")
        tap(settings.findViewById(R.id.fit_rest_save))
        assertTrue(ShadowToast.showedToast("请输入休息时间"))
        type(settings.findViewById(R.id.follow_rest_seconds), "45")
        tap(settings.findViewById(R.id.fit_rest_save))
        assertTrue(ShadowToast.showedToast("保存成功"))

        // The plank's timed sets count down from 30 s and complete themselves.
        tap(training.findViewById<RecyclerView>(R.id.rv_action_list).findViewHolderForAdapterPosition(1)!!.itemView)
        val plank = page(training, 1)
        idleUntil { rows(plank).adapter!!.itemCount == 2 }
        idleFor(1)
        tap(row(plank, 0, R.id.begin_time_tv))
        // The idle span includes the plank's 30 s count. No tap marks this set done; the rest
        // dialog appears once the countdown ends and the set is sent with all 30 counted.
        idleFor(3 + 1 + 30 + 3)
        idleUntil { restDialog() != null }
        val set = body("/roofit/app/fit/day/complete/group")
        assertEquals(12, set["userFitDayGroupId"].asInt)
        assertEquals(30, set["actionList"].asJsonArray[0].asJsonObject["completeActionCount"].asInt)
        // Between sets the group's own 30 s rest applies; skipping it lets the last set start at
        // once.
        assertEquals("30", restSeconds())
        tap(restDialog()!!.findViewById(R.id.jump_tv))

        // After the action's last set the custom rest applies; the reminder vibrates when it ends.
        tap(row(plank, 1, R.id.begin_time_tv))
        idleFor(3 + 1 + 30 + 3)
        idleUntil { restDialog() != null }
        // After the action's last set the custom 45 s rest replaces the group's 30 s.
        assertEquals("45", restSeconds())
        // Drains the started-service queue and keeps the last entry, the reminder for this rest;
        // `last` throws if nothing was started.
        val reminder = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(45, reminder.getIntExtra("extra_delay_seconds", 0))
        // The reminder service is built and started with the captured intent by hand; after its 45
        // s delay the vibrator has run for 3000 ms, the vibration setting chosen above.
        Robolectric.buildService(RestReminderTestService::class.java, reminder).create().startCommand(0, 1)
        idleFor(45)
        assertEquals(3000L, shadowOf(app.getSystemService(android.os.Vibrator::class.java)).milliseconds)

        // The countdown's end signal left the chosen voice in place.
        tap(training.findViewById(R.id.exercise_set_img))
        val again = next(training) as FitSetActivity
        // Reopening the settings shows that running a countdown with a spoken end signal did not
        // reset the chosen voice or timer mode.
        assertTrue(again.findViewById<android.widget.RadioButton>(R.id.rb_countdown_hint_women).isChecked)
        assertTrue(again.findViewById<android.widget.RadioButton>(R.id.rb_timer_countdown).isChecked)
    }

    /** A timed set marked done by hand while its countdown runs is sent once. */
    @Test
    fun aTimedSetCompletedByHandIsNotSentAgainWhenItsCountdownEnds() {
        signIn()
        serveDay()
        // Stored before the training screen opens, under the key exactly as the app spells it.
        MMKVUtil.encode("SP_TIMER_RLOE", 1)
        val training = training()
        tap(training.findViewById<RecyclerView>(R.id.rv_action_list).findViewHolderForAdapterPosition(1)!!.itemView)
        val plank = page(training, 1)
        idleUntil { rows(plank).adapter!!.itemCount == 2 }
        tap(row(plank, 0, R.id.begin_time_tv))
        idleFor(3 + 1)
        // The set's timer is minimised into the page partway through; the set is then marked done
        // by hand while it still runs.
        tap(dialog().findViewById(R.id.minimum_tv))
        assertEquals(View.VISIBLE, plank.requireView().findViewById<View>(R.id.cl_timer).visibility)
        tap(row(plank, 0, R.id.group_state_img))
        idleUntil { restDialog() != null }
        tap(restDialog()!!.findViewById(R.id.jump_tv))
        // The original countdown is given time to end. A count of 1 shows that its ending did not
        // send the already-finished set again.
        idleFor(30 + 3)
        assertEquals(1, requestsTo("/roofit/app/fit/day/complete/group"))
    }

    @Test
    fun aRefusedSetIsRolledBackAndCanBeSentAgain() {
        signIn()
        serveDay()
        // Every set the day sends now gets a failing 500 envelope carrying the message shown as
        // the toast.
        backend.putEnvelope("/roofit/app/fit/day/complete/group", 500, "服务繁忙")
        val training = training()
        val bench = page(training, 0)
        tap(row(bench, 0, R.id.group_state_img))
        idleUntil { ShadowToast.showedToast("服务繁忙") }
        // On refusal the set is rolled back: progress stays 0% and no rest starts. A second tap
        // therefore sends the same set again, making 2 requests.
        assertEquals("0%", training.findViewById<TextView>(R.id.progress_tv).text.toString())
        assertNull(restDialog())
        tap(row(bench, 0, R.id.group_state_img))
        idleUntil { requestsTo("/roofit/app/fit/day/complete/group") == 2 }
    }

    /** A day trained on before: the first action's clock goes on from its time, also when its detail comes late. */
    @Test
    fun theActionClockGoesOnFromTheTimeAlreadyTrained() {
        signIn()
        serveDay()
        // Group 11's detail reports 120 s already trained, and comes 500 ms late, after the screen
        // has started its clocks.
        backend.put("/roofit/app/fit/day/fitDayActionDetail/11",
            """{"fitDayGroupAppVo":${group(11, 1, bench.replace("\"weight\":40", "\"weight\":40,\"fitTime\":120"))},"fitDayCompleteGroupAppVo":null}""")
        backend.delay("/roofit/app/fit/day/fitDayActionDetail/11", 500)
        val training = training()
        idleFor(5)
        // 120 s already trained plus 5 s of idling gives "02:05": the late detail sets the action
        // clock without losing the seconds counted before it came.
        assertEquals("02:05", page(training, 0).requireView().findViewById<TextView>(R.id.current_action_time_tv).text.toString())
    }

    // ---- job 14 ----

    @Test
    fun addsASuperSetFromTheLibrary() {
        signIn()
        serveDay()
        serveLibrary()
        // Both members share group 13, 3 sets and 90 s rest; the push-up has no weight, matching
        // the 0.0 the test expects to be sent for it.
        val fly = action(201, "哑铃飞鸟", 13, 1301, 3, 12, "kg/次", 90, 15)
        val pushUp = action(202, "俯卧撑", 13, 1302, 3, 20, "kg/次", 90)
        val superSet = """{"groupType":"4","sort":3,"userFitDayGroupId":13,"fitDayId":501,"actionList":[$fly,$pushUp]}"""
        // The reply that adds the super set returns the day with it as a third group, which the
        // left list then shows.
        backend.put("/roofit/app/fit/day/startFitNow",
            """{"fitDayId":501,"exceptFitTime":2400,"workdayName":"胸背日","groupList":[${group(11, 1, bench)},${group(12, 2, plank)},$superSet]}""")
        backend.put("/roofit/app/fit/day/fitDayActionDetail/13", """{"fitDayGroupAppVo":$superSet}""")
        val training = training()
        tap(training.findViewById(R.id.add_action_ll))
        val library = next(training) as ChooseActionActivity
        idleUntil { texts(library).contains("哑铃飞鸟") }

        addFromLibrary(library, "哑铃飞鸟")
        // The settings dialog opened by adding the first action. `settings` is kept because later
        // dialogs, such as the group-type picker, become the latest one.
        val settings = dialog()
        tap(settings.findViewById(R.id.group_type_tv))
        tap(dialog().findViewById(R.id.super_group_ll))
        // With one action the super set is refused; the settings then return to the library to add
        // a second action.
        tap(settings.findViewById(R.id.confirm_tv))
        assertTrue(ShadowToast.showedToast("超级组至少包含两个动作"))
        tap(settings.findViewById(R.id.add_super_action_ll))
        addFromLibrary(library, "俯卧撑")
        assertTrue(ShadowToast.showedToast("已添加"))
        tap(library.findViewById(R.id.ll_add_super_group))
        assertTrue(settings.isShowing)
        // Keypad entries go to the field last selected: 3 sets first, then 90 s rest after tapping
        // the rest field.
        keys(settings, "3")
        tap(settings.findViewById(R.id.ll_super_group_rest))
        keys(settings, "90")
        val members = settings.findViewById<RecyclerView>(R.id.rv_super_group_action)
        fun member(index: Int, id: Int): View = members.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(id)
        // Member 0 gets weight 15 and reps 12; member 1 gets only reps 20, so its weight stays 0.
        tap(member(0, R.id.ll_strength_first)); keys(settings, "15")
        tap(member(0, R.id.ll_strength_second)); keys(settings, "12")
        tap(member(1, R.id.ll_strength_second)); keys(settings, "20")
        tap(settings.findViewById(R.id.confirm_tv))
        assertFalse(settings.isShowing)
        tap(library.findViewById(R.id.ll_add_action))
        assertTrue(library.isFinishing)

        // The library's result is handed back to the training screen by hand, since the test
        // drives both activities itself.
        shadowOf(training).receiveResult(library.intent, shadowOf(library).resultCode, shadowOf(library).resultIntent)
        idleUntil { actionNames(training).size == 3 }
        // The added group is the first entry of what is sent; its values match the keypad entries
        // above.
        val added = body("/roofit/app/fit/day/startFitNow")["groupList"].asJsonArray[0].asJsonObject
        assertEquals("4", added["groupType"].asString)
        val moves = added["actionList"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(201, 202), moves.map { it["actionId"].asInt })
        assertEquals(listOf(12, 20), moves.map { it["groupActionCount"].asInt })
        assertEquals(listOf(15.0, 0.0), moves.map { it["weight"].asDouble })
        assertTrue(moves.all { it["groupCount"].asInt == 3 && it["groupRest"].asInt == 90 })
        // A super set is listed under one shared entry rather than by its member names.
        assertEquals(listOf("杠铃卧推", "平板支撑", "超级组"), actionNames(training))
    }

    @Test
    fun editsReplacesDeletesAndRenamesOnTheFly() {
        signIn()
        serveDay()
        serveLibrary()
        // The bench press now lists one related action, which the replace dialog offers as a
        // suggestion.
        backend.put("/roofit/app/action/101",
            """{"actionId":101,"name":"杠铃卧推","step":"躺平握杠","relatedActionList":[{"actionId":103,"actionName":"哑铃卧推","apparatusDictLabel":"哑铃"}]}""")
        backend.put("/roofit/app/fit/day/updateActionUnitAndReplace", "null")
        backend.put("/roofit/app/fit/day/replaceUserFitDayAction", "null")
        backend.put("/roofit/app/fit/day/deleteTodayActionCount", "null")
        backend.put("/roofit/app/fit/day/deleteTodayFitGroups", "null")
        val training = training()
        // Entering edit mode relabels the button; the first time, a guide for editing groups
        // covers the screen until dismissed.
        tap(training.findViewById(R.id.bottom_edit_ll))
        assertEquals("退出编辑", training.findViewById<TextView>(R.id.bottom_edit_tv).text.toString())
        // The first time, a guide points at "编辑组" until it is closed.
        idleUntil { training.findViewById<View>(R.id.edit_group_guide_dismiss) != null }
        tap(training.findViewById(R.id.edit_group_guide_dismiss))
        assertNull(training.findViewById<View>(R.id.edit_group_guide_dismiss))

        // Four sets instead of three for the bench press, kept to today.
        val bench = page(training, 0)
        tap(bench.requireView().findViewById(R.id.edit_group_ll))
        // The new set count is 4; reps stay at the planned 10.
        keys(dialog(), "4")
        // Each tap goes to the latest dialog, so the second confirm answers the one the first
        // confirm opened.
        tap(dialog().findViewById(R.id.confirm_tv))
        tap(dialog().findViewById(R.id.confirm_tv))
        val edit = JsonParser().parse(backend.await("/roofit/app/fit/day/updateActionUnitAndReplace")!!.body).asJsonArray[0].asJsonObject
        assertEquals(1101, edit["userFitDayActionId"].asInt)
        assertEquals(11, edit["userFitDayGroupId"].asInt)
        assertEquals(4, edit["setGroupCount"].asInt)
        assertEquals(10, edit["groupActionCount"].asInt)
        // `syncPlan` is false because the plan checkbox is not ticked here, so the change stays
        // within today.
        assertFalse(edit["syncPlan"].asBoolean)
        idleUntil { ShadowToast.showedToast("修改成功") }

        // The bench press swapped for a suggested dumbbell press, also in the plan.
        backend.put("/roofit/app/fit/day/startFit",
            """{"fitDayId":501,"exceptFitTime":1800,"workdayName":"胸背日","groupList":[${group(14, 1, action(103, "哑铃卧推", 14, 1401, 3, 10, "kg/次", 60, 40))},${group(12, 2, plank)}]}""")
        backend.put("/roofit/app/fit/day/fitDayActionDetail/14",
            """{"fitDayGroupAppVo":${group(14, 1, action(103, "哑铃卧推", 14, 1401, 3, 10, "kg/次", 60, 40))}}""")
        backend.put("/roofit/app/action/103", """{"actionId":103,"name":"哑铃卧推"}""")
        tap(leftRow(training, 0, R.id.replace_action_img))
        idleUntil { runCatching { findText(dialog().window!!.decorView, "哑铃卧推") }.isSuccess }
        // The suggestion is picked by tapping its whole row, found through its name text.
        tap(rowOf(dialog().window!!.decorView, "哑铃卧推"))
        tap(dialog().findViewById(R.id.confirm_tv))
        val confirm = dialog()
        assertEquals("是否将「杠铃卧推」替换为「哑铃卧推」？", confirm.findViewById<TextView>(R.id.hint_tv).text.toString())
        // Ticking the box makes the swap apply to the plan as well, sent as `syncPlan` true.
        tap(confirm.findViewById(R.id.sync_plan_cb))
        tap(confirm.findViewById(R.id.confirm_tv))
        idleUntil { actionNames(training) == listOf("哑铃卧推", "平板支撑") }
        val swap = body("/roofit/app/fit/day/replaceUserFitDayAction")
        assertEquals(501, swap["fitDayId"].asInt)
        // The replaced group is named by its old id 11, while the new action keeps the bench
        // press's 3 sets and 40 weight.
        assertEquals(11, swap["replaceUserFitDayGroupId"].asInt)
        assertTrue(swap["syncPlan"].asBoolean)
        val swapped = swap["groupList"].asJsonArray[0].asJsonObject["actionList"].asJsonArray[0].asJsonObject
        assertEquals(103, swapped["actionId"].asInt)
        assertEquals(3, swapped["groupCount"].asInt)
        assertEquals(40.0, swapped["weight"].asDouble, 0.0)

        // The library offers another replacement for the plank; its pick opens the same settings.
        tap(leftRow(training, 1, R.id.replace_action_img))
        tap(dialog().findViewById(R.id.action_library_tv))
        val library = next(training) as ChooseActionActivity
        idleUntil { texts(library).contains("哑铃飞鸟") }
        // Picking from the library in replace mode finishes the library at once instead of opening
        // the settings there.
        addFromLibrary(library, "俯卧撑")
        assertTrue(library.isFinishing)
        shadowOf(training).receiveResult(library.intent, shadowOf(library).resultCode, shadowOf(library).resultIntent)
        // Back on the training screen the settings dialog opens for the picked action with a
        // replace button; closing it leaves the plank in place.
        assertEquals("替换", dialog().findViewById<TextView>(R.id.confirm_tv).text.toString())
        assertEquals("俯卧撑", dialog().findViewById<TextView>(R.id.action_name_tv).text.toString())
        tap(dialog().findViewById(R.id.exit_img))

        // One plank set, then the whole plank, are dropped.
        val plank = page(training, 1)
        idleUntil { rows(plank).adapter!!.itemCount == 2 }
        // Deleting the plank's second set sends only the group id 12 after the confirm.
        tap(row(plank, 1, R.id.delete_group_img))
        tap(dialog().findViewById(R.id.confirm_tv))
        assertEquals(12, body("/roofit/app/fit/day/deleteTodayActionCount")["userFitDayGroupId"].asInt)
        idleUntil { ShadowToast.showedToast("删除组成功") }
        // Dropping the whole plank sends its group id in a list and leaves only the dumbbell press
        // on the left.
        tap(leftRow(training, 1, R.id.delete_action_img))
        tap(dialog().findViewById(R.id.confirm_tv))
        idleUntil { actionNames(training) == listOf("哑铃卧推") }
        assertEquals(12, body("/roofit/app/fit/day/deleteTodayFitGroups")["userFitDayGroupIds"].asJsonArray[0].asInt)

        // A new title for the day.
        tap(training.findViewById(R.id.workday_name_tv))
        // A blank day title is refused with a toast; a filled one replaces the heading at once.
        type(dialog().findViewById(R.id.et_name), " ")
        tap(dialog().findViewById(R.id.confirm_tv))
        assertTrue(ShadowToast.showedToast("名称不能为空"))
        type(dialog().findViewById(R.id.et_name), "上肢日")
        tap(dialog().findViewById(R.id.confirm_tv))
        assertEquals("上肢日", training.findViewById<TextView>(R.id.workday_name_tv).text.toString())
    }

    /** Dropping an action keeps the sets already done on the others. */
    @Test
    fun droppingAnActionKeepsTheProgressOfTheOthers() {
        signIn()
        serveDay()
        backend.put("/roofit/app/fit/day/deleteTodayFitGroups", "null")
        val training = training()
        // Bench set 1 is done, giving 1 of 5 sets, 20%.
        tap(row(page(training, 0), 0, R.id.group_state_img))
        idleUntil { restDialog() != null }
        tap(restDialog()!!.findViewById(R.id.jump_tv))
        assertEquals("20%", training.findViewById<TextView>(R.id.progress_tv).text.toString())
        tap(training.findViewById(R.id.bottom_edit_ll))
        idleUntil { training.findViewById<View>(R.id.edit_group_guide_dismiss) != null }
        tap(training.findViewById(R.id.edit_group_guide_dismiss))
        tap(leftRow(training, 1, R.id.delete_action_img))
        tap(dialog().findViewById(R.id.confirm_tv))
        idleUntil { actionNames(training) == listOf("杠铃卧推") }
        // With the plank's 2 sets gone the day has 3, and the one done set remains: 1 / 3 is shown
        // as "33%".
        assertEquals("33%", training.findViewById<TextView>(R.id.progress_tv).text.toString())
    }

    // ---- job 15 ----

    @Test
    fun minimisesToTheHomeBarAndComesBackAfterTheAppCloses() {
        signIn()
        serveDay()
        // Both activities are built by hand so the test can step each one's lifecycle in the order
        // the system would.
        val mainController = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        val trainingController = Robolectric.buildActivity(ExercisingActivity::class.java, Intent().putExtra("date", today)).setup()
        val training = ready(trainingController.get())
        idleFor(10)
        // Minimising starts the home screen: the training screen is paused, home gets the new
        // intent and resumes, and training is then stopped.
        tap(training.findViewById(R.id.bottom_minimize_ll))
        val home = shadowOf(training).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        trainingController.pause()
        mainController.newIntent(home).pause().resume()
        trainingController.stop()
        idle()
        val main = mainController.get()
        val bar = main.findViewById<View>(R.id.cl_exercising)
        assertEquals(View.VISIBLE, bar.visibility)
        // The home bar continues the clock from the 10 s trained ("00:10") and keeps counting to
        // "00:13".
        assertEquals("00:10", main.findViewById<TextView>(R.id.exerciseTime_tv).text.toString())
        idleFor(3)
        assertEquals("00:13", main.findViewById<TextView>(R.id.exerciseTime_tv).text.toString())
        // Tapping the bar opens the training screen again; once training is back in front and home
        // is paused, the bar hides.
        tap(bar)
        assertEquals(ExercisingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        mainController.pause()
        trainingController.restart().start().resume()
        idle()
        assertEquals(View.GONE, bar.visibility)

        // Paused and closed: the next start of the app offers the stored session.
        tap(training.findViewById(R.id.exercise_status_ll))
        // The count of day starts so far; reopening the stored session must not start the day
        // again.
        val startFits = requestsTo("/roofit/app/fit/day/startFit")
        val reopened = launch(MainActivity::class.java)
        val offer = dialog()
        // The offer names the day and its stored time, 00:13.
        assertEquals("「胸背日」还没结束，已练 00:13，要接着练吗？", offer.findViewById<TextView>(R.id.hint_tv).text.toString())
        tap(offer.findViewById(R.id.confirm_tv))
        val resumed = next(reopened) as ExercisingActivity
        idleFor(5)
        // Five more idle seconds leave "00:13", since the session was stored paused.
        assertEquals("00:13", resumed.findViewById<TextView>(R.id.exercise_time_tv).text.toString())
        assertTrue(texts(resumed).containsAll(listOf("胸背日", "杠铃卧推", "平板支撑")))
        assertEquals(startFits, requestsTo("/roofit/app/fit/day/startFit"))

        // Declining the offer drops the session.
        val declined = launch(MainActivity::class.java)
        tap(dialog().findViewById(R.id.cancel_tv))
        assertNull(ExerciseSessionStore.loadActive(declined))
    }

    @Test
    fun aStoredTimerCountsOnOnlyWhileRunningOnTheSameBoot() {
        // 100 s counted, running, saved at 50 000 ms of uptime and 1 000 000 ms of wall time on
        // boot 3.
        val saved = ExerciseTimerState(seconds = 100, running = true, elapsedRealtime = 50_000, wallTime = 1_000_000, bootCount = 3)
        // Same boot and uptime 80 000: 30 000 ms passed, so 100 + 30 = 130. A different boot
        // count, or an uptime below the saved 50 000, gives the stored 100, and so does a stopped
        // timer.
        assertEquals(130, saved.restoredSeconds(80_000, 1_030_000, 3))
        assertEquals(100, saved.restoredSeconds(80_000, 1_030_000, 4))
        assertEquals(100, saved.restoredSeconds(10_000, 1_030_000, 3))
        assertEquals(100, saved.copy(running = false).restoredSeconds(80_000, 1_030_000, 3))
        // Without boot counts the boot moment (wall clock minus uptime) decides, within 2 minutes.
        val unknown = saved.copy(bootCount = -1)
        // Boot moments: saved 1 000 000 - 50 000 = 950 000. Here 1 090 000 - 80 000 = 1 010 000,
        // 60 s apart, so the 30 s are counted; with 1 630 000 the gap is 600 s, past the 2-minute
        // limit, so 100 stays.
        assertEquals(130, unknown.restoredSeconds(80_000, 1_030_000 + 60_000, -1))
        assertEquals(100, unknown.restoredSeconds(80_000, 1_030_000 + 600_000, -1))
    }

    // ---- job 16 ----

    /** A finished day whose summary comes without its groups still shows it, and its share card. */
    @Test
    fun aSummaryWithoutGroupsStillShows() {
        signIn()
        serveDay()
        // The summary has no `fitDayGroupList`, yet the finish page still shows the plan name and
        // 1500 s as "25:00".
        backend.put("/roofit/app/fit/day/complete/fitDay",
            """{"nickname":"小林","fitDayCount":12,"userFitDayAppVo":{"workdayName":"胸背日","planName":"增肌计划","todayFitTime":1500}}""")
        val training = training()
        tap(training.findViewById(R.id.over_exercise_tv))
        val finish = next(training) as ExerciseFinishActivity
        idleUntil { texts(finish).contains("增肌计划") }
        assertTrue(texts(finish).containsAll(listOf("小林", "25:00")))
        // The card that is shared is filled in as well.
        assertEquals("增肌计划", finish.findViewById<TextView>(R.id.real_plan_name_tv).text.toString())
        assertEquals("25:00", finish.findViewById<TextView>(R.id.real_sport_time_tv).text.toString())
    }

    @Test
    fun finishesTheDayAndSharesTheSummary() {
        signIn()
        serveDay()
        // Bench 3 of 3 sets and plank 1 of 2 done: 4 of 5 sets, the "4/5" the finish page waits
        // for.
        backend.put("/roofit/app/fit/day/complete/fitDay",
            """{"nickname":"小林","fitDayCount":12,"userFitDayAppVo":{"workdayName":"胸背日","planName":"增肌计划","todayFitTime":1500},
               "fitDayGroupList":[${group(11, 1, bench.replace("\"weight\":40", "\"weight\":40,\"actualGroupCount\":3"))},
                                  ${group(12, 2, plank.replace("\"groupRest\":30", "\"groupRest\":30,\"actualGroupCount\":1"))}]}""")
        // A day started from the library has no title yet.
        backend.put("/roofit/app/fit/day/startFit",
            """{"fitDayId":501,"exceptFitTime":1800,"workdayName":"","groupList":[${group(11, 1, bench)},${group(12, 2, plank)}]}""")
        val training = training()
        // Twenty idle seconds give the `fitTime` 20 sent on finishing.
        idleFor(20)
        tap(training.findViewById(R.id.over_exercise_tv))
        assertTrue(ShadowToast.showedToast("请输入训练标题"))
        type(dialog().findViewById(R.id.et_name), "胸背日")
        tap(dialog().findViewById(R.id.confirm_tv))
        tap(training.findViewById(R.id.over_exercise_tv))
        assertTrue(training.isFinishing)
        val finish = next(training) as ExerciseFinishActivity
        idleUntil { texts(finish).contains("4/5") }
        val sent = body("/roofit/app/fit/day/complete/fitDay")
        assertEquals(501, sent["userFitDayId"].asInt)
        assertEquals(20, sent["fitTime"].asInt)
        assertEquals("胸背日", sent["workdayName"].asString)
        val shown = texts(finish)
        assertTrue(shown.toString(), shown.containsAll(listOf("小林", "增肌计划", "25:00", "杠铃卧推", "平板支撑")))
        // Only the prefix with the 12 from `fitDayCount` and the title suffix are checked, since
        // the weekday between them depends on today.
        assertTrue(shown.any { it.startsWith("第12次训练 | 周") && it.endsWith(" · 胸背日") })
        // Finishing clears the stored session, so no resume offer follows.
        assertNull(ExerciseSessionStore.loadActive(finish))

        // Sharing to the chosen platform hands over an image of the card, and the success toast
        // follows.
        tap(finish.findViewById(R.id.share_ll))
        tap(dialog().findViewById(R.id.wx_share_tv))
        idle()
        val share = UMShareAPI.get(finish).lastShare
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        assertTrue(share.image != null)
        assertTrue(ShadowToast.showedToast("分享成功"))
    }
}
