/*
 * Drives the plan features end to end under Robolectric: making plans and their workdays, ordering
 * days and action groups, editing plan info, opening plan details, starting a plan by weeks or in
 * a cycle, cancelling or deleting plans, and the day states of the exercise tab. Each test first
 * gives the backend its canned answers with backend.put, keyed by path and optionally by method,
 * and only then taps the screen, so the answer is already in place when the request goes out. It
 * then waits with arrived() for the request and checks its body, its method or the texts the
 * screen shows. The top-level helpers find rows by their shown text, scrolling lists as needed,
 * synthesize drags, answer the picture selector and bring a screen back to the front.
 */
package com.da.fit.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import backend.standin.Backend
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.module.dialog.EarlyTrainingPlanDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.action.view.library.ChooseActionActivity
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.plan.view.PlanScheduleActivity
import com.da.fit.module.ui.plan.view.detail.PlanDetailActivity
import com.da.fit.module.ui.plan.view.edit.PlanEditActivity
import com.da.fit.module.ui.plan.view.edit.WorkdayDetailsActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// A tall window, so whole lists are laid out as a person sees them by scrolling.
@Config(qualifiers = "w360dp-h1600dp")
class PlanJobsTest : AppTest() {

    /** Answers still on their way reach the screens before the host stops (a plan-day load holds PlanDayData's lock until it lands). */
    @After
    fun settle() = repeat(5) { Thread.sleep(100); idle() }

    /**
     * Each test passes its own token. The wait holds until the tab's first todayInfo request has
     * been sent, so any todayInfo answer a test needs must be put before this call, as the tests
     * below do.
     */
    private fun exerciseTab(token: String): MainActivity {
        signIn(token = token)
        val main = launch(MainActivity::class.java)
        tap(main.findViewById<RadioButton>(R.id.rb_exercise))
        idleUntil { backend.requests.any { it.path == "/roofit/app/fit/day/todayInfo" } }
        return main
    }

    @Test
    fun createPlanAndItsWorkdays() {
        // The answer gives planId as a JSON string, and the edit screen that the answer leads to
        // is still opened.
        backend.put("POST /roofit/app/plan", """{"planId":"31"}""")
        backend.put("/roofit/app/workday/list", "[]")
        val main = exerciseTab("t-create")
        // Tapping create sends the new plan at once with a default name, before any screen asks
        // for one.
        tap(main, "创建计划")
        assertTrue(arrived("/roofit/app/plan").body.contains("\"planName\":\"未命名计划\""))
        // The edit screen is started only after the create answer has been handled, so the test
        // waits for a started activity before taking it with next.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val edit = next(main) as PlanEditActivity
        idleUntil { backend.requests.any { it.path == "/roofit/app/workday/list" } }

        tap(edit, "添加训练日")
        // The same dialog object stays open through the empty-selection check and the two row taps
        // that follow.
        val days = dialog()
        tap(days.findViewById(R.id.add_to_plan_tv))
        // Confirming with no weekday chosen is refused with a toast, and the dialog stays open.
        assertEquals("请至少选择一个训练日", ShadowToast.getTextOfLatestToast())
        tapRow(days.window!!.decorView, "一")
        tapRow(days.window!!.decorView, "三")
        // Both answers are replaced before the confirm tap, so the list reload that follows the
        // batch request already returns the two new workdays.
        backend.put("POST /roofit/app/workday/batch/", "null")
        backend.put("/roofit/app/workday/list", """[{"workdayId":41,"planId":31,"planDayName":"未命名训练日","sort":1,"actionCount":0},
            {"workdayId":42,"planId":31,"planDayName":"未命名训练日","sort":3,"actionCount":2,"expectFitTime":1200,"actionList":["深蹲","硬拉"]}]""")
        tap(days.findViewById(R.id.add_to_plan_tv))
        val added = JSONObject(arrived("/roofit/app/workday/batch/").body).getJSONArray("workdayList")
        // The sort of each new workday is its weekday number, so Monday and Wednesday become 1 and
        // 3, in the order of the week.
        assertEquals(listOf(1, 3), (0..1).map { added.getJSONObject(it).getInt("sort") })
        assertEquals("未命名训练日", added.getJSONObject(0).getString("planDayName"))
        // The second workday's expectFitTime of 1200 seconds shows as 20 minutes (1200 / 60), and
        // its actionList is joined with a comma and no space.
        idleUntil { texts(edit).containsAll(listOf("周一", "周三", "深蹲,硬拉", "2个动作·预计20分钟")) }

        backend.put("PUT /roofit/app/workday", "null")
        // The Wednesday row is found by its weekday label, and its edit icon opens the rename
        // dialog.
        tap(rowOf(edit.window.decorView, "周三").findViewById(R.id.edit_img))
        type(dialog().findViewById(R.id.et_name), "腿部训练")
        tap(dialog().findViewById(R.id.confirm_tv))
        // The rename sends only the workday id and the new name. Gson reads JSON numbers as
        // Double, so the id is compared as 42.0.
        assertEquals(mapOf("workdayId" to 42.0, "planDayName" to "腿部训练"), fields(arrived("/roofit/app/workday").body))
        assertTrue(texts(edit).contains("腿部训练"))

        backend.put("POST /roofit/app/workday/copy", "null")
        // Each row's menu opens a dialog whose entries are tapped by their text.
        tap(rowOf(edit.window.decorView, "周一").findViewById(R.id.menu_tv))
        tapRow(dialog().window!!.decorView, "复制训练日")
        // the copy goes to the first weekday no workday holds: Tuesday
        assertEquals(mapOf("workdayId" to 41.0, "sort" to 2.0), fields(arrived("/roofit/app/workday/copy").body))
        idleUntil { ShadowToast.getTextOfLatestToast() == "复制训练日成功" }

        // Deleting puts the workday id in the path and needs a second confirm dialog before the
        // request goes out.
        backend.put("DELETE /roofit/app/workday/41", "null")
        tap(rowOf(edit.window.decorView, "周一").findViewById(R.id.menu_tv))
        tapRow(dialog().window!!.decorView, "删除训练日")
        tap(dialog().findViewById(R.id.confirm_tv))
        assertEquals("DELETE", arrived("/roofit/app/workday/41").method)
    }

