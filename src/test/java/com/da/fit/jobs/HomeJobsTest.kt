/*
 * Robolectric tests for the personal report, the home dashboard, the plan catalogs, search and the
 * plan detail and "my plans" screens, each run against the recording backend from AppTest. Each
 * test signs in, registers a JSON answer per path with backend.put, or an error envelope with
 * putEnvelope, and only then launches or taps, because a screen reads the answer when its request
 * goes out. Tests drive screens with taps, finger drags and bottom-menu picks, then check shown
 * texts, visibility, started intents and the recorded requests. The JSON builders user, guide,
 * fitPlans, dietPlans and detail feed every test, and the helpers at the end turn rows and request
 * queries into plain lists and maps. Static switches (ShadowChoreographer pause, the PayTask
 * result status) are put back in finally blocks so that later tests start from the defaults.
 */
package com.da.fit.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.common.utils.UserSession
import com.da.fit.module.dialog.HintTextDialog
import com.da.fit.module.dialog.HintVipGetPlanDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.explore.view.DietPlanFragment
import com.da.fit.module.ui.explore.view.ExercisePlanFragment
import com.da.fit.module.ui.explore.view.ExplorePlanActivity
import com.da.fit.module.ui.explore.view.ExploreRecommendNewFragment
import com.da.fit.module.ui.explore.view.search.SearchCommonActivity
import com.da.fit.module.ui.mine.view.information.AiCreatePlanActivity
import com.da.fit.module.ui.mine.view.information.PerfectInformationActivity
import com.da.fit.module.ui.mine.view.information.individual.IndividualInfoActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.plan.view.MyPlanFragment
import com.da.fit.module.ui.plan.view.PlanScheduleActivity
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalFragment
import com.da.fit.module.ui.plan.view.edit.PlanEditActivity
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 6–9: the personal report, the home dashboard, the plan catalogs and a public training plan. */
class HomeJobsTest : AppTest() {

    /**
     * Builds the signed-in user's profile answer; only isMember varies. Tests pass 0 where masks
     * and VIP prompts are expected, and 1, 2 or 3 where member behaviour is checked. In the report
     * test, 3 is swapped in after payment.
     */
    private fun user(isMember: Int = 0) = """{"userId":7,"nickName":"小林","sex":1,"height":175.0,"learningRate":"1",
        "isMember":$isMember,"useDiscount":1,"currentWeight":78.0,"goalWeight":70.0,"planWeeks":8}"""

    /**
     * Report answer with both plans. Day one of the diet gives 300.5 + 150 + 200 = 650.5 kcal,
     * protein 10 + 13 + 40 = 63 g, carbohydrate 50 + 1 + 0 = 51 g and fat 5 + 10 + 3 = 18 g, 132 g
     * in all. The report shows 47 %, 38 % and 13 %, which are 63/132 = 47.7, 51/132 = 38.6 and
     * 18/132 = 13.6 cut to whole numbers. Day two has an empty group list. The training plan's two
     * workdays feed rv_exercise_day.
     */
    private val guide = """{"height":175.0,"currentWeight":156.0,"goalWeight":140.0,"weekChangeWeight":"2","bmi":25.5,
        "planEndDate":"2026-03-01 00:00:00","learningRate":"2",
        "rooFitEatPlanAppVo":{"eatPlanId":31,"eatPlanName":"减脂餐","eatDayList":[
           {"eatDayId":1,"eatDayGroupList":[
              {"groupType":"1","eatDayFoodList":[{"foodName":"燕麦","calories":300.5,"protein":10.0,"fat":5.0,"carbohydrate":50.0},
                                                 {"foodName":"鸡蛋","calories":150.0,"protein":13.0,"fat":10.0,"carbohydrate":1.0}]},
              {"groupType":"2","eatDayFoodList":[{"foodName":"鸡胸肉","calories":200.0,"protein":40.0,"fat":3.0,"carbohydrate":0.0}]}]},
           {"eatDayId":2,"eatDayGroupList":[]}]},
        "rooFitPlanAppDetailVo":{"planId":41,"planName":"新手增肌","learningRate":"2","planTargetDictLabel":"增肌","trainingFrequency":3,
           "workdayList":[
             {"planDayName":"胸部","expectFitTime":1800,"workdayActionGroupAppVos":[
               {"groupType":"1","workdayActionVos":[{"actionId":5,"actionName":"卧推","groupCount":3,"groupActionCount":12,"unit":"次"}]}]},
             {"planDayName":"背部","expectFitTime":1200,"workdayActionGroupAppVos":[
               {"groupType":"1","workdayActionVos":[{"actionId":6,"actionName":"划船","groupCount":2,"groupActionCount":10,"unit":"次"}]}]}]}}"""

    /**
     * Recommended training plans. Only the first row has planTargetDictLabel, so on the dashboard
     * it shows the label plus " · 一周3练", while the second shows only "一周4练". total equals the row
     * count, so there is no further page.
     */
    private val fitPlans = """{"total":2,"rows":[{"planId":11,"planName":"增肌入门","planTargetDictLabel":"增肌","trainingFrequency":3},
        {"planId":12,"planName":"燃脂进阶","trainingFrequency":4}]}"""
    /**
     * Recommended diet plans, with the label on the second row instead. The rows show "7天一周期"
     * alone and "减脂" plus " · 5天一周期".
     */
    private val dietPlans = """{"total":2,"rows":[{"eatPlanId":21,"eatPlanName":"低碳饮食","eatDayCount":7},
        {"eatPlanId":22,"eatPlanName":"高蛋白餐","planTargetDictLabel":"减脂","eatDayCount":5}]}"""

