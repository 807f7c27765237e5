/*
 * Robolectric tests drive the side menu, profile editing, settings, feedback, logout and account
 * deletion through real taps, and check what each screen shows, toasts, copies to the clipboard
 * and sends back. The canned answers are keyed by path. Each test reaches its screen through
 * sideMenu, which signs in, serves a user and the VIP templates, opens the record tab and then the
 * side menu; settings() adds one more tap on top of that. The helpers wrap Robolectric shadows:
 * comeBack replays a pause and resume so a screen reloads, pick hands compressed files to a
 * pending picture-selector launch, and sends counts earlier requests so that only the one an
 * action causes is compared. Canned answers are always put before the tap whose request needs
 * them.
 */
package com.da.fit.jobs

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CacheDiskUtils
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.common.event.InstalledApkEvent
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.da.fit.module.dialog.DownloadVersionDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.InputUniqueCodeDialog
import com.da.fit.module.dialog.LoginOutDialog
import com.da.fit.module.dialog.VersionUpdateDialog
import com.da.fit.module.dialog.WidgetGuideDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.action.view.MyActionActivity
import com.da.fit.module.ui.diet.view.MyFoodActivity
import com.da.fit.module.ui.deskwight.receiver.HundredDayWidgetProvider
import com.da.fit.module.ui.deskwight.receiver.MyAppWidgetReceiver
import com.da.fit.module.ui.login.view.WXLoginActivity
import com.da.fit.module.ui.mine.view.AccountSafeActivity
import com.da.fit.module.ui.mine.view.FeedbackActivity
import com.da.fit.module.ui.mine.view.FitSetActivity
import com.da.fit.module.ui.mine.view.SettingActivity
import com.da.fit.module.ui.mine.view.SlideInfoActivity
import com.da.fit.module.ui.mine.view.UserInfoActivity
import com.da.fit.module.ui.mine.view.UserInfoEditActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.google.gson.JsonParser
import com.hwangjr.rxbus.RxBus
import com.zhy.view.flowlayout.TagFlowLayout
import okhttp3.Cookie
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File

/** MainActivity's record tab (tab 4) and its side-menu button, with [user] and the VIP [templates] served. */
internal fun AppTest.sideMenu(user: String, templates: String = "[]"): SlideInfoActivity {
    // The nickname starts empty so the wait below can tell when the served user info has replaced
    // it in UserSession.
    signIn(nickName = "")
    backend.put("/roofit/app/userGuide/getUserInfo", user)
    // The templates default to an empty JSON array, so the menu gets no VIP price list unless a
    // test passes one in.
    backend.put("/roofit/app/order/template", templates)
    val main = launch(MainActivity::class.java)
    tap(main.findViewById(R.id.rb_record))
    // Both conditions are needed. The session nickname shows the user info has arrived, and the
    // template request shows the tab has asked for its VIP data. Opening the menu before either
    // would show the old texts.
    idleUntil { UserSession.getInstance().nickName.isNotEmpty() && backend.requests.any { it.path == "/roofit/app/order/template" } }
    // A short real sleep followed by idle gives work that is still finishing after that request
    // time to complete before the menu is opened.
    Thread.sleep(200); idle()
    tap(main.findViewById(R.id.ll_slide_menu))
    // The cast makes the test fail at once if the side-menu button starts some other screen.
    return next(main) as SlideInfoActivity
}

/** Jobs 43–44: my profile from the side menu, and settings, feedback, logout, account deletion and updates. */
class ProfileJobsTest : AppTest() {

