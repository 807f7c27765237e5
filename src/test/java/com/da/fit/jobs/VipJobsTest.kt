/*
 * Robolectric tests that drive the VIP purchase screen and the diet, weight, invite and team share
 * cards through their real views. Each test signs in, puts canned JSON answers into `backend` for
 * the paths a screen requests, then launches or follows activities and taps views. It checks the
 * view text, toasts, dialogs, the requests that were sent and the last share recorded by
 * `UMShareAPI`. The helpers `text`, `toast` and `idleFor` read that state and advance the main
 * looper, and `vip` bundles the VIP screen setup. Answers must be put before the launch or tap
 * that triggers their request.
 */
package com.da.fit.jobs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.module.dialog.PayTypeDialog
import com.da.fit.module.dialog.RecordWeightSuccessDialog
import com.da.fit.module.dialog.VipHintCheaperDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.diet.view.ShareDietActivity
import com.da.fit.module.ui.explore.bean.GroupInfoBean
import com.da.fit.module.ui.explore.view.dazi.ShareDaziCodeActivity
import com.da.fit.module.ui.explore.view.team.GroupQrCodeActivity
import com.da.fit.module.ui.explore.view.team.ShareTeamCodeActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.record.view.MyWeightActivity
import com.da.fit.module.ui.record.view.ShareWeightActivity
import com.da.fit.module.ui.web.WebViewActivity
import com.flyco.tablayout.CommonTabLayout
import com.tencent.mm.opensdk.constants.Build
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/** Jobs 41–42: paying for VIP (unpaid through the stand-ins) and sharing cards. */
class VipJobsTest : AppTest() {

    /**
     * Three order templates, ids 1–3, for member types 1–3. With `useDiscount` 0 the screens show
     * `specialPrice` (18/128/298); with 1 they show `originalPrice` (30/198/398).
     */
    private val templates = """[{"id":1,"memberType":1,"specialPrice":18.0,"originalPrice":30.0,"description":"按月畅练"},
        {"id":2,"memberType":2,"specialPrice":128.0,"originalPrice":198.0,"description":"一年畅练"},
        {"id":3,"memberType":3,"specialPrice":298.0,"originalPrice":398.0}]"""

    /**
     * Converts the `CharSequence` to a String so assertions compare it against plain literals.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Null until any toast has shown, so an `idleUntil` comparison simply stays false until one
     * appears.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Moves the main looper's clock forward by `ms`, running delayed posts such as the VIP
     * discount notice.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The VIP screen opened with the entry [type] its caller passes, for [user], once its prices show. */
    private fun vip(user: String, type: Int): Activity {
        signIn()
        // Both answers are put before launch because the screen requests user info and templates
        // as it starts.
        backend.put("/roofit/app/userGuide/getUserInfo", user)
        backend.put("/roofit/app/order/template", templates)
        val vip = launch(VipInfoActivity::class.java, Intent().putExtra("type", type))
        // A non-empty monthly price is the sign that the templates have been applied to the
        // layout.
        idleUntil { text(vip, R.id.month_vip_price_tv).isNotEmpty() }
        return vip
    }

    // Job 41 -----------------------------------------------------------------------------------------

    @Test
    fun payForVipFromTheSideMenuAndStayUnpaid() {
        // A non-member with the discount unused sees the monthly `specialPrice` of 18 on the
        // menu's VIP button.
        val menu = sideMenu("""{"userId":7,"nickName":"小林","sex":1,"isMember":0,"useDiscount":0}""", templates)
        assertEquals("首月低至18元", text(menu, R.id.vip_button_tv))
        tap(menu.findViewById(R.id.vip_cl))
        // Tapping the entry finishes the menu and starts the VIP screen, which `next` picks up.
        assertTrue(menu.isFinishing)
        val vip = next(menu)
        // The lifetime plan opens preselected, so the pay amount settles on its 298, shown against
        // the original 398.
        idleUntil { text(vip, R.id.pay_money_tv) == "298" }
        assertEquals("获取会员即可解锁\n全部计划及功能", text(vip, R.id.hint_title))
        assertEquals(" /终身", text(vip, R.id.vip_type_tv))
        assertEquals("￥398", text(vip, R.id.lifetime_vip_ori_price_tv))
        // The first visit with the discount unused brings the discount notice.
        idleFor(1000)
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice is VipHintCheaperDialog && notice.isShowing)
        tap(findText(notice.window!!.decorView, "我知道了"))
        assertFalse(notice.isShowing)

