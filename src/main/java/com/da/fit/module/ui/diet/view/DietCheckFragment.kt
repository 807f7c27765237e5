/*
 * Drives a day-by-day diet check-in screen: a horizontal week calendar, a calorie ring and three
 * macro bars, a meal list that merges planned foods with foods already checked in, the day's sport
 * records and a paged list of recommended diet plans. initView builds the lists, the calendar and
 * the click listeners, and sets mClickDate to today. initData and the click handlers then ask
 * DietViewModel for data, and the LiveData observers in initDataObserver store each reply in a
 * field and redraw from it. mClickDate is the shared state behind every day-level request, so
 * anything that changes the selected day must update it before requesting. The @Subscribe methods
 * react to bus events by opening food dialogs or submitting a check-in. Successful check-ins,
 * edits and deletions refetch the same day rather than patching the view locally.
 */
package com.da.fit.module.ui.diet.view

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.CheckDietPlanFoodEvent
import com.da.fit.common.event.CheckFoodEvent
import com.da.fit.common.event.ChooseMealFoodEvent
import com.da.fit.common.event.EditCompleteDietEvent
import com.da.fit.common.event.ExecuteDietPlanEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.RoundProgressBar
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentDietPlanBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.bean.PlanCalendarBean
import com.da.fit.module.dialog.BottomAddDialog
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.EditCompleteDietDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.RecordPlanDietDialog
import com.da.fit.module.dialog.RecordWeightDialog
import com.da.fit.module.dialog.RecordWeightSuccessDialog
import com.da.fit.module.ui.diet.adapter.DietCalendarAdapter
import com.da.fit.module.ui.diet.adapter.DietPlanAdapter
import com.da.fit.module.ui.diet.adapter.RecordDietAdapter
import com.da.fit.module.ui.diet.bean.DietDayInfoBean
import com.da.fit.module.ui.diet.bean.DietDayInfoVo
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.bean.RecordFoodBean
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.diet.view.templete.TemplateListActivity
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.exercise.adapter.SportRecordAdapter
import com.da.fit.module.ui.exercise.bean.PlanDayInfo
import com.da.fit.module.ui.exercise.bean.SportRecordBean
import com.da.fit.module.ui.exercise.bean.SportRecordBeanItem
import com.da.fit.module.ui.exercise.view.record.RecordSportActivity
import com.da.fit.module.ui.record.view.MyWeightActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 饮食打卡fragment
 */
