package com.da.fit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.standin.Backend
import com.blankj.utilcode.util.SPUtils
import com.da.fit.common.utils.BusinessUtils
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.da.fit.module.dialog.LoadingDialog
import com.da.fit.module.dialog.WidgetGuideManager
import com.da.fit.module.ui.deskwight.receiver.HundredDayWidgetProvider
import com.da.fit.module.ui.deskwight.receiver.MyAppWidgetReceiver
import com.da.fit.module.ui.diet.repository.DietDayData
import com.da.fit.module.ui.exercise.repository.PlanDayData
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.hyphenate.chat.EMStandIn
import com.umeng.socialize.UMShareAPI
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part for the tests: a display as a phone has one, the backend stand-in on 127.0.0.1 with
 * the app's base-URL setting pointing at it, and the taps, typing and screen changes a person makes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var backend: Backend

    private val started = mutableListOf<ActivityController<out Activity>>()

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startHost() {
        // A phone's display reports its modes; BaseActivity asks for the fastest one.
        ShadowDisplayManager.setSupportedModes(
            Display.DEFAULT_DISPLAY,
            ShadowDisplayManager.ModeBuilder.modeBuilder(1).setWidth(1080).setHeight(2340).setRefreshRate(60f).build()
        )
        SPUtils.getInstance().clear()
        // The day caches are static and keyed by time; Robolectric's clock starts again each test.
        PlanDayData.invalidate()
        DietDayData.invalidate()
        // The rest of what the app keeps in static memory starts empty in a fresh process: the HTTP
        // client's cookies, the IM client, the last share, the widget guide's watch (kept on the last
        // test's App), the rest reminder's flag and the widgets' last frames (widget ids restart).
        RetrofitFactory.instance.cookieCache.clear()
        EMStandIn.reset()
        ReflectionHelpers.setStaticField(UMShareAPI::class.java, "instance", null)
        ReflectionHelpers.setStaticField(WidgetGuideManager::class.java, "pending", false)
        ReflectionHelpers.setStaticField(WidgetGuideManager::class.java, "watching", false)
        ReflectionHelpers.setStaticField(BusinessUtils::class.java, "restReminderStarted", false)
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(HundredDayWidgetProvider::class.java, "lastFrame").clear()
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(MyAppWidgetReceiver::class.java, "lastFrames").clear()
        backend = Backend()
        app.getSharedPreferences(RetrofitFactory.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(RetrofitFactory.KEY_BASE_URL, backend.start()).commit()
    }

    @After
    fun stopHost() {
        // Screens are closed as the system would, so nothing stays subscribed to the app-wide buses.
        started.asReversed().forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        // And the screens a test built itself.
        val open = ActivityLifecycleMonitorRegistry.getInstance()
        Stage.values().filter { it != Stage.PRE_ON_CREATE && it != Stage.DESTROYED }.flatMap { open.getActivitiesInStage(it) }
            .forEach { runCatching { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) } }
        // Their cancelled requests end on the main looper, which the next test starts empty: one left
        // queued would hold the day caches' lock for good.
        idle()
        backend.close()
    }

    /** A signed-in user, as the login screens leave the session. */
    fun signIn(userId: Int = 7, token: String = "token-7", nickName: String = "小林") {
        UserSession.getInstance().apply {
            this.token = token
            this.userId = userId
            this.nickName = nickName
            hadAgreePrivacyPolicy = true
        }
    }

    /** Starts [cls] as its caller does, with [intent]'s extras, through create/start/resume. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).also { started.add(it) }.setup().get().also { idle() }

    /** The screen [from] started last, brought up as the system would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("no screen was started from ${from.javaClass.simpleName}", intent)
        return launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /**
     * Runs the main looper until it is idle and none of the app's HTTP calls is under way, so each
     * answer (and whatever it leads to) is handled before the test looks, however fast the machine.
     */
    fun idle() {
        val calls = ReflectionHelpers.getField<OkHttpClient>(RetrofitFactory.instance, "client").dispatcher()
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0 || System.currentTimeMillis() > end) return
            Thread.sleep(10)
        }
    }

    /** Waits until [from] opens the membership page, then checks that its loading dialog is down. */
    fun assertVipOpensWithoutSpinner(from: Activity) {
        idleUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == VipInfoActivity::class.java.name }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Every visible text under [root], in layout order. */
    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }
        .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The shown view under [root] whose text is [text]. */
    fun findText(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" among ${texts(root)}")

    fun tap(view: View) {
        view.performClick()
        idle()
    }

    fun tap(activity: Activity, text: String) = tap(findText(activity.window.decorView, text))

    fun type(field: EditText, text: String) {
        field.setText(text)
        idle()
    }

    private fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
        else listOf(root)
}
