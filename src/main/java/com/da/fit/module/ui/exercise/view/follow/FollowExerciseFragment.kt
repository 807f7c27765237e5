/*
 * Runs a guided follow-along workout screen. It loads each group's action detail one request at a
 * time, then drives a 100 ms main-thread ticker that counts reps or seconds, speaks cues through
 * FollowSpeech, and moves through the intro, countdown, active, rest and submitting phases. Each
 * finished round is posted to the server. All progress lives in the FollowWorkout object, which is
 * saved as JSON in onSaveInstanceState and restored in a paused state in initView, along with the
 * load cursor and the announcement flags. Network replies arrive through ViewModel observers
 * guarded by requestInFlight, verifying and memberRequesting, so a reply is acted on only when the
 * fragment is waiting for it.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.TrainingRestSettings
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.time.TimeUtils
import com.da.fit.common.view.textview.CountDownAnimationView
import com.da.fit.databinding.FragmentFollowExerciseBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.FollowExerciseActionDialog
import com.da.fit.module.dialog.FollowExerciseVipDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.InputCountOffDialog
import com.da.fit.module.dialog.LoadingDialog
import com.da.fit.module.dialog.TtsVoiceDownloadDialog
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.exercise.adapter.FollowCountProgressAdapter
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean
import com.da.fit.module.ui.exercise.bean.FollowExerciseActionItem
import com.da.fit.module.ui.exercise.view.finish.ExerciseFinishActivity
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.google.gson.Gson
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 跟练模式页面。
 *
 * 计数、暂停、重训、切换结果、提交重试等状态都保存在 [FollowWorkout] 中，
 * 并在 onSaveInstanceState 时序列化，重建后恢复。
 */
class FollowExerciseFragment : BaseLifeCycleFragment<ExerciseViewModel, FragmentFollowExerciseBinding>() {

    companion object {
        /**
         * Passed to workout.requiresMembership in ensureMemberAccess. When that check is true and
         * the known status is not a member, resuming is blocked and the VIP dialog is shown.
         */
        private const val FREE_FOLLOW_GROUP_COUNT = 2

        /**
         * id 动作库id
         * workdayName 动作库名称
         * groupIds groupId列表
         * fitTime 锻炼时长 单位秒
         */
        fun getInstance(extras: Bundle): FollowExerciseFragment {
            return FollowExerciseFragment().apply {
                // The extras are copied into a new Bundle, so later changes the caller makes to
                // its own Bundle do not change this fragment's arguments.
                arguments = Bundle(extras)
            }
        }
    }

