/*
 * Tests the diet plan jobs 26 to 28 and the intake templates with Robolectric, using DietAppTest's
 * helpers. Private helpers store the backend answers a test needs: user() sets membership, which
 * gates paid plans and dynamic templates; myPlans() stores two of my plans; plan() stores a
 * two-day plan with flags spliced in; templates() stores one fixed and one dynamic template.
 * myPlanPage() opens the diet tab's 我的计划 page, planMenu() picks from a plan's menu and returns
 * what the menu offered, and execute() checks the start request. Each test asserts on the texts
 * shown, the screen started and the JSON the app sends.
 */
package com.da.fit.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.diet.view.DietFragment
import com.da.fit.module.ui.diet.view.detail.DietPlanDetailActivity
import com.da.fit.module.ui.diet.view.detail.DietPlanDetailEditActivity
import com.da.fit.module.ui.diet.view.detail.DietPlanDetailFragment
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.diet.view.edit.ChoosePlanFoodActivity
import com.da.fit.module.ui.diet.view.edit.DietPlanDayListActivity
import com.da.fit.module.ui.diet.view.edit.DietPlanFoodListActivity
import com.da.fit.module.ui.diet.view.edit.DietPlanMealListActivity
import com.da.fit.module.ui.diet.view.templete.CreateDynamicTemplateActivity
import com.da.fit.module.ui.diet.view.templete.CreateFixedTemplateActivity
import com.da.fit.module.ui.diet.view.templete.TemplateDetailsActivity
import com.da.fit.module.ui.diet.view.templete.TemplateListActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Diet plan jobs: my plans and recommended ones, plan details, building a plan's days, meals and
 * foods, editing plan info, and intake templates.
 */
class DietPlanJobsTest : DietAppTest() {

