/*
 * Tests the follow-along exercise with spoken prompts, the downloadable offline voice pack and the
 * watch connection screen. Training tests stub a day with trainingDay, open the follow screen from
 * ExercisingActivity and report Robolectric's TextToSpeech ready through its init listener. They
 * then advance the main looper in 100 ms steps with runUntil and check the spoken prompts, the
 * screens and the JSON bodies the backend received. Voice-pack tests build zip packs in memory,
 * serve them with a listing of size and SHA-256, and check what lands under filesDir/tts. Watch
 * tests use the default gateway or swap in TestWatch through WatchConnectionDependencies and
 * restore it.
 */
package com.da.fit.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.da.fit.AppTest
import com.da.fit.R
import com.da.fit.module.dev.TestActivitty
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.da.fit.module.ui.exercise.view.finish.ExerciseFinishActivity
import com.da.fit.module.ui.exercise.view.follow.FollowExerciseActivity
import com.da.fit.module.ui.exercise.view.follow.FollowExerciseSettingsActivity
import com.da.fit.module.ui.exercise.view.follow.FollowIntervalGuideView
import com.da.fit.module.ui.exercise.view.follow.FollowPreferences
import com.da.fit.module.ui.exercise.watch.WatchConnectionActivity
import com.da.fit.module.ui.exercise.watch.WatchConnectionDependencies
import com.da.fit.module.ui.exercise.watch.WatchConnectionGateway
import com.da.fit.module.ui.exercise.watch.WatchConnectionSettings
import com.da.fit.module.ui.exercise.watch.WatchConnectionState
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.test.TestActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import java.util.Locale
import java.util.Random
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Jobs 17–19: follow-along exercise with voice, the offline voice pack, the watch. */
class FollowJobsTest : AppTest() {

    /**
     * The squat is counted in repetitions: 2 per set, 2 sets, 5 s of group rest.
     */
    private val squat = """{"actionId":5,"actionName":"深蹲","unit":"次","groupActionCount":2,"groupCount":2,
        "groupRest":5,"userFitDayActionId":1001,"fitDayGroupId":101,"sort":1}"""
    /**
     * The plank is counted in seconds: one set of 3.
     */
    private val plank = """{"actionId":6,"actionName":"平板支撑","unit":"秒","groupActionCount":3,"groupCount":1,
        "groupRest":5,"userFitDayActionId":1002,"fitDayGroupId":102,"sort":1}"""
    /**
     * This endpoint gets one request per completed set; the two squat sets plus one plank set make
     * 3 (see 770).
     */
    private val groupDone = "/roofit/app/fit/day/complete/group"

