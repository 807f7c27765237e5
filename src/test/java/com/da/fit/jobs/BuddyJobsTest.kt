/*
 * Robolectric tests that drive the app's buddy matching, buddy pages and team pages against a
 * scripted backend, then check the screens, toasts and request bodies. Each test first stubs
 * replies with backend.put, keyed by path and optionally prefixed with "POST ", and only then
 * launches or taps, because screens fetch their data as they open. Helpers build on each other:
 * cloudDazi and buddyTab reach a tab, openBuddyPage and teamPage go one screen deeper, and scan
 * runs the scanner round trip. All of them share the backend, the last shown dialog (latestDialog)
 * and ShadowToast state. The top-level internal helpers (assertSent, tapAt, qrText, tapDay,
 * buddyTab) are extensions of AppTest, so other tests in this package can use them.
 */
package com.da.fit.jobs

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.explore.view.dazi.DaZiDynamicActivity
import com.da.fit.module.ui.explore.view.team.GroupQrCodeActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMStandIn
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.util.Calendar

/** Jobs 32–37: buddies and teams (explore tab 云搭子, buddy tab). */
@Config(qualifiers = "w411dp-h891dp-420dpi")
class BuddyJobsTest : AppTest() {

    /**
     * Signs in, stubs the tab's slide labels, quota, goal types and current match state, opens the
     * second main tab and returns once the quota line shows, which proves getMatchLimit was
     * answered. limit is the getMatchLimit reply. types defaults to two goals with dictValue "1"
     * and "2". status defaults to matchStatus "0", so no waiting or matched dialog pops up on
     * entry.
     */
    private fun cloudDazi(limit: String, types: String = """[{"dictLabel":"减脂","dictValue":"1"},{"dictLabel":"增肌","dictValue":"2"}]""",
                          status: String = """{"matchStatus":"0"}"""): MainActivity {
        signIn()
        backend.put("/system/dict/data/type/roo_fit_dazi_online_slide", """[{"dictLabel":"小王和小李成了搭子"},{"dictLabel":"阿杰和小美成了搭子"}]""")
        backend.put("POST /roofit/app/matchPerson/getMatchLimit", limit)
        backend.put("/system/dict/data/type/roo_fit_online_dazi_type", types)
        backend.put("/roofit/app/matchPerson/matchingInfo", status)
        val main = launch(MainActivity::class.java)
        // getTabAt is zero-based, so 1 selects the second tab; the !! fails the test at once if
        // the tab is missing.
        main.findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(1)!!.select()
        idleUntil { texts(main).any { it.startsWith("搭子可用次数") } }
        return main
    }

    /**
     * A finished match (matchStatus "2") with the peer's figures. It serves as the matchingInfo
     * reply after an IM command and as the immediate matchPerson reply in instantMatch. Its
     * matchPersonId 55 and matchUserId 9 are the first buddy's ids in buddyList.
     */
    private val matched = """{"matchStatus":"2","matchPersonId":55,"matchUserNickName":"阿杰","matchPercent":"92","sportGoalDictLabel":"增肌",
        "matchUserCheckDays":12,"currentWeight":140.5,"goalWeight":130.0,"matchHxUserName":"hx_jie","matchUserId":9}"""

    /** Picks goal and sex in the condition dialog and confirms. */
    private fun pickConditions(goal: Int, sex: Int) {
        // Goal and sex are adapter positions, not codes. In findBuddyOnline, goal 1 picks the
        // second type, whose dictValue "2" is sent as sportGoal, and sex 1 is sent as "2".
        tapAt(latestDialog.findViewById(R.id.rv_goal), goal)
        tapAt(latestDialog.findViewById(R.id.rv_sex), sex)
        tap(latestDialog.findViewById(R.id.confirm_tv))
    }

    @Test
    fun findBuddyOnline() {
        // The quota is shown as remaining/limit: personCount 1 of personCountLimit 3 gives "2/3".
        val main = cloudDazi("""{"personCount":1,"personCountLimit":3}""")
        // Six seconds of looper time let the slide show cycle, so both slide labels have been
        // rendered when the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(texts(main).containsAll(listOf("搭子可用次数2/3", "小王和小李成了搭子", "阿杰和小美成了搭子")))

        // matchStatus "1" in the reply means the request is only queued, so a waiting dialog with
        // a running clock (time_tv) is expected rather than a result.
        backend.put("POST /roofit/app/matchPerson/matchPerson", """{"matchStatus":"1","matchPersonId":55,"createTime":"2026-12-12 10:00:00"}""")
        tap(main, "匹配搭子")
        pickConditions(goal = 1, sex = 1)
        assertSent("/roofit/app/matchPerson/matchPerson", """{"sportGoal":"2","matchType":1,"sex":"2"}""")
        idleUntil { ShadowToast.showedToast("搭子正在匹配") }
        assertTrue(latestDialog.findViewById<View>(R.id.time_tv).isShown)

        // The server tells of the match through an IM command; the page then asks for the state.
        backend.put("/roofit/app/matchPerson/matchingInfo", matched)
        // Only the arrival of a CMD message is simulated here; the matched state itself comes from
        // the matchingInfo stub replaced just above, which the page fetches again.
        EMStandIn.receive(EMMessage.createSendMessage(EMMessage.Type.CMD).apply { body = EMCmdMessageBody("新的搭子") })
        idleUntil { ShadowToast.showedToast("已匹配成功") }
        // matchPercent "92" is shown with a percent sign, and the two weights keep the one decimal
        // they were sent with.
        assertTrue(texts(latestDialog).containsAll(listOf("匹配成功", "阿杰", "92%", "增肌", "12", "140.5", "130.0")))
        tap(latestDialog.findViewById(R.id.chat_tv))
        // Tapping chat on the match dialog switches MainActivity to its buddy radio tab instead of
        // opening another screen.
        assertTrue(main.findViewById<RadioButton>(R.id.rb_dazi).isChecked)
    }