    /**
     * Builds the getUserInfo JSON. code fills uniqueCode, and extra is pasted raw after a comma,
     * so it must be one or more complete JSON members. With the defaults the body ends with
     * "uniqueCode":"lin7","isMember":0}.
     */
    private fun user(code: String = "lin7", extra: String = """"isMember":0""") =
        """{"userId":7,"nickName":"小林","sex":1,"age":28,"uniqueCode":"$code",$extra}"""

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Gives null when no toast has been shown yet, so a comparison against it fails instead of
     * throwing.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * A getter, so each read fetches the newest dialog. A value saved before a tap does not follow
     * later dialogs.
     */
    private val dialog get() = ShadowDialog.getLatestDialog()
    /**
     * Throws if the clipboard holds nothing, because primaryClip is asserted non-null.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /** [activity] on screen again after the screen it opened closes. */
    private fun comeBack(activity: Activity) {
        // Activity's own performPause and performResume run the same onPause/onResume path the
        // framework runs when the screen on top closes, so whatever the activity reloads on resume
        // runs again.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        // performResume takes a followedByPause flag (false here) and a reason string, passed
        // through ClassParameter because the method is called by reflection.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        idle()
    }

    /** Pictures [names] picked in the picture selector [from] opened. */
    private fun pick(from: Activity, vararg names: String) {
        // Consumes the pending launch that was started for a result; the assertion then checks
        // that this launch was the picture selector.
        val picker = shadowOf(from).nextStartedActivityForResult
        assertEquals(PictureSelectorActivity::class.java.name, picker.intent.component!!.className)
        // Each name becomes a 3-byte file in the cache dir. Only compressPath is set on each
        // LocalMedia, and the upload assertions later look for these file names.
        val picked = ArrayList(names.map { name ->
            LocalMedia().apply { compressPath = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        })
        // Delivers RESULT_OK with the list under PictureConfig.EXTRA_RESULT_SELECTION to the
        // activity, as the selector itself would on return.
        shadowOf(from).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked))
    }

    /** Checks that [action] makes the app send [json] to [path]. */
    private fun sends(path: String, json: String, action: () -> Unit) {
        // n counts the earlier requests to path, so the wait below ends only on a request the
        // action caused. With two earlier profile saves, for example, it waits for a third.
        val n = backend.requests.count { it.path == path }
        action()
        idleUntil { backend.requests.count { it.path == path } > n }
        // Comparing parsed JSON trees ignores key order and whitespace. Only the newest request to
        // path is checked.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(backend.requests.last { it.path == path }.body))
    }

    /**
     * The tests grant these before any tap that opens the picture selector or starts a download.
     */
    private fun grantPictures() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    // Job 43 -----------------------------------------------------------------------------------------

    @Test
    fun editMyProfileFromTheSideMenu() {
        // Member flag 0 with a past expiry makes the menu show the expired text. The two templates
        // feed the offer text, which quotes the 18.0 price of the memberType 1 entry.
        val menu = sideMenu(user(extra = """"isMember":0,"memberExpirationTime":"2024-05-01 10:00:00""""),
            """[{"id":1,"memberType":1,"specialPrice":18.0},{"id":3,"memberType":3,"specialPrice":298.0}]""")
        // texts(menu) is also passed as the failure message, so a mismatch prints every text on
        // screen.
        assertTrue(texts(menu).toString(), texts(menu).containsAll(listOf("小林", "搭练号：lin7", "首月低至18元", "已于2024年05月01日过期")))
        tap(menu.findViewById(R.id.service_ll))
        // Under Robolectric the service entry only shows a toast and starts nothing.
        assertEquals("请先安装微信", toast())
        // Each entry must start exactly its paired screen. nextStartedActivity consumes the
        // launch, so the pairs are checked one tap at a time.
        for ((entry, screen) in listOf(R.id.my_action_ll to MyActionActivity::class.java, R.id.my_food_ll to MyFoodActivity::class.java)) {
            tap(menu.findViewById(entry))
            assertEquals(screen.name, shadowOf(menu).nextStartedActivity.component!!.className)
        }

        tap(menu.findViewById(R.id.ll_top))
        // The profile is launched by hand from the captured intent, so that its result can be
        // handed back to the menu at the end.
        val opened = shadowOf(menu).nextStartedActivityForResult
        val profile = launch(UserInfoActivity::class.java, opened.intent)
        idleUntil { text(profile, R.id.nick_name) == "小林" }
        // Age and uniqueCode are shown as served, and sex 1 is shown as its label.
        assertEquals(listOf("28", "男", "lin7"), listOf(R.id.age_tv, R.id.sex_tv, R.id.dafit_number_tv).map { text(profile, it) })

        // Nickname: an empty one is refused, a new one saved; the profile reloads on return.
        backend.put("PUT /system/user/profile", "null")
        tap(profile.findViewById(R.id.nick_name_lay))
        val nick = next(profile) as UserInfoEditActivity
        val field = nick.findViewById<EditText>(R.id.info_et)
        assertEquals("小林", field.text.toString())
        // Two spaces count as empty, so the content is trimmed before the emptiness check.
        type(field, "  ")
        tap(nick.findViewById(R.id.confirm))
        assertEquals("内容不能为空", toast())
        type(field, "林林")
        tap(nick.findViewById(R.id.confirm))
        // Only the changed field is sent, not the whole profile.
        assertSent("/system/user/profile", """{"nickName":"林林"}""")
        idleUntil { nick.isFinishing }
        assertEquals("保存成功", toast())
        // The next getUserInfo answer carries the new name. comeBack then makes the profile fetch
        // and show it.
        backend.put("/roofit/app/userGuide/getUserInfo", user().replace("小林", "林林"))
        comeBack(profile)
        idleUntil { text(profile, R.id.nick_name) == "林林" }

        // Signature.
        tap(profile.findViewById(R.id.introduce_lay))
        val sign = next(profile) as UserInfoEditActivity
        assertTrue(texts(sign).contains("修改签名"))
        type(sign.findViewById(R.id.info_et), "每天进步一点")
        // sends is used because an earlier save already hit this path, and only the request this
        // tap causes must carry the sign.
        sends("/system/user/profile", """{"sign":"每天进步一点"}""") { tap(sign.findViewById(R.id.confirm)) }
        idleUntil { sign.isFinishing }

        // Avatar: picked, uploaded, then saved to the profile.
        grantPictures()
        // Served before the pick, because picking starts the upload right away; the url returned
        // here becomes the avatar that is saved.
        backend.put("/roofit/app/oss/imgUpload", """{"url":"https://img.example/a7.jpg"}""")
        tap(profile.findViewById(R.id.user_img_lay))
        sends("/system/user/profile", """{"avatar":"https://img.example/a7.jpg"}""") { pick(profile, "me.jpg") }
        // The multipart body keeps the picked file's own name.
        assertTrue(backend.await("/roofit/app/oss/imgUpload")!!.body.contains("filename=\"me.jpg\""))
        idleUntil { toast() == "修改成功" }

        // The 搭练号: a new code is saved and shown back in the side menu.
        backend.put("PUT /roofit/app/userGuide/updateUniqueCode", "null")
        // Tapping the code text opens the dialog; the second test opens it from the code's row
        // instead.
        tap(profile.findViewById(R.id.dafit_number_tv))
        val codeDialog = dialog as InputUniqueCodeDialog
        type(codeDialog.findViewById(R.id.et_text), "Lin2024")
        tap(codeDialog.findViewById(R.id.confirm_tv))
        assertSent("/roofit/app/userGuide/updateUniqueCode", """{"uniqueCode":"Lin2024"}""")
        idleUntil { !codeDialog.isShowing }
        // The new code shows on the profile only after the server has accepted it.
        assertEquals("Lin2024", text(profile, R.id.dafit_number_tv))
        assertEquals("修改成功", toast())
        // The profile's own result code and intent are delivered to the menu as if the profile had
        // finished, and the menu then shows the new code.
        shadowOf(menu).receiveResult(opened.intent, shadowOf(profile).resultCode, shadowOf(profile).resultIntent)
        idle()
        assertEquals("搭练号：Lin2024", text(menu, R.id.dafit_number_tv))
        tap(menu.findViewById(R.id.dafit_number_tv))
        assertEquals("搭练号已复制", toast())
        // The copied text is the bare code, without the label prefix the menu shows.
        assertEquals("Lin2024", clip())
    }

    @Test
    fun uniqueCodeRulesAndMemberTextsOfTheSideMenu() {
        // isMember 1 with a future expiry shows the member label and the end date instead of the
        // offer.
        val menu = sideMenu(user(extra = """"isMember":1,"memberExpirationTime":"2026-08-01 00:00:00""""))
        assertEquals(listOf("月度会员", "2026年08月01日到期"), listOf(R.id.vip_button_tv, R.id.vip_hint_tv).map { text(menu, it) })

        tap(menu.findViewById(R.id.ll_top))
        // next is used here rather than launch, because no result has to be passed back to the
        // menu.
        val profile = next(menu) as UserInfoActivity
        idleUntil { text(profile, R.id.dafit_number_tv) == "lin7" }
        tap(profile.findViewById(R.id.dafit_number_lay))
        val codeDialog = dialog as InputUniqueCodeDialog
        val field = codeDialog.findViewById<EditText>(R.id.et_text)
        val confirm = codeDialog.findViewById<View>(R.id.confirm_tv)
        // A blank code gets its own toast before the character rule is checked.
        type(field, " ")
        tap(confirm)
        assertEquals("搭练号不能为空", toast())
        // The underscore breaks the letters-and-digits rule, which is checked in the dialog.
        type(field, "lin_7")
        tap(confirm)
        assertEquals("搭练号只能输入英文和数字", toast())
        // A taken code: the server's refusal leaves the old code and lets the user try again.
        backend.putEnvelope("PUT /roofit/app/userGuide/updateUniqueCode", 500, "搭练号已被占用")
        type(field, "abc")
        tap(confirm)
        assertSent("/roofit/app/userGuide/updateUniqueCode", """{"uniqueCode":"abc"}""")
        // The wait on the confirm button being enabled again marks the end of the failed request;
        // only after that are the open dialog and the old code checked.
        idleUntil { confirm.isEnabled }
        assertTrue(codeDialog.isShowing)
        assertEquals("lin7", text(profile, R.id.dafit_number_tv))
        // The unchanged code closes the dialog without a request.
        val sent = backend.requests.size
        // A code equal to the current one closes the dialog, and the request count stays the same.
        type(field, "lin7")
        tap(confirm)
        assertFalse(codeDialog.isShowing)
        assertEquals(sent, backend.requests.size)
    }

    // Job 44 -----------------------------------------------------------------------------------------

    private fun settings(): SettingActivity {
        // Every settings test starts from the side menu with the default user.
        val menu = sideMenu(user())
        tap(menu.findViewById(R.id.set_ll))
        return next(menu) as SettingActivity
    }

    @Test
    fun settingsClearTheCacheAndOpenTrainingSettingsAndWidgets() {
        val settings = settings()
        // An entry is put in the disk cache so that clearing has something to remove; afterwards
        // it reads back as null and the size label shows 0M.
        CacheDiskUtils.getInstance().put("plan", "cached plan")
        tap(settings.findViewById(R.id.cache_lay))
        assertEquals(app.getString(R.string.qingchuchenggong), toast())
        assertEquals("0M", text(settings, R.id.cache_size))
        assertNull(CacheDiskUtils.getInstance().getString("plan"))

        tap(settings.findViewById(R.id.fit_set_lay))
        assertTrue(next(settings) is FitSetActivity)

        // The launcher lists the app's widgets; pinning from the app is up to the launcher.
        val launcher = shadowOf(AppWidgetManager.getInstance(app))
        // Both widget receivers are registered as installed providers, with receiver info read
        // from the package manager, so the guide can list them.
        for (widget in listOf(MyAppWidgetReceiver::class.java, HundredDayWidgetProvider::class.java)) {
            launcher.addInstalledProvider(AppWidgetProviderInfo().apply {
                provider = ComponentName(app, widget)
                providerInfo = app.packageManager.getReceiverInfo(provider, 0)
            })
        }
        tap(settings.findViewById(R.id.widget_set_lay))
        // The guide is a fragment dialog, so it is looked up by its tag rather than through
        // ShadowDialog.
        val guide = settings.supportFragmentManager.findFragmentByTag("WidgetGuideDialog") as WidgetGuideDialog
        val pages = guide.requireView().findViewById<ViewPager>(R.id.widget_preview_pager)
        assertTrue(texts(pages).containsAll(listOf(app.getString(R.string.widget_weight_name), app.getString(R.string.widget_hundred_day_name))))
        tap(guide.requireView().findViewById(R.id.add_widget_tv))
        // Pin requests are unsupported by default, so adding only shows a hint toast and the guide
        // stays open.
        assertEquals("请在桌面长按空白处，选择小组件添加", toast())
        // With pinning supported and the second page chosen, adding closes the guide, and its tag
        // is then gone.
        launcher.setRequestPinAppWidgetSupported(true)
        pages.currentItem = 1
        tap(guide.requireView().findViewById(R.id.add_widget_tv))
        assertNull(settings.supportFragmentManager.findFragmentByTag("WidgetGuideDialog"))
    }

    @Test
    fun checkForAnUpdateAndDownloadIt() {
        val settings = settings()
        // The label shows the installed version name with a v prefix.
        assertEquals("v1.0.0", text(settings, R.id.version_code_tv))
        // A served versionCode of 1 counts as no newer build, and 2 counts as newer.
        // versionUpdateType 1 is the optional kind, whose dialog can be closed.
        backend.put("/app/version/latest", """{"versionCode":"1","versionName":"1.0.0","versionUpdateType":1}""")
        tap(settings.findViewById(R.id.version_code_lay))
        idleUntil { toast() == "当前为最新版本" }
        // A newer optional version can be closed.
        backend.put("/app/version/latest", """{"versionCode":"2","versionUpdateType":1,"content":"新增小组件"}""")
        tap(settings.findViewById(R.id.version_code_lay))
        idleUntil { dialog is VersionUpdateDialog }
        // exit_img is the close button of the optional update dialog.
        tap(dialog.findViewById(R.id.exit_img))
        assertFalse(dialog.isShowing)

        // A newer version the server requires: no way to close, only upgrade.
        val apk = ByteArray(5000) { it.toByte() }
        // The apk is 5000 bytes, and apkUrl points at this path on the same fake backend, so the
        // download never leaves the test server.
        backend.putBytes("/download/dalian-2.apk", apk)
        backend.put("/app/version/latest", """{"versionCode":"2","versionName":"2.0.0","versionUpdateType":0,
            "content":"修复了已知问题","apkUrl":"${backend.baseUrl}download/dalian-2.apk"}""")
        tap(settings.findViewById(R.id.version_code_lay))
        idleUntil { dialog is VersionUpdateDialog }
        val update = dialog
        assertTrue(texts(update.window!!.decorView).contains("修复了已知问题"))
        // versionUpdateType 0 hides the close button.
        assertEquals(View.GONE, update.findViewById<View>(R.id.exit_img).visibility)
        grantPictures()
        // External storage is marked as mounted, since the download is written under
        // externalCacheDir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        tap(update.findViewById(R.id.now_upgrade_tv))
        // The download dialog replaces the update dialog as soon as upgrade is tapped.
        assertTrue(dialog is DownloadVersionDialog)
        // Installing from the app needs the user's leave first: the system page for it opens.
        idleUntil { toast() == "需要打开允许来自此来源安装，请去设置中开启此权限" }
        // The saved dalian.apk must match the served bytes exactly.
        assertTrue(File(settings.externalCacheDir, "dalian.apk").readBytes().contentEquals(apk))
        // Without leave to install, settings opens the unknown-sources page for a result.
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(settings).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun backFromTheInstallSourcePageWithoutLeaveStaysInSettings() {
        val settings = settings()
        // Posting InstalledApkEvent on RxBus skips the download and goes straight to the install
        // step.
        RxBus.get().post(InstalledApkEvent(File(settings.externalCacheDir, "dalian.apk")))
        idle()
        val asked = shadowOf(settings).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.intent.action)
        // RESULT_CANCELED stands for coming back without granting the leave.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        idle()
        // The page is not opened a second time; the safe calls accept null when nothing at all was
        // started.
        assertTrue(shadowOf(settings).nextStartedActivityForResult?.intent?.action != android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
    }

    @Test
    fun sendFeedbackWithTypeTextAndPhotos() {
        val menu = sideMenu(user())
        tap(menu.findViewById(R.id.feedback_ll))
        val feedback = next(menu) as FeedbackActivity
        // Submitting with no content is refused before the type or the photos are looked at.
        tap(feedback.findViewById(R.id.commit))
        assertEquals("请输入反馈内容", toast())
        val types = feedback.findViewById<TagFlowLayout>(R.id.tag_feedback_type)
        // The second tag, index 1, is sent as feedbackType 2.
        tap(types.getChildAt(1))
        type(feedback.findViewById(R.id.content_et), "训练页偶尔卡顿")
        grantPictures()
        tap(feedback.findViewById<View>(R.id.choose_img))
        pick(feedback, "a.jpg", "b.jpg")
        // The batch upload answer lists urls in pick order, and they are joined with commas into
        // feedbackImg.
        backend.put("/roofit/app/oss/batch/imgUpload", """[{"url":"https://img.example/a.jpg"},{"url":"https://img.example/b.jpg"}]""")
        backend.put("/roofit/app/feedback/createFeedback", "null")
        tap(feedback.findViewById(R.id.commit))
        val upload = backend.await("/roofit/app/oss/batch/imgUpload")!!.body
        // The batch upload puts each file's index in front of its name.
        assertTrue(upload.contains("filename=\"0_a.jpg\"") && upload.contains("filename=\"1_b.jpg\""))
        assertSent("/roofit/app/feedback/createFeedback",
            """{"content":"训练页偶尔卡顿","feedbackImg":"https://img.example/a.jpg,https://img.example/b.jpg","feedbackType":2}""")
        idleUntil { feedback.isFinishing }
        assertEquals("反馈成功", toast())
    }

    @Test
    fun logOutClearsTheSessionAndOpensTheLoginHub() {
        val settings = settings()
        // A session cookie is planted in the Retrofit cookie cache, so the test can see logout
        // empty it.
        RetrofitFactory.instance.cookieCache.addAll(listOf(Cookie.parse(HttpUrl.get(backend.baseUrl), "SESSION=s7")!!))
        tap(settings.findViewById(R.id.logout))
        // go_real_name_btn is the confirm button of the logout dialog.
        tap(dialog.findViewById(R.id.go_real_name_btn))
        assertTrue(dialog is LoginOutDialog && !dialog.isShowing)
        assertEquals("", UserSession.getInstance().token)
        assertFalse(RetrofitFactory.instance.cookieCache.iterator().hasNext())
        assertTrue(settings.isFinishing)
        // Logout finishes settings and opens the login screen.
        assertTrue(next(settings) is WXLoginActivity)
    }

    @Test
    fun deleteTheAccount() {
        val settings = settings()
        tap(settings.findViewById(R.id.account_and_safe))
        val safe = next(settings) as AccountSafeActivity
        tap(safe.findViewById(R.id.cancel_account_lay))
        // Backing out of the first dialog sends no delete.
        tap(dialog, "取消注销")
        assertTrue(backend.requests.none { it.path == "/roofit/app/delete" })
        backend.put("DELETE /roofit/app/delete", "null")
        tap(safe.findViewById(R.id.cancel_account_lay))
        assertTrue(dialog is HintConfirmDialog)
        tap(dialog, "确认注销")
        // The account is removed with the DELETE method.
        assertEquals("DELETE", backend.await("/roofit/app/delete")!!.method)
        idleUntil { safe.isFinishing }
        assertEquals("注销用户成功", toast())
        // A successful deletion finishes the account screen and opens the login screen.
        assertTrue(next(safe) is WXLoginActivity)
    }

    /**
     * Dialog buttons are found by their visible text inside the window's decor view.
     */
    private fun tap(dialog: android.app.Dialog, text: String) = tap(findText(dialog.window!!.decorView, text))
}
