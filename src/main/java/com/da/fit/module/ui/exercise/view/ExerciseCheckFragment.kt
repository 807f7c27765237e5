/*
 * Shows the training check-in screen: a horizontal week calendar, the selected day's training
 * actions, that day's sport records and a paged list of recommended plans. initData fires several
 * ExerciseViewModel requests for the selected date, and the LiveData observers in initDataObserver
 * copy each successful response into a field and redraw one section. The calendar selection
 * (mClickDate) is the shared state: clicks on a day, the week buttons and onResume all re-query
 * the view model with it. Buttons that start training pass through checkExercisePermission, then
 * either open the prepare screen or bring back a session already minimised in MainActivity.
 */
package com.da.fit.module.ui.exercise.view

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.ExecutePlanEvent
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentCheckExerciseBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.bean.PlanCalendarBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.EarlyTrainingPlanContent
import com.da.fit.module.dialog.EarlyTrainingPlanDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.action.view.library.ChooseActionActivity
import com.da.fit.module.ui.exercise.adapter.ActionViewPagerAdapter
import com.da.fit.module.ui.exercise.adapter.ExerciseActionAdapter
import com.da.fit.module.ui.exercise.adapter.PlanCalendarAdapter
import com.da.fit.module.ui.exercise.adapter.SportRecordAdapter
import com.da.fit.module.ui.exercise.bean.PlanDayInfo
import com.da.fit.module.ui.exercise.bean.SportRecordBean
import com.da.fit.module.ui.exercise.bean.SportRecordBeanItem
import com.da.fit.module.ui.exercise.bean.TodayInfoBean
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.da.fit.module.ui.exercise.view.prepare.ExercisePrepareActivity
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.da.fit.module.ui.explore.adapter.ExercisePlanAdapter
import com.da.fit.module.ui.explore.view.ExplorePlanActivity
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.individual.IndividualInfoActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.ceil

/**
 * Also acts as the click listener for the header and empty-state buttons, which are wired up in
 * initListener.
 */
class ExerciseCheckFragment : BaseLifeCycleFragment<ExerciseViewModel, FragmentCheckExerciseBinding>(),
    View.OnClickListener {

    /**
     * Assigned in initRv; its retry callback reruns initData.
     */
    private var loadsir: LoadService<Any>? = null
    /**
     * mGoFlag and mBackFlag record which end of a week mCurrentShowWeekPosition points at. mGoFlag
     * means the last day, after a forward scroll; mBackFlag means the first day, after a backward
     * scroll. switchWeek reads them to choose a step of 7 or 13.
     */
    private var mGoFlag = false

    private var mHadSetCalendarFlag: Boolean = false
    /**
     * When true, onResume re-queries the selected day once and clears the flag. It is set just
     * before opening a screen that can change that day's data.
     */
    var mOnResume = false

    //取得viewPager的适配器
    private var mVpAdapter: ActionViewPagerAdapter? = null
    /**
     * Calendar cell width passed to PlanCalendarAdapter. It must be set in initCalendar before
     * mCalendarAdapter is first read, because the lazy adapter takes the value at creation.
     */
    private var mWidth = 0

    //回到今天的标识位
    private var mBackFlag = true

    //首次进入加载日历当前日期的位置
    private var mThisWeekPosition = 14

    //日历展开时，当前周第一个位置
    private var mCurrentShowWeekPosition = 14

    //当前选择的日期
    var mClickDate = ""

    //获取今日训练信息
    var mExerciseInfo: PlanDayInfo = PlanDayInfo()

    //获取今日运动数据
    private var mSportRecordInfo: SportRecordBean = SportRecordBean()

    //当前日期的训练明细
    var mCalendarAndTodayData: TodayInfoBean = TodayInfoBean()

    //用户数据
    private var mUserInfoBean: RooFitUserInfoBean = RooFitUserInfoBean()

    /**
     * Filled in place from mSportRecordInfo by setSportRecordInfo, then the adapter is notified.
     */
    private var mSportRecordList = arrayListOf<SportRecordBeanItem>()
    private val mSportRecordAdapter by lazy { SportRecordAdapter(mSportRecordList) }

    private val mFragment: ArrayList<Fragment> = ArrayList()

    /**
     * Display rows for the selected day, sorted by sort. Positions from mAdapter's click callbacks
     * index into this list.
     */
    private var mList: ArrayList<TodayInfoBean.ActionGroupListVo> = arrayListOf()

    /**
     * Built over mList. Rows are replaced with clear/addAll plus notifyDataSetChanged rather than
     * by assigning a new list, so the adapter and the fragment keep working on the same rows.
     */
    private val mAdapter by lazy { ExerciseActionAdapter(mList) }

    //日历列表
    private var mCalendarList = arrayListOf<PlanCalendarBean>()

    //日历适配器
    private val mCalendarAdapter by lazy { PlanCalendarAdapter(mCalendarList, mWidth) }

    //推荐计划
    private var mRecommendPlanList = arrayListOf<AllPlanListBeanItem>()

    //推荐计划适配器
    private val mRecommendPlanAdapter by lazy { ExercisePlanAdapter(mRecommendPlanList) }

    /**
     * initRv runs before initCalendar, and neither touches mCalendarAdapter before mWidth is
     * computed.
     */
    override fun initView() {
        initRv()
        //初始化日历
        initCalendar()

        initListener()
    }

    /**
     * Resets the selection to today and reloads every section. It is used on first load,
     * pull-to-refresh, LoadSir retry, plan cancellation and the ExecutePlanEvent bus event.
     */
    override fun initData() {
        mHadSetCalendarFlag = false
        mViewModel.getExecutePlanInfo()
        mViewModel.getAppUserInfo()
        // 用户拿到当天日期
        mClickDate = AppUtils.getCurrentDate()
        // Reselects today's cell. The strip is not scrolled here, so only the back-to-today label
        // is adjusted below.
        for (bean in mCalendarList) {
            bean.isSelect = bean.date == mClickDate
        }
        mCalendarAdapter.notifyDataSetChanged()
        // Positions 14 and 20 are this week's Monday and Sunday, the two values switchWeek uses
        // when the current week is on screen.
        if (mCurrentShowWeekPosition == mThisWeekPosition || mCurrentShowWeekPosition == mThisWeekPosition + 6) {
            mViewBinding.backTodayTv.visibility = View.GONE
        }
        //查询当前日期的运动信息
        mViewModel.getSelectDayActionData(mClickDate)
        //查询运动记录
        mViewModel.getSportRecordByDate(mClickDate)
//        初始化推荐计划的请求
        CURRENT_PAGE = 1
        // CURRENT_PAGE is reset to 1 just above, so this response replaces the recommended list
        // instead of appending to it.
        loadData()
    }

    private fun loadData() {
        //推荐计划
        mViewModel.getRecommendFitPlanList()
    }

    /**
     * Every observer acts only on code 200. On success it assumes data is non-null and lets `!!`
     * throw otherwise. Failures go through requestFail instead.
     */
    override fun initDataObserver() {
        //获取今日训练信息
        mViewModel.mPlanDayInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                // This response drives the header, the calendar training-day marks and the
                // permission check, so it must arrive before the begin-training button is useful.
                mExerciseInfo = it.data!!
                setExerciseData()
            }
        }
        //获取用户数据
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                mUserInfoBean = it.data!!
            }
        }
        //获取运动数据
        mViewModel.mGetRecordSportInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                mSportRecordInfo = it.data!!
                setSportRecordInfo()
            }
        }
        //获取当前日期的训练明细
        mViewModel.mSelectDayInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                mCalendarAndTodayData = it.data!!
                handleDataToShow()
                setTodayData()
            }

        }