    @Test
    fun weekdaysOfWorkdays() {
        signIn(token = "t-weekdays")
        // The list holds Monday (sort 1) and Wednesday (sort 3), with no planId in the rows; the
        // plan id comes from the launch extras.
        backend.put("/roofit/app/workday/list", """[{"workdayId":41,"planDayName":"胸","sort":1,"actionCount":0},{"workdayId":42,"planDayName":"腿","sort":3,"actionCount":0}]""")
        val edit = launch(PlanEditActivity::class.java, Intent().putExtra("id", 31).putExtra("name", "增肌计划"))
        idleUntil { texts(edit).contains("腿") }
        // days that hold a workday stay chosen and are not sent again
        tap(edit, "添加训练日")
        // Monday already holds a workday, so tapping it leaves it chosen, and only Friday is new.
        tapRow(dialog().window!!.decorView, "一")
        tapRow(dialog().window!!.decorView, "五")
        val week = listOf("胸", "背", "腿", "肩", "臂", "核心", "有氧")
        // Seven workdays with sorts 1 to 7 fill the whole week. List.toString joins the JSON
        // object strings as "[a, b, …]", which is a valid JSON array because each element is
        // already a JSON object.
        backend.put("/roofit/app/workday/list", week.mapIndexed { i, name -> """{"workdayId":${41 + i},"planDayName":"$name","sort":${i + 1},"actionCount":0}""" }.toString())
        backend.put("POST /roofit/app/workday/batch/", "null")
        tap(dialog().findViewById(R.id.add_to_plan_tv))
        val added = JSONObject(arrived("/roofit/app/workday/batch/").body).getJSONArray("workdayList")
        // Only the newly chosen Friday goes out: one entry with sort 5.
        assertEquals(1, added.length())
        assertEquals(5, added.getJSONObject(0).getInt("sort"))
        idleUntil { edit.findViewById<RecyclerView>(R.id.rv_workday).adapter!!.itemCount == 7 }

        tap(rowOf(edit.window.decorView, "胸").findViewById(R.id.menu_tv))
        tapRow(dialog().window!!.decorView, "复制训练日")
        // Every weekday now holds a workday, so copying finds no free weekday and only shows a
        // toast; no copy request is set up or expected.
        assertEquals("训练日已满", ShadowToast.getTextOfLatestToast())

        tap(rowOf(edit.window.decorView, "胸").findViewById(R.id.menu_tv))
        tapRow(dialog().window!!.decorView, "调整训练日顺序")
        // The menu entry opens the reorder screen, which next returns.
        val sort = next(edit)
        tapRow(sort.window.decorView, "胸")
        // Choosing Wednesday for the chest day swaps it with the leg day that held Wednesday, so
        // the leg day moves to Monday.
        tapRow(dialog().window!!.decorView, "周三")
        // Only workday names and weekday labels are kept, and the first six give the three top
        // rows as name and weekday pairs.
        assertEquals(listOf("腿", "周一", "背", "周二", "胸", "周三"), texts(sort).filter { it in week || it.startsWith("周") }.take(6))
        backend.put("PUT /roofit/app/workday/sort", "null")
        tap(sort.findViewById(R.id.execute_plan_tv))
        val sorted = JSONObject(arrived("/roofit/app/workday/sort").body)
        assertEquals(31, sorted.getInt("planId"))
        val list = sorted.getJSONArray("workdayList")
        // The saved list sends sorts 1 to 7 in row order, and the ids follow the swapped rows: leg
        // 43 first, back 42, then chest 41.
        assertEquals((1..7).toList(), (0..6).map { list.getJSONObject(it).getInt("sort") })
        assertEquals(listOf(43, 42, 41), (0..2).map { list.getJSONObject(it).getInt("workdayId") })
        // The reorder screen closes once the save has been answered, and the success toast comes
        // after.
        idleUntil { sort.isFinishing }
        assertEquals("训练日顺序修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun planInfo() {
        signIn(token = "t-info")
        backend.put("/roofit/app/workday/list", "[]")
        // The detail page builds its "共3个训练日" text and its level label from trainingFrequency 3
        // and learningRate 1 in this answer.
        backend.put("/roofit/app/plan/31", """{"planId":31,"planName":"增肌计划","isOrigin":1,"trainingFrequency":3,"learningRate":1,"planFree":1,"isPublic":2,
            "workdayList":[{"workdayId":41,"planDayName":"胸","sort":1},{"workdayId":42,"planDayName":"腿","sort":3}]}""")
        backend.put("/system/dict/data/type/roo_fit_plan_target", """[{"dictLabel":"增肌","dictValue":"1"},{"dictLabel":"减脂","dictValue":"2"}]""")
        // The URL returned here is the one later sent as coverImgUrl when the plan is saved.
        backend.put("POST /roofit/app/oss/imgUpload", """{"url":"https://img.example/cover31.jpg"}""")
        backend.put("PUT /roofit/app/plan", "null")
        val edit = launch(PlanEditActivity::class.java, Intent().putExtra("id", 31).putExtra("name", "增肌计划"))
        tap(edit, "完成编辑")
        val detail = next(edit)
        idleUntil { texts(detail).containsAll(listOf("增肌计划", "共3个训练日", "初级")) }
        // Tapping the plan name on the detail page opens the info editor.
        tap(detail, "增肌计划")
        val info = next(detail)
        // The plan type picker lists the labels of this dictionary, so the test waits for it to
        // load before opening the picker.
        idleUntil { backend.requests.any { it.path == "/system/dict/data/type/roo_fit_plan_target" } }

        tap(info.findViewById(R.id.plan_name_lay))
        // Confirming an empty name is refused with a toast, and the name dialog stays open for the
        // typed name.
        tap(dialog().findViewById(R.id.confirm_tv))
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        type(dialog().findViewById(R.id.et_name), "夏季增肌")
        tap(dialog().findViewById(R.id.confirm_tv))
        tap(info.findViewById(R.id.plan_type_lay))
        // The chosen label shows on the screen, while its dictValue "2" is what the save sends as
        // planTarget.
        tapRow(dialog().window!!.decorView, "减脂")
        tap(info.findViewById(R.id.plan_calories_lay))
        type(dialog().findViewById(R.id.et_name), "450")
        tap(dialog().findViewById(R.id.confirm_tv))
        // Storage and camera permissions are granted first, so tapping the cover row opens the
        // picture selector that pick then answers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        tap(info.findViewById(R.id.plan_cover_lay))
        val cover = File.createTempFile("cover", ".jpg")
        // The cropped path and the original path both point at the same temporary file, and the
        // upload body carries that file's name.
        pick(info, LocalMedia().apply { cutPath = cover.path; path = cover.path })
        assertTrue(arrived("/roofit/app/oss/imgUpload").body.contains(cover.name))
        assertTrue(texts(info).containsAll(listOf("夏季增肌", "减脂", "450")))
        tap(info.findViewById(R.id.confirm_tv))
        // The calories value goes out as the string "450" and an untouched introduction as an
        // empty string. Comparing maps ignores the key order.
        assertEquals(mapOf("planId" to 31.0, "planName" to "夏季增肌", "planTarget" to "2", "coverImgUrl" to "https://img.example/cover31.jpg",
            "planCalories" to "450", "planIntroduction" to ""), fields(arrived("/roofit/app/plan").body))
        idleUntil { info.isFinishing }
        assertEquals("修改计划成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun planDetailsOpenAnActionOfADay() {
        signIn(token = "t-detail")
        backend.put("/roofit/app/plan/31", """{"planId":31,"planName":"增肌计划","isOrigin":1,"trainingFrequency":3,"learningRate":1,
            "workdayList":[{"workdayId":41,"planDayName":"胸","sort":1,"workdayActionGroupAppVos":[
              {"groupType":"1","workdayGroupId":51,"workdayActionVos":[{"actionId":5,"actionName":"卧推","groupCount":3,"groupActionCount":12,"unit":"次"}]}]}]}""")
        val detail = launch(PlanDetailActivity::class.java, Intent().putExtra("id", 31))
        idleUntil { texts(detail).contains("卧推") }
        // Tapping the action row starts the action detail screen with the action's actionId, 5, as
        // its id extra.
        tapRow(detail.window.decorView, "卧推")
        shadowOf(detail).nextStartedActivity.let {
            assertEquals(ActionDetailNewActivity::class.java.name, it.component!!.className)
            assertEquals(5, it.getIntExtra("id", 0))
        }
    }

    @Test
    fun aTurnedPlanDetailLoadsTheSamePlan() {
        signIn(token = "t-turn")
        backend.put("/roofit/app/plan/31", """{"planId":31,"planName":"增肌计划","isOrigin":1,"trainingFrequency":3,"learningRate":1}""")
        // The screen is built directly with an explicit Intent rather than through launch, so
        // recreate can rebuild it as a configuration change does.
        val screen = Robolectric.buildActivity(PlanDetailActivity::class.java,
            Intent(app, PlanDetailActivity::class.java).putExtra("id", 31)).setup()
        idleUntil { texts(screen.get()).contains("增肌计划") }
        screen.recreate()
        // The rebuilt screen loads its plan again, so the count reaches two.
        idleUntil { backend.requests.count { it.path == "/roofit/app/plan/31" } >= 2 }
        settle()
        // the restored detail page asks for the same plan, never for plan 0
        assertEquals(listOf("/roofit/app/plan/31"), backend.requests.map { it.path }.filter { it.startsWith("/roofit/app/plan/") }.distinct())
        // A screen built this way is taken through pause, stop and destroy by hand.
        screen.pause().stop().destroy()
    }

    @Test
    fun aPlanDetailAnsweredWithAnExpiredMembershipLeavesNoSpinner() {
        signIn(token = "t-expired")
        // The plan answer is an envelope with code 205 and a message in place of plan data.
        backend.putEnvelope("/roofit/app/plan/31", 205, "会员已到期")
        val detail = launch(PlanDetailActivity::class.java, Intent().putExtra("id", 31))
        assertVipOpensWithoutSpinner(detail)
    }

    @Test
    fun workdayActionsFromTheLibrary() {
        signIn(token = "t-actions")
        // A single workday with no actions yet; opening its row leads to the workday details
        // screen.
        backend.put("/roofit/app/workday/list", """[{"workdayId":42,"planId":31,"planDayName":"腿部训练","sort":3,"actionCount":0}]""")
        backend.put("/roofit/app/workday/group/list", "[]")
        backend.put("/system/dict/data/type/roo_fit_action_type", """[{"dictLabel":"胸部","dictValue":"1"},{"dictLabel":"腿部","dictValue":"2"}]""")
        backend.put("/roofit/app/action/list", """{"total":2,"rows":[{"actionId":7,"name":"杠铃深蹲","apparatusDictLabel":"杠铃","actionTypeDictLabel":"腿部"},
            {"actionId":8,"name":"腿举","apparatusDictLabel":"器械","actionTypeDictLabel":"腿部"}]}""")
        val edit = launch(PlanEditActivity::class.java, Intent().putExtra("id", 31).putExtra("name", "增肌计划"))
        idleUntil { texts(edit).contains("腿部训练") }
        tapRow(edit.window.decorView, "腿部训练")
        val details = next(edit)
        idleUntil { backend.requests.any { it.path == "/roofit/app/workday/group/list" } }
        tap(details, "添加动作")
        val library = next(details)
        idleUntil { texts(library).contains("杠铃深蹲") }
        tap(rowOf(library.window.decorView, "杠铃深蹲").findViewById(R.id.add_aciton_tv))
        val sets = dialog()
        tap(sets.findViewById(R.id.confirm_tv))
        // Confirming with no group count is refused with a toast.
        assertEquals("组数不能为空", ShadowToast.getTextOfLatestToast())
        // The first digit keys go to the group count, and each row tap moves input to its field:
        // rest 60, weight 20, repetitions 10.
        key(sets, "4"); tap(sets.findViewById(R.id.ll_group_rest)); key(sets, "6", "0")
        tap(sets.findViewById(R.id.weight_and_times_weight_ll)); key(sets, "2", "0")
        tap(sets.findViewById(R.id.weight_and_times_times_ll)); key(sets, "1", "0")
        tap(sets.findViewById(R.id.confirm_tv))
        tap(rowOf(library.window.decorView, "腿举").findViewById(R.id.add_aciton_tv))
        val sets2 = dialog()
        key(sets2, "3"); tap(sets2.findViewById(R.id.ll_group_rest)); key(sets2, "9", "0")
        tap(sets2.findViewById(R.id.weight_and_times_weight_ll)); key(sets2, "8", "0")
        tap(sets2.findViewById(R.id.weight_and_times_times_ll)); key(sets2, "1", "2")
        tap(sets2.findViewById(R.id.confirm_tv))
        // The library's summary counts the two picked actions and shows each one's group total.
        assertTrue(texts(library).containsAll(listOf("已选 2 个动作", "共4组", "共3组")))
        backend.put("POST /roofit/app/workday/group", "null")
        // The group list is replaced before the submit tap, so the details screen shows the new
        // groups when it reloads.
        backend.put("/roofit/app/workday/group/list", GROUPS)
        tap(library.findViewById(R.id.ll_add_action))
        val sent = JSONObject(arrived("/roofit/app/workday/group").body)
        assertEquals(42, sent.getInt("workdayId"))
        val groups = sent.getJSONArray("workdayGroupBos")
        // Each picked action becomes its own group, in the order the actions were picked: 7, then
        // 8.
        assertEquals(listOf(7, 8), (0..1).map { groups.getJSONObject(it).getJSONArray("workdayActionBos").getJSONObject(0).getInt("actionId") })
        val squat = groups.getJSONObject(0).getJSONArray("workdayActionBos").getJSONObject(0)
        // planId 31 is the plan id from the edit screen's launch extras; the weight goes out as
        // the string "20".
        assertEquals(listOf(4, 60, 10, 31), listOf("groupCount", "groupRest", "groupActionCount", "planId").map { squat.getInt(it) })
        assertEquals("20", squat.getString("weight"))
        idleUntil { library.isFinishing }
        // The library closing does not by itself resume the details screen here, so comeBack runs
        // its pause and resume for the reload.
        comeBack(details)
        // A group row reads as count, weight times repetitions and rest, from groupCount 4, weight
        // 20, groupActionCount 10 and groupRest 60.
        idleUntil { texts(details).contains("共4组 · 每组20kg x 10次 · 组休60秒") }
    }


    @Test
    fun workdayGroupsSortEditReplaceAndDelete() {
        signIn(token = "t-groups")
        backend.put("/roofit/app/workday/group/list", GROUPS)
        val details = launch(WorkdayDetailsActivity::class.java, Intent().putExtra("planId", 31).putExtra("id", 42).putExtra("name", "腿部训练"))
        idleUntil { texts(details).contains("腿举") }
        // Sort mode shows each row's drag handle.
        tap(details, "排序")
        val list = details.findViewById<RecyclerView>(R.id.rv_workday)
        // The squat row (group 51, sort 1) is dragged by its handle onto the leg press row (group
        // 52, sort 2).
        drag(list, rowOf(list, "杠铃深蹲").findViewById(R.id.slide_menu_img), rowOf(list, "腿举"))
        backend.put("PUT /roofit/app/workday/group/updateSort", "null")
        tap(details, "完成")
        val order = JSONObject(arrived("/roofit/app/workday/group/updateSort").body).getJSONArray("workdayGroupList")
        // After the drag, group 52 is sent with sort 1 and group 51 with sort 2.
        assertEquals(listOf(52 to 1, 51 to 2), (0..1).map { order.getJSONObject(it).let { g -> g.getInt("workdayGroupId") to g.getInt("sort") } })
        // the saved order is reloaded (the stand-in serves the groups as before)
        idleUntil { ShadowToast.showedToast("排序已保存") && rowOf(list, "杠铃深蹲").top < rowOf(list, "腿举").top }

        backend.put("PUT /roofit/app/workday/action", "null")
        tap(rowOf(list, "腿举").findViewById(R.id.action_menu_img))
        tapRow(dialog().window!!.decorView, "编辑动作组")
        val sets = dialog()
        // The edit dialog opens filled with the group's values from GROUPS, such as 12
        // repetitions.
        assertEquals("12", sets.findViewById<TextView>(R.id.weight_and_times_times_tv).text.toString())
        tap(sets.findViewById(R.id.ll_group_amount)); key(sets, "5")
        tap(sets.findViewById(R.id.confirm_tv))
        val edited = JSONObject(arrived("/roofit/app/workday/action").body)
        // Only the group count changes to 5; the repetitions 12 and rest 90 go out as loaded,
        // keyed by workdayActionId 62.
        assertEquals(listOf(62, 5, 12, 90), listOf("workdayActionId", "groupCount", "groupActionCount", "groupRest").map { edited.getInt(it) })

        // a replacement is picked in the library, which answers with the one action
        backend.put("/system/dict/data/type/roo_fit_action_type", """[{"dictLabel":"腿部","dictValue":"2"}]""")
        backend.put("/roofit/app/action/list", """{"total":1,"rows":[{"actionId":11,"name":"哈克深蹲","apparatus":"5","apparatusDictLabel":"器械"}]}""")
        backend.put("POST /roofit/app/workday/group/replace", "null")
        tap(rowOf(list, "腿举").findViewById(R.id.action_menu_img))
        tapRow(dialog().window!!.decorView, "替换动作")
        // Replacing starts the library for a result. The test launches that library itself from
        // the same intent and later hands its result back.
        val asked = shadowOf(details).nextStartedActivityForResult
        val library = launch(ChooseActionActivity::class.java, asked.intent)
        idleUntil { texts(library).contains("哈克深蹲") }
        tap(rowOf(library.window.decorView, "哈克深蹲").findViewById(R.id.add_aciton_tv))
        // When the library is opened to replace, a single add closes it at once with the picked
        // action as its result.
        assertTrue(library.isFinishing)
        shadowOf(details).receiveResult(asked.intent, shadowOf(library).resultCode, shadowOf(library).resultIntent)
        idle()
        // The returned action is shown in a confirm dialog before anything is sent.
        assertTrue(texts(dialog().window!!.decorView).containsAll(listOf("替换动作", "哈克深蹲")))
        tap(dialog().findViewById(R.id.confirm_tv))
        val replaced = JSONObject(arrived("/roofit/app/workday/group/replace").body)
        assertEquals(52, replaced.getInt("replaceWorkdayGroupId"))
        val group = replaced.getJSONArray("workdayGroupBos").getJSONObject(0)
        val action = group.getJSONArray("workdayActionBos").getJSONObject(0)
        // The replacement group keeps sort 2 and the old group's counts 3 and 12, but now holds
        // action 11; replaceWorkdayGroupId names the group it takes over.
        assertEquals(listOf(2, 11, 3, 12), listOf(group.getInt("sort"), action.getInt("actionId"), action.getInt("groupCount"), action.getInt("groupActionCount")))

        backend.put("DELETE /roofit/app/workday/group/51", "null")
        tap(rowOf(list, "杠铃深蹲").findViewById(R.id.action_menu_img))
        tapRow(dialog().window!!.decorView, "删除动作组")
        tap(dialog().findViewById(R.id.confirm_tv))
        // Deleting a group sends a DELETE with its id in the path.
        assertEquals("DELETE", arrived("/roofit/app/workday/group/51").method)
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
    }

    /**
     * Plan 31 (originType 1) and plan 32 (originType 2) are both not free. Plan 31 holds workdays
     * on weekdays 1 and 3, and the relation ids 71 and 72 are what starting a plan sends.
     */
    private val MY_PLANS = """[{"planId":31,"planName":"增肌计划","originType":1,"executeStatus":0,"userPlanRelationId":71,"planFree":0,"trainingFrequency":2,"workdaySorts":[1,3]},
        {"planId":32,"planName":"燃脂计划","originType":2,"executeStatus":0,"userPlanRelationId":72,"planFree":0,"trainingFrequency":1,"workdaySorts":[2]}]"""
    /**
     * The schedule screen reads this answer: two workdays, 41 on sort 1 and 42 on sort 3, under
     * relation 71.
     */
    private val PLAN_31 = """{"planId":31,"planName":"增肌计划","isOrigin":1,"userPlanRelationId":71,
        "workdayList":[{"workdayId":41,"planDayName":"胸","sort":1},{"workdayId":42,"planDayName":"腿","sort":3}]}"""

    @Test
    fun startPlanWeeklyForTwoWeeks() {
        backend.put("/roofitapp/userPlanRelation/my/list", MY_PLANS)
        // isMember 0 makes the person a non-member, which sends the not-free collected plan to the
        // membership screen.
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"isMember":0}""")
        backend.put("/roofit/app/plan/31", PLAN_31)
        val main = exerciseTab("t-start")
        tap(main, "我的计划")
        idleUntil { texts(main).contains("燃脂计划") }
        // a collected plan that is not free needs membership
        tap(rowOf(main.window.decorView, "燃脂计划").findViewById(R.id.plan_status_not_using_tv))
        assertEquals(VipInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(rowOf(main.window.decorView, "增肌计划").findViewById(R.id.plan_status_not_using_tv))
        val schedule = next(main) as PlanScheduleActivity
        val days = schedule.findViewById<RecyclerView>(R.id.rv_train_day)
        // Each training day row shows its name followed by its weekday.
        idleUntil { texts(days) == listOf("胸", "周一", "腿", "周三") }
        // The 14-day length is picked before the run; it sets planEndTime below.
        tapRow(schedule.findViewById(R.id.rv_train_weeks), "14天")
        tapRow(days, "腿")
        tapRow(dialog().window!!.decorView, "周五")
        // Moving the leg day to Friday replaces its weekday label in place.
        assertEquals(listOf("胸", "周一", "腿", "周五"), texts(days))
        val week = schedule.findViewById<RecyclerView>(R.id.rv_week_schedule)
        val highlighted = ContextCompat.getColor(app, R.color.colorPrimary)
        // Only the strip days that hold a workday take the primary color, which is Monday and
        // Friday after the move.
        assertEquals(listOf("一", "五"), (0 until 7).map { week.getChildAt(it).findViewById<TextView>(R.id.day_num_tv) }
            .filter { it.currentTextColor == highlighted }.map { it.text.toString() })

        // An executing plan is present, so starting asks for confirmation before anything is sent.
        backend.put("/roofitapp/userPlanRelation/executing/plan", """{"planId":30,"planName":"旧计划","userPlanRelationID":70}""")
        backend.put("POST /roofitapp/userPlanRelation/start/planAndSort", "null")
        tap(schedule.findViewById(R.id.execute_plan_tv))
        idleUntil { dialog().isShowing && texts(dialog().window!!.decorView).contains("确定执行新计划吗？") }
        tap(dialog().findViewById(R.id.confirm_tv))
        val body = JSONObject(arrived("/roofitapp/userPlanRelation/start/planAndSort").body)
        assertEquals(71, body.getInt("userPlanRelationId"))
        assertEquals(1, body.getInt("planExecuteType"))
        // A 14-day run ends at midnight of the day 15 days from today; for example, a run started
        // on day D ends at D + 15 at 00:00:00.
        assertEquals(LocalDate.now().plusDays(15).toString() + " 00:00:00", body.getString("planEndTime"))
        val sorts = body.getJSONArray("workdaySortList")
        // Each workday is sent with its id as originWorkdayId and its weekday as sort: 41 stays on
        // 1 and 42 moves to 5.
        assertEquals(listOf(41 to 1, 42 to 5), (0..1).map { sorts.getJSONObject(it).let { w -> w.getInt("originWorkdayId") to w.getInt("sort") } })
        idleUntil { schedule.isFinishing }
        assertTrue(ShadowToast.showedToast("执行计划成功"))
        // the exercise tab goes back to today's page
        idleUntil { main.supportFragmentManager.findFragmentByTag("3")!!.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem == 0 }
    }

    @Test
    fun startPlanInACycleForTheLongTerm() {
        signIn(token = "t-cycle")
        backend.put("/roofit/app/plan/31", PLAN_31)
        // The id extra is the relation id 71, and planId names the plan whose workdays are loaded.
        val schedule = launch(PlanScheduleActivity::class.java, Intent().putExtra("id", 71).putExtra("planId", 31))
        val cycle = schedule.findViewById<RecyclerView>(R.id.rv_cycle_train_day)
        // The default cycle has one day per workday plus one rest day: three days for two
        // workdays.
        idleUntil { texts(cycle) == listOf("第 1 天", "胸", "第 2 天", "腿", "第 3 天", "休息日") }
        tap(schedule, "循环执行")
        // The first reduce takes the cycle from 3 to 2 days. The second would leave fewer days
        // than the two workdays, so it is refused with a toast.
        tap(schedule, "减少循环天数")
        tap(schedule, "减少循环天数")
        assertEquals("周期不能低于训练日数量", ShadowToast.getTextOfLatestToast())
        // Two adds take the cycle from 2 to 4 days, and the summary text follows.
        tap(schedule, "添加循环天数")
        tap(schedule, "添加循环天数")
        assertTrue(texts(schedule).contains("2 个训练日分配到 4 天周期"))
        // the chest day is dragged down to the third day
        drag(cycle, rowOf(cycle, "胸").findViewById(R.id.cycle_day_tv), rowOf(cycle, "第 3 天"))
        // Dropping the chest day on day 3 shifts the leg day up to day 1, and the days without a
        // workday show as rest.
        assertEquals(listOf("第 1 天", "腿", "第 2 天", "休息日", "第 3 天", "胸", "第 4 天", "休息日"), texts(cycle))
        tapRow(schedule.findViewById(R.id.rv_train_weeks), "长期")
        // No plan is executing, so the start goes out without a confirm dialog.
        backend.put("/roofitapp/userPlanRelation/executing/plan", "null")
        backend.put("POST /roofitapp/userPlanRelation/start/planAndSort", "null")
        tap(schedule.findViewById(R.id.execute_plan_tv))
        val body = JSONObject(arrived("/roofitapp/userPlanRelation/start/planAndSort").body)
        assertEquals(listOf(2, 4), listOf(body.getInt("planExecuteType"), body.getInt("cycleDay")))
        // A long-term cycle sends type 2 with its length and no end time.
        assertTrue(!body.has("planEndTime"))
        val sorts = body.getJSONArray("workdaySortList")
        // In cycle mode, sort is the cycle day number: leg 42 on day 1, chest 41 on day 3.
        assertEquals(listOf(42 to 1, 41 to 3), (0..1).map { sorts.getJSONObject(it).let { w -> w.getInt("originWorkdayId") to w.getInt("sort") } })
    }

    @Test
    fun cancelExecutionAndDeletePlans() {
        // fitDayCount 5 is what the banner reads as the number of days executed.
        backend.put("/roofit/app/fit/day/todayInfo", """{"planName":"增肌计划","userPlanRelationId":71,"fitDayType":1,"fitDay":"$today 00:00:00","fitDayCount":5}""")
        backend.put("/roofitapp/userPlanRelation/my/list", """[{"planId":31,"planName":"增肌计划","originType":1,"executeStatus":1,"userPlanRelationId":71,"workdaySorts":[1,3]},
            {"planId":33,"planName":"核心计划","originType":1,"executeStatus":0,"userPlanRelationId":73,"workdaySorts":[2]}]""")
        val main = exerciseTab("t-cancel")
        idleUntil { texts(main).contains("计划已执行5天") }
        backend.put("POST /roofitapp/userPlanRelation/stop/plan/71", "null")
        // This answer is put before the cancel, so the reload after it shows a day with no plan.
        backend.put("/roofit/app/fit/day/todayInfo", """{"fitDayType":3,"fitDay":"$today 00:00:00"}""")
        // press climbs from the text to its clickable ancestor, the settings area, whose dialog
        // offers the cancel.
        press(main, "计划设置")
        tapRow(dialog().window!!.decorView, "取消执行")
        assertEquals("POST", arrived("/roofitapp/userPlanRelation/stop/plan/71").method)
        idleUntil { ShadowToast.showedToast("取消执行计划成功") }
        // the cancel drops the cached plan day, so the reload within its 2 s shows the day without a plan
        idleUntil { texts(main).contains("无计划") }

        tap(main, "我的计划")
        idleUntil { texts(main).contains("核心计划") }
        tap(rowOf(main.window.decorView, "增肌计划").findViewById(R.id.plan_menu_tv))
        tapRow(dialog().window!!.decorView, "删除计划")
        // A plan with executeStatus 1 cannot be deleted; the dialog shows a message in place of a
        // delete request.
        assertTrue(texts(dialog().window!!.decorView).contains("当前计划正在执行中，不能删除，请先去锻炼中取消执行"))
        dialog().dismiss()
        // Deleting a plan sends a POST to its relation id, 73, not to its plan id.
        backend.put("POST /roofitapp/userPlanRelation/73", "null")
        tap(rowOf(main.window.decorView, "核心计划").findViewById(R.id.plan_menu_tv))
        tapRow(dialog().window!!.decorView, "删除计划")
        tap(dialog().findViewById(R.id.confirm_tv))
        assertEquals("POST", arrived("/roofitapp/userPlanRelation/73").method)
    }

    /**
     * JUnit builds a new test instance for each test, so each test fixes its own today here, and
     * day, weekday and the canned answers all use it.
     */
    private val today = LocalDate.now()

    /**
     * expectFitTime 2400 shows as 40 minutes (2400 / 60). calendarList marks today and the day
     * after tomorrow as training days, and originType 2 with planFree 0 makes the start need
     * membership.
     */
    private fun planDay(fitDayType: Int = 1) = """{"planName":"增肌计划","userPlanRelationId":71,"fitDayType":$fitDayType,"fitDay":"$today 00:00:00",
        "fitDayCount":5,"expectFitTime":2400,"actionCount":2,"planFree":0,"originType":2,"isComplete":0,"workdayName":"胸部训练",
        "calendarList":[{"date":"$today","isTrainDay":1},{"date":"${today.plusDays(2)}","isTrainDay":1}]}"""

    /**
     * groupType "1" is an ordinary group and "5" is shown as a warm-up group. The squat's weight
     * 20 with unit "kg/次" reads as "每组20kgx10次".
     */
    private val LEG_DAY = """{"planStartTime":"${today.minusDays(7)} 08:00:00","planEndTIme":"${today.plusDays(30)}","hasWorkDay":true,"workdayId":42,"workdayName":"腿部训练",
        "groupList":[{"groupType":"1","sort":1,"userFitDayGroupId":81,"actionList":[{"actionId":7,"actionName":"杠铃深蹲","groupCount":4,"groupActionCount":10,"unit":"kg/次","weight":"20"}]},
        {"groupType":"5","sort":2,"userFitDayGroupId":82,"actionList":[{"actionId":9,"actionName":"开合跳","groupCount":2,"groupActionCount":30,"unit":"次"}]}]}"""

    @Test
    fun todaysTrainingAndTheWeek() {
        backend.put("/roofit/app/fit/day/todayInfo", planDay())
        backend.put("/roofit/app/fit/day/actionByDate", LEG_DAY)
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"isMember":0}""")
        val main = exerciseTab("t-today")
        idleUntil { texts(main).contains("腿部训练") }
        assertTrue(texts(main).containsAll(listOf("增肌计划", "训练日", "计划已执行5天", "今日训练预计40分钟 · 2个动作", "今日训练",
            "杠铃深蹲", "共4组 · 每组20kgx10次", "开始今日训练")))
        val actions = main.findViewById<RecyclerView>(R.id.rv_exercise)
        assertTrue(texts(rowOf(actions, "开合跳")).containsAll(listOf("热身组", "共2组 · 每组30次")))
        // On today's page, the day menu and the back-to-today link are both hidden.
        assertTrue(!main.findViewById<View>(R.id.menu_img).isShown && !main.findViewById<View>(R.id.back_today_tv).isShown)
        // the strip marks the plan's training days
        val calendar = main.findViewById<RecyclerView>(R.id.rv_plan_calendar)
        // The state dot shows for today and for the day after tomorrow, but not for tomorrow,
        // which calendarList leaves out.
        assertEquals(listOf(true, false, true), listOf("今", day(1), day(2)).map { rowOf(calendar, it).findViewById<View>(R.id.state_view).visibility == View.VISIBLE })

        // the plan is a collected one, not free, and the person no member
        tap(main, "开始今日训练")
        assertEquals(VipInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Paging to the next week shows the back-to-today link, and tapping it hides the link
        // again.
        tap(main.findViewById(R.id.next_week_img))
        assertTrue(main.findViewById<View>(R.id.back_today_tv).isShown)
        tap(main, "返回今日")
        assertTrue(!main.findViewById<View>(R.id.back_today_tv).isShown)

        tapRow(calendar, day(2))
        // Tapping a strip day loads that day by its date in the query.
        idleUntil { backend.requests.any { it.path == "/roofit/app/fit/day/actionByDate" && it.query == "date=${today.plusDays(2)}" } }
        idleUntil { texts(main).contains(today.plusDays(2).format(DateTimeFormatter.ofPattern("MM月dd日"))) }
        // A day other than today shows the day menu in place of the start button.
        assertTrue(main.findViewById<View>(R.id.menu_img).isShown && !main.findViewById<View>(R.id.begin_exercise_tv).isShown)
        assertTrue(main.findViewById<View>(R.id.back_today_tv).isShown)
    }

    @Test
    fun buttonsByTheDayState() {
        // fitDayType 3, together with a null planStartTime below, gives the no-plan state with its
        // two buttons.
        backend.put("/roofit/app/fit/day/todayInfo", planDay(fitDayType = 3))
        backend.put("/roofit/app/fit/day/actionByDate", """{"planStartTime":null}""")
        val main = exerciseTab("t-states")
        idleUntil { texts(main).contains("当前没有执行的训练计划，快去执行吧~") }
        assertTrue(texts(main).containsAll(listOf("定制计划", "开始训练")))
        tap(main, "开始训练")
        // Starting without a plan opens the action library, marked by the "from" extra.
        assertEquals("exercise_check", (next(main) as ChooseActionActivity).intent.getStringExtra("from"))

        val calendar = main.findViewById<RecyclerView>(R.id.rv_plan_calendar)
        backend.put("/roofit/app/fit/day/actionByDate", """{"planStartTime":"${today.minusDays(7)} 08:00:00","hasWorkDay":false}""")
        tapRow(calendar, "今")
        // hasWorkDay false gives the rest-day text and its two buttons.
        idleUntil { texts(main).contains("今天是休息日，注意饮食打卡和睡眠哦~") }
        assertTrue(texts(main).containsAll(listOf("临时加练", "饮食打卡")))

        backend.put("/roofit/app/fit/day/actionByDate", """{"planStartTime":"${today.minusDays(7)} 08:00:00","hasWorkDay":true}""")
        tapRow(calendar, "今")
        // hasWorkDay true with no groupList gives the empty training day state, whose button only
        // shows a toast.
        idleUntil { texts(main).contains("当前训练日没有训练动作，快去添加吧~") }
        assertEquals("添加动作", main.findViewById<TextView>(R.id.no_info_right_tv).text.toString())
        tap(main.findViewById(R.id.no_info_right_tv))
        assertEquals("请前往我的计划进行编辑操作", ShadowToast.getTextOfLatestToast())

        backend.put("/roofit/app/fit/day/actionByDate", """{"planStartTime":"${today.minusDays(7)} 08:00:00","hasWorkDay":false}""")
        tapRow(calendar, day(1))
        // A rest day other than today hides the no-info buttons.
        idleUntil { texts(main).contains("休息日") && !main.findViewById<View>(R.id.ll_no_info_menu).isShown }
        tapRow(calendar, "今")
        idleUntil { texts(main).contains("饮食打卡") }
        tap(main, "饮食打卡")
        // The diet button switches the main screen to its diet tab.
        idleUntil { main.findViewById<RadioButton>(R.id.rb_diet).isChecked }
    }

    @Test
    fun trainingAFutureDayEarly() {
        backend.put("/roofit/app/fit/day/todayInfo", planDay())
        backend.put("/roofit/app/fit/day/actionByDate", LEG_DAY)
        // isMember 1 lets a future day be trained, so the early-training dialog opens in place of
        // the membership screen.
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"isMember":1}""")
        val main = exerciseTab("t-early")
        idleUntil { texts(main).contains("腿部训练") }
        tapRow(main.findViewById(R.id.rv_plan_calendar), day(2))
        idleUntil { main.findViewById<View>(R.id.menu_img).isShown }
        tap(main.findViewById(R.id.menu_img))
        // A future day's menu offers two entries, in this order.
        assertEquals(listOf("开始训练", "补练"), texts(dialog().findViewById<View>(R.id.recycler)))
        tapRow(dialog().window!!.decorView, "开始训练")
        val target = weekday(today.plusDays(2))
        val now = weekday(today)
        val early = dialog()
        // The dialog names the target and today's weekdays through weekday, so the expected texts
        // change with the day the test runs.
        assertTrue(texts(early.window!!.decorView).containsAll(listOf("提前练${target}的计划？", "今天是$now，${now}的计划怎么安排？",
            "挪到${target}练", "今天一起练", "保留${now}计划，并把${target}计划加入今天", "今天改练$target")))
        tap(early.findViewById(R.id.train_together_option))
        tap(early.findViewById(R.id.confirm_tv))
        val exercising = shadowOf(main).nextStartedActivity
        assertEquals(ExercisingActivity::class.java.name, exercising.component!!.className)
        assertEquals(42, exercising.getIntExtra("workDayId", 0))
        // Training together starts the exercising screen with workday 42 from LEG_DAY, the merge
        // type, and today and the target date as the source and target dates.
        assertEquals(EarlyTrainingPlanDialog.REPLACE_TYPE_MERGE, exercising.getIntExtra("plan_replace_type", 0))
        assertEquals(listOf(today.toString(), today.plusDays(2).toString()),
            listOf(exercising.getStringExtra("plan_source_date"), exercising.getStringExtra("plan_target_date")))
    }

    /** The strip's day number of the date [days] from today. */
    private fun day(days: Long) = today.plusDays(days).format(DateTimeFormatter.ofPattern("dd"))

    /**
     * DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so value - 1 indexes the seven
     * characters; a Wednesday gives index 2 and so "周三".
     */
    private fun weekday(date: LocalDate) = "周" + "一二三四五六日"[date.dayOfWeek.value - 1]

    /**
     * Two groups of workday 42: group 51 holds squat action 61 with sort 1, and group 52 holds leg
     * press action 62 with sort 2. Both use the counts the tests assert on.
     */
    private val GROUPS = """[{"workdayGroupId":51,"workdayId":42,"planId":31,"groupType":1,"sort":1,"workdayActionVos":[
        {"workdayActionId":61,"actionId":7,"actionName":"杠铃深蹲","groupCount":4,"groupActionCount":10,"groupRest":60,"unit":"kg/次","weight":"20"}]},
        {"workdayGroupId":52,"workdayId":42,"planId":31,"groupType":1,"sort":2,"workdayActionVos":[
        {"workdayActionId":62,"actionId":8,"actionName":"腿举","groupCount":3,"groupActionCount":12,"groupRest":90,"unit":"kg/次","weight":"80"}]}]"""

    /** Presses the number keys of the set dialog's keypad. */
    private fun key(dialog: Dialog, vararg digits: String) = digits.forEach { tap(findText(dialog.window!!.decorView, it)) }
}

/** The row of a list under [root] that shows [text], scrolled into view as a person scrolls to it. */
fun AppTest.rowOf(root: View, text: String): View {
    // A row already on screen is returned without scrolling. Otherwise each list is scrolled one
    // position at a time, and the looper runs so the new rows are laid out before the next look.
    // The lists are gathered once, before any scrolling.
    shownRow(root, text)?.let { return it }
    for (list in listsUnder(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(position)
        idle()
        shownRow(root, text)?.let { return it }
    }
    // The error lists every shown text under root, so a missing row can be compared with what the
    // screen held.
    throw AssertionError("no row \"$text\" among ${texts(root)}")
}

/** The item of the innermost list that holds a shown text [text]. */
private fun shownRow(root: View, text: String): View? = labels(root).filter { it.text.toString() == text }.firstNotNullOfOrNull { label ->
    var view: View = label
    // The walk climbs until the view's parent is a RecyclerView, which gives the nearest list
    // item. Reaching a parent that is not a View, the top of the window, means the text is in no
    // list, and that label is skipped.
    while (view.parent !is RecyclerView) view = view.parent as? View ?: return@firstNotNullOfOrNull null
    // The item, not the label, is returned, so callers can find the row's own buttons inside it.
    view
}

/**
 * Views that are not shown are left out together with their children, so texts in hidden parts
 * never match.
 */
private fun labels(view: View): List<TextView> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view)
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The walk stops at a RecyclerView and does not look inside it, so lists nested in a list are not
 * returned.
 */
private fun listsUnder(view: View): List<RecyclerView> = when {
    !view.isShown -> emptyList()
    view is RecyclerView -> listOf(view)
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { listsUnder(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the text [text], landing on the clickable area that holds it (a row, a button with a label). */
fun AppTest.press(activity: Activity, text: String) {
    // The text is looked up under the whole window, and its first clickable ancestor takes the
    // tap.
    var view: View = findText(activity.window.decorView, text)
    while (!view.isClickable) view = view.parent as View
    tap(view)
}

/** The dialog shown last. */
fun dialog(): Dialog = ShadowDialog.getLatestDialog()

/** The last request to [path], once it has arrived (the looper runs meanwhile, as answers lead to further requests). */
fun AppTest.arrived(path: String): Backend.Request {
    // Paths are compared without the query, and a later request to the same path replaces an
    // earlier one as the result.
    idleUntil { backend.requests.any { it.path == path } }
    return backend.requests.last { it.path == path }
}

/** A JSON request body as a map (numbers as Double), to compare without regard to key order. */
fun fields(body: String): Map<*, *> = com.google.gson.Gson().fromJson(body, Map::class.java)

/** Answers the picture selector [activity] opened last with the [picked] files, as the selector returns them. */
fun pick(activity: Activity, vararg picked: LocalMedia) {
    // the screens started before (request code -1) are passed over
    val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last { it.requestCode >= 0 }
    // The queue of started activities is read until it is empty. The last one with a non-negative
    // request code is answered with the picked media, packed as the selector packs its results.
    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(picked.toList())))
    // The main looper runs so the screen handles the result, such as starting the upload, before
    // the wait.
    shadowOf(android.os.Looper.getMainLooper()).idle()
    // a moment passes before the next pick (the selector ignores a second open within 800 ms of wall time)
    Thread.sleep(800)
}

/** The screen comes to the front again once the screen opened from it closes. */
fun comeBack(activity: Activity) {
    // Pausing and then resuming runs the screen's resume path again, which
    // workdayActionsFromTheLibrary relies on to see the groups it added.
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
}

/** Drags a row of [list] by its [handle] onto the row [onto], as a finger presses, moves and lifts. */
fun AppTest.drag(list: RecyclerView, handle: View, onto: View) {
    // The handle's window position minus the list's window position gives the handle's place
    // inside the list, and x and y aim at its center.
    val at = IntArray(2).also { handle.getLocationInWindow(it) }
    val origin = IntArray(2).also { list.getLocationInWindow(it) }
    val x = (at[0] - origin[0] + handle.width / 2).toFloat()
    val y = (at[1] - origin[1] + handle.height / 2).toFloat()
    // dy runs from the top of the handle's row to the middle of the target row; for a row at top 0
    // and a target at top 200 with height 100, dy is 250.
    val dy = (onto.top - (handle.parent as View).let { rowOfView(it).top }).toFloat() + onto.height / 2f
    // All events share one down time, so the list reads them as a single gesture.
    val time = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, toY: Float) {
        // Each event carries the current uptime as its event time and keeps the same x, so only
        // the vertical position changes.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), action, x, toY, 0))
        // the list lays out its moved rows between two moves of the finger
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        // Measure and layout at the list's own size and bounds place the moved rows before the
        // next event.
        list.layout(list.left, list.top, list.right, list.bottom)
    }
    send(android.view.MotionEvent.ACTION_DOWN, y)
    // Ten moves cover dy in equal steps, ending exactly on the target.
    for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, y + dy * step / 10)
    send(android.view.MotionEvent.ACTION_UP, y + dy)
    // Looper work queued by the drop runs before the caller checks the new order.
    idle()
}

/**
 * The climb ends at the direct child of a RecyclerView, the same row shownRow returns.
 */
private fun rowOfView(view: View): View = if (view.parent is RecyclerView) view else rowOfView(view.parent as View)

/** Taps the row of a list under [root] that shows [text], as a person taps a list item. */
fun AppTest.tapRow(root: View, text: String) = tap(rowOf(root, text))
