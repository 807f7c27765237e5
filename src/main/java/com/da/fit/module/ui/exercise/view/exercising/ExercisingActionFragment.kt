/*
 * Drives one page of the exercising screen: it loads a single training group by id, expands it
 * into one row per set (or one round per set for super groups), and lets the user complete sets,
 * edit actual values, add or delete sets, and run rest and set timers. ViewModel results flow
 * through the observers into handleData, which rebuilds the row lists; setActionFitInfo then fills
 * the header and initRv attaches and wires the lists. Completing a set is optimistic:
 * submitGroupCompletion snapshots the row, marks it done and sends the request, and the
 * finishOneGroup observer or requestFail later commits or rolls back through
 * mPendingGroupCompletion. Pending flags make observers react only to requests this page started,
 * and timer callbacks check that the view still exists before touching it.
 */
package com.da.fit.module.ui.exercise.view.exercising

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.ExerciseTimeEvent
import com.da.fit.common.event.ExercisingAddGroupEvent
import com.da.fit.common.event.ExercisingDeleteGroupEvent
import com.da.fit.common.event.ExercisingProgressEvent
import com.da.fit.common.utils.BusinessUtils
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.MMKVUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.TrainingRestSettings
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.time.CountDownTimer
import com.da.fit.common.utils.time.CountDownTimer.ChjTimerInter
import com.da.fit.common.utils.time.ForwardTimer
import com.da.fit.common.utils.time.ForwardTimer.ForwardTimerInter
import com.da.fit.common.utils.time.TimeUtils
import com.da.fit.common.view.RoundProgressBar
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentExerciseActionBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.GroupRestDialog
import com.da.fit.module.dialog.GroupTimeDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.HintRemarkDialog
import com.da.fit.module.dialog.InputNumOrDoubleDialog
import com.da.fit.module.dialog.RmExplainDialog
import com.da.fit.module.dialog.SelectActionGroupDialog
import com.da.fit.module.dialog.SetRmDialog
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.exercise.adapter.ExerciseGroupAdapter
import com.da.fit.module.ui.exercise.adapter.ExerciseGroupTimeAdapter
import com.da.fit.module.ui.exercise.adapter.SuperGroupActionAdapter
import com.da.fit.module.ui.exercise.adapter.SuperGroupActionInfoAdapter
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean
import com.da.fit.module.ui.exercise.bean.UpdateActionUnitParams
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import kotlin.math.min

/**
 * Implements both timer callback interfaces itself: second, stop and expire serve the rest
 * countdown mCdtTimer, and time serves the action clock mForwardTimer.
 */
