/*
 * Runs an in-progress workout screen. It loads the day's workout from a saved snapshot, a
 * passed-in JSON, or one of three server requests, then mirrors the group list into a left-hand
 * list and a pager with one fragment per group. A forward timer drives the elapsed-time label. The
 * timer state, elapsed seconds, selected row, edit mode and title are written through
 * ExerciseSessionStore on pause, on stop, about every 15 seconds and on each reload. RxBus events
 * adjust per-group counts and the progress bar locally, while add, replace and delete go through
 * ExerciseViewModel and return through its LiveData observers; after the session is handed to the
 * finish or follow screen, saving and result handling stop.
 */
package com.da.fit.module.ui.exercise.view.exercising

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.da.fit.R
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.ExerciseTimeEvent
import com.da.fit.common.event.ExercisingAddGroupEvent
import com.da.fit.common.event.ExercisingBackEvent
import com.da.fit.common.event.ExercisingBackTimeEvent
import com.da.fit.common.event.ExercisingDeleteGroupEvent
import com.da.fit.common.event.ExercisingProgressEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.BusinessUtils
import com.da.fit.common.utils.ExerciseSessionStore
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.TrackReporter
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.time.ForwardTimer
import com.da.fit.common.utils.time.TimeUtils
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.ActivityExercisingBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.EarlyTrainingPlanDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.dialog.ReplaceActionConfirmDialog
import com.da.fit.module.dialog.ReplaceActionDialog
import com.da.fit.module.dialog.SelectActionGroupDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.da.fit.module.ui.action.view.library.ChooseActionActivity
import com.da.fit.module.ui.exercise.adapter.ActionViewPagerAdapter
import com.da.fit.module.ui.exercise.adapter.ExerciseActionLeftAdapter
import com.da.fit.module.ui.exercise.bean.ExerciseActionListBean
import com.da.fit.module.ui.exercise.bean.ReplaceActionParams
import com.da.fit.module.ui.exercise.bean.ReplacementAction
import com.da.fit.module.ui.exercise.bean.StartFitBean
import com.da.fit.module.ui.exercise.view.finish.ExerciseFinishActivity
import com.da.fit.module.ui.exercise.view.follow.FollowExerciseActivity
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.da.fit.module.ui.exercise.watch.WatchConnectionActivity
import com.da.fit.module.ui.mine.view.FitSetActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import java.util.UUID

/**
 * Receives elapsed-second ticks from ForwardTimer through time(), and handles clicks for the
 * header and bottom bar through onClick.
 */
