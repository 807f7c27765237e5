/*
 * Runs the diet jobs as Robolectric tests. Each test stores the backend's answers with
 * backend.put, opens the diet tab or a screen, taps and types through the app's own views, then
 * checks what the screens show and the JSON bodies the app sent. DietAppTest holds the shared
 * helpers for finding and scrolling to rows, typing on a dialog's number pad and waiting on
 * requests. sent() counts matching requests before it runs an action and waits for that count to
 * rise, so an answer must be put before the action that asks for it. A screen opened through
 * next() is returned only once its loading request has been answered.
 */
package com.da.fit.jobs

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.standin.Backend
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.diet.repository.DietDayData
import com.da.fit.module.ui.diet.view.AiCreateFoodActivity
import com.da.fit.module.ui.diet.view.ChooseFoodActivity
import com.da.fit.module.ui.diet.view.CreateFoodActivity
import com.da.fit.module.ui.diet.view.FoodDetailActivity
import com.da.fit.module.ui.diet.view.FoodRecognitionActivity
import com.da.fit.module.ui.diet.view.MyFoodActivity
import com.da.fit.module.ui.exercise.view.record.CreateSportActivity
import com.da.fit.module.ui.exercise.view.record.RecordSportActivity
import com.da.fit.module.ui.mine.view.SlideInfoActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** Screens, taps and lists the diet jobs share, on a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
abstract class DietAppTest : AppTest() {

    /** A fresh process has no day cached from an earlier run. */
    @Before
    fun forgetCachedDay() = DietDayData.invalidate()

    /**
     * The app's own current date string. Tests write it into eatDay as "$today 00:00:00" and
     * compare it with completeDate and planStartTime, so it matches the date part of the app's day
     * stamps.
     */
    val today: String get() = AppUtils.currentDate