    /**
     * Plan 11's detail answer. The defaults make a paid, uncollected, not running plan. The chest
     * day has two action groups and 1800 for expectFitTime, which the screen shows as
     * "2个动作·预计30分钟" (1800 / 60 = 30). The back day has one group and 1200, shown as "1个动作·预计20分钟".
     * learningRate 1 shows as "初级".
     */
    private fun detail(planFree: Int = 0, isCollect: Int = 0, executeStatus: Int = 0) = """{"planId":11,"planName":"增肌入门",
        "planIntroduction":"四周打基础","planFree":$planFree,"isCollect":$isCollect,"executeStatus":$executeStatus,
        "learningRate":1,"trainingFrequency":3,"planCalories":"320",
        "apparatusSet":[{"apparatusLabel":"哑铃","apparatusValue":"dumbbell"},{"apparatusLabel":"自重","apparatusValue":"bodyweight"}],
        "workdayList":[
          {"planDayName":"胸部","expectFitTime":1800,"workdayActionGroupAppVos":[
            {"groupType":"1","workdayActionVos":[{"actionId":5,"actionName":"卧推","groupCount":3,"groupActionCount":12,"unit":"次"}]},
            {"groupType":"1","workdayActionVos":[{"actionId":7,"actionName":"飞鸟","groupCount":2,"groupActionCount":15,"unit":"次"}]}]},
          {"planDayName":"背部","expectFitTime":1200,"workdayActionGroupAppVos":[
            {"groupType":"1","workdayActionVos":[{"actionId":6,"actionName":"划船","groupCount":2,"groupActionCount":10,"unit":"次"}]}]}]}"""

    /**
     * Opens MainActivity on the dashboard with today's index answer and the training list in fit,
     * and returns once both have rendered.
     */
    private fun home(today: String, fit: String = fitPlans): MainActivity {
        backend.put("/roofit/app/userGuide/getUserInfo", user())
        backend.put("/roofit/app/user/index/getIndex", today)
        backend.put("/roofit/app/recommend/fitPlan/list", fit)
        backend.put("/roofit/app/food/recommend/list", dietPlans)
        val main = launch(MainActivity::class.java)
        // The wait covers both answers: two diet rows, and "12", which is the checkDays every
        // caller passes, so the index answer is on screen too.
        idleUntil { rv(main, R.id.rv_diet_plan).adapter!!.itemCount == 2 && texts(main).contains("12") }
        return main
    }

    // Job 7 ------------------------------------------------------------------------------------------

    @Test
    fun dashboardShowsTodayAndRecommendedPlansAndItsButtonOpensTheReport() {
        signIn()
        // A stored height makes "定制计划" open the report; the next test leaves it unset and gets the
        // profile form instead.
        UserSession.getInstance().height = 175
        // Checked in, with fitType 3 and no eat plan: the card shows the finished text, the "no
        // plan" hint and the "定制计划" button.
        val main = home("""{"checkDays":12,"fitType":3,"hasEatPlan":0,"isTodayCheck":1}""")

        val shown = texts(main)
        assertTrue(shown.containsAll(listOf("太棒了！\n今天已完成打卡", "当前没有执行的训练计划及饮食计划，\n按照计划执行能更快助你达成目标哦~", "定制计划")))
        // Rows are compared as sets, so only which texts a row shows is checked, not their order
        // inside it.
        assertEquals(listOf(setOf("增肌", "增肌入门", " · 一周3练"), setOf("燃脂进阶", "一周4练")), rows(rv(main, R.id.rv_exercise_plan)).map { it.toSet() })
        assertEquals(listOf(setOf("低碳饮食", "7天一周期"), setOf("高蛋白餐", "减脂", " · 5天一周期")), rows(rv(main, R.id.rv_diet_plan)).map { it.toSet() })
        // The dashboard asks for the diet recommendations with a page size of 20.
        assertEquals("pageSize=20&pageNum=1", backend.await("/roofit/app/food/recommend/list")!!.query)

        tap(main, "定制计划")
        assertTrue(next(main) is IndividualInfoActivity)
        tapRow(rv(main, R.id.rv_exercise_plan), 1)
        // The second training row carries planId 12, and that is the id the started screen gets.
        assertEquals(12, shadowOf(main).nextStartedActivity.getIntExtra("id", 0))
        tapRow(rv(main, R.id.rv_diet_plan), 1)
        shadowOf(main).nextStartedActivity.let {
            assertEquals(DietPlanNormalActivity::class.java.name, it.component!!.className)
            assertEquals(22, it.getIntExtra("id", 0))
        }
    }