    /** Job 32: 去聊天 on a match opens the chat after 1.5 s; leaving the app before then ends cleanly. */
    @Test
    fun leaveRightAfterTappingChatOnAMatch() {
        signIn()
        // These are the stubs buddyTab also puts, except that myMatchPerson is an empty list. The
        // matched dialog comes only from matchingInfo, which pops up as soon as the buddy tab
        // opens.
        backend.put("/roofit/app/notice/unreadCountDetail", """{"officialUnreadCount":0,"matchUnreadCount":0}""")
        backend.put("/roofit/app/matchPerson/matchingInfo", matched)
        backend.put("/roofit/app/hx/user/detail", """{"hxUsername":"hx_me","hxPassword":"pw"}""")
        backend.put("/roofit/app/matchPerson/myMatchPerson", "[]")
        backend.put("/roofit/app/matchGroup/getMatchGroupList", "[]")
        val main = launch(MainActivity::class.java)
        tap(main.findViewById<View>(R.id.rb_dazi))
        // Safe calls are needed because getLatestDialog returns null until some dialog has been
        // shown.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dazi_name_tv)?.isShown == true }
        ShadowChoreographer.setPaused(true)   // screen frames stop moving the clock on: the app is left before 1.5 s pass
        tap(latestDialog.findViewById(R.id.chat_tv))
        main.finish()
        // After finish the lifecycle is driven by hand to destroyed, so the 1.5 s delayed chat
        // start fires on a dead activity. The check is that nothing was started and nothing threw.
        InstrumentationRegistry.getInstrumentation().apply { callActivityOnPause(main); callActivityOnStop(main); callActivityOnDestroy(main) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** The last free match (2 of 3 used) asked for on 云搭子, and answered at once. */
    private fun instantMatch(): MainActivity {
        val main = cloudDazi("""{"personCount":2,"personCountLimit":3}""")
        // The matchPerson reply is already a finished match. getMatchLimit is stubbed again with 3
        // of 3 used, so the refetch after matching shows "0/3".
        backend.put("POST /roofit/app/matchPerson/matchPerson", matched)
        backend.put("POST /roofit/app/matchPerson/getMatchLimit", """{"personCount":3,"personCountLimit":3}""")
        tap(main, "匹配搭子")
        pickConditions(goal = 0, sex = 0)
        // Waiting for "0/3" proves the match request returned and the quota was fetched again.
        idleUntil { texts(main).contains("搭子可用次数0/3") }
        return main
    }

    @Test
    fun instantMatchWaitsThenQuotaRunsOut() {
        val main = instantMatch()
        // A match answered within two seconds shows after a 1.5 s pause.
        assertTrue(latestDialog.findViewById<View>(R.id.dazi_name_tv) == null)
        // Before this advance the dialog has no name view yet; exactly 1500 ms of looper time
        // makes the delayed dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(texts(latestDialog).contains("阿杰"))

        tap(latestDialog.findViewById(R.id.cancel_tv))
        // With 0 of 3 left, the button shows the upgrade toast instead of the condition dialog and
        // starts VipInfoActivity.
        tap(main, "匹配搭子")
        assertTrue(ShadowToast.showedToast("你的搭子匹配数量不足，开通或升级会员获取更多额度吧"))
        val vip = shadowOf(main).nextStartedActivity
        assertEquals(VipInfoActivity::class.java.name, vip.component!!.className)
        // getIntExtra falls back to 0, so a missing "type" extra fails this check instead of
        // passing.
        assertEquals(3, vip.getIntExtra("type", 0))
    }

    @Test
    fun closingTheAppRightAfterAnInstantMatch() {
        val main = instantMatch()
        // Closed within the 1.5 s before the match dialog would show.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main); callActivityOnDestroy(main) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // The test passes only if the delayed dialog task, run after destroy, does not throw; the
        // assertion just confirms the activity really was destroyed.
        assertTrue(main.isDestroyed)
    }

    @Test
    fun waitingMatchIsRestoredAndCancelled() {
        // A matchStatus "1" reply on entry restores the waiting dialog for match 57. The empty
        // types list is used at the end of the test, where no goal can be picked.
        val main = cloudDazi("""{"personCount":0,"personCountLimit":3}""", types = "[]",
            status = """{"matchStatus":"1","matchPersonId":57,"createTime":"2026-12-12 10:00:00"}""")
        idleUntil { ShadowToast.showedToast("搭子正在匹配中，请耐心等待") }
        val looking = ShadowDialog.getLatestDialog()
        tap(looking.findViewById(R.id.cancel_tv))
        assertTrue(ShadowDialog.getLatestDialog() === looking)   // taps in the first two seconds are ignored
        // Thread.sleep spends real time without advancing the looper, and real time is what lifts
        // the two-second guard on the cancel button.
        Thread.sleep(2000)
        tap(looking.findViewById(R.id.cancel_tv))
        backend.put("POST /roofit/app/matchPerson/cancelMatch", "null")
        // Cancelling asks for confirmation in a second dialog; only its confirm button sends
        // cancelMatch with the restored matchPersonId.
        tap(findText(latestDialog, "确认取消"))
        assertSent("/roofit/app/matchPerson/cancelMatch", """{"matchPersonId":57}""")
        idleUntil { ShadowToast.showedToast("取消匹配成功") }
        assertFalse(looking.isShowing)

        tap(main, "匹配搭子")
        // With no goal types loaded, confirming the empty condition dialog must be refused with a
        // toast.
        tap(latestDialog.findViewById(R.id.confirm_tv))
        assertEquals("请选择一个搭子类型", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aClosedWaitingDialogStopsItsClock() {
        cloudDazi("""{"personCount":0,"personCountLimit":3}""", types = "[]",
            status = """{"matchStatus":"1","matchPersonId":57,"createTime":"2026-12-12 10:00:00"}""")
        idleUntil { ShadowToast.showedToast("搭子正在匹配中，请耐心等待") }
        val looking = ShadowDialog.getLatestDialog()
        val clock = looking.findViewById<TextView>(R.id.time_tv)
        // The clock has ticked at least once before the dialog is cancelled.
        idleUntil { clock.text.isNotEmpty() }
        looking.cancel()
        idle()
        // The text is cleared after cancel; it is still empty after 1.5 s of real time plus idling
        // only if the ticker was stopped along with the dialog.
        clock.text = ""
        Thread.sleep(1500)
        idle()
        assertEquals("", clock.text.toString())
    }

    @Test
    fun aGoalWithoutCodeStillLetsTheDialogOpenAgain() {
        // The second goal has a null dictValue; selecting it and cancelling must not keep a
        // selection or break the next opening of the dialog.
        val main = cloudDazi("""{"personCount":1,"personCountLimit":3}""", types = """[{"dictLabel":"减脂","dictValue":"1"},{"dictLabel":"其他","dictValue":null}]""")
        tap(main, "匹配搭子")
        tapAt(latestDialog.findViewById(R.id.rv_goal), 1)
        tap(latestDialog.findViewById(R.id.cancel_tv))
        tap(main, "匹配搭子")
        // Confirming at once in the reopened dialog shows the no-type toast, which shows the
        // earlier pick was dropped.
        tap(latestDialog.findViewById(R.id.confirm_tv))
        assertEquals("请选择一个搭子类型", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inviteByCodeAndScanToJoin() {
        val main = buddyTab()
        // The invitation code reply is a bare JSON string; the QR payload built from it carries
        // type=2 and the code.
        backend.put("/roofit/app/matchPerson/invitationCode", "\"K7Q2M9\"")
        backend.delay("/roofit/app/matchPerson/invitationCode", 300)   // the code is drawn at the laid-out size
        tap(main.findViewById<View>(R.id.find_dazi_tv))
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.invite_friend_item))
        val invite = next(main)
        // The image is set only after the delayed reply, so the test waits for a drawable before
        // decoding it.
        idleUntil { invite.findViewById<ImageView>(R.id.code_img).drawable != null }
        assertEquals("http://download.example/#/?type=2&code=K7Q2M9", qrText(invite.findViewById(R.id.code_img)))
        tap(invite, "分享")
        val poster = next(invite)
        assertTrue(texts(poster).contains("小林"))
        assertEquals("http://download.example/#/?type=2&code=K7Q2M9", qrText(poster.findViewById(R.id.code_img)))

        // For type=2 texts, the code alone, not JSON, is posted as the body of
        // invitationCodeMatch, as the check after the scan shows.
        backend.put("POST /roofit/app/matchPerson/invitationCodeMatch", """{"matchUserNickName":"小美","matchPercent":"80","sportGoalDictLabel":"减脂","matchHxUserName":"hx_mei"}""")
        scanFromPlus(main, "https://app.example/#/?type=2&code=M3N8P1")
        assertEquals("M3N8P1", backend.await("/roofit/app/matchPerson/invitationCodeMatch")!!.body)
        idleUntil { latestDialog.findViewById<View>(R.id.dazi_name_tv) != null }
        assertTrue(texts(latestDialog).containsAll(listOf("小美", "80%", "已根据邀请码找到目标用户啦\n快和对方聊聊吧")))
    }

    @Test
    fun scannedTextRules() {
        val main = buddyTab()
        // The three texts are rejected for lack of a code, an unknown type and an unknown host, in
        // that order; each must give the same toast.
        for (text in listOf("https://app.example/#/?type=2", "https://app.example/#/?type=3&code=M3N8P1", "https://other.example/#/?type=2&code=M3N8P1")) {
            scanFromPlus(main, text)
            assertEquals("参数有误，请扫描正确的邀请码", ShadowToast.getTextOfLatestToast())
        }
        // None of the rejected scans may reach either join endpoint.
        assertTrue(backend.requests.none { it.path.contains("invitationCodeMatch") || it.path.contains("joinMatchGroup") })
    }

    @Test
    fun joinTeamByScan() {
        signIn()
        val main = launch(MainActivity::class.java)
        backend.put("POST /roofit/app/matchGroup/joinMatchGroup", """{"groupName":"晨跑小队","personCount":2,"personCountLimit":10,"onlineType":"1",
            "sportGoalDictLabel":"增肌","matchGroupPersonAppVoList":[{"matchUserAvatar":""},{"matchUserAvatar":""}]}""")
        // A type=1 text is a team invitation: it posts the code as invitationCode to
        // joinMatchGroup. This scan starts from MainActivity's scan icon rather than the buddy tab
        // menu.
        scan(main, "http://app.example/#/?type=1&code=T31") { tap(main.findViewById<View>(R.id.scan_img)) }
        assertSent("/roofit/app/matchGroup/joinMatchGroup", """{"invitationCode":"T31"}""")
        idleUntil { latestDialog.findViewById<View>(R.id.team_people_num_tv) != null }
        // personCount and personCountLimit show as "2/10人", the count as "2人正在热聊", and the goal
        // label gains the 小队 suffix.
        assertTrue(texts(latestDialog).containsAll(listOf("晨跑小队", "2/10人", "2人正在热聊", "增肌小队",
            "已为您找到合适的增肌交流打卡群啦\n快和大家打个招呼吧~")))
    }

    /**
     * Scans [text]: [open] taps the scan entry, the permission note is confirmed, the text is put into
     * the scan screen and its result goes back to [main].
     */
    private fun scan(main: Activity, text: String, open: () -> Unit) {
        // Both permissions are granted up front, so the dialog confirmed next is the app's own
        // note and no system request blocks the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        open()
        tap(latestDialog.findViewById(R.id.confirm_tv))
        // The scanner intent is taken from main's started-for-result queue and used to launch
        // CaptureActivity, so the result can later be matched to this request.
        val request = shadowOf(main).nextStartedActivityForResult
        val capture = launch(CaptureActivity::class.java, request.intent)
        // This relies on the capture screen's content holding a form whose first child is the text
        // field.
        val form = capture.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        type(form.getChildAt(0) as EditText, text)
        tap(capture, "确定")
        // receiveResult hands the capture screen's result intent back to main as RESULT_OK, as if
        // the scanner had returned.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(capture).resultIntent)
        idle()
    }

    /** Scans from the buddy tab's "+" menu (扫一扫). */
    private fun scanFromPlus(main: Activity, text: String) = scan(main, text) {
        // Opens the buddy tab's plus popup and picks its scan item.
        tap(main.findViewById<View>(R.id.find_dazi_tv))
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.scan_item))
    }

    /**
     * Figures for buddy 10's page. fitTime 7260 s shows as "121 分钟" (7260 / 60). The two weight
     * records 101.0 and 102.5 give "1.5斤". todayCalorie and templateCalorie show as "1200/1650".
     * matchUserTodayCheck 0 selects the not-checked-in text.
     */
    private val personDetail = """{"matchUserNickName":"小美","matchBeginDays":20,"userTodayCheck":1,"matchUserTodayCheck":0,"matchContinueCheckDays":3,
        "matchUserContinueCheckDays":5,"matchUserCheckDays":40,"currentWeight":101.0,"todayFitTime":1500,"fitTime":7260,"todayCalorie":"1200",
        "templateCalorie":"1650.0","eatCheckDays":18,"onlineType":"1","matchUserWeightRecords":[{"weight":101.0},{"weight":102.5}]}"""

    private fun openBuddyPage(main: Activity): Activity {
        backend.put("/roofit/app/matchPerson/getMatchPersonDetail", personDetail)
        backend.put("/roofit/app/matchPerson/getMatchPersonDynamic", """{"data":{"total":12,"rows":[
            {"dynamicsInfo":"完成了腿部训练","dynamicsTime":"2026-12-11 08:00:00","dynamicsTypeName":"训练"},
            {"dynamicsInfo":"记录了早餐","dynamicsTime":"2026-12-10 08:00:00","dynamicsTypeName":"饮食"}]}}""")
        // avgWeight 101.73 is shown rounded to "101.7" and goalWeight 95.0 as "95"; minWeight
        // "100.5" is the text openBuddyPage waits for.
        backend.put("/roofit/app/matchPerson/getMatchPersonWeight", """{"avgWeight":101.73,"goalWeight":95.0,"minWeight":100.5,
            "matchUserWeightRecords":[{"weight":101.0,"recordTime":"2026-12-12 08:00:00"},{"weight":102.5,"recordTime":"2026-12-10 08:00:00"}]}""")
        // Row 1 is the second entry of buddyList (matchUserId 10, matchPersonId 56); the tap goes
        // to its avatar view, not the row.
        tapAt(main.findViewById(R.id.rv_my_dazi), 1, R.id.civ_my_dazi)
        val info = next(main)
        // minWeight comes only from the weight endpoint, so seeing it means all three page
        // requests have been answered.
        idleUntil { texts(info).contains("100.5") }
        return info
    }

    @Test
    fun followBuddy() {
        val info = openBuddyPage(buddyTab())
        assertEquals("matchUserId=10", backend.await("/roofit/app/matchPerson/getMatchPersonDetail")!!.query)
        assertTrue(texts(info).containsAll(listOf("小美", "20", "今日ta还未打卡", "1.5斤", "40 天", "121 分钟", "1200/1650", "18 天",
            "101.7", "95", "100.5")))

        tap(info.findViewById(R.id.ll_data))
        tap(latestDialog.findViewById(R.id.confirm_tv))
        // Confirming the range dialog without picking days is refused with a toast and sends
        // nothing.
        assertEquals("您未选择起止日期", ShadowToast.getTextOfLatestToast())
        tap(info.findViewById(R.id.ll_data))
        val today = LocalDate.now()
        // Picks the 1st and then today of the current month. The query must carry both days as ISO
        // dates (LocalDate.toString, yyyy-MM-dd).
        tapDay(latestDialog.findViewById(R.id.calendar), 1)
        tapDay(latestDialog.findViewById(R.id.calendar), today.dayOfMonth)
        tap(latestDialog.findViewById(R.id.confirm_tv))
        idleUntil { backend.requests.any { it.query.orEmpty().let { q -> "startDate=${today.withDayOfMonth(1)}" in q && "endDate=$today" in q } } }
        // The chosen range is shown as MM.dd-MM.dd, so for the 14th of March it reads
        // "03.01-03.14".
        assertTrue(texts(info).contains("%02d.01-%02d.%02d".format(today.monthValue, today.monthValue, today.dayOfMonth)))

        tap(info.findViewById(R.id.team_member_dynamic_more_tv))
        val posts = next(info) as DaZiDynamicActivity
        idleUntil { texts(posts).contains("完成了腿部训练") }
        assertTrue(texts(posts).contains("记录了早餐"))
        // The dynamics list asks for the first page of 10 items for buddy 10; the parameter order
        // in the query is not checked.
        assertTrue(backend.requests.last { it.path.endsWith("getMatchPersonDynamic") }.query!!.split("&").containsAll(listOf("pageSize=10", "pageNum=1", "matchUserId=10")))
    }

    @Test
    fun removeOrBlockBuddy() {
        val main = buddyTab()
        val info = openBuddyPage(main)
        backend.put("POST /roofit/app/matchPerson/deleteMatch", "null")
        tap(info.findViewById(R.id.menu_img))
        // Menu row 0 is the remove action; its confirm sends the page's matchPersonId 56.
        tapAt(latestDialog.findViewById(R.id.recycler), 0)
        tap(findText(latestDialog, "解除"))
        assertSent("/roofit/app/matchPerson/deleteMatch", """{"matchPersonId":56}""")
        idleUntil { info.isFinishing }
        assertTrue(ShadowToast.showedToast("解除搭子关系成功"))

        // Blocking from the buddy page opened in the chat also closes the chat.
        tapAt(main.findViewById(R.id.rv_my_dazi), 0)
        val chat = next(main)
        tap(chat, "搭子主页")
        val page = next(chat)
        backend.put("POST /roofit/app/userBlacklist/add", "null")
        tap(page.findViewById(R.id.menu_img))
        tapAt(latestDialog.findViewById(R.id.recycler), 1)
        tap(findText(latestDialog, "确定"))
        assertSent("/roofit/app/userBlacklist/add", """{"blackUserId":9}""")
        idleUntil { page.isFinishing }
        assertTrue(ShadowToast.showedToast("拉黑成功"))
        assertTrue(chat.isFinishing)
        // The chat's exit toast comes after the block toast, so it is the latest one.
        assertEquals("已拉黑对方，自动退出聊天", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedUnmatchTakesTheSpinnerAway() {
        val info = openBuddyPage(buddyTab())
        // deleteMatch answers with an error envelope (code 40002, empty message). The page must
        // hide its loading dialog and stay open.
        backend.putEnvelope("POST /roofit/app/matchPerson/deleteMatch", 40002, "")
        tap(info.findViewById(R.id.menu_img))
        tapAt(latestDialog.findViewById(R.id.recycler), 0)
        tap(findText(latestDialog, "解除"))
        assertSent("/roofit/app/matchPerson/deleteMatch", """{"matchPersonId":56}""")
        assertFalse(ShadowDialog.getLatestDialog().isShowing || info.isFinishing)
    }

    /**
     * One team, id 31, with three member avatars and one dynamic; buddyTab waits for its name
     * before teamPage taps it.
     */
    private val teamList = """[{"matchGroupId":31,"groupName":"晨跑小队","personCount":3,"personCountLimit":10,"hxGroupId":"g31","onlineType":"1",
        "matchGroupPersonAppVoList":[{"matchUserAvatar":""},{"matchUserAvatar":""},{"matchUserAvatar":""}],
        "userDynamicsAppVos":[{"userNickname":"阿杰","dynamicsInfo":"跑了5公里","dynamicsTime":"08:00"}]}]"""

    /**
     * Opens team 31's page from the buddy tab and returns both activities. leader sets
     * leaderUserId; the default 7 is the first member's id, and 9 is used to check the view of a
     * member who does not lead. onlineType and limit feed the detail reply.
     */
    private fun teamPage(leader: Int = 7, onlineType: String = "1", limit: Int = 10): Pair<Activity, Activity> {
        val main = buddyTab(teamList, "晨跑小队")
        backend.put("/roofit/app/matchGroup/getMatchGroupDetail", """{"matchGroupId":31,"groupName":"晨跑小队","onlineType":"$onlineType","leaderUserId":$leader,
            "personCount":3,"personCountLimit":$limit,"isPublic":0,"groupAnnouncement":"每天六点","invitationCode":"T31","hxGroupId":"g31",
            "matchGroupPersonAppVoList":[{"matchUserId":7,"matchUserNickName":"小林"},{"matchUserId":9,"matchUserNickName":"阿杰"},{"matchUserId":10,"matchUserNickName":"小美"}]}""")
        backend.put("/roofit/app/matchGroup/getMatchGroupNoCheck", """[{"matchUserNickName":"小美"}]""")
        backend.put("/roofit/app/matchGroup/getMatchGroupDynamics", """{"total":2,"rows":[{"userNickname":"阿杰","dynamicsInfo":"跑了5公里","dynamicsTime":"2026-12-12 08:00:00"},
            {"userNickname":"小美","dynamicsInfo":"打卡了早餐","dynamicsTime":"2026-12-12 07:00:00"}]}""")
        backend.put("/roofit/app/matchGroup/getMatchGroupPersonInfo", """{"total":2,"rows":[{"matchUserId":9,"matchUserNickName":"阿杰","isCheck":1,"continueCheckDays":6},
            {"matchUserId":10,"matchUserNickName":"小美","isCheck":0,"continueCheckDays":0}]}""")
        tapAt(main.findViewById(R.id.rv_my_team), 0, R.id.team_page_tv)
        val team = next(main)
        // "小队成员(3)" comes from personCount 3 in the detail reply.
        idleUntil { texts(team).contains("小队成员(3)") }
        return main to team
    }

    @Test
    fun runMyTeam() {
        val (_, team) = teamPage()
        idleUntil { texts(team).contains("跑了5公里") }
        assertTrue(texts(team).containsAll(listOf("晨跑小队", "小林", "阿杰", "小美", "添加", "删除", "阿杰:")))
        val calendar = team.findViewById<RecyclerView>(R.id.rv_plan_calendar)
        // In this date strip, position 29 is the day before today, as the searchDate check that
        // follows shows; picking it also shows the back-to-today link.
        tapAt(calendar, 29)
        val yesterday = LocalDate.now().minusDays(1)
        idleUntil { backend.requests.any { it.query?.contains("searchDate=$yesterday") == true } }
        assertTrue(texts(team).contains("返回今日"))

        tap(team.findViewById(R.id.team_mange_rl))
        val manage = next(team)
        // isPublic 0 is shown as 公开; after it is set to 1 below, the page shows 私有.
        assertTrue(texts(manage).containsAll(listOf("公开", "10人", "每天六点", "转移队长")))
        backend.put("POST /roofit/app/matchGroup/updateGroup", "null")
        tap(manage.findViewById(R.id.team_name_rl))
        type(latestDialog.findViewById(R.id.et_name), "夜跑小队")
        tap(latestDialog.findViewById(R.id.confirm_tv))
        assertSent("/roofit/app/matchGroup/updateGroup", """{"groupName":"夜跑小队","matchGroupId":31}""")
        idleUntil { ShadowToast.showedToast("修改小队名称成功") }
        assertTrue(texts(team).contains("夜跑小队"))

        tap(manage.findViewById(R.id.team_member_num_rl))
        // Row 2 of the size list sets personCountLimit 30; row 1 of the match rule list sets
        // isPublic 1.
        tapAt(latestDialog.findViewById(R.id.recycler), 2)
        idleUntil { ShadowToast.showedToast("修改小队人数上限成功") }
        assertTrue(backend.requests.last { it.path.endsWith("updateGroup") }.body.contains("\"personCountLimit\":30"))
        tap(manage.findViewById(R.id.is_allow_system_match_rl))
        tapAt(latestDialog.findViewById(R.id.recycler), 1)
        idleUntil { ShadowToast.showedToast("修改小队匹配规则成功") }
        assertTrue(backend.requests.last { it.path.endsWith("updateGroup") }.body.contains("\"isPublic\":1"))
        // The team page keeps the new values for the next visit to the settings.
        manage.finish()
        tap(team.findViewById(R.id.team_mange_rl))
        val again = next(team)
        assertTrue(texts(again).containsAll(listOf("夜跑小队", "30人", "私有")))

        tap(again.findViewById(R.id.team_qr_code_rl))
        val qr = next(again) as GroupQrCodeActivity
        // The team QR carries type=1 and the team's invitationCode T31, the form joinTeamByScan
        // scans.
        assertEquals("http://app.example/#/?type=1&code=T31", qrText(qr.findViewById(R.id.code_img)))

        backend.put("POST /roofit/app/matchGroup/exitMatchGroup", "null")
        tap(again, "退出小队")
        assertSent("/roofit/app/matchGroup/exitMatchGroup", """{"matchGroupId":31}""")
        idleUntil { team.isFinishing }
        assertTrue(again.isFinishing && ShadowToast.showedToast("已退出小队"))
    }

    @Test
    fun eachMealOfAMemberShowsInItsOwnCell() {
        val (_, team) = teamPage()
        backend.put("/roofit/app/matchGroup/getMatchGroupPersonInfo", """{"total":1,"rows":[{"matchUserId":9,"matchUserNickName":"阿杰","isCheck":1,
            "userEatDayCompleteGroups":[{"groupType":"1","calories":300},{"groupType":"2","calories":100},{"groupType":"3","calories":600},{"groupType":"5","calories":500}]}]}""")
        tapAt(team.findViewById(R.id.rv_plan_calendar), 29)
        val members = team.findViewById<RecyclerView>(R.id.rv_group_member_data)
        idleUntil { members.adapter!!.itemCount == 1 }
        members.scrollToPosition(0)
        idle()
        val cells = texts(members.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_member_info))
        // The first 12 texts are the four cells of three texts each, in the order the groups were
        // sent.
        assertEquals(listOf("千卡", "早餐", "300", "千卡", "早餐加餐", "100", "千卡", "午餐", "600", "千卡", "晚餐", "500"), cells.take(12))
    }

    @Test
    fun aRejectedRenameKeepsTheTeamName() {
        val (_, team) = teamPage()
        tap(team.findViewById(R.id.team_mange_rl))
        val manage = next(team)
        // An envelope with code 500 carries the message shown as the toast; the rename must not be
        // applied to the label.
        backend.putEnvelope("POST /roofit/app/matchGroup/updateGroup", 500, "名称不可用")
        tap(manage.findViewById(R.id.team_name_rl))
        type(latestDialog.findViewById(R.id.et_name), "夜跑小队")
        tap(latestDialog.findViewById(R.id.confirm_tv))
        idleUntil { ShadowToast.showedToast("名称不可用") }
        assertEquals("晨跑小队", manage.findViewById<TextView>(R.id.team_name_tv).text.toString())
    }

    @Test
    fun aDayWithoutMemberDataShowsNoRowsOfTheDayBefore() {
        val (_, team) = teamPage()
        idleUntil { texts(team.findViewById(R.id.rv_group_member_data)).contains("阿杰") }
        backend.put("/roofit/app/matchGroup/getMatchGroupPersonInfo", """{"total":0,"rows":[]}""")
        // An empty reply for the new day must clear the previous day's rows and show the empty
        // text.
        tapAt(team.findViewById(R.id.rv_plan_calendar), 29)
        assertTrue(texts(team).contains("暂无数据"))
        assertFalse(texts(team.findViewById(R.id.rv_group_member_data)).contains("阿杰"))
    }

    @Test
    fun kickOutAndHandOver() {
        val (_, team) = teamPage()
        // Positions 0-2 are the three members and 3 is 添加, so 4 is the delete cell.
        tapAt(team.findViewById(R.id.rv_group_member), 4)   // the 删除 cell
        val kick = next(team)
        assertTrue(texts(kick.findViewById(R.id.rv_list)).containsAll(listOf("阿杰", "小美")))
        // The leader is left out of the kick list, so row 1 is the member with id 10, whose id is
        // sent in the leaderUserId field.
        assertFalse(texts(kick.findViewById(R.id.rv_list)).contains("小林"))
        backend.put("POST /roofit/app/matchGroup/kickOutMatchGroup", "null")
        tapAt(kick.findViewById(R.id.rv_list), 1)
        tap(kick.findViewById(R.id.del_tv))
        assertSent("/roofit/app/matchGroup/kickOutMatchGroup", """{"leaderUserId":10,"matchGroupId":31}""")
        idleUntil { ShadowToast.showedToast("删除成员成功") }

        tap(team.findViewById(R.id.team_mange_rl))
        val manage = next(team)
        tap(manage.findViewById(R.id.let_group_leader_rl))
        val handOver = next(manage)
        backend.put("POST /roofit/app/matchGroup/updateMatchLeader", "null")
        // Row 0 of the hand-over list is the member with id 9, named in the confirmation text and
        // sent as the new leader.
        tapAt(handOver.findViewById(R.id.rv_list), 0)
        assertTrue(texts(latestDialog).contains("是否移交群主给 阿杰 ?"))
        tap(findText(latestDialog, "是"))
        assertSent("/roofit/app/matchGroup/updateMatchLeader", """{"leaderUserId":9,"matchGroupId":31}""")
        idleUntil { handOver.isFinishing }
        assertTrue(ShadowToast.showedToast("移交群主成功"))
    }

    @Test
    fun aKickedOutMemberLeavesTheList() {
        val (_, team) = teamPage()
        tapAt(team.findViewById(R.id.rv_group_member), 4)   // the 删除 cell
        val kick = next(team)
        backend.put("POST /roofit/app/matchGroup/kickOutMatchGroup", "null")
        tapAt(kick.findViewById(R.id.rv_list), 1)
        tap(kick.findViewById(R.id.del_tv))
        idleUntil { ShadowToast.showedToast("删除成员成功") }
        // After a kick the list must drop the removed member at once and keep the others.
        assertTrue(texts(kick.findViewById(R.id.rv_list)).contains("阿杰"))
        assertFalse(texts(kick.findViewById(R.id.rv_list)).contains("小美"))
    }

    @Test
    fun onlyTheLeaderChangesTeamRules() {
        // With leader 9 the delete cell and the hand-over row are hidden, and both rule rows
        // answer with a toast instead of a dialog, so no updateGroup request is sent.
        val (_, team) = teamPage(leader = 9)
        assertFalse(texts(team).contains("删除"))
        tap(team.findViewById(R.id.team_mange_rl))
        val manage = next(team)
        assertFalse(manage.findViewById<View>(R.id.let_group_leader_rl).isShown)
        tap(manage.findViewById(R.id.team_member_num_rl))
        assertEquals("您不是群主或管理员，请联系群主或管理员操作", ShadowToast.getTextOfLatestToast())
        tap(manage.findViewById(R.id.is_allow_system_match_rl))
        assertEquals("您不是群主或管理员，请联系群主或管理员操作", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.requests.none { it.path.endsWith("updateGroup") })
    }
}

/** Checks the JSON body of the last request to [path] (key order aside). */
internal fun AppTest.assertSent(path: String, json: String) =
    assertEquals(JsonParser.parseString(json), JsonParser.parseString(backend.await(path)!!.body))

/** The decor view of the dialog shown last. */
internal val latestDialog: View get() = ShadowDialog.getLatestDialog().window!!.decorView

/** Taps row [position] of [list] (or its view [childId]), scrolling it into view first. */
internal fun AppTest.tapAt(list: RecyclerView, position: Int, childId: Int = View.NO_ID) {
    // Scrolling and idling lay out the row first; findViewHolderForAdapterPosition returns null
    // for rows not laid out, and the !! turns that into a failure.
    list.scrollToPosition(position)
    idle()
    val row = list.findViewHolderForAdapterPosition(position)!!.itemView
    tap(if (childId == View.NO_ID) row else row.findViewById(childId))
}

/** The text a QR scanner reads from [view]'s image. */
internal fun qrText(view: ImageView): String {
    // Only BitmapDrawable images work; any other drawable throws ClassCastException.
    val bitmap = (view.drawable as BitmapDrawable).bitmap
    // getPixels fills ARGB values row by row with a stride of the bitmap width, the layout
    // RGBLuminanceSource expects.
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
    // TRY_HARDER trades speed for accuracy; decode throws when no QR code is found, which fails
    // the calling test.
    return QRCodeReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
}

/** Taps [day] of the shown month on the calendar grid (weekday row first, Sunday first). */
internal fun AppTest.tapDay(calendar: View, day: Int) {
    // Sunday-first column of the 1st of the current month. DAY_OF_WEEK runs 1 (Sunday) to 7, so
    // subtracting 1 gives 0-6. The math only fits while the calendar shows the current month.
    val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) - 1
    val cell = first + day - 1
    // The grid is split into 7 rows: the weekday header and six weeks. Example: the 1st on a
    // Wednesday gives first 3; day 10 is cell 12, column 5 and week 1, so the tap lands at 5.5/7
    // of the width and 2.5/7 of the height.
    val x = calendar.width / 7f * (cell % 7 + 0.5f)
    val y = calendar.height / 7f * (cell / 7 + 1.5f)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // A DOWN then UP at the same point is sent straight to the calendar view, which it treats
        // as a tap on that cell.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }
    idle()
}

/**
 * Two buddies. Their ids (9/55 and 10/56) are what the buddy page, remove and block requests in
 * the tests are checked against, and 小美 is buddyTab's default text to wait for.
 */
private val buddyList = """[{"matchUserId":9,"matchPersonId":55,"matchUserNickName":"阿杰","matchHxUserName":"hx_jie","matchContinueCheckDays":4,
    "matchTodayCheck":1,"currentWeight":140.5,"userDynamics":{"dynamicsInfo":"完成了胸部训练"}},
    {"matchUserId":10,"matchPersonId":56,"matchUserNickName":"小美","matchHxUserName":"hx_mei","matchContinueCheckDays":2,"currentWeight":101.0}]"""

/** Signs in, opens the app and its buddy tab (tab 5) with two buddies and [teams], and waits for [wait]. */
internal fun AppTest.buddyTab(teams: String = "[]", wait: String = "小美",
                              unread: String = """{"officialUnreadCount":0,"matchUnreadCount":0}"""): MainActivity {
    // The stubs are put before launch because MainActivity and the buddy tab fetch unread counts,
    // match state, IM login data, buddies and teams as they open. matchStatus "0" keeps match
    // dialogs from popping up.
    signIn()
    backend.put("/roofit/app/notice/unreadCountDetail", unread)
    backend.put("/roofit/app/matchPerson/matchingInfo", """{"matchStatus":"0"}""")
    backend.put("/roofit/app/hx/user/detail", """{"hxUsername":"hx_me","hxPassword":"pw"}""")
    backend.put("/roofit/app/matchPerson/myMatchPerson", buddyList)
    backend.put("/roofit/app/matchGroup/getMatchGroupList", teams)
    val main = launch(MainActivity::class.java)
    tap(main.findViewById<View>(R.id.rb_dazi))
    // Waiting on a text from the buddy or team list proves the lists were loaded; teamPage passes
    // the team name here.
    idleUntil { texts(main).contains(wait) }
    return main
}

