/*
 * Robolectric tests drive the login, routing, privacy-consent and onboarding screens against the
 * scripted `backend` from `AppTest`. Each test scripts replies before the tap that triggers the
 * request, launches a screen, taps and types into views, then checks what the request carried,
 * which toasts showed, which activity started next and what `UserSession` holds. The session
 * singleton, the backend request log and the Robolectric toast and dialog shadows are shared
 * state, so assertions read them after the looper has run. `started` waits for an asynchronous
 * screen change, `idleFor` moves the main-looper clock past timers, and `drag` feeds a ruler a
 * synthetic touch gesture.
 */
package com.da.fit.jobs

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.login.view.LoginSmsSecondActivity
import com.da.fit.module.ui.login.view.PwLoginActivity
import com.da.fit.module.ui.login.view.WXLoginActivity
import com.da.fit.module.ui.mine.view.information.AiCreatePlanActivity
import com.da.fit.module.ui.mine.view.information.PerfectInformationActivity
import com.da.fit.module.ui.mine.view.information.individual.IndividualInfoActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.web.WebViewActivity
import okhttp3.Cookie
import okhttp3.HttpUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Base64

/** Jobs 1–5: start and route by session, log in (SMS code, account), privacy consent, onboarding. */
class LoginJobsTest : AppTest() {

    /**
     * A getter rather than a stored value, so every read calls `getInstance()` again and sees the
     * session as it is at that moment.
     */
    private val session get() = UserSession.getInstance()

    /**
     * The profile text is pasted raw between braces, so it must be comma-separated JSON members
     * without braces; for example `login("\"sex\":2")` gives `"rooFitUserInfo":{"sex":2}`, and an
     * empty string gives an empty object.
     */
    private fun login(profile: String) = """{"token":"tk-9","userId":9,"nickName":"阿杰","avatar":"a9.png","rooFitUserInfo":{$profile}}"""

    /**
     * Only the most recent toast is returned, so it is checked right after the tap that raised it;
     * `ShadowToast.showedToast` is used where a later toast may have replaced it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Reading through `TextView` works for its subclasses too, such as `EditText`.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Advances the main looper's clock by `ms` and runs every task that falls due in that span,
     * which is how countdowns and delayed work are reached without waiting in real time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The screen [from] started once its request was answered. */
    private fun started(from: Activity): Activity {
        // `peekNextStartedActivity` leaves the recorded intent in place, so `next(from)` can still
        // take it once it exists.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return next(from)
    }

    @Test
    fun expiredSessionSignsOutAndOpensTheLoginHub() {
        signIn()
        // A cookie the server set earlier, kept by the app's HTTP client.
        RetrofitFactory.instance.cookieCache.addAll(listOf(Cookie.parse(HttpUrl.get(backend.baseUrl), "SESSION=s7")!!))
        backend.putEnvelope("/roofit/app/user/index/getIndex", 401, "登录已过期")
        val main = launch(MainActivity::class.java)
        // A blank token is the sign that the 401 reply made the app sign out.
        idleUntil { session.token.isBlank() }
        val expired = backend.await("/roofit/app/user/index/getIndex")!!
        // The rejected request still carried the old bearer token and cookie, which shows both
        // were attached before sign-out.
        assertEquals("Bearer token-7", expired.headers["Authorization"])
        assertEquals("SESSION=s7", expired.headers["Cookie"])

        val hub = started(main) as WXLoginActivity
        backend.put("/captchaSms", "{}")
        tap(hub.findViewById(R.id.phone_login_ll))
        val phone = next(hub)
        type(phone.findViewById(R.id.phone_et), "13800138000")
        tap(phone.findViewById<CheckBox>(R.id.agree_cb))
        tap(phone.findViewById(R.id.get_code_btn_tv))
        val again = backend.await("/captchaSms")!!
        // The first request after sign-out carries neither header, so sign-out cleared both the
        // cookie cache and the token.
        assertNull(again.headers["Cookie"])
        assertNull(again.headers["Authorization"])
    }