    @Test
    fun checkInTextsAndTheButtonFollowTodaysState() {
        signIn()
        // Not checked in, and no recommended training plans: the section hides; the button opens the diet tab.
        val main = home("""{"checkDays":12,"fitType":1,"isTodayCheck":0}""", """{"total":0,"rows":[]}""")
        assertTrue(texts(main).containsAll(listOf("今日还未打卡\n别让努力中断！", "继续努力，坚持才能达成目标", "去打卡")))
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_recommend_exercise_plan).visibility)
        tap(main, "去打卡")
        assertTrue(main.findViewById<RadioButton>(R.id.rb_diet).isChecked)

        // Checked in: a training plan (fitType 1) or a diet plan with fitType 3 keeps "去打卡"; no plan type asks to plan.
        tap(main.findViewById(R.id.rb_explore))
        val refresh = fragment<ExploreRecommendNewFragment>(main).requireView().findViewById<View>(R.id.refresh_layout)
        // Each case swaps the index answer, refreshes by dragging down, and waits for its day
        // count, hint and button together.
        for ((today, des, button) in listOf(
            Triple("""{"checkDays":13,"fitType":1,"isTodayCheck":1}""", "努力奔向目标的你，是最耀眼的星", "去打卡"),
            Triple("""{"checkDays":14,"fitType":3,"hasEatPlan":1,"isTodayCheck":1}""", "努力奔向目标的你，是最耀眼的星", "去打卡"),
            Triple("""{"checkDays":15,"fitType":null,"isTodayCheck":1}""", "当前没有执行的训练计划及饮食计划，\n按照计划执行能更快助你达成目标哦~", "定制计划"),
        )) {
            backend.put("/roofit/app/user/index/getIndex", today)
            pull(refresh, 300f)
            // checkDays is the first key of each case, so the text between the first ":" and the
            // first "," is the count: "13" from {"checkDays":13,….
            val days = today.substringAfter(":").substringBefore(",")
            idleUntil { texts(main).containsAll(listOf(days, des, button)) }
        }
        // A profile never completed (no height stored) is completed first.
        tap(main, "定制计划")
        assertTrue(next(main) is PerfectInformationActivity)
    }

    // Job 6 ------------------------------------------------------------------------------------------

    @Test
    fun aiProgressLeadsToTheReportAndAMemberCollectsBothPlans() {
        signIn()
        // isMember 2 makes this a member, so the report shows no masks; this is checked after the
        // plan loads.
        backend.put("/roofit/app/userGuide/getUserInfo", user(isMember = 2))
        // The first report answer has no training plan and no end date, so the report can show the
        // weights but has nothing to collect.
        backend.put("/roofit/app/userGuide/getUserGuidePlan", """{"currentWeight":156.0,"goalWeight":140.0,"planEndDate":null,"rooFitPlanAppDetailVo":null}""")
        backend.put("/roofitapp/userPlanRelation/collect/41", """{"userPlanRelationId":90,"planId":41}""")
        backend.put("/roofit/app/food/collect/31", "null")

        // With frames paused, the progress animation moves only when advance moves the clock, so
        // each sample sees a known amount of time.
        ShadowChoreographer.setPaused(true) // frames advance with the clock
        val ai = launch(AiCreatePlanActivity::class.java)
        val progress = ai.findViewById<TextView>(R.id.progress_tv)
        val seen = mutableListOf<Int>()
        try {
            // Samples every 250 ms until the AI screen finishes itself. The 60-sample cap stops
            // the loop after 15 s of clock if it never does.
            while (!ai.isFinishing && seen.size < 60) {
                advance(250)
                seen += progress.text.toString().removeSuffix("%").toInt()
            }
        } finally {
            // Unpausing in finally keeps the paused choreographer from leaking into later tests
            // even when the loop throws.
            ShadowChoreographer.setPaused(false)
            advance(50) // the frame already asked for still comes
        }
        // 0 → 47 in 2 s, a crawl 47 → 52 over 2.5 s, then 52 → 100 in 2 s; the report opens at 100 %.
        assertEquals(seen.sorted(), seen)
        assertEquals(100, seen.last())
        // 2 s + 2.5 s + 2 s = 6.5 s, about 26 samples at 250 ms, so 24 to 30 leaves room on both
        // sides. The 2.5 s crawl alone is 10 samples, so at least 9 must fall between 47 and 52.
        assertTrue(seen.size in 24..30 && seen.count { it in 47..52 } >= 9)
        assertTrue(ai.isFinishing)

        val report = next(ai)
        // "140斤" is goalWeight, so the first report answer has rendered.
        idleUntil { texts(report).contains("140斤") }
        // The guide plan came without a training plan: nothing to collect yet, and it is asked for report.
        backend.put("/roofit/app/userGuide/getUserGuidePlan", guide)
        tap(report.findViewById(R.id.get_fit_plan_tv))
        // The tap found no training plan to collect and answered with this toast.
        assertEquals("参数有误，请稍后重试", ShadowToast.getTextOfLatestToast())
        idleUntil { texts(report).contains("650") }
        val shown = texts(report)
        // Day one: 650.5 kcal; protein 63 g, carbohydrate 51 g, fat 18 g of 132 g.
        assertTrue(shown.containsAll(listOf("减脂餐", "63克", "51克", "18克", "47%", "38%", "13%", "25.5", "偏高", "140斤", "2斤", "一周3练", "进阶")))
        val line = report.findViewById<LineChart>(R.id.weight_linechart).data.dataSets[0]
        // The weight line runs from currentWeight to goalWeight, with the middle point halfway:
        // (156 + 140) / 2 = 148.
        assertEquals(listOf(156f, 148f, 140f), (0..2).map { line.getEntryForIndex(it).y })
        assertEquals(listOf("胸部", "背部"), rows(rv(report, R.id.rv_exercise_day)).map { it.first() })
        assertEquals(View.GONE, report.findViewById<View>(R.id.mask_plan_bottom_img).visibility)
        assertEquals(View.GONE, report.findViewById<View>(R.id.get_plan_tv).visibility)

        // Now plan 41 exists, so the tap collects it. The answer is the relation registered above,
        // and the button text changes once the hint dialog is up.
        tap(report.findViewById(R.id.get_fit_plan_tv))
        idleUntil { (ShadowDialog.getLatestDialog() as? HintTextDialog)?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("获取训练计划成功，可在训练-我的计划模块查看"))
        assertEquals("已获取训练计划", report.findViewById<TextView>(R.id.get_fit_plan_tv).text.toString())
        tap(report.findViewById(R.id.get_diet_plan_tv))
        idleUntil { report.findViewById<TextView>(R.id.get_diet_plan_tv).text.toString() == "已获取饮食计划" }
        // The diet plan is collected by a POST to its eatPlanId, 31; its "null" answer is enough
        // for the button to change.
        assertEquals("POST", backend.await("/roofit/app/food/collect/31")!!.method)
    }

    @Test
    fun aReportWhoseFirstDietDayHasNoMealsStillShows() {
        signIn()
        backend.put("/roofit/app/userGuide/getUserInfo", user())
        backend.put("/roofit/app/userGuide/getUserGuidePlan", """{"currentWeight":156.0,"goalWeight":140.0,"planEndDate":"2026-03-01 00:00:00",
            "rooFitEatPlanAppVo":{"eatPlanId":31,"eatPlanName":"减脂餐","eatDayList":[{"eatDayId":1,"eatDayGroupList":null}]},
            "rooFitPlanAppDetailVo":{"planId":41,"planName":"新手增肌","workdayList":[{"planDayName":"胸部","expectFitTime":1800}]}}""")
        val report = launch(IndividualInfoActivity::class.java)
        idleUntil { texts(report).containsAll(listOf("减脂餐", "胸部")) }
    }

    @Test
    fun aNonMemberSeesTheMaskedReportAndGetsBothPlansAfterPaying() {
        signIn()
        backend.put("/roofit/app/userGuide/getUserInfo", user())
        backend.put("/roofit/app/userGuide/getUserGuidePlan", guide)
        val report = launch(IndividualInfoActivity::class.java)
        idleUntil { texts(report).contains("650") }
        // For a non-member, both masks and both VIP prompts cover the report.
        for (mask in listOf(R.id.mask_bottom_img, R.id.hint_vip_tv, R.id.mask_plan_bottom_img, R.id.get_plan_tv)) {
            assertEquals(View.VISIBLE, report.findViewById<View>(mask).visibility)
        }
        assertEquals(View.GONE, report.findViewById<View>(R.id.ll_is_member).visibility)

        // Three order templates, one per memberType. The order placed later uses id 3 without the
        // test picking a package.
        backend.put("/roofit/app/order/template", """[{"id":1,"memberType":1,"specialPrice":18.0,"originalPrice":30.0},
            {"id":2,"memberType":2,"specialPrice":128.0,"originalPrice":198.0},{"id":3,"memberType":3,"specialPrice":298.0,"originalPrice":398.0}]""")
        backend.put("/roofit/app/order/place-order", """{"signString":"order-1"}""")
        backend.put("/roofitapp/userPlanRelation/collect/41", """{"userPlanRelationId":90,"planId":41}""")
        backend.put("/roofit/app/food/collect/31", "null")
        // From the report, the VIP screen is opened with type 1; the plan detail screen uses type
        // 2.
        tap(report.findViewById(R.id.get_plan_tv))
        val vip = next(report)
        assertEquals(1, vip.intent.getIntExtra("type", 0))
        idleUntil { texts(vip).contains("个人饮食与健身计划\n已生成") }
        // Sets the status PayTask reports, with which the flow below ends in the "支付成功" toast. The
        // finally block sets it back to "6001" so other tests never see this result.
        PayTask.setStandInResultStatus("9000")
        try {
            // The agreement box is ticked before opening VIP. confirm_tv is in the payment-method
            // dialog that opening VIP shows.
            tap(vip.findViewById<CheckBox>(R.id.agree_cb))
            tap(vip.findViewById(R.id.open_vip_tv))
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv)) // Alipay
            idleUntil { ShadowToast.getTextOfLatestToast() == "支付成功" }
            // The profile turns member before "已完成支付" is tapped, so the reload that tap starts
            // sees the membership.
            backend.put("/roofit/app/userGuide/getUserInfo", user(isMember = 3))
            tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, "已完成支付"))
        } finally {
            PayTask.setStandInResultStatus("6001")
        }
        // After payment the VIP screen finishes and the report shows its plan-obtained dialog,
        // with the training plan already collected.
        idleUntil { ShadowDialog.getLatestDialog() is HintVipGetPlanDialog }
        assertTrue(vip.isFinishing)
        assertEquals("已获取训练计划", report.findViewById<TextView>(R.id.get_fit_plan_tv).text.toString())
        assertTrue(backend.await("/roofit/app/order/place-order")!!.body.contains("\"orderTemplateId\":3"))
        assertTrue(backend.requests.any { it.path == "/roofitapp/userPlanRelation/collect/41" })
    }

    // Job 8 ------------------------------------------------------------------------------------------

    @Test
    fun catalogFromTheHomeTileFiltersBothPagesAndOpensAPlan() {
        signIn()
        // Set before the catalog opens. The plan-list query checked below carries planSuit 1.
        UserSession.getInstance().userSex = "1"
        backend.put("/roofit/app/plan/list", fitPlans)
        backend.put("/roofit/app/food/list", dietPlans)
        val main = home("""{"checkDays":12,"fitType":1,"isTodayCheck":1}""")
        // The first hot-type tile opens the catalog on its training-plan page.
        tapRow(rv(main, R.id.rv_hot_type), 0) // 训练计划
        val catalog = next(main) as ExplorePlanActivity
        val exercise = fragment<ExercisePlanFragment>(catalog)
        val list = exercise.requireView().findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { list.adapter!!.itemCount == 2 }
        assertTrue(rows(list).flatten().containsAll(listOf("增肌入门", "燃脂进阶")))
        // The goal types have not loaded (no answer for them): the goal menu asks to wait.
        tap(exercise.requireView().findViewById(R.id.goal_tv))
        // With no answer for the goal dictionary, the goal filter cannot open its menu and toasts
        // instead.
        assertEquals("加载数据中,请稍后重试", ShadowToast.getTextOfLatestToast())

        tap(exercise.requireView().findViewById(R.id.level_tv))
        // Only waits for the level pick's request, so the scene pick below adds to a query that
        // already has learningRate.
        sends("/roofit/app/plan/list") { pick("进阶") }
        tap(exercise.requireView().findViewById(R.id.scene_tv))
        // Both picks add up in one query: "进阶" sends learningRate 2 and "健身房" sends fitCondition
        // 1. Every new filter asks again from pageNum 1.
        assertEquals(mapOf("pageSize" to "10", "pageNum" to "1", "planSuit" to "1", "learningRate" to "2", "fitCondition" to "1"),
            sends("/roofit/app/plan/list") { pick("健身房") })
        assertEquals("进阶", exercise.requireView().findViewById<TextView>(R.id.level_tv).text.toString())
        tapRow(list, 1)
        assertEquals(12, shadowOf(catalog).nextStartedActivity.getIntExtra("id", 0))

        val diet = fragment<DietPlanFragment>(catalog)
        backend.put("/system/dict/data/type/roo_fit_plan_target", """[{"dictLabel":"增肌","dictValue":"1"},{"dictLabel":"减脂","dictValue":"2"}]""")
        pull(diet.requireView().findViewById(R.id.refresh_layout), 300f) // refresh loads the goal types
        // Repeats the tap until the goal menu shows, because the dictionary answer arrives some
        // time after the refresh.
        idleUntil { tap(diet.requireView().findViewById(R.id.goal_tv)); ShadowDialog.getLatestDialog().isShowing }
        sends("/roofit/app/food/list") { pick("减脂") }
        tap(diet.requireView().findViewById(R.id.diet_days_tv))
        // "减脂" is sent as its dictValue "2", not as its label, next to eatDayCount 7 from "7天".
        assertEquals(mapOf("planTarget" to "2", "eatDayCount" to "7", "pageSize" to "10", "pageNum" to "1"),
            sends("/roofit/app/food/list") { pick("7天") })
        assertEquals("7个饮食日", diet.requireView().findViewById<TextView>(R.id.diet_days_tv).text.toString())
    }

    @Test
    fun pagingStopsAtCeilTotalOverTenAndANewFilterStartsAgainAtPageOne() {
        signIn()
        // Builds page n of a 25-plan list with two rows whose ids and names carry n: page 2 has
        // planIds 21 and 22 and names 计划2A and 计划2B.
        val page = { n: Int -> """{"total":25,"rows":[{"planId":${n}1,"planName":"计划${n}A"},{"planId":${n}2,"planName":"计划${n}B"}]}""" }
        backend.put("/roofit/app/plan/list", page(1))
        backend.put("/roofit/app/food/list", dietPlans)
        val catalog = launch(ExplorePlanActivity::class.java, Intent().putExtra("type", 0))
        val exercise = fragment<ExercisePlanFragment>(catalog)
        val list = exercise.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val refresh = exercise.requireView().findViewById<View>(R.id.refresh_layout)
        idleUntil { list.adapter!!.itemCount == 2 }
        for (n in 2..3) {
            backend.put("/roofit/app/plan/list", page(n))
            // The list must sit at its last row for an upward drag to load more rather than
            // scroll.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            idle()
            // Each load-more asks for the next page number, 2 and then 3, and the list grows by
            // two rows each time.
            assertEquals("$n", sends("/roofit/app/plan/list") { pull(refresh, -300f) }["pageNum"])
            idleUntil { list.adapter!!.itemCount == 2 * n }
        }
        // Page 3 of ceil(25 / 10) = 3 was the last: pulling up asks for nothing more.
        val sent = backend.requests.size
        pull(refresh, -300f)
        Thread.sleep(200); idle()
        assertEquals(sent, backend.requests.size)

        backend.put("/roofit/app/plan/list", page(9))
        tap(exercise.requireView().findViewById(R.id.level_tv))
        // Picking "高手" sends learningRate 3, starts again from pageNum 1, and replaces the six
        // rows with page 9's two.
        assertEquals(mapOf("pageSize" to "10", "pageNum" to "1", "learningRate" to "3"), sends("/roofit/app/plan/list") { pick("高手") })
        idleUntil { list.adapter!!.itemCount == 2 }
        assertTrue(rows(list).flatten().containsAll(listOf("计划9A", "计划9B")))
    }

    @Test
    fun aFailedLoadMoreAsksForTheSameDietPageAgain() {
        signIn()
        backend.put("/roofit/app/plan/list", fitPlans)
        backend.put("/roofit/app/food/list", """{"total":25,"rows":[{"eatPlanId":21,"eatPlanName":"低碳饮食"},{"eatPlanId":22,"eatPlanName":"高蛋白餐"}]}""")
        val catalog = launch(ExplorePlanActivity::class.java, Intent().putExtra("type", 1))
        val diet = fragment<DietPlanFragment>(catalog)
        val list = diet.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val refresh = diet.requireView().findViewById<View>(R.id.refresh_layout)
        idleUntil { list.adapter!!.itemCount == 2 }
        // Every diet-list request from now on gets a 500 envelope until it is replaced.
        backend.putEnvelope("/roofit/app/food/list", 500, "服务器开小差了")
        list.scrollToPosition(1)
        idle()
        assertEquals("2", sends("/roofit/app/food/list") { pull(refresh, -300f) }["pageNum"])
        backend.put("/roofit/app/food/list", """{"total":25,"rows":[{"eatPlanId":23,"eatPlanName":"地中海餐"}]}""")
        // After the failed load, the next drag asks for page 2 again, not 3, and its one row is
        // added after the first two.
        assertEquals("2", sends("/roofit/app/food/list") { pull(refresh, -300f) }["pageNum"])
        idleUntil { list.adapter!!.itemCount == 3 }
    }

    @Test
    fun aFailingGoalTypeListIsAskedForOncePerPage() {
        signIn()
        backend.put("/roofit/app/plan/list", fitPlans)
        backend.put("/roofit/app/food/list", dietPlans)
        // The goal dictionary fails for both catalog pages from the start.
        backend.putEnvelope("/system/dict/data/type/roo_fit_plan_target", 500, "服务器开小差了")
        val catalog = launch(ExplorePlanActivity::class.java, Intent().putExtra("type", 0))
        val list = fragment<ExercisePlanFragment>(catalog).requireView().findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { list.adapter!!.itemCount == 2 }
        // The sleep then idle gives any retry time to appear; the count must still be one request
        // per page.
        Thread.sleep(300); idle()
        // The plan page and the diet page each ask once; neither asks again at once.
        assertEquals(2, backend.requests.count { it.path == "/system/dict/data/type/roo_fit_plan_target" })
    }

    @Test
    fun aLaterPageWithoutRowsLeavesThePlanListWorking() {
        signIn()
        backend.put("/roofit/app/plan/list", """{"total":25,"rows":[{"planId":11,"planName":"计划A"},{"planId":12,"planName":"计划B"}]}""")
        backend.put("/roofit/app/food/list", dietPlans)
        val catalog = launch(ExplorePlanActivity::class.java, Intent().putExtra("type", 0))
        val exercise = fragment<ExercisePlanFragment>(catalog)
        val list = exercise.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val refresh = exercise.requireView().findViewById<View>(R.id.refresh_layout)
        idleUntil { list.adapter!!.itemCount == 2 }
        // Page 2 comes back with null rows and must leave the two loaded rows untouched.
        backend.put("/roofit/app/plan/list", """{"total":25,"rows":null}""")
        list.scrollToPosition(1)
        idle()
        assertEquals("2", sends("/roofit/app/plan/list") { pull(refresh, -300f) }["pageNum"])
        assertEquals(2, list.adapter!!.itemCount)
        // The list still takes later answers: a refresh shows the new first page.
        backend.put("/roofit/app/plan/list", """{"total":1,"rows":[{"planId":13,"planName":"计划C"}]}""")
        // Back at the top, a downward drag refreshes instead of scrolling.
        list.scrollToPosition(0)
        idle()
        pull(refresh, 300f)
        // The refresh replaces the list with the new page's single row.
        idleUntil { list.adapter!!.itemCount == 1 }
        assertTrue(rows(list).flatten().contains("计划C"))
    }

    @Test
    fun searchFindsPlansByNameOnEveryPage() {
        signIn()
        backend.put("/roofit/app/plan/list", fitPlans)
        backend.put("/roofit/app/food/list", dietPlans)
        backend.put("/roofit/app/action/list", """{"total":0,"rows":[]}""")
        backend.put("/roofit/app/food/foodList", """{"total":0,"rows":[]}""")
        val catalog = launch(ExplorePlanActivity::class.java, Intent().putExtra("type", 0))
        tap(fragment<ExercisePlanFragment>(catalog).requireView().findViewById(R.id.search_tv))
        val search = next(catalog) as SearchCommonActivity
        tap(search, "搜索")
        // An empty search box only toasts; nothing is sent.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())

        val before = backend.requests.size
        type(search.findViewById<EditText>(R.id.search_title), "增肌")
        tap(search, "搜索")
        // One search word fans out into four requests, one per result page.
        idleUntil { backend.requests.size >= before + 4 }
        val page = mapOf("pageSize" to "10", "pageNum" to "1")
        // Each page sends the word under its own parameter name: planName, eatPlanName, name and
        // foodName.
        assertEquals(page + ("planName" to "增肌"), query("/roofit/app/plan/list"))
        assertEquals(page + ("eatPlanName" to "增肌"), query("/roofit/app/food/list"))
        assertEquals(page + ("name" to "增肌"), query("/roofit/app/action/list"))
        assertEquals(page + ("foodName" to "增肌"), query("/roofit/app/food/foodList"))
        // The search screen's first fragment is the training-plan result page.
        val plans = search.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { plans.adapter!!.itemCount == 2 }
        tapRow(plans, 0)
        shadowOf(search).nextStartedActivity.let {
            assertEquals(PlanDetailNormalActivity::class.java.name, it.component!!.className)
            assertEquals(11, it.getIntExtra("id", 0))
        }
    }

    @Test
    fun aRebuiltSearchScreenSearchesEachPageForTheSameWordAgain() {
        signIn()
        backend.put("/roofit/app/plan/list", fitPlans)
        backend.put("/roofit/app/food/list", dietPlans)
        backend.put("/roofit/app/action/list", """{"total":0,"rows":[]}""")
        backend.put("/roofit/app/food/foodList", """{"total":0,"rows":[]}""")
        // Built through the controller rather than launch so the test can recreate the screen and
        // tear it down itself.
        val screen = Robolectric.buildActivity(SearchCommonActivity::class.java, Intent(app, SearchCommonActivity::class.java)).setup()
        type(screen.get().findViewById<EditText>(R.id.search_title), "增肌")
        tap(screen.get(), "搜索")
        idleUntil { backend.requests.size >= 4 }
        val before = backend.requests.size
        // the rebuilt pages are still the plan, diet plan, action and food pages, each asked for the word again
        screen.recreate()
        idleUntil { backend.requests.size >= before + 4 }
        assertEquals(setOf("/roofit/app/plan/list", "/roofit/app/food/list", "/roofit/app/action/list", "/roofit/app/food/foodList"),
            backend.requests.drop(before).map { it.path }.toSet())
        assertEquals("增肌", query("/roofit/app/action/list")["name"])
        // Runs the rest of the lifecycle, since this controller was not started through launch.
        screen.pause().stop().destroy()
    }

    // Job 9 ------------------------------------------------------------------------------------------

    private fun planDetail(isMember: Int, detailJson: String): Activity {
        // The profile is registered next to the plan because the detail screen decides masking and
        // the buttons' targets from membership and planFree.
        backend.put("/roofit/app/userGuide/getUserInfo", user(isMember))
        backend.put("/roofit/app/plan/11", detailJson)
        val screen = launch(PlanDetailNormalActivity::class.java, Intent().putExtra("id", 11))
        // The plan name shows once the detail answer has rendered.
        idleUntil { texts(screen).contains("增肌入门") }
        return screen
    }

    @Test
    fun aPublicPlanShowsItsDaysAndSendsANonMemberToTheVipScreen() {
        signIn()
        val screen = planDetail(0, detail())
        // "320 千卡" comes from planCalories and "初级" from learningRate 1. Only "哑铃" of the two
        // apparatus labels is shown.
        assertTrue(texts(screen).containsAll(listOf("四周打基础", "一周3练", "320 千卡", "初级", "哑铃", "收藏到我的计划", "执行本计划")))
        assertFalse(texts(screen).contains("自重"))
        val days = rows(rv(screen, R.id.rv_plan_content))
        // Only day headers and their summary lines are kept, so other texts in the rows do not
        // disturb the order checked.
        assertEquals(listOf("第一练", "2个动作·预计30分钟", "第二练", "1个动作·预计20分钟"),
            days.flatten().filter { it.startsWith("第") || it.contains("预计") })
        assertTrue(days[0].containsAll(listOf("卧推", "共3组 · 每组12次", "飞鸟", "共2组 · 每组15次")))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.mask_img).visibility)

        // For a non-member on a paid plan, collect, execute and the VIP hint each start
        // VipInfoActivity with type 2, and none of them sends a collect request.
        for (button in listOf(R.id.collec_plan_tv, R.id.execute_plan_tv, R.id.hint_vip_tv)) {
            tap(screen.findViewById(button))
            val vip = shadowOf(screen).nextStartedActivity
            assertEquals(VipInfoActivity::class.java.name, vip.component!!.className)
            assertEquals(2, vip.getIntExtra("type", 0))
        }
        assertFalse(backend.requests.any { it.path.startsWith("/roofitapp/userPlanRelation/collect") })
    }

    @Test
    fun aTurnedPlanDetailShowsThePlanOnce() {
        signIn()
        backend.put("/roofit/app/userGuide/getUserInfo", user(0))
        backend.put("/roofit/app/plan/11", detail())
        val screen = Robolectric.buildActivity(PlanDetailNormalActivity::class.java,
            Intent(app, PlanDetailNormalActivity::class.java).putExtra("id", 11)).setup()
        idleUntil { texts(screen.get()).contains("增肌入门") }
        // the turned screen loads the same plan again, in one detail page
        screen.recreate()
        // The recreated screen asks for plan 11 a second time; the id extra survives the rebuild,
        // so plan 0 is never asked for.
        idleUntil { backend.requests.count { it.path == "/roofit/app/plan/11" } == 2 }
        // Only one detail fragment may exist after the rebuild.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is PlanDetailNormalFragment })
        assertFalse(backend.requests.any { it.path == "/roofit/app/plan/0" })
        screen.pause().stop().destroy()
    }

    @Test
    fun anExpiredMembershipOnAPlanDetailLeavesNoSpinner() {
        signIn()
        // The profile request itself fails with code 205 and the message "会员已到期".
        backend.putEnvelope("/roofit/app/userGuide/getUserInfo", 205, "会员已到期")
        val screen = launch(PlanDetailNormalActivity::class.java, Intent().putExtra("id", 11))
        assertVipOpensWithoutSpinner(screen)
    }

    @Test
    fun aCollectAnsweredWithAMembershipCodeLeavesNoSpinner() {
        signIn()
        // A free plan's collect is answered with code 206, so the tap reaches the server before
        // the membership check fails.
        backend.putEnvelope("/roofitapp/userPlanRelation/collect/11", 206, "开通会员后可用")
        val screen = planDetail(0, detail(planFree = 1))
        tap(screen.findViewById(R.id.collec_plan_tv))
        assertVipOpensWithoutSpinner(screen)
    }

    @Test
    fun aFreePlanIsCollectedAndExecutedAndAMemberSeesItUnmasked() {
        signIn()
        backend.put("/roofitapp/userPlanRelation/collect/11", """{"userPlanRelationId":90,"planId":11}""")
        val screen = planDetail(0, detail(planFree = 1))
        // planFree 1 hides the mask even for a non-member.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mask_img).visibility)
        tap(screen.findViewById(R.id.collec_plan_tv))
        idleUntil { ShadowToast.getTextOfLatestToast() == "已收藏到训练-我的计划" }
        assertEquals("已收藏", screen.findViewById<TextView>(R.id.collec_plan_tv).text.toString())
        // Executing collects the plan again: the POST count ends at 2. The schedule screen gets
        // the relation id 90 as "id" and the plan id 11 as "planId".
        tap(screen.findViewById(R.id.execute_plan_tv))
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        shadowOf(screen).nextStartedActivity.let {
            assertEquals(PlanScheduleActivity::class.java.name, it.component!!.className)
            assertEquals(90, it.getIntExtra("id", 0))
            assertEquals(11, it.getIntExtra("planId", 0))
        }
        assertEquals(2, backend.requests.count { it.path == "/roofitapp/userPlanRelation/collect/11" && it.method == "POST" })

        // A member: no mask on a paid plan; one already collected and running is not collected report.
        val member = planDetail(3, detail(isCollect = 1, executeStatus = 1))
        assertEquals(View.GONE, member.findViewById<View>(R.id.mask_img).visibility)
        assertTrue(texts(member).containsAll(listOf("已收藏", "正在执行")))
        tap(member.findViewById(R.id.collec_plan_tv))
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast())
        tap(member.findViewById(R.id.execute_plan_tv))
        assertEquals("当前计划正在执行中..", ShadowToast.getTextOfLatestToast())
        assertEquals(2, backend.requests.count { it.path == "/roofitapp/userPlanRelation/collect/11" })
    }

    /** MainActivity launched, its training tab open on 我的计划, and that tab's MyPlanFragment. */
    private fun myPlansTab(): Pair<MainActivity, MyPlanFragment> {
        // Opens the training tab, then its "我的计划" tab.
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.rb_exercise))
        var tab: View = findText(main.window.decorView, "我的计划")
        // The label itself has no click listener, so this climbs to the nearest ancestor that has
        // one and taps that.
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tap(tab)
        return main to fragment<MyPlanFragment>(main)
    }

    @Test
    fun aCollectedPlanInMyPlansIsCopiedForEditingByAMemberOrUncollected() {
        signIn()
        // The first row was collected from someone else (originType 2, relation 90); the second is
        // the user's own (originType 1).
        backend.put("/roofitapp/userPlanRelation/my/list", """[{"planId":11,"planName":"增肌入门","originType":2,"userPlanRelationId":90,"trainingFrequency":3},
            {"planId":15,"planName":"我的力量","originType":1,"userPlanRelationId":91,"trainingFrequency":4}]""")
        backend.put("/roofit/app/recommend/fitPlan/list", """{"total":0,"rows":[]}""")
        backend.put("/roofit/app/user/index/getIndex", """{"checkDays":0,"isTodayCheck":0}""")
        backend.put("/roofit/app/food/recommend/list", dietPlans)
        backend.put("/roofit/app/userGuide/getUserInfo", user())
        val (main, myPlans) = myPlansTab()
        val list = myPlans.requireView().findViewById<RecyclerView>(R.id.rv_my_plan)
        idleUntil { list.adapter!!.itemCount == 2 }
        // Opens the first row's menu through its plan_menu_tv child.
        val menu = { tapRow(list, 0, R.id.plan_menu_tv) }

        menu(); pick("编辑计划") // a non-member may not edit someone else's plan
        assertEquals("非原创计划需要会员才能编辑", ShadowToast.getTextOfLatestToast())
        assertEquals(VipInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        backend.put("/roofit/app/userGuide/getUserInfo", user(isMember = 1))
        // Copying goes by relation id 90 and returns a new plan 120, which the edit screen opens.
        // Uncollecting goes by planId 11.
        backend.put("/roofitapp/userPlanRelation/copy/90", """{"planId":120,"planName":"增肌入门"}""")
        backend.put("/roofitapp/userPlanRelation/collect/cancel/11", "null")
        val asked = backend.requests.size
        // A refresh makes the page fetch the profile again, now a member. The sleep then idle lets
        // that answer apply before the menu is used.
        pull(myPlans.requireView().findViewById(R.id.refresh_layout), 300f)
        idleUntil { backend.requests.drop(asked).any { it.path == "/roofit/app/userGuide/getUserInfo" } }
        Thread.sleep(200); idle()
        menu(); pick("编辑计划")
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        shadowOf(main).nextStartedActivity.let {
            assertEquals(PlanEditActivity::class.java.name, it.component!!.className)
            assertEquals(120, it.getIntExtra("id", 0))
        }
        menu(); pick("删除计划")
        tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        assertEquals("POST", backend.await("/roofitapp/userPlanRelation/collect/cancel/11")!!.method)
    }

    @Test
    fun afterAPageWithoutRowsADeletedPlanReloadsTheRecommendationsFromTheFirstPage() {
        signIn()
        backend.put("/roofitapp/userPlanRelation/my/list", """[{"planId":15,"planName":"我的力量","originType":1,"userPlanRelationId":91,"trainingFrequency":4}]""")
        // total 12 over pages of 10 leaves a second page, so a load-more still has something to
        // ask for.
        backend.put("/roofit/app/recommend/fitPlan/list", fitPlans.replace("\"total\":2", "\"total\":12"))
        backend.put("/roofit/app/user/index/getIndex", """{"checkDays":0,"isTodayCheck":0}""")
        backend.put("/roofit/app/food/recommend/list", dietPlans)
        backend.put("/roofit/app/userGuide/getUserInfo", user())
        // The answer for a POST to relation 91, the path deleting the user's own plan goes to.
        backend.put("POST /roofitapp/userPlanRelation/91", "null")
        val myPlans = myPlansTab().second
        val recommended = myPlans.requireView().findViewById<RecyclerView>(R.id.rv_recommend_plan)
        idleUntil { recommended.adapter!!.itemCount == 2 }
        val asks = { backend.requests.count { it.path == "/roofit/app/recommend/fitPlan/list" } }

        // a later page that has no rows adds nothing
        backend.put("/roofit/app/recommend/fitPlan/list", """{"total":12,"rows":null}""")
        var asked = asks()
        // Scrolls the plan list to its end so the upward drag below loads more recommendations.
        myPlans.requireView().findViewById<RecyclerView>(R.id.rv_my_plan).scrollBy(0, 10_000)
        pull(myPlans.requireView().findViewById(R.id.refresh_layout), -300f)
        idleUntil { asks() > asked }
        idle()
        // The null rows of page 2 leave the two loaded recommendations as they were.
        assertEquals(2, recommended.adapter!!.itemCount)

        // deleting a plan loads the recommendations again from the first page
        backend.put("/roofit/app/recommend/fitPlan/list", """{"total":1,"rows":[{"planId":12,"planName":"燃脂进阶","trainingFrequency":4}]}""")
        tapRow(myPlans.requireView().findViewById(R.id.rv_my_plan), 0, R.id.plan_menu_tv); pick("删除计划")
        asked = asks()
        tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        // Confirming the delete asks for the recommendations again, and its one row replaces the
        // list rather than joining it.
        idleUntil { asks() > asked }
        idle()
        assertEquals(1, recommended.adapter!!.itemCount)
    }

    // Helpers ----------------------------------------------------------------------------------------

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Finds a RecyclerView on the activity's own view tree; fragment views are reached through
     * requireView instead.
     */
    private fun rv(activity: Activity, id: Int): RecyclerView = activity.findViewById(id)

    /** The query of the last request to [path], as a map. */
    private fun query(path: String, index: Int = -1): Map<String, String> = backend.requests.filter { it.path == path }
        .let { it[if (index < 0) it.size - 1 else index] }.query.orEmpty()
        .split("&").associate { it.substringBefore("=") to it.substringAfter("=") }

    /** The query of the first request to [path] that [action] makes. */
    private fun sends(path: String, action: () -> Unit): Map<String, String> {
        // Counting before the action means the request read is the first one the action made, even
        // when earlier requests used the same path.
        val before = backend.requests.count { it.path == path }
        action()
        idleUntil { backend.requests.count { it.path == path } > before }
        return query(path, before)
    }

    /** The texts of each row of [list], brought on screen one after the other. */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map {
        // Each row is scrolled into place and laid out before its texts are read, so rows off
        // screen are read too. A row that still has no view fails on !!.
        list.scrollToPosition(it)
        idle()
        texts(list.layoutManager!!.findViewByPosition(it)!!)
    }

    private fun tapRow(list: RecyclerView, position: Int, child: Int = 0) {
        list.scrollToPosition(position)
        idle()
        // The error names the row, the item count, the laid-out children, the height and whether
        // the list is shown, to say why the row has no view.
        val row = list.layoutManager!!.findViewByPosition(position) ?: error("row $position of ${list.adapter!!.itemCount}, children ${list.childCount}, h ${list.height} shown ${list.isShown}")
        // child 0 means the whole row; any other value is a view id inside the row.
        tap(if (child == 0) row else row.findViewById(child))
    }

    /** Picks the row labelled [text] in the bottom menu shown last. */
    private fun pick(text: String) {
        var view: View = findText(ShadowDialog.getLatestDialog().window!!.decorView, text)
        // Climbs from the label to the direct child of the menu's RecyclerView, which is the row
        // that takes the tap.
        while (view.parent !is RecyclerView) view = view.parent as View
        tap(view)
    }

    /** A finger drag of [dy] pixels on [layout] (down pulls to refresh, up loads more). */
    private fun pull(layout: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        val y = layout.height / 2f
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Five moves spread dy evenly, 10 ms apart: for dy 300 the finger is at 60, 120, 180, 240
        // and 300 pixels below where it went down.
        for (i in 1..5) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0))
        // Idling runs what the drag started, such as a refresh or load-more request.
        idle()
    }

    /**
     * Returns the first fragment of type T anywhere under the activity, nested fragments included;
     * first() throws if there is none.
     */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T =
        fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<T>().first()

    /**
     * Lists the fragments depth-first, each one before its own child fragments, so outer fragments
     * are found before inner ones.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