    /** Today's training as the backend serves it: squats (2 sets of 2) and a 3-second plank. */
    private fun trainingDay(member: Int) {
        // Signs in, then stubs the day, each group's detail, the membership flag and a null answer
        // for every completed set.
        signIn()
        backend.put(
            "/roofit/app/fit/day/startFit", """{"fitDayId":31,"workdayName":"腿部训练","groupList":[
            {"userFitDayGroupId":101,"groupType":"1","sort":1,"fitDayId":31,"actionList":[$squat]},
            {"userFitDayGroupId":102,"groupType":"1","sort":2,"fitDayId":31,"actionList":[$plank]}]}"""
        )
        // Details are keyed by group id; 841 serves group 101's detail again to change what the
        // server reports.
        detail(101, squat)
        detail(102, plank)
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"isMember":$member}""")
        backend.put(groupDone, "null")
    }

    /**
     * Wraps one action in the detail envelope for group groupId.
     */
    private fun detail(groupId: Int, action: String) = backend.put(
        "/roofit/app/fit/day/fitDayActionDetail/$groupId",
        """{"fitDayGroupAppVo":{"userFitDayGroupId":$groupId,"groupType":"1","actionList":[$action]}}"""
    )

    /** The training day as ExercisePrepareFragment opens it, once its data has arrived. */
    private fun trainingScreen(): ExercisingActivity {
        val day = launch(ExercisingActivity::class.java, Intent().putExtra("date", "2025-06-02"))
        // The day's name comes from startFit, so its appearance means the day's data has been
        // applied.
        idleUntil { day.findViewById<TextView>(R.id.workday_name_tv).text.toString() == "腿部训练" }
        return day
    }

    /** The training day's follow button; the system speech engine starts (with or without Chinese). */
    private fun openFollow(chinese: Boolean): FollowExerciseActivity {
        // Registered before the screen starts so the engine reports Chinese; without it the app
        // offers the voice pack instead (see 889).
        if (chinese) ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        val day = trainingScreen()
        tap(day.findViewById(R.id.bottom_follow_ll))
        val follow = next(day) as FollowExerciseActivity
        // The newest engine is reported ready; with Chinese available it is reported ready once
        // more before the start button is awaited.
        systemSpeechStarts()
        if (chinese) {
            systemSpeechStarts()
            idleUntil { text(follow, R.id.pause_tv) == "开始跟练" }
        }
        return follow
    }

    /** The system speech service binds and reports its engine ready to the newest TextToSpeech. */
    private fun systemSpeechStarts() {
        // Calls the init listener the app registered on the newest TextToSpeech, as a bound engine
        // would.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
    }

    /**
     * Only the newest TextToSpeech instance's spoken list is read.
     */
    private fun spoken(): List<String> = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList

    /** Lets the phone's clock run in 100 ms steps (answers from the backend arriving between) until [done]. */
    private fun runUntil(limitMs: Long = 60_000, done: () -> Boolean) {
        // The limit counts looper time in 100 ms steps; the short real sleep gives the HTTP
        // threads time to answer between steps.
        var passed = 0L
        while (!done()) {
            // The failure message carries state(), a summary of what the app had done so far.
            if (passed > limitMs) throw AssertionError("still waiting after $passed ms: ${state()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            passed += 100
            Thread.sleep(3)
        }
    }

    /**
     * runCatching keeps the summary printable when reading the spoken list fails.
     */
    private fun state() = "requests ${backend.requests.map { it.path }}, dialog ${ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }}, " +
        "toast ${ShadowToast.getTextOfLatestToast()}, spoken ${runCatching { spoken() }.getOrNull()}"

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Parses every recorded body sent to path, in the order the requests came.
     */
    private fun bodies(path: String) = backend.requests.filter { it.path == path }.map { JsonParser().parse(it.body).asJsonObject }

    private fun latestDialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * The guide is looked for only among the direct children of the content frame.
     */
    private fun guide(activity: Activity): FollowIntervalGuideView? =
        activity.findViewById<ViewGroup>(android.R.id.content).let { content ->
            (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<FollowIntervalGuideView>().firstOrNull()
        }

    @Test
    fun followAlongRunsEveryRoundWithSpokenPromptsAndHandsTheDayToTheFinish() {
        trainingDay(member = 1)
        val follow = openFollow(chinese = true)
        assertEquals("腿部训练", text(follow, R.id.plan_name_tv))
        assertEquals("深蹲", text(follow, R.id.action_name_tv))
        // "/ 2" is the squat's groupActionCount.
        assertEquals("/ 2", text(follow, R.id.total_count_tv))

        // First time on a counted action the guide points at the count interval; its target opens the setting.
        runUntil { guide(follow) != null }
        tap(guide(follow)!!.findViewById(R.id.follow_guide_target))
        assertNull(guide(follow))
        // The flag now records the guide as shown; the other tests set it beforehand to skip the
        // guide.
        assertTrue(FollowPreferences.intervalGuideShown)
        assertEquals(View.VISIBLE, follow.findViewById<View>(R.id.count_speed_setting_fl).visibility)
        tap(follow.findViewById(R.id.count_speed_edit_img))
        val input = latestDialogView()
        // 0.2 is refused as out of range, while 1 is accepted and shown as "报数 1 秒".
        type(input.findViewById<EditText>(R.id.et_text), "0.2")
        tap(input.findViewById(R.id.confirm_tv))
        assertEquals("请输入有效范围内的数值", ShadowToast.getTextOfLatestToast())
        type(input.findViewById<EditText>(R.id.et_text), "1")
        tap(input.findViewById(R.id.confirm_tv))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("报数 1 秒", text(follow, R.id.count_speed_tv))

        // Starting announces the first squat set with its count of 2.
        tap(follow.findViewById(R.id.pause_ll))
        assertEquals("深蹲，准备开始第一组，2次。保持节奏", spoken().last())
        // Waits until three sets have been posted and the completion panel shows.
        runUntil { bodies(groupDone).size == 3 && follow.findViewById<View>(R.id.follow_complete_content).isShown }

        // Set order: squat set 1, squat set 2, then the plank in group 102.
        assertEquals(listOf(101, 101, 102), bodies(groupDone).map { it["userFitDayGroupId"].asInt })
        val plankDone = bodies(groupDone)[2]["actionList"].asJsonArray[0].asJsonObject
        assertEquals(1002, plankDone["userFitDayActionId"].asInt)
        // 3 is the plank's groupActionCount of seconds.
        assertEquals(3, plankDone["completeActionCount"].asInt)
        val said = spoken()
        // Repetitions count up ("1", "2") and the timed plank counts down ("3" to "0"), with rest,
        // next-action and closing prompts between them.
        assertTrue(state(), said.containsAll(listOf("1", "2", "第一组完成，休息5秒。稍后进行深蹲第二组", "组休结束，深蹲，准备开始第二组，2次。保持节奏",
            "深蹲 完成，做得很棒，休息10秒。下一个动作，平板支撑", "休息结束，平板支撑，准备开始第一组，倒计时3秒。保持节奏", "3", "0", "本次跟练结束，辛苦了")))
        assertEquals("所有动作已完成", text(follow, R.id.complete_title_tv))
        // 2 actions and 3 sets in all.
        assertEquals("2", text(follow, R.id.complete_actions_tv))
        assertEquals("3", text(follow, R.id.complete_groups_tv))

        tap(follow.findViewById(R.id.complete_training_tv))
        assertTrue(follow.isFinishing)
        assertTrue(next(follow) is ExerciseFinishActivity)
        // await waits for the finish request, which is sent after the finish screen is started.
        val finish = JsonParser().parse(backend.await("/roofit/app/fit/day/complete/fitDay")!!.body).asJsonObject
        assertEquals(31, finish["userFitDayId"].asInt)
        assertEquals("腿部训练", finish["workdayName"].asString)
        assertTrue(finish["fitTime"].asInt >= 30)
    }

    @Test
    fun twoGroupsAreFreeAndTheThirdAsksANonMemberToJoin() {
        trainingDay(member = 0)
        // The first membership check fails with a 500 envelope, whose message appears as a toast.
        backend.putEnvelope("/roofit/app/userGuide/getUserInfo", 500, "会员服务繁忙")
        val follow = openFollow(chinese = true)
        runUntil { ShadowToast.getTextOfLatestToast() == "会员服务繁忙" && guide(follow) != null }
        tap(guide(follow)!!.findViewById(R.id.follow_guide_dismiss))
        // Later checks succeed and report a non-member.
        backend.put("/roofit/app/userGuide/getUserInfo", """{"userId":7,"isMember":0}""")

        // The second group is still free: a start tapped before the membership is known goes on once it is.
        tap(follow.findViewById(R.id.next_action_img))
        assertEquals("2", text(follow, R.id.current_group_tv))
        tap(follow.findViewById(R.id.pause_ll))
        // A start tapped while the membership is unknown only toasts; the set starts once the
        // check answers.
        assertEquals("正在确认会员状态，请稍后", ShadowToast.getTextOfLatestToast())
        runUntil { spoken().last() == "深蹲，准备开始第二组，2次。保持节奏" }
        assertEquals("暂停", text(follow, R.id.pause_tv))

        // The third set is the plank, which a non-member cannot start.
        tap(follow.findViewById(R.id.next_action_img))
        assertEquals("平板支撑", text(follow, R.id.action_name_tv))
        assertEquals("继续", text(follow, R.id.pause_tv))
        tap(follow.findViewById(R.id.pause_ll))
        val vip = latestDialogView()
        // Starting it opens the join dialog instead, and the button stays at "继续".
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("继续", text(follow, R.id.pause_tv))
        tap(vip.findViewById(R.id.open_vip_tv))
        val opened = shadowOf(follow).nextStartedActivity
        assertEquals(VipInfoActivity::class.java.name, opened.component!!.className)
        // The membership page gets 6 as "type".
        assertEquals(6, opened.getIntExtra("type", 0))
    }

    @Test
    fun anUnconfirmedRoundIsCheckedWithTheServerBeforeItIsSentAgain() {
        trainingDay(member = 1)
        // Every set completion answers with a 500 envelope, so the first set is never confirmed.
        backend.putEnvelope(groupDone, 500, "服务繁忙")
        // Skips the interval guide.
        FollowPreferences.intervalGuideShown = true
        val follow = openFollow(chinese = true)
        tap(follow.findViewById(R.id.pause_ll))
        // After the failed submit the button offers a check and retry, with the hint below.
        runUntil { text(follow, R.id.pause_tv) == "核对重试" }
        assertEquals("提交未确认，点击核对后重试", text(follow, R.id.next_action_hint_tv))

        // The server has no record of the set: the app asks before sending it again.
        tap(follow.findViewById(R.id.pause_ll))
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val retry = latestDialogView()
        assertTrue(texts(retry).contains("服务器尚未记录本组，是否重新提交？"))
        tap(retry.findViewById(R.id.confirm_tv))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The resent set fails again, leaving 2 bodies and the same retry state.
        runUntil { text(follow, R.id.pause_tv) == "核对重试" }
        assertEquals(2, bodies(groupDone).size)

        // This time the set reached the server though its answer was lost: it is not sent a third time.
        detail(101, squat.replace("\"sort\":1", "\"sort\":1,\"actualGroupCount\":1"))
        tap(follow.findViewById(R.id.pause_ll))
        runUntil { text(follow, R.id.total_count_tv) == "休息中" }
        assertEquals(2, bodies(groupDone).size)
        assertEquals("继续", text(follow, R.id.pause_tv))
    }

    // ---- Job 18: the offline voice pack ----

    private val files = listOf("model.onnx", "tokens.txt", "lexicon.txt", "phone.fst", "date.fst", "number.fst")

    /** A voice pack as the backend keeps it: the model folder inside the zip, the model over 1 MiB. */
    private fun voicePack(folder: String): ByteArray {
        // The model is 1,200,000 seeded random bytes, so every run builds the same pack and
        // checksum; the other files are one short line each.
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            for (name in files) {
                // Entries sit under folder inside the zip, which installed() expects in the
                // install path.
                zip.putNextEntry(ZipEntry("$folder/$name"))
                zip.write(if (name == "model.onnx") ByteArray(1_200_000).also { Random(9).nextBytes(it) } else "$name\n".toByteArray())
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    /**
     * The digest as lowercase hex, two digits per byte.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** Serves [packs] (voiceId to gender) and lists them, with an unpublished male voice first. */
    private fun voices(vararg packs: Pair<String, Int>, size: (ByteArray) -> Int = { it.size }, sha: (ByteArray) -> String = ::sha256) {
        // Registers free space on filesDir's file system for the download to see.
        ShadowStatFs.registerStats(app.filesDir, 1_000_000, 500_000, 500_000)
        // Each pack is served at /tts/<id>.zip and listed with id gender + 1: female (2) gets 3,
        // male (1) gets 2, and the draft keeps 1.
        val listed = packs.map { (id, gender) ->
            val pack = voicePack("vits-$id")
            backend.putBytes("/tts/$id.zip", pack)
            """{"id":${gender + 1},"voiceId":"$id","name":"${if (gender == 1) "男声" else "女声"}","engine":"piper",
                "language":"zh","gender":$gender,"status":2,"voiceUrl":"${backend.baseUrl}tts/$id.zip",
                "packageSize":${size(pack)},"sha256":"${sha(pack)}"}"""
        }
        // The draft has status 1 and a pack that is never served; the tests expect the published
        // male pack to be chosen over it.
        val draft = """{"id":1,"voiceId":"draft","engine":"piper","gender":1,"status":1,"voiceUrl":"${backend.baseUrl}tts/draft.zip"}"""
        backend.put("/app/ttsVoice/list", (listOf(draft) + listed).joinToString(",", "[", "]"))
    }

    /**
     * The install path is filesDir/tts/<id> followed by the zip's own folder.
     */
    private fun installed(id: String) = File(app.filesDir, "tts/$id/vits-$id/model.onnx")

    @Test
    fun withoutAChineseSystemVoiceTheDefaultPackIsDownloadedCheckedAndUsed() {
        trainingDay(member = 1)
        voices("zh-female" to 2, "zh-male" to 1)
        FollowPreferences.intervalGuideShown = true
        val follow = openFollow(chinese = false)
        // Without a Chinese system voice the app offers the default pack.
        assertTrue(texts(latestDialogView()).contains("当前系统没有默认引擎，请下载默认语音包"))
        tap(latestDialogView().findViewById(R.id.confirm_tv))
        // The male pack is the one downloaded as the default.
        runUntil(5000) { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tts_download_title)?.text == "下载男声" }
        // 1,200,000 random bytes barely compress: about 1,200,000 / 1,048,576 ≈ 1.14, shown as 1.1
        // MB.
        assertEquals("语音包 1.1 MB", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tts_download_detail).text)
        // The follow fragment is added only once the pack is installed.
        idleUntil { follow.supportFragmentManager.findFragmentByTag("follow") != null }

        // The download carries the bearer token stored by signIn.
        assertEquals("Bearer token-7", backend.await("/tts/zh-male.zip")!!.headers["Authorization"])
        assertTrue(installed("zh-male").isFile)
        // Only the chosen pack is downloaded.
        assertFalse(File(app.filesDir, "tts/zh-female").exists())
        assertEquals("zh-male", FollowPreferences.voice)

        // The follow screen speaks with the installed pack: its intro is spoken before the count-off starts.
        systemSpeechStarts()
        idleUntil { text(follow, R.id.pause_tv) == "开始跟练" }
        tap(follow.findViewById(R.id.pause_ll))
        runUntil { text(follow, R.id.current_count_tv) == "1" }
        // The prompts come from the installed pack, so none reaches the system engine's spoken
        // list.
        assertTrue(spoken().none { it.contains("深蹲") })
    }

    @Test
    fun aPackThatDoesNotMatchItsListingIsRefused() {
        signIn()
        // Starts the follow screen directly with the extras its caller passes.
        val callerIntent = Intent().putExtra("id", 31).putExtra("fitTime", 40).putExtra("workdayName", "腿部训练")
            .putExtra("groupIds", intArrayOf(101, 102))
        // Two listings: a checksum of 64 zeros, and a size one byte larger than the pack, each
        // paired with the status it should show.
        for ((listing, message) in listOf(
            { voices("zh-male" to 1, sha = { "0".repeat(64) }) } to "下载失败：语音包校验失败",
            { voices("zh-male" to 1, size = { it.size + 1 }) } to "下载失败：下载文件大小不正确"
        )) {
            // The listing is stubbed again for each case.
            listing()
            val follow = launch(FollowExerciseActivity::class.java, callerIntent)
            systemSpeechStarts()
            tap(latestDialogView().findViewById(R.id.confirm_tv))
            runUntil(5000) { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tts_download_status)?.text == message }
            // A refused pack leaves nothing installed and no follow fragment.
            assertFalse(File(app.filesDir, "tts/zh-male").exists())
            assertNull(follow.supportFragmentManager.findFragmentByTag("follow"))
        }
    }

    @Test
    fun settingsPickTheFemaleVoiceAndTheDevBenchSpeaksWithIt() {
        trainingDay(member = 1)
        voices("zh-female" to 2, "zh-male" to 1)
        FollowPreferences.intervalGuideShown = true
        val follow = openFollow(chinese = true)
        tap(follow.findViewById(R.id.settingImg))
        val settings = next(follow) as FollowExerciseSettingsActivity
        // The default voice is picked at first.
        assertTrue(settings.findViewById<CompoundButton>(R.id.follow_voice_default).isChecked)

        tap(settings.findViewById(R.id.follow_rest_custom))
        // An empty rest time is refused on save.
        type(settings.findViewById(R.id.follow_rest_seconds), "")
        tap(settings.findViewById(R.id.follow_settings_save))
        assertEquals("请输入休息时间", ShadowToast.getTextOfLatestToast())
        type(settings.findViewById(R.id.follow_rest_seconds), "20")
        tap(settings.findViewById(R.id.follow_voice_female))
        // The female voice is not downloaded yet.
        assertEquals("未下载", text(settings, R.id.follow_voice_download_status))
        tap(settings.findViewById(R.id.follow_settings_save))
        // Saving downloads the female pack before the screen finishes.
        runUntil(5000) { settings.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals("zh-female", FollowPreferences.voice)
        assertTrue(FollowPreferences.customRest)
        assertEquals(20, FollowPreferences.restSeconds)
        assertTrue(installed("zh-female").isFile)
        // The male pack was never installed.
        assertFalse(File(app.filesDir, "tts/zh-male").exists())

        // The developers' bench loads the male voice first (not installed), then the female one, and speaks.
        val bench = launch(TestActivitty::class.java)
        // The bench loads the male voice first, which fails because only the female pack is
        // installed.
        idleUntil { text(bench, R.id.tts_test_status) == "模型初始化失败：请先在跟练设置中下载男声" }
        tap(bench.findViewById(R.id.tts_voice_female))
        // The female model reports 22050 Hz once ready.
        idleUntil { text(bench, R.id.tts_test_status).startsWith("Piper 女声已就绪：22050 Hz") }
        type(bench.findViewById(R.id.tts_test_text), "第3组 12次")
        tap(bench.findViewById(R.id.tts_test_generate))
        runUntil { text(bench, R.id.tts_test_status).startsWith("播放完成") }
        // The other test screen only has to open.
        assertTrue(launch(TestActivity::class.java).window.decorView.isShown)
    }

    // ---- Job 19: the watch ----

    /** A watch as a test hands one in through WatchConnectionDependencies: it records commands, the test reports states. */
    private class TestWatch : WatchConnectionGateway {
        /**
         * Commands are recorded in the order the screen sends them.
         */
        val commands = mutableListOf<String>()
        override val isAvailable = true
        /**
         * The state starts Disconnected; the test sets later states through value.
         */
        override val state = MutableLiveData<WatchConnectionState>(WatchConnectionState.Disconnected)
        override fun setAutoStartEnabled(enabled: Boolean) { commands += "autoStart $enabled" }
        override fun search() { commands += "search" }
        override fun connect() { commands += "connect" }
        override fun unpair() { commands += "unpair" }
    }

    /**
     * The watch screen is opened from the training day's watch button.
     */
    private fun watchScreen(): WatchConnectionActivity {
        trainingDay(member = 1)
        val day = trainingScreen()
        tap(day.findViewById(R.id.bottom_watch_ll))
        return next(day) as WatchConnectionActivity
    }

    @Test
    fun watchScreenListsTheModelsAndSaysNoWatchCanConnectHere() {
        val watch = watchScreen()
        // With no watchVersion stubbed the first load fails and the status offers a retry.
        idleUntil { text(watch, R.id.watch_config_status) == "加载失败，点击重试" }
        // coverImg has a blank entry and androidSupportList a trailing comma; the assertions
        // expect both to be dropped.
        backend.put("/app/watchVersion", """{"watchVersionId":3,"version":"1.2","coverImg":"a.png, ,b.png,c.png",
            "appleSupport":"Apple Watch S9,Apple Watch SE","androidSupportList":"华为 WATCH GT 4, 小米 Watch S3,"}""")
        tap(watch.findViewById(R.id.watch_config_status))
        idleUntil { !watch.findViewById<View>(R.id.watch_config_status).isShown }
        val shown = texts(watch)
        assertTrue(shown.containsAll(listOf("Apple Watch S9", "Apple Watch SE", "华为 WATCH GT 4", "小米 Watch S3")))
        // Three indicators for the three non-blank images.
        assertEquals(3, watch.findViewById<ViewGroup>(R.id.banner_indicators).childCount)
        val banner = watch.findViewById<ViewPager>(R.id.watch_banner)
        // 5 pages for 3 images, 3 + 2, with the first image at index 1.
        assertEquals(5 to 1, banner.adapter!!.count to banner.currentItem)
        assertEquals("首次连接", text(watch, R.id.watch_connection_status))

        tap(watch.findViewById(R.id.watch_connection_action))
        // The default gateway cannot connect and says so in a toast.
        assertEquals("暂不支持连接手表", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun watchScreenShowsEachStateTheWatchReportsAndSendsItsCommands() {
        val device = TestWatch()
        // The default gateway is saved and restored in finally, so later tests get it back.
        val plain = WatchConnectionDependencies.gateway
        WatchConnectionDependencies.gateway = device
        try {
            val watch = watchScreen()
            // Opening the screen sends the stored auto-start setting, true at first.
            assertEquals(listOf("autoStart true"), device.commands)
            tap(watch.findViewById(R.id.watch_auto_start))
            // The toggle is saved as well as sent as "autoStart false".
            assertFalse(WatchConnectionSettings.autoStartEnabled(watch))
            tap(watch.findViewById(R.id.watch_refresh))
            tap(watch.findViewById(R.id.watch_connection_action))
            assertEquals(listOf("autoStart true", "autoStart false", "search", "connect"), device.commands)

            // Each state goes through the LiveData, and idle lets the screen's observer apply it.
            device.state.value = WatchConnectionState.Connecting
            idle()
            assertEquals("连接中…", text(watch, R.id.watch_connection_status))
            assertFalse(watch.findViewById<View>(R.id.watch_connection_action).isEnabled)
            device.state.value = WatchConnectionState.Failed("蓝牙未开启")
            idle()
            assertEquals("蓝牙未开启", text(watch, R.id.watch_connection_status))
            assertEquals("连接手表", text(watch, R.id.watch_connection_action))
            device.state.value = WatchConnectionState.Connected("华为 WATCH GT 4")
            idle()
            assertEquals("华为 WATCH GT 4", text(watch, R.id.watch_device_name))
            assertEquals("已连接", text(watch, R.id.watch_connection_status))
            assertFalse(watch.findViewById<View>(R.id.watch_refresh).isShown)

            // Unpairing asks for confirmation, naming the connected device.
            tap(watch, "解除配对")
            val confirm = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(texts(confirm.window!!.decorView).contains("确定与 华为 WATCH GT 4 解除配对吗？"))
            tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE))
            assertEquals("unpair", device.commands.last())
            device.state.value = WatchConnectionState.Disconnected
            idle()
            assertEquals("首次连接", text(watch, R.id.watch_connection_status))
            assertTrue(watch.findViewById<View>(R.id.watch_refresh).isShown)
        } finally {
            WatchConnectionDependencies.gateway = plain
        }
    }
}