    /**
     * Main-looper handler for the ticker. Every resume and every tick removes pending ticker
     * callbacks before posting, so at most one tick chain is scheduled.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val progressAdapter = FollowCountProgressAdapter()
    /**
     * Non-null only while a countdown overlay is attached to actionCountFl. renderProgress hides
     * the count views while it is set and the workout is not paused.
     */
    internal var countdownView: CountDownAnimationView? = null
    internal lateinit var speech: FollowSpeech
    /**
     * Holds all training progress. initView replaces the whole object with the JSON-restored copy,
     * so other code must read it through this field and not keep its own reference.
     */
    internal var workout = FollowWorkout()
    private var groupIds = intArrayOf()
    /**
     * Kept from onCreate until initView reads the saved flags, the load cursor and the serialized
     * workout from it.
     */
    private var restoredState: Bundle? = null
    /**
     * Becomes true the first time resumeWorkout actually starts. After that the preparation
     * announcements stop and the button label changes from start to continue.
     */
    private var hasStarted = false
    /**
     * Flips to true once every id in groupIds has been fetched and added to the workout.
     */
    private var loaded = false
    /**
     * Position in groupIds of the next group to request. It is saved so a rebuilt fragment
     * continues loading where it stopped.
     */
    private var loadIndex = 0
    /**
     * Elapsed-realtime timestamp of the previous tick. It is reset on resume and when a countdown
     * ends, so time spent paused or counting down is not charged to the action.
     */
    private var lastTick = 0L
    /**
     * Set in onResume and cleared in onPause. The ticker, countdown, dialogs and spoken cues all
     * check it, so nothing advances while the screen is hidden.
     */
    internal var foreground = false
    internal var viewReady = false
    /**
     * Becomes true when FollowSpeech reports an engine, when a downloaded voice installs, or when
     * the voice prompt is closed with its icon. resumeWorkout refuses to start until then.
     */
    internal var speechReady = false
    /**
     * Two-step preparation announcement. This flag marks the preparing line as spoken,
     * preparedAnnounced marks the ready line as spoken, and preparationSpeaking blocks re-entry
     * while the first line is still playing.
     */
    private var preparationAnnounced = false
    private var preparedAnnounced = false
    private var preparationSpeaking = false
    private var voiceDownloadDialog: TtsVoiceDownloadDialog? = null
    private var voicePromptDialog: HintConfirmDialog? = null
    private var preparationLoading: LoadingDialog? = null
    private var exitDialog: HintConfirmDialog? = null
    private var vipDialog: FollowExerciseVipDialog? = null
    private var intervalGuide: FollowIntervalGuideView? = null
    /**
     * Null means the status is unknown. ensureMemberAccess then requests it and defers the start
     * instead of deciding.
     */
    private var isMember: Boolean? = null
    /**
     * Stops duplicate user-info requests and tells the observer and requestFail that the reply
     * belongs to a membership lookup.
     */
    private var memberRequesting = false
    /**
     * When set, a successful membership reply resumes the workout that ensureMemberAccess
     * deferred.
     */
    private var pendingMemberStart = false
    /**
     * Set when the VIP page is opened from the dialog, so onResume discards the old status and
     * checks membership again.
     */
    private var refreshMemberOnResume = false
    /**
     * Shared by loading, submission and verification requests. Observers ignore replies unless it
     * is set, and it stops a second request from starting.
     */
    private var requestInFlight = false
    /**
     * Sends the next action-detail reply to reconcileSubmission instead of the loading path.
     */
    private var verifying = false
    /**
     * Set while the last count or last second is being spoken. It freezes tickAction until the
     * speech callback settles the action, and pauseWorkout clears it.
     */
    private var finishingAction = false
    /**
     * Stops finishTraining and returnToFollowExercise from running again once the finish screen
     * has been launched.
     */
    private var leavingFollow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only stored here. Views do not exist yet, so restoring happens in initView.
        restoredState = savedInstanceState
    }

    override fun initView() {
        viewReady = true
        // These flags are read before anything renders, so the button label and
        // announcePreparation see the restored values.
        hasStarted = restoredState?.getBoolean("follow_started") ?: false
        preparationAnnounced =
            restoredState?.getBoolean("follow_preparing_announced") ?: false
        preparedAnnounced = restoredState?.getBoolean("follow_prepared_announced") ?: false
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.followHeaderCl)

        val args = arguments
        groupIds = args?.getIntArray("groupIds") ?: intArrayOf()
        // fitTime arrives in seconds and is converted to milliseconds; for example, 90 gives a
        // totalMs of 90000. A restored workout below replaces this value.
        workout.totalMs = (args?.getInt("fitTime") ?: 0) * 1000L
        restoredState?.getString("follow_state")?.let {
            // A malformed saved JSON is swallowed by runCatching. The fresh workout is kept and
            // loading starts again from index 0.
            runCatching { Gson().fromJson(it, FollowWorkout::class.java) }.getOrNull()?.let { restored ->
                workout = restored
                // restTotalMs is raised to at least restMs, so the rest progress bar's max is
                // never below its progress.
                workout.restTotalMs = workout.restTotalMs.coerceAtLeast(workout.restMs)
                // Forced paused because no ticker runs after recreation; the user has to resume
                // explicitly.
                workout.paused = true
                // The load state is taken only when the workout itself was restored, which keeps
                // the cursor matched to the blocks already added.
                loaded = restoredState?.getBoolean("loaded") ?: false
                loadIndex = restoredState?.getInt("loadIndex") ?: 0
            }
        }
        // Falls back to the default title when the name is missing or blank.
        mViewBinding.planNameTv.text = args?.getString("workdayName").orEmpty().ifBlank { "跟练" }
        mViewBinding.groupProgressRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.groupProgressRv.adapter = progressAdapter
        // Availability reports are ignored once the view is gone. With an engine, speech becomes
        // ready and the preparation line is attempted; without one, the user is asked to download
        // a voice.
        speech = FollowSpeech(requireContext()) { available ->
            if (!viewReady) return@FollowSpeech
            if (available) {
                speechReady = true
                renderProgress()
                announcePreparation()
            } else {
                showDefaultVoicePrompt()
            }
        }

        // One button with a fixed priority: retry loading, show completion, verify a pending
        // submission, resume, then pause. For example, while a submission is pending a tap only
        // verifies and never pauses or resumes.
        mViewBinding.pauseLl.setOnClickListener {
            when {
                !loaded -> if (!requestInFlight) loadNext()
                workout.phase == FollowPhase.END -> showCompletionPage()
                workout.pendingSubmission || workout.phase == FollowPhase.ERROR -> verifySubmission()
                workout.paused -> resumeWorkout()
                else -> pauseWorkout()
            }
        }
        mViewBinding.backImg.setOnClickListener { onBackPressed() }
        // Pauses before opening the action detail page, so the ticker and speech stop while this
        // screen is covered.
        mViewBinding.actionGuideLl.setOnClickListener {
            val guideAction = workout.action() ?: return@setOnClickListener
            pauseWorkout()
            startActivity(
                Intent(requireContext(), ActionDetailNewActivity::class.java)
                    .putExtra("id", guideAction.actionId)
            )
        }
        mViewBinding.root.findViewById<View>(R.id.settingImg).setOnClickListener {
            pauseWorkout()
            startActivity(Intent(requireContext(), FollowExerciseSettingsActivity::class.java))
        }
        // Previous and next move by one round and cross into adjacent non-empty blocks at the
        // ends.
        mViewBinding.previousActionImg.setOnClickListener { switchRelative(-1) }
        mViewBinding.nextActionImg.setOnClickListener { switchRelative(1) }
        mViewBinding.nextActionCl.setOnClickListener { switchRelative(1) }
        mViewBinding.switchActionLl.setOnClickListener { showActions() }
        mViewBinding.followCompleteContent.completeTrainingTv.setOnClickListener { finishTraining() }
        mViewBinding.followCompleteContent.returnFollowExerciseTv.setOnClickListener { returnToFollowExercise() }
        initIntervalControls()
        // Renders the empty or restored state at once. initData then starts loading or refreshes
        // membership.
        render()
    }

    private fun showDefaultVoicePrompt() {
        // Returns early so a second prompt never stacks over an open prompt or download dialog.
        if (!viewReady || voicePromptDialog?.isShowing == true || voiceDownloadDialog?.isShowing == true) return
        val activity = activity ?: return
        val dialog = HintConfirmDialog(
            activity, "语音引擎提示", "当前系统没有默认引擎，请下载默认语音包", "取消", "下载"
        )
        dialog.setCanceledOnTouchOutside(false)
        // Not cancelable, so the user must choose cancel, download or the close icon.
        dialog.setCancelable(false)
        dialog.setOnClickConfirm(DefaultVoicePromptListener(dialog, this))
        dialog.show()
        // Closing through the icon sets speechReady without an engine, so the workout can still
        // start without a working voice.
        dialog.findViewById<View>(R.id.closeImg).setOnClickListener {
            dialog.dismiss()
            speechReady = true
            renderProgress()
        }
        voicePromptDialog = dialog
    }

    internal fun fetchAndDownloadDefaultVoice() {
        // Fetches the voice list asynchronously. The result is dropped if the view or activity has
        // gone away in the meantime.
        TtsVoiceManager.fetchVoices { voices, message ->
            if (!viewReady || activity == null) return@fetchVoices
            // Prefers the first male voice, otherwise the first voice of any gender. An empty list
            // shows the message and reopens the prompt.
            val voice = voices.firstOrNull { it.gender == TtsVoiceManager.GENDER_MALE } ?: voices.firstOrNull()
            if (voice == null) {
                ToastUtil.showToast(requireContext(), message ?: "暂无可下载的语音包")
                showDefaultVoicePrompt()
                return@fetchVoices
            }
            voiceDownloadDialog = TtsVoiceDownloadDialog(
                requireActivity(), voice
            ) { installedVoice ->
                if (!viewReady) return@TtsVoiceDownloadDialog
                // The voice id is written to preferences before applySettings runs, so it stays
                // saved even when installation reports failure.
                FollowPreferences.voice = installedVoice.voice.voiceId
                speech.applySettings(installedVoice.voice.voiceId).let { installed ->
                    if (installed) {
                        speechReady = true
                        renderProgress()
                    } else {
                        ToastUtil.showToast(requireContext(), "语音包安装失败")
                        showDefaultVoicePrompt()
                    }
                }
            }.also { it.show() }
        }
    }

    override fun initData() {
        // A restored, already-loaded workout skips network loading but still re-fetches
        // membership, because isMember is not saved.
        if (!loaded) loadNext() else {
            render()
            requestMemberStatus()
        }
    }

    override fun initDataObserver() {
        // Handles both loading and verification replies. A null value, or a reply nobody is
        // waiting for, is ignored.
        mViewModel.mExerciseActionInfo.observe(viewLifecycleOwner) {
            if (it == null || !requestInFlight) return@observe
            // Cleared before branching, so the loadNext call below can send the next request.
            requestInFlight = false
            // A failed code stops loading or verification and pauses. The button then offers a
            // retry because requestInFlight is false.
            if (it.code != 200) {
                dismissPreparationLoading()
                pauseWorkout()
                return@observe
            }
            if (verifying) {
                verifying = false
                reconcileSubmission(it.data)
            } else if (!loaded) {
                // Adds the group under the id it was requested for, then requests the next one, so
                // groups are fetched strictly in order.
                workout.add(it.data, groupIds[loadIndex])
                loadIndex++
                loadNext()
            }
        }
        mViewModel.finishOneGroupInfo.observe(viewLifecycleOwner) {
            // Accepted only while a submission is pending and not being verified, so a
            // verification reply never counts as a commit.
            if (it == null || !workout.pendingSubmission || !requestInFlight || verifying) return@observe
            requestInFlight = false
            if (it.code == 200) onRoundCommitted() else submissionFailed()
        }
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) {
            if (it == null || !memberRequesting) return@observe
            memberRequesting = false
            if (it.code != 200) {
                if (pendingMemberStart) {
                    ToastUtil.showToast(requireContext(), "会员状态获取失败，请稍后重试")
                }
                return@observe
            }
            // A value of 0 means not a member; any other value counts as a member.
            val member = it.data.isMember != 0
            isMember = member
            // Retries the start that ensureMemberAccess deferred. resumeWorkout checks membership
            // again, this time with the known status.
            if (pendingMemberStart) {
                pendingMemberStart = false
                resumeWorkout()
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissPreparationLoading()
        // When a membership lookup is outstanding, the failure is attributed to it and no other
        // request state is reset.
        if (memberRequesting) {
            memberRequesting = false
            if (pendingMemberStart) {
                ToastUtil.showToast(requireContext(), "会员状态获取失败，请稍后重试")
            }
            return
        }
        requestInFlight = false
        verifying = false
        // A failed submission moves to the error state, so the next tap verifies. Any other
        // failure just pauses.
        if (workout.pendingSubmission) submissionFailed() else pauseWorkout()
    }

    /**
     * Loads group details one at a time. Each call either reports missing ids, finishes loading
     * once the cursor passes the end, or requests groupIds[loadIndex] and waits for the observer
     * to call it again.
     */
    private fun loadNext() {
        if (groupIds.isEmpty()) {
            dismissPreparationLoading()
            mViewBinding.nextActionHintTv.text = "缺少训练数据，请重新进入跟练"
            return
        }
        if (loadIndex >= groupIds.size) {
            loaded = true
            dismissPreparationLoading()
            // Once all blocks exist, selects the starting round from index 0. It then renders,
            // checks membership, may show the interval guide and speaks the ready line.
            workout.selectNext(0)
            render()
            requestMemberStatus()
            showIntervalGuideIfNeeded()
            announcePreparation()
            return
        }
        requestInFlight = true
        // The loading dialog is shown only in the foreground; onResume shows it later if loading
        // is still running.
        if (foreground) showPreparationLoading()
        mViewBinding.nextActionHintTv.text = "正在加载动作 ${loadIndex + 1}/${groupIds.size}"
        mViewModel.getExerciseActionDetail(groupIds[loadIndex])
        // Speaks the preparing line on the first request. Later calls return early because that
        // line was already announced or is still playing.
        announcePreparation()
    }

    private fun showPreparationLoading() {
        // Shown at most once while loading in the foreground. The field stays non-null until
        // dismissPreparationLoading clears it.
        if (!viewReady || !foreground || loaded || preparationLoading != null) return
        preparationLoading = LoadingDialog(requireContext()).apply {
            setCancelable(false)
            show("正在准备本次训练动作…")
        }
    }

    private fun dismissPreparationLoading() {
        preparationLoading?.dismiss()
        preparationLoading = null
    }

    /**
     * Two-stage voice cue before the first start. The first call speaks the preparing line and
     * re-enters from its completion callback, and once loading is done that re-entry speaks the
     * ready line. For example, if loading finishes while the first line is still playing,
     * loadNext's call is blocked by preparationSpeaking and the callback delivers the ready line
     * instead.
     */
    internal fun announcePreparation() {
        // Nothing is spoken in these cases: after the start, after the ready line, while the exit
        // dialog is open, at the end, or when loading stopped with no request in flight.
        if (!viewReady || !foreground || !speechReady || hasStarted || preparedAnnounced ||
            preparationSpeaking || groupIds.isEmpty() ||
            workout.phase == FollowPhase.END || exitDialog?.isShowing == true ||
            (!loaded && !requestInFlight)
        ) return
        when {
            !preparationAnnounced -> {
                preparationAnnounced = true
                preparationSpeaking = true
                speech.speak("正在准备本次训练动作") {
                    preparationSpeaking = false
                    announcePreparation()
                }
            }
            loaded -> {
                preparedAnnounced = true
                speech.speak("准备完成，点击下方按钮开始跟练")
            }
        }
    }

    /**
     * Starts or continues the workout. It returns unchanged unless the screen is in the
     * foreground, all groups are loaded, speech is ready, no submission or interval guide is
     * pending, and membership allows it. The prefix is spoken before the prompt and carries the
     * done or rest-finished lines.
     */
    private fun resumeWorkout(prefix: String = "") {
        if (!foreground || !loaded || !speechReady || workout.pendingSubmission ||
            intervalGuide != null || !ensureMemberAccess()
        ) return
        val target = workout.action() ?: return
        // A target of zero or less could never be counted toward, so the user is asked to switch
        // actions instead.
        if (FollowWorkout.target(target) <= 0) {
            ToastUtil.showToast(requireContext(), "当前动作次数或时长无效，请切换动作")
            return
        }
        workout.paused = false
        hasStarted = true
        // Restarting the tick clock here keeps the time spent paused out of every accumulator.
        lastTick = SystemClock.elapsedRealtime()
        speech.applySettings()
        // The remaining step is rest when the phase is already REST, or when the workout was
        // paused during intro or countdown that led back into rest. resumePhase records this so
        // beginCountdown can pick its spoken suffix.
        val restRemaining = workout.phase == FollowPhase.REST ||
            (workout.phase in listOf(FollowPhase.INTRO, FollowPhase.COUNTDOWN) &&
                workout.resumePhase == FollowPhase.REST)
        workout.resumePhase = if (restRemaining) FollowPhase.REST else FollowPhase.ACTIVE
        // Rest resumes directly without a new countdown, and the timer continues from restMs.
        if (restRemaining) {
            cancelCountdown()
            workout.phase = FollowPhase.REST
            speech.speak("继续休息")
        } else {
            workout.phase = FollowPhase.INTRO
            // generic means the action has not begun (no reps and no time), so the full prompt
            // with group and target is spoken. Otherwise a short continue line is used. For
            // example, a 12-rep action in round 2 at count 0 announces its name, the spoken label
            // for group 2 and 12 reps.
            val generic = workout.count <= 0 && workout.actionMs <= 0L
            val prompt = if (generic) {
                "${target.actionName}，准备开始" +
                    "${FollowWorkout.spokenGroupLabel(workout.round()?.number ?: 1)}，" +
                    "${spokenTarget(target)}。保持节奏"
            } else {
                "${target.actionName}，准备继续"
            }
            // The countdown begins only after the prompt finishes speaking. Until then, ticks in
            // INTRO add only to total time.
            speech.speak("$prefix$prompt") { beginCountdown() }
        }
        // Any queued tick is removed before posting, so two tick chains never run together.
        handler.removeCallbacks(ticker)
        handler.postDelayed(ticker, 100L)
        updateKeepScreenOn()
        render()
    }

    /** 返回false表示已展示会员拦截或正在等待会员确认，此时不能继续跟练。 */
    private fun ensureMemberAccess(): Boolean {
        val status = isMember
        // An unknown status pauses the workout, requests the status and remembers the start, so
        // the membership observer resumes once the answer arrives.
        if (status == null) {
            pauseWorkout()
            pendingMemberStart = true
            requestMemberStatus()
            ToastUtil.showToast(requireContext(), "正在确认会员状态，请稍后")
            return false
        }
        // Known members pass straight through, as do workouts for which requiresMembership returns
        // false for the free count.
        if (!workout.requiresMembership(FREE_FOLLOW_GROUP_COUNT) || status) return true
        pauseWorkout()
        pendingMemberStart = false
        showVipDialog()
        return false
    }

    private fun requestMemberStatus() {
        // Only one user-info request at a time. Its reply is recognised through memberRequesting.
        if (memberRequesting || !viewReady) return
        memberRequesting = true
        mViewModel.getAppUserInfo()
    }

    private fun showVipDialog() {
        if (!viewReady || !foreground || vipDialog?.isShowing == true) return
        pauseWorkout()
        vipDialog = FollowExerciseVipDialog(requireContext()) {
            // Marks that membership must be read again in onResume when the VIP page returns.
            refreshMemberOnResume = true
            val context = requireContext()
            context.startActivity(Intent(context, VipInfoActivity::class.java).putExtra("type", 6))
        }.also { it.show() }
    }

    /**
     * Runs the 3-second visual countdown after the intro speech. If the workout was paused or
     * hidden in the meantime, it does nothing and leaves the phase for the next resume.
     */
    private fun beginCountdown() {
        if (!viewReady || workout.paused || !foreground) return
        workout.phase = FollowPhase.COUNTDOWN
        // Removes any previous overlay first, so two countdown views are never stacked.
        cancelCountdown()
        // The spoken countdown is used only when usesPiper is true; otherwise only the animation
        // shows.
        val speaks = speech.usesPiper()
        if (speaks) {
            val suffix = if (workout.resumePhase == FollowPhase.REST) "继续休息" else "开始"
            speech.speak("三秒，二秒，一秒，$suffix")
        }
        val countdown = CountDownAnimationView(requireContext()).apply {
            setTextSize(90f)
            setLastTextSizeSp(70f)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        countdownView = countdown
        mViewBinding.actionCountFl.addView(
            countdown, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        countdown.setOnTimeDownListener(CountDownAnimationView.DownTimeWatcher {
            // On completion the overlay is removed and the phase becomes ACTIVE. lastTick is reset
            // so countdown time is not counted toward the action.
            if (!viewReady || workout.paused) return@DownTimeWatcher
            cancelCountdown()
            workout.phase = FollowPhase.ACTIVE
            lastTick = SystemClock.elapsedRealtime()
            renderProgress()
        })
        countdown.downSecond(3)
        renderProgress()
    }

    /**
     * Detaches the listener before cancelling, so a cancelled countdown cannot trigger the ACTIVE
     * transition. Removal from the layout is skipped once the view is destroyed.
     */
    internal fun cancelCountdown() {
        countdownView?.let {
            it.setOnTimeDownListener(null)
            it.cancel()
            it.clearAnimation()
            if (viewReady) mViewBinding.actionCountFl.removeView(it)
        }
        countdownView = null
    }

    /**
     * Advances the active action by delta milliseconds. Time actions count seconds toward the
     * target and speak periodic cues. Rep actions add one rep each time repMs reaches the count
     * interval. Both add delta to the action time and to the current block's elapsed time, which
     * submitRound later sends as fitTime.
     */
    private fun tickAction(delta: Long) {
        // 最后一次计次或读秒的语音播放期间，数量暂时停住；播放结束回调会结算本动作。
        if (finishingAction) return
        val action = workout.action() ?: return
        val target = FollowWorkout.target(action)
        workout.actionMs += delta
        workout.block()?.let { it.elapsedMs += delta }
        val timeAction = FollowWorkout.isTime(action)
        if (timeAction) {
            // Whole seconds left, rounded down. For example, a 30-second target with actionMs
            // 12500 gives elapsed 12 and remaining 18.
            val remaining = (target - workout.actionMs / 1000L).toInt().coerceAtLeast(0)
            val elapsed = (workout.actionMs / 1000L).toInt()
            if (remaining == 0) {
                // At zero remaining, finishing is handed to finishActionWithSpeech and queued so
                // it plays after any pending cue.
                finishActionWithSpeech(if (speech.usesPiper()) "0秒" else "0", queued = true)
                return
            }
            // lastTimeCue stops the same elapsed second from producing a prompt on every 100 ms
            // tick.
            if (workout.lastTimeCue != elapsed) {
                workout.lastTimeCue = elapsed
                FollowWorkout.timePrompt(
                    action, elapsed, FollowPreferences.secondsInterval,
                    FollowPreferences.minutesInterval
                )?.let { prompt ->
                    val text = if (remaining <= 10 && speech.usesPiper()) "${prompt}秒" else prompt
                    // In the last ten seconds, cues go through speakQueued and get a seconds
                    // suffix when usesPiper is true; earlier cues go through speak.
                    if (remaining <= 10) speech.speakQueued(text) else speech.speak(text)
                }
            }
        } else {
            workout.repMs += delta
            // countInterval is in seconds and may be fractional; for example, 1.5 gives 1500 ms
            // per rep.
            val interval = (FollowPreferences.countInterval * 1000).toLong()
            // The second condition lets an action already at its target, such as one paused during
            // its final cue, finish on the next tick without adding a rep.
            if (workout.repMs >= interval || workout.count >= target) {
                // The overshoot carries into the next rep so counting does not drift. For example,
                // an interval of 1500 with repMs 1620 leaves 120.
                workout.repMs = (workout.repMs - interval).coerceAtLeast(0L)
                if (workout.count < target) workout.count++
                val count = if (speech.usesPiper()) "${workout.count}次" else workout.count.toString()
                if (workout.count >= target) {
                    // Reaching the target speaks the last number and settles the action when that
                    // speech ends.
                    finishActionWithSpeech(count, queued = speech.usesPiper())
                } else if (speech.usesPiper()) {
                    speech.speakQueued(count)
                } else {
                    speech.speak(count)
                }
            }
        }
    }

    // 最后计数/读秒播报结束后再结算当前动作。
    private fun finishActionWithSpeech(text: String, queued: Boolean = false) {
        // Re-entry is ignored while a finish is pending. The completion lambda settles the action
        // only if the workout is not paused and the view still exists. A pause during the last cue
        // therefore leaves the action at its target, and it finishes on the first tick after
        // resume.
        if (finishingAction) return
        finishingAction = true
        val complete = {
            finishingAction = false
            if (!workout.paused && viewReady) finishAction()
        }
        if (queued) speech.speakQueued(text, complete) else speech.speak(text, complete)
    }

    /**
     * Marks the current action finished. It then moves to the next action of the round and keeps
     * running, or at the end of the round submits it when canSubmitRound allows, or otherwise
     * advances without committing.
     */
    private fun finishAction() {
        val round = workout.round() ?: return
        workout.markChildFinished()
        if (workout.actionIndex < round.actions.lastIndex) {
            workout.actionIndex++
            workout.resetAction()
            workout.phase = FollowPhase.READY
            render()
            // resumeWorkout re-checks every start condition and speaks the next action's prompt
            // before its countdown.
            resumeWorkout()
        } else if (workout.canSubmitRound()) {
            submitRound()
        } else {
            advanceAfterRound(false)
        }
    }

    /**
     * Posts a finished round. A round that needs no submission advances using its current complete
     * flag, and invalid ids pause with a message. Otherwise the round becomes SUBMITTING with
     * pendingSubmission set, and finishOneGroupInfo or requestFail settles it.
     */
    internal fun submitRound() {
        val block = workout.block() ?: return
        val round = workout.round() ?: return
        if (requestInFlight) return
        if (!workout.needsSubmission()) {
            advanceAfterRound(round.complete)
            return
        }
        if (block.groupId <= 0 || round.actions.any { it.userFitDayActionId <= 0 }) {
            pauseWorkout()
            ToastUtil.showToast(requireContext(), "动作组参数无效，无法提交")
            return
        }
        // For block types 1, 4, 5 and 6, pendingBaseline holds the block's completed-round count
        // before this submission; for other types it is 0. reconcileSubmission treats a server
        // actualGroupCount above it as proof the round was recorded. For example, with 2 rounds
        // complete the baseline is 2, and a server count of 3 verifies.
        workout.pendingBaseline = if (block.type in listOf("1", "4", "5", "6")) {
            block.rounds.count { it.complete }
        } else {
            0
        }
        workout.pendingSubmission = true
        workout.phase = FollowPhase.SUBMITTING
        requestInFlight = true
        // completeActionCount is the time target for timed actions and groupActionCount otherwise.
        // Weight fields are added only when they are not blank.
        val children = round.actions.map {
            hashMapOf<String, Any>(
                "userFitDayActionId" to it.userFitDayActionId,
                "completeActionCount" to
                    if (FollowWorkout.isTime(it)) FollowWorkout.target(it) else it.groupActionCount,
                "groupActionCount" to it.groupActionCount
            ).apply {
                it.weight?.takeIf { value -> value.isNotBlank() }?.let { value ->
                    put("actualWeight", value)
                }
                it.weightRemake?.takeIf { value -> value.isNotBlank() }?.let { value ->
                    put("actualWeightRemake", value)
                }
            }
        }
        // fitTime is the block's elapsed active time in whole seconds, rounded down.
        mViewModel.finishOneGroup(
            hashMapOf(
                "userFitDayGroupId" to block.groupId,
                "fitTime" to (block.elapsedMs / 1000L).toInt(),
                "actionList" to children
            )
        )
        // Rendering now switches the button to its submitting label.
        render()
    }

    /**
     * pendingSubmission stays true, so the next button tap asks the server before anything is
     * resubmitted.
     */
    private fun submissionFailed() {
        workout.phase = FollowPhase.ERROR
        pauseWorkout()
        mViewBinding.nextActionHintTv.text = "提交未确认，点击核对后重试"
    }

    /**
     * Re-fetches the group detail to learn whether the last submission reached the server. The
     * observer sends the reply to reconcileSubmission.
     */
    private fun verifySubmission() {
        if (requestInFlight || !workout.pendingSubmission) return
        verifying = true
        requestInFlight = true
        mViewModel.getExerciseActionDetail(workout.block()?.groupId ?: return)
    }

    /**
     * Every relevant action must appear on the server with actualGroupCount above pendingBaseline.
     * For block type 4 only the first action is checked, and an action missing from the server
     * list fails verification.
     */
    private fun reconcileSubmission(detail: ExerciseActionDetailBean) {
        val round = workout.round() ?: return
        val server = detail.fitDayGroupAppVo.actionList
        val verified = if (workout.block()?.type == "4") {
            round.actions.take(1)
        } else {
            round.actions
        }.all { action ->
            server.find { it.userFitDayActionId == action.userFitDayActionId }
                ?.let { it.actualGroupCount > workout.pendingBaseline } == true
        }
        // If unconfirmed, the pending flag is cleared and the phase set to READY, so confirming
        // the dialog can submit again through SubmitConfirmListener.
        if (verified) onRoundCommitted() else {
            workout.pendingSubmission = false
            workout.phase = FollowPhase.READY
            val dialog = HintConfirmDialog(
                requireContext(), "重试提交", "服务器尚未记录本组，是否重新提交？",
                "取消", "重试"
            )
            dialog.setOnClickConfirm(SubmitConfirmListener(dialog, this))
            dialog.show()
        }
    }

    private fun onRoundCommitted() = advanceAfterRound(true)

    /**
     * Closes a round and moves on. committed marks the round complete. The rest length comes from
     * the last action's groupRest through TrainingRestSettings, and the spoken summary depends on
     * completeness and whether this was the last group. When workout.advance() reports nothing
     * left, the run ends; otherwise rest begins or the next action starts at once.
     */
    private fun advanceAfterRound(committed: Boolean) {
        val block = workout.block() ?: return
        val round = workout.round() ?: return
        workout.pendingSubmission = false
        if (committed) round.complete = true
        // In replay, the last group is simply the final index. Otherwise a round counts as last
        // when every later round is already complete, so earlier incomplete rounds do not affect
        // it.
        val lastGroup = if (workout.replay) {
            workout.roundIndex == block.rounds.lastIndex
        } else {
            block.rounds.drop(workout.roundIndex + 1).all { it.complete }
        }
        // Negative rest values are clamped to 0 before the settings lookup.
        val interval = round.actions.last().groupRest.coerceAtLeast(0)
        val rest = TrainingRestSettings.secondsAfterGroup(interval, lastGroup)
        val label = if (block.type == "4") "超级组" else round.actions.last().actionName
        val done = if (round.complete) {
            if (lastGroup) "$label 完成，做得很棒" else "${FollowWorkout.spokenGroupLabel(round.number)}完成"
        } else {
            "本组有跳过动作，未记录完成"
        }
        // The pause state is captured before advance so that a pause during submission keeps the
        // workout paused afterwards.
        val wasPaused = workout.paused
        // A false return means there is no next round. Replay ends paused with a spoken line; a
        // normal run shows the completion panel when in the foreground.
        if (!workout.advance()) {
            render()
            if (workout.replay) {
                pauseWorkout()
                if (foreground) speech.speak("本次重新跟练完成，做得很棒")
            } else {
                if (foreground) {
                    showCompletionPage()
                    speech.speak("本次跟练结束，辛苦了")
                }
            }
            return
        }
        // Rest is started even for 0 seconds, and the phase then goes straight to READY.
        workout.startRest(rest, lastGroup)
        workout.phase = if (rest > 0) FollowPhase.REST else FollowPhase.READY
        val next = if (lastGroup) {
            "下一个动作，${workout.action()?.actionName}"
        } else {
            "稍后进行${workout.action()?.actionName}${FollowWorkout.spokenGroupLabel(workout.round()?.number ?: 1)}"
        }
        // For example, 60 seconds of rest after a non-final group joins the group-done line, the
        // 60-second rest and the upcoming action and group.
        workout.restAnnouncement = "$done，休息${rest}秒。$next"
        // Stays paused if it was paused before or the screen is hidden; in that case nothing is
        // spoken until the user resumes.
        workout.paused = wasPaused || !foreground
        render()
        if (!workout.paused) {
            // With no rest the next action starts at once, and its prompt is prefixed by the done
            // line.
            if (rest > 0) speech.speak(workout.restAnnouncement)
            else resumeWorkout("$done，")
        }
    }

    /**
     * Stops everything that moves: the countdown, the ticker, speech and the screen-on flag. It
     * checks speech initialization and viewReady, so it can run before speech exists or after the
     * view is destroyed.
     */
    private fun pauseWorkout() {
        preparationSpeaking = false
        workout.paused = true
        cancelCountdown()
        // Clearing finishingAction lets the next tick re-trigger an action that was waiting for
        // its final cue.
        finishingAction = false
        handler.removeCallbacks(ticker)
        if (::speech.isInitialized) speech.stop()
        if (viewReady) {
            updateKeepScreenOn()
            renderProgress()
        }
    }

    /**
     * Back first closes the interval guide. Otherwise it pauses and asks for confirmation, and
     * confirming finishes the host activity.
     */
    fun onBackPressed() {
        if (intervalGuide != null) {
            dismissIntervalGuide()
            return
        }
        if (!isAdded || exitDialog?.isShowing == true) return
        pauseWorkout()
        val dialog = HintConfirmDialog(requireContext(), "结束跟练", "是否结束跟练模式？", "继续", "结束")
        dialog.setOnClickConfirm { requireActivity().finish() }
        dialog.show()
        exitDialog = dialog
    }

    // 在当前动作组内前后切换一组，越过首尾时切到相邻的非空动作组。
    private fun switchRelative(offset: Int) {
        // Blocked while loading and while a submission awaits confirmation.
        if (!loaded || workout.pendingSubmission) return
        val rounds = workout.block()?.rounds ?: return
        val targetIndex = workout.roundIndex + offset
        if (targetIndex in rounds.indices) {
            switchRound(targetIndex)
            return
        }
        // Scans outward for the nearest block with rounds. Moving past the last block ends the
        // run; moving before the first does nothing.
        val targetBlock = if (offset > 0) {
            (workout.blockIndex + 1 until workout.blocks.size).firstOrNull {
                workout.blocks[it].rounds.isNotEmpty()
            }
        } else {
            (workout.blockIndex - 1 downTo 0).firstOrNull {
                workout.blocks[it].rounds.isNotEmpty()
            }
        }
        if (targetBlock != null) {
            // 向前切换时进入前一个动作组的最后一组。
            val childRound = if (offset > 0) 0 else workout.blocks[targetBlock].rounds.lastIndex
            switchBlockRound(targetBlock, childRound)
        } else if (offset > 0) {
            pauseWorkout()
            workout.phase = FollowPhase.END
            showCompletionPage()
        }
    }

    private fun switchRound(targetRoundIndex: Int) = switchBlockRound(workout.blockIndex, targetRoundIndex)

    /**
     * Remembers whether the workout was running, pauses, and selects the round. It resumes only
     * when the workout was running and the new round is not complete.
     */
    private fun switchBlockRound(targetBlockIndex: Int, targetRoundIndex: Int) {
        if (workout.pendingSubmission) return
        val wasRunning = hasStarted && !workout.paused
        pauseWorkout()
        if (workout.selectRound(targetBlockIndex, targetRoundIndex)) {
            render()
            if (wasRunning && workout.round()?.complete == false) resumeWorkout()
        }
    }

    /**
     * Jumps to a block and action from the action list. If the block is already current with an
     * open round (not ended, and either incomplete or in replay), selectBlock is skipped and only
     * the action index changes; otherwise selectBlock must succeed. Running workouts resume
     * afterwards, except in replay.
     */
    internal fun switchBlock(index: Int, targetChildIndex: Int = 0) {
        if (workout.pendingSubmission) return
        val wasRunning = hasStarted && !workout.paused
        pauseWorkout()
        val alreadyCurrent = index == workout.blockIndex && workout.round() != null &&
            workout.phase != FollowPhase.END &&
            (workout.round()?.complete == false || workout.replay)
        if (!alreadyCurrent && !workout.selectBlock(index, true)) {
            ToastUtil.showToast(requireContext(), "该动作暂无可用组")
            return
        }
        // The index is clamped to the round; for example, 5 in a 3-action round becomes 2.
        workout.actionIndex = targetChildIndex.coerceIn(0, workout.round()!!.actions.lastIndex)
        workout.resetAction()
        workout.phase = FollowPhase.READY
        render()
        if (wasRunning && !workout.replay) resumeWorkout()
    }

    /**
     * Builds one list item per action of each block's first round. actionRefs records each item's
     * block and action index in the same order, so the selected position maps straight back to
     * switchBlock.
     */
    private fun showActions() {
        if (!loaded || workout.pendingSubmission) return
        pauseWorkout()
        val actionRefs = mutableListOf<Pair<Int, Int>>()
        val items = workout.blocks.flatMapIndexed { blockIndex, block ->
            block.rounds.firstOrNull()?.actions.orEmpty().mapIndexed { actionIndex, action ->
                actionRefs.add(blockIndex to actionIndex)
                // Each item carries the block's completed and total round counts. It is flagged
                // current only for the active block and action before the end.
                FollowExerciseActionItem(
                    action.actionId.toLong(),
                    "",
                    (if (block.type == "4") "超级组 · " else "") + action.actionName,
                    block.rounds.count { it.complete },
                    block.rounds.size,
                    blockIndex == workout.blockIndex &&
                        actionIndex == workout.actionIndex &&
                        workout.phase != FollowPhase.END,
                    action.actionCoverImg
                )
            }
        }
        FollowExerciseActionDialog(requireActivity(), ArrayList(items)).apply {
            setOnSwitchActionListener { _, selected ->
                actionRefs.getOrNull(selected)?.let { switchBlock(it.first, it.second) }
            }
            show()
        }
    }

    /**
     * Does not navigate anywhere. It pauses and re-renders, and renderCompletion shows the panel
     * when shouldShowCompletion holds.
     */
    private fun showCompletionPage() {
        if (!foreground || !viewReady || workout.pendingSubmission) return
        pauseWorkout()
        renderProgress()
    }

    /** 跟练流程已结束、不是重新跟练且没有待确认的提交时，显示完成页。 */
    private fun shouldShowCompletion() = loaded && !workout.replay &&
        !workout.pendingSubmission &&
        workout.phase == FollowPhase.END && workout.blocks.isNotEmpty()

    /**
     * Launches the finish screen with the plan id, total time in seconds and plan name, then
     * finishes the host activity.
     */
    private fun finishTraining() {
        if (leavingFollow || workout.pendingSubmission || !shouldShowCompletion()) return
        leavingFollow = true
        pauseWorkout()
        startActivity(
            Intent(requireContext(), ExerciseFinishActivity::class.java)
                .putExtra("fromFollow", true)
                .putExtra("id", arguments?.getInt("id") ?: 0)
                .putExtra("fitTime", (workout.totalMs / 1000).toInt())
                .putExtra("workdayName", mViewBinding.planNameTv.text.toString())
        )
        requireActivity().finish()
    }

    private fun returnToFollowExercise() {
        if (leavingFollow || !shouldShowCompletion()) return
        // Picks the first block with an incomplete round, otherwise the first non-empty block, and
        // returns when neither exists.
        val targetBlock = workout.blocks.indexOfFirst { block ->
            block.rounds.any { !it.complete }
        }.takeIf { it >= 0 } ?: workout.blocks.indexOfFirst { it.rounds.isNotEmpty() }
            .takeIf { it >= 0 } ?: return
        // 切回第一个有未完成组的动作组，从其第一个动作开始。
        pauseWorkout()
        switchBlock(targetBlock)
        // The scroll is posted so it runs after the layout change, and only when the switch has
        // left the END phase.
        mViewBinding.root.post {
            if (viewReady && workout.phase != FollowPhase.END) {
                mViewBinding.root.scrollTo(0, 0)
            }
        }
    }

    /**
     * Switches between the executing views and the completion panel, resetting the scroll only on
     * entry into the panel. Counts show as a plain total when everything is completed and as
     * completed over total otherwise; for example, 5 of 6 groups shows 5/6.
     */
    private fun renderCompletion() {
        val completed = shouldShowCompletion()
        val shouldResetScroll = completed &&
            mViewBinding.followCompleteContent.root.visibility != View.VISIBLE
        mViewBinding.followExecutingGroup.visibility = if (completed) View.GONE else View.VISIBLE
        mViewBinding.followCompleteContent.root.visibility = if (completed) View.VISIBLE else View.GONE
        if (!completed) return
        if (shouldResetScroll) {
            mViewBinding.root.post {
                if (viewReady && shouldShowCompletion()) mViewBinding.root.scrollTo(0, 0)
            }
        }
        val summary = workout.completionSummary()
        val full = summary.allCompleted
        val completeContent = mViewBinding.followCompleteContent
        completeContent.completeTitleTv.text = if (full) "所有动作已完成" else "训练结束"
        completeContent.completeDescriptionTv.text = if (full) {
            "做得很好，点击下方完成训练\n将生成本次训练记录"
        } else {
            "你已到达计划末尾，但部分动作组跳过或遗漏，可返回继续训练"
        }
        completeContent.completeIconImg.contentDescription = if (full) "全部动作完成" else "训练结束"
        completeContent.completeDurationTv.text = TimeUtils.secToHMS((workout.totalMs / 1000).toInt())
        completeContent.completeActionsTv.text = if (full) {
            summary.totalActions.toString()
        } else {
            "${summary.completedActions}/${summary.totalActions}"
        }
        completeContent.completeGroupsTv.text = if (full) {
            summary.totalGroups.toString()
        } else {
            "${summary.completedGroups}/${summary.totalGroups}"
        }
    }

    /**
     * Full refresh: texts by block type, cover images only when the action changes, the
     * next-action preview, the progress mode and the interval control. It finishes with
     * renderProgress and the interval-guide check.
     */
    private fun render() {
        if (!viewReady) return
        val action = workout.action()
        val block = workout.block()
        if (action != null && block != null) {
            when (block.type) {
                "2" -> renderVariable(action)
                "3" -> renderVariable(action)
                "4" -> renderSuper(action)
                "7" -> renderVariable(action)
                else -> renderRegular(action)
            }
            // A key built from the block, round and action indices. When it changes, the cover
            // reloads and lastRenderedProgress resets so the segmented progress is rebuilt.
            val key = "${workout.blockIndex}:${workout.roundIndex}:${workout.actionIndex}"
            if (key != renderedActionKey) {
                renderedActionKey = key
                lastRenderedProgress = -1
                if (action.actionCoverImg.isNullOrBlank()) {
                    mViewBinding.actionCoverImg.setImageDrawable(null)
                } else {
                    GlideUtils.showImageView(requireContext(), action.actionCoverImg, mViewBinding.actionCoverImg)
                }
            }
            val currentGroup = workout.round()?.actions.orEmpty()
            // The preview is the next action of this round, otherwise the first action of the next
            // non-empty block; a null result shows the finish label.
            val nextAction = currentGroup.getOrNull(workout.actionIndex + 1) ?: workout.blocks
                .drop(workout.blockIndex + 1)
                .firstOrNull { nextBlock -> nextBlock.rounds.isNotEmpty() }
                ?.rounds?.firstOrNull()?.actions?.firstOrNull()
            mViewBinding.nextActionNameTv.text = nextAction?.actionName ?: "完成训练"
            mViewBinding.nextActionNoCoverTv.visibility = if (nextAction?.actionCoverImg.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (nextAction?.actionCoverImg.isNullOrBlank()) {
                mViewBinding.nextActionCoverImg.setImageDrawable(null)
            } else {
                GlideUtils.showImageView(
                    requireContext(), nextAction!!.actionCoverImg, mViewBinding.nextActionCoverImg
                )
            }
            // 次数动作显示分段进度，时长动作显示时间进度条。
            mViewBinding.groupProgressRv.visibility =
                if (FollowWorkout.isTime(action)) View.GONE else View.VISIBLE
            mViewBinding.groupTimeProgressBar.visibility =
                if (FollowWorkout.isTime(action)) View.VISIBLE else View.GONE
            configureInterval()
        }
        renderProgress()
        showIntervalGuideIfNeeded()
    }

    private fun renderRegular(action: ExerciseActionDetailBean.Action) {
        mViewBinding.actionNameTv.text = action.actionName
        // The group counter shows the round's number field, not its list index.
        mViewBinding.currentGroupTv.text = workout.round()?.number.toString()
        mViewBinding.totalGroupTv.text = "/ ${workout.block()?.rounds?.size}组"
        if (workout.block()?.type == "5" || workout.block()?.type == "6") {
            mViewBinding.totalGroupTv.append(" · ${FollowWorkout.typeName(workout.block()!!.type)}")
        }
        mViewBinding.actionTargetTv.text = targetText(action)
    }

    private fun renderVariable(action: ExerciseActionDetailBean.Action) {
        renderRegular(action)
        // Replaces the group total with one that also names the block type.
        mViewBinding.totalGroupTv.text =
            "/ ${workout.block()?.rounds?.size}组 · ${FollowWorkout.typeName(workout.block()?.type ?: "")}"
    }

    private fun renderSuper(action: ExerciseActionDetailBean.Action) {
        renderRegular(action)
        mViewBinding.totalGroupTv.text = "/ ${workout.block()?.rounds?.size}组 · 超级组"
        // Super sets also show the action position within the round; for example, the second of
        // three shows 2/3.
        mViewBinding.actionTargetTv.text =
            "动作${workout.actionIndex + 1}/${workout.round()?.actions?.size} · ${targetText(action)}"
    }

    /**
     * renderedActionKey avoids reloading images on every render.
     */
    private var renderedActionKey = ""
    /**
     * Avoids updating the adapter when the count has not changed; -1 forces an update.
     */
    private var lastRenderedProgress = -1

    /**
     * Lightweight refresh that runs every tick: button style and label, the count or rest display,
     * progress bars and the hint. The label order follows the button's click priority.
     */
    internal fun renderProgress() {
        if (!viewReady) return
        renderCompletion()
        val running = hasStarted && !workout.paused && workout.phase != FollowPhase.END
        mViewBinding.pauseLl.setBackgroundResource(
            if (running) {
                R.drawable.bg_white_border_theme_corner_80
            } else {
                R.drawable.bg_theme_c80
            }
        )
        mViewBinding.pauseTv.setTextColor(
            ContextCompat.getColor(
                requireContext(), if (running) R.color.colorPrimary else R.color.white
            )
        )
        mViewBinding.pauseImg.setImageResource(
            if (running) R.mipmap.icon_follow_exerciseing else R.mipmap.icon_follow_stop
        )
        mViewBinding.pauseImg.contentDescription =
            if (running) "暂停" else if (hasStarted) "继续" else "开始跟练"
        // The count views are hidden only while a countdown overlay is running, so the numbers do
        // not show through it.
        val countdownShowing = countdownView != null && !workout.paused
        ((mViewBinding.currentCountTv.parent) as View).visibility =
            if (countdownShowing) View.INVISIBLE else View.VISIBLE
        mViewBinding.actionCountProgress.visibility =
            if (countdownShowing) View.INVISIBLE else View.VISIBLE
        mViewBinding.exerciseTimeTv.text = TimeUtils.secToHMS((workout.totalMs / 1000).toInt())
        mViewBinding.pauseTv.text = when {
            !loaded -> if (requestInFlight) "加载中" else "重试加载"
            workout.pendingSubmission -> if (requestInFlight) "提交中" else "核对重试"
            workout.phase == FollowPhase.END -> "完成训练"
            // The replay label appears only before the reset action has started counting.
            workout.replay && workout.paused && workout.phase == FollowPhase.READY &&
                workout.count == 0 && workout.actionMs == 0L -> "重新跟练"
            !hasStarted -> "开始跟练"
            workout.paused -> "继续"
            else -> "暂停"
        }
        if (workout.phase == FollowPhase.END) {
            mViewBinding.currentCountTv.textSize = 28f
            mViewBinding.currentCountTv.text = "结束"
            mViewBinding.totalCountTv.text = ""
            mViewBinding.nextActionHintTv.text = "确认后完成训练，也可切换回未完成动作"
            return
        }
        val action = workout.action() ?: return
        // The target is floored at 1 so the percentage below never divides by zero.
        val target = FollowWorkout.target(action).coerceAtLeast(1)
        val timeAction = FollowWorkout.isTime(action)
        // For time actions, count is elapsed whole seconds capped at the target, and the display
        // shows the time remaining. For example, a 45-second target with actionMs 20300 gives
        // count 20 and remaining 25.
        val count = if (timeAction) (workout.actionMs / 1000).toInt().coerceAtMost(target) else workout.count
        val remaining = (target - count).coerceAtLeast(0)
        mViewBinding.totalCountTv.textSize = if (timeAction) 14f else 20f
        mViewBinding.currentCountTv.textSize =
            if (timeAction && workout.phase !in listOf(FollowPhase.REST, FollowPhase.COUNTDOWN)) 38f else 60f
        mViewBinding.currentCountTv.text = when (workout.phase) {
            // Rest shows the seconds left rounded up, so 1200 ms left shows 2.
            FollowPhase.REST -> ceil(workout.restMs / 1000.0).toInt().toString()
            else -> if (timeAction) TimeUtils.secToHMS(remaining) else count.toString()
        }
        mViewBinding.totalCountTv.text =
            if (workout.phase == FollowPhase.REST) "休息中" else if (timeAction) "目标 ${String.format(Locale.ROOT, "%d:%02d", target / 60, target % 60)}" else "/ $target"
        mViewBinding.groupProgressCountTv.text = if (timeAction) {
            String.format(Locale.ROOT, "%02d:%02d", count / 60, count % 60)
        } else {
            "$count/$target"
        }
        // 休息时显示剩余休息秒数，否则显示当前动作剩余的目标量。
        if (workout.phase == FollowPhase.REST) {
            val totalRest = ceil(workout.restTotalMs / 1000.0).toInt().coerceAtLeast(1)
            val remainingRest = ceil(workout.restMs / 1000.0).toInt().coerceAtLeast(0)
            // During rest the progress runs between total and remaining rest seconds; otherwise it
            // shows the target amount still left.
            mViewBinding.actionCountProgress.max = totalRest
            mViewBinding.actionCountProgress.progress = remainingRest
        } else {
            mViewBinding.actionCountProgress.max = target
            mViewBinding.actionCountProgress.progress = remaining
        }
        // Integer percentage; for example, 20 of 45 gives 44.
        mViewBinding.groupTimeProgressBar.progress = count * 100 / target
        if (!timeAction && count != lastRenderedProgress) {
            lastRenderedProgress = count
            progressAdapter.update(target, count)
        }
        // The hint follows the same state priority as the button label.
        mViewBinding.nextActionHintTv.text = when {
            workout.phase == FollowPhase.END -> "跟练流程结束，确认后完成训练"
            workout.pendingSubmission -> if (requestInFlight) "正在提交本组" else "提交未确认，点击核对重试"
            workout.replay && workout.paused && workout.phase == FollowPhase.READY ->
                "已完成组不重复记录，未完成组正常记录"
            !hasStarted -> "点击开始跟练"
            workout.paused -> "已暂停，点击继续后开始"
            workout.phase == FollowPhase.REST -> workout.restHintText()
            workout.phase in listOf(FollowPhase.INTRO, FollowPhase.COUNTDOWN) -> "准备开始"
            else -> "保持节奏，加油！"
        }
    }

    /**
     * Each listed unit has its own layout of weight, weightRemake and groupActionCount. Any other
     * unit prints groupActionCount followed by the unit.
     */
    private fun targetText(action: ExerciseActionDetailBean.Action): String {
        val value = CommonUtil.processDecimalString(action.weight.orEmpty())
        return when (action.unit) {
            "次/RPE" -> "$value 次 · RPE ${action.groupActionCount}"
            "kg/次" -> "$value kg × ${action.groupActionCount}次"
            "rm/次" -> "$value rm × ${action.groupActionCount}次"
            "磅/次" -> "$value 磅 × ${action.groupActionCount}次"
            "阻力/速度/分钟" -> "阻力$value · 速度${action.weightRemake.orEmpty()} · ${action.groupActionCount}分钟"
            "坡度/速度/分钟" -> "坡度$value · 速度${action.weightRemake.orEmpty()} · ${action.groupActionCount}分钟"
            else -> "${action.groupActionCount}${action.unit}"
        }
    }

    private fun spokenTarget(action: ExerciseActionDetailBean.Action): String {
        return if (FollowWorkout.isTime(action)) {
            "倒计时" + durationText(FollowWorkout.target(action))
        } else {
            "${FollowWorkout.target(action)}次"
        }
    }

    /**
     * For example, 45 gives 45 seconds, 120 gives 2 minutes, and 150 gives 2 minutes 30 seconds.
     */
    private fun durationText(seconds: Int): String {
        return if (seconds < 60) {
            "${seconds}秒"
        } else if (seconds % 60 == 0) {
            "${seconds / 60}分钟"
        } else {
            "${seconds / 60}分钟${seconds % 60}秒"
        }
    }

    /**
     * The guide applies only outside rest, and only to actions whose unit is in this list.
     */
    private fun isCountGuideTarget(): Boolean = workout.phase != FollowPhase.REST && workout.action()?.unit in listOf(
        "kg/次", "磅/次", "rm", "次", "次/RPE", "rm/次"
    )

    // 遇到计次动作时，首次引导用户设置报数间隔。
    private fun showIntervalGuideIfNeeded() {
        // Checked twice, before posting and again inside the post, because state and layout can
        // change before it runs. The inner check also waits until countSpeedLl has a size.
        if (!viewReady || !foreground || !loaded || FollowPreferences.intervalGuideShown ||
            intervalGuide != null || workout.phase == FollowPhase.END || !isCountGuideTarget()
        ) return
        mViewBinding.root.post {
            if (!viewReady || !foreground || !loaded || FollowPreferences.intervalGuideShown ||
                intervalGuide != null || workout.phase == FollowPhase.END || !isCountGuideTarget() ||
                mViewBinding.countSpeedLl.width == 0 || mViewBinding.countSpeedLl.height == 0
            ) return@post
            // The workout is paused so nothing counts while the guide covers the screen.
            if (!workout.paused) pauseWorkout()
            // 把报数间隔区域滚动到距可视区域底部100dp的位置。
            val speedLocation = IntArray(2)
            val scrollLocation = IntArray(2)
            mViewBinding.countSpeedLl.getLocationOnScreen(speedLocation)
            mViewBinding.root.getLocationOnScreen(scrollLocation)
            // For example, at density 3 the offset is 300 px. With a root height of 2000 the
            // target viewport y is 1700, so a control at content y 2100 scrolls the root to 400.
            val bottomOffset = (resources.displayMetrics.density * 100).toInt()
            val targetViewportY = mViewBinding.root.height - bottomOffset
            val contentTop = speedLocation[1] - scrollLocation[1] + mViewBinding.root.scrollY
            mViewBinding.root.scrollTo(
                0,
                (contentTop - targetViewportY).coerceAtLeast(0)
            )
            // The first callback marks the guide as shown, closes it, and can open the settings
            // panel, configuring it after layout. The second callback only marks it as shown. The
            // guide view is laid over the activity's content root.
            intervalGuide = FollowIntervalGuideView(
                requireContext(), mViewBinding.countSpeedLl,
                mViewBinding.countSpeedTv.text, { openSetting: Boolean ->
                    FollowPreferences.intervalGuideShown = true
                    dismissIntervalGuide()
                    if (openSetting) {
                        mViewBinding.countSpeedSettingFl.visibility = View.VISIBLE
                        mViewBinding.countSpeedSettingFl.post { configureInterval() }
                    }
                }, { FollowPreferences.intervalGuideShown = true }
            ).also { requireActivity().findViewById<ViewGroup>(android.R.id.content).addView(it, ViewGroup.LayoutParams(-1, -1)) }
        }
    }

    /**
     * While the field is non-null, resumeWorkout refuses to start and back only closes the guide,
     * so it is cleared after removal.
     */
    internal fun dismissIntervalGuide() {
        intervalGuide?.remove()
        intervalGuide = null
    }

    private fun initIntervalControls() {
        mViewBinding.countSpeedLl.setOnClickListener {
            mViewBinding.countSpeedSettingFl.visibility =
                if (mViewBinding.countSpeedSettingFl.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // configureInterval runs after layout so it can read the seekbar width for the value
            // label.
            mViewBinding.countSpeedSettingFl.post { if (viewReady) configureInterval() }
        }
        mViewBinding.countSpeedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                val action = workout.action()
                // For time actions the bar maps progress 0 to 59 onto 1 to 60. For rep actions it
                // maps progress 0 to 45 onto 0.5 to 5.0 seconds in tenths; for example, progress
                // 10 saves 1.5.
                saveInterval(if (action != null && FollowWorkout.isTime(action)) progress + 1.0 else (progress + 5) / 10.0)
                configureInterval()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })
        mViewBinding.countSpeedEditImg.setOnClickListener {
            pauseWorkout()
            val action = workout.action() ?: return@setOnClickListener
            val timeAction = FollowWorkout.isTime(action)
            // Time actions use minutes unless secondsCue holds; rep actions always use seconds.
            // The value entered is handled by IntervalInputConfirmListener.
            val unit = if (timeAction && !FollowWorkout.secondsCue(action)) "分钟" else "秒"
            val title = if (timeAction) "提示间隔（$unit）" else "报数间隔（秒）"
            val range = if (timeAction) "提示范围：1～60$unit" else "报数范围：0.5～60秒"
            InputCountOffDialog(requireActivity(), "请输入间隔", intervalValue().toString(), title, !timeAction, range).apply {
                setOnClickConfirm(IntervalInputConfirmListener(timeAction, this@FollowExerciseFragment, this))
                show()
            }
        }
    }

    /**
     * Reads the preference that matches the current action: countInterval for reps, and
     * secondsInterval or minutesInterval for time actions. Without an action it returns
     * countInterval.
     */
    private fun intervalValue(): Double {
        val action = workout.action() ?: return FollowPreferences.countInterval
        return when {
            !FollowWorkout.isTime(action) -> FollowPreferences.countInterval
            FollowWorkout.secondsCue(action) -> FollowPreferences.secondsInterval.toDouble()
            else -> FollowPreferences.minutesInterval.toDouble()
        }
    }

    /**
     * Writes to the same preference that intervalValue reads, truncating time intervals to whole
     * numbers. Without an action it does nothing.
     */
    internal fun saveInterval(value: Double) {
        val action = workout.action() ?: return
        when {
            !FollowWorkout.isTime(action) -> FollowPreferences.countInterval = value
            FollowWorkout.secondsCue(action) -> FollowPreferences.secondsInterval = value.toInt()
            else -> FollowPreferences.minutesInterval = value.toInt()
        }
    }

    internal fun configureInterval() {
        val action = workout.action() ?: return
        val timeAction = FollowWorkout.isTime(action)
        val value = intervalValue()
        val formatted = CommonUtil.processDecimalString(value.toString())
        val unit = if (timeAction && !FollowWorkout.secondsCue(action)) "分钟" else "秒"
        mViewBinding.countSpeedTv.text =
            if (timeAction) "每$formatted${unit} 提示" else "报数 $formatted 秒"
        val seekBar = mViewBinding.countSpeedSeekBar
        seekBar.max = if (timeAction) 59 else 45
        // The inverse of the seekbar mapping, clamped to the bar. For example, a rep interval of
        // 2.0 gives progress 15, and a 10-minute interval gives 9.
        seekBar.progress =
            if (timeAction) value.toInt().minus(1).coerceIn(0, 59) else (value * 10).roundToInt().minus(5)
                .coerceIn(0, 45)
        mViewBinding.countSpeedValueTv.text = formatted
        // 让数值标签跟随滑块位置，且不越过编辑按钮。
        val valueTv = mViewBinding.countSpeedValueTv
        // Skipped until both views are laid out. The label is centred over the thumb position and
        // kept between 0 and the left edge of the edit button.
        if (seekBar.width > 0 && valueTv.width > 0) {
            val usable = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
            valueTv.x = (seekBar.x + seekBar.paddingLeft + usable.toFloat() * seekBar.progress / seekBar.max -
                valueTv.width / 2)
                .coerceIn(0f, (mViewBinding.countSpeedEditImg.x - valueTv.width).coerceAtLeast(0f))
        }
    }

    /**
     * Every 100 ms while running, it measures the real time since the last tick and adds it to
     * total time in the counted phases. It then advances the action or the rest timer, refreshes
     * progress and reschedules itself. It stops by not rescheduling once the workout is paused,
     * hidden or destroyed.
     */
    private val ticker = object : Runnable {
        override fun run() {
            if (!viewReady || workout.paused || !foreground) return
            val now = SystemClock.elapsedRealtime()
            // A negative gap is treated as zero.
            val delta = (now - lastTick).coerceAtLeast(0L)
            lastTick = now
            // 仅在介绍、倒计时、进行、休息和提交阶段累计总时长。
            if (workout.phase in listOf(
                    FollowPhase.INTRO,
                    FollowPhase.COUNTDOWN,
                    FollowPhase.ACTIVE,
                    FollowPhase.REST,
                    FollowPhase.SUBMITTING
                )
            ) {
                workout.totalMs += delta
            }
            when (workout.phase) {
                FollowPhase.ACTIVE -> tickAction(delta)
                FollowPhase.REST -> {
                    workout.restMs = (workout.restMs - delta).coerceAtLeast(0L)
                    // When rest reaches zero, the phase moves to READY and the next action starts
                    // with the rest-finished prompt as prefix.
                    if (workout.restMs == 0L) {
                        workout.phase = FollowPhase.READY
                        resumeWorkout(workout.restFinishedPrompt())
                    }
                }
                else -> Unit
            }
            renderProgress()
            // This tick may have paused the workout, so the next tick is posted only while still
            // running. removeCallbacks drops any tick that resumeWorkout already posted during
            // this run.
            if (!workout.paused) {
                handler.removeCallbacks(this)
                handler.postDelayed(this, 100L)
            }
        }
    }

    /**
     * The screen stays on only while the workout runs in the foreground.
     */
    private fun updateKeepScreenOn() {
        if (!workout.paused && foreground) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onResume() {
        super.onResume()
        foreground = true
        if (!viewReady) return
        // Returning from the VIP page discards the known status and requests it again with a
        // pending start, so a newly confirmed membership resumes the workout.
        if (refreshMemberOnResume) {
            refreshMemberOnResume = false
            isMember = null
            pendingMemberStart = true
            requestMemberStatus()
        }
        if (!loaded && requestInFlight) showPreparationLoading()
        // Speech settings and the interval control are reapplied every time the screen returns to
        // the foreground.
        speech.applySettings()
        configureInterval()
        if (loaded && workout.phase == FollowPhase.END) showCompletionPage()
        showIntervalGuideIfNeeded()
        announcePreparation()
    }

    override fun onPause() {
        // foreground is cleared first, so pauseWorkout and any later callbacks see the hidden
        // state. onResume shows the loading dialog again if loading continues.
        foreground = false
        dismissPreparationLoading()
        pauseWorkout()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Pauses first so the saved workout is marked paused. The keys written here are the ones
        // initView reads back.
        pauseWorkout()
        outState.putString("follow_state", Gson().toJson(workout))
        outState.putBoolean("follow_started", hasStarted)
        outState.putBoolean("follow_preparing_announced", preparationAnnounced)
        outState.putBoolean("follow_prepared_announced", preparedAnnounced)
        outState.putBoolean("loaded", loaded)
        outState.putInt("loadIndex", loadIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * Teardown order: the loading dialog and the guide go first. A final pause runs while
     * viewReady is still true so the screen-on flag is cleared. viewReady then turns false so late
     * callbacks return early, and the remaining dialogs and the speech engine are released last.
     */
    override fun onDestroyView() {
        dismissPreparationLoading()
        dismissIntervalGuide()
        pauseWorkout()
        viewReady = false
        exitDialog?.dismiss()
        exitDialog = null
        vipDialog?.dismiss()
        vipDialog = null
        voicePromptDialog?.dismiss()
        voicePromptDialog = null
        voiceDownloadDialog?.dismiss()
        voiceDownloadDialog = null
        speech.close()
        super.onDestroyView()
    }
}