    /**
     * isMember 0 or 1 is the flag the plan and template screens check for membership-only actions.
     */
    private fun user(member: Int) = backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"nickName":"小林","isMember":$member}""")

    /**
     * Plan 21 is my own (isOrigin 1) and is marked executing when [executing] is 1. Plan 22 is
     * official and paid (planFree 0), and removing it cancels a collect.
     */
    private fun myPlans(executing: Int = 0) = backend.put("/roofit/app/food/myEatPlanList", """[
        {"eatPlanId":21,"eatPlanName":"我的减脂餐","isOrigin":1,"originType":1,"isOfficial":0,"planFree":0,"executeStatus":$executing,"eatDayCount":2},
        {"eatPlanId":22,"eatPlanName":"官方增肌餐","isOrigin":0,"originType":0,"isOfficial":1,"planFree":0,"executeStatus":0,"eatDayCount":7}]""")

    /**
     * [flags] is pasted in as raw JSON members after planTargetDictLabel, so it needs no braces
     * and no trailing comma. Day 1 lists lunch 三文鱼 (groupType 3) before breakfast 燕麦 (groupType
     * 1), and day 2 has only dinner 鸡胸肉 (groupType 5).
     */
    private fun plan(id: Int, flags: String) = backend.put("/roofit/app/food/$id", """{"eatPlanId":$id,"eatPlanName":"地中海饮食",
        "planIntroduction":"多吃鱼和橄榄油","planDailyCalories":1800,"eatDayCount":2,"planTarget":"1","planTargetDictLabel":"减脂",$flags,
        "eatDayList":[{"eatDayId":101,"eatPlanId":$id,"planDayName":"饮食日1","sort":1,"eatDayGroupList":[
            {"groupType":"3","eatDayFoodList":[{"foodId":5,"foodName":"三文鱼","weight":150.0,"unit":"克","calories":208.0}]},
            {"groupType":"1","eatDayFoodList":[{"foodId":6,"foodName":"燕麦","weight":50.0,"unit":"克","calories":190.0}]}]},
          {"eatDayId":102,"eatPlanId":$id,"planDayName":"饮食日2","sort":2,"eatDayGroupList":[
            {"groupType":"5","eatDayFoodList":[{"foodId":7,"foodName":"鸡胸肉","weight":120.0,"unit":"克","calories":160.0}]}]}]}""")

    /** The diet tab's 我的计划 page, with my two plans and two recommended ones. */
    private fun myPlanPage(member: Int = 0, executing: Int = 0): MainActivity {
        user(member)
        myPlans(executing)
        backend.put("/roofit/app/food/recommend/list", """{"total":2,"rows":[{"eatPlanId":31,"eatPlanName":"地中海饮食","eatDayCount":7},{"eatPlanId":32,"eatPlanName":"低碳水饮食","eatDayCount":5}]}""")
        val main = mainOnDietTab()
        // Waits for my plans to be answered, so the page has rows before it is switched to.
        answered("/roofit/app/food/myEatPlanList")
        // The diet fragment sits under tag "2" in MainActivity's fragment manager.
        val diet = main.supportFragmentManager.findFragmentByTag("2") as DietFragment
        tap(findText(diet.requireView(), "我的计划"))
        return main
    }

    /**
     * Opens the menu of the plan at [position]. The dialog's texts are read before [item] is
     * tapped, so the returned list starts with the plan's name and then gives the items offered.
     */
    private fun planMenu(main: Activity, position: Int, item: String): List<String> {
        tap(row(main.findViewById(R.id.rv_my_plan), position).findViewById<View>(R.id.plan_menu_tv))
        val items = texts(dialog)
        tapRow(dialog, item)
        return items
    }

    /**
     * Stores the start answer and runs [action], which must send /food/start/plan. The body has to
     * name [eatPlanId] and a planStartTime that falls on today.
     */
    private fun execute(eatPlanId: Int, action: () -> Unit) {
        backend.put("/roofit/app/food/start/plan", "null")
        val body = json(sent("/roofit/app/food/start/plan", "POST", action))
        assertEquals(eatPlanId, body.getInt("eatPlanId"))
        assertTrue(body.getString("planStartTime").startsWith(today))
    }

    /** Job 26: my plans and recommended ones; the paid official plan is locked, mine runs; a public plan downloaded and run. */
    @Test
    fun useMyAndRecommendedPlans() {
        val main = myPlanPage()
        assertTrue(texts(main).containsAll(listOf("我的减脂餐", "一周期2天", "地中海饮食", "一周期7天")))
        // The paid official plan offers no 编辑计划 or 计划详情, and its 执行计划 leads to the membership
        // screen.
        assertEquals(listOf("官方增肌餐", "计划预览", "删除计划", "执行计划"), planMenu(main, 1, "执行计划"))
        assertEquals(VipInfoActivity::class.java, started(main))
        // No start request was sent for that plan.
        assertFalse(backend.requests.any { it.path == "/roofit/app/food/start/plan" })
        // Counted before executing, so the wait below ends on the day reload that starting a plan
        // brings.
        val dayLoads = backend.requests.count { it.path == "/roofit/app/food/todayPlan" }
        execute(21) {
            assertEquals(listOf("我的减脂餐", "计划预览", "编辑计划", "删除计划", "计划详情", "执行计划"), planMenu(main, 0, "执行计划"))
        }
        idleUntil { backend.requests.count { it.path == "/roofit/app/food/todayPlan" } > dayLoads }
        // After that reload the diet tab is back on its first page.
        assertEquals(0, (main.supportFragmentManager.findFragmentByTag("2") as DietFragment).requireView()
            .findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem)

        // Plan 31 is free and not mine, so its screen offers a download.
        plan(31, "\"isOfficial\":0,\"planFree\":1,\"isCollect\":0,\"isMyPlan\":0,\"executeStatus\":0")
        tap(row(main.findViewById(R.id.rv_recommend_plan), 0))
        val normal = next(main, "/roofit/app/food/31") as DietPlanNormalActivity
        assertTrue(texts(normal).containsAll(listOf("地中海饮食", "多吃鱼和橄榄油", "预估1800千卡", "2天一周期", "减脂", "饮食日1", "三文鱼", "燕麦", "下载到我的计划")))
        // Selecting day 2's row shows that day's dinner.
        tap(row(normal.findViewById(R.id.rv_plan_day), 1))
        assertTrue(texts(normal).containsAll(listOf("晚餐", "鸡胸肉", "160千卡")))
        // Downloading copies the plan as id 41, and running it afterwards starts the copy, not
        // plan 31.
        backend.put("/roofit/app/food/copy/31", """{"eatPlanId":41}""")
        sent("/roofit/app/food/copy/31", "POST") { tap(get(normal, R.id.collec_plan_tv)) }
        toastShows("已下载到饮食-我的计划")
        assertEquals("已下载", text(normal, R.id.collec_plan_tv))
        execute(41) { tap(get(normal, R.id.execute_plan_tv)) }
        assertEquals("计划执行中...", text(normal, R.id.execute_plan_tv))
        toastShows("执行饮食计划成功")
    }

    /** Job 26 rules: a paid plan shows its first day only to non-members; a member collects an official plan. */
    @Test
    fun paidPlansNeedMembership() {
        signIn()
        user(0)
        plan(32, "\"isOfficial\":0,\"planFree\":0,\"isCollect\":0,\"isMyPlan\":0,\"executeStatus\":0")
        val normal = launch(DietPlanNormalActivity::class.java, android.content.Intent().putExtra("id", 32))
        answered("/roofit/app/food/32")
        // Plan 32 is paid and the user is not a member, so the membership hint shows.
        assertTrue(get(normal, R.id.hint_vip_tv).isShown)
        // Day 2 of a paid plan stays hidden from a non-member: a toast, the membership screen, and
        // no 鸡胸肉 on screen.
        tap(row(normal.findViewById(R.id.rv_plan_day), 1))
        assertEquals("非会员仅可查看部分计划内容，开通会员即可查看全部", toast)
        assertEquals(VipInfoActivity::class.java, started(normal))
        assertFalse(texts(normal).contains("鸡胸肉"))
        // Executing is refused with a toast, and collecting leads to the membership screen.
        tap(get(normal, R.id.execute_plan_tv))
        assertEquals("当前计划需要会员资格", toast)
        tap(get(normal, R.id.collec_plan_tv))
        assertEquals(VipInfoActivity::class.java, started(normal))

        // As a member, the official paid plan shows every day and offers a collect.
        user(1)
        plan(22, "\"isOfficial\":1,\"planFree\":0,\"isCollect\":0,\"isMyPlan\":0,\"executeStatus\":0")
        val official = launch(DietPlanNormalActivity::class.java, android.content.Intent().putExtra("id", 22))
        answered("/roofit/app/food/22")
        assertFalse(get(official, R.id.hint_vip_tv).isShown)
        assertEquals("收藏到我的计划", text(official, R.id.collec_plan_tv))
        tap(row(official.findViewById(R.id.rv_plan_day), 1))
        assertTrue(texts(official).contains("鸡胸肉"))
        backend.put("/roofit/app/food/collect/22", "null")
        sent("/roofit/app/food/collect/22", "POST") { tap(get(official, R.id.collec_plan_tv)) }
        assertEquals("已收藏", text(official, R.id.collec_plan_tv))
    }

    /** Job 26: a plan's details and running it; stopping the running plan on the diet page; removing plans. */
    @Test
    fun planDetailsStopAndRemove() {
        // The running plan's day carries userEatPlanRelationId 88, which becomes the path used to
        // stop it.
        backend.put("/roofit/app/food/todayPlan", """{"eatDay":"$today 00:00:00","userEatDayId":31,"hasExecutePlan":1,"eatPlanName":"我的减脂餐","eatDayName":"饮食日1","eatDayCount":3,"userEatPlanRelationId":88}""")
        val main = myPlanPage(executing = 1)
        plan(21, "\"isOfficial\":0,\"isOrigin\":1,\"isMyPlan\":1,\"planFree\":0,\"executeStatus\":0,\"executeTimes\":3")
        planMenu(main, 0, "计划详情")
        val details = next(main, "/roofit/app/food/21") as DietPlanDetailActivity
        val shown = texts(details)
        // 推荐50克 · 190千卡 is day 1's 燕麦.
        assertTrue(shown.containsAll(listOf("地中海饮食", "多吃鱼和橄榄油", "共2个饮食日", "饮食日1", "编辑", "推荐50克 · 190千卡")))
        // Breakfast comes before lunch even though lunch is listed first in the answer.
        assertTrue(shown.indexOf("早餐") < shown.indexOf("午餐"))
        tap(row(details.findViewById(R.id.rv_plan_day), 1))
        assertTrue(texts(details).containsAll(listOf("晚餐", "鸡胸肉")))
        execute(21) { tap(get(details, R.id.execute_plan_tv)) }
        assertEquals("计划执行中...", text(details, R.id.execute_plan_tv))

        // Main still shows the running plan from its day answer.
        assertTrue(texts(main).containsAll(listOf("我的减脂餐", "已执行3天")))
        tap(get(main, R.id.ll_plan_set))
        backend.put("/roofit/app/food/stop/plan/88", "null")
        // 取消执行 stops the plan by its relation id, 88.
        sent("/roofit/app/food/stop/plan/88", "POST") { tapRow(dialog, "取消执行") }
        toastShows("取消执行计划成功")

        // myPlans still marks plan 21 as executing, so delete only shows a warning.
        planMenu(main, 0, "删除计划")
        assertTrue(texts(dialog).contains("当前计划正在执行中，不能取消，请先去饮食中取消执行"))
        // With plan 21 no longer executing, coming back to main reloads my plans.
        myPlans(executing = 0)
        sent("/roofit/app/food/myEatPlanList") { comeBack(main) }
        planMenu(main, 0, "删除计划")
        backend.put("/roofit/app/eatPlan/remove", "null")
        // Deleting my own plan removes it by eatPlanId.
        assertEquals(21, json(sent("/roofit/app/eatPlan/remove", "POST") { tap(dialog, R.id.confirm_tv) }).getInt("eatPlanId"))
        // Deleting the collected official plan cancels its collect instead.
        planMenu(main, 1, "删除计划")
        backend.put("/roofit/app/food/collect/cancel/22", "null")
        sent("/roofit/app/food/collect/cancel/22", "POST") { tap(dialog, R.id.confirm_tv) }
    }

    /** Job 26: a plan's details, rebuilt as after a change of the phone's settings, load that one plan again. */
    @Test
    fun planDetailsRebuiltAfterASettingsChange() {
        signIn()
        user(0)
        plan(21, "\"isOfficial\":0,\"isOrigin\":1,\"isMyPlan\":1,\"planFree\":0,\"executeStatus\":0")
        // Built and set up directly, so the same controller can recreate the screen.
        val screen = Robolectric.buildActivity(DietPlanDetailActivity::class.java,
            android.content.Intent(app, DietPlanDetailActivity::class.java).putExtra("id", 21)).setup()
        answered("/roofit/app/food/21")
        // Every request under /roofit/app/food/, so a load of another plan or a second load of
        // this plan would show up.
        fun loads() = backend.requests.map { it.path }.filter { it.startsWith("/roofit/app/food/") }
        val before = loads().size
        // recreate() destroys and rebuilds the activity as a settings change does, with the same
        // intent carrying id 21.
        screen.recreate()
        idleUntil { loads().size > before }
        Thread.sleep(300); idle()
        // After the rebuild, plan 21 is the only plan that was asked for.
        assertEquals(listOf("/roofit/app/food/21"), loads().drop(before).distinct())
        // Exactly one details fragment, so the rebuild did not add a second fragment next to the
        // restored one.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is DietPlanDetailFragment })
        assertTrue(texts(screen.get()).contains("多吃鱼和橄榄油"))
    }

    /** Job 26: the details' button edits my own plan's days and collects an official plan. */
    @Test
    fun planDetailsEditOrCollectButton() {
        signIn()
        user(1)
        plan(21, "\"isOfficial\":0,\"isOrigin\":1,\"isMyPlan\":1,\"planFree\":0,\"executeStatus\":0")
        val mine = launch(DietPlanDetailActivity::class.java, android.content.Intent().putExtra("id", 21))
        answered("/roofit/app/food/21")
        // For my own plan the button opens the day list.
        tap(get(mine, R.id.et_edit_tv))
        assertEquals(DietPlanDayListActivity::class.java, started(mine))
        plan(22, "\"isOfficial\":1,\"planFree\":0,\"isCollect\":0,\"isMyPlan\":0,\"executeStatus\":0")
        val official = launch(DietPlanDetailActivity::class.java, android.content.Intent().putExtra("id", 22))
        answered("/roofit/app/food/22")
        // For an official plan the button reads 收藏 and collects the plan.
        assertEquals("收藏", text(official, R.id.et_edit_tv))
        backend.put("/roofit/app/food/collect/22", "null")
        sent("/roofit/app/food/collect/22", "POST") { tap(get(official, R.id.et_edit_tv)) }
        assertEquals("已收藏", text(official, R.id.et_edit_tv))
    }

    /** Job 27: a new plan's days added, renamed, deleted; meals chosen for a day; a meal's foods edited and added. */
    @Test
    fun buildPlanDaysMealsAndFoods() {
        val main = myPlanPage()
        // Creating a plan answers id 51, which the app then loads as the new plan.
        backend.put("/roofit/app/eatPlan", """{"eatPlanId":51}""")
        backend.put("/roofit/app/food/51", """{"eatPlanId":51,"eatPlanName":"饮食计划","isMyPlan":1,"isOrigin":1,"eatDayList":[
            {"eatDayId":201,"eatPlanId":51,"planDayName":"饮食日1","sort":1,"eatDayGroupList":[{"groupType":"1"},{"groupType":"3"}]}]}""")
        // A new plan is sent with the name 饮食计划 and planSuit 0.
        val create = json(sent("/roofit/app/eatPlan", "POST") { tap(get(main, R.id.create_plan_tv)) })
        assertEquals("饮食计划 0", "${create["eatPlanName"]} ${create["planSuit"]}")
        val days = next(main, "/roofit/app/food/51") as DietPlanDayListActivity
        // The single day, with groups 1 and 3, is summed up as 已添加早餐、午餐.
        assertTrue(texts(days).containsAll(listOf("饮食计划", "饮食日一", "已添加早餐、午餐")))

        backend.put("/roofit/app/eatDay", "{}")
        // A new day goes to plan 51 with the next name and sort after the existing day: 饮食日2, sort
        // 2.
        val added = json(sent("/roofit/app/eatDay", "POST") { tap(get(days, R.id.add_diet_day_tv)) })
        assertEquals("51 饮食日2 2", "${added["eatPlanId"]} ${added["planDayName"]} ${added["sort"]}")
        val dayList = days.findViewById<RecyclerView>(R.id.rv_diet_day)
        // Tapping a day's title renames it. The PUT keeps eatDayId 201 and sort 1.
        tap(row(dayList, 0).findViewById<View>(R.id.tv_title))
        type(dialog.findViewById(R.id.et_name), "训练日")
        val renamed = json(sent("/roofit/app/eatDay", "PUT") { tap(dialog, R.id.confirm_tv) })
        assertEquals("201 训练日 1", "${renamed["eatDayId"]} ${renamed["planDayName"]} ${renamed["sort"]}")
        tap(row(dayList, 0).findViewById<View>(R.id.menu_tv))
        tapRow(dialog, "删除饮食日")
        backend.put("/roofit/app/eatDay/remove", "null")
        // Deleting through the day's menu sends the day's id, 201.
        assertEquals(201, json(sent("/roofit/app/eatDay/remove", "POST") { tap(dialog, R.id.confirm_tv) }).getInt("eatDayId"))

        // The meal list answer carries its own code, msg, total and rows, and is stored as bytes.
        backend.putBytes("/roofit/app/eatDayGroup/withFoods", """{"code":200,"msg":"","total":1,"rows":[{"eatDayGroupId":301,"eatDayId":201,"eatPlanId":51,
            "groupType":"3","eatDayFoodList":[{"eatDayFoodId":401,"foodName":"米饭","weight":150.0,"unit":"克","calories":174.0}]}]}""".toByteArray())
        tap(row(dayList, 0))
        val meals = next(days, "/roofit/app/eatDayGroup/withFoods") as DietPlanMealListActivity
        assertTrue(texts(meals).containsAll(listOf("饮食日1", "午餐", "米饭", "150克")))
        tap(get(meals, R.id.add_meal_tv))
        tapRow(dialog, "午餐")                                  // the day's lunch comes ticked; untick it
        tap(dialog, R.id.add_to_plan_tv)
        // Confirming with no meal ticked is refused.
        assertEquals("请至少选择一个餐别", toast)
        tapRow(dialog, "晚餐")
        tapRow(dialog, "早餐")
        tapRow(dialog, "午餐")
        backend.put("/roofit/app/eatDayGroup", """{"eatDayGroupId":302}""")
        tap(dialog, R.id.add_to_plan_tv)
        // Only two groups are created, breakfast 1 and dinner 5. Lunch, ticked again, already
        // belongs to the day and is not sent.
        idleUntil { backend.requests.count { it.path == "/roofit/app/eatDayGroup" && it.method == "POST" } == 2 }
        assertEquals(setOf("1", "5"), backend.requests.filter { it.path == "/roofit/app/eatDayGroup" }.map { json(it).getString("groupType") }.toSet())

        // 米饭 in the plan's lunch: 150 g for 174 kcal and 38.9 g carbohydrate.
        backend.putBytes("/roofit/app/eatDayGroup/foodList", """{"code":200,"msg":"","total":1,"rows":[{"eatDayFoodId":401,"eatDayId":201,"foodId":5,
            "eatPlanId":51,"foodName":"米饭","weight":150.0,"unit":"克","eatDayGroupId":301,"calories":174.0,"carbohydrate":38.9,"protein":3.9,"fat":0.5,
            "basicWeight":150,"basicUnit":"克"}]}""".toByteArray())
        tap(row(meals.findViewById(R.id.rv_diet_day), 0))
        val foods = next(meals, "/roofit/app/eatDayGroup/foodList") as DietPlanFoodListActivity
        assertTrue(texts(foods).containsAll(listOf("午餐", "米饭", "推荐150克 · 174千卡")))
        tap(row(foods.findViewById(R.id.rv_list), 0).findViewById<View>(R.id.menu_tv))
        tapRow(dialog, "编辑食物")
        // 300 g is twice the 150 g base, giving 348 kcal and 77.8 g carbohydrate.
        keys(dialog, "300")
        assertTrue(texts(dialog).containsAll(listOf("348千卡", "77.8克")))
        backend.put("/roofit/app/eatDayFood", "null")
        val edited = json(sent("/roofit/app/eatDayFood", "PUT") { tap(dialog, R.id.confirm_tv) })
        // The PUT names plan food 401 and carries the scaled values.
        assertEquals("401 300.0 348.0 77.8", "${edited["eatDayFoodId"]} ${edited["weight"]} ${edited["calories"]} ${edited["carbohydrate"]}")

        // A non-member with no food types picks from a single food, 牛奶.
        user(0)
        backend.put("/system/dict/data/type/roo_fit_food_type", "[]")
        backend.put("/roofit/app/food/foodList", """{"total":1,"rows":[{"foodId":7,"foodName":"牛奶","calories":54,"basicWeight":100,"basicUnit":"毫升","carbohydrate":3.4,"protein":3.0,"fat":3.2}]}""")
        tap(get(foods, R.id.add_food_tv))
        val choose = next(foods, "/roofit/app/food/foodList") as ChoosePlanFoodActivity
        tap(row(pageList(choose), 0))
        // 200 ml at 54 kcal per 100 ml is 108 kcal.
        keys(dialog, "200")
        tap(dialog, R.id.confirm_tv)
        backend.put("/roofit/app/eatDayFood/batch", "null")
        // The batch body is a JSON array, so it is parsed here rather than with json().
        val batch = org.json.JSONArray(sent("/roofit/app/eatDayFood/batch", "POST") { tap(get(choose, R.id.ll_add_food)) }.body)
        // The new food joins meal group 301 with sort 2, after 米饭.
        assertEquals("牛奶 200.0 毫升 108 301 2", batch.getJSONObject(0).let {
            "${it["foodName"]} ${it["weight"]} ${it["unit"]} ${it["calories"]} ${it["eatDayGroupId"]} ${it["sort"]}" })
        toastShows("添加食物成功")
    }

    /** Job 27: the plan's name, goal, crowd, permission, price and daily kcal edited from its details. */
    @Test
    fun editPlanInfo() {
        val main = myPlanPage()
        // The plan starts with planSuit 0 and isPublic 0.
        plan(21, "\"isOfficial\":0,\"isOrigin\":1,\"isMyPlan\":1,\"planFree\":0,\"planSuit\":0,\"isPublic\":0")
        planMenu(main, 0, "计划详情")
        val details = next(main, "/roofit/app/food/21")
        backend.put("/system/dict/data/type/roo_fit_plan_target", """[{"dictValue":"1","dictLabel":"减脂"},{"dictValue":"2","dictLabel":"增肌"}]""")
        tap(get(details, R.id.name_tv))
        val edit = next(details, "/system/dict/data/type/roo_fit_plan_target") as DietPlanDetailEditActivity
        // Confirming before a permission is chosen is refused.
        tap(get(edit, R.id.confirm_tv))
        assertEquals("请选择计划权限", toast)
        tap(get(edit, R.id.plan_name_lay))
        type(dialog.findViewById(R.id.et_name), "夏日减脂餐")
        tap(dialog, R.id.confirm_tv)
        // Each field opens a dialog of options, and tapping a row picks that option.
        tap(get(edit, R.id.plan_type_lay)); tapRow(dialog, "增肌")
        tap(get(edit, R.id.plan_sex_lay)); tapRow(dialog, "女")
        tap(get(edit, R.id.plan_permission_lay)); tapRow(dialog, "公开")
        tap(get(edit, R.id.plan_free_lay)); tapRow(dialog, "完全免费")
        tap(get(edit, R.id.plan_calories_lay))
        type(dialog.findViewById(R.id.et_name), "1600")
        tap(dialog, R.id.confirm_tv)
        assertTrue(texts(edit).containsAll(listOf("夏日减脂餐", "增肌", "女", "公开", "完全免费", "1600")))
        backend.put("PUT /roofit/app/eatPlan", "null")
        val info = json(sent("/roofit/app/eatPlan", "PUT") { tap(get(edit, R.id.confirm_tv)) })
        // The picked labels arrive as codes: 增肌 is its dictValue 2, and 女, 公开 and 完全免费 go as 2, 1
        // and 1.
        assertEquals("21 夏日减脂餐 2 2 1 1 1600", info.let {
            "${it["eatPlanId"]} ${it["eatPlanName"]} ${it["planTarget"]} ${it["planSuit"]} ${it["isPublic"]} ${it["planFree"]} ${it["planDailyCalories"]}" })
        toastShows("修改计划成功")
    }

    /**
     * Template 61 is fixed (type 1) and in use. Template 62 is dynamic (type 2), and its figures
     * are per kg of body weight: 25 kcal, 2 g carbohydrate, 2 g protein and 1 g fat.
     */
    private fun templates() = backend.put("/roofit/app/userEnergyTemplate/list", """{"total":2,"rows":[
        {"id":61,"templateName":"减脂期","templateType":1,"templateCalories":1600.0,"templateCarbohydrate":160.0,"templateProtein":130.0,"templateFat":45.0,"isUse":1},
        {"id":62,"templateName":"增肌期","templateType":2,"templateCalories":25.0,"templateCarbohydrate":2.0,"templateProtein":2.0,"templateFat":1.0,"isUse":0}]}""")

    /** Job 28: the template list from the diet page; a fixed template with the ± keys; one put in use; dynamic ones are for members. */
    @Test
    fun fixedTemplateAndUse() {
        // The day's targets, which a new fixed template starts from.
        backend.put("/roofit/app/food/todayPlan", """{"eatDay":"$today 00:00:00","userEatDayId":31,"templateCalories":1800.0,"templateCarbohydrate":200.0,"templateProtein":120.0,"templateFat":50.0}""")
        user(0)
        val main = mainOnDietTab()
        templates()
        tap(get(main, R.id.diet_menu_img))
        val list = next(main, "/roofit/app/userEnergyTemplate/list") as TemplateListActivity
        assertTrue(texts(list).containsAll(listOf("减脂期", "使用中", "1600千卡", "160g", "130g", "45g")))
        tap(get(list, R.id.create_template_tv))
        // A non-member who picks a dynamic template gets a toast and the membership screen.
        tap(dialog, R.id.cl_dynamic_template)
        assertEquals("动态模板为会员专属功能，请先开通会员", toast)
        assertEquals(VipInfoActivity::class.java, started(list))
        tap(get(list, R.id.create_template_tv))
        tap(dialog, R.id.cl_fixed_template)
        val fixed = next(list) as CreateFixedTemplateActivity
        assertEquals(listOf("1800", "200", "120", "50"), listOf(R.id.calorie_et, R.id.et_carbohydrate, R.id.et_protein, R.id.et_fat).map { text(fixed, it) })
        // 1800 + 100 + 100 − 10 = 1990 kcal.
        tap(get(fixed, R.id.add_one_hundred_tv)); tap(get(fixed, R.id.add_one_hundred_tv)); tap(get(fixed, R.id.subtract_ten_tv))
        assertEquals("1990", text(fixed, R.id.calories_tv))
        // An emptied field blocks saving.
        type(fixed.findViewById(R.id.et_protein), "")
        tap(get(fixed, R.id.save_set_tv))
        assertEquals("模板数据不能为空", toast)
        type(fixed.findViewById(R.id.et_protein), "140")
        backend.put("/roofit/app/userEnergyTemplate/add", "null")
        val saved = json(sent("/roofit/app/userEnergyTemplate/add", "POST") { tap(get(fixed, R.id.save_set_tv)) })
        // Saved under the name 静态模板 as type 1, with the edited kcal and protein 140.
        assertEquals("静态模板 1 1990.0 200.0 140.0 50.0", saved.let {
            "${it["templateName"]} ${it["templateType"]} ${it["templateCalories"]} ${it["templateCarbohydrate"]} ${it["templateProtein"]} ${it["templateFat"]}" })
        toastShows("保存成功")

        // Row 1 is template 62, and 使用模板 puts it in use with isUse 1.
        tap(row(list.findViewById(R.id.rv_list), 1).findViewById<View>(R.id.template_status_tv))
        backend.put("PUT /roofit/app/userEnergyTemplate/useStatus", "null")
        val use = json(sent("/roofit/app/userEnergyTemplate/useStatus", "PUT") { tapRow(dialog, "使用模板") })
        assertEquals("62 1", "${use["id"]} ${use["isUse"]}")
        toastShows("设置成功")
    }

    /** Job 28: a member's dynamic template (g per kg × current weight) and binding templates to a plan day. */
    @Test
    fun dynamicTemplateAndPlanDay() {
        signIn()
        user(1)
        templates()
        // currentWeight 140.0 is shown as 70 kg, half of it, and the dynamic figures are
        // multiplied by that 70.
        backend.put("/roofit/app/weight/queryUserWeightPlan", """{"currentWeight":140.0}""")
        val list = launch(TemplateListActivity::class.java)
        answered("/roofit/app/userEnergyTemplate/list")
        tap(get(list, R.id.create_template_tv))
        tap(dialog, R.id.cl_dynamic_template)
        val dynamic = next(list, "/roofit/app/weight/queryUserWeightPlan") as CreateDynamicTemplateActivity
        // Defaults of 2, 1.5 and 1 g per kg give 140, 105 and 70 g, and 140 × 4 + 105 × 4 + 70 × 9
        // = 1610 kcal.
        assertTrue(texts(dynamic).containsAll(listOf("以当前体重计算（70kg）", "140g", "105g", "70g", "1610千卡")))
        type(dynamic.findViewById(R.id.et_protein), "2")
        // Protein at 2 g per kg makes 140 g, so 560 + 560 + 630 = 1750 kcal.
        assertEquals("1750千卡", text(dynamic, R.id.calories_tv))
        backend.put("/roofit/app/userEnergyTemplate/add", "null")
        val saved = json(sent("/roofit/app/userEnergyTemplate/add", "POST") { tap(get(dynamic, R.id.save_set_tv)) })
        // Saved per kg: 1750 / 70 = 25 kcal, with 2, 2 and 1 g.
        assertEquals("动态模板 2 25.0 2.0 2.0 1.0", saved.let {
            "${it["templateName"]} ${it["templateType"]} ${it["templateCalories"]} ${it["templateCarbohydrate"]} ${it["templateProtein"]} ${it["templateFat"]}" })

        // Day 201 has no template but has a remark. Day 202 is bound to the dynamic 增肌期.
        backend.put("/roofit/app/food/51", """{"eatPlanId":51,"eatPlanName":"饮食计划","eatDayList":[
            {"eatDayId":201,"eatPlanId":51,"planDayName":"饮食日1","sort":1,"remark":"多喝水"},
            {"eatDayId":202,"eatPlanId":51,"planDayName":"饮食日2","sort":2,"templateType":2,"templateName":"增肌期","templateCalories":25.0,"templateCarbohydrate":2.0,"templateProtein":2.0,"templateFat":1.0}]}""")
        val days = launch(DietPlanDayListActivity::class.java, android.content.Intent().putExtra("eatPlanId", 51))
        answered("/roofit/app/food/51")
        val dayList = days.findViewById<RecyclerView>(R.id.rv_diet_day)
        tap(row(dayList, 0).findViewById<View>(R.id.menu_tv))
        // Binding from the day's menu opens the template list for picking.
        tapRow(dialog, "绑定摄入模板")
        val pick = next(days, "/roofit/app/userEnergyTemplate/list") as TemplateListActivity
        tap(get(pick, R.id.bind_template_tv))
        // Binding without a pick is refused.
        assertEquals("请选择要绑定的模板", toast)
        tap(row(pick.findViewById(R.id.rv_list), 0).findViewById<View>(R.id.check_img))
        tap(get(pick, R.id.bind_template_tv))
        // The picked template comes back with RESULT_OK, and handing that result to the day list
        // sends the day's update.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        backend.put("PUT /roofit/app/eatDay", "null")
        val bound = json(sent("/roofit/app/eatDay", "PUT") { shadowOf(days).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent) })
        // The update keeps the day's remark and copies template 61's type, name, kcal and protein.
        assertEquals("201 多喝水 1 减脂期 1600.0 130.0", bound.let {
            "${it["eatDayId"]} ${it["remark"]} ${it["templateType"]} ${it["templateName"]} ${it["templateCalories"]} ${it["templateProtein"]}" })

        // A bound day's button opens that template's details, computed for the current weight.
        tap(row(dayList, 1).findViewById<View>(R.id.bind_template_tv))
        val details = next(days, "/roofit/app/weight/queryUserWeightPlan") as TemplateDetailsActivity
        // 2 g per kg × 70 = 140 g, 1 × 70 = 70 g, and 25 × 70 = 1750 kcal.
        assertTrue(texts(details).containsAll(listOf("增肌期", "动态模板", "（按当前体重 70 kg）", "140g", "70g", "1750千卡")))
        val unbound = json(sent("/roofit/app/eatDay", "PUT") { tap(get(details, R.id.unbind_template_tv)) })
        // Unbinding sends day 202 with templateType 0 and a blank name.
        assertEquals("202 0 ", "${unbound["eatDayId"]} ${unbound["templateType"]} ${unbound["templateName"]}")
        toastShows("已解除绑定")
    }

    /** Job 28: a load-more of the template list that fails asks for the same page again. */
    @Test
    fun aFailedTemplateLoadMoreAsksForTheSamePageAgain() {
        signIn()
        user(0)
        // total 25 with a single row, so the list has further pages to load.
        backend.put("/roofit/app/userEnergyTemplate/list", """{"total":25,"rows":[{"id":61,"templateName":"减脂期","templateType":1}]}""")
        val list = launch(TemplateListActivity::class.java)
        answered("/roofit/app/userEnergyTemplate/list")
        val refresh = get(list, R.id.refresh_layout)
        // A drag upward from y 600 to 200 on the refresh layout asks for more rows. The helper
        // returns that request's query.
        fun loadMore() = sent("/roofit/app/userEnergyTemplate/list") {
            val t = android.os.SystemClock.uptimeMillis()
            listOf(android.view.MotionEvent.ACTION_DOWN to 600f, android.view.MotionEvent.ACTION_MOVE to 500f,
                android.view.MotionEvent.ACTION_MOVE to 200f, android.view.MotionEvent.ACTION_UP to 200f)
                .forEach { (action, y) -> refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        }.query!!
        // The next page's answer fails with code 500.
        backend.putEnvelope("/roofit/app/userEnergyTemplate/list", 500, "服务器开小差了")
        assertTrue(loadMore().contains("pageNum=2"))
        // Once the answer is restored, the following load-more again asks for page 2, not page 3.
        templates()
        assertTrue(loadMore().contains("pageNum=2"))
    }
}