//        推荐计划请求
        mViewModel.mRecommendPlanListInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                // An empty first page hides the whole recommend section. An empty later page still
                // counts as loaded and appends nothing.
                if (it.data!!.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                    requireView().findViewById<LinearLayout>(R.id.ll_recommend_plan).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_recommend_plan).visibility = View.VISIBLE
                    // Page size is taken as 10. With total 23, ceil(2.3) = 3, so page 3 ends
                    // load-more with no more data, while pages 1 and 2 re-enable it.
                    if (CURRENT_PAGE >= ceil((it.data!!.total.toDouble() / 10))) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }
                    // Page 1 replaces the list (refresh or initData); later pages from load-more
                    // append.
                    if (CURRENT_PAGE == 1) {
                        mRecommendPlanList.clear()
                    }
                    mRecommendPlanList.addAll(it.data!!.rows.orEmpty())
                    mRecommendPlanAdapter.notifyDataSetChanged()
                }
            }
        }
//        取消执行计划
        mViewModel.mCancelPlanInfo.observe(viewLifecycleOwner) {
            // On success it shows a toast and a loading state, then runs a full initData, because
            // the executing plan and the calendar marks both change.
            if (it.code == 200) {
                ToastUtil.showToast(requireContext(), "取消执行计划成功")
                showLoading("重新加载中..")
                initData()
            }
        }

        // After an action is deleted, today's plan info and the selected day's actions are fetched
        // again. Sport records are not re-queried.
        mViewModel.mDeleteTodayFitGroupsInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.showToast(requireContext(), "删除动作成功")
                mViewModel.getExecutePlanInfo()
                mViewModel.getSelectDayActionData(mClickDate)
            }
        }
    }

    /**
     * Any failure only stops the loading dialog and refresh or load-more indicator. The previously
     * shown data stays on screen.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
    }

    private fun initListener() {
        mViewBinding.menuImg.setOnClickListener(this)
        mViewBinding.planNameTv.setOnClickListener(this)
        mViewBinding.llPlanSet.setOnClickListener(this)
        mViewBinding.backTodayTv.setOnClickListener(this)
        mViewBinding.lastWeekImg.setOnClickListener(this)
        mViewBinding.nextWeekImg.setOnClickListener(this)
        mViewBinding.beginExerciseTv.setOnClickListener(this)
        mViewBinding.planExecuteDaysTv.setOnClickListener(this)
        mViewBinding.llTodayFinishState.setOnClickListener(this)
        mViewBinding.noInfoLeftTv.setOnClickListener(this)
        mViewBinding.noInfoRightTv.setOnClickListener(this)
    }

    /**
     * Calendar buttons go to switchWeek: 0 returns to today, -1 goes back a week, 1 goes forward a
     * week.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_plan_set -> {
                showExecutingPlanDialog(mExerciseInfo.planName)
            }
            R.id.back_today_tv -> {
                switchWeek(0)
            }
            R.id.last_week_img -> {
                switchWeek(-1)
            }
            R.id.next_week_img -> {
                switchWeek(1)
            }
            R.id.menu_img -> {
                showMenuDialog()
            }
            R.id.begin_exercise_tv -> {
                // The session only starts once the plan is free, user-created or the user is a
                // member. Otherwise checkExercisePermission sends the user to the VIP page.
                checkExercisePermission {
                    beginExercise()
                }
            }
            R.id.no_info_right_tv -> {
                // The empty-state buttons act on their current label, and the labels are written
                // by setTodayData. Changing a label there means changing the matching string here
                // too, or the tap does nothing.
                val rightText = requireView().findViewById<TextView>(R.id.no_info_right_tv).text.toString()
                if (rightText == "计划推荐") {
                    val intent = Intent(requireContext(), ExplorePlanActivity::class.java).apply {
                        putExtra("type", 0)
                    }
                    startActivity(intent)
                } else if (rightText == "添加动作") {
                    ToastUtil.showToast(requireContext(), "请前往我的计划进行编辑操作")
                } else if (rightText == "饮食打卡") {
                    // Asks the host over RxBus to switch to another tab, with the arguments 2 and
                    // 0.
                    RxBus.get().post(SwitchFragmentEvent(2, 0))
                } else if (rightText == "临时训练" ||
                    rightText == "开始训练" ||
                    rightText == "临时加练"
                ) {
                    beginExerciseNow()
                }
            }
            R.id.ll_today_finish_state -> {
                // Tapping the check-in area only gives feedback when today is already completed.
                // Otherwise nothing happens.
                if (mExerciseInfo.isComplete == 1) {
                    ToastUtil.showToast(context, "今日训练已打卡")
                }
            }
            R.id.no_info_left_tv -> {
                // Checked with two independent ifs, so a label matches at most one of them.
                val leftText = requireView().findViewById<TextView>(R.id.no_info_left_tv).text.toString()
                if (leftText == "临时加练" ||
                    leftText == "开始训练" ||
                    leftText == "临时训练"
                ) {
                    beginExerciseNow()
                }
                // Opens the personal info screen, which is the entry point for building a custom
                // plan.
                if (leftText == "定制计划") {
                    startActivity(Intent(requireContext(), IndividualInfoActivity::class.java))
                }
            }
        }
    }

    /**
     * RxBus subscriber: an ExecutePlanEvent reloads the whole screen the same way a
     * pull-to-refresh does.
     */
    @Subscribe
    fun executePlan(event: ExecutePlanEvent) {
        initData()
    }

    /**
     * Opens the action picker tagged with the "from" extra "exercise_check", for training that is
     * not scheduled in a plan.
     */
    private fun beginExerciseNow() {
        startActivity(
            Intent(
                requireContext(),
                ChooseActionActivity::class.java
            ).putExtra("from", "exercise_check")
        )
    }

    /**
     * Builds the 43-day strip once, attaches the adapter, handles day taps and scrolls to this
     * week.
     */
    private fun initCalendar() {
        // Integer arithmetic: a 1080 px screen at 480 dpi gives 1080 / 480 = 2, times 20 = 40, so
        // mWidth = 1040.
        mWidth =
            ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensityDpi() * 20
        // Fills mCalendarList before the adapter is created on the next lines.
        getCalendarData()
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.rvPlanCalendar.setHasFixedSize(true)
        mViewBinding.rvPlanCalendar.layoutManager = manager
        // First read of the lazy mCalendarAdapter; mWidth is already set at this point.
        mViewBinding.rvPlanCalendar.adapter = mCalendarAdapter
        // A tap selects exactly one cell, then reloads that date's actions and sport records under
        // a loading dialog.
        mCalendarAdapter.setOnItemClickListener { adapter, _, position ->
            mClickDate = (adapter.getItem(position) as PlanCalendarBean).date

            showLoading("加载中...")
            for (bean in mCalendarList) {
                bean.isSelect = false
            }
            mCalendarList[position].isSelect = true
            // The back-to-today label appears whenever a day other than today is selected,
            // whatever week is showing.
            if (mClickDate != AppUtils.getCurrentDate()) {
                mViewBinding.backTodayTv.visibility = View.VISIBLE
            } else {
                mViewBinding.backTodayTv.visibility = View.GONE
            }

            mViewModel.getSelectDayActionData(mClickDate)
            mViewModel.getSportRecordByDate(mClickDate)

            mCalendarAdapter.notifyDataSetChanged()
        }
        // Shows this week at start, since mCurrentShowWeekPosition begins at 14, this week's
        // Monday.
        mViewBinding.rvPlanCalendar.scrollToPosition(mCurrentShowWeekPosition)
        // Consumes touch events that reach the list itself, so the strip is not dragged by hand
        // and moves only through switchWeek. That keeps mCurrentShowWeekPosition in step with what
        // is visible.
        mViewBinding.rvPlanCalendar.setOnTouchListener { _, _ -> true }
    }

    /**
     * Sets up the refresh layout and three vertical lists. Nested scrolling is turned off on each
     * list so the outer refresh layout does the scrolling.
     */
    private fun initRv() {
        // The LoadSir wrapper around the refresh layout reruns initData on retry.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        // Load-more only pages the recommended plans; the day's actions and records are not paged.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            loadData()
        }

        // 动作列表
        mViewBinding.rvExercise.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // These child ids must be registered or setOnItemChildClickListener never fires for them.
        mAdapter.addChildClickViewIds(
            R.id.ll_bg_action, R.id.ll_bg_action1, R.id.group_tv
        )
        // Tapping the row itself opens the view-details/delete menu for that action.
        mAdapter.setOnItemClickListener { _, _, position ->
            showActionMenuDialog(position)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.group_tv -> {
                    // The group label only reopens a minimised running session and does nothing
                    // otherwise.
                    if (isExerciseMinimized()) {
                        val intent = Intent(requireActivity(), ExercisingActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                }
                R.id.ll_bg_action, R.id.ll_bg_action1 -> {
                    // Type 4 is a superset row holding several actions and no single actionId, so
                    // it has no detail page to open.
                    if (mList[position].groupType != 4) {
                        startActivity(
                            Intent(
                                requireContext(),
                                ActionDetailNewActivity::class.java
                            ).putExtra("id", mList[position].actionId)
                        )
                    }
                }
            }
        }

//        推荐计划
        mViewBinding.rvRecommendPlan.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mRecommendPlanAdapter
        }
        // Opens the plan detail page for the tapped recommendation by planId.
        mRecommendPlanAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(requireContext(), PlanDetailNormalActivity::class.java).putExtra(
                    "id",
                    mRecommendPlanList[position].planId
                )
            )
        }

        //运动记录
        mViewBinding.rvSportRecord.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mSportRecordAdapter
        }
    }

    /**
     * Builds a two-entry bottom menu: view details, then delete from today. ActionMenuItemClick
     * receives the dialog, the action, this fragment and the position.
     */
    private fun showActionMenuDialog(pos: Int) {
        // getOrNull drops a position that no longer exists if mList was rebuilt before the tap
        // landed.
        val action = mList.getOrNull(pos) ?: return
        val menuList = arrayListOf<MenuBean>()
        val infoMenu = MenuBean().apply { title = "查看动作详情" }
        menuList.add(infoMenu)
        val deleteMenu = MenuBean().apply {
            title = "删除动作(从今日列表)"
        }
        menuList.add(deleteMenu)

        BottomMenuDialog(requireActivity(), action.actionName, menuList).apply {
            show()
            setOnItemClick(ActionMenuItemClick(this, action, this@ExerciseCheckFragment, pos))
        }
    }

    /**
     * Public so menu handlers can call it. Asks for confirmation before DeleteActionConfirmClick
     * performs the deletion.
     */
    fun showDeleteActionDialog(position: Int) {
        val action = mList.getOrNull(position) ?: return
        // A userFitDayGroupId of 0 means no training record exists for this group yet, so a toast
        // is shown instead of a dialog.
        if (action.userFitDayGroupId == 0) {
            ToastUtil.showToast(requireContext(), "开始训练后才能删除动作")
            return
        }

        HintConfirmDialog(
            requireActivity(),
            "是否删除该动作？",
            action.actionName,
            "取消",
            "删除"
        ).apply {
            show()
            setOnClickConfirm(DeleteActionConfirmClick(this, action, this@ExerciseCheckFragment))

        }
    }

    /**
     * Fills mCalendarList with 43 consecutive days, from the Monday two weeks before this week
     * through the Monday three weeks after it.
     */
    private fun getCalendarData() {
        val todayDate = AppUtils.getCurrentDate()
        val todayWeekStr = AppUtils.getTodayWeekStr()
        // 本周已过的天数（周日算第7天）
        val todayWeekNum: Int = if (todayWeekStr == 1) 7 else todayWeekStr!! - 1
        // todayWeekNum maps value 1 to 7 and the rest down by one, so Monday is 1 and Sunday is 7.
        val calendar = Calendar.getInstance()
        // On a Wednesday, todayWeekNum = 3 and beforeDay = 17. The loop adds a day before each
        // entry, so index 0 is today - 16, the Monday two weeks back, and index 14 is this week's
        // Monday, matching mThisWeekPosition.
        val beforeDay = todayWeekNum + 14
        calendar.add(Calendar.DATE, -beforeDay)
        // 0..42 gives 43 cells: six full weeks plus one extra Monday.
        for (i in 0..42) {
            val bean = PlanCalendarBean()
            // The date is advanced before formatting, which is why the start point is one day
            // earlier than the first cell.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val date = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            val weekNum = calendar.get(Calendar.DAY_OF_WEEK)
            bean.date = date
            bean.week = AppUtils.getWeekStr(weekNum)
            // Today starts selected; initData later reapplies the same rule.
            if (date == todayDate) {
                bean.isSelect = true
            }
            mCalendarList.add(bean)
        }
    }

    /**
     * 日历滚动事件
     *
     * @param type 0:回到今天;-1:上一周;1:下一周
     */
    private fun switchWeek(type: Int) {
        // mCurrentShowWeekPosition is the cell that was last scrolled to. smoothScrollToPosition
        // only brings a cell into view, so scrolling forward targets a week's last day and
        // scrolling back targets its first day.
        when (type) {
            0 -> {
                // When viewing a later week, scroll back to Monday (14). Otherwise scroll forward
                // to this Sunday (20) so the whole week ends up on screen.
                if (mCurrentShowWeekPosition > mThisWeekPosition) {
                    if (mGoFlag) {
                        mGoFlag = false
                    }
                    mCurrentShowWeekPosition = mThisWeekPosition
                    mBackFlag = true
                } else {
                    if (mBackFlag) {
                        mBackFlag = false
                    }
                    mCurrentShowWeekPosition = mThisWeekPosition + 6
                    mGoFlag = true
                }
                // Returning to today also reselects today and reloads its actions and records, not
                // just the scroll position.
                mViewBinding.rvPlanCalendar.smoothScrollToPosition(mCurrentShowWeekPosition)
                mViewBinding.backTodayTv.visibility = View.GONE
                for (bean in mCalendarList) {
                    bean.isSelect = bean.date == AppUtils.getCurrentDate()
                }
                mCalendarAdapter.notifyDataSetChanged()
                mClickDate = AppUtils.getCurrentDate()
                showLoading()
                mViewModel.getSelectDayActionData(mClickDate)
                mViewModel.getSportRecordByDate(mClickDate)
            }
            -1 -> {
                mBackFlag = true
                // Moving back needs at least 7 cells before the current one. With mGoFlag set, the
                // position is a Sunday, so subtracting 13 lands on the previous week's Monday:
                // from 27 it goes to 14.
                if (mCurrentShowWeekPosition >= 7) {
                    if (mGoFlag) {
                        mGoFlag = false
                        //前进之后，回到当前日期的下一周之后的第一个位置
                        mCurrentShowWeekPosition -= 13
                    } else {
                        mCurrentShowWeekPosition -= 7
                    }
                    mViewBinding.rvPlanCalendar.smoothScrollToPosition(mCurrentShowWeekPosition)
                }
            }
            1 -> {
                mGoFlag = true
                // Moving forward stops once the position reaches size - 7 = 36. From a Monday
                // (mBackFlag), adding 13 lands on next week's Sunday: 14 goes to 27. Otherwise the
                // step is 7.
                if (mCurrentShowWeekPosition < mCalendarList.size - 7) {
                    //之前在本周，点击下一周
                    if (mBackFlag) {
                        mBackFlag = false
                        mCurrentShowWeekPosition += 13
                    } else {
                        mCurrentShowWeekPosition += 7
                    }
                    mViewBinding.rvPlanCalendar.smoothScrollToPosition(mCurrentShowWeekPosition)
                }
            }
        }
        // The back-to-today label stays hidden only while this week is the scroll target and today
        // is the selected day.
        if (mCurrentShowWeekPosition != mThisWeekPosition && mCurrentShowWeekPosition != mThisWeekPosition + 6) {
            mViewBinding.backTodayTv.visibility = View.VISIBLE
        } else {
            if (mClickDate != AppUtils.getCurrentDate()) {
                mViewBinding.backTodayTv.visibility = View.VISIBLE
            } else {
                mViewBinding.backTodayTv.visibility = View.GONE
            }
        }
        Log.d("calPosition", mCurrentShowWeekPosition.toString())
    }

    /**
     * 设置当日的训练信息
     */
    @SuppressLint("SetTextI18n")
    private fun setExerciseData() {
        //当前日期
        mViewBinding.selectDayNameTv.text = DateUtils.getDateMD(mExerciseInfo.fitDay!!)
        //计划总训练时长
        if (mExerciseInfo.totalFitTime != null) {
            // Times arrive in seconds and are shown as whole minutes with integer division, so 150
            // shows 2. null shows 0.
            mViewBinding.allTimeTv.text = (mExerciseInfo.totalFitTime!! / 60).toString()
        } else {
            mViewBinding.allTimeTv.text = "0"
        }
        //今日训练时长
        if (mExerciseInfo.todayFitTime != null)
            mViewBinding.todayTimeTv.text = (mExerciseInfo.todayFitTime!! / 60).toString()
        else mViewBinding.todayTimeTv.text = "0"
        // fitDayType 1 and 2 fill the plan card; 3 hides it. Any other value leaves the card as it
        // was.
        when (mExerciseInfo.fitDayType) {
            //1训练日/2休息日/3无计划
            2 -> {
                mViewBinding.selectDayTypeTv.visibility = View.VISIBLE
                mViewBinding.selectDayTypeTv.text = "休息日"
                setPlayDayInfo()
            }
            1 -> {
                mViewBinding.selectDayTypeTv.visibility = View.VISIBLE
                mViewBinding.selectDayTypeTv.text = "训练日"
                setPlayDayInfo()
            }
            3 -> {
                mViewBinding.selectDayTypeTv.visibility = View.VISIBLE
                mViewBinding.selectDayTypeTv.text = "无计划"
                mViewBinding.clFinishTodayTask.visibility = View.GONE
            }
        }
        // Runs on every plan-info response, so the training-day marks follow the latest
        // calendarList.
        setCalendarData()
    }

    /**
     * Only reached for training and rest days. It makes the plan card visible and fills name,
     * executed-days count, estimate and check-in icon.
     */
    private fun setPlayDayInfo() {
        mViewBinding.clFinishTodayTask.visibility = View.VISIBLE
        //今日计划
        mViewBinding.planNameTv.text = mExerciseInfo.planName
        //计划执行天数
        if (mExerciseInfo.fitDayCount != null)
            // A null fitDayCount hides the label. This method never turns it back on.
            mViewBinding.planExecuteDaysTv.text = "计划已执行${mExerciseInfo.fitDayCount}天"
        else {
            mViewBinding.planExecuteDaysTv.visibility = View.GONE
        }
        //今日预计tv设置
        when (mExerciseInfo.fitDayType) {
            1 -> {
                // The estimate line needs both expectFitTime in seconds and actionCount. On a rest
                // day it is blanked instead.
                if (mExerciseInfo.expectFitTime != null && mExerciseInfo.actionCount != null) {
                    mViewBinding.todayEstimateTimesTv.text =
                        "今日训练预计${mExerciseInfo.expectFitTime!! / 60}分钟 · ${mExerciseInfo.actionCount}个动作"
                } else
                    mViewBinding.todayEstimateTimesTv.visibility = View.GONE
            }
            else -> mViewBinding.todayEstimateTimesTv.text = ""
        }
        //是否打卡
        if (mExerciseInfo.isComplete == 1)
            // isComplete == 1 shows the checked icon. Every other value, including null, shows the
            // unchecked one.
            mViewBinding.todayFinishStateImg.setImageResource(R.mipmap.ic_selected_nor)
        else
            mViewBinding.todayFinishStateImg.setImageResource(R.mipmap.ic_unselected_nor)
    }

    private fun setCalendarData() {
        // Collects training dates from the plan calendar. take(10) keeps only the yyyy-MM-dd part,
        // so a value with a time suffix still matches the strip's dates, and blank or null dates
        // are dropped.
        val trainDateSet: Set<String> = (mExerciseInfo.calendarList ?: emptyList())
            .filter { it.isTrainDay == 1 }
            .mapNotNull { calendar ->
                calendar.date?.take(10)?.takeIf { it.isNotBlank() }
            }
            .toSet()
        // Every cell is overwritten, so days that stopped being training days lose their mark.
        mCalendarList.forEach { calendar ->
            calendar.isExerciseDay = trainDateSet.contains(calendar.date)
        }
        mCalendarAdapter.notifyDataSetChanged()
    }

    /**
     * 处理数据，变成rv显示格式，每个动作的组数放到对应的actionInfo里
     */
    private fun handleDataToShow() {
        // Rebuilds actionGroupList in place from groupList, with one display row per group.
        with(mCalendarAndTodayData) {
            // Cleared first so a repeated response does not stack duplicate rows.
            actionGroupList.clear()
            //7种运动类型：1传统（1：N）、2递减（1：N）、3金字塔（1：N）、4超级组（N：N）、5单动作（1：1）、6休息组、7热身组（1：N）
            if (groupList.isNullOrEmpty()) {
                return
            }
            // Groups with an empty action list produce no row. So do group types outside the three
            // branches below.
            groupList.forEach { info ->
                if (!info.actionList.isNullOrEmpty()) {
                    when (info.groupType.toInt()) {
                        // Single-action types copy the first action's fields. actionGroupInfoList
                        // then gets that same action once per planned set: groupCount 4 gives four
                        // entries.
                        1, 5, 6 -> {
                            val action = info.actionList!![0]
                            val vo = TodayInfoBean.ActionGroupListVo()
                            vo.groupType = info.groupType.toInt()
                            vo.actionCoverImg = action.actionCoverImg
                            vo.actionId = action.actionId
                            vo.actionName = action.actionName
                            vo.actualGroupCount = action.actualGroupCount
                            vo.apparatus = action.apparatus
                            vo.fitDayGroupId = action.fitDayGroupId
                            vo.fitDayId = action.fitDayId
                            vo.fitTime = action.fitTime
                            vo.groupActionCount = action.groupActionCount
                            vo.groupCount = action.groupCount
                            vo.groupRest = action.groupRest
                            vo.setGroupCount = action.setGroupCount
                            vo.sort = info.sort
                            vo.unit = action.unit
                            vo.userFitDayActionId = action.userFitDayActionId
                            vo.userFitDayGroupId = info.userFitDayGroupId
                            if (action.weight!=null) vo.weight = action.weight!!
                            if (action.weightRemake!=null) vo.weightRemake = action.weightRemake!!
                            for (i in 1..action.groupCount) {
                                vo.actionGroupInfoList.add(action)
                            }
                            actionGroupList.add(vo)
                        }
                        // Multi-set types hold one action entry per set. groupCount is the entry
                        // count, and actualGroupCount counts entries with at least one completed
                        // group. For example, 5 entries with 2 done gives 2/5.
                        2, 3, 7 -> {
                            val vo = TodayInfoBean.ActionGroupListVo()
                            var complete = 0
                            info.actionList!!.forEach {
                                vo.actionGroupInfoList.add(it)
                                if (it.actualGroupCount >= 1)
                                    complete++
                            }
                            val action = info.actionList!![0]
                            vo.groupType = info.groupType.toInt()
                            vo.actionCoverImg = action.actionCoverImg
                            vo.actionId = action.actionId
                            vo.actionName = action.actionName
                            // Here actualGroupCount means finished entries, not the first action's
                            // own count.
                            vo.actualGroupCount = complete
                            vo.apparatus = action.apparatus
                            vo.fitDayGroupId = action.fitDayGroupId
                            vo.fitDayId = action.fitDayId
                            vo.fitTime = action.fitTime
                            vo.groupActionCount = action.groupActionCount
                            vo.groupCount = vo.actionGroupInfoList.size
                            vo.groupRest = action.groupRest
                            vo.setGroupCount = action.setGroupCount
                            vo.sort = info.sort
                            vo.unit = action.unit
                            vo.userFitDayActionId = action.userFitDayActionId
                            vo.userFitDayGroupId = info.userFitDayGroupId
                            if (action.weight!=null) vo.weight = action.weight!!
                            if (action.weightRemake!=null) vo.weightRemake = action.weightRemake!!
                            if (action.groupDes!=null) vo.groupDes = action.groupDes!!
                            actionGroupList.add(vo)
                        }
                        // The superset row keeps every action and takes its counts from the first
                        // one. It gets a fixed display name and no cover image or actionId, which
                        // is why clicks on it skip the detail page.
                        4 -> {
                            val vo = TodayInfoBean.ActionGroupListVo()
                            info.actionList!!.forEach {
                                vo.actionGroupInfoList.add(it)
                            }
                            val action = info.actionList!![0]
                            vo.groupType = info.groupType.toInt()
                            vo.actionName = "超级组"
                            vo.actualGroupCount = action.actualGroupCount
                            vo.apparatus = action.apparatus
                            vo.fitDayGroupId = action.fitDayGroupId
                            vo.fitDayId = action.fitDayId
                            vo.fitTime = action.fitTime
                            vo.groupActionCount = action.groupActionCount
                            vo.groupCount = action.groupCount
                            vo.groupRest = action.groupRest
                            vo.setGroupCount = action.setGroupCount
                            vo.sort = info.sort
                            vo.unit = action.unit
                            vo.userFitDayActionId = action.userFitDayActionId
                            vo.userFitDayGroupId = info.userFitDayGroupId
                            if (action.weight!=null) vo.weight = action.weight!!
                            if (action.weightRemake!=null) vo.weightRemake = action.weightRemake!!
                            actionGroupList.add(vo)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置日期下要显示的内容
     */
    private fun setTodayData() {
        if (mCalendarAndTodayData.actionGroupList.isNullOrEmpty() == false) {
            mList.clear()
            // Rows are shown in ascending sort order, whatever order handleDataToShow built them
            // in.
            mList.addAll(mCalendarAndTodayData.actionGroupList.sortedBy { it.sort })
            mAdapter.notifyDataSetChanged()
            mViewBinding.clExerciseData.visibility = View.VISIBLE
            mViewBinding.clHintNoInfo.visibility = View.GONE
            // The header reads as today's training for today, and the month/day of mClickDate for
            // any other day.
            if (mClickDate == AppUtils.getCurrentDate())
                mViewBinding.workdayTitle.text = "今日训练"
            else
                mViewBinding.workdayTitle.text = DateUtils.getDateMDFromYMD(mClickDate)
            if (!mCalendarAndTodayData.workdayName.isNullOrBlank()) {
                mViewBinding.workdayNameTv.visibility = View.VISIBLE
                mViewBinding.workdayNameTv.text = mCalendarAndTodayData.workdayName
            } else {
                mViewBinding.workdayNameTv.visibility = View.GONE
                mViewBinding.workdayNameTv.text = ""
            }
            //当前日期是否在计划内、是否训练日、选择日期是否大于当前日
            if (!DateUtils.compareDateIsInPlan(
                    mCalendarAndTodayData.planStartTime,
                    mClickDate,
                    mCalendarAndTodayData.planEndTIme
                )
            ) {
                // The checks below run in order and the first match decides. Out of plan, or
                // rejected by compareDateSize, hides the start button and shows the menu icon.
                mViewBinding.beginExerciseTv.visibility = View.GONE
                mViewBinding.menuImg.visibility = View.VISIBLE
                return
            }
            if (!DateUtils.compareDateSize(mClickDate, AppUtils.getCurrentDate())) {
                mViewBinding.beginExerciseTv.visibility = View.GONE
                mViewBinding.menuImg.visibility = View.VISIBLE
                return
            }
            // hasWorkDay is dereferenced with `!!` here, so a day with rows is expected to carry
            // this flag.
            if (!mCalendarAndTodayData.hasWorkDay!!) {
                mViewBinding.beginExerciseTv.visibility = View.GONE
                mViewBinding.menuImg.visibility = View.VISIBLE
            } else {
                // A past or other workday gets a make-up label but stays hidden. Catching up goes
                // through the menu icon instead.
                if (mClickDate != AppUtils.getCurrentDate()) {
                    mViewBinding.beginExerciseTv.visibility = View.GONE
                    mViewBinding.menuImg.visibility = View.VISIBLE
                    mViewBinding.beginExerciseTv.text = "去补练"
                } else {
                    // Only today's unfinished workday shows the start button; finished days fall
                    // back to the menu.
                    if (mExerciseInfo.isComplete != 1) {
                        mViewBinding.beginExerciseTv.visibility = View.VISIBLE
                        mViewBinding.menuImg.visibility = View.GONE
                        mViewBinding.beginExerciseTv.text = "开始今日训练"
                    } else {
                        mViewBinding.menuImg.visibility = View.VISIBLE
                        mViewBinding.beginExerciseTv.visibility = View.GONE
                        mViewBinding.beginExerciseTv.text = "已完成训练"
                    }
                }
            }
        } else {
            // Empty branch: the labels set here are the ones onClick compares against, so the two
            // must change together.
            mViewBinding.clExerciseData.visibility = View.GONE
            mViewBinding.clHintNoInfo.visibility = View.VISIBLE
            // A null planStartTime means no plan is executing. Only today offers the custom-plan
            // and start-training buttons.
            if (mCalendarAndTodayData.planStartTime == null) {
                if (mClickDate == AppUtils.getCurrentDate()) {
                    mViewBinding.llNoInfoMenu.visibility = View.VISIBLE
                    mViewBinding.noInfoTitle.text = "今日训练"
                    mViewBinding.hintTv.text = "当前没有执行的训练计划，快去执行吧~"
                    mViewBinding.noInfoLeftTv.text = "定制计划"
                    mViewBinding.noInfoRightTv.text = "开始训练"
                } else {
                    mViewBinding.llNoInfoMenu.visibility = View.GONE
                    mViewBinding.noInfoTitle.text = DateUtils.getDateMDFromYMD(mClickDate)
                    mViewBinding.hintTv.text = "没有内容"
                }
            } else if (DateUtils.compareDateIsInPlan(
                    mCalendarAndTodayData.planStartTime, mClickDate,
                    mCalendarAndTodayData.planEndTIme
                )
            ) {
                // Inside the plan range, hasWorkDay tells a workday with no actions apart from a
                // rest day.
                mViewBinding.noInfoTitle.visibility = View.VISIBLE
                if (mCalendarAndTodayData.hasWorkDay != null && mCalendarAndTodayData.hasWorkDay!!) {
                    mViewBinding.llNoInfoMenu.visibility = View.VISIBLE
                    mViewBinding.noInfoTitle.text = "今日训练"
                    mViewBinding.hintTv.text = "当前训练日没有训练动作，快去添加吧~"
                    mViewBinding.noInfoLeftTv.text = "定制计划"
                    mViewBinding.noInfoRightTv.text = "添加动作"
                } else {
                    // The rest-day buttons appear only when the rest day is today; other rest days
                    // just show a label.
                    if (mClickDate == AppUtils.getCurrentDate()) {
                        mViewBinding.llNoInfoMenu.visibility = View.VISIBLE
                        mViewBinding.noInfoTitle.text = "今日训练"
                        mViewBinding.hintTv.text = "今天是休息日，注意饮食打卡和睡眠哦~"
                        mViewBinding.noInfoLeftTv.text = "临时加练"
                        mViewBinding.noInfoRightTv.text = "饮食打卡"
                    } else {
                        mViewBinding.llNoInfoMenu.visibility = View.GONE
                        mViewBinding.noInfoTitle.text = DateUtils.getDateMDFromYMD(mClickDate)
                        mViewBinding.hintTv.text = "休息日"
                    }
                }
            } else {
                // Outside the plan range: INVISIBLE keeps the button row's space in the layout,
                // unlike GONE in the other branches.
                mViewBinding.noInfoTitle.visibility = View.VISIBLE
                mViewBinding.llNoInfoMenu.visibility = View.INVISIBLE
                mViewBinding.hintTv.text = "没有内容"
                mViewBinding.noInfoTitle.text = DateUtils.getDateMDFromYMD(mClickDate)
            }
        }
    }

    /**
     * 设置运动记录
     */
    private fun setSportRecordInfo() {
        // The response is a collection and replaces the previous records entirely.
        mSportRecordList.clear()
        mSportRecordList.addAll(mSportRecordInfo)
        mSportRecordAdapter.notifyDataSetChanged()
        // The record section is hidden while the selected date has no records.
        if (mSportRecordList.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_sport_record).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_sport_record).visibility = View.VISIBLE
        }
    }

    /**
     * 判断是否有权限开始训练
     */
    fun checkExercisePermission(action: () -> Unit) {
        // Any one condition is enough. mUserInfoBean keeps its default until the user-info request
        // succeeds, so an early tap relies on the plan flags alone.
        if (mExerciseInfo.planFree == 1 || mExerciseInfo.originType == 1 || mUserInfoBean.isMember != 0) {
            action()
        } else {
            // type 2 is passed to the VIP page.
            val intent = Intent(requireContext(), VipInfoActivity::class.java).apply {
                putExtra("type", 2)
            }
            startActivity(intent)
        }
    }

    /**
     * A session minimised in MainActivity takes priority: it is brought to the front instead of a
     * new prepare screen being opened for mClickDate.
     */
    private fun beginExercise() {
        if (!isExerciseMinimized()) {
            // Set so that returning from the prepare screen re-queries the selected day in
            // onResume.
            mOnResume = true
            startActivity(
                Intent(requireContext(), ExercisePrepareActivity::class.java).apply {
                    putExtra("date", mClickDate)
                    putExtra("data", mCalendarAndTodayData as Serializable)
                }
            )
        } else {
            val intent = Intent(requireActivity(), ExercisingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
    }

    /**
     * Same flow as beginExercise, but also tells the prepare screen whether today is already
     * completed.
     */
    fun continueExercise() {
        if (!isExerciseMinimized()) {
            mOnResume = true
            startActivity(
                Intent(requireContext(), ExercisePrepareActivity::class.java).apply {
                    putExtra("isComplete", mExerciseInfo.isComplete)
                    putExtra("date", mClickDate)
                    putExtra("data", mCalendarAndTodayData as Serializable)
                }
            )
        } else {
            val intent = Intent(requireActivity(), ExercisingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
    }

    /**
     * Returns false whenever the host is not MainActivity, for example after the fragment is
     * detached.
     */
    fun isExerciseMinimized(): Boolean {
        var isMinimized = false
        var activity = activity
        if (activity is MainActivity){
            isMinimized = activity.isExerciseMinimized()
        }
        return isMinimized
    }

    private fun showMenuDialog() {
        val menuList = arrayListOf<MenuBean>()
        val inAdvance = MenuBean()
        //当天并且当天已训练
        if (mClickDate == AppUtils.getCurrentDate()) {
            // The first entry's title depends only on whether the selected day is today.
            // MenuItemClick gets this same bean to tell it apart from the make-up entry.
            inAdvance.title = "继续训练"
        } else {
            inAdvance.title = "开始训练"
        }
        menuList.add(inAdvance)
        // The make-up entry is only offered for days other than today.
        if (mClickDate != AppUtils.getCurrentDate()) {
            val complete = MenuBean()
            complete.title = "补练"
            menuList.add(complete)
        }
        BottomMenuDialog(requireActivity(), "当日训练", menuList).apply {
            show()
            setOnItemClick(MenuItemClick(this, inAdvance, this@ExerciseCheckFragment))
        }
    }

    /**
     * 提前训练计划确认弹窗
     */
    fun showEarlyTrainingPlanDialog() {
        // workdayId belongs to the selected day. Null or non-positive values stop here, because
        // the exercising screen needs a real workday to pull forward.
        val targetWorkdayId = mCalendarAndTodayData.workdayId ?: 0
        if (targetWorkdayId <= 0) {
            ToastUtil.showToast(requireContext(), "当前训练日信息有误")
            return
        }

        val today = AppUtils.getCurrentDate()
        val todayWeekdayText = getWeekdayName(today)
        val targetWeekdayText = getWeekdayName(mClickDate)
        // Today's day type comes from mExerciseInfo, while the selected day's details come from
        // mCalendarAndTodayData. The dialog text mixes both.
        val isCurrentRestDay = mExerciseInfo.fitDayType == 2
        // Falls back to fixed labels when today is a rest day or the workday name is missing or
        // blank.
        val targetPlanName = if (isCurrentRestDay) {
            "休息日"
        } else {
            mExerciseInfo.workdayName
                ?.takeIf { it.isNotBlank() }
                ?: "今日计划"
        }
        val sourcePlanName = mCalendarAndTodayData.workdayName
            ?.takeIf { it.isNotBlank() }
            ?: "训练计划"
        val title = "提前练${targetWeekdayText}的计划？"
        val hintMessage = if (isCurrentRestDay) {
            "今天是休息日，今天怎么安排？"
        } else {
            "今天是$todayWeekdayText，${todayWeekdayText}的计划怎么安排？"
        }
        val option1Title = if (isCurrentRestDay) {
            "挪到${targetWeekdayText}休息"
        } else {
            "挪到${targetWeekdayText}练"
        }
        val option1Summary = if (isCurrentRestDay) {
            "今天练${targetWeekdayText}计划，${todayWeekdayText}休息日改到${targetWeekdayText}"
        } else {
            "今天练${targetWeekdayText}计划，${todayWeekdayText}计划改到${targetWeekdayText}"
        }
        val currentPlanPath = "${todayWeekdayText}  $sourcePlanName       ${targetWeekdayText}  $targetPlanName"
        val option2Title = if (isCurrentRestDay) {
            "今天不休息，练${targetWeekdayText}的计划"
        } else {
            "今天一起练"
        }
        val option2Summary = if (isCurrentRestDay) {
            "今天放弃休息，把${targetWeekdayText}计划加入今天"
        } else {
            "保留${todayWeekdayText}计划，并把${targetWeekdayText}计划加入今天"
        }
        val afterPlanPath = if (isCurrentRestDay) {
            "${todayWeekdayText}  $sourcePlanName"
        } else {
            "${todayWeekdayText}  $targetPlanName + $sourcePlanName"
        }
        val option3Title = if (isCurrentRestDay) {
            "今天不休息，练${targetWeekdayText}的计划"
        } else {
            "今天改练$targetWeekdayText"
        }
        val option3Summary = if (isCurrentRestDay) {
            "今天不休息，练${targetWeekdayText}的计划，原${todayWeekdayText}休息日取消"
        } else {
            "今天只练${targetWeekdayText}计划，原${todayWeekdayText}计划不再安排"
        }
        val afterPlanPath2 = "${todayWeekdayText}  $sourcePlanName  ·  ${targetWeekdayText}计划仍保留（后续自由选择）"

        // Three choices: swap today's and the target day's plans, merge both into today, or
        // replace today's plan. Each has a title, a description and a preview line.
        val content = EarlyTrainingPlanContent(
            title = title,
            description = hintMessage,
            swapTitle = option1Title,
            swapDescription = option1Summary,
            swapPreview = currentPlanPath,
            mergeTitle = option2Title,
            mergeDescription = option2Summary,
            mergePreview = afterPlanPath,
            replaceTitle = option3Title,
            replaceDescription = option3Summary,
            replacePreview = afterPlanPath2,
        )

        // The callback passes the chosen replaceType straight to ExercisingActivity. Today is sent
        // as the source date and the selected day as the target date.
        EarlyTrainingPlanDialog(requireContext(), content) { replaceType ->
            mOnResume = true
            startActivity(Intent(requireContext(), ExercisingActivity::class.java).apply {
                putExtra("workDayId", targetWorkdayId)
                putExtra("plan_replace_type", replaceType)
                putExtra("plan_source_date", today)
                putExtra("plan_target_date", mClickDate)
            })
        }.show()
    }

    /**
     * Returns the Chinese short weekday for a yyyy-MM-dd string, or a generic target-day label if
     * parsing fails.
     */
    private fun getWeekdayName(date: String): String {
        val calendar = Calendar.getInstance()
        return try {
            // parse returning null is turned into an exception by `!!` and caught below along with
            // parse errors.
            calendar.time = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).parse(date)!!
            // Calendar.SATURDAY is the only day left for the else branch.
            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "周日"
                Calendar.MONDAY -> "周一"
                Calendar.TUESDAY -> "周二"
                Calendar.WEDNESDAY -> "周三"
                Calendar.THURSDAY -> "周四"
                Calendar.FRIDAY -> "周五"
                else -> "周六"
            }
        } catch (e: Throwable) {
            "目标日"
        }
    }

    /**
     * Does nothing when planName is null, which covers the case where no plan is executing.
     */
    private fun showExecutingPlanDialog(planName: String?) {
        if (planName != null) {
            val menuList = arrayListOf<MenuBean>()
            val bean = MenuBean()
            bean.title = "取消执行"
            menuList.add(bean)
            BottomMenuDialog(requireActivity(), planName, menuList).apply {
                show()
                // The single entry cancels the executing plan through ExecutingPlanMenuItemClick.
                // The mCancelPlanInfo observer then reloads the screen.
                setOnItemClick(ExecutingPlanMenuItemClick(this, this@ExerciseCheckFragment))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag limits this re-query to returns from the prepare, exercising or early-training
        // flows, not every resume.
        if (mOnResume) {
            mOnResume = false
            //从预计划界面带过来最新数据
            mViewModel.getSelectDayActionData(mClickDate)
            mViewModel.getSportRecordByDate(mClickDate)
        }
    }
}