        // Switching to the monthly plan changes both the amount and the period suffix.
        tap(vip.findViewById(R.id.ll_month_vip))
        assertEquals("18", text(vip, R.id.pay_money_tv))
        assertEquals(" /月", text(vip, R.id.vip_type_tv))
        // With the agreement box unticked, paying is refused with a toast and no pay dialog opens.
        tap(vip.findViewById(R.id.open_vip_tv))
        assertEquals("请先阅读并同意《搭练APP会员服务协议》", toast())
        tap(vip.findViewById(R.id.vip_agreement_tv))
        val agreement = shadowOf(vip).nextStartedActivity
        // Comparing pairs checks the target class and the `type` extra (3) in one assertion.
        assertEquals(WebViewActivity::class.java.name to 3, agreement.component!!.className to agreement.getIntExtra("type", 0))
        tap(vip.findViewById(R.id.agree_cb))

        // Alipay: the order is placed, the stand-in answers unpaid.
        backend.put("/roofit/app/order/place-order", """{"signString":"order-18"}""")
        tap(vip.findViewById(R.id.open_vip_tv))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv))
        // The amount travels as the string "18" together with the monthly template's id 1.
        assertSent("/roofit/app/order/place-order", """{"amount":"18","orderTemplateId":1}""")
        // The pay result arrives off the main thread, so the test polls until the failure toast
        // shows.
        idleUntil { toast() == "支付失败" }

        // WeChat Pay: no WeChat on this phone.
        tap(vip.findViewById(R.id.ll_year_vip))
        tap(vip.findViewById(R.id.open_vip_tv))
        val payType = ShadowDialog.getLatestDialog() as PayTypeDialog
        tap(payType.findViewById(R.id.rb_wxpay))
        tap(payType.findViewById(R.id.confirm_tv))
        assertEquals("请先安装微信", toast())
        // The install check runs before any order, so no wechat-order request goes out.
        assertTrue(backend.requests.none { it.path == "/roofit/app/order/wechat-order" })
        // With WeChat installed the order is placed and handed to WeChat, which can't take it here.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            // The package name and supported SDK version let the WeChat install-and-support check
            // pass.
            packageName = "com.tencent.mm"
            versionCode = Build.PAY_SUPPORTED_SDK_INT
        })
        backend.put("/roofit/app/order/wechat-order", """{"appid":"wx1","partnerid":"p1","prepayid":"pre1","package":"Sign=WXPay",
            "noncestr":"n1","timestamp":"1700000000","sign":"s1"}""")
        tap(vip.findViewById(R.id.open_vip_tv))
        // Each pay tap opens a fresh `PayTypeDialog`, so the latest one is fetched again.
        tap((ShadowDialog.getLatestDialog() as PayTypeDialog).findViewById(R.id.rb_wxpay))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv))
        assertSent("/roofit/app/order/wechat-order", """{"amount":"128","orderTemplateId":2}""")
        // The WeChat hand-off finishes off the main thread. No pay result ever comes back, so the
        // screen stays open.
        Thread.sleep(200); idle()
        assertFalse(vip.isFinishing)
    }

    @Test
    fun theVipPageFollowsEntryTypeMembershipAndDiscount() {
        // A non-member from the food library (type 5) with the discount used pays full prices.
        val food = vip("""{"userId":7,"isMember":0,"useDiscount":1}""", 5)
        assertEquals("开通会员\n尊享全部食物内容", text(food, R.id.hint_title))
        assertEquals(listOf("30", "198", "398"), listOf(R.id.month_vip_price_tv, R.id.year_vip_price_tv, R.id.lifetime_vip_price_tv).map { text(food, it) })
        assertEquals(View.GONE, food.findViewById<View>(R.id.hint_tv).visibility)
        idleFor(1000)
        // With the discount already used, no notice shows even after the delay.
        assertFalse(ShadowDialog.getLatestDialog() is VipHintCheaperDialog)
        // Alipay's "result being confirmed" answer, set by this test.
        backend.put("/roofit/app/order/place-order", """{"signString":"order-398"}""")
        // This status is global to `PayTask`. The finally block puts back "6001", so a failed
        // assertion can't leave "8000" for later tests.
        PayTask.setStandInResultStatus("8000")
        try {
            tap(food.findViewById(R.id.agree_cb))
            tap(food.findViewById(R.id.open_vip_tv))
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv))
            idleUntil { toast() == "支付结果确认中" }
        } finally {
            PayTask.setStandInResultStatus("6001")
        }
        // The untouched default selection is the lifetime plan: amount 398, template 3.
        assertSent("/roofit/app/order/place-order", """{"amount":"398","orderTemplateId":3}""")

        // The team quota answer (206, type 4) reaching a yearly member: renewal with the end date.
        val year = vip("""{"userId":7,"nickName":"小林","isMember":2,"useDiscount":1,"memberExpirationTime":"2027-03-01 12:00:00"}""", 4)
        // The expiration timestamp is shown as a date only, reformatted into 年/月/日.
        assertEquals(listOf("小林", "年度会员", "续费会员", "将于2027年03月01日到期"),
            listOf(R.id.user_name_tv, R.id.vip_state_tv, R.id.open_vip_tv, R.id.des_tv).map { text(year, it) })
        assertEquals(View.GONE, year.findViewById<View>(R.id.hint_title).visibility)

        // A lifetime member has nothing left to buy.
        val life = vip("""{"userId":7,"isMember":3,"useDiscount":1}""", 3)
        assertEquals("永久会员，随时可用", text(life, R.id.des_tv))
        assertEquals(View.GONE, life.findViewById<View>(R.id.ll_pay_vip).visibility)
    }

    // Job 42 -----------------------------------------------------------------------------------------

    private val share get() = UMShareAPI.get(app).lastShare

    /** The card's 文字版 tab. */
    private fun textTab(card: Activity) = tap(generateSequence<View>(card.findViewById<CommonTabLayout>(R.id.sliding_tabs).getTitleView(0)) {
        // Walks up from tab 0's title view to the first view, itself included, that has a click
        // listener, and taps it.
        it.parent as? View }.first { it.hasOnClickListeners() })

    @Test
    fun shareTheDaysDietAsPictureAndText() {
        signIn()
        // The plan's `eatDay` uses today's date so the diet tab treats it as the current day.
        val today = LocalDate.now()
        // Group type 3 holds rice and type 1 holds egg. The text version lists breakfast (egg)
        // before lunch (rice).
        backend.put("/roofit/app/food/todayPlan", """{"eatDay":"$today 00:00:00","userEatDayId":31,"hasExecutePlan":0,
            "calories":376,"checkDays":12,"beginWeight":140.0,"goalWeight":120.0,"currentWeight":131.5,"weightUpdateTime":"$today 08:00:00",
            "userEatDayCompleteGroupList":[
              {"groupType":"3","userEatDayCompleteFoodList":[{"foodId":5,"foodName":"米饭","calories":232,"weight":200.0,"unit":"克","userEatDayCompleteFoodId":91}]},
              {"groupType":"1","userEatDayCompleteFoodList":[{"foodId":6,"foodName":"鸡蛋","calories":144,"weight":100.0,"unit":"克","userEatDayCompleteFoodId":92}]}]}""")
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.rb_diet))
        // Waits for the request to go out. The sleep and idle after it let the response be applied
        // before the card opens.
        idleUntil { backend.requests.any { it.path == "/roofit/app/food/todayPlan" } }
        Thread.sleep(200); idle()
        tap(main.findViewById(R.id.fab_add_button))
        val card = next(main) as ShareDietActivity
        // 8.5斤 is the change from 140 down to 131.5.
        assertTrue(texts(card).containsAll(listOf("小林", "12", "131.5", "140", "120", "8.5斤", "米饭", "鸡蛋")))

        // The picture card (the tab it opens on) goes to WeChat as an image.
        tap(card.findViewById(R.id.wx_share_tv))
        // The card opens on its picture tab, which goes to WeChat as an image.
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        val picture = card.findViewById<View>(R.id.ll_picture_info)
        // The shared bitmap has the same size as `ll_picture_info`, so the image is a capture of
        // that view.
        assertEquals(picture.width to picture.height, share.image.asBitmap().let { it.width to it.height })
        assertEquals("分享成功", toast())

        // The text version goes to Moments and to the clipboard.
        textTab(card)
        tap(card.findViewById(R.id.wx_circle_share_tv))
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.platform)
        // Passing `share.text` as the message prints the whole text if the check fails.
        assertTrue(share.text, share.text.contains("· 累计变化 | -8.5 斤") && share.text.contains("· 早餐 | 鸡蛋100克 \n· 午餐 | 米饭200克"))
        tap(card.findViewById(R.id.copy_text_tv))
        assertEquals("已成功复制", toast())
        // Copying puts exactly the shared text on the clipboard.
        assertEquals(share.text, (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun shareTheWeightCardAfterWeighingIn() {
        signIn()
        val now = "${LocalDate.now()} 08:00:00"
        backend.put("/roofit/app/weight/queryUserWeightPlan", """{"beginWeight":140.0,"currentWeight":132.0,"goalWeight":120.0,"startDay":15,
            "planStartDate":"$now","userNewWeightRecords":[{"recordTime":"$now","weight":132.0}]}""")
        backend.put("/roofit/app/weight/queryUserTrend", """{"avgWeight":132.0,"goalWeight":120.0,"userDateWeightRecords":[]}""")
        // The record answer's newest weight is 130.4 and the one before it is 132.0. These are the
        // two values the card compares.
        backend.put("/roofit/app/weight/recordUserWeight", """{"beginWeight":140.0,"currentWeight":130.4,"goalWeight":120.0,"checkDays":10,
            "userNewWeightRecords":[{"recordTime":"$now","weight":130.4},{"recordTime":"$now","weight":132.0}],
            "userWeekRecords":[{"weight":"132.0"},null,{"weight":"130.4"}]}""")
        val weight = launch(MyWeightActivity::class.java)
        // The goal appearing as "120.0" shows the plan answer has been applied.
        idleUntil { text(weight, R.id.weight_goal_num_tv) == "120.0" }
        tap(weight.findViewById(R.id.record_weight_tv))
        // Confirming in the record dialog sends `recordUserWeight`, whose answer opens the success
        // dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_record_tv))
        idleUntil { ShadowDialog.getLatestDialog() is RecordWeightSuccessDialog }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_tv))
        val card = next(weight) as ShareWeightActivity
        // Lost 9.6 of the 20 planned: 48%; 1.6 less than the time before.
        assertEquals(listOf("130.4", "已减重", "9.6", "48%", "相较于上次-1.6斤"),
            listOf(R.id.today_weight_tv, R.id.weight_change_state_tv, R.id.weight_change_num_tv, R.id.progress_tv, R.id.latest_change_tv).map { text(card, it) })
        tap(card.findViewById(R.id.qq_share_tv))
        assertEquals(SHARE_MEDIA.QQ, share.platform)
        // Only checks that some image was captured for QQ.
        assertTrue(share.image.asBitmap().width > 0)
        textTab(card)
        tap(card.findViewById(R.id.wx_share_tv))
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        assertTrue(share.text, share.text.contains("· 累计变化 | -9.6 斤") && share.text.contains("· 较上次 | -1.6 斤"))
    }

    @Test
    fun shareAndSaveTheInviteAndTeamPosters() {
        signIn()
        // As the invite page opens it with the user's invite code.
        val poster = launch(ShareDaziCodeActivity::class.java, Intent().putExtra("code", "K7Q2M9"))
        // `qrText` decodes the QR image. The encoded link carries `type=2` and the code.
        assertEquals("http://download.example/#/?type=2&code=K7Q2M9", qrText(poster.findViewById(R.id.code_img)))
        tap(poster.findViewById(R.id.wx_circle_share_tv))
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.platform)
        // The shared image is as wide as `cl_content`, the poster area that gets captured.
        assertEquals(poster.findViewById<View>(R.id.cl_content).width, share.image.asBitmap().width)
        // Storage permissions are granted first so saving the poster reaches the success toast.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(poster.findViewById(R.id.save_pic_tv))
        assertEquals("保存邀请码成功", toast())
        tap(poster.findViewById(R.id.cancel_tv))
        // Cancel finishes the poster screen.
        assertTrue(poster.isFinishing)

        // The team's QR page, as the team settings open it, hands on to the team poster.
        val members = listOf("小林", "阿杰").map { GroupInfoBean.MatchGroupPersonAppVo(matchUserNickName = it) }
        val team = GroupInfoBean(groupName = "晨跑小队", onlineType = "1", personCountLimit = 10, invitationCode = "T31", matchGroupPersonAppVoList = members)
        val qr = launch(GroupQrCodeActivity::class.java, Intent().putExtra("groupInfo", team))
        tap(qr.findViewById(R.id.share_tv))
        val teamPoster = next(qr) as ShareTeamCodeActivity
        // "2/10" is the two listed members over `personCountLimit` 10.
        assertTrue(texts(teamPoster).containsAll(listOf("晨跑小队", "2/10")))
        tap(teamPoster.findViewById(R.id.wx_share_tv))
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        // The team poster image is as tall as its `cl_content` view.
        assertEquals(teamPoster.findViewById<View>(R.id.cl_content).height, share.image.asBitmap().height)
    }
}