    fun get(activity: Activity, id: Int): View = activity.findViewById(id)

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The row at [position] of [list], scrolled into view as a person scrolls to it. */
    fun row(list: RecyclerView, position: Int): View {
        // Idles the main looper for 50 ms first, so a pending layout has run and the list already
        // has its width and height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the next frame lays the screen out
        list.scrollToPosition(position)
        // Measuring and laying out again at the list's own size, right after scrollToPosition,
        // binds the wanted row now. findViewHolderForAdapterPosition finds only rows that are
        // already laid out, and the !! throws otherwise.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the list row under [root] that shows [text]. */
    fun tapRow(root: View, text: String) {
        // Climbs from the view that shows the text to the direct child of the nearest
        // RecyclerView, which is the row's item view. For text outside any list the climb reaches
        // a parent that is not a View, and the cast fails.
        var v: View = findText(root, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        tap(v)
    }

    fun tapRow(dialog: Dialog, text: String) = tapRow(dialog.window!!.decorView, text)

    /**
     * Read afresh on each use, so after a tap opens another dialog this names the new one. A test
     * that still needs an earlier dialog keeps it in a val, as editAndDeleteRecordedFoods does.
     */
    val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    fun texts(dialog: Dialog) = texts(dialog.window!!.decorView)

    fun tap(dialog: Dialog, id: Int) = tap(dialog.findViewById<View>(id))

    /**
     * Number-pad characters mapped to their key ids. keys() looks each character up with getValue,
     * so any other character throws NoSuchElementException instead of being skipped.
     */
    private val keyIds = mapOf('0' to R.id.zero_tv, '1' to R.id.one_tv, '2' to R.id.two_tv, '3' to R.id.three_tv,
        '4' to R.id.four_tv, '5' to R.id.five_tv, '6' to R.id.six_tv, '7' to R.id.seven_tv, '8' to R.id.eight_tv,
        '9' to R.id.nine_tv, '.' to R.id.point_tv)

    /** Digits typed on a dialog's number pad. */
    fun keys(dialog: Dialog, digits: String) = digits.forEach { tap(dialog, keyIds.getValue(it)) }

    /**
     * Null until a toast has been shown. After that it is the latest toast, whichever tap raised
     * it.
     */
    val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The screen [from] asked for, not brought up. */
    fun started(from: Activity): Class<*> = Class.forName(shadowOf(from).nextStartedActivity.component!!.className)

    /** Waits until the app shows [message]. */
    fun toastShows(message: String) = idleUntil { ShadowToast.showedToast(message) }

    /** The app back on screen after the screen it opened is left. */
    fun comeBack(activity: Activity) {
        // Runs the activity's own pause and resume steps by reflection, so whatever the screen
        // reloads on resume, such as the day's sports or my plans, is requested. The idle then
        // lets those requests start.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        idle()
    }

    /** The next request to [path] after [action], once its answer has been shown. */
    fun sent(path: String, method: String = "GET", action: () -> Unit = {}): Backend.Request {
        // Only requests with the same path and the same method count. Counting before the action
        // lets the wait below end on a new request even when the path was already asked for
        // earlier in the test.
        val before = backend.requests.count { it.path == path && it.method == method }
        action()
        idleUntil { backend.requests.count { it.path == path && it.method == method } > before }
        // The real-time pause and the idle after it give the answer time to come back and give the
        // work it posts to the main looper time to run, so callers can assert on the screen at
        // once.
        Thread.sleep(300); idle()
        // The newest matching request, which is the one the action caused unless another one came
        // after it.
        return backend.requests.last { it.path == path && it.method == method }
    }

    /** Waits for the first request to [path] and its answer. */
    fun answered(path: String) {
        // Matches any method and counts requests from the start of the test, so if the path was
        // already asked for, this returns after the pause without waiting.
        idleUntil { backend.requests.any { it.path == path } }
        Thread.sleep(300); idle()
    }

    /** The screen [from] started, once its request to [loads] has been answered. */
    fun next(from: Activity, loads: String): Activity {
        // Filled in by the action, which starts the screen inside sent(), so the request the
        // screen sends as it opens is caught against the count taken before.
        lateinit var screen: Activity
        sent(loads) { screen = next(from) }
        return screen
    }

    /**
     * The body must hold a JSON object. The batch of plan foods holds an array, so it is parsed
     * with JSONArray instead.
     */
    fun json(request: Backend.Request) = JSONObject(request.body)

    /**
     * Signs in, opens MainActivity and taps the diet tab, then returns once /food/todayPlan has
     * been answered. Callers must therefore put that answer first.
     */
    fun mainOnDietTab(): MainActivity {
        signIn()
        val main = launch(MainActivity::class.java)
        sent("/roofit/app/food/todayPlan") { tap(get(main, R.id.rb_diet)) }
        return main
    }

    /** The list on page [page] of a screen whose pages are food or sport types. */
    fun pageList(activity: Activity, page: Int = 0): RecyclerView =
        (activity as FragmentActivity).supportFragmentManager.fragments[page].requireView().findViewById(R.id.rv_list)
}

/**
 * Diet jobs 22 to 25: recording sports and foods for the day, editing and deleting them, and
 * looking up and creating foods.
 */
class DietJobsTest : DietAppTest() {

    /**
     * The diet tab's day. Lunch (groupType 3) holds 米饭 at 232 kcal and breakfast (groupType 1)
     * holds 鸡蛋 at 144 kcal; together they make the 376 kcal eaten, which leaves 1800 − 376 = 1424
     * of the budget. [extra] is spliced into the breakfast list after 鸡蛋, so it must begin with a
     * comma.
     */
    private fun day(extra: String = "") = """{"eatDay":"$today 00:00:00","userEatDayId":31,"hasExecutePlan":0,
        "calories":376,"carbohydrate":60.5,"protein":30.2,"fat":10.0,"templateCalories":1800.0,
        "templateCarbohydrate":200.0,"templateProtein":120.0,"templateFat":50.0,"currentWeight":70.5,
        "userEatDayCompleteGroupList":[
          {"groupType":"3","userEatDayCompleteFoodList":[{"foodId":5,"foodName":"米饭","calories":232,"weight":200.0,"unit":"克","basicWeight":200,"carbohydrate":51.8,"protein":5.2,"fat":0.6,"userEatDayCompleteFoodId":91}]},
          {"groupType":"1","userEatDayCompleteFoodList":[{"foodId":6,"foodName":"鸡蛋","calories":144,"weight":100.0,"unit":"克","basicWeight":100,"carbohydrate":2.8,"protein":13.3,"fat":8.8,"userEatDayCompleteFoodId":92}$extra]}]}"""

    /**
     * Two library foods. 米饭 is counted per 100 g and has an extra 碗 unit of 150 g at 174 kcal, so
     * row 1 of its unit list is the bowl. 牛奶 is counted per 100 毫升 and has no extra unit.
     */
    private val foods = """{"total":2,"rows":[
        {"foodId":5,"foodName":"米饭","calories":116,"basicWeight":100,"basicUnit":"克","carbohydrate":25.9,"protein":2.6,"fat":0.3,
         "foodEnergyList":[{"unit":"碗","basicWeight":150,"calories":174,"carbohydrate":38.9,"protein":3.9,"fat":0.5}]},
        {"foodId":7,"foodName":"牛奶","calories":54,"basicWeight":100,"basicUnit":"毫升","carbohydrate":3.4,"protein":3.0,"fat":3.2}]}"""

    /**
     * The answers a food picker asks for when it opens: the user, a single food type 主食, and the
     * two foods.
     */
    private fun foodLibrary() {
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"isMember":0}""")
        backend.put("/system/dict/data/type/roo_fit_food_type", """[{"dictValue":"1","dictLabel":"主食"}]""")
        backend.put("/roofit/app/food/foodList", foods)
    }

    /** RecordSportActivity opened from [main]'s 记录运动, with [sportTypes] as its sport types and 跑步 (also by the kilometre) and 跳绳 listed. */
    private fun recordSport(main: Activity, sportTypes: String): RecordSportActivity {
        backend.put("/system/dict/data/type/record_sport_type", sportTypes)
        // 跑步 is counted per 30 minutes and also per 5 公里, at 320 kcal and 1800 s. 跳绳 is counted
        // only per 10 minutes, at 110 kcal.
        backend.put("/roofit/app/fast/action/list", """{"total":2,"rows":[
            {"actionId":41,"actionName":"跑步","basicWeight":30.0,"basicUnit":"分钟","calories":300,
             "actionEnergyVoList":[{"actionEnergyId":1,"actionId":41,"basicWeight":5.0,"calories":320,"unit":"公里","fitTime":1800}]},
            {"actionId":42,"actionName":"跳绳","basicWeight":10.0,"basicUnit":"分钟","calories":110}]}""")
        tap(get(main, R.id.record_sport_ll))
        return next(main, "/roofit/app/fast/action/list") as RecordSportActivity
    }

    /** Job 22: sports picked with amount and unit, sent for the day, then listed and one deleted; a custom sport. */
    @Test
    fun recordSportsForTheDay() {
        backend.put("/roofit/app/food/todayPlan", day())
        backend.put("/roofit/app/fast/action/search/complete/group", "[]")
        val main = mainOnDietTab()
        val record = recordSport(main, """[{"dictValue":"1","dictLabel":"有氧"}]""")
        // The day is handed to the screen as completeDate, and the same value comes back in the
        // body that is sent.
        assertEquals(today, record.intent.getStringExtra("completeDate"))
        assertTrue(texts(record).containsAll(listOf("常见", "有氧", "跑步", "300千卡", "/30分钟", "跳绳")))

        tap(get(record, R.id.ll_add_sport))
        // With no sport chosen, the add button is refused with a toast.
        assertEquals("运动列表为空", toast)

        tap(row(pageList(record), 0))                          // 跑步, by the kilometre: 320 kcal per 5 km
        // Row 0 of the unit list is the base 分钟 and row 1 is 公里. Typing 8 then gives 8 / 5 × 320 =
        // 512 kcal.
        tap(row(dialog.findViewById(R.id.strength_unit_rv), 1))
        keys(dialog, "8")
        assertEquals("512", dialog.findViewById<TextView>(R.id.calorie_tv).text.toString())
        tap(dialog, R.id.confirm_tv)
        tap(row(pageList(record), 1))                          // 跳绳, 110 kcal per 10 minutes
        // 20 minutes at 110 kcal per 10 minutes gives 220 kcal. 跳绳 has no other unit, so none is
        // chosen.
        keys(dialog, "20")
        tap(dialog, R.id.confirm_tv)
        assertTrue(texts(record).containsAll(listOf("已选择2个运动", "8公里 · 512千卡", "20分钟 · 220千卡")))

        backend.put("/roofit/app/fast/action/complete/date", "null")
        // With sports chosen, the same add button sends them all for the day in one POST.
        val body = json(sent("/roofit/app/fast/action/complete/date", "POST") { tap(get(record, R.id.ll_add_sport)) })
        assertEquals(today, body.getString("completeDate"))
        val sports = body.getJSONArray("userFitDayCompleteActionList")
        // actualFitTime is in seconds, scaled from each unit: 8 km × 1800 s / 5 km = 2880, and 20
        // minutes × 60 = 1200. Each sport is sent as one group.
        assertEquals(listOf("跑步 8 公里 512 2880 1", "跳绳 20 分钟 220 1200 1"), (0..1).map { sports.getJSONObject(it) }.map {
            "${it["actionName"]} ${it["actualWeight"]} ${it["unit"]} ${it["actualCalorie"]} ${it["actualFitTime"]} ${it["actualGroupActionCount"]}" })
        toastShows("记录运动成功")
        // A successful record finishes the picker.
        assertTrue(record.isFinishing)

        // The day's sports as main lists them after coming back. 跳绳's userFitDayCompleteActionId
        // 78 becomes the path of its delete.
        backend.put("/roofit/app/fast/action/search/complete/group", """[
            {"actionId":41,"actionName":"跑步","actualCalorie":512,"actualFitTime":2880,"actualWeight":8.0,"unit":"公里","userFitDayCompleteActionId":77},
            {"actionId":42,"actionName":"跳绳","actualCalorie":220,"actualFitTime":1200,"actualWeight":20.0,"unit":"分钟","userFitDayCompleteActionId":78}]""")
        sent("/roofit/app/fast/action/search/complete/group") { comeBack(main) }
        assertTrue(texts(main).containsAll(listOf("跑步", "消耗512千卡", "跳绳", "消耗220千卡")))
        // Tapping a listed sport opens a confirmation, and confirming sends the DELETE for that
        // record's id.
        tapRow(main.window.decorView, "跳绳")
        // The stored answer's key carries the method in front, so it answers the DELETE.
        backend.put("DELETE /roofit/app/fast/action/complete/action/78", "null")
        sent("/roofit/app/fast/action/complete/action/78", "DELETE") { tap(dialog, R.id.confirm_tv) }
        toastShows("删除运动记录成功")

        backend.put("/system/dict/data/type/roo_fit_sport_unit", """[{"dictValue":"1","dictLabel":"分钟"},{"dictValue":"2","dictLabel":"个"}]""")
        // record is finishing but still holds its views, so its button can still be tapped.
        tap(get(record, R.id.add_sport_img))
        val create = next(record, "/system/dict/data/type/roo_fit_sport_unit") as CreateSportActivity
        type(get(create, R.id.et_sport_name) as EditText, "平板支撑")
        tap(get(create, R.id.create_sport_tv))
        // A name alone is refused until a unit is chosen from the unit dialog.
        assertEquals("运动单位不能为空", toast)
        tap(get(create, R.id.et_sport_unit))
        tapRow(dialog, "个")
        type(get(create, R.id.et_quantity) as EditText, "60")
        type(get(create, R.id.et_calories) as EditText, "30")
        backend.put("/roofit/app/fast/action/insertFastAction", "null")
        val sport = json(sent("/roofit/app/fast/action/insertFastAction", "POST") { tap(get(create, R.id.create_sport_tv)) })
        // The custom sport is sent with the typed amount as basicWeight and the kcal for that
        // amount as calories.
        assertEquals("平板支撑 个 60 30", "${sport["actionName"]} ${sport["unit"]} ${sport["basicWeight"]} ${sport["calories"]}")
        toastShows("自定义运动成功")
    }

    /** Job 22: an amount typed before another unit is chosen starts afresh, and a point typed first keeps the amount. */
    @Test
    fun sportAmountsAfterAUnitChangeOrAPointFirst() {
        backend.put("/roofit/app/food/todayPlan", day())
        backend.put("/roofit/app/fast/action/search/complete/group", "[]")
        val main = mainOnDietTab()
        val record = recordSport(main, "[]")
        tap(row(pageList(record), 0))                          // 跑步: 8 minutes, then 3 km at 320 kcal per 5 km
        keys(dialog, "8")
        tap(row(dialog.findViewById(R.id.strength_unit_rv), 1))
        // Changing the unit clears the 8 minutes, so the 3 is read as 3 km: 3 / 5 × 320 = 192
        // kcal, not 83 km.
        keys(dialog, "3")
        assertEquals("192", dialog.findViewById<TextView>(R.id.calorie_tv).text.toString())
        tap(dialog, R.id.exit_img)
        tap(row(pageList(record), 1))                          // 跳绳: 10.5 minutes at 110 kcal per 10
        // A point typed first extends the preset 10 minutes to 10.5, and 10.5 × 11 = 115.5 kcal,
        // shown as 115.
        keys(dialog, ".5")
        assertEquals("115", dialog.findViewById<TextView>(R.id.calorie_tv).text.toString())
    }

    /** Job 23: the day against its targets, meals in order; two foods picked for breakfast and sent. */
    @Test
    fun recordBreakfastFoods() {
        backend.put("/roofit/app/food/todayPlan", day())
        val main = mainOnDietTab()
        val shown = texts(main)
        // 60.5 g carbohydrate shows as 60 against its 200 g target, and the current weight 70.5
        // shows as it is.
        assertTrue(shown.containsAll(listOf("预算1800", "376", "1424", "还可以吃", "60/200", "30/120", "10/50", "70.5")))
        // Each food must sit between its meal's header and the next meal's header: groupType 1
        // under 早餐 and groupType 3 under 午餐.
        assertTrue(shown.indexOf("鸡蛋") in shown.indexOf("早餐")..shown.indexOf("午餐"))
        assertTrue(shown.indexOf("米饭") in shown.indexOf("午餐")..shown.indexOf("晚餐"))
        assertTrue(shown.contains("100克 · 144千卡"))

        foodLibrary()
        tap(get(main, R.id.record_breakfast_ll))
        val choose = next(main, "/roofit/app/food/foodList") as ChooseFoodActivity
        tap(get(choose, R.id.ll_add_food))
        assertEquals("食物列表为空", toast)

        tap(row(pageList(choose), 0))      // 米饭 in bowls of 150 g
        assertTrue(texts(dialog).containsAll(listOf("记录早餐", "116千卡/100克")))
        // Row 1 is the 碗 unit. Two bowls are 300 g and 2 × 174 = 348 kcal, with carbohydrate 2 ×
        // 38.9 = 77.8, protein 7.8 and fat 1.0.
        tap(row(dialog.findViewById(R.id.strength_unit_rv), 1))
        keys(dialog, "2")
        assertTrue(texts(dialog).containsAll(listOf("348千卡", "300克", "77.8克", "7.8克", "1.0克")))
        tap(dialog, R.id.confirm_tv)
        tap(row(pageList(choose), 1))      // 牛奶 by the millilitre
        // 250 ml at 54 kcal per 100 ml is 135 kcal.
        keys(dialog, "250")
        assertTrue(texts(dialog).contains("135千卡"))
        tap(dialog, R.id.confirm_tv)
        // The estimate adds up the picks: 348 + 135 = 483 kcal.
        assertTrue(texts(choose).containsAll(listOf("已选择2个食物", "预计摄入 483 千卡")))

        backend.put("/roofit/app/food/recordCompleteGroup", "null")
        val body = json(sent("/roofit/app/food/recordCompleteGroup", "POST") { tap(get(choose, R.id.ll_add_food)) })
        // The group is tied to the day by its userEatDayId 31 and goes to breakfast, groupType 1.
        assertEquals("31 1", "${body["userEatDayId"]} ${body["groupType"]}")
        val eaten = body.getJSONArray("userEatDayCompleteFoodList")
        // weight keeps the count in the chosen unit, 2.0 碗, while basicWeight holds the same
        // amount in grams, 300.
        assertEquals("米饭 2.0 碗 348 300", eaten.getJSONObject(0).let {
            "${it["foodName"]} ${it["weight"]} ${it["unit"]} ${it["calories"]} ${it["basicWeight"]}" })
        assertEquals("牛奶 250.0 毫升 135 250", eaten.getJSONObject(1).let {
            "${it["foodName"]} ${it["weight"]} ${it["unit"]} ${it["calories"]} ${it["basicWeight"]}" })
        toastShows("记录饮食成功")
        // 101 is the result code that main receives below to reload the day.
        assertEquals(101, shadowOf(choose).resultCode)

        // The reloaded day has 牛奶 added to breakfast. The day is invalidated so that main's reload
        // asks the backend again instead of using the day it already holds.
        backend.put("/roofit/app/food/todayPlan", day(""",{"foodId":7,"foodName":"牛奶","calories":135,"weight":250.0,"unit":"毫升","basicWeight":250,"userEatDayCompleteFoodId":93}"""))
        DietDayData.invalidate()
        // Handing main the picker's result with code 101 makes it request the day again.
        sent("/roofit/app/food/todayPlan") { shadowOf(main).receiveResult(choose.intent, 101, null) }
        assertTrue(texts(main).contains("250毫升 · 135千卡"))
    }

    /** Job 23: an amount typed before another unit is chosen is replaced by the next amount, not added to. */
    @Test
    fun foodAmountAfterAUnitChange() {
        backend.put("/roofit/app/food/todayPlan", day())
        val main = mainOnDietTab()
        foodLibrary()
        tap(get(main, R.id.record_breakfast_ll))
        val choose = next(main, "/roofit/app/food/foodList") as ChooseFoodActivity
        tap(row(pageList(choose), 0))      // 米饭: 3 g, then 2 bowls of 150 g
        keys(dialog, "3")
        tap(row(dialog.findViewById(R.id.strength_unit_rv), 1))
        // The 3 g is dropped on the unit change, so the 2 means 2 bowls (300 g and 348 kcal), not
        // 32 bowls.
        keys(dialog, "2")
        assertTrue(texts(dialog).containsAll(listOf("348千卡", "300克")))
    }

    /** Job 23: a recorded food's amount changed (nutrients scaled) and another deleted. */
    @Test
    fun editAndDeleteRecordedFoods() {
        backend.put("/roofit/app/food/todayPlan", day())
        val main = mainOnDietTab()
        // Tapping a recorded food opens its edit dialog. It is kept in a val because later taps
        // open other dialogs.
        tapRow(main.window.decorView, "鸡蛋")
        val edit = dialog
        assertTrue(texts(edit).containsAll(listOf("鸡蛋", "144千卡/100克", "修改")))
        // Three deletes empty the preset 100, and confirming an empty amount is refused with a
        // toast.
        tap(edit, R.id.del_ll); tap(edit, R.id.del_ll); tap(edit, R.id.del_ll)
        tap(edit, R.id.confirm_tv)
        assertEquals("请输入正确的数量", toast)
        keys(edit, "150")
        // 150 g scales 鸡蛋's 144 kcal per 100 g to 216. Protein 13.3 × 1.5 = 19.95 shows as 20, and
        // fat 8.8 × 1.5 = 13.2.
        assertTrue(texts(edit).containsAll(listOf("216千卡", "20克", "13.2克")))
        backend.put("/roofit/app/food/updateCompleteGroup", "null")
        val update = json(sent("/roofit/app/food/updateCompleteGroup", "POST") { tap(edit, R.id.confirm_tv) })
        // The update names the recorded food by its userEatDayCompleteFoodId, 92.
        assertEquals("92 150.0 216 150", "${update["userEatDayCompleteFoodId"]} ${update["weight"]} ${update["calories"]} ${update["basicWeight"]}")
        toastShows("修改成功")

        tapRow(main.window.decorView, "米饭")
        // delete_food_tv asks for confirmation first. The delete then goes to completeFood/91,
        // which is 米饭's record id.
        tap(dialog, R.id.delete_food_tv)
        assertTrue(texts(dialog).contains("确定删除这条饮食记录吗？"))
        backend.put("DELETE /roofit/app/food/completeFood/91", "null")
        sent("/roofit/app/food/completeFood/91", "DELETE") { tap(dialog, R.id.confirm_tv) }
        toastShows("删除成功")
    }

    /**
     * Job 23 rules: on a day of an executing plan, check-ins take the place of the planned food,
     * extra meals sit in meal order, and going over the budget says so; a planned food is checked in;
     * an extra meal is picked from its menu.
     */
    @Test
    fun planDayMergesCheckInsInMealOrder() {
        // A day of an executing plan. Lunch plans 米饭 at 174 kcal and 青菜 at 23 kcal, and groupType
        // 2 plans 苹果. The check-ins are 米饭 at 232 kcal at lunch and 酸奶 under groupType 6. The 1950
        // kcal eaten is 150 over the 1800 budget.
        backend.put("/roofit/app/food/todayPlan", """{"eatDay":"$today 00:00:00","userEatDayId":31,"hasExecutePlan":1,
            "eatPlanName":"地中海饮食","eatDayName":"饮食日1","remark":"多喝水","templateSource":1,"templateName":"减脂期","templateType":1,
            "calories":1950,"carbohydrate":210.0,"protein":100.0,"fat":60.0,"templateCalories":1800.0,"templateCarbohydrate":200.0,"templateProtein":120.0,"templateFat":50.0,
            "userEatDayGroupList":[
              {"groupType":"3","eatDayFoodList":[{"foodId":5,"foodName":"米饭","calories":174,"weight":150.0,"unit":"克","basicWeight":150,"basicUnit":"克"},
                                                 {"foodId":9,"foodName":"青菜","calories":23,"weight":100.0,"unit":"克","basicWeight":100,"basicUnit":"克","carbohydrate":3.8,"protein":1.5,"fat":0.3}]},
              {"groupType":"2","eatDayFoodList":[{"foodId":10,"foodName":"苹果","calories":52,"weight":100.0,"unit":"克","basicWeight":100,"basicUnit":"克"}]}],
            "userEatDayCompleteGroupList":[
              {"groupType":"3","userEatDayCompleteFoodList":[{"foodId":5,"foodName":"米饭","calories":232,"weight":200.0,"unit":"克","basicWeight":200,"userEatDayCompleteFoodId":91}]},
              {"groupType":"6","userEatDayCompleteFoodList":[{"foodId":11,"foodName":"酸奶","calories":86,"weight":100.0,"unit":"克","basicWeight":100,"userEatDayCompleteFoodId":94}]}]}""")
        val main = mainOnDietTab()
        val shown = texts(main)
        // 232/255千卡 is lunch: the checked-in 米饭 replaces the planned one, so 232 of 232 + 23 = 255
        // kcal have been eaten.
        assertTrue(shown.toString(), shown.containsAll(listOf("地中海饮食", "饮食日1 | 多喝水", "减脂期", "摄入超量", "150", "210/200", "232/255千卡")))
        // The meal headers must come out in meal order, even though check-in group 6 is listed
        // after group 3 in the answer.
        val meals = listOf("早餐", "上午加餐", "午餐", "晚餐", "晚上加餐").map { shown.indexOf(it) }
        assertEquals(meals.sorted(), meals)
        assertTrue(shown.containsAll(listOf("200克 · 232千卡", "推荐100克 · 23千卡", "100克 · 86千卡")))
        // The planned 米饭 line is not shown, because its check-in took its place.
        assertFalse(shown.contains("推荐150克 · 174千卡"))

        // Tapping a planned food opens a record dialog for its meal. Confirming checks it in at
        // its planned 100 g and 23 kcal.
        tapRow(main.window.decorView, "青菜")
        assertTrue(texts(dialog).contains("记录午餐"))
        backend.put("/roofit/app/food/recordCompleteGroup", "null")
        val body = json(sent("/roofit/app/food/recordCompleteGroup", "POST") { tap(dialog, R.id.confirm_tv) })
        assertEquals("31 3", "${body["userEatDayId"]} ${body["groupType"]}")
        assertEquals("青菜 100.0 23", body.getJSONArray("userEatDayCompleteFoodList").getJSONObject(0).let {
            "${it["foodName"]} ${it["weight"]} ${it["calories"]}" })
        toastShows("饮食打卡成功")

        tap(get(main, R.id.record_other_add_ll))
        tapRow(dialog, "下午加餐")
        // Picking 下午加餐 from the meal menu passes groupType "4" to the screen it starts.
        assertEquals("4", shadowOf(main).nextStartedActivity.getStringExtra("groupType"))
    }

    /** Job 24: a collect the server refuses leaves the food uncollected, so the next tap collects again. */
    @Test
    fun aRefusedCollectLeavesTheFoodUncollected() {
        signIn()
        // The food starts uncollected, so the first tap asks to collect it with a POST.
        backend.put("/roofit/app/food/foodDetail/5", """{"foodId":5,"foodName":"米饭","isCollect":0,"basicUnit":"克","basicWeight":100,"calories":116}""")
        val detail = launch(FoodDetailActivity::class.java, android.content.Intent().putExtra("id", 5))
        answered("/roofit/app/food/foodDetail/5")
        // The collect answer is an envelope with code 500 and a message, and the app shows that
        // message as the toast.
        backend.putEnvelope("/roofit/app/userFoodCollect/collect/5", 500, "服务器开小差了")
        sent("/roofit/app/userFoodCollect/collect/5", "POST") { tap(get(detail, R.id.collect_img)) }
        toastShows("服务器开小差了")
        backend.put("/roofit/app/userFoodCollect/collect/5", "null")
        // Waiting for another POST, not a DELETE, shows that the refused collect left the food
        // uncollected.
        sent("/roofit/app/userFoodCollect/collect/5", "POST") { tap(get(detail, R.id.collect_img)) }
    }

    /** Job 24: a food looked up (per-unit nutrients, related food, collect); my own food created and deleted. */
    @Test
    fun lookUpFoodsAndKeepMyOwn() {
        backend.put("/roofit/app/food/todayPlan", day())
        val main = mainOnDietTab()
        foodLibrary()
        // record_lanch_ll opens the picker for lunch.
        tap(get(main, R.id.record_lanch_ll))
        val choose = next(main, "/roofit/app/food/foodList")
        assertTrue(texts(choose).containsAll(listOf("常见", "自定义", "收藏", "主食", "米饭", "116千卡", "/100克")))
        backend.put("/roofit/app/food/foodDetail/5", """{"foodId":5,"foodName":"米饭","pingji":"B","isCollect":0,"basicUnit":"克","basicWeight":100,
            "calories":116,"carbohydrate":25.9,"protein":2.6,"fat":0.3,"gai":7.0,"foodEnergyList":[{"unit":"碗","basicWeight":150,"weight":150.0,"calories":174}],
            "relatedFoodList":[{"foodId":8,"foodName":"糙米饭","calories":111,"basicWeight":100,"basicUnit":"克"}]}""")
        // Tapping the cover image opens the food's detail, which is loaded by its id, 5.
        tap(row(pageList(choose), 0).findViewById<View>(R.id.food_cover_img))
        val detail = next(choose, "/roofit/app/food/foodDetail/5") as FoodDetailActivity
        assertTrue(texts(detail).containsAll(listOf("米饭", "116", "25.9g", "90%", "钙", "7mg", "糙米饭")))
        // Row 1 is the 碗 unit: 174 kcal, and calcium scales by 150 / 100 from 7 mg to 10.5 mg.
        tap(row(detail.findViewById(R.id.rv_food_unit), 1))
        assertEquals("174", text(detail, R.id.calories_tv))
        assertTrue(texts(detail).contains("10.5mg"))
        backend.put("/roofit/app/userFoodCollect/collect/5", "null")
        // The first tap collects with a POST. The second tap, on the now collected food, removes
        // the collect with a DELETE.
        sent("/roofit/app/userFoodCollect/collect/5", "POST") { tap(get(detail, R.id.collect_img)) }
        sent("/roofit/app/userFoodCollect/collect/5", "DELETE") { tap(get(detail, R.id.collect_img)) }
        tap(row(detail.findViewById(R.id.rv_food_relation), 0))
        // A related food opens its own detail, with its id 8 in the intent.
        assertEquals(8, next(detail).intent.getIntExtra("id", 0))

        // choose is still open under the detail, so its add button is tapped directly.
        tap(get(choose, R.id.add_food_img))
        val create = next(choose) as CreateFoodActivity
        type(get(create, R.id.et_food_name) as EditText, "燕麦粥")
        tap(get(create, R.id.create_food_tv))
        // A name alone is refused until a unit is typed.
        assertEquals("食物单位不能为空", toast)
        type(get(create, R.id.et_food_unit) as EditText, "克")
        type(get(create, R.id.et_quantity) as EditText, "100")
        type(get(create, R.id.et_heat) as EditText, "68")
        type(get(create, R.id.et_protein) as EditText, "2.5")
        backend.put("/roofit/app/food/insert/food", "null")
        val food = json(sent("/roofit/app/food/insert/food", "POST") { tap(get(create, R.id.create_food_tv)) })
        // The new food is sent per its typed amount: 68 kcal and 2.5 g protein per 100 克.
        assertEquals("燕麦粥 克 100 68 2.5", "${food["foodName"]} ${food["basicUnit"]} ${food["basicWeight"]} ${food["calories"]} ${food["protein"]}")
        toastShows("创建食物成功")

        // 燕麦粥 and 全麦面包 as my own foods, for the my-foods screen reached from the record tab's
        // slide menu.
        backend.put("/roofit/app/food/foodList", """{"total":2,"rows":[{"foodId":12,"foodName":"燕麦粥","calories":68,"basicWeight":100,"basicUnit":"克"},
            {"foodId":13,"foodName":"全麦面包","calories":246,"basicWeight":100,"basicUnit":"克"}]}""")
        tap(get(main, R.id.rb_record))
        tap(get(main, R.id.ll_slide_menu))
        val slide = next(main) as SlideInfoActivity
        tap(get(slide, R.id.my_food_ll))
        val mine = next(slide, "/roofit/app/food/foodList") as MyFoodActivity
        assertTrue(texts(mine).containsAll(listOf("我的食物", "燕麦粥", "68千卡")))
        // My foods are asked for with myFood=1, ten per page, starting at page 1.
        assertEquals("myFood=1&pageSize=10&pageNum=1", backend.requests.last { it.path == "/roofit/app/food/foodList" }.query)
        // Row 1 is 全麦面包, so its delete goes to delete/food/13.
        tap(row(mine.findViewById(R.id.rv_list), 1).findViewById<View>(R.id.menu_img))
        assertTrue(texts(dialog).containsAll(listOf("是否删除食物？", "全麦面包")))
        backend.put("DELETE /roofit/app/food/delete/food/13", "null")
        sent("/roofit/app/food/delete/food/13", "DELETE") { tap(dialog, R.id.confirm_tv) }
        toastShows("删除食物成功")
    }

    /** Job 24: deleting the only food of my own on the picker's 自定义 tab takes its row away. */
    @Test
    fun deleteTheLastOwnFoodOnTheCustomTab() {
        backend.put("/roofit/app/food/todayPlan", day())
        val main = mainOnDietTab()
        foodLibrary()
        // One own food, 燕麦粥 with id 12, answers every food list, including the list on the custom
        // tab.
        backend.put("/roofit/app/food/foodList", """{"total":1,"rows":[{"foodId":12,"foodName":"燕麦粥","calories":68,"basicWeight":100,"basicUnit":"克"}]}""")
        tap(get(main, R.id.record_lanch_ll))
        val choose = next(main, "/roofit/app/food/foodList")
        val mine = pageList(choose, 2)                                   // 常见, 搜索, 自定义
        tap(row(mine, 0).findViewById<View>(R.id.my_food_menu_img))
        tapRow(dialog, "删除食物")
        backend.put("DELETE /roofit/app/food/delete/food/12", "null")
        // After the delete the list comes back empty, so the custom tab's reload has no row left.
        backend.put("/roofit/app/food/foodList", """{"total":0,"rows":[]}""")
        // Counted before the delete, so the wait below ends only on the reload that follows it.
        val lists = backend.requests.count { it.path == "/roofit/app/food/foodList" }
        sent("/roofit/app/food/delete/food/12", "DELETE") { tap(dialog, R.id.confirm_tv) }
        toastShows("删除食物成功")
        idleUntil { backend.requests.count { it.path == "/roofit/app/food/foodList" } > lists }
        Thread.sleep(300); idle()
        // One more frame lets the list redraw without the deleted row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(texts(mine).contains("燕麦粥"))
    }

    /** Job 25: the AI page generates its sample nutrients and resets on edit; the photo page shows what it recognised. */
    @Test
    fun createFoodWithAiAndPhoto() {
        backend.put("/roofit/app/food/todayPlan", day())
        val main = mainOnDietTab()
        foodLibrary()
        tap(get(main, R.id.record_dinner_ll))
        val choose = next(main, "/roofit/app/food/foodList")
        // The AI entry is a button on the picker's first page.
        tap((choose as FragmentActivity).supportFragmentManager.fragments[0].requireView().findViewById(R.id.add_ai_food_tv))
        val ai = next(choose) as AiCreateFoodActivity
        // Create stays disabled until nutrients have been generated.
        assertFalse(get(ai, R.id.create_tv).isEnabled)
        type(ai.findViewById(R.id.name_et), "鸡胸肉沙拉")
        tap(get(ai, R.id.generate_ll))
        // 486 kcal and the three nutrient figures are the sample result; no backend answer is put
        // for generating.
        assertTrue(texts(ai).containsAll(listOf("已生成", "486", "22.4", "46.8", "24.1")))
        assertTrue(get(ai, R.id.create_tv).isEnabled)
        // Editing the quantity clears the generated figures and disables create again.
        type(ai.findViewById(R.id.quantity_et), "2")
        assertFalse(texts(ai).contains("486"))
        assertFalse(get(ai, R.id.create_tv).isEnabled)

        tap(get(ai, R.id.camera_ll))
        val camera = next(ai) as FoodRecognitionActivity
        // The shutter shows the recognised foods in a dialog.
        tap(get(camera, R.id.shutter_img))
        assertTrue(texts(dialog).containsAll(listOf("糙米饭", "香煎鸡胸肉", "西兰花")))
    }
}