class ExercisingActivity : BaseLifeCycleActivity<ExerciseViewModel, ActivityExercisingBinding>(), View.OnClickListener,
    ForwardTimer.ForwardTimerInter {

    private var mVPAdapter: ActionViewPagerAdapter? = null
    /**
     * Sent as workdayId only when the append request is not a swap; see getAppendWorkdayMap.
     */
    private var mWorkDayId = 0

    /**
     * Holds one pager fragment per entry of mActionList, index for index; initVP clears and
     * rebuilds it.
     */
    private val mFragment = ArrayList<Fragment>()
    /**
     * Holds one row per displayable group, sorted by sort and rebuilt by handleData. A row's index
     * is also its pager page index and the index passed in ExerciseTimeEvent.
     */
    private val mActionList = ArrayList<ExerciseActionListBean>()
    private val mActionAdapter by lazy {
        ExerciseActionLeftAdapter(mActionList)
    }
    /**
     * A non-blank date chooses startFit in initData and is reused to reload after a successful
     * replace.
     */
    private var mFitDate = ""
    /**
     * True while the timer counts. Pause, finish and restore change it, and updateFitInfo reads it
     * to decide whether the timer keeps running after a reload.
     */
    private var mState = true
    private var mExitTime: Long = 0

    /** startFitNow 的请求 body JSON 字符串 */
    private var mStartFitNowJson: String = ""

    // 全局总计时
    private var mAllExerciseTime = 0
    /**
     * Index of the selected row and pager page; handleData keeps it pointing at the same group
     * across rebuilds when it can.
     */
    private var mPosition = 0
    /**
     * Latest workout model. Its groupList is the source for handleData, and a fitDayId above 0 is
     * required before a snapshot is saved.
     */
    private var mFitInfo = StartFitBean()

    /**
     * Set while minimized so time() also forwards ticks as ExercisingBackTimeEvent; onResume
     * clears it.
     */
    private var mIsBackGround = false
    /**
     * Built with this activity as the callback, so each tick arrives in time().
     */
    private val forwardTimer: ForwardTimer = ForwardTimer(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state wins over the intent, and a fresh UUID is made only when neither holds
        // an id, so a recreated activity keeps loading the same snapshot.
        mSessionId = savedInstanceState?.getString(EXTRA_SESSION_ID)
            ?: intent.getStringExtra(EXTRA_SESSION_ID)
            ?: UUID.randomUUID().toString()
        // Bundle.getInt returns 0 rather than null for a missing key, so once a saved state exists
        // the intent's fit day id is not consulted.
        mRestoredFitDayId = savedInstanceState?.getInt(EXTRA_SESSION_FIT_DAY_ID)
            ?: intent.getIntExtra(EXTRA_SESSION_FIT_DAY_ID, 0)
        // Writes the id back into the intent so later reads of the intent see the same session id.
        intent.putExtra(EXTRA_SESSION_ID, mSessionId)
        // Both session values are set before the base onCreate runs.
        super.onCreate(savedInstanceState)
    }

    /**
     * Reads the launch extras before any data is loaded; initData depends on mFitDate, mWorkDayId
     * and mStartFitNowJson being set here.
     */
    override fun initView() {
        intent.extras?.apply {
            mFitDate = getString("date", "")
            mWorkDayId = getInt("workDayId")
            mStartFitNowJson = getString(EXTRA_START_FIT_NOW_JSON, "")
        }
        initRvAction()
        initListener()
    }

    /**
     * Picks the data source in priority order: a stored snapshot, then a resume JSON carrying the
     * server model, then a startFitNow body, then a date, and finally an append-workday request.
     */
    override fun initData() {
        // A true result means the snapshot either populated the screen or its absence already
        // finished the activity.
        if (restoreExerciseSession()) return

        val resumeFitJson = intent.getStringExtra(EXTRA_RESUME_FIT_JSON)
        if (!resumeFitJson.isNullOrBlank()) {
            val fitInfo = runCatching { Gson().fromJson(resumeFitJson, StartFitBean::class.java) }.getOrNull()
            // A body that fails to parse, or one without a positive fitDayId, ends the screen
            // because nothing could be saved or resumed for it.
            if (fitInfo == null || fitInfo.fitDayId <= 0) {
                ToastUtil.showToast(this, "训练数据异常，请重新进入训练")
                finish()
                return
            }
            // A negative fitTime extra becomes 0; the value is the starting point for the timer
            // that updateFitInfo starts.
            mAllExerciseTime = intent.getIntExtra("fitTime", 0).coerceAtLeast(0)
            findViewById<MyTextView>(R.id.exercise_time_tv).text = TimeUtils.secToHMS(mAllExerciseTime)
            updateFitInfo(fitInfo)
            // Redundant with updateFitInfo, which already sets the flag at its end.
            mIsFitInitialized = true
            return
        }

        showLoading("加载中...")
        if (mStartFitNowJson.isNotBlank()) {
            mViewModel.startFitNow(getStartFitNowMap())
        } else if (mFitDate.isNotBlank()) {
            mViewModel.startFit(mFitDate)
        } else {
            mViewModel.appendWorkdayToToday(getAppendWorkdayMap())
        }
    }

    /**
     * 追加训练日的请求参数：replaceType=3 时按 sourceDate/targetDate 替换，否则按 workdayId 追加。
     */
    private fun getAppendWorkdayMap(): HashMap<String, Any> {
        val intent = intent
        // Without the extra the request defaults to REPLACE_TYPE_REPLACE, which takes the
        // workdayId branch.
        val replaceType = intent.getIntExtra(EXTRA_PLAN_REPLACE_TYPE, EarlyTrainingPlanDialog.REPLACE_TYPE_REPLACE)
        val params = hashMapOf<String, Any>("replaceType" to replaceType)
        // In the swap case missing dates are sent as empty strings instead of being left out.
        if (replaceType == EarlyTrainingPlanDialog.REPLACE_TYPE_SWAP) {
            params["sourceDate"] = intent.getStringExtra(EXTRA_PLAN_SOURCE_DATE).orEmpty()
            params["targetDate"] = intent.getStringExtra(EXTRA_PLAN_TARGET_DATE).orEmpty()
        } else {
            params["workdayId"] = mWorkDayId
        }
        return params
    }

    /**
     * Wires the ViewModel results. Replace and delete results are filtered by per-request flags or
     * ids held on this activity, and start and append results are filtered against the values
     * captured during restore.
     */
    override fun initDataObserver() {
        mViewModel.mReplaceUserFitDayActionInfo.observe(this) {
            // 只处理本页发起的替换请求
            if (!mIsReplacingAction) return@observe
            mIsReplacingAction = false
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.showToast(this, "替换动作成功")
                showLoading("加载中...")
                // Reloads the whole day after a replace, using today's date when the screen was
                // not opened for a specific date.
                val fitDate = if (mFitDate.isBlank()) AppUtils.getCurrentDate() else mFitDate
                mViewModel.startFit(fitDate)
            }
        }
        // Fills the open replace dialog with the source action's details and its related actions
        // as candidates.
        mViewModel.mActionDetailInfo.observe(this) {
            val dialog = mReplaceActionDialog ?: return@observe
            if (!dialog.isShowing) return@observe
            // A successful response for a different action than the one last requested is ignored,
            // so a late reply cannot overwrite a newer dialog; any non-200 response shows the
            // error state.
            if (it.code == 200 && it.data?.actionId == mReplaceActionId) {
                val detail = it.data!!
                val original = ReplacementAction(
                    detail.actionId ?: 0,
                    detail.name ?: "",
                    detail.coverImgUrl ?: "",
                    detail.apparatusDictLabel ?: "",
                    detail.difficulty,
                    detail.popularity,
                    detail.lumbarPressure
                )
                dialog.updateSource(original)
                dialog.submitRecommendations(detail.relatedActionList.orEmpty().map { action ->
                    ReplacementAction(
                        action.actionId ?: 0,
                        action.actionName ?: "",
                        action.coverImgUrl ?: "",
                        action.apparatusDictLabel ?: "",
                        action.difficulty,
                        action.popularity,
                        action.lumbarPressure
                    )
                })
            } else if (it.code != 200) {
                dialog.showLoadError()
            }
        }
        // 恢复会话时忽略恢复前已存在的结果；会话已移交后不再处理
        mViewModel.mStartFitInfo.observe(this) {
            // Compared by reference, so only the exact object captured before restore is skipped;
            // LiveData hands its current value to a new observer, and that stale value would
            // otherwise replace the restored session.
            if (it === mIgnoredStartResult || mSessionHandedOff) return@observe
            // Any start result ends the add-action guard, so a later add can be submitted.
            mIsAddingAction = false
            if (it.code == 200) {
                updateFitInfo(it.data!!)
                mIsFitInitialized = true
            }
        }
        mViewModel.mAppendWorkdayToTodayInfo.observe(this) {
            // Same reference filter as the start observer, applied to the append-to-today result.
            if (it === mIgnoredAppendResult || mSessionHandedOff) return@observe
            if (it.code == 200) {
                updateFitInfo(it.data!!)
                mIsFitInitialized = true
            }
        }
        mViewModel.mDeleteTodayFitGroupsInfo.observe(this) {
            dismissLoading()
            // The pending id is 0 when this screen did not ask for the delete, so such results
            // only dismiss the loading state.
            if (it.code == 200 && mPendingDeleteActionGroupId > 0) {
                // The group is removed from the local copy instead of reloading from the server,
                // then the list and pager are rebuilt from it, keeping the live set counts of the
                // remaining rows.
                val liveRows = mActionList.associateBy { row -> row.userFitDayGroupId }
                mFitInfo.groupList = (mFitInfo.groupList ?: arrayListOf()).filterNot { group ->
                    group.userFitDayGroupId == mPendingDeleteActionGroupId
                }
                mPendingDeleteActionGroupId = 0
                handleData()
                // For example, two remaining rows with live actualGroupCount 2 and 1 out of 4 and
                // 3 sets give 3 of 7, so the bar reads 42 percent.
                var allGroup = 0
                var finishGroup = 0
                for (row in mActionList) {
                    liveRows[row.userFitDayGroupId]?.let { live ->
                        row.actualGroupCount = live.actualGroupCount
                        row.setGroupCount = live.setGroupCount
                        row.groupCount = live.groupCount
                    }
                    allGroup += row.actualSetGroupCount
                    finishGroup += row.actualGroupCount
                }
                mActionAdapter.notifyDataSetChanged()
                updateProgress(allGroup, finishGroup)
                // The pager is rebuilt after the rows so that page indexes match the shortened
                // list.
                initVP()
                ToastUtil.showToast(this, "删除动作成功")
            }
        }
    }

    /**
     * Resets both in-flight guards on any failed request so the user can retry, and lets an open
     * replace dialog show its error state instead of loading forever.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        mIsAddingAction = false
        mIsReplacingAction = false
        dismissLoading()
        mReplaceActionDialog?.takeIf { it.isShowing }?.showLoadError()
    }

    /**
     * Set once a workout model has been applied. It gates saving, the follow button and back-key
     * blocking, and tells updateFitInfo whether to take the time from the running timer.
     */
    private var mIsFitInitialized = false

    /** 是否正在为当前锻炼追加动作（调 startFitNow 补录中），防止重复提交 */
    private var mIsAddingAction = false

    /** 是否正在提交当前锻炼的动作替换，防止重复点击确认 */
    private var mIsReplacingAction = false

    /**
     * Positive only when a saved state or the intent carries a fit day id; restoreExerciseSession
     * uses it to look up the snapshot.
     */
    private var mRestoredFitDayId = 0

    /** 会话已交给完成页或跟练页后，不再保存会话或处理训练数据结果 */
    private var mSessionHandedOff = false
    /**
     * Key of the stored snapshot, shared with the saved state and the intent.
     */
    private var mSessionId = ""
    /**
     * elapsedRealtime of the last save; time() uses it to space periodic saves at least 15 seconds
     * apart.
     */
    private var mLastCheckpoint = 0L

    private fun initListener() {
        findViewById<LinearLayout>(R.id.exercise_status_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.over_exercise_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.add_action_ll).setOnClickListener(this)
        findViewById<ImageView>(R.id.exercise_set_img).setOnClickListener(this)
        findViewById<MyTextView>(R.id.workday_name_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.bottom_edit_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.bottom_minimize_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.bottom_follow_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.bottom_watch_ll).setOnClickListener(this)
    }

    /** 从 startFitNowJson 还原为请求 body Map */
    private fun getStartFitNowMap(): HashMap<String, Any> {
        // An unparsable body yields an empty map instead of aborting; Gson returns null for empty
        // input, which the elvis also turns into an empty map.
        return try {
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            Gson().fromJson(mStartFitNowJson, type) ?: HashMap()
        } catch (e: Exception) {
            e.printStackTrace()
            HashMap()
        }
    }

    companion object {
        const val EXTRA_START_FIT_NOW_JSON = "start_fit_now_json"
        const val EXTRA_RESUME_FIT_JSON = "resume_fit_json"
        const val EXTRA_PLAN_REPLACE_TYPE = "plan_replace_type"
        const val EXTRA_PLAN_SOURCE_DATE = "plan_source_date"
        const val EXTRA_PLAN_TARGET_DATE = "plan_target_date"
        const val EXTRA_SESSION_ID = "exercise_session_id"
        const val EXTRA_SESSION_FIT_DAY_ID = "exercise_session_fit_day_id"
        /**
         * Request codes that route onActivityResult between the replace flow and the add flow.
         */
        private const val REQUEST_REPLACE_ACTION = 101
        private const val REQUEST_ADD_ACTION = 103
    }
    /**
     * Id of the action whose details the open replace dialog is waiting for; 0 when no dialog is
     * tracked.
     */
    private var mReplaceActionId = 0
    private var mReplaceActionDialog: ReplaceActionDialog? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exercise_set_img -> {
                startActivity(Intent(this, FitSetActivity::class.java))
            }
            R.id.exercise_status_ll -> {
                // Pausing reads the timer before mState flips, so the saved snapshot holds the
                // exact paused second; resuming restarts from that stored value.
                if (mState) {
                    forwardTimer.stop()
                    mAllExerciseTime = forwardTimer.getCurrentTime()
                    // Posts index -1, the same value initVP uses when there are no rows.
                    RxBus.get().post(ExerciseTimeEvent(-1, true))
                    mState = false
                    findViewById<ImageView>(R.id.exercise_status_img).setImageResource(R.mipmap.icon_pause)
                } else {
                    forwardTimer.start(mAllExerciseTime)
                    mState = true
                    findViewById<ImageView>(R.id.exercise_status_img).setImageResource(R.mipmap.icon_playing)
                }
                // Saved on both transitions so a restore reproduces the paused or running state.
                saveExerciseSession()
            }
            R.id.workday_name_tv -> {
                showRenameDialog()
            }
            R.id.over_exercise_tv -> {
                val workdayName = findViewById<MyTextView>(R.id.workday_name_tv).text.toString().trim()
                // Finishing requires a title; the rename dialog opens so one can be entered first.
                if (workdayName.isBlank()) {
                    showRenameDialog()
                    ToastUtil.showToast(this, "请输入训练标题")
                    return
                }
                mAllExerciseTime = forwardTimer.getCurrentTime()
                forwardTimer.stop()
                mState = false
                // The snapshot is written before mSessionHandedOff is set, because
                // saveExerciseSession returns early once the flag is true.
                saveExerciseSession()

                mSessionHandedOff = true
                finish()
                val intent = Intent(this, ExerciseFinishActivity::class.java)
                intent.putExtra("id", mFitInfo.fitDayId)
                intent.putExtra("fitTime", mAllExerciseTime)
                intent.putExtra("workdayName", workdayName)
                startActivity(intent)
            }
            R.id.add_action_ll -> {
                val intent: Intent = Intent(this, ChooseActionActivity::class.java)
                intent.putExtra("from", "exercising")
                // The selected groups return as JSON in onActivityResult under REQUEST_ADD_ACTION.
                startActivityForResult(intent, REQUEST_ADD_ACTION)
            }
            R.id.bottom_edit_ll -> {
                setEditMode(!mIsEditMode)
            }
            R.id.bottom_minimize_ll -> {
                minimizeExercise()
            }
            R.id.bottom_watch_ll -> {
                startActivity(Intent(this, WatchConnectionActivity::class.java))
            }
            R.id.bottom_follow_ll -> {
                TrackReporter.report("android-follow-fit")
                // 训练数据加载完成前不可进入跟练
                if (!mIsFitInitialized || mFitInfo.groupList.isNullOrEmpty()) {
                    ToastUtil.showToast(this, "请等待训练数据加载完成")
                    return
                }
                forwardTimer.stop()
                mAllExerciseTime = forwardTimer.getCurrentTime()
                // Marked handed off before the stored session is cleared, so the saves in onStop
                // and onSaveInstanceState cannot write it back.
                mSessionHandedOff = true
                ExerciseSessionStore.clear(this, mFitInfo.fitDayId)
                // Disabled to stop a second tap from launching a second follow screen before this
                // one finishes.
                findViewById<LinearLayout>(R.id.bottom_follow_ll).isEnabled = false
                BusinessUtils.stopRestReminder(this)
                RxBus.get().post(ExerciseTimeEvent(-1, true))
                val intent: Intent = Intent(this, FollowExerciseActivity::class.java)
                intent.putExtra("id", mFitInfo.fitDayId)
                intent.putExtra("fitTime", mAllExerciseTime)
                intent.putExtra("workdayName", findViewById<MyTextView>(R.id.workday_name_tv).text.toString())
                // 按 sort 排序的 groupId 数组，与训练页动作顺序一致
                val groupIds = (mFitInfo.groupList ?: arrayListOf())
                    .sortedBy { it.sort }
                    .map { it.userFitDayGroupId }
                intent.putExtra("groupIds", groupIds.toIntArray())
                startActivity(intent)
                finish()
            }
        }
    }

    /** 最小化训练：保存会话后回到首页 */
    private fun minimizeExercise() {
        // Enables forwarding of ticks to listeners outside this screen while the main screen is in
        // front.
        mIsBackGround = true
        mAllExerciseTime = forwardTimer.getCurrentTime()
        saveExerciseSession()
        RxBus.get().post(ExercisingBackEvent(true))
        val mainIntent: Intent = Intent(this, MainActivity::class.java)
        // REORDER_TO_FRONT brings an existing main activity forward instead of stacking a new one;
        // the extras give it the current time and running state.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        mainIntent.putExtra("skip_exercise_recovery", true)
        mainIntent.putExtra("minimized_exercise_time", mAllExerciseTime)
        mainIntent.putExtra("minimized_exercise_running", mState)
        startActivity(mainIntent)
    }

    /** 是否处于编辑模式 */
    private var mIsEditMode = false

    /**
     * Applies the mode to the toggle's icon, text and color, to the list adapter and to every
     * pager fragment. mIsEditMode is also passed to fragments created later by initVP.
     */
    private fun setEditMode(editMode: Boolean) {
        mIsEditMode = editMode
        findViewById<ImageView>(R.id.edit_menu_img).setImageResource(
            if (editMode) R.mipmap.icon_exercise_exit_edit else R.mipmap.icon_exercise_edit
        )
        findViewById<TextView>(R.id.bottom_edit_tv).text = if (editMode) "退出编辑" else "编辑"
        findViewById<TextView>(R.id.bottom_edit_tv).setTextColor(
            ContextCompat.getColor(
                this,
                if (editMode) R.color.colorPrimary else R.color.color_second_text
            )
        )
        mActionAdapter.setEditMode(editMode)
        mFragment.filterIsInstance<ExercisingActionFragment>().forEach {
            it.setEditMode(editMode)
        }
        // Only the visible page is asked to show its edit guide, and only when entering edit mode.
        if (editMode) {
            (mFragment.getOrNull(mViewBinding.viewpager.currentItem) as? ExercisingActionFragment)
                ?.showEditGroupGuideIfNeeded()
        }
    }

    /**
     * The dialog starts from the current trimmed title; confirming clears the hint so the new text
     * alone is shown.
     */
    private fun showRenameDialog() {
        val renameDialog = RenameDialog(
            this, "请输入训练标题",
            findViewById<MyTextView>(R.id.workday_name_tv).text.toString().trim(), "训练标题"
        )
        renameDialog.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
            override fun onClick(content: String) {
                findViewById<MyTextView>(R.id.workday_name_tv).hint = ""
                findViewById<MyTextView>(R.id.workday_name_tv).text = content
                renameDialog.dismiss()
            }
        })
        renameDialog.show()
    }

    /**
     * Group id of the row whose replace dialog opened the action library; consumed and reset in
     * onActivityResult.
     */
    var mPendingReplaceGroupId = 0
    /**
     * Applies a new workout model and rebuilds the list and pager, restarts the timer and saves a
     * snapshot. It serves first loads, restores and reloads after add or replace.
     */
    private fun updateFitInfo(info: StartFitBean) {
        // On the first load mAllExerciseTime already holds the time from the intent or snapshot;
        // on later loads the timer's own count is current, so it is read before restarting.
        if (mIsFitInitialized) {
            mAllExerciseTime = forwardTimer.getCurrentTime()
        }
        mFitInfo = info
        // exceptFitTime is in seconds and integer-divided, so 150 shows 2 minutes and 0 hides the
        // estimate.
        if (info.exceptFitTime == 0) {
            findViewById<TextView>(R.id.estimate_time_tv).text = ""
        } else {
            findViewById<TextView>(R.id.estimate_time_tv).text = "预计需要${mFitInfo.exceptFitTime / 60}分钟"
        }
        // A blank name from the server keeps whatever title is already shown.
        if (!info.workdayName.isNullOrBlank()) {
            findViewById<MyTextView>(R.id.workday_name_tv).text = mFitInfo.workdayName
        }
        handleData()
        initVP()
        if (mState) {
            forwardTimer.start(mAllExerciseTime)
        } else {
            forwardTimer.start(mAllExerciseTime)
            forwardTimer.stop()
        }
        mIsFitInitialized = true
        // Stores the fit day id on the intent as well, alongside the session id from onCreate.
        intent.putExtra(EXTRA_SESSION_FIT_DAY_ID, mFitInfo.fitDayId)
        findViewById<MyTextView>(R.id.exercise_time_tv).text = TimeUtils.secToHMS(mAllExerciseTime)
        findViewById<ImageView>(R.id.exercise_status_img)
            .setImageResource(if (mState) R.mipmap.icon_playing else R.mipmap.icon_pause)
        saveExerciseSession()
    }

    /**
     * Rebuilds mActionList from mFitInfo.groupList sorted by sort, one row per group. Groups whose
     * type is not listed, or whose action list is empty, produce no row.
     */
    private fun handleData() {
        // Remembered by group id, because indexes can shift when groups are added or removed.
        val currentGroupId = mActionList.getOrNull(mPosition)?.userFitDayGroupId
        mActionList.clear()
        val list = mFitInfo.groupList.orEmpty()
        val sortedList = list.sortedBy { it.sort }
        for (bean in sortedList) {
            val actionList = bean.actionList.orEmpty()
            when (bean.groupType.toInt()) {
                // These types show their first action, with its counts copied as they are and the
                // row's groupType set to 1.
                1, 5, 6 -> {
                    if (actionList.isNotEmpty()) {
                        val action = actionList[0]
                        val actionListBean =
                            ExerciseActionListBean().also {
                                it.actionName = action.actionName
                                it.actionId = action.actionId
                                it.apparatus = action.apparatus
                                it.actualGroupCount = action.actualGroupCount
                                it.setGroupCount = action.setGroupCount
                                it.groupCount = action.groupCount
                                it.groupType = 1
                                it.userFitDayGroupId = bean.userFitDayGroupId
                                it.actionCoverImg = action.actionCoverImg
                            }
                        mActionList.add(actionListBean)
                    }
                }
                2, 3, 7 -> {
                    if (actionList.isNotEmpty()) {
                        // Counts how many actions have at least one completed set. For example,
                        // three actions with actualGroupCount 2, 0 and 1 give 2 finished out of a
                        // groupCount of 3.
                        var finishGroupCount = 0
                        actionList.forEach { action ->
                            if (action.actualGroupCount >= 1) {
                                finishGroupCount++
                            }
                        }
                        val action = actionList[0]
                        val actionListBean =
                            ExerciseActionListBean().also {
                                it.actionName = action.actionName
                                it.actionId = action.actionId
                                it.apparatus = action.apparatus
                                it.actualGroupCount = finishGroupCount
                                it.setGroupCount = action.setGroupCount
                                it.groupCount = actionList.size
                                it.groupType = bean.groupType.toInt()
                                it.userFitDayGroupId = bean.userFitDayGroupId
                                it.actionCoverImg = action.actionCoverImg
                            }
                        mActionList.add(actionListBean)
                    }
                }
                4 -> {
                    if (actionList.isNotEmpty()) {
                        val action = actionList[0]
                        val actionListBean =
                            ExerciseActionListBean().also {
                                // The row carries a fixed label and an empty cover, with counts
                                // taken from the first action; actionId and apparatus are not set.
                                it.actionName = "超级组"
                                it.actualGroupCount = action.actualGroupCount
                                it.setGroupCount = action.setGroupCount
                                it.groupCount = action.groupCount
                                it.groupType = 4
                                it.userFitDayGroupId = bean.userFitDayGroupId
                                it.actionCoverImg = ""
                            }
                        mActionList.add(actionListBean)
                    }
                }
            }
        }
        // 优先按 groupId 恢复当前选中项，找不到时再按原位置索引
        mPosition = mActionList.indexOfFirst { it.userFitDayGroupId == currentGroupId }
            .takeIf { it >= 0 }
            ?: mPosition.coerceIn(0, (mActionList.size - 1).coerceAtLeast(0))
        mActionList.getOrNull(mPosition)?.isSelected = true
        mActionAdapter.notifyDataSetChanged()
        // Totals use each row's actualSetGroupCount against its actualGroupCount, the same sums
        // the event handlers compute.
        var allGroup = 0
        var finishGroup = 0
        for (it in mActionList) {
            allGroup += it.actualSetGroupCount
            finishGroup += it.actualGroupCount
        }
        updateProgress(allGroup, finishGroup)
    }

    @Subscribe
    fun getExercisingProgressEvent(event: ExercisingProgressEvent) {
        var allGroup = 0
        var finishGroup = 0
        for (it in mActionList) {
            if (event.groupId == it.userFitDayGroupId) {
                it.actualGroupCount = it.actualGroupCount + 1
            }
            allGroup += it.actualSetGroupCount
            finishGroup += it.actualGroupCount
        }
        mActionAdapter.notifyDataSetChanged()
        updateProgress(allGroup, finishGroup)
    }

    @Subscribe
    fun addExercisingGroupEvent(event: ExercisingAddGroupEvent) {
        var allGroup = 0
        var finishGroup = 0
        for (it in mActionList) {
            if (event.groupId == it.userFitDayGroupId) {
                it.setGroupCount = it.setGroupCount + 1
            }
            allGroup += it.actualSetGroupCount
            finishGroup += it.actualGroupCount
        }
        mActionAdapter.notifyDataSetChanged()
        updateProgress(allGroup, finishGroup)
    }

    @Subscribe
    fun deleteExercisingGroupEvent(event: ExercisingDeleteGroupEvent) {
        var allGroup = 0
        var finishGroup = 0
        for (it in mActionList) {
            if (event.groupId == it.userFitDayGroupId) {
                if (it.setGroupCount > 0) {
                    it.setGroupCount = it.setGroupCount - 1
                } else if (it.groupCount > 0) {
                    it.groupCount = it.groupCount - 1
                }
                // 缩减组数后，已完成组数不能超过新的组数。
                it.actualGroupCount = it.actualGroupCount.coerceAtMost(it.actualSetGroupCount)
            }
            allGroup += it.actualSetGroupCount
            finishGroup += it.actualGroupCount
        }
        mActionAdapter.notifyDataSetChanged()
        updateProgress(allGroup, finishGroup)
    }

    private fun updateProgress(allGroup: Int, finishGroup: Int) {
        // Integer percentage with truncation: 3 of 8 sets gives 300 / 8 = 37. Zero planned sets
        // gives 0 instead of dividing by zero.
        val progress = if (allGroup > 0) finishGroup * 100 / allGroup else 0
        findViewById<ProgressBar>(R.id.pgb_workday).setProgress(progress)
        findViewById<TextView>(R.id.progress_tv).text = "${progress}%"
    }

    private fun initRvAction() {
        mViewBinding.rvActionList.apply {
            setHasFixedSize(true)
            //防止嵌套滚动冲突
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mActionAdapter
        }
        // Posts index 0 before any rows exist; initVP later posts the real index or -1.
        RxBus.get().post(ExerciseTimeEvent(0, true))
        // A tap jumps the pager without animation, so onPageSelected sees a position equal to
        // mPosition and does not post the event a second time.
        mActionAdapter.setOnItemClickListener { _, _, position ->
            mPosition = position
            mViewBinding.viewpager.setCurrentItem(position, false)
            RxBus.get().post(ExerciseTimeEvent(position, true))
            for (bean in mActionList) {
                bean.isSelected = false
            }
            mActionList[mPosition].isSelected = true
            mVPAdapter?.notifyDataSetChanged()
            mActionAdapter.notifyDataSetChanged()
        }
        mActionAdapter.addChildClickViewIds(
            R.id.delete_action_img,
            R.id.replace_action_img
        )
        mActionAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_action_img) {
                showDeleteActionConfirm(adapter.getItem(position) as ExerciseActionListBean)
                return@setOnItemChildClickListener
            }
            if (view.id != R.id.replace_action_img) {
                return@setOnItemChildClickListener
            }
            val bean = adapter.getItem(position) as ExerciseActionListBean
            // A row without a positive action id has nothing to look up, so the replace dialog is
            // not opened.
            if (bean.actionId <= 0) {
                ToastUtil.showToast(this, "动作数据异常")
                return@setOnItemChildClickListener
            }
            // Only one replace dialog is tracked at a time; the previous one is closed before the
            // new one is registered.
            mReplaceActionDialog?.dismiss()
            val originalAction = ReplacementAction(
                bean.actionId,
                bean.actionName,
                bean.actionCoverImg,
                ""
            )
            val dialog = ReplaceActionDialog(this, bean.actionName, originalAction)
            mReplaceActionDialog = dialog
            mReplaceActionId = bean.actionId
            dialog.setOnDismissListener {
                // The identity check stops an older dialog's late dismiss from clearing the fields
                // of the dialog that replaced it.
                if (mReplaceActionDialog === dialog) {
                    mReplaceActionDialog = null
                    mReplaceActionId = 0
                }
            }
            dialog.setOnOpenLibraryListener(object : ReplaceActionDialog.OnOpenLibraryListener {
                override fun onOpenLibrary() {
                    // The group id is stored because the library result arrives later in
                    // onActivityResult without it.
                    mPendingReplaceGroupId = bean.userFitDayGroupId
                    val i = Intent(this@ExercisingActivity, ChooseActionActivity::class.java)
                    i.putExtra("from", "replace_action")
                    startActivityForResult(i, REQUEST_REPLACE_ACTION)
                }
            })
            dialog.setOnSelectActionListener(object : ReplaceActionDialog.OnSelectActionListener {
                override fun onSelectAction(action: ReplacementAction) {
                    showReplaceActionSettings(bean, action)
                }
            })
            dialog.show()
            dialog.showLoading()
            // The detail response fills the dialog through the mActionDetailInfo observer, which
            // matches it by mReplaceActionId.
            mViewModel.getActionDetail(bean.actionId)
        }
    }

    private var mPendingDeleteActionGroupId = 0

    /**
     * Opens the set-up dialog for replacing the row's action and then a confirmation; the
     * confirmed option and settings go to replaceUserFitDayAction. The result is handled in
     * initDataObserver.
     */
    fun showReplaceActionSettings(
        item: ExerciseActionListBean,
        replacement: ReplacementAction
    ) {
        // A replace already in flight blocks a new one until its result or a failure resets the
        // flag.
        if (mIsReplacingAction) return
        // 查找该动作在本次训练中的原始组
        val group = mFitInfo.groupList.orEmpty()
            .firstOrNull { it.userFitDayGroupId == item.userFitDayGroupId }
        // Requires the group to exist in the current model with at least one action and a saved
        // fit day id, since the request is built from them.
        if (group == null || group.actionList.orEmpty().isEmpty() || mFitInfo.fitDayId <= 0) {
            ToastUtil.showToast(this, "动作数据异常，请重新加载")
            return
        }

        val dialog = SelectActionGroupDialog(
            this,
            null,
            ReplaceActionParams.defaults(group, replacement),
            true
        )
        dialog.setOnClickConfirm(object : SelectActionGroupDialog.OnClickConfirm {
            override fun onClick(actionGroupInfoBean: ActionGroupInfoBean) {
                ReplaceActionConfirmDialog(
                    this@ExercisingActivity,
                    item.actionName,
                    replacement.name
                ) { option ->
                    if (mIsReplacingAction) return@ReplaceActionConfirmDialog
                    mIsReplacingAction = true
                    showLoading("替换中...")
                    mViewModel.replaceUserFitDayAction(
                        ReplaceActionParams.build(
                            mFitInfo.fitDayId,
                            group,
                            replacement,
                            actionGroupInfoBean,
                            option
                        )
                    )
                }.show()
            }

            // The super-group option does nothing in the replace flow.
            override fun onAddSuperGroupClick() = Unit
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD_ACTION) {
            // A cancelled pick, or an add already being submitted, is dropped.
            if (resultCode != Activity.RESULT_OK || mIsAddingAction) return
            val groupListJson = data?.getStringExtra("add_group_list_json")
            val groupList = runCatching {
                Gson().fromJson<ArrayList<HashMap<String, Any>>>(
                    groupListJson,
                    object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
                )
            }.getOrNull()
            // Missing or unparsable JSON leaves the list null, so nothing is sent and no loading
            // is shown.
            if (!groupList.isNullOrEmpty()) {
                mIsAddingAction = true
                showLoading("添加动作中...")
                mViewModel.startFitNow(hashMapOf("groupList" to groupList))
            }
            return
        }
        if (requestCode != REQUEST_REPLACE_ACTION) return

        val selectedGroupId = mPendingReplaceGroupId
        // Cleared before the result is checked, so a cancelled library pick leaves no stale group
        // id behind.
        mPendingReplaceGroupId = 0
        if (resultCode != Activity.RESULT_OK || data == null) return

        // The row is looked up in the current list; if a reload removed the group meanwhile, the
        // result is dropped.
        val group = mActionList.firstOrNull { it.userFitDayGroupId == selectedGroupId } ?: return
        val actionId = data.getIntExtra("replacement_action_id", 0)
        // Picking the same action as the row's current one, or an invalid id, is ignored.
        if (actionId <= 0 || actionId == group.actionId) return
        val replacement = ReplacementAction(
            actionId,
            data.getStringExtra("replacement_action_name").orEmpty(),
            data.getStringExtra("replacement_action_cover").orEmpty(),
            data.getStringExtra("replacement_action_apparatus_label").orEmpty(),
            apparatus = data.getStringExtra("replacement_action_apparatus").orEmpty()
        )
        // From here the flow is the same as picking a candidate inside the replace dialog.
        showReplaceActionSettings(group, replacement)
    }

    private fun showDeleteActionConfirm(item: ExerciseActionListBean) {
        // Rows without a positive group id cannot be addressed by the delete request.
        if (item.userFitDayGroupId <= 0) {
            ToastUtil.showToast(this, "参数出错")
            return
        }
        val dialog = HintConfirmDialog(this, "确定删除该动作吗？", "删除后不可恢复", "取消", "确定")
        dialog.show()
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                // Recorded before the request is sent; the delete observer acts only while it is
                // positive and resets it after applying the removal.
                mPendingDeleteActionGroupId = item.userFitDayGroupId
                val params = hashMapOf<String, Any>(
                    "userFitDayGroupIds" to arrayListOf(item.userFitDayGroupId)
                )
                showLoading("删除中...")
                mViewModel.deleteTodayFitGroups(params)
            }
        })
    }

    /**
     * Rebuilds the pager from mActionList. Old listeners, the adapter and leftover action
     * fragments are removed first, so fragments from the previous list cannot reappear at the same
     * indexes.
     */
    private fun initVP() {
        mViewBinding.viewpager.clearOnPageChangeListeners()
        mViewBinding.viewpager.adapter = null
        // 移除上一轮残留在本 viewpager 上的动作 fragment，不动其它 fragment
        val prevFitFragments = supportFragmentManager.fragments.filter {
            // Only action fragments whose container is this pager are removed; other fragments in
            // the manager stay.
            it is ExercisingActionFragment && it.id == mViewBinding.viewpager.id
        }
        if (prevFitFragments.isNotEmpty()) {
            supportFragmentManager.beginTransaction()
                .apply { prevFitFragments.forEach { remove(it) } }
                .commitNowAllowingStateLoss()
        }
        mFragment.clear()
        for (i in 0 until mActionList.size) {
            mFragment.add(ExercisingActionFragment.getInstance(i, mActionList[i].userFitDayGroupId))
        }
        mFragment.filterIsInstance<ExercisingActionFragment>().forEach { it.setEditMode(mIsEditMode) }
        // 以每页动作的 groupId 作为 item id
        val itemIds = mActionList.map { it.userFitDayGroupId.toLong() }
        mVPAdapter = object : ActionViewPagerAdapter(mFragment, supportFragmentManager) {
            override fun getItemId(position: Int): Long = itemIds[position]
        }
        mViewBinding.viewpager.adapter = mVPAdapter
        mViewBinding.viewpager.currentItem = mPosition
        // Keeps every page alive, at least one, so all fragments receive the edit-mode and RxBus
        // updates.
        mViewBinding.viewpager.offscreenPageLimit = mFragment.size.coerceAtLeast(1)
        RxBus.get()
            .post(ExerciseTimeEvent(if (mActionList.isEmpty()) -1 else mPosition, true))
        mViewBinding.viewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Ignores positions outside the current list, and any position already selected,
                // such as after a list tap.
                if (position < 0 || position >= mActionList.size) return
                if (mPosition != position) {
                    mPosition = position
                    for (bean in mActionList) {
                        bean.isSelected = false
                    }
                    mActionList[mPosition].isSelected = true
                    mVPAdapter?.notifyDataSetChanged()
                    mActionAdapter.notifyDataSetChanged()
                    RxBus.get()
                        .post(ExerciseTimeEvent(position, true))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Each tick updates the label and mirrors the time to the minimized listeners. It also saves
     * when at least 15 seconds of elapsedRealtime have passed since the last save;
     * saveExerciseSession still refuses before a model exists or after hand-off.
     */
    override fun time(time: Int) {
        mAllExerciseTime = time
        findViewById<MyTextView>(R.id.exercise_time_tv).text = TimeUtils.secToHMS(mAllExerciseTime)
        if (mIsBackGround) {
            RxBus.get().post(ExercisingBackTimeEvent(time))
        }
        if (SystemClock.elapsedRealtime() - mLastCheckpoint >= 15_000L) {
            saveExerciseSession()
        }
    }

    /**
     * Returns false when there is nothing to restore. It returns true when it either rebuilt the
     * screen from the stored snapshot or finished the activity because the snapshot was gone.
     */
    private fun restoreExerciseSession(): Boolean {
        if (mRestoredFitDayId <= 0) return false
        val snapshot = ExerciseSessionStore.load(this, mSessionId, mRestoredFitDayId)
        if (snapshot == null) {
            ToastUtil.showToast(this, "训练恢复数据已失效，请重新进入训练")
            finish()
            return true
        }
        val elapsed = SystemClock.elapsedRealtime()
        val now = System.currentTimeMillis()
        val boot = ExerciseSessionStore.bootCount(this)
        // The elapsed time is computed from the stored timer with the current clock values and
        // boot count, so it can include time that passed while the activity was gone.
        mAllExerciseTime = snapshot.timer.restoredSeconds(elapsed, now, boot)
        // The timer resumes running only if it was running and the snapshot comes from the same
        // boot; otherwise the session is restored paused.
        mState = snapshot.timer.running && snapshot.timer.sameBoot(elapsed, now, boot)
        mPosition = snapshot.position
        mIsEditMode = snapshot.editing
        // Captures the LiveData values present before restore so their observers can skip them by
        // reference instead of overwriting the restored session.
        mIgnoredStartResult = mViewModel.mStartFitInfo.value
        mIgnoredAppendResult = mViewModel.mAppendWorkdayToTodayInfo.value
        // The stored title is written into the model so updateFitInfo shows it even when the
        // server name differs or is blank.
        updateFitInfo(snapshot.fitInfo.apply { workdayName = snapshot.title })
        // Applied after the pager exists, so the toggle, the adapter and every fragment get the
        // restored mode.
        setEditMode(snapshot.editing)
        return true
    }

    private var mIgnoredStartResult: BaseResponse<StartFitBean>? = null
    private var mIgnoredAppendResult: BaseResponse<StartFitBean>? = null

    /**
     * Writes the current state under mSessionId. It does nothing before a model is applied, after
     * hand-off, or without a positive fit day id.
     */
    private fun saveExerciseSession() {
        if (!mIsFitInitialized || mSessionHandedOff || mFitInfo.fitDayId <= 0) return
        // Reads the timer first so the snapshot holds the current second, whether running or
        // paused.
        mAllExerciseTime = forwardTimer.getCurrentTime()
        ExerciseSessionStore.save(
            this,
            ExerciseSessionStore.Snapshot(
                mSessionId,
                UserSession.getInstance().userId,
                mFitInfo,
                ExerciseSessionStore.timer(this, mAllExerciseTime, mState),
                mPosition,
                mIsEditMode,
                findViewById<MyTextView>(R.id.workday_name_tv).text.toString()
            )
        )
        mLastCheckpoint = SystemClock.elapsedRealtime()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveExerciseSession()
        outState.putString(EXTRA_SESSION_ID, mSessionId)
        // Stores the current fit day id so onCreate can find the snapshot after the activity is
        // recreated.
        outState.putInt(EXTRA_SESSION_FIT_DAY_ID, mFitInfo.fitDayId)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Saves before the base onStop so a process killed while stopped can still be restored.
        saveExerciseSession()
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the timer before the base teardown; ticks after destruction would touch views
        // that are gone.
        forwardTimer.release()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back works normally until the workout is loaded; after that it is consumed and the user
        // must minimize or finish.
        if (keyCode != KeyEvent.KEYCODE_BACK || !mIsFitInitialized) {
            return super.onKeyDown(keyCode, event)
        }
        // The hint shows only on the first key event, not on auto-repeats from holding the key.
        if (event?.repeatCount == 0) {
            ToastUtil.showToast(this, "请点击最小化或完成训练")
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Returning to the foreground stops tick forwarding and notifies listeners that the screen
        // is active again.
        mIsBackGround = false
        RxBus.get().post(ExercisingBackEvent(false))
    }
}