class ExercisingActionFragment : BaseLifeCycleFragment<ExerciseViewModel, FragmentExerciseActionBinding>(),
    ChjTimerInter, ForwardTimerInter {

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_USER_FIT_DAY_GROUP_ID = "userFitDayGroupId"  //健身组id

        /**
         * Page position and group id go into the arguments bundle rather than fields, so Android
         * restores them when it recreates the fragment; initArguments reads them back and keeps
         * the current values (0) for any missing key.
         */
        fun getInstance(position: Int, userFitDayGroupId: Int): ExercisingActionFragment {
            val fragment = ExercisingActionFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_POSITION, position)
            bundle.putInt(ARG_USER_FIT_DAY_GROUP_ID, userFitDayGroupId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Compared with ExerciseTimeEvent.actionPosition, so only the matching page runs its action
     * clock; page 0 also starts it in setData.
     */
    private var mPosition = 0         //当前Fragment Position
    private var mUserFitDayGroupId = 0
    /**
     * Row source shared by mAdapter and mTimeAdapter: one entry per set for group types 1, 5 and
     * 6, and one per action for the other non-super types. handleData clears and refills it on
     * every load, and the timer, completion and add-group code index into it by adapter position.
     */
    private var mList = ArrayList<ExerciseActionDetailBean.Action>()
    /**
     * Seconds on the action clock: reseeded from the first action's fitTime once, advanced by
     * time(), and sent as fitTime with every completion request.
     */
    private var mCurrentActionTime = 0  //当前动作总秒数
    private var mIsEditMode = false
    private var mBackMainPage = false

    //倒计时
    private var mRestTime = 0
    /**
     * Ticks from this rest countdown arrive in this fragment's second, stop and expire, which
     * drive the rl_countdown bar and its progress ring.
     */
    private val mCdtTimer = CountDownTimer(this)

    //正向计时
    private val mForwardTimer = ForwardTimer(this)

    //计时组的时间
    private var mGroupTime = 0
    /**
     * beginGroupTimer stops each of these and replaces it with an instance bound to anonymous
     * callbacks before starting it, so the instances built here with this are only ever stopped.
     * mGroupTime above holds the latest tick of whichever replacement runs.
     */
    private var mCountUpFitTimer = ForwardTimer(this)
    private var mCountDownFitTimer = CountDownTimer(this)
    /**
     * Estimated RM value and unit: passed into SetRmDialog and joined for display by setRmWeight.
     * They are internal, so other classes in the module can read and set them.
     */
    internal var mRmWeight = ""
    internal var mRmUnit = ""
    /**
     * Row index the cl_timer panel click uses to read the planned time from mList; it has to be a
     * valid index into mList when the panel is tapped.
     */
    internal var mGroupPosition = 0
    internal var mGroupTimeType = 1  //1倒计时 2正向计时

    /**
     * Latest successful group response; it is replaced on each load, and handleData appends rows
     * to its actionList and marks them in place.
     */
    private var mActionInfo =
        ExerciseActionDetailBean()   //当前健身组数据

    /**
     * First action of a non-super group, set in setActionFitInfo; it supplies the id for the
     * action detail page and the RM dialog, and the name shown on the timer panel.
     */
    internal var mSingleActionInfo =
        ExerciseActionDetailBean.Action()   //当前健身动作数据 普通组 热身组 拉伸组

    /**
     * Actions of a super group, shown horizontally by mSuperGroupActionAdapter; item clicks index
     * into this list.
     */
    private var mSuperGroupActionList =
        ArrayList<ExerciseActionDetailBean.Action>()   //超级组-动作列表

    /**
     * One entry per round of a super group; all entries share the group's action list and differ
     * only in isComplete.
     */
    private var mSuperGroupActionInfoList =
        ArrayList<ExerciseActionDetailBean.FitDayGroupAppVo>()  //超级组数据

    /**
     * Non-null while a guide view is attached to the activity content; showEditGroupGuideIfNeeded
     * checks it so that a second guide is never added.
     */
    private var mEditGroupGuide: ExerciseEditGroupGuideView? = null  //编辑组引导页
    private var mSelectedUnit: String? = null  //已选中的记录unit
    /**
     * Set just before addActionGroup and cleared by its observer or by requestFail; the add-group
     * observer ignores values while it is false.
     */
    private var mPendingAddGroup = false
    /**
     * Whether this page's action clock is meant to run; setActionFitInfo restarts the clock with
     * the loaded fitTime only when it is true.
     */
    private var mForwardTimerRunning = false
    /**
     * Makes the clock reseed from fitTime only on the first successful load, so reloads after add,
     * delete or unit changes do not reset elapsed time.
     */
    private var mActionTimeLoaded = false
    /**
     * Group id awaiting deletion; the delete observer acts only while it is positive and resets it
     * to 0 before it broadcasts and reloads.
     */
    internal var mPendingDeleteGroupId = 0
    /**
     * While true, the unit-change observer and requestFail handle the response, and
     * showEditGroupDialog refuses to open.
     */
    internal var mUpdatingActionUnit = false   //是否正在修改记录单位
    /**
     * Snapshot of the single set completion in flight: while non-null, new submissions are
     * refused, and the finishOneGroup response is routed to commit or rollback.
     */
    private var mPendingGroupCompletion: PendingGroupCompletion? = null
    /**
     * Both list adapters are built lazily on the same mList, so a change to mList shows in
     * whichever one initRv attached once that adapter is notified.
     */
    internal val mAdapter: ExerciseGroupAdapter by lazy { ExerciseGroupAdapter(mList) }   //普通组适配器
    private val mTimeAdapter: ExerciseGroupTimeAdapter by lazy { ExerciseGroupTimeAdapter(mList) }   //正向倒计时组适配器
    private val mSuperGroupActionAdapter: SuperGroupActionAdapter by lazy { SuperGroupActionAdapter(mSuperGroupActionList) }   //超级组动作列表适配器
    private val mSuperGroupActionInfoAdapter: SuperGroupActionInfoAdapter by lazy { SuperGroupActionInfoAdapter(mSuperGroupActionInfoList) }   //超级组动作信息适配器

    /**
     * Order matters: arguments must be read first because setData checks mPosition and initData
     * requests by mUserFitDayGroupId.
     */
    override fun initView() {
        initArguments()
        setData()
        initListener()
    }

    /**
     * Adapters take the flag even before a view exists; the edit button is only touched when the
     * view exists because setEditGroupInfo uses requireView, which throws without one.
     * setActionFitInfo reapplies the visibility after each load.
     */
    fun setEditMode(editMode: Boolean) {
        mIsEditMode = editMode
        mAdapter.setEditMode(editMode)
        mTimeAdapter.setEditMode(editMode)
        mSuperGroupActionInfoAdapter.setEditMode(editMode)
        if (view != null) {
            setEditGroupInfo()
        }
    }

    private fun initArguments() {
        arguments?.let {
            mPosition = it.getInt(ARG_POSITION, mPosition)
            mUserFitDayGroupId = it.getInt(ARG_USER_FIT_DAY_GROUP_ID, mUserFitDayGroupId)
        }
    }

    /**
     * Also the reload path after a successful add, delete or unit change; every success re-runs
     * the full rebuild in the first observer.
     */
    override fun initData() {
        //请求单组接口
        mViewModel.getExerciseActionDetail(mUserFitDayGroupId)
    }

    /**
     * 观察者模式观察返回的数据有没有变化
     */
    override fun initDataObserver() {
        // On success the rows are rebuilt first, then the header and finally the list wiring,
        // because initRv picks the adapter from the first action's unit. Non-200 codes are ignored
        // here, and data being null throws.
        mViewModel.mExerciseActionInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                mActionInfo = it.data!!
                mSelectedUnit = null
                handleData()
                setActionFitInfo()
                initRv()
            }
        }

        //获取动作详情接口
        mViewModel.mActionDetailInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // Shows the action step text with HTML tags cleared; a blank or missing step falls
                // back to a fixed placeholder text.
                if (!it.data?.step.isNullOrBlank())
                    requireView().findViewById<TextView>(R.id.action_introduce_tv).text =
                        CommonUtil.clearH5Label(it.data?.step)
                else
                    requireView().findViewById<TextView>(R.id.action_introduce_tv).text = "无动作介绍"
            }
        }

        //完成组
        mViewModel.finishOneGroupInfo.observe(viewLifecycleOwner) {
            // Returns early when nothing is pending, so a last value that LiveData replays to a
            // new observer neither commits nor rolls back anything.
            if (mPendingGroupCompletion == null) return@observe
            if (it.code == 200) {
                commitPendingGroupCompletion()
            } else {
                clearPendingGroupCompletion("完成失败，请重试")
            }
        }

        //组内记录单位修改
        mViewModel.updateActionUnitInfo.observe(viewLifecycleOwner) {
            // Same replay guard as above; loading is dismissed and the flag cleared before the
            // result is examined, so a failure code also ends the busy state.
            if (!mUpdatingActionUnit) return@observe
            dismissLoading(null)
            mUpdatingActionUnit = false
            if (it.code == 200) {
                mSelectedUnit = null
                ToastUtil.showToast(requireContext(), "修改成功")
                initData()
            } else {
                ToastUtil.showToast(requireContext(), "修改失败，请重试")
            }
        }

        //添加动作组
        mViewModel.addActionGroupInfo.observe(viewLifecycleOwner) {
            // Replay guard; a non-200 code only ends loading, while success tells other pages
            // through ExercisingAddGroupEvent and reloads this one.
            if (!mPendingAddGroup) return@observe
            dismissLoading(null)
            mPendingAddGroup = false
            if (it.code == 200) {
                RxBus.get().post(ExercisingAddGroupEvent(mUserFitDayGroupId))
                initData()
            }
        }

        //删除动作组
        mViewModel.mDeleteTodayActionCountInfo.observe(viewLifecycleOwner) {
            // Loading is dismissed for any result. Only success with a recorded id shows the
            // toast, broadcasts ExercisingDeleteGroupEvent and reloads; the id is copied and
            // zeroed first, so a replayed value cannot repeat the broadcast.
            dismissLoading(null)
            if (it.code == 200 && mPendingDeleteGroupId > 0) {
                val deleteGroupId = mPendingDeleteGroupId
                mPendingDeleteGroupId = 0
                ToastUtil.showToast(requireContext(), "删除组成功")
                RxBus.get().post(ExercisingDeleteGroupEvent(deleteGroupId))
                initData()
            }
        }

        //动作完成
        mViewModel.mFinishExerciseInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
            }
        }

        //预计RM
        mViewModel.mSetNewUserActionRm.observe(viewLifecycleOwner) {
            // Both RM observers only refresh the display from mRmWeight and mRmUnit; they do not
            // read the response data.
            if (it.code == 200) {
                setRmWeight()
            }
        }

        //修改预计RM
        mViewModel.mEditUserActionRm.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                setRmWeight()
            }
        }
    }

    /**
     * Network failures are sent to whichever operation is waiting: a pending group completion is
     * rolled back first, then an in-progress unit update or add-group request is ended. Other
     * failures are ignored here.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        if (mPendingGroupCompletion != null) {
            clearPendingGroupCompletion(if (msg.isBlank()) "完成失败，请重试" else msg)
        } else if (mUpdatingActionUnit) {
            dismissLoading(null)
            mUpdatingActionUnit = false
            ToastUtil.showToast(requireContext(), if (msg.isBlank()) "修改失败，请重试" else msg)
        } else if (mPendingAddGroup) {
            dismissLoading(null)
            mPendingAddGroup = false
            ToastUtil.showToast(requireContext(), if (msg.isBlank()) "添加失败，请重试" else msg)
        }
    }

    /**
     * 初始化UI
     */
    private fun setData() {
        // Only the first page starts its action clock at creation, from 0 seconds;
        // setActionFitInfo later restarts it at the loaded fitTime, and other pages wait for
        // ExerciseTimeEvent.
        if (mPosition == 0) {
            //开启 正向计时
            mForwardTimerRunning = true
            mForwardTimer.start(mCurrentActionTime)
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // All views are looked up through requireView, so this must run after the view is created,
        // as initView does.
        requireView().findViewById<LinearLayout>(R.id.edit_group_ll).setOnClickListener {
            showEditGroupDialog()
        }

        requireView().findViewById<ImageView>(R.id.explain_rm_img).setOnClickListener {
            RmExplainDialog(requireActivity()).show()
        }

        //健身备注
        requireView().findViewById<LinearLayout>(R.id.remark_ll).setOnClickListener {
            // The remark dialog opens only when the group has a non-blank remark; otherwise the
            // tap does nothing.
            if (!mActionInfo.fitDayGroupAppVo.groupRemark.isNullOrBlank())
                HintRemarkDialog(requireActivity(), mActionInfo.fitDayGroupAppVo.groupRemark!!).show()
        }

        //去动作信息
        requireView().findViewById<ConstraintLayout>(R.id.cl_action_details).setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    ActionDetailNewActivity::class.java
                ).apply { putExtra("id", mSingleActionInfo.actionId) })
        }

        //设置RM
        requireView().findViewById<LinearLayout>(R.id.rm_weight_ll).setOnClickListener {
            // The dialog starts from the current action and RM values; its confirm listener
            // receives both the dialog and this fragment.
            SetRmDialog(requireActivity(), mSingleActionInfo, mRmWeight, mRmUnit).apply {
                this.show()
                setOnClickConfirm(SetRmConfirmListener(this, this@ExercisingActionFragment))
            }
        }

        //添加组
        requireView().findViewById<LinearLayout>(R.id.add_action_ll).setOnClickListener {
            addOneGroup()
        }

        //重新弹出休息倒计时
        requireView().findViewById<RelativeLayout>(R.id.rl_countdown).setOnClickListener {
            // Reopens the rest dialog with the remaining seconds: the countdown is stopped, the
            // shown number is read back (falling back to mRestTime if it is not an integer), the
            // bar is hidden, and the dialog opens only when more than 0 seconds remain. For
            // example, a bar showing 37 reopens the dialog at 37.
            mCdtTimer.stop()
            val time = requireView().findViewById<TextView>(R.id.count_down_tv).text.toString()
                .toIntOrNull() ?: mRestTime
            requireView().findViewById<RelativeLayout>(R.id.rl_countdown).visibility = View.GONE
            if (time > 0) showCountDownDialog(time)
        }

        //点击计时
        requireView().findViewById<ConstraintLayout>(R.id.cl_timer).setOnClickListener {
            // Both set timers are stopped before the dialog opens. The planned time is in seconds,
            // with minute units multiplied by 60 (2 minutes gives 120), and mGroupTime passes the
            // last shown tick so the dialog continues from it in the current mode.
            mCountUpFitTimer.stop()
            mCountDownFitTimer.stop()
            val time =
                if (mList[mGroupPosition].unit == "分钟") (mList[mGroupPosition].groupActionCount) * 60 else mList[mGroupPosition].groupActionCount
            GroupTimeDialog(requireActivity(), time, mGroupTime, false, mGroupTimeType).apply {
                this.show()
                setOnClickConfirm(GroupTimeConfirm(this@ExercisingActionFragment, this))
            }
        }
    }

    /**
     * 处理数据
     */
    private fun handleData() {
        // groupType must be numeric here, since toInt throws on other text. Type 4 expands rounds,
        // types 1, 5 and 6 expand sets, and every other type keeps one row per action.
        when (mActionInfo.fitDayGroupAppVo.groupType.toInt()) {
            //超级组
            4 -> {
                // Rounds come from the first action: a planned count of 3 yields three round
                // entries that share the same actionList and copy the group's ids and completion
                // flag.
                mSuperGroupActionInfoList.clear()
                mSuperGroupActionList.clear()
                mSuperGroupActionList.addAll(mActionInfo.fitDayGroupAppVo.actionList)
                if (mActionInfo.fitDayGroupAppVo.actionList.isNotEmpty()) {
                    if (!mActionInfo.fitDayGroupAppVo.actionList.isNullOrEmpty()) {
                        // 超级组每轮各自完成；用第一个动作的计划组数展开轮次记录，
                        // 完成状态单独按 actualGroupCount 映射到对应轮次。
                        val firstAction = mActionInfo.fitDayGroupAppVo.actionList[0]
                        val setGroupCount = getActualGroupCount(firstAction)
                        for (i in 0..<setGroupCount) {
                            val item = ExerciseActionDetailBean.FitDayGroupAppVo()
                            item.actionList = mActionInfo.fitDayGroupAppVo.actionList
                            item.fitDayId = mActionInfo.fitDayGroupAppVo.fitDayId
                            item.groupType = mActionInfo.fitDayGroupAppVo.groupType
                            item.userFitDayGroupId =
                                mActionInfo.fitDayGroupAppVo.userFitDayGroupId
                            item.isComplete = mActionInfo.fitDayGroupAppVo.isComplete
                            item.userId = mActionInfo.fitDayGroupAppVo.userId
                            mSuperGroupActionInfoList.add(item)
                        }
                        // 单个动作的已完成组数表示超级组“已完成轮次”，只勾选已完成的前几轮。
                        firstAction.actualGroupCount
                        // Rounds are ticked only when the completed count lies in 1..rounds: with
                        // 3 rounds and 2 done, rounds 0 and 1 are ticked; with 5 done, none are
                        // ticked here and each round keeps the group's own isComplete.
                        if (firstAction.actualGroupCount > 0 && firstAction.actualGroupCount <= setGroupCount) {
                            for (i: Int in 0..<firstAction.actualGroupCount) mSuperGroupActionInfoList[i].isComplete =
                                true
                        }
                    }
                }
                // Even for super groups, mList gets the plain action list, one entry per action;
                // the round list above is what the super-group screen shows.
                mList.clear()
                mList.addAll(mActionInfo.fitDayGroupAppVo.actionList)
                mAdapter.notifyDataSetChanged()
            }

            //普通 热身 拉伸
            1, 5, 6 -> {
                // The first action is duplicated until there is one row per planned set: a count
                // of 4 appends 3 copies, giving 4 rows. The appended rows go into mActionInfo's
                // own list, which the next load replaces.
                if (mActionInfo.fitDayGroupAppVo.actionList.isNotEmpty()) {
                    val firstAction = mActionInfo.fitDayGroupAppVo.actionList[0]
                    val setGroupCount = getActualGroupCount(firstAction)
                    if (setGroupCount > 1) {
                        for (i in 0..<setGroupCount - 1) mActionInfo.fitDayGroupAppVo.actionList.add(
                            firstAction.copy()
                        )
                    }
                    // The first rows are ticked up to the completed count, capped by the row
                    // count: 2 of 4 ticks rows 0 and 1, and 6 of 4 ticks all 4.
                    if (firstAction.actualGroupCount > 0) {
                        val completedCount =
                            min(firstAction.actualGroupCount, mActionInfo.fitDayGroupAppVo.actionList.size)
                        for (i: Int in 0..<completedCount) mActionInfo.fitDayGroupAppVo.actionList[i].isComplete =
                            true
                    }

                    // Completion records are matched to rows by index; records past the last row
                    // are skipped, and each match overwrites the row's actual count and, when
                    // non-blank, its weights.
                    val completeGroup = mActionInfo.fitDayCompleteGroupAppVo
                    if (!completeGroup?.actionList.isNullOrEmpty()) {
                        val completeActionList = completeGroup!!.actionList!!
                        for (i: Int in 0..<completeActionList.size) {
                            if (i < mActionInfo.fitDayGroupAppVo.actionList.size) {
                                val completeActionInfo = completeActionList[i]
                                fillCompleteActionInfo(
                                    mActionInfo.fitDayGroupAppVo.actionList[i],
                                    completeActionInfo
                                )
                            }
                        }
                    }
                }

                mList.clear()
                mList.addAll(mActionInfo.fitDayGroupAppVo.actionList)
                mAdapter.notifyDataSetChanged()
            }

            else -> {
                // Here each action is its own row: any action with a non-zero completed count is
                // treated as done, and completion records are matched by userFitDayActionId rather
                // than by position.
                mActionInfo.fitDayGroupAppVo.actionList.forEach {
                    if (it.actualGroupCount != 0) {
                        it.isComplete = true
                    }
                }
                //完成数据直接用后台数据
                val completeGroup = mActionInfo.fitDayCompleteGroupAppVo
                if (completeGroup != null && !completeGroup.actionList.isNullOrEmpty()) {
                    completeGroup.actionList!!.forEach { completeAction ->
                        mActionInfo.fitDayGroupAppVo.actionList.firstOrNull {
                            completeAction.userFitDayActionId == it.userFitDayActionId
                        }?.let { actionInfo ->
                            fillCompleteActionInfo(actionInfo, completeAction)
                        }
                    }
                }
                mList.clear()
                mList.addAll(mActionInfo.fitDayGroupAppVo.actionList)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 编辑模式下才显示编辑组按钮。
     */
    private fun setEditGroupInfo() {
        requireView().findViewById<LinearLayout>(R.id.edit_group_ll).visibility =
            if (mIsEditMode) View.VISIBLE else View.GONE
    }

    /**
     * 编辑组入口首次出现时显示一次性引导。
     */
    fun showEditGroupGuideIfNeeded() {
        // Shows the guide only in edit mode, once per user session flag, when no guide is attached
        // and the view exists. The same checks run again inside post because the state can change
        // before the posted block runs.
        if (!mIsEditMode || UserSession.getInstance().editGroupGuideShown || mEditGroupGuide != null || view == null) return
        requireView().findViewById<LinearLayout>(R.id.edit_group_ll).post {
            if (!mIsEditMode || UserSession.getInstance().editGroupGuideShown || mEditGroupGuide != null || view == null
            ) return@post
            // The guide is anchored on the edit button, so it waits until the button is visible
            // and has been laid out with a non-zero width; otherwise this attempt is dropped.
            if (requireView().findViewById<LinearLayout>(R.id.edit_group_ll).visibility != View.VISIBLE
                || requireView().findViewById<LinearLayout>(R.id.edit_group_ll).width == 0) return@post
            // The guide gets the anchor, a dismiss callback and a callback that records it as
            // shown; it is added over the whole activity content at full size, and mEditGroupGuide
            // then blocks duplicates.
            ExerciseEditGroupGuideView(
                requireContext(),
                requireView().findViewById<LinearLayout>(R.id.edit_group_ll),
                { dismissEditGroupGuide() },
                { UserSession.getInstance().editGroupGuideShown = true }
            ).also {
                (requireActivity().findViewById(android.R.id.content) as ViewGroup)
                    .addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                mEditGroupGuide = it
            }
        }
    }

    /**
     * 移除编辑组引导页。
     */
    internal fun dismissEditGroupGuide() {
        // Does nothing when no guide is attached; onDestroyView calls it so the guide does not
        // stay on the activity after this view is gone.
        mEditGroupGuide?.remove()
        mEditGroupGuide = null
    }

    private fun showEditGroupDialog() {
        // Ignored outside edit mode or while a unit change is in flight; an empty action list
        // shows an error toast instead of the dialog.
        if (!mIsEditMode || mUpdatingActionUnit) return
        val group = mActionInfo.fitDayGroupAppVo
        if (group.actionList.isEmpty()) {
            ToastUtil.showToast(requireContext(), "动作数据异常")
            return
        }
        // The dialog is seeded with defaults built from the whole group, and SelectGroupConfirm
        // handles the user's choice with access to this fragment.
        SelectActionGroupDialog(
            requireActivity(),
            null,
            UpdateActionUnitParams.defaults(group)
        ).apply {
            setOnClickConfirm(SelectGroupConfirm(group, this@ExercisingActionFragment))
            show()
        }
    }

    /**
     * 设置动作详情
     */
    private fun setActionFitInfo() {
        // Resets every header view on each load, including clearing the remark text, so data from
        // an earlier load does not linger.
        setEditGroupInfo()
        if (!mActionInfo.fitDayGroupAppVo.groupRemark.isNullOrBlank()) {
            requireView().findViewById<LinearLayout>(R.id.remark_ll).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.remark_tv).text =
                mActionInfo.fitDayGroupAppVo.groupRemark!!
        } else {
            requireView().findViewById<LinearLayout>(R.id.remark_ll).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.remark_tv).text = ""
        }

        // Super groups hide the single-action card and show both super-group lists; the add-set
        // button stays visible for all types.
        if (mActionInfo.fitDayGroupAppVo.groupType == "4") {
            requireView().findViewById<MyTextView>(R.id.action_name_tv).text = "超级组"
            requireView().findViewById<TextView>(R.id.group_name_tv).text = "超级组"
            requireView().findViewById<TextView>(R.id.group_name_tv).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_action_details).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_super_group_action).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_group_info).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.add_action_ll).visibility = View.VISIBLE
        } else {
            //组类型显示
            when (mActionInfo.fitDayGroupAppVo.groupType) {
                "1" -> {
                    // Types 1 and 7 set a label but keep it hidden, types 2, 3, 5 and 6 show it,
                    // and any other value leaves the previous text and visibility unchanged.
                    requireView().findViewById<TextView>(R.id.group_name_tv).text = "普通组"
                    requireView().findViewById<TextView>(R.id.group_name_tv).visibility = View.GONE
                }

                "2" -> {
                    requireView().findViewById<TextView>(R.id.group_name_tv).text = "递增组"
                    requireView().findViewById<TextView>(R.id.group_name_tv).visibility = View.VISIBLE
                }

                "3" -> {
                    requireView().findViewById<TextView>(R.id.group_name_tv).text = "递减组"
                    requireView().findViewById<TextView>(R.id.group_name_tv).visibility = View.VISIBLE
                }

                "5" -> {
                    requireView().findViewById<TextView>(R.id.group_name_tv).text = "热身组"
                    requireView().findViewById<TextView>(R.id.group_name_tv).visibility = View.VISIBLE
                }

                "6" -> {
                    requireView().findViewById<TextView>(R.id.group_name_tv).text = "拉伸组"
                    requireView().findViewById<TextView>(R.id.group_name_tv).visibility = View.VISIBLE
                }

                "7" -> {
                    requireView().findViewById<TextView>(R.id.group_name_tv).text = "自定义组"
                    requireView().findViewById<TextView>(R.id.group_name_tv).visibility = View.GONE
                }
            }
            requireView().findViewById<ConstraintLayout>(R.id.cl_action_details).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_super_group_action).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_group_info).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.add_action_ll).visibility = View.VISIBLE

            //动作信息
            if (mActionInfo.fitDayGroupAppVo.actionList.isNotEmpty()) {
                // Taking the first action also triggers the detail request whose observer fills
                // the introduction text.
                mSingleActionInfo = mActionInfo.fitDayGroupAppVo.actionList[0]
                //获取动作详情
                mViewModel.getActionDetail(mSingleActionInfo.actionId)
                requireView().findViewById<MyTextView>(R.id.action_name_tv).text =
                    mSingleActionInfo.actionName

                mCurrentActionTime = mSingleActionInfo.fitTime
                // fitTime reseeds the running clock only on the first load and only if this page's
                // clock is running; otherwise mCurrentActionTime just holds the value until a
                // start call uses it.
                if (!mActionTimeLoaded) {
                    mActionTimeLoaded = true
                    if (mForwardTimerRunning) {
                        mForwardTimer.stop()
                        mForwardTimer.start(mCurrentActionTime)
                    }
                }

                //动作封面
                if (!mSingleActionInfo.actionCoverImg.isNullOrBlank()) {
                    // With a cover, the image is loaded with a resize query appended to its URL;
                    // without one, the image keeps its space (INVISIBLE) and a placeholder shows
                    // the first character of the action name.
                    requireView().findViewById<ImageView>(R.id.action_cover_img).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_no_cover).visibility =
                        View.GONE
                    GlideUtils.showImageView(
                        requireContext(),
                        mSingleActionInfo.actionCoverImg + "?x-oss-process=image/resize,w_260",
                        requireView().findViewById<ImageView>(R.id.action_cover_img)
                    )
                } else {
                    requireView().findViewById<ImageView>(R.id.action_cover_img).visibility =
                        View.INVISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_no_cover).visibility =
                        View.VISIBLE
                    if (!mSingleActionInfo.actionName.isNullOrBlank())
                        requireView().findViewById<TextView>(R.id.no_cover_tv).text =
                            mSingleActionInfo.actionName!!.substring(0, 1)
                }
            }
        }
    }

    /**
     * 预计RM设置成功后刷新显示。
     */
    private fun setRmWeight() {
        // Shows whatever mRmWeight and mRmUnit currently hold, joined with no separator, and
        // switches the value to its set style.
        requireView().findViewById<TextView>(R.id.rm_weight_unit_tv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.action_rm_num_tv).text = mRmWeight+mRmUnit
        requireView().findViewById<TextView>(R.id.action_rm_num_tv)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_second_text))
        requireView().findViewById<TextView>(R.id.action_rm_num_tv)
            .setBackgroundResource(R.drawable.bg_common_bg_corner_5)
    }

    /**
     * 添加一组
     */
    private fun addOneGroup() {
        // A new set is requested from the last row: its planned count plus one is sent as
        // setGroupCount, so 3 sets becomes 4. With no rows or no usable group id only an error
        // toast appears.
        val fitDayActionInfo = mList.lastOrNull()
        val userFitDayGroupId = getSafeUserFitDayGroupId(fitDayActionInfo)
        if (fitDayActionInfo != null &&  userFitDayGroupId != 0) {
            val map = HashMap<String, Any>()
            map["userFitDayGroupId"] = userFitDayGroupId
            map["setGroupCount"] = getActualGroupCount(fitDayActionInfo) + 1
            mPendingAddGroup = true
            showLoading("添加一组中...")
            mViewModel.addActionGroup(map)
        } else ToastUtil.showToast(requireContext(), "参数出错")
    }

    private fun getActualGroupCount(actionInfo: ExerciseActionDetailBean.Action): Int {
        // The planned set count prefers setGroupCount when positive; null or 0 falls back to
        // groupCount.
        return actionInfo.setGroupCount?.takeIf { it > 0 } ?: actionInfo.groupCount
    }

    private fun getSafeUserFitDayGroupId(actionInfo: ExerciseActionDetailBean.Action?): Int {
        // The row's group id is used when positive, otherwise the id from the arguments; that can
        // still be 0 if the argument was missing, which callers treat as an error.
        return actionInfo?.userFitDayGroupId?.takeIf { it > 0 } ?: mUserFitDayGroupId
    }

    /**
     * 编辑当前组的实际次数、实际重量或实际重量备注。
     */
    private fun showEditActionValueDialog(actionInfo: ExerciseActionDetailBean.Action, viewId: Int) {
        // Values are editable only before the set is completed. Each field picks its starting text
        // and whether decimals are allowed; for unit "kg/次", weight accepts decimals and the
        // remark value does not.
        if (actionInfo.isComplete) {
            ToastUtil.showToast(requireContext(), "请在完成组之前修改")
            return
        }
        val valueText: String
        val decimalInput: Boolean
        // Any other view id returns without a dialog; InputValueConfirm receives the view id so it
        // knows which field to write.
        when (viewId) {
            R.id.times_value_tv -> {
                valueText = getCompleteActionCount(actionInfo).toString()
                decimalInput = false
            }
            R.id.weight_remakes_value_tv -> {
                valueText = CommonUtil.processDecimalString(actionInfo.weightRemake ?: "0")
                decimalInput = isDecimalWeightRemakeValue(actionInfo.unit)
            }
            R.id.weight_value_tv -> {
                valueText = CommonUtil.processDecimalString(actionInfo.weight ?: "0")
                decimalInput = isDecimalWeightValue(actionInfo.unit)
            }
            else -> return
        }
        InputNumOrDoubleDialog(requireActivity(), "请输入实际完成数值", valueText, "修改实际完成数值", decimalInput)
            .apply {
                show()
                setOnClickConfirm(InputValueConfirm(viewId, actionInfo, this, this@ExercisingActionFragment))
            }
    }

    private fun getCompleteActionCount(actionInfo: ExerciseActionDetailBean.Action): Int {
        // The actual repetition count is used when positive, otherwise the planned count: actual 0
        // with a plan of 12 gives 12.
        return actionInfo.actualGroupActionCount?.takeIf { it > 0 } ?: actionInfo.groupActionCount
    }

    /**
     * 完成数据优先作为训练页实际值展示。
     */
    private fun fillCompleteActionInfo(
        actionInfo: ExerciseActionDetailBean.Action,
        completeActionInfo: ExerciseActionDetailBean.CompleteAction,
    ) {
        // The completed count always overwrites the row's actual count, while weight and weight
        // remark change only when the record provides a non-blank value.
        actionInfo.actualGroupActionCount = completeActionInfo.completeActionCount
        val actualWeight = getCompleteWeight(completeActionInfo)
        val actualWeightRemake = getCompleteWeightRemake(completeActionInfo)
        if (!actualWeight.isNullOrBlank()) actionInfo.weight = actualWeight
        if (!actualWeightRemake.isNullOrBlank()) actionInfo.weightRemake = actualWeightRemake
    }

    private fun getCompleteWeight(completeActionInfo: ExerciseActionDetailBean.CompleteAction): String? {
        // Prefers the recorded actual weight and falls back to the planned weight; null means
        // neither is non-blank, so the row keeps its own value.
        return completeActionInfo.actualWeight?.takeIf { it.isNotBlank() }
            ?: completeActionInfo.weight?.takeIf { it.isNotBlank() }
    }

    private fun getCompleteWeightRemake(completeActionInfo: ExerciseActionDetailBean.CompleteAction): String? {
        // Same preference as getCompleteWeight, applied to the weight remark.
        return completeActionInfo.actualWeightRemake?.takeIf { it.isNotBlank() }
            ?: completeActionInfo.weightRemake?.takeIf { it.isNotBlank() }
    }

    private fun isDecimalWeightValue(unit: String?): Boolean {
        // Units whose weight field takes decimals; any other unit, including null, gets integer
        // input.
        return unit == "kg/次" || unit == "磅/次" || unit == "坡度/速度/分钟" || unit == "阻力/速度/分钟"
    }

    private fun isDecimalWeightRemakeValue(unit: String?): Boolean {
        // Only the two units with a speed component allow decimals in the weight remark field.
        return unit == "坡度/速度/分钟" || unit == "阻力/速度/分钟"
    }

    /**
     * 初始化动作部分
     */
    private fun initRv() {
        // Super groups use two lists: actions scroll horizontally and rounds vertically, and
        // tapping a round's state icon completes the whole round.
        if (mActionInfo.fitDayGroupAppVo.groupType == "4") {
            mViewBinding.rvSuperGroupAction.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(
                    this@apply.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = mSuperGroupActionAdapter
            }

            // Opens the detail page for the tapped action, indexing mSuperGroupActionList by
            // adapter position.
            mSuperGroupActionAdapter.setOnItemClickListener { _, _, position ->
                requireContext().startActivity(
                    Intent(requireContext(), ActionDetailNewActivity::class.java).apply {
                        putExtra("id", mSuperGroupActionList[position].actionId)
                    })
            }

            mViewBinding.rvGroupInfo.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(
                    this@apply.context
                )
                adapter = mSuperGroupActionInfoAdapter
            }

            mSuperGroupActionInfoAdapter.addChildClickViewIds(R.id.group_state_img)
            mSuperGroupActionInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item =
                    adapter.getItem(position) as ExerciseActionDetailBean.FitDayGroupAppVo
                if (item.isComplete) {
                    ToastUtil.showToast(requireContext(), "当前组已经完成了")
                    return@setOnItemChildClickListener
                }
                if (!canSubmitGroupCompletion()) return@setOnItemChildClickListener
                // Rest after a round uses the last action's groupRest, and the final round is
                // flagged; a result of 0 means commit shows no rest dialog.
                val restSeconds = TrainingRestSettings.secondsAfterGroup(
                    item.actionList.lastOrNull()?.groupRest ?: 0,
                    position == mSuperGroupActionInfoList.lastIndex
                )

                val action = if (item.actionList.isNotEmpty()) item.actionList[0]
                else ExerciseActionDetailBean.Action()
                // Group id fallback order: the round's own id, then the first action's id, then
                // the argument id.
                val safeUserFitDayGroupId = item.userFitDayGroupId?.takeIf { it > 0 }
                    ?: getSafeUserFitDayGroupId(action)
                if (safeUserFitDayGroupId == 0) {
                    ToastUtil.showToast(requireContext(), "参数出错")
                    return@setOnItemChildClickListener
                }

                // The round payload lists every action's userFitDayActionId with no counts or
                // weights, plus the group id and current action clock.
                val timesMap = HashMap<String, Any>()
                val actionList = ArrayList<Any>()
                item.actionList.forEach {
                    val actionMap = HashMap<String, Any>()
                    actionMap["userFitDayActionId"] = it.userFitDayActionId
                    actionList.add(actionMap)
                }
                timesMap["userFitDayGroupId"] = safeUserFitDayGroupId
                timesMap["fitTime"] = mCurrentActionTime
                timesMap["actionList"] = actionList
                submitGroupCompletion(
                    timesMap,
                    PendingGroupCompletion(
                        type = GroupCompletionType.SUPER,
                        position = position,
                        userFitDayActionId = action.userFitDayActionId,
                        fitDayGroupId = action.fitDayGroupId,
                        restSeconds = restSeconds,
                    )
                )
            }
        } else {
            //判断是否有时间
            if (mActionInfo.fitDayGroupAppVo.actionList.isNotEmpty() && !mActionInfo.fitDayGroupAppVo.actionList[0].unit.isNullOrBlank()) {
                // Timed units ("秒", "分钟") get mAdapter when the stored MMKV int under this key is
                // non-null and non-zero and mTimeAdapter otherwise; other units get mAdapter. An
                // empty list or a blank first unit attaches no adapter at all.
                if (mActionInfo.fitDayGroupAppVo.actionList[0].unit == "秒" || mActionInfo.fitDayGroupAppVo.actionList[0].unit == "分钟") {
                    if (MMKVUtil.decodeInt("SP_TIMER_ISOPEN") != null && MMKVUtil.decodeInt("SP_TIMER_ISOPEN") != 0) {
                        mViewBinding.rvGroupList.apply {
                            setHasFixedSize(true)
                            isNestedScrollingEnabled = true
                            layoutManager = LinearLayoutManager(
                                this@apply.context
                            )
                            adapter = mAdapter
                        }
                    } else {
                        mViewBinding.rvGroupList.apply {
                            setHasFixedSize(true)
                            isNestedScrollingEnabled = true
                            layoutManager = LinearLayoutManager(
                                this@apply.context
                            )
                            adapter = mTimeAdapter
                        }
                    }
                } else {
                    mViewBinding.rvGroupList.apply {
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = true
                        layoutManager = LinearLayoutManager(
                            this@apply.context
                        )
                        adapter = mAdapter
                    }
                }
            }

            mAdapter.setOnItemClickListener { _, _, _ ->

            }

            // State icon, value fields, delete and count-hint views all report through the one
            // child-click handler below.
            mAdapter.addChildClickViewIds(
                R.id.CountTimes,
                R.id.group_state_img,
                R.id.weight_value_tv,
                R.id.weight_remakes_value_tv,
                R.id.times_value_tv,
                R.id.delete_group_img
            )
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val actionInfo = adapter.getItem(position) as ExerciseActionDetailBean.Action
                // Value fields are handled first and return early, so the when below only sees the
                // hint, delete and state icons.
                if (view.id == R.id.weight_value_tv || view.id == R.id.weight_remakes_value_tv || view.id == R.id.times_value_tv) {
                    showEditActionValueDialog(actionInfo, view.id)
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    //显示次数详情
                    R.id.CountTimes -> {
                        RmExplainDialog(requireActivity()).show()
                    }

                    //删除某一组
                    R.id.delete_group_img -> {
                        showDeleteGroupConfirm(actionInfo)
                    }

                    // A completed row only toasts. For an open row the payload carries the
                    // effective repetition count, the planned count and, when non-blank, the
                    // actual weight and remark.
                    R.id.group_state_img -> {
                        if (!actionInfo.isComplete) {
                            if (!canSubmitGroupCompletion()) return@setOnItemChildClickListener
                            val restSeconds = TrainingRestSettings.secondsAfterGroup(
                                actionInfo.groupRest,
                                position == mList.lastIndex
                            )
                            // A group id of 0 after fallback aborts before anything is changed or
                            // sent.
                            val userFitDayGroupId = getSafeUserFitDayGroupId(actionInfo)
                            if (userFitDayGroupId == 0) {
                                ToastUtil.showToast(requireContext(), "参数出错")
                                return@setOnItemChildClickListener
                            }

                            //完成组
                            val value = HashMap<String, Any>()
                            // With 0 actual and 10 planned, completeActionCount is sent as 10, and
                            // the optimistic update writes 10 into the row's actual count.
                            val actionItem = HashMap<String, Any>()
                            actionItem["userFitDayActionId"] = actionInfo.userFitDayActionId
                            actionItem["completeActionCount"] = getCompleteActionCount(actionInfo)
                            actionItem["groupActionCount"] = actionInfo.groupActionCount
                            actionInfo.weight?.takeIf { it.isNotBlank() }?.let { actionItem["actualWeight"] = it }
                            actionInfo.weightRemake?.takeIf { it.isNotBlank() }?.let { actionItem["actualWeightRemake"] = it }
                            val actionList = ArrayList<Any>()
                            actionList.add(actionItem)

                            value["userFitDayGroupId"] = userFitDayGroupId
                            value["fitTime"] = mCurrentActionTime
                            value["actionList"] = actionList
                            // NORMAL type makes the optimistic update and rollback notify
                            // mAdapter, matching the adapter this handler belongs to.
                            submitGroupCompletion(
                                value,
                                PendingGroupCompletion(
                                    type = GroupCompletionType.NORMAL,
                                    position = position,
                                    userFitDayActionId = actionInfo.userFitDayActionId,
                                    fitDayGroupId = actionInfo.fitDayGroupId,
                                    completeActionCount = getCompleteActionCount(actionInfo),
                                    restSeconds = restSeconds,
                                )
                            )
                        } else {
                            ToastUtil.showToast(requireContext(), "当前组已经完成了")
                        }
                    }
                }
            }

            mTimeAdapter.setOnItemClickListener { _, _, _ ->

            }
            mTimeAdapter.addChildClickViewIds(R.id.begin_time_tv, R.id.delete_group_img, R.id.group_state_img)
            // Same completion payload as mAdapter, but typed TIME, so the optimistic update also
            // stops the set timers and hides the timer panel.
            mTimeAdapter.setOnItemChildClickListener { adapter, view, position ->
                val actionInfo = adapter.getItem(position) as ExerciseActionDetailBean.Action
                when (view.id) {
                    //删除组
                    R.id.delete_group_img -> {
                        showDeleteGroupConfirm(actionInfo)
                    }

                    //完成组
                    R.id.group_state_img -> {
                        if (!actionInfo.isComplete) {
                            if (!canSubmitGroupCompletion()) return@setOnItemChildClickListener
                            val restSeconds = TrainingRestSettings.secondsAfterGroup(
                                actionInfo.groupRest,
                                position == mList.lastIndex
                            )
                            val userFitDayGroupId = getSafeUserFitDayGroupId(actionInfo)
                            if (userFitDayGroupId == 0) {
                                ToastUtil.showToast(requireContext(), "参数出错")
                                return@setOnItemChildClickListener
                            }

                            //完成组
                            val value = HashMap<String, Any>()
                            val actionItem = HashMap<String, Any>()
                            actionItem["userFitDayActionId"] = actionInfo.userFitDayActionId
                            actionItem["completeActionCount"] = getCompleteActionCount(actionInfo)
                            actionItem["groupActionCount"] = actionInfo.groupActionCount
                            actionInfo.weight?.takeIf { it.isNotBlank() }?.let { actionItem["actualWeight"] = it }
                            actionInfo.weightRemake?.takeIf { it.isNotBlank() }?.let { actionItem["actualWeightRemake"] = it }
                            val actionList = ArrayList<Any>()
                            actionList.add(actionItem)

                            value["userFitDayGroupId"] = userFitDayGroupId
                            value["fitTime"] = mCurrentActionTime
                            value["actionList"] = actionList
                            submitGroupCompletion(
                                value,
                                PendingGroupCompletion(
                                    type = GroupCompletionType.TIME,
                                    position = position,
                                    userFitDayActionId = actionInfo.userFitDayActionId,
                                    fitDayGroupId = actionInfo.fitDayGroupId,
                                    completeActionCount = getCompleteActionCount(actionInfo),
                                    restSeconds = restSeconds,
                                )
                            )
                        } else {
                            ToastUtil.showToast(requireContext(), "当前组已经完成了")
                        }
                    }

                    //开始计时
                    R.id.begin_time_tv -> {
                        // Only one set timer may run at a time: a visible timer panel blocks
                        // starting another, and completed rows cannot start one.
                        if (requireView().findViewById<ConstraintLayout>(R.id.cl_timer).visibility == View.VISIBLE) ToastUtil.showToast(
                            requireContext(), "当前已有计时器在计时"
                        )
                        else {
                            if (!mList[position].isComplete) {
                                // Planned seconds: a row with unit "分钟" and count 3 gives 180; any
                                // other unit uses the count directly.
                                val time =
                                    if (mList[position].unit == "分钟") (mList[position].groupActionCount) * 60 else mList[position].groupActionCount
                                // When the stored MMKV int under "SP_TIMER_RLOE" is non-null and
                                // non-zero, the dialog starts at the planned time in mode 1
                                // (countdown); otherwise it starts at 0 in mode 2 (count up).
                                // GroupTimeConfirmAt keeps the row position.
                                GroupTimeDialog(
                                    requireActivity(), time, if (MMKVUtil.decodeInt("SP_TIMER_RLOE") != null && MMKVUtil.decodeInt(
                                            "SP_TIMER_RLOE"
                                        ) != 0
                                    ) time else 0, true,
                                    //计时模式 若为 空 默认 正向
                                    if (MMKVUtil.decodeInt("SP_TIMER_RLOE") != null && MMKVUtil.decodeInt(
                                            "SP_TIMER_RLOE"
                                        ) != 0
                                    ) 1
                                    else 2
                                ).apply {
                                    this.show()
                                    setOnClickConfirm(GroupTimeConfirmAt(this@ExercisingActionFragment, this, position))
                                }
                            } else ToastUtil.showToast(requireContext(), "当前组已完成")
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除组前的校验与确认。
     */
    private fun showDeleteGroupConfirm(actionInfo: ExerciseActionDetailBean.Action) {
        // Checks run in order: a usable group id, a supported type, then for types 2, 3 and 7 a
        // positive action id; each failure toasts and stops. Type 4 and unparsable types are
        // refused.
        val groupType = mActionInfo.fitDayGroupAppVo.groupType.toIntOrNull()
        val userFitDayGroupId = getSafeUserFitDayGroupId(actionInfo)
        if (userFitDayGroupId <= 0) {
            ToastUtil.showToast(requireContext(), "参数出错")
            return
        }
        if (groupType !in listOf(1, 2, 3, 5, 6, 7)) {
            ToastUtil.showToast(requireContext(), "当前组类型暂不支持删除")
            return
        }
        if (groupType in listOf(2, 3, 7) && actionInfo.userFitDayActionId <= 0) {
            ToastUtil.showToast(requireContext(), "参数出错")
            return
        }
        HintConfirmDialog(
            requireActivity(),
            "确定删除该组吗？",
            "删除后不可恢复",
            "取消",
            "确定"
        ).apply {
            show()
            // DeleteGroupConfirm receives the resolved id, type and row along with this fragment
            // to carry out the deletion.
            setOnClickConfirm(DeleteGroupConfirm(this, userFitDayGroupId, groupType, actionInfo, this@ExercisingActionFragment))
        }
    }

    /**
     * 开始计时
     */
    internal fun beginGroupTimer(runTime: Int, position: Int) {
        // The panel's visibility is what begin_time_tv checks, so showing it here blocks starting
        // another set timer.
        requireView().findViewById<ConstraintLayout>(R.id.cl_timer).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.timer_title_tv).text = mSingleActionInfo.actionName
        // Mode 1 counts down from runTime; any other value counts up. The old instance is stopped
        // before it is replaced, so only one timer of each kind ticks.
        if (mGroupTimeType == 1) {
            //倒计时
            mCountDownFitTimer.stop()
            mCountDownFitTimer = CountDownTimer(object : ChjTimerInter {
                override fun second(time: Int) {
                    if (!isViewAvailable()) return
                    mGroupTime = time
                    requireView().findViewById<TextView>(R.id.timer_tv).text =
                        TimeUtils.secToHMS(time)
                }

                override fun stop(time: Int) {

                }

                // When the countdown reaches zero, the set is completed with its full planned
                // seconds, tagged as timer type 1 and auto-completed, so commit can run the
                // countdown-finished action.
                override fun expire() {
                    //时间结束自动完成该组
                    if (!isViewAvailable()) return
                    val time =
                        if (mList[position].unit == "分钟") (mList[position].groupActionCount) * 60 else mList[position].groupActionCount
                    finishOneGroup(position, time, 1, true)
                }
            })
            mCountDownFitTimer.start(runTime)
        } else {
            //正向计时
            mCountUpFitTimer.stop()
            // The count-up timer only updates the display and mGroupTime; it never completes the
            // set by itself.
            mCountUpFitTimer = ForwardTimer(object : ForwardTimerInter {
                override fun time(time: Int) {
                    if (!isViewAvailable()) return
                    mGroupTime = time
                    requireView().findViewById<TextView>(R.id.timer_tv).text =
                        TimeUtils.secToHMS(time)
                }
            })
            mCountUpFitTimer.start(runTime)
        }
    }

    /**
     * 完成计时组
     */
    internal fun finishOneGroup(position: Int, realTime: Int, timerType: Int? = null, timerAutoCompleted: Boolean = false) {
        // Refused while another completion is pending; an out-of-range position returns silently,
        // and a 0 group id shows an error toast.
        if (!canSubmitGroupCompletion()) return
        val actionInfo = mList.getOrNull(position) ?: return
        val userFitDayGroupId = getSafeUserFitDayGroupId(actionInfo)
        if (userFitDayGroupId == 0) {
            ToastUtil.showToast(requireContext(), "参数出错")
            return
        }
        val value = HashMap<String, Any>()
        val actionItem = HashMap<String, Any>()
        val actionList = ArrayList<Any>()
        actionItem["userFitDayActionId"] = actionInfo.userFitDayActionId
        // For timed sets the completed count is the elapsed or planned seconds, and no weight
        // fields are sent.
        actionItem["completeActionCount"] = realTime

        actionList.add(actionItem)
        value["userFitDayGroupId"] = userFitDayGroupId
        value["fitTime"] = mCurrentActionTime
        value["actionList"] = actionList
        // Rest after the set comes from the row's groupRest, with the last row flagged.
        val restSeconds = TrainingRestSettings.secondsAfterGroup(
            actionInfo.groupRest,
            position == mList.lastIndex
        )
        submitGroupCompletion(
            value,
            PendingGroupCompletion(
                type = GroupCompletionType.TIME,
                position = position,
                userFitDayActionId = actionInfo.userFitDayActionId,
                fitDayGroupId = actionInfo.fitDayGroupId,
                completeActionCount = realTime,
                restSeconds = restSeconds,
                timerType = timerType,
                timerAutoCompleted = timerAutoCompleted,
            )
        )
    }

    /**
     * 上一组的完成请求未返回前不允许再次提交。
     */
    private fun canSubmitGroupCompletion(): Boolean {
        if (mPendingGroupCompletion == null) return true
        ToastUtil.showToast(requireContext(), "正在完成上一组，请稍候")
        return false
    }

    /**
     * 完成一个训练组后先保存待确认快照，接口返回前禁止并发提交和进入休息。
     */
    private fun submitGroupCompletion(value: HashMap<String, Any>, pending: PendingGroupCompletion) {
        if (mPendingGroupCompletion != null) return
        // Before anything changes, the prior completion flag, and for list rows the prior actual
        // count, are copied into the snapshot so a rollback can restore them; missing rows record
        // false and 0.
        val optimisticPending = when (pending.type) {
            GroupCompletionType.SUPER -> {
                val item = mSuperGroupActionInfoList.getOrNull(pending.position)
                pending.copy(previousComplete = item?.isComplete ?: false)
            }
            GroupCompletionType.NORMAL, GroupCompletionType.TIME -> {
                val item = mList.getOrNull(pending.position)
                pending.copy(
                    previousComplete = item?.isComplete ?: false,
                    previousActualGroupActionCount = item?.actualGroupActionCount ?: 0,
                )
            }
        }
        // The snapshot is stored before the request is sent so the response observer or
        // requestFail always finds it.
        mPendingGroupCompletion = optimisticPending
        applyOptimisticGroupCompletion(optimisticPending)
        mViewModel.finishOneGroup(value)
    }

    /**
     * 点“已完成”后先更新本地状态，让学员立即看到完成态。
     */
    private fun applyOptimisticGroupCompletion(pending: PendingGroupCompletion) {
        // Marks the row or round done at once; NORMAL and TIME also write the sent count into the
        // row when one was given.
        when (pending.type) {
            GroupCompletionType.SUPER -> {
                mSuperGroupActionInfoList.getOrNull(pending.position)?.isComplete = true
                mSuperGroupActionInfoAdapter.notifyItemChanged(pending.position)
            }
            GroupCompletionType.NORMAL -> {
                mList.getOrNull(pending.position)?.let {
                    it.isComplete = true
                    pending.completeActionCount?.let { count -> it.actualGroupActionCount = count }
                }
                mAdapter.notifyItemChanged(pending.position)
            }
            GroupCompletionType.TIME -> {
                mList.getOrNull(pending.position)?.let {
                    it.isComplete = true
                    pending.completeActionCount?.let { count -> it.actualGroupActionCount = count }
                }
                mTimeAdapter.notifyItemChanged(pending.position)
                // Timed completion stops both set timers and hides the panel, which also lets
                // begin_time_tv start a timer for the next set.
                mCountUpFitTimer.stop()
                mCountDownFitTimer.stop()
                requireView().findViewById<ConstraintLayout>(R.id.cl_timer).visibility = View.GONE
            }
        }
    }

    /**
     * 后台确认成功后才同步进度事件和进入休息倒计时，失败时不推进训练流程。
     */
    private fun commitPendingGroupCompletion() {
        // Runs after a successful response: an auto-completed countdown first triggers the
        // countdown-finished action, then progress is broadcast when fitDayGroupId is non-null.
        val pending = mPendingGroupCompletion ?: return
        if (pending.type == GroupCompletionType.TIME && pending.timerType == 1 && pending.timerAutoCompleted) {
            BusinessUtils.setCountDownTimerOverOperation(requireActivity())
        }
        pending.fitDayGroupId?.let {
            RxBus.get().post(ExercisingProgressEvent(it))
        }
        // Pending is cleared before the rest dialog opens, so the next set can be submitted while
        // resting; zero rest seconds skips the dialog.
        mPendingGroupCompletion = null
        if (pending.restSeconds > 0) {
            showCountDownDialog(pending.restSeconds)
        }
    }

    /**
     * 完成失败时回滚乐观更新，并恢复按钮可点状态方便重试。
     */
    private fun clearPendingGroupCompletion(message: String) {
        // Restores the snapshot values into the same position and refreshes that item, then clears
        // pending and toasts the message; without a pending completion it does nothing.
        val pending = mPendingGroupCompletion ?: return
        when (pending.type) {
            GroupCompletionType.SUPER -> {
                mSuperGroupActionInfoList.getOrNull(pending.position)?.isComplete = pending.previousComplete
                mSuperGroupActionInfoAdapter.notifyItemChanged(pending.position)
            }
            GroupCompletionType.NORMAL -> {
                mList.getOrNull(pending.position)?.apply {
                    isComplete = pending.previousComplete
                    actualGroupActionCount = pending.previousActualGroupActionCount
                }
                mAdapter.notifyItemChanged(pending.position)
            }
            GroupCompletionType.TIME -> {
                mList.getOrNull(pending.position)?.apply {
                    isComplete = pending.previousComplete
                    actualGroupActionCount = pending.previousActualGroupActionCount
                }
                mTimeAdapter.notifyItemChanged(pending.position)
            }
        }
        mPendingGroupCompletion = null
        ToastUtil.showToast(requireContext(), message)
    }

    /**
     * Rest countdown tick: negative values are clamped to 0, and the same number drives both the
     * text and the progress ring.
     */
    override fun second(time: Int) {
        if (!isViewAvailable()) return
        mRestTime = time.coerceAtLeast(0)
        requireView().findViewById<TextView>(R.id.count_down_tv).text = "$mRestTime"
        requireView().findViewById<RoundProgressBar>(R.id.rpb_count_down).progress = mRestTime
    }

    /**
     * Keeps the remaining seconds when the countdown stops so the rest bar click can reopen the
     * dialog from them.
     */
    override fun stop(time: Int) {
        mRestTime = time.coerceAtLeast(0)
    }

    /**
     * Action clock tick: stores the elapsed seconds later sent as fitTime and shows them in hours,
     * minutes and seconds.
     */
    override fun time(time: Int) {
        if (!isViewAvailable()) return
        mCurrentActionTime = time
        requireView().findViewById<MyTextView>(R.id.current_action_time_tv).text =
            TimeUtils.secToHMS(time)
    }

    /**
     * Rest over: the bar is reset to 0 and hidden.
     */
    override fun expire() {
        if (!isViewAvailable()) return
        mRestTime = 0
        requireView().findViewById<TextView>(R.id.count_down_tv).text = "0"
        requireView().findViewById<RelativeLayout>(R.id.rl_countdown).visibility = View.GONE
        //休息时间到
        if (!BusinessUtils.isRestReminderStarted()) {
            // The rest-over action runs only when BusinessUtils reports that no rest reminder has
            // started.
            BusinessUtils.setRestOverOperation(requireActivity())
        }
    }

    /**
     * 当前点击的动作计时
     */
    @Subscribe
    fun currentActionTime(event: ExerciseTimeEvent) {
        // The matching page restarts its clock from the stored seconds; every other page stops its
        // clock and marks it not running so a later reload will not restart it.
        if (event.actionPosition == mPosition) {
            //开启 正向计时
            mForwardTimerRunning = true
            mForwardTimer.start(mCurrentActionTime)
        } else {
            mForwardTimerRunning = false
            mForwardTimer.stop()
        }

    }

    /**
     * 弹出倒计时
     */
    private fun showCountDownDialog(time: Int) {
        // The dialog hands back the remaining and total seconds; the dialog is dismissed and, if
        // time remains, the rest bar appears with the countdown continuing from there.
        GroupRestDialog(requireActivity(), time).apply {
            this.show()
            setOnClickConfirm(object : GroupRestDialog.OnClickConfirm {
                override fun onClick(leftoverTime: Int, allTime: Int) {
                    if (!isViewAvailable()) return
                    mRestTime = leftoverTime.coerceAtLeast(0)
                    // The ring's max is clamped to at least 1: with 60 total and 50 left it shows
                    // 50 of 60, and a total of 0 becomes a max of 1.
                    requireView().findViewById<RoundProgressBar>(R.id.rpb_count_down).max =
                        allTime.coerceAtLeast(1)
                    requireView().findViewById<RoundProgressBar>(R.id.rpb_count_down).progress =
                        mRestTime
                    requireView().findViewById<TextView>(R.id.count_down_tv).text = "${mRestTime}"
                    dismiss()
                    if (mRestTime > 0) {
                        requireView().findViewById<RelativeLayout>(R.id.rl_countdown).visibility =
                            View.VISIBLE
                        mCdtTimer.start(mRestTime)
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rl_countdown).visibility =
                            View.GONE
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The guide was added to the activity, not to this view, so it is removed here before the view
     * goes.
     */
    override fun onDestroyView() {
        dismissEditGroupGuide()
        super.onDestroyView()
    }

    private fun isViewAvailable(): Boolean {
        // Timers keep running after the view is destroyed, because they are stopped only in
        // onDestroy; callbacks check this first so requireView is never called without a view.
        return isAdded && view != null
    }

    /**
     * All four timers are stopped here, after the view is gone, which is why their callbacks check
     * isViewAvailable.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCdtTimer.stop()
        mForwardTimer.stop()
        mCountUpFitTimer.stop()
        mCountDownFitTimer.stop()
    }

    /**
     * Chooses which list and adapter a pending completion updates: NORMAL uses mList with
     * mAdapter, TIME uses mList with mTimeAdapter and the timer panel, and SUPER uses the round
     * list.
     */
    private enum class GroupCompletionType {
        NORMAL,
        TIME,
        SUPER,
    }

    /**
     * previousComplete and previousActualGroupActionCount are filled only by
     * submitGroupCompletion, and rollback writes them back; timerType and timerAutoCompleted
     * matter only for TIME entries in commit.
     */
    private data class PendingGroupCompletion(
        val type: GroupCompletionType,
        val position: Int,
        val userFitDayActionId: Int,
        val fitDayGroupId: Int?,
        val completeActionCount: Int? = null,
        val restSeconds: Int = 0,
        val timerType: Int? = null,
        val timerAutoCompleted: Boolean = false,
        val previousComplete: Boolean = false,
        val previousActualGroupActionCount: Int = 0,
    )
}
