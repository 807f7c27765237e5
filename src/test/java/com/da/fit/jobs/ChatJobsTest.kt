package com.da.fit.jobs

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.chat.view.UserProfileActivity
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity
import com.flyco.tablayout.SlidingTabLayout
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMStandIn
import com.hyphenate.chat.EMTextMessageBody
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 38–40: chat, notifications, block and report. */
@Config(qualifiers = "w411dp-h891dp-420dpi")
class ChatJobsTest : AppTest() {

    /**
     * The first EditText in layout order is taken as the chat's message field.
     */
    private fun input(chat: Activity): EditText = allViews(chat.window.decorView).filterIsInstance<EditText>().first()

    /**
     * Depth-first walk with each parent before its children, the same order AppTest's own view
     * walk uses.
     */
    private fun allViews(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

    /** A text message from [from] (shown as [nick]) arriving through the IM service. */
    private fun receive(from: String, text: String, nick: String? = null, to: String = "hx_me") {
        // The message is built as a send message and handed to EMStandIn.receive, which delivers
        // it to the app as an incoming one.
        EMStandIn.receive(EMMessage.createSendMessage(EMMessage.Type.TXT).apply {
            // Any recipient other than hx_me is treated as a group id, so the message becomes a
            // group chat message, as with "g32" in chatWithTeam.
            if (to != "hx_me") chatType = EMMessage.ChatType.GroupChat
            body = EMTextMessageBody(text)
            this.from = from
            this.to = to
            nick?.let { setAttribute("nick", it) }
        })
        // Lets the delivery and the UI updates it posts run before the caller checks the screen.
        idle()
    }

    /**
     * Returns both the main screen and the chat started from the buddy row at position, so a test
     * can come back to the list afterwards.
     */
    private fun chatWith(position: Int): Pair<Activity, Activity> {
        val main = buddyTab()
        // The row index is the adapter position in the buddy list that buddyTab shows.
        tapAt(main.findViewById(R.id.rv_my_dazi), position)
        return main to next(main)
    }

    @Test
    fun chatWithBuddy() {
        val (main, chat) = chatWith(0)
        assertTrue(texts(chat).containsAll(listOf("阿杰", "4", "搭子主页")))
        type(input(chat), "今晚一起练腿？")
        tap(chat, "发送")
        receive("hx_jie", "好啊，七点见")
        assertTrue(texts(chat).containsAll(listOf("今晚一起练腿？", "好啊，七点见")))
        // The reply arrived while its chat was open, so the conversation is left with no unread
        // messages.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("hx_jie").unreadMsgCount)
        tap(chat.findViewById(R.id.backImg))
        assertTrue(chat.isFinishing)

        // Back on the list, a message from the other buddy comes in.
        receive("hx_mei", "明早跑步吗")
        // The list is read on the main screen, which stayed underneath while the chat was open.
        val rows = main.findViewById<RecyclerView>(R.id.rv_my_dazi)
        // A further idle lets the list rebind with the new message before its view holders are
        // read.
        idle()
        // The assertions below expect hx_jie to stay at position 0 even though hx_mei's message is
        // newer.
        val jie = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val mei = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("好啊，七点见", jie.findViewById<TextView>(R.id.recent_msg_tv).text.toString())
        // The read chat hides its badge, while the chat with one unread message shows the count 1.
        assertFalse(jie.findViewById<View>(R.id.unread_msg_tv).isShown)
        assertEquals("明早跑步吗", mei.findViewById<TextView>(R.id.recent_msg_tv).text.toString())
        assertEquals("1", mei.findViewById<TextView>(R.id.unread_msg_tv).text.toString())
    }

    @Test
    fun sendPlanCards() {
        val (_, chat) = chatWith(0)
        // Row 0 is a private plan (isPublic 0) and row 1 a public one, so both outcomes of sending
        // are covered.
        backend.put("/roofitapp/userPlanRelation/my/list", """[{"planId":11,"planName":"私人增肌","originType":1,"isPublic":0,"trainingFrequency":4},
            {"planId":12,"planName":"公开燃脂","originType":1,"isPublic":1,"trainingFrequency":3}]""")
        // Recommended plans come in a paged envelope of total and rows, unlike the plain array of
        // the user's own plans.
        backend.put("/roofit/app/recommend/fitPlan/list", """{"total":1,"rows":[{"planId":13,"planName":"新手入门","trainingFrequency":2}]}""")
        tap(chat, "训练计划")
        // The picker fills its list after a request, so the taps wait until the list view exists.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_my_plan) != null }
        val plans = ShadowDialog.getLatestDialog()
        tapAt(plans.findViewById(R.id.rv_my_plan), 0, R.id.send_tv)
        // Sending the private plan is refused with this hint, and the picker stays open.
        assertTrue(texts(latestDialog).contains("当前计划为私密状态，不能分享，请前往训练-我的计划-计划详情-计划介绍，将计划权限设置成公开后再来分享。"))
        assertTrue(plans.isShowing)
        // The public plan in row 1 is sent, which closes the picker and puts a card with its name
        // into the chat.
        tapAt(plans.findViewById(R.id.rv_my_plan), 1, R.id.send_tv)
        assertFalse(plans.isShowing)
        tap(findText(chat.window.decorView, "公开燃脂"))
        val fit = shadowOf(chat).nextStartedActivity
        assertEquals(PlanDetailNormalActivity::class.java.name, fit.component!!.className)
        // Tapping the card opens the plan detail with planId 12 passed as "id".
        assertEquals(12, fit.getIntExtra("id", 0))

        backend.put("/roofit/app/food/myEatPlanList", """[{"eatPlanId":21,"eatPlanName":"低碳饮食","eatDayCount":7}]""")
        backend.put("/roofit/app/food/recommend/list", """{"total":1,"rows":[{"eatPlanId":22,"eatPlanName":"高蛋白餐","eatDayCount":5}]}""")
        tap(chat, "饮食计划")
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_recommend_plan) != null }
        // Row 0 of the recommended diet plans is eatPlanId 22, which the card later opens as "id".
        tapAt(latestDialog.findViewById(R.id.rv_recommend_plan), 0, R.id.send_tv)
        tap(findText(chat.window.decorView, "高蛋白餐"))
        val diet = shadowOf(chat).nextStartedActivity
        assertEquals(DietPlanNormalActivity::class.java.name, diet.component!!.className)
        assertEquals(22, diet.getIntExtra("id", 0))
        // Exactly two custom messages: the public plan card and the diet card, while the refused
        // private plan added none.
        assertEquals(2, EMClient.getInstance().chatManager().getConversation("hx_jie").allMessages.count { it.type == EMMessage.Type.CUSTOM })
    }

    @Test
    fun chatWithTeam() {
        // One team is stubbed with hxGroupId g32, the id its chat's conversation goes by (see
        // 478).
        val main = buddyTab("""[{"matchGroupId":32,"groupName":"夜跑小队","personCount":3,"personCountLimit":10,"hxGroupId":"g32","onlineType":"1"}]""", "夜跑小队")
        tapAt(main.findViewById(R.id.rv_my_team), 0, R.id.team_chat_tv)
        val chat = next(main)
        // "3/10人" comes from personCount 3 and personCountLimit 10.
        assertTrue(texts(chat).containsAll(listOf("夜跑小队", "3/10人", "小队主页")))
        type(input(chat), "大家明早六点见")
        tap(chat, "发送")
        // Addressed to g32, the reply is delivered as a group chat message.
        receive("hx_jie", "收到", to = "g32")
        assertTrue(texts(chat).containsAll(listOf("大家明早六点见", "收到")))
        // The first message in g32's conversation is the one the test typed, and it went out as a
        // group chat.
        val sent = EMClient.getInstance().chatManager().getConversation("g32").allMessages.first()
        assertEquals(EMMessage.ChatType.GroupChat, sent.chatType)
        tap(chat, "小队主页")
        // The team page is started with matchGroupId 32 as "id".
        assertEquals(32, shadowOf(chat).nextStartedActivity.getIntExtra("id", 0))
    }

    /**
     * Builds a JSON array of match notices with ids from until from + count, so notices(1, 10)
     * gives ids 1 to 10 and notices(11, 2) gives ids 11 and 12. Only id 1 gets noticeStatus "0";
     * it is the notice accepted at the end of readNotifications.
     */
    private fun notices(from: Int, count: Int) = (from until from + count).joinToString(",", "[", "]") {
        """{"userNoticeId":$it,"noticeType":"2","noticeStatus":"${if (it == 1) "0" else "2"}","noticeInfo":"搭子通知$it","postUserName":"用户$it","noticeTime":"2026-12-12 08:00:00"}"""
    }

    @Test
    fun readNotifications() {
        signIn()
        backend.put("/roofit/app/notice/myOfficialNoticeList", """{"total":1,"rows":[{"noticeInfo":"新版本上线啦","noticeType":"1","noticeTime":"2026-12-12 09:00:00"}]}""")
        // A total of 12 with 10 rows leaves a second page, which is served at 509.
        backend.put("/roofit/app/notice/myMatchNoticeList", """{"total":12,"rows":${notices(1, 10)}}""")
        val main = buddyTab(unread = """{"officialUnreadCount":2,"matchUnreadCount":3}""")
        val badge = main.findViewById<SlidingTabLayout>(R.id.slidingTabs).getMsgView(1)
        // The tab badge adds both unread counts: 2 official + 3 match = 5.
        assertTrue(badge.isShown && badge.text == "5")
        idleUntil { texts(main).contains("新版本上线啦") }
        // The official and match unread counts also show as their own texts.
        assertTrue(texts(main).containsAll(listOf("搭子通知1", "2", "3")))

        // These are stubbed before the tap: opening the match list marks those notices read, and
        // the refreshed count then has no match part.
        backend.put("POST /roofit/app/notice/markAllAsRead", "null")
        backend.put("/roofit/app/notice/unreadCountDetail", """{"officialUnreadCount":2,"matchUnreadCount":0}""")
        tap(main.findViewById(R.id.dazi_notice_ll))
        val list = next(main)
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        // The first page holds all 10 rows served.
        idleUntil { rows.adapter!!.itemCount == 10 }
        assertTrue(texts(list).contains("搭子消息"))
        // noticeType 2 is the match notice type, the same as the rows notices() builds.
        assertSent("/roofit/app/notice/markAllAsRead", """{"noticeType":2}""")
        // After the mark-all-read, the badge drops to 2 official + 0 match = 2.
        idleUntil { badge.text == "2" }

        backend.put("/roofit/app/notice/myMatchNoticeList", """{"total":12,"rows":${notices(11, 2)}}""")
        // Scrolling to the last loaded row puts the list where pulling up loads the next page.
        rows.scrollToPosition(9)
        idle()
        pullUp(list.findViewById(R.id.refresh_layout))
        idleUntil { rows.adapter!!.itemCount == 12 }
        // The most recent list request asked for the second page.
        assertTrue(backend.requests.last { it.path.endsWith("myMatchNoticeList") }.query!!.contains("pageNum=2"))

        backend.put("POST /roofit/app/localMatch/confirmMatchPerson", "null")
        // Accepting the first notice sends its userNoticeId 1.
        tapAt(rows, 0, R.id.btn_tv)
        assertSent("/roofit/app/localMatch/confirmMatchPerson", """{"userNoticeId":1}""")
        idleUntil { ShadowToast.showedToast("已结成搭子，快去交流一下吧~") }
        // The row's button then reads as accepted.
        assertEquals("已接受", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_tv).text.toString())
        tapAt(rows, 0, R.id.btn_tv)
        // A second tap on an accepted row answers with a toast.
        assertEquals("您已经接受对方的搭子请求了", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportAndBlockFromProfile() {
        val (_, chat) = chatWith(0)
        // The nick attribute carries the sender's display name, which the profile shows at 531.
        receive("hx_jie", "在吗", nick = "阿杰")
        // The chat shows the sender by IM name, and tapping it opens the profile.
        tap(findText(chat.window.decorView, "hx_jie"))
        val profile = next(chat) as UserProfileActivity
        assertTrue(texts(profile).contains("阿杰"))

        // The reasons come from the dictionary endpoint; the chosen dictValue is sent as
        // reportReason (see 553).
        backend.put("/system/dict/data/type/roofit_report_reason", """[{"dictLabel":"骚扰","dictValue":"骚扰"},{"dictLabel":"广告","dictValue":"广告"}]""")
        tap(profile, "更多")
        // Row 0 of the "more" menu opens the report screen; row 1 (559) blocks.
        tapAt(latestDialog.findViewById(R.id.recycler), 0)
        val report = next(profile)
        idleUntil { texts(report).contains("广告") }
        tap(report.findViewById(R.id.commit))
        // Committing before a reason is picked is refused with a toast and no request.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())
        // The tap goes to the label's parent, the row that holds the label.
        tap(findText(report.window.decorView, "广告").parent as View)
        type(report.findViewById(R.id.content_et), "一直发广告链接")
        // Two photos picked in the gallery show as tiles before the add tile.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The storage and camera permissions are already granted, so the tap starts the picker for
        // a result.
        tap(report.findViewById(R.id.choose_img))
        val gallery = shadowOf(report).nextStartedActivityForResult
        // Two picked media with compressPath set are returned as the picker's result through
        // PictureSelector.putIntentResult.
        val picked = listOf("a.jpg", "b.jpg").map { LocalMedia().apply { compressPath = "/sdcard/$it" } }
        shadowOf(report).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
        // Three children: the two photo tiles plus the add tile after them.
        assertEquals(3, report.findViewById<ViewGroup>(R.id.img_flexbox).childCount)

        backend.put("POST /roofit/app/report/create", "null")
        tap(report.findViewById(R.id.commit))
        // The body combines the typed description, the chosen reason's value and the IM name of
        // the reported user.
        assertSent("/roofit/app/report/create", """{"reportDesc":"一直发广告链接","reportType":1,"reportReason":"广告","targetHxUsername":"hx_jie"}""")
        idleUntil { report.isFinishing }
        assertTrue(ShadowToast.showedToast("举报成功，待审核"))

        backend.put("POST /roofit/app/userBlacklist/add", "null")
        tap(profile, "更多")
        // Row 1 of the same menu blocks, after a confirmation dialog.
        tapAt(latestDialog.findViewById(R.id.recycler), 1)
        tap(findText(latestDialog, "确定"))
        // The block is keyed by the other user's IM name.
        assertSent("/roofit/app/userBlacklist/add", """{"blackHxUsername":"hx_jie"}""")
        idleUntil { profile.isFinishing }
        assertTrue(ShadowToast.showedToast("拉黑成功"))
    }

    @Test
    fun removeFromBlackList() {
        signIn()
        // Two entries, so one can be removed and the other stays.
        backend.put("/roofit/app/userBlacklist/list", """[{"blacklistId":1,"blackUserNickName":"阿杰"},{"blacklistId":2,"blackUserNickName":"路人甲"}]""")
        val main = launch(MainActivity::class.java)
        // The blacklist is reached from the record tab through the side menu, settings and social
        // settings.
        tap(main.findViewById(R.id.rb_record))
        tap(main.findViewById(R.id.ll_slide_menu))
        val menu = next(main)
        tap(menu.findViewById(R.id.set_ll))
        val settings = next(menu)
        tap(settings.findViewById(R.id.shejiao_set_lay))
        val social = next(settings)
        assertTrue(texts(social).contains("社交设置"))
        tap(social.findViewById(R.id.black_book_ll))
        val black = next(social)
        idleUntil { texts(black).containsAll(listOf("阿杰", "路人甲")) }

        tap(black.findViewById(R.id.del_tv))
        tap(black.findViewById(R.id.del_tv))   // nothing picked: leaves the delete mode without a request
        assertTrue(backend.requests.none { it.path.endsWith("userBlacklist/remove") })
        // Both stubs are in place before the real delete: remove answers null and the refreshed
        // list holds only the first entry.
        backend.put("POST /roofit/app/userBlacklist/remove", "null")
        backend.put("/roofit/app/userBlacklist/list", """[{"blacklistId":1,"blackUserNickName":"阿杰"}]""")
        // The first tap enters delete mode again, row 1 (blacklistId 2) is picked, and the next
        // tap deletes it.
        tap(black.findViewById(R.id.del_tv))
        tapAt(black.findViewById(R.id.rv_list), 1)
        tap(black.findViewById(R.id.del_tv))
        assertSent("/roofit/app/userBlacklist/remove", """{"blacklistId":2}""")
        // Waits for both the toast and a refreshed list without the removed name, since they
        // arrive separately.
        idleUntil { ShadowToast.showedToast("移除成功") && !texts(black).contains("路人甲") }

        // Back from social settings closes that screen.
        tap(social.findViewById(R.id.back))
        assertTrue(social.isFinishing)
    }

    /** Pulls [layout]'s content up from near its bottom, as to load the next page. */
    private fun pullUp(layout: View) {
        // Every event uses the same x, the middle of the layout, and the same timestamp t.
        val x = layout.width / 2f
        val t = SystemClock.uptimeMillis()
        // Points at 90%, 80%, 50% and 10% of the height; for a height of 1000 px that is 900, 800,
        // 500 and 100, an upward drag.
        val ys = listOf(layout.height * 0.9f, layout.height * 0.8f, layout.height * 0.5f, layout.height * 0.1f)
        // Down at the first point, a move to each later point, then up at the last one.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0))
        ys.drop(1).forEach { layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, it, 0)) }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, ys.last(), 0))
        idle()
    }
}