class DietCheckFragment : BaseLifeCycleFragment<DietViewModel, FragmentDietPlanBinding>(),
    View.OnClickListener {

    /**
     * Set only before starting RecordSportActivity or DietPlanNormalActivity. onResume consumes it
     * once to refetch the selected day's diet and sport data, so returning from any other screen
     * does not reload there.
     */
    private var mOnResume = false
    /**
     * Calendar item width handed to DietCalendarAdapter: screen width minus (screen width /
     * density dpi) * 20, all in integer math. For a 1080 px screen at 480 dpi, 1080 / 480 = 2,
     * times 20 = 40, giving 1040. It must be set before mCalendarAdapter is first touched, because
     * the lazy delegate reads the value only once.
     */
    private var mWidth = 0
    /**
     * Selected day used by every day-level request and by the back-to-today logic. Dates from the
     * calendar strip are formatted yyyy-MM-dd, and the same-day checks compare this value with
     * AppUtils.getCurrentDate() by string equality, so both must share that form.
     */
    private var mClickDate = "" //选中的日期
    /**
     * Meal rows shown by mAdapter. setDietData clears and rebuilds this same instance in place,
     * and shareDiet sends it to the share screen.
     */
    private val mList = ArrayList<DietDayInfoVo>()
    private val mAdapter by lazy { RecordDietAdapter(mList) }
    /**
     * Recommended plans across loaded pages: page 1 replaces the contents and later pages append.
     * A row tap reads eatPlanId from here by adapter position.
     */
    private val mRecommendList = ArrayList<DietPlanListBean.Row>()
    private val mRecommendAdapter by lazy { DietPlanAdapter(mRecommendList) }
    /**
     * Filled only by setSportRecordInfo, which swaps in the whole reply for the selected day.
     */
    private val mSportRecordList = ArrayList<SportRecordBeanItem>()
    private val mSportRecordAdapter by lazy { SportRecordAdapter(mSportRecordList) }
    /**
     * Wraps refreshLayout. Its retry callback reruns initData, the same full reload that
     * pull-to-refresh uses.
     */
    private lateinit var loadsir: LoadService<Any>

    //日历的记录
    private val mCalendarList = ArrayList<PlanCalendarBean>()
    /**
     * Built on first access with mWidth as it is at that moment. initCalendar assigns mWidth
     * before touching the adapter, so the computed width is the one passed in.
     */
    private val mCalendarAdapter by lazy { DietCalendarAdapter(mCalendarList, mWidth) }
    /**
     * Works with mBackFlag, which starts true, to pick the step size in switchWeek. A backward
     * step right after a forward move subtracts 13 instead of 7, and a forward step right after a
     * backward move (or at start-up) adds 13 instead of 7; each flag clears on use.
     * mThisWeekPosition (7) is where getCalendarData places the current week's first day, and
     * mCurrentShowWeekPosition, also starting at 7, is the index passed to the scroll calls.
     */
    private var mGoFlag = false

    //是否回到当前周
    private var mBackFlag = true

    //这一周的真实position
    private var mThisWeekPosition = 7

    //当前一行显示的七天中的第七天
    private var mCurrentShowWeekPosition = 7

    /**
     * Latest day reply, replaced on every successful fetch and mutated locally in between (weight,
     * template targets). Meal buttons, share, template editing and check-ins all read ids and
     * values from it, so they act on whatever day was last loaded.
     */
    var mDietDayInfoBean = DietDayInfoBean() //某天的饮食信息
    private var mRecordWeightInfo = ""  //记录体重信息
    /**
     * Meal group of the food last opened through CheckFoodEvent. checkDietPlanFood sends it as
     * groupType, so a CheckFoodEvent must come before the matching CheckDietPlanFoodEvent.
     */
    private var mRecordDietPlanGroupType = ""  //点击饮食mlist的组id
    /**
     * Replaced by each successful getExecutePlanInfo reply.
     */
    private var mPlanDayInfo = PlanDayInfo() //执行计划的信息
    /**
     * Replaced by each successful sport-record reply, then copied into mSportRecordList by
     * setSportRecordInfo.
     */
    private var mSportRecordInfo = SportRecordBean() //当天的运动记录信息

    /**
     * initRv and initCalendar create the adapters, and initListener looks views up through
     * requireView(), so this must run once the fragment view exists. mClickDate is only assigned
     * at the end, so none of the three init calls may read it synchronously.
     */
    override fun initView() {
        initRv()
        initCalendar()
        initListener()

        mClickDate = AppUtils.getCurrentDate() //默认当前日期
    }

    /**
     * Full reload: the executing plan, the selected day's diet and sport records, and one page of
     * recommended plans. It is reused by pull-to-refresh, the load-service retry,
     * ExecuteDietPlanEvent, a successful check-in and a 101 activity result.
     */
    override fun initData() {
        mViewModel.getExecutePlanInfo() //获取当前正在执行的计划
        mViewModel.getSelectDayDietData(mClickDate) //默认进来直接获取当天的饮食信息
        mViewModel.getSportRecordByDate(mClickDate)  //获取当天运动记录

        //获取饮食推荐的计划
        val params = HashMap<String, Any>()
        params["pageSize"] = 20
        // pageNum comes from CURRENT_PAGE, which the refresh listener resets to 1 before calling
        // here.
        params["pageNum"] = CURRENT_PAGE
        mViewModel.getRecommendDietPlanList(params)
    }

    override fun initDataObserver() {
        // Most observers follow one pattern: dismiss the loading indicator, act only on code 200,
        // and otherwise leave the current state untouched.
        mViewModel.mPlanDayInfo.observe(viewLifecycleOwner) { it ->
            dismissLoading()
            if (it.code == 200) {
                mPlanDayInfo = it.data
            }
        }
        mViewModel.mGetRecordSportInfo.observe(viewLifecycleOwner) {
            dismissLoading()

            if (it.code == 200) {
                mSportRecordInfo = it.data
                setSportRecordInfo()

            }
        }
        // After a sport record is deleted, only the sport list is refetched; diet data stays as it
        // is.
        mViewModel.mDeleteSportRecordInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.showToast(requireContext(), "删除运动记录成功")
                mViewModel.getSportRecordByDate(mClickDate)  //获取当天运动记录
            }
        }
        //某天的饮食信息
        mViewModel.mDietDayInfo.observe(viewLifecycleOwner) { it ->
            dismissLoading(mViewBinding.refreshLayout)
            // The reply replaces mDietDayInfoBean before anything is drawn, so every later click
            // reads from the newly loaded day.
            if (it.code == 200) {
                mDietDayInfoBean = it.data
                //设置adapter的使用日期
                mAdapter.setUseEatDay(mDietDayInfoBean)
                // hasExecutePlan 0 hides the whole plan card. Any other value shows it and fills
                // in the plan name, executed-day count, description and template tag.
                if (mDietDayInfoBean.hasExecutePlan == 0) {
                    //说明没有正在执行的饮食计划
                    requireView().findViewById<ConstraintLayout>(R.id.cl_finish_today_task)
                        .visibility = View.GONE

                } else {
                    //说明有正在执行的饮食计划
                    requireView().findViewById<ConstraintLayout>(R.id.cl_finish_today_task).visibility =
                        View.VISIBLE
                    requireView().findViewById<MyTextView>(R.id.plan_name_tv).text =
                        mDietDayInfoBean.eatPlanName

                    //计算出已执行天数
                    //eatDay表示打卡的日期
                    if (DateUtils.getYMSDate(mDietDayInfoBean.eatDay) == AppUtils.getCurrentDate()) {
                        // The executed-day count is only rewritten when eatDay, converted by
                        // DateUtils.getYMSDate, is today. For past or future days the label keeps
                        // whatever text it last had.
                        requireView().findViewById<TextView>(R.id.plan_execute_days_tv).text =
                            "已执行" + mDietDayInfoBean.eatDayCount + "天"
                    }
                    // Without a remark, the remark row hides and only eatDayName shows. With one,
                    // for example name "Day 3" and remark "light", the text becomes "Day 3 |
                    // light".
                    if (mDietDayInfoBean.remark.isNullOrBlank()) {
                        requireView().findViewById<LinearLayout>(R.id.remark_ll).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.today_des_tv).text =
                            mDietDayInfoBean.eatDayName
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.remark_ll).visibility =
                            View.VISIBLE
                        //备注
                        requireView().findViewById<TextView>(R.id.today_des_tv).text =
                            mDietDayInfoBean.eatDayName + " | " + mDietDayInfoBean.remark
                    }

                    //模板来源为1时显示模板名，为2时只显示动态模板
                    if (mDietDayInfoBean.templateSource == 1) {
                        // templateSource 1 always shows the tag, with templateName as its text
                        // when present. templateType 2 gets the blue dynamic style; any other
                        // type, including null, gets the green fixed style.
                        requireView().findViewById<TextView>(R.id.template_type_tv).visibility =
                            View.VISIBLE
                        // A null templateName leaves the tag text as it was after the previous
                        // render.
                        if (mDietDayInfoBean.templateName != null) {
                            requireView().findViewById<TextView>(R.id.template_type_tv).text =
                                mDietDayInfoBean.templateName
                        }
                        if (mDietDayInfoBean.templateType != null) {
                            if (mDietDayInfoBean.templateType == 2) {
                                requireView().findViewById<TextView>(R.id.template_type_tv)
                                    .setBackgroundResource(R.drawable.bg_dynamic_template_status)
                                requireView().findViewById<TextView>(R.id.template_type_tv)
                                    .setTextColor(
                                        resources.getColor(R.color.dazi_type_blue)
                                    )
                            } else {
                                requireView().findViewById<TextView>(R.id.template_type_tv)
                                    .setBackgroundResource(R.drawable.bg_fixed_template_status)
                                requireView().findViewById<TextView>(R.id.template_type_tv)
                                    .setTextColor(
                                        resources.getColor(R.color.app_green)
                                    )
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.template_type_tv)
                                .setBackgroundResource(R.drawable.bg_fixed_template_status)
                            requireView().findViewById<TextView>(R.id.template_type_tv)
                                .setTextColor(
                                    resources.getColor(R.color.app_green)
                                )
                        }
                    } else if (mDietDayInfoBean.templateSource == 2) {
                        // templateSource 2 shows the tag only for templateType 2, with fixed text.
                        // Any other type, a null type, or a source other than 1 or 2 hides it.
                        if (mDietDayInfoBean.templateType != null) {
                            if (mDietDayInfoBean.templateType == 2) {
                                requireView().findViewById<TextView>(R.id.template_type_tv).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.template_type_tv).text =
                                    "动态模板"
                                requireView().findViewById<TextView>(R.id.template_type_tv)
                                    .setBackgroundResource(R.drawable.bg_dynamic_template_status)
                                requireView().findViewById<TextView>(R.id.template_type_tv)
                                    .setTextColor(
                                        resources.getColor(R.color.dazi_type_blue)
                                    )
                            } else {
                                requireView().findViewById<TextView>(R.id.template_type_tv).visibility =
                                    View.GONE
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.template_type_tv).visibility =
                                View.GONE
                        }

                    } else {
                        requireView().findViewById<TextView>(R.id.template_type_tv).visibility =
                            View.GONE
                    }

                }
                // Runs for every successful reply, with or without an executing plan, so the
                // numbers and the meal list are always redrawn.
                setDietData()
            }
        }

        //记录体重数据
        mViewModel.mRecordWeightInfo.observe(viewLifecycleOwner) { it ->
            dismissLoading()
            // The success dialog is built from the reply data. The weight label was already
            // updated in the click handler before the request was sent.
            if (it.code == 200) {
                ToastUtil.showToast(requireContext(), "记录体重成功")
                val dialog = RecordWeightSuccessDialog(requireActivity(), it.data)
                dialog.show()
                dialog.setOnItemClick(object : RecordWeightSuccessDialog.OnItemClick {
                    override fun click() {
                        dialog.dismiss()
                    }
                })

            }
        }

        //取消执行
        mViewModel.mCancelExecuteDietPlan.observe(viewLifecycleOwner) { it ->
            if (it.code == 200) {
                // Hides the plan card at once, then refetches the selected day's diet and sport
                // data; the day reply decides whether the card stays hidden.
                ToastUtil.showToast(requireContext(), "取消执行计划成功")
                showLoading("重新加载中..")
                requireView().findViewById<ConstraintLayout>(R.id.cl_finish_today_task).visibility =
                    View.GONE
                mViewModel.getSelectDayDietData(mClickDate)
                mViewModel.getSportRecordByDate(mClickDate)
            }
        }
        //饮食推荐列表
        mViewModel.mRecommendDietPlanListInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            val info = it
            // The title hides only when the first page is empty. An empty later page still shows
            // the title and adds nothing.
            if (info.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                mViewBinding.recommendTitle.visibility = View.GONE

            } else {
                // Paging ends when CURRENT_PAGE reaches ceil(total / 10). For total 25 that is 3,
                // so pages 1 and 2 keep load-more open and page 3 marks no more data.
                mViewBinding.recommendTitle.visibility = View.VISIBLE

                //刷新用的代码
                if (CURRENT_PAGE >= Math.ceil(info.total.toDouble() / 10)) {
                    //数据全部加载完毕了，隐藏尾部
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()

                } else {
                    //有更多的数据
                    mViewBinding.refreshLayout.setNoMoreData(false)

                }
                // Page 1 replaces the list so a refresh does not duplicate rows; later pages
                // append to it.
                if (CURRENT_PAGE == 1) {
                    mRecommendList.clear()
                    mRecommendList.addAll(info.rows!!)
                    mRecommendAdapter.notifyDataSetChanged()
                } else {
                    mRecommendList.addAll(info.rows!!)
                    mRecommendAdapter.notifyDataSetChanged()
                }

            }
        }
        //食物打卡
        mViewModel.mRecordDietFoodInfo.observe(viewLifecycleOwner) {
            // A successful check-in reruns the full initData, refreshing the day, sport records,
            // plan info and recommendations together.
            if (it.code == 200) {
                initData()
                ToastUtil.showToast(requireContext(), "饮食打卡成功")
            }
        }
        //更新食物信息
        mViewModel.mUpdateDietFoodInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            // Editing or deleting a checked-in food refetches only the selected day's diet data.
            if (it.code == 200) {
                ToastUtil.showToast(requireContext(), "修改成功")
                mViewModel.getSelectDayDietData(mClickDate)
            }
        }
        //删除食物
        mViewModel.mDeleteCompleteDietFoodInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.showToast(requireContext(), "删除成功")
                mViewModel.getSelectDayDietData(mClickDate)
            }
        }
    }

    private fun initListener() {
        // Every tappable view here is routed to onClick, so a new button needs both a listener
        // here and a branch in onClick's when.
        requireView().findViewById<TextView>(R.id.back_today_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_plan_set).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.last_week_img).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.next_week_img).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.record_breakfast_ll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.record_lanch_ll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.record_dinner_ll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.record_other_add_ll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.record_sport_ll).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.record_weight_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.current_weight_title).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.current_weight_tv).setOnClickListener(this)
        requireView().findViewById<MyTextView>(R.id.weight_unit_tv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.weight_detail_img).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.fab_add_button).setOnClickListener(this)
    }

    /**
     * Routes taps by view id. The three meal buttons differ only in groupType: 1 breakfast, 3
     * lunch, 5 dinner, the same values addMissingBaseMealGroup guarantees. Each starts
     * ChooseFoodActivity with request code 101 and the current day's userEatDayId, plan flag and
     * eatPlanId.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {

            //上周
            R.id.last_week_img -> switchWeek(-1)
            //下周
            R.id.next_week_img -> switchWeek(1)
            //记早餐
            R.id.record_breakfast_ll -> {
                // The result comes back through onActivityResult, where result code 101 triggers a
                // full reload.
                activity.let {
                    val intent = Intent(it, ChooseFoodActivity::class.java)
                    intent.putExtra("groupType", "1")
                    intent.putExtra("id", mDietDayInfoBean.userEatDayId)
                    intent.putExtra(
                        "isHasExcutePlan", (mDietDayInfoBean.hasExecutePlan))
                    intent.putExtra("eatPlanId", mDietDayInfoBean.eatPlanId)

                    startActivityForResult(intent, 101)
                }
            }
            //记午餐
            R.id.record_lanch_ll -> {
                activity.let {
                    val intent = Intent(it, ChooseFoodActivity::class.java)
                    intent.putExtra("groupType", "3")
                    intent.putExtra("id", mDietDayInfoBean.userEatDayId)
                    intent.putExtra(
                        "isHasExcutePlan", (mDietDayInfoBean.hasExecutePlan))
                    intent.putExtra("eatPlanId", mDietDayInfoBean.eatPlanId)

                    startActivityForResult(intent, 101)
                }
            }
            //记晚餐
            R.id.record_dinner_ll -> {
                activity.let {
                    val intent = Intent(it, ChooseFoodActivity::class.java)
                    intent.putExtra("groupType", "5")
                    intent.putExtra("id", mDietDayInfoBean.userEatDayId)
                    intent.putExtra(
                        "isHasExcutePlan", (mDietDayInfoBean.hasExecutePlan))
                    intent.putExtra("eatPlanId", mDietDayInfoBean.eatPlanId)
                    startActivityForResult(intent, 101)
                }
            }
            //记其他餐点
            R.id.record_other_add_ll -> {

                // Extra meals go through a menu dialog instead of opening ChooseFoodActivity
                // directly.
                showAddMealDialog()  //加餐
            }
            //记录运动
            R.id.record_sport_ll -> {
                // Flag set before leaving so onResume refetches the day's diet and sport records
                // on return. completeDate carries mClickDate to the sport screen.
                mOnResume = true
                requireContext().startActivity(Intent(requireContext(), RecordSportActivity::class.java).apply {
                    putExtra("completeDate", mClickDate)
                })
            }
            //记录体重
            R.id.record_weight_tv -> {
                // The dialog opens with the last loaded weight.
                val dialog = RecordWeightDialog(requireActivity(), mDietDayInfoBean.currentWeight)
                dialog.show()
                dialog.setOnItemClick(object : RecordWeightDialog.OnItemClick {
                    override fun click(weight: String) {

                        mDietDayInfoBean.currentWeight = weight.toDouble()
                        requireView().findViewById<TextView>(R.id.current_weight_tv).text =
                            weight

                        dialog.dismiss()  //先让dialog消失
                        showLoading("记录体重中...")
                        val params = HashMap<String, Any>()
                        params["weight"] = weight
                        params["recordTime"] = AppUtils.getCurrentDateYMDHMS()
                        mViewModel.recordUserWeight(params)
                    }
                })

            }
            //体重
            R.id.current_weight_title, R.id.current_weight_tv -> {
                //跳转到体重那边
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        MyWeightActivity::class.java
                    )
                )

            }
            //体重详情
            R.id.weight_unit_tv, R.id.weight_detail_img -> {
                // The weight label, title, unit and detail icon all open the same
                // MyWeightActivity.
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        MyWeightActivity::class.java
                    )
                )

            }
            // Returns the strip to the current week and reselects and reloads today; see the 0
            // branch of switchWeek.
            R.id.back_today_tv -> {  //返回当天
                switchWeek(0)
            }
            // Opens the cancel-plan menu; showExecutingPlanDialog does nothing when no plan name
            // is loaded.
            R.id.ll_plan_set -> {
                //弹出一个取消计划的框
                showExecutingPlanDialog(mDietDayInfoBean.eatPlanName)
            }
            // The floating button shares the loaded day instead of adding a record.
            R.id.fab_add_button -> {
                shareDiet()
            }
        }
    }

    /**
     * Runs when an ExecuteDietPlanEvent is posted on the bus. It refetches everything through
     * initData, so a newly started plan appears without leaving the screen.
     */
    @Subscribe
    fun executeDietPlanEvent(eveEvent: ExecuteDietPlanEvent) {
        //再请求一遍获取饮食信息的接口
        initData()
    }

    /**
     * Hands the loaded day bean and the built meal list to ShareDietActivity. Both reflect the
     * last render, so sharing before the first day reply sends the initial empty bean and list.
     */
    fun shareDiet() {
        //加载分享饮食的界面
        val intent = Intent(requireContext(), ShareDietActivity::class.java)
        intent.putExtra("info", mDietDayInfoBean)
        intent.putExtra("dietFoodList", mList)
        requireContext().startActivity(intent)
    }

    /**
     * Opens the template list with the current targets, sending null values as 0.0, under request
     * code 102. onActivityResult writes the chosen targets back into mDietDayInfoBean and redraws
     * without calling the server.
     */
    fun editCaloriesTemplate() {

        val intent = Intent(requireContext(), TemplateListActivity::class.java)
        intent.putExtra("templateCalories", mDietDayInfoBean.templateCalories ?: 0.00)
        intent.putExtra("templateCarbohydrate", mDietDayInfoBean.templateCarbohydrate ?: 0.00)
        intent.putExtra("templateProtein", mDietDayInfoBean.templateProtein ?: 0.00)
        intent.putExtra("templateFat", mDietDayInfoBean.templateFat ?: 0.00)

        startActivityForResult(intent, 102)
    }

    /**
     * Redraws everything that depends on mDietDayInfoBean: the header date, the calorie ring, the
     * macro bars, the weight, the meal list and the calendar's per-day calories. Each numeric
     * block is skipped when its values are null, and then keeps the text from the previous render.
     */
    private fun setDietData() {
        //顶部的日期
        requireView().findViewById<MyTextView>(R.id.select_day_name_tv).text =
            DateUtils.getDateMDFromAll(mClickDate)
        //累计
        if (mDietDayInfoBean.calories != null) {
            requireView().findViewById<TextView>(R.id.all_time_tv).text =
                mDietDayInfoBean.calories!!.toString()
        }
        //还可以吃的时候
        if (mDietDayInfoBean.calories != null && mDietDayInfoBean.templateCalories != null) {
            // The ring max is the truncated template budget. Color and hint switch on whether
            // intake exceeds the budget, and equality counts as within budget.
            requireView().findViewById<RoundProgressBar>(R.id.rpb_energy).setProgress(mDietDayInfoBean.calories!!)

            requireView().findViewById<RoundProgressBar>(R.id.rpb_energy).max =
                mDietDayInfoBean.templateCalories!!.toInt()
            if (mDietDayInfoBean.calories!! <= mDietDayInfoBean.templateCalories!!) {
                //摄入不超量显示绿色
                requireView().findViewById<RoundProgressBar>(R.id.rpb_energy)
                    .setCircleProgressColor(resources.getColor(R.color.app_green))
                requireView().findViewById<TextView>(R.id.hint_eat_calories_tv).text =
                    "还可以吃"


            } else {
                //摄入超量显示主题色
                requireView().findViewById<RoundProgressBar>(R.id.rpb_energy)
                    .setCircleProgressColor(resources.getColor(R.color.colorPrimary))
                requireView().findViewById<TextView>(R.id.hint_eat_calories_tv).text =
                    "摄入超量"

            }
            //预算与已摄入卡路里之差的绝对值
            val absCalories = Math.abs(
                mDietDayInfoBean.templateCalories!! - mDietDayInfoBean.calories!!
            )
            // Shows the distance from the budget either way, truncated. Budget 1800 with intake
            // 2050.6 gives |-250.6| = 250 under the over-budget hint; intake 1500 gives 300 under
            // the remaining hint.
            requireView().findViewById<TextView>(R.id.calorie_can_eat_tv).text =
                absCalories.toInt().toString()

        }
        //每日的最大能量
        if (mDietDayInfoBean.templateCalories != null) {
            // The budget label is prefix text plus the truncated budget, so 1800.9 shows as 1800.
            requireView().findViewById<TextView>(R.id.all_calorie_tv).text =
                "预算" + mDietDayInfoBean.templateCalories!!.toInt()
        }
        if (mDietDayInfoBean.currentWeight != null) {
            //体重
            requireView().findViewById<TextView>(R.id.current_weight_tv).text =
                CommonUtil.processDecimalString(mDietDayInfoBean.currentWeight!!.toString())

        }
        // Each macro shows intake/target as truncated integers, so 45.9 of 200.0 shows "45/200",
        // and its bar uses the same truncated values. The block is skipped unless both numbers are
        // present.
        if (mDietDayInfoBean.carbohydrate != null && mDietDayInfoBean.templateCarbohydrate != null) {
            //碳水化合物
            requireView().findViewById<TextView>(R.id.carbon_water_tv).text =
                mDietDayInfoBean.carbohydrate!!.toInt()
                    .toString() + "/" + mDietDayInfoBean.templateCarbohydrate!!.toInt()
                    .toString()
            //碳水化合物进度条
            requireView().findViewById<ProgressBar>(R.id.pgb_carbon_water).max =
                mDietDayInfoBean.templateCarbohydrate!!.toInt()
            requireView().findViewById<ProgressBar>(R.id.pgb_carbon_water).progress =
                mDietDayInfoBean.carbohydrate!!.toInt()
        }
        if (mDietDayInfoBean.protein != null && mDietDayInfoBean.templateProtein != null) {
            //蛋白质
            requireView().findViewById<TextView>(R.id.protein_tv).text =
                mDietDayInfoBean.protein!!.toInt()
                    .toString() + "/" + mDietDayInfoBean.templateProtein!!.toInt()
                    .toString()
            //蛋白质进度条
            requireView().findViewById<ProgressBar>(R.id.pgb_protein).max =
                mDietDayInfoBean.templateProtein!!.toInt()
            requireView().findViewById<ProgressBar>(R.id.pgb_protein).progress =
                mDietDayInfoBean.protein!!.toInt()
        }
        if (mDietDayInfoBean.fat != null && mDietDayInfoBean.templateFat != null) {
            //脂肪
            requireView().findViewById<TextView>(R.id.fat_tv).text =
                mDietDayInfoBean.fat!!.toInt()
                    .toString() + "/" + mDietDayInfoBean.templateFat!!.toInt()
                    .toString()
            //脂肪进度条
            requireView().findViewById<ProgressBar>(R.id.pgb_fat).max =
                mDietDayInfoBean.templateFat!!.toInt()
            requireView().findViewById<ProgressBar>(R.id.pgb_fat).progress =
                mDietDayInfoBean.fat!!.toInt()
        }
        // The meal list is rebuilt from scratch on every call, in one of three ways. No plan
        // groups and no check-ins give the default meals. Check-ins alone give one row per
        // checked-in meal. Plan groups are laid out first, and check-ins are then merged into
        // them.
        mList.clear() //先清空，然后再添加实际的
        //如果列表是空的说明，未开始执行饮食计划，默认显示三餐的饮食记录
        if (mDietDayInfoBean.userEatDayGroupList.isNullOrEmpty()
            && (mDietDayInfoBean.userEatDayCompleteGroupList.isNullOrEmpty())){
            // DefaultData supplies the placeholder meals; no base-group filling or sorting is
            // applied in this case.
            mList.addAll(DefaultData.getDietMealBase())
            mAdapter.notifyDataSetChanged()
        } else if (mDietDayInfoBean.userEatDayGroupList.isNullOrEmpty()) {
            // Without plan groups, every checked-in food is marked complete and keeps the default
            // isInPlan value. The missing main meals are then added as empty rows and the list is
            // sorted.
            for (complete in mDietDayInfoBean.userEatDayCompleteGroupList!!) {
                val mVo = DietDayInfoVo()
                mVo.groupType = complete.groupType
                for (food in complete.userEatDayCompleteFoodList) {
                    val vo = buildCompleteFoodInfoVo(food)
                    mVo.foodInfoVo.add(vo)
                }
                mList.add(mVo)
            }
            addMissingBaseMealGroup()
            // groupType is a string, so sortBy orders lexically. That matches numeric order for
            // single-digit types such as 1, 3 and 5.
            mList.sortBy { it.groupType }
            mAdapter.notifyDataSetChanged()
        } else {
            // Plan branch: each plan group becomes a row with its recommended time and info. Its
            // foods are marked in plan but not complete, ready to be replaced by check-ins below.
            for (info in mDietDayInfoBean.userEatDayGroupList!!) {
                //根据食物分组类型去添加，比如这个任务是3餐，那么就显示3
                val mVo = DietDayInfoVo()
                mVo.groupType = info.groupType
                if (info.recommendTime != null) {
                    mVo.recommendTime = info.recommendTime
                }
                if (info.recommendInfo != null) {
                    mVo.recommendInfo = info.recommendInfo!!
                }

                    //说明这餐有摄入计划的食物
                    for (food in info.eatDayFoodList) {
                        val vo = DietDayInfoVo.FoodInfoVo()
                        vo.calories = food.calories
                        vo.carbohydrate = food.carbohydrate
                        vo.fat = food.fat
                        vo.foodCoverImg = food.foodCoverImg
                        vo.foodId = food.foodId
                        vo.foodName = food.foodName
                        vo.protein = food.protein
                        vo.unit = food.unit
                        vo.basicUnit = food.basicUnit
                        // Planned foods take the day id from the bean, not from the plan food.
                        vo.userEatDayId = mDietDayInfoBean.userEatDayId
                        vo.weight = food.weight
                        vo.basicWeight = food.basicWeight
                        vo.isInPlan = true
                        mVo.foodInfoVo.add(vo)
                    }
                mList.add(mVo)
            }
            //排除数据为空的情况
            if (!mDietDayInfoBean.userEatDayCompleteGroupList.isNullOrEmpty()) {
                // Merging check-ins: for each checked-in group, find the row with the same
                // groupType. If several match, the last one wins, because the loop does not stop
                // early.
                for (complete in mDietDayInfoBean.userEatDayCompleteGroupList!!) {
                    //遍历当前mList已有的餐点
                    var isExist = false //查询已经打卡的数据餐点是否已经存在
                    var position = 0
                    for (i in 0 until mList.size) {
                        if (mList[i].groupType == complete.groupType) {
                            isExist = true
                            position = i
                        }
                    }
                    if (isExist) {
                        //说明餐点存在
                        //遍历已经存在餐点的foodInfoVo，加以判断
                        //拿出打卡的id与实际列表中的同groupType的是否是在计划内，出于在计划内的，将其替换，不在计划内的，就直接添加即可
                        for (food in complete.userEatDayCompleteFoodList) {
                            // Each checked-in food replaces the last planned, still-unfinished row
                            // with the same foodId, keeping it in plan; otherwise it is appended
                            // as out of plan. Example: planned lunch holds rice and fish,
                            // check-ins are rice and an apple. The rice replaces the planned rice
                            // in place, and the apple is added after the fish. A second rice
                            // check-in finds no unfinished planned rice and is appended.
                            var isInPlan = false //初始不在计划内
                            var completeFoodVo =
                                buildCompleteFoodInfoVo(food)

                            //判断打卡食物信息是否存在于计划中
                            //在内，将其替换，不在内，就直接添加即可
                            var existIndex = 0
                            //寻找计划内尚未打卡的同一食物
                            for (i in 0 until mList[position].foodInfoVo.size) {
                                val isCompleteCondition =
                                    mList[position].foodInfoVo[i].isInPlan && !mList[position].foodInfoVo[i].isComplete && mList[position].foodInfoVo[i].foodId == (food.foodId)
                                if (isCompleteCondition) {
                                    existIndex = i
                                    isInPlan = true
                                }
                            }
                            if (isInPlan) {
                                //找到即将要被打卡数据所存在的计划内的位置
                                completeFoodVo.isInPlan = true
                                // Replacing in place keeps the planned food's position within the
                                // row.
                                mList[position].foodInfoVo[existIndex] = completeFoodVo

                            } else {
                                //没找到，就新添加一条
                                val vo = buildCompleteFoodInfoVo(food)
                                vo.isInPlan = false
                                mList[position].foodInfoVo.add(vo)
                            }

                        }
                    } else {
                        //说明餐点不存在
                        //是否已添加餐点
                        var isAddVo = false
                        //遍历当前mlist的餐点
                        for (i in 0 until mList.size) {
                            //当前的餐点比被打卡的餐点小一，就添加该餐点，之后统一排序
                            if ((mList[i].groupType.toInt() + 1) == complete.groupType.toInt()) {
                                // A checked-in group with no planned row is appended for each row
                                // whose groupType is one lower, or once after the loop when there
                                // is none. The sort at the end decides its final place. groupType
                                // must be a numeric string here, since toInt() is applied to both
                                // sides.
                                val mVo = DietDayInfoVo()
                                mVo.groupType = complete.groupType
                                for (food in complete.userEatDayCompleteFoodList) {
                                    val vo = buildCompleteFoodInfoVo(
                                        food)
                                    vo.isInPlan = false
                                    mVo.foodInfoVo.add(vo)
                                }
                                mList.add(mVo)
                                isAddVo = true
                            }
                        }
                        if (!isAddVo) {
                            val mVo = DietDayInfoVo()
                            mVo.groupType = complete.groupType
                            for (food in complete.userEatDayCompleteFoodList) {
                                val vo = buildCompleteFoodInfoVo(
                                    food)
                                vo.isInPlan = false
                                mVo.foodInfoVo.add(vo)
                            }
                            mList.add(mVo)
                        }

                    }
                }
            }
            // The three main meals must exist even when neither plan nor check-ins mention them.
            // The sort has to follow this fill so the placeholders land in order.
            addMissingBaseMealGroup()
            mList.sortBy { it.groupType }
            mAdapter.notifyDataSetChanged()
        }
        // Copies each past day's calories onto the calendar entry with the same date. Entries
        // missing from beforeUserEatDayList keep any value from an earlier reply.
        if (!mDietDayInfoBean.beforeUserEatDayList.isNullOrEmpty()) {
            //一周中应当绑定卡路里类型数据
            for (calendar in mCalendarList) {
                //循环遍历后台数据，获得对应日期的数据
                for (eat in mDietDayInfoBean.beforeUserEatDayList!!) {
                    if (calendar.date == DateUtils.getYMSDate(eat.eatDay)) {
                        calendar.calories = eat.calories

                    }
                }

            }
        }
        // The budget goes to the calendar adapter only when positive. The strip redraws afterwards
        // even if neither step changed anything.
        if (mDietDayInfoBean.templateCalories != null && mDietDayInfoBean.templateCalories!! > 0) {
            mCalendarAdapter.setCaloriesTemplate(mDietDayInfoBean.templateCalories!!.toInt())
        }

        mCalendarAdapter.notifyDataSetChanged()
    }

    /**
     * Appends an empty row for each of groups 1, 3 and 5 that is missing from mList. Existing rows
     * are left untouched and the result is unsorted, so callers sort afterwards.
     */
    private fun addMissingBaseMealGroup() {
        for (groupType in listOf(
            "1",
            "3",
            "5"
            )
        ) {
            if (mList.none { it.groupType == groupType }) {
                mList.add(
                    DietDayInfoVo().apply {
                        this.groupType = groupType
                    }
                )
            }
        }
    }

    /**
     * Maps a checked-in food to a display row marked complete, tagged with the current day id and
     * its own check-in id. isInPlan stays at its default, and callers set it when they know.
     */
    private fun buildCompleteFoodInfoVo(
        foodInfo: DietDayInfoBean.UserEatDayCompleteFood
    ): DietDayInfoVo.FoodInfoVo {
        val vo = DietDayInfoVo.FoodInfoVo()
        vo.calories = foodInfo.calories
        vo.carbohydrate = foodInfo.carbohydrate
        vo.fat = foodInfo.fat
        vo.foodCoverImg = foodInfo.foodCoverImg
        vo.foodId = foodInfo.foodId
        vo.foodName = foodInfo.foodName
        vo.protein = foodInfo.protein
        vo.unit = foodInfo.unit
        vo.userEatDayId = mDietDayInfoBean.userEatDayId
        vo.userEatDayCompleteFoodId = foodInfo.userEatDayCompleteFoodId
        vo.weight = foodInfo.weight
        vo.basicWeight = foodInfo.basicWeight
        vo.isComplete = true
        return vo
    }

    /**
     * Opens RecordPlanDietDialog for a tapped food after copying its fields into a
     * FoodListBean.Row, with foodCoverImg becoming foodImgUrl. It first stores the food's
     * groupType for checkDietPlanFood to send.
     */
    @Subscribe
    fun clickFoodAdapter(event: CheckFoodEvent) {
        //点击食物列表的
        mRecordDietPlanGroupType = event.foodInfo.groupType
        //点击哪个食物就弹出哪个dialog
        val foodInfo = event.foodInfo

        val item = FoodListBean.Row()
        //将数据设置到实际的model中
        item.basicUnit = foodInfo.basicUnit
        item.weight = foodInfo.weight
        item.unit = foodInfo.unit
        item.basicWeight = foodInfo.basicWeight
        item.calories = foodInfo.calories
        item.carbohydrate = foodInfo.carbohydrate
        item.protein = foodInfo.protein
        item.fat = foodInfo.fat
        item.foodId = foodInfo.foodId
        item.foodImgUrl = foodInfo.foodCoverImg
        item.foodName = foodInfo.foodName

        //餐点id
        RecordPlanDietDialog(requireActivity(), item, mRecordDietPlanGroupType).show()

    }

    /**
     * Same launch as the breakfast, lunch and dinner buttons, but the group comes from the event,
     * so extra meals use whatever groupType the event carries.
     */
    @Subscribe
    fun chooseMealFood(event: ChooseMealFoodEvent) {
        val mealId = event.groupType

        var intent = Intent(
            getContext(),
            ChooseFoodActivity::class.java
        )
        intent.putExtra("groupType", mealId)
        intent.putExtra("id", mDietDayInfoBean.userEatDayId)
        intent.putExtra("isHasExcutePlan", (mDietDayInfoBean.hasExecutePlan))
        intent.putExtra("eatPlanId", mDietDayInfoBean.eatPlanId)

        startActivityForResult(intent, 101)
    }

    @Subscribe
    fun editCompleteDiet(event: EditCompleteDietEvent) {
        //点击哪个食物就弹出哪个dialog
        val foodInfo = event.foodInfo
        // The action listener is given both the dialog and this fragment.
        val dialog = EditCompleteDietDialog(requireActivity(), foodInfo)
        dialog.setOnActionListener(EditCompleteDietActionListener(dialog, this))
        dialog.show()
    }

    /**
     * Posts a single-food check-in: the day id, the group stored by clickFoodAdapter, and a
     * one-item list copied from the event food, with foodImgUrl going back to foodCoverImg. The
     * reply reaches the mRecordDietFoodInfo observer, which reloads the screen.
     */
    @Subscribe
    fun checkDietPlanFood(event: CheckDietPlanFoodEvent) {
        showLoading()
        //点击哪个食物就打卡哪个食物
        val foodInfo = event.foodInfo
        val params = HashMap<String, Any>()
        //userEatDayId 用户饮食计划id
        params["userEatDayId"] = mDietDayInfoBean.userEatDayId
        //groupType 摄入时间分组类型
        params["groupType"] = mRecordDietPlanGroupType

        val list = ArrayList<RecordFoodBean>()
        val item = RecordFoodBean()
        //将数据设置到实际的model中
        item.userEatDayId = mDietDayInfoBean.userEatDayId
        item.foodId = foodInfo.foodId
        item.foodName = foodInfo.foodName
        item.weight = foodInfo.weight
        item.basicWeight = foodInfo.basicWeight
        item.unit = foodInfo.unit
        item.calories = foodInfo.calories
        item.carbohydrate = foodInfo.carbohydrate
        item.fat = foodInfo.fat
        item.protein = foodInfo.protein
        item.foodCoverImg = foodInfo.foodImgUrl
        list.add(item)
        //食物列表
        params["userEatDayCompleteFoodList"] = list
        mViewModel.recordDietFood(params)

    }

    //设置运动记录信息
    private fun setSportRecordInfo() {
        // Replaces the list with the whole reply and hides the sport section when the day has no
        // records.
        mSportRecordList.clear()
        mSportRecordList.addAll(mSportRecordInfo)
        mSportRecordAdapter.notifyDataSetChanged()
        if (mSportRecordList.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_sport_record).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_sport_record).visibility = View.VISIBLE
        }
    }

    /*init recyclerview*/
    private fun initRv() {
        //饮食打卡
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // Load-more is switched off and no load-more callback is set here. A refresh resets
        // CURRENT_PAGE to 1 so the first page replaces the recommendation list.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.rvDietDaily.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager =
                LinearLayoutManager(context)
            adapter = mAdapter
        }
        //设置运动打卡
        mViewBinding.rvSportRecord.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager =
                LinearLayoutManager(context)
            adapter = mSportRecordAdapter
        }
        // Tapping any sport record asks for confirmation before deleting.
        // DeleteSportRecordListener receives the dialog, the fragment and the tapped item.
        mSportRecordAdapter.setOnItemClickListener { adapter, view, position ->
            //点击删除运动记录
            val itemInfo = adapter.getItem(position) as SportRecordBeanItem
            val dialog = HintConfirmDialog(
                requireActivity(),
                "删除运动记录",
                "是否删除“${itemInfo.actionName}”这一条运动记录",
                "取消",
                "删除"
            )
            dialog.show()
            dialog.setOnClickConfirm(DeleteSportRecordListener(dialog, this, itemInfo))
        }
        //饮食推荐
        mViewBinding.rvRecommendPlan.apply {
            setHasFixedSize(true)
            // Nested scrolling is off only for the recommendation list, unlike the diet and sport
            // lists.
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context)
            adapter = mRecommendAdapter
        }
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            //点击要跳转到饮食计划的界面去查看该计划
            mOnResume = true
            requireContext().startActivity(
                Intent(requireContext(), DietPlanNormalActivity::class.java).apply {
                    putExtra("id", mRecommendList[position].eatPlanId)
                }
            )
        }
    }

    //显示正在执行的计划，可在弹窗中取消执行
    private fun showExecutingPlanDialog(name: String?) {
        // Returns without a dialog when no plan name is loaded. The only menu entry is handled by
        // ExecutingPlanMenuClickListener.
        if (name == null) return
        val list = ArrayList<MenuBean>()
        val item2 = MenuBean()
        item2.title = "取消执行"
        list.add(item2)
        val dialog = BottomMenuDialog(requireActivity(), name!!, list)
        dialog.show()
        dialog.setOnItemClick(ExecutingPlanMenuClickListener(dialog, this))
    }

    /**
     * Order matters: mWidth is set first, then the 36 dates are filled, then the adapter is
     * attached (first access of the lazy adapter), then the strip jumps to
     * mCurrentShowWeekPosition.
     */
    private fun initCalendar() {
        mWidth =
            ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensityDpi() * 20
        getCalendarData()
        //设置水平方向
        val linearLayoutManager = LinearLayoutManager(
            this@DietCheckFragment.context
        )
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.rvPlanCalendar.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = mCalendarAdapter
        }
        //监听每个item的点击事件
        mCalendarAdapter.setOnItemClickListener { adapter, view, position ->
            //点击了后，获取后台的数据
            val planCalendarBean = adapter.getItem(position) as PlanCalendarBean
            //点击的日期显示在大标题处
            mClickDate = planCalendarBean.date

            //请求获取当天的任务的饮食接口，与操作按钮显示的数据接口
            showLoading("加载中...")

            //去除所有的选中数据。然后在选中具体的item
            for (i in mCalendarList) {
                // A tap clears every selection and sets only the tapped day. The back-to-today
                // button shows for any day but today. The record-meals area shows only for days
                // not after today, by string comparison, which matches date order when both sides
                // are zero-padded yyyy-MM-dd.
                i.isSelect = false
            }
            mCalendarList[position].isSelect = true
            //不等于当前日期的情况下，就显示返回今天
            if (mClickDate != AppUtils.getCurrentDate()) {
                mViewBinding.backTodayTv.visibility = View.VISIBLE
            } else {
                mViewBinding.backTodayTv.visibility = View.GONE
            }
            //点击选定日期不晚于今天，显示记录三餐
            if (mClickDate.compareTo(AppUtils.getCurrentDate()) <= 0) {
                //日期小于
                mViewBinding.recordDietLl.visibility = View.VISIBLE
            } else {
                //日期大于
                mViewBinding.recordDietLl.visibility = View.GONE
            }
            //获取当前这一天的饮食信息
            mViewModel.getSelectDayDietData(mClickDate)
            // Diet and sport data are both refetched for the new date, and their observers dismiss
            // the loading shown above.
            mViewModel.getSportRecordByDate(mClickDate)
            mCalendarAdapter.notifyDataSetChanged()

        }
        // Initial jump to index 7, the current week's first day in the list built by
        // getCalendarData.
        mViewBinding.rvPlanCalendar.scrollToPosition(mCurrentShowWeekPosition)
        // Because every touch is consumed, swiping cannot scroll the strip; only the scroll calls
        // here and in switchWeek move it.
        mViewBinding.rvPlanCalendar.setOnTouchListener { v, event ->
            /**
             * 这里注意下返回值的问题
             * 如果返回true则 解决滑动冲突 --> 不能滑动
             * 如果返回false 可以滑动切换，但是不能解决滑动冲突
             * (不会执行子view点击事件) --> 这是因为你一旦滑动了,事件就会被拦截
             */
            true
        }
    }

    /*calendar tool*/
    private fun getCalendarData() {
        // Builds 36 consecutive days as yyyy-MM-dd, starting from the previous week's first day,
        // and marks today as selected.
        val currentDate = AppUtils.getCurrentDate()
        val week = AppUtils.getTodayWeekStr()
        //这里返回的是今天星期几
        val todayWeek: Int = if (week == 1) {
            // todayWeek maps week 1 to 7 and any other value n to n - 1. With Calendar.DAY_OF_WEEK
            // numbering (Sunday = 1), that gives Monday 1 through Sunday 7.
            7
        } else {
            week!! - 1
        }
        // 先往前推todayWeek + 7天，即从上周的第一天开始
        val mCount = todayWeek + 7
        var weekStr: String
        val mFormatter = SimpleDateFormat("yyyy-MM-dd")
        // The calendar goes back todayWeek + 7 days, and each pass adds one day before formatting,
        // so the first entry is today - todayWeek - 6. On a Wednesday, todayWeek is 3 and mCount
        // is 10. The first entry is then the previous Monday, index 7 this Monday, index 13 this
        // Sunday, and index 35 the Monday four weeks after this one.
        val mCalendar = Calendar.getInstance()
        //先倒转mCount天
        mCalendar.add(Calendar.DATE, -mCount)
        var i = 0
        do {
            val bean = PlanCalendarBean()
            mCalendar.add(Calendar.DATE, 1)
            // 正序：+1
            val dateStr = mFormatter.format(mCalendar.time)
            // The Calendar weekday number is turned into the week label stored on the bean.
            val day = mCalendar[Calendar.DAY_OF_WEEK]
            weekStr = AppUtils.getWeekStr(day)
            //设置所有的参数
            bean.date = dateStr
            bean.week = weekStr
            //选中当前的日期
            if (dateStr == currentDate) {
                bean.isSelect = true
            }
            //一个个添加进去
            mCalendarList.add(bean)
            i++
        } while (i != 36)  //一共36个日期
    }

    //切换周日历的事件
    private fun switchWeek(type: Int) {
        // Moves the strip: -1 goes back a week, 1 goes forward a week, and 0 returns to the
        // current week with today reselected and reloaded. The step is 13 right after a change of
        // direction and 7 otherwise. Trace from start (index 7, mBackFlag true): forward gives 20,
        // forward 27, back 14 (27 - 13), back 7, back 0; forward from 0 gives 13.
        when (type) {
            -1 -> {
                //往回退一周
                mBackFlag = true
                // Backward steps happen only while the index is at least 7.
                if (mCurrentShowWeekPosition >= 7) { //未到底时
                    if (mGoFlag) {
                        //往回退，就直接再多退13个
                        //因为从第一个位置到最后一个位置的，已经是两次，所以再退13个刚好也是两次，就能回到最初上一周的七天中了~~
                        mGoFlag = false
                        mCurrentShowWeekPosition -= 13
                    } else {
                        mCurrentShowWeekPosition -= 7
                    }
                    mViewBinding.rvPlanCalendar.smoothScrollToPosition(
                        mCurrentShowWeekPosition
                    )
                }
            }
            // Above index 7, the strip jumps to 7 and sets mBackFlag. Otherwise it jumps to 13,
            // the current week's last day, and sets mGoFlag, so a following backward step of 13
            // lands on 0. Either way mClickDate becomes today, today is selected, and the day is
            // reloaded.
            0 -> {
                //回到本周
                if (mCurrentShowWeekPosition > mThisWeekPosition) {
                    //在下周的话。直接回到
                    if (mGoFlag) {
                        mGoFlag = false
                    }
                    mCurrentShowWeekPosition = mThisWeekPosition
                    //标记当前位置在这周
                    mBackFlag = true
                } else {
                    if (mBackFlag) {
                        mBackFlag = false
                    }
                    //正在这周
                    mCurrentShowWeekPosition = mThisWeekPosition + 6
                    mGoFlag = true
                }
                mViewBinding.rvPlanCalendar.smoothScrollToPosition(mCurrentShowWeekPosition)
                //然后默认高亮选择今天
                mViewBinding.backTodayTv.visibility = View.GONE
                //然后更新数据
                for (i in mCalendarList) {
                    i.isSelect = i.date == AppUtils.getCurrentDate()

                }
                mCalendarAdapter.notifyDataSetChanged()
                mClickDate = AppUtils.getCurrentDate()
                //请求获取当天的任务的饮食接口，与操作按钮显示的数据接口
                showLoading()
                //获取当前这一天的饮食信息
                mViewModel.getSelectDayDietData(mClickDate)
                mViewModel.getSportRecordByDate(mClickDate)
            }
            1 -> {
                //下一周位于最后一个位置
                mGoFlag = true
                // Forward steps happen only while the index is below size - 7, which is 29 for 36
                // entries.
                if (mCurrentShowWeekPosition < mCalendarList.size - 7) {//此处可以触底
                    if (mBackFlag) {
                        //往前推，就直接再多加13个
                        mBackFlag = false
                        mCurrentShowWeekPosition += 13
                    } else {
                        mCurrentShowWeekPosition += 7
                    }
                    mViewBinding.rvPlanCalendar.smoothScrollToPosition(
                        mCurrentShowWeekPosition
                    )
                }
            }

        }
        // After any move, the back-to-today button hides only when the target is 7 or 13 (the
        // current week's ends) and the selected day is today. Every other position shows it.
        if (mCurrentShowWeekPosition == mThisWeekPosition || mCurrentShowWeekPosition == mThisWeekPosition + 6) {
            if (mClickDate == AppUtils.getCurrentDate()) {
                mViewBinding.backTodayTv.visibility = View.GONE
            } else {
                mViewBinding.backTodayTv.visibility = View.VISIBLE

            }
        } else {
            mViewBinding.backTodayTv.visibility = View.VISIBLE

        }
        Log.d("calPosition", mCurrentShowWeekPosition.toString())
    }

    /**
     * Offers three extra-meal choices in this order; AddMealMenuClickListener receives the dialog
     * and the fragment.
     */
    private fun showAddMealDialog() {
        val list = ArrayList<MenuBean>()
        val item1 = MenuBean()
        item1.title = "上午加餐"

        val item2 = MenuBean()
        item2.title = "下午加餐"

        val item3 = MenuBean()
        item3.title = "晚上加餐"
        list.add(item1)
        list.add(item2)
        list.add(item3)
        val dialog =
            BottomMenuDialog(requireActivity(), "记加餐", list)
        dialog.show()
        dialog.setOnItemClick(AddMealMenuClickListener(dialog, this))
    }

    /**
     * Each option only shows a toast; nothing is opened or requested.
     */
    private fun showBottomAddDialog() {
        val dialog = BottomAddDialog(requireActivity())
        dialog.show()
        dialog.setOnItemClickListener(object : BottomAddDialog.OnItemClickListener {
            override fun onAddFoodClick() {
                ToastUtil.showToast(requireContext(), "添加食物")

            }

            override fun onAddPlanClick() {
                ToastUtil.showToast(requireContext(), "添加计划")
            }

            override fun onAddRecordClick() {
                ToastUtil.showToast(requireContext(), "添加记录")

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 101 reloads everything whatever the request code, so any screen launched
        // from here that returns 101 triggers initData. Request and result code 102 with data
        // copies the four targets back, keeping the current value (or 0.0 when null) for any
        // missing extra, and redraws locally.
        if (resultCode == 101) {
            //选择食物跳转回来的，初始化饮食数据
            initData()
        } else if (requestCode == 102 && resultCode == 102 && data != null) {
            //选择目标模板跳转回来的
            mDietDayInfoBean.templateCalories = data.getDoubleExtra(
                "templateCalories",
                mDietDayInfoBean.templateCalories ?: 0.0
            )
            mDietDayInfoBean.templateCarbohydrate = data.getDoubleExtra(
                "templateCarbohydrate",
                mDietDayInfoBean.templateCarbohydrate ?: 0.0
            )
            mDietDayInfoBean.templateProtein = data.getDoubleExtra(
                "templateProtein",
                mDietDayInfoBean.templateProtein ?: 0.0
            )
            mDietDayInfoBean.templateFat = data.getDoubleExtra(
                "templateFat",
                mDietDayInfoBean.templateFat ?: 0.0
            )
            setDietData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches only when mOnResume was set by a navigation from this screen. The flag is
        // cleared first so the reload happens just once.
        if (mOnResume) {
            mOnResume = false
            mViewModel.getSelectDayDietData(mClickDate)
            mViewModel.getSportRecordByDate(mClickDate)

        }

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

}