    @Test
    fun memberCodesOpenTheVipPageAndOtherCodesShowTheServerMessage() {
        signIn()
        backend.putEnvelope("/roofit/app/user/index/getIndex", 205, "会员已到期")
        val main = launch(MainActivity::class.java)
        val renew = started(main)
        assertTrue(renew is VipInfoActivity)
        // Code 205 opens the VIP page with type 3, and below, code 206 opens it with type 4.
        assertEquals(3, renew.intent.getIntExtra("type", 0))

        backend.putEnvelope("/roofit/app/user/index/getIndex", 206, "开通会员后可用")
        backend.putEnvelope("/roofit/app/userGuide/getUserInfo", 500, "服务器开小差了")
        tap(main.findViewById(R.id.rb_diet))
        tap(main.findViewById(R.id.rb_explore))
        val open = started(main)
        assertEquals(4, open.intent.getIntExtra("type", 0))
        idleUntil { ShadowToast.showedToast("服务器开小差了") }
        // The 500 reply only toasts its message; unlike 401 it leaves the token in place.
        assertEquals("token-7", session.token)
    }

    @Test
    fun phoneNumberAndSmsCodeLogIn() {
        backend.put("/captchaSms", "{}")
        backend.put("POST /login/app/smsLogin", login(""""sex":1,"height":175.8,"planTarget":"1","learningRate":"2""""))
        val hub = launch(WXLoginActivity::class.java)
        tap(hub.findViewById(R.id.phone_login_ll))
        val phone = next(hub)
        val getCode = phone.findViewById<View>(R.id.get_code_btn_tv)
        tap(getCode)
        // The phone number is checked before the agreement box, so each check is reached only once
        // the one before it passes.
        assertEquals("请先输入手机号", toast())
        type(phone.findViewById(R.id.phone_et), " 13800138000 ")
        tap(getCode)
        assertEquals("请阅读并同意用户协议和隐私政策", toast())
        tap(phone.findViewById<CheckBox>(R.id.agree_cb))
        tap(getCode)
        val code = started(phone) as LoginSmsSecondActivity
        // The number was typed with spaces around it, and the query carries it trimmed.
        assertEquals("phonenumber=13800138000", backend.await("/captchaSms")!!.query)
        assertEquals("验证码发送成功", toast())

        // The resend button waits out its 60 s countdown, then asks for a new code.
        assertTrue(text(code, R.id.reset_code_tv).startsWith("重新发送（"))
        assertFalse(code.findViewById<View>(R.id.reset_code_tv).isEnabled)
        // Sixty seconds of looper time let the countdown finish and re-enable the button.
        idleFor(60_000)
        assertEquals("重新发送", text(code, R.id.reset_code_tv))
        tap(code.findViewById(R.id.reset_code_tv))
        // Both conditions are needed: a second SMS request and a countdown that has started over.
        idleUntil { backend.requests.count { it.path == "/captchaSms" } == 2 && text(code, R.id.reset_code_tv).startsWith("重新发送（") }

        val input = code.findViewById<EditText>(R.id.et_input)
        type(input, "246")
        tap(code.findViewById(R.id.login_btn_tv))
        // Three digits are rejected with a toast.
        assertEquals("请输入验证码", toast())
        type(input, "2468")
        // No login tap follows the fourth digit, yet the login request goes out and the next
        // screen starts, so a complete code submits on its own.
        val main = started(code)
        val sent = JSONObject(backend.await("/login/app/smsLogin")!!.body)
        assertEquals("13800138000", sent.getString("phonenumber"))
        assertEquals("2468", sent.getString("smsCode"))
        assertTrue(main is MainActivity)
        assertTrue(ShadowToast.showedToast("登录成功"))
        assertEquals("tk-9", session.token)
        assertEquals(9, session.userId)
        assertEquals("阿杰", session.nickName)
        // A height of 175.8 is stored as 175, which is truncation, since rounding would give 176.
        assertEquals(175, session.height)
        assertEquals("2", session.sportLevel)
        assertEquals("1", session.userSex)
    }

    @Test
    fun accountLoginChecksAgreementAccountPasswordInTurnAndWeChatNeedsItsApp() {
        backend.putEnvelope("POST /roofit/app/login/app/passwordLogin", 500, "账号或密码错误")
        val hub = launch(WXLoginActivity::class.java)
        tap(hub.findViewById(R.id.wx_login_ll))
        // Even the WeChat entry checks the agreement box first.
        assertEquals("请阅读并同意用户协议和隐私政策", toast())
        tap(hub.findViewById<CheckBox>(R.id.agree_cb))
        tap(hub.findViewById(R.id.we_chat_login))
        // Robolectric has no WeChat app installed, so only the install prompt is reached.
        assertEquals("请先安装微信", toast())
        tap(hub.findViewById(R.id.account_login_tv))
        val pw = next(hub) as PwLoginActivity
        // `btn2` is the agree button of the privacy dialog this screen shows; the consent test
        // checks that it sets the flag.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn2))
        val login = pw.findViewById<View>(R.id.login)
        val account = pw.findViewById<EditText>(R.id.account_et)
        val password = pw.findViewById<EditText>(R.id.password_et)
        type(account, "xiaolin")
        tap(login)
        // The agreement is checked before the account, even when the account is already filled.
        assertEquals("请阅读并同意用户协议和隐私政策", toast())
        tap(pw.findViewById<CheckBox>(R.id.agree_cb))
        type(account, "  ")
        tap(login)
        // An account of only spaces counts as empty.
        assertEquals("账号不能为空", toast())
        type(account, "xiaolin")
        tap(login)
        assertEquals("密码不能为空", toast())
        type(password, "wrong")
        tap(login)
        idleUntil { ShadowToast.showedToast("账号或密码错误") }
        assertTrue(ShadowToast.showedToast("登录失败,请重试"))
        // A failed login shows both the server message and a generic retry toast, and the screen
        // stays open.
        assertFalse(pw.isFinishing)

        // The profile lacks the level: the onboarding comes next.
        backend.put("POST /roofit/app/login/app/passwordLogin", login(""""sex":2,"height":160.0"""))
        type(password, " pw123456 ")
        tap(login)
        // This profile has no `learningRate`, and login routes to onboarding; the SMS test's
        // profile had one and went to the main screen.
        val onboarding = started(pw)
        val sent = JSONObject(backend.requests.last { it.path == "/roofit/app/login/app/passwordLogin" }.body)
        assertEquals("xiaolin", sent.getString("username"))
        // The password was typed with spaces around it, and the request carries it trimmed.
        assertEquals("pw123456", sent.getString("password"))
        assertTrue(onboarding is PerfectInformationActivity)
        assertEquals("tk-9", session.token)
        assertEquals("2", session.userSex)
    }

    @Test
    fun privacyDialogStaysUntilAgreedAndConsentStartsChat() {
        signIn()
        // Clearing the flag makes the main screen show the privacy dialog on launch.
        session.hadAgreePrivacyPolicy = false
        backend.put("/roofit/app/hx/user/detail", """{"hxUsername":"u9","hxPassword":"p9"}""")
        backend.put("/roofit/app/matchPerson/myMatchPerson", "[]")
        backend.put("/roofit/app/matchGroup/getMatchGroupList", "[]")
        val main = launch(MainActivity::class.java)
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        tap(first.findViewById(R.id.btn1))
        assertFalse(first.isShowing)
        // Declining with `btn1` closes the dialog but leaves the flag false.
        assertFalse(session.hadAgreePrivacyPolicy)

        tap(main.findViewById(R.id.rb_dazi))
        assertTrue(ShadowToast.showedToast("您未同意隐私政策，无法使用聊天功能"))
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second !== first && second.isShowing)
        // No chat login request goes out before consent.
        assertTrue(backend.requests.none { it.path == "/roofit/app/hx/user/detail" })
        tap(second.findViewById(R.id.btn2))
        assertTrue(session.hadAgreePrivacyPolicy)
        // One second of looper time lets the chat requests that follow consent go out.
        idleFor(1000)
        backend.await("/roofit/app/hx/user/detail")!!
        backend.await("/roofit/app/matchPerson/myMatchPerson")!!

        // Once agreed, the login screen asks no more.
        val asked = ShadowDialog.getShownDialogs().size
        launch(PwLoginActivity::class.java)
        // Launching the login screen after consent shows no new dialog, so the count of shown
        // dialogs is unchanged.
        assertEquals(asked, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun agreementLinksShowTheDecodedText() {
        val hub = launch(WXLoginActivity::class.java)
        for ((id, title, query) in listOf(
            Triple(R.id.url1, "用户协议", "用户协议"),
            Triple(R.id.url2, "隐私政策", "隐私协议")
        )) {
            val html = "<h1>搭练$title</h1><p>一、总则</p>"
            // The agreement text arrives Base64-encoded, and the page must receive it decoded.
            backend.put("/roofit/app/agreement", """{"content":"${Base64.getEncoder().encodeToString(html.toByteArray())}"}""")
            tap(hub.findViewById(id))
            val web = next(hub) as WebViewActivity
            val asked = backend.await("/roofit/app/agreement")!!
            idleUntil { shadowOf(web.mViewBinding.webView).lastLoadDataWithBaseURL?.data?.contains(html) == true }
            // The query is compared as a set, so parameter order does not matter; the privacy link
            // asks for the title "隐私协议" while the screen shows "隐私政策".
            assertEquals(setOf("title=$query", "version=1"), asked.query!!.split("&").toSet())
            assertTrue(texts(web).contains(title))
            // Clearing the log keeps the next round's `await` from matching this round's request.
            backend.requests.clear()
        }
    }

    @Test
    fun onboardingCollectsTheProfileAndGoesOnToMain() {
        signIn()
        backend.put("/system/dict/data/type/roo_fit_plan_target", """[{"dictLabel":"减脂","dictValue":"1"},{"dictLabel":"增肌","dictValue":"2"}]""")
        backend.put("POST /roofit/app/userGuide/improveUserGuide", """{"userId":7,"sex":2}""")
        val onboarding = launch(PerfectInformationActivity::class.java) as FragmentActivity
        val pager = onboarding.findViewById<ViewPager>(R.id.vp_perfect_information)
        val adapter = pager.adapter as FragmentPagerAdapter
        // `requireView` throws unless each page's fragment view already exists when the test reads
        // it.
        val pages = (0 until adapter.count).map { adapter.getItem(it).requireView() }
        fun forward(page: Int) = tap(pages[page].findViewById(R.id.next_step_tv))
        fun pick(page: Int, list: Int, position: Int) {
            val rv = pages[page].findViewById<RecyclerView>(list)
            // A row gets a view holder only once it is scrolled into view and laid out, which the
            // short idle allows; otherwise the lookup returns null and `!!` fails.
            rv.scrollToPosition(position)
            idleFor(20)
            tap(rv.findViewHolderForAdapterPosition(position)!!.itemView)
        }

        forward(0)
        assertEquals("请先选择性别", toast())
        tap(pages[0].findViewById(R.id.women_rl))
        forward(0)
        assertEquals(1, pager.currentItem)
        // Waits until the plan-target dictionary has loaded both entries, so picking position 1
        // selects the value "2".
        idleUntil { backend.requests.any { it.path == "/system/dict/data/type/roo_fit_plan_target" } && pages[1].findViewById<RecyclerView>(R.id.rv_user_goal).adapter!!.itemCount == 2 }
        forward(1)
        assertEquals("请先选择目标", toast())
        pick(1, R.id.rv_user_goal, 1)
        forward(1)
        assertEquals(2, pager.currentItem)
        // The back arrow steps back one page instead of leaving the screen.
        tap(onboarding.findViewById(R.id.back_img))
        assertEquals(1, pager.currentItem)
        forward(1)
        drag(pages[2].findViewById(R.id.height_ruler), -7f)
        // Dragging by -7 yields 163, which implies the ruler started at 170.
        assertEquals("163", pages[2].findViewById<TextView>(R.id.height_tv).text.toString())
        forward(2)
        drag(pages[3].findViewById(R.id.weight_ruler), -10f)
        forward(3)
        // Page 4 advances with no input.
        forward(4)
        assertEquals(5, pager.currentItem)
        forward(5)
        assertEquals("请选择你的运动情况", toast())
        // The picks at positions 1, 2 and 0 arrive as `learningRate` "1", `fitRate` "2" and
        // `fitCondition` "0".
        pick(5, R.id.rv_sport_info, 1)
        forward(5)
        pick(6, R.id.rv_sport_info, 2)
        forward(6)
        pick(7, R.id.rv_sport_info, 0)
        // The system back press on the last page does not close onboarding.
        onboarding.onBackPressed()
        assertFalse(onboarding.isFinishing)
        forward(7)

        val ai = started(onboarding)
        val sent = JSONObject(backend.await("/roofit/app/userGuide/improveUserGuide")!!.body)
        // Every key is compared as a string, so a missing or extra field fails the test.
        assertEquals(
            mapOf("sex" to "2", "planTarget" to "2", "height" to "163", "currentWeight" to "120", "goalWeight" to "120",
                "learningRate" to "1", "fitRate" to "2", "fitCondition" to "0"),
            sent.keys().asSequence().associateWith { sent.getString(it) })
        assertTrue(ai is AiCreatePlanActivity)
        assertEquals("2", session.userSex)
        assertEquals(163, session.height)
        assertEquals("2", session.sportGoal)
        // `sportGoal` comes from `planTarget` "2" and `sportLevel` from `learningRate` "1".
        assertEquals("1", session.sportLevel)

        // These replies are set before the clock moves, so the requests made in that time receive
        // them.
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"nickName":"小林","sex":2,"height":163.0,"currentWeight":120.0,"goalWeight":120.0,"learningRate":"1","planTarget":"2"}""")
        backend.put("/roofit/app/userGuide/getUserGuidePlan", """{"height":163.0,"currentWeight":120.0,"goalWeight":120.0,"learningRate":"1","planEndDate":"2027-03-06 00:00:00"}""")
        idleFor(7000)
        assertEquals("100%", text(ai, R.id.progress_tv))
        val individual = next(ai)
        assertTrue(individual is IndividualInfoActivity)
        backend.await("/roofit/app/userGuide/getUserGuidePlan")
        // The plan end date "2027-03-06 00:00:00" is shown as "03月06日".
        idleUntil { texts(individual).contains("03月06日") }
        tap(individual.findViewById(R.id.go_app_tv))
        assertTrue(next(individual) is MainActivity)
    }

    /** A slow finger drag over a ruler, moving its value by [by] (tick 0.1, 10 dp per tick). */
    private fun drag(ruler: View, by: Float) {
        // The value change becomes ticks, then dp, then pixels, with the sign flipped so that a
        // lower value means a rightward drag; for example by = -7 at density 1.5 gives 70 ticks,
        // 700 dp and dx = 1050 px.
        val dx = -by / 0.1f * 10 * ruler.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        // Spreading the move over two seconds keeps the finger's speed low, as a slow drag has it.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 500f + dx, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 500f + dx, 10f, 0))
        // Idling lets the ruler finish whatever it posts after the touch ends before the caller
        // reads its value.
        idle()
    }
}
