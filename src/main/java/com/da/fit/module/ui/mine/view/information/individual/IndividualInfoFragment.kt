/*
 * Builds a personal plan summary page that loads the user's profile and then a recommended plan,
 * and renders both. initData starts a chained request: the profile observer stores the user and
 * always asks for the guide plan. The guide plan observer then sets up the lists and calls
 * setData. setData fills the weight curve, the first diet day with its macro totals and ring
 * chart, the workout day list, the level and BMI labels, and the member-only masks. Button
 * handlers and the pay event read the stored plan ids to collect plans, and mColletType decides
 * which dialog each collect result shows.
 */
package com.da.fit.module.ui.mine.view.information.individual

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.PaySuccessEvent
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentIndividualInfoBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.HintTextDialog
import com.da.fit.module.dialog.HintVipGetPlanDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.diet.adapter.DietPlanContentAdapter
import com.da.fit.module.ui.diet.adapter.DietPlanDayAdapter
import com.da.fit.module.ui.diet.bean.DietPlanDay
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean
import com.da.fit.module.ui.mine.bean.RecommendPlanInfoBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.PerfectInformationActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.da.fit.module.ui.plan.adapter.PlanDetailNormalDayListAdapter
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * Depends on MineViewModel for requests and LiveData, and reads views through both the generated
 * binding and requireView().findViewById.
 */
class IndividualInfoFragment : BaseLifeCycleFragment<MineViewModel, FragmentIndividualInfoBinding>() {

    /**
     * Starts at 0 and is only ever set to 1, by the two collect buttons. The collect observers
     * read it to pick a dialog, so a collect started by paySuccessEvent before any button tap
     * still sees 0.
     */
    private var mColletType:Int = 0
    /**
     * Keeps its default instance until a profile response with code 200 arrives. setData reads
     * isMember from it, so the profile must be stored before the plan is rendered.
     */
    private var mUserInfo:RooFitUserInfoBean = RooFitUserInfoBean()
    /**
     * Replaced on every successful guide plan response. The click handlers and paySuccessEvent
     * take the fit and diet plan ids from whatever value it holds at that moment.
     */
    private var mRecommendPlanInfo = RecommendPlanInfoBean()
    /**
     * Backing list for the day tabs. It is cleared and refilled in place, never reassigned,
     * because the lazily built adapter keeps a reference to this same instance.
     */
    private var mDietDayList = arrayListOf<DietPlanDay>()
    /**
     * Created on first access, which happens in initRv, and bound for the fragment's life to the
     * list it wraps.
     */
    private val mDietDayAdapter by lazy {
        DietPlanDayAdapter(
            mDietDayList
        )
    }

    /**
     * Holds the meal groups of day one only. setData refills it in place for the diet content
     * adapter.
     */
    private var mDietDayInfoList = arrayListOf<DietPlanDetailsBean.EatDayGroup>()
    /**
     * Lazily wraps mDietDayInfoList, so later refills become visible after notifyDataSetChanged.
     */
    private val mDietDayInfoAdapter by lazy {
        DietPlanContentAdapter(
            mDietDayInfoList
        )
    }
    /**
     * Workday beans shown in the exercise list. setData edits them before they are copied in here.
     */
    private var mDayList = arrayListOf<PlanDetailNewBean.Workday>()
    /**
     * Lazily wraps mDayList and is first built when initRv assigns it to rvExerciseDay.
     */
    private val mDayAdapter by lazy {
        PlanDetailNormalDayListAdapter(
            mDayList
        )
    }
    companion object {
        /**
         * Takes no arguments and puts nothing into the fragment's arguments; it only returns a
         * fresh instance.
         */
        fun getInstance(): IndividualInfoFragment {
            val personalFragment = IndividualInfoFragment()
            return personalFragment
        }
    }

    /**
     * setListener looks each button up through requireView, so it needs the fragment's view to
     * exist already.
     */
    override fun initView() {

        setListener()
    }

    /**
     * Entry point of the load chain, also re-run by the collect buttons and the pay event. The
     * spinner shown here is dismissed only by the guide plan observer.
     */
    override fun initData() {
        showLoading()
        mViewModel.getAppUserInfo()
    }

    /**
     * All observers are tied to viewLifecycleOwner, so none of them fires after the view is
     * destroyed.
     */
    override fun initDataObserver() {
        /**
         * 获取用户信息
         */
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner, Observer { it ->
            if (it.code == 200) {
                // On any other code the previous or default user object stays in place.
                mUserInfo = it.data
            }
            // Fires whatever the profile result was, so the plan page still renders even when the
            // profile request fails.
            mViewModel.getUserGuidePlan()
        })
        /**
         * 获取推荐计划
         */
        mViewModel.mGetUserGuidePlanInfo.observe(viewLifecycleOwner, Observer { it ->
            dismissLoading(null)
            if (it.code == 200) {
                // Runs on every successful response. A reload resets layout managers and adapters
                // on the same lazy adapters before the new data is bound.
                initRv()
                // The new plan must be stored before setData, which reads only this field.
                mRecommendPlanInfo = it.data
                setData()
            }
        })
        /**
         * 获取训练计划结果
         */
        mViewModel.mCollectPlanInfo.observe(viewLifecycleOwner, Observer { it ->

            if (it.code == 200) {
                // Only a button-started collect (type 1) shows the success dialog. With type 0 the
                // label below still changes, but silently.
                if (mColletType == 1) {
                    HintTextDialog(requireActivity(), "获取训练计划成功，可在训练-我的计划模块查看").show()
                }
                // Relabels the fit plan button as already collected after each successful collect,
                // whoever started it.
                requireView().findViewById<TextView>(R.id.get_fit_plan_tv).text =
                    "已获取训练计划"
            }

        })
        /**
         * 获取饮食计划结果
         */
        mViewModel.mCollectDietPlan.observe(viewLifecycleOwner, Observer { it ->
            if (it.code == 200) {
                // Example: a tap on the diet button sets type 1, so a success shows the text
                // dialog. A collect from paySuccessEvent with no earlier tap keeps type 0 and
                // shows HintVipGetPlanDialog instead.
                if (mColletType == 1) {
                    HintTextDialog(requireActivity(), "获取饮食计划成功，可在饮食-我的计划模块查看").show()
                } else {
                    HintVipGetPlanDialog(requireActivity()).show()
                }
                // Marks the diet plan as collected in both dialog branches.
                requireView().findViewById<TextView>(R.id.get_diet_plan_tv).text =
                    "已获取饮食计划"

            }

        })
    }

    /**
     * Failures reported through this callback are ignored here, so no message is shown for them.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

    /**
     * Every listener is found through requireView, so this must run after the view is created.
     * initView is where it is called.
     */
    fun setListener(){
        // Opens VipInfoActivity with type 1 and both recommended plan ids, taken from the plan
        // loaded at click time.
        requireView().findViewById<TextView>(R.id.get_plan_tv).setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, VipInfoActivity::class.java).apply {
                putExtra(
                    "type",
                    1
                )
                putExtra("dietPlanId", mRecommendPlanInfo.rooFitEatPlanAppVo?.eatPlanId)
                putExtra("fitPlanId", mRecommendPlanInfo.rooFitPlanAppDetailVo?.planId)
            })
        }
        // Finishes the host first and then starts MainActivity using the still-attached fragment's
        // context.
        requireView().findViewById<TextView>(R.id.go_app_tv).setOnClickListener {
            requireActivity().finish()
            val context = requireContext()
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity and
            // reuses that instance instead of creating a new one.
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                // 设置标志位以清除从当前 Activity 到起始 Activity 的所有 Activity
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
        // Closes the current screen and reopens the information form so the user can fill it in
        // again.
        requireView().findViewById<TextView>(R.id.re_customize).setOnClickListener {
            requireActivity()?.finish()
            val context = requireContext()
            context.startActivity(
                Intent(
                    context,
                    PerfectInformationActivity::class.java
                )
            )
        }
        requireView().findViewById<TextView>(R.id.get_fit_plan_tv).setOnClickListener {
            // Set before the request so the observer treats the result as user-started and shows
            // the success dialog.
            mColletType = 1
            if (mRecommendPlanInfo.rooFitPlanAppDetailVo?.planId != null) {
                // The null check above makes the non-null assertion hold for this read.
                mViewModel.collectPlan(mRecommendPlanInfo.rooFitPlanAppDetailVo?.planId!!)
            } else {
                // With no plan id loaded yet, the whole chain is reloaded and a retry toast is
                // shown; nothing is collected.
                initData()
                ToastUtil.showToast(
                    requireContext(),
                    "参数有误，请稍后重试"
                )
            }
        }
        requireView().findViewById<TextView>(R.id.get_diet_plan_tv).setOnClickListener {
            // Same flag as the fit button. Both collect observers share the single mColletType
            // field.
            mColletType = 1
            if (mRecommendPlanInfo.rooFitEatPlanAppVo?.eatPlanId != null) {
                // Sends the diet plan id from the currently stored recommendation.
                mViewModel.collectDietPlan(mRecommendPlanInfo.rooFitEatPlanAppVo?.eatPlanId!!)
            } else {
                // A missing diet plan id triggers a reload and the same retry toast as the fit
                // button.
                initData()
                ToastUtil.showToast(
                    requireContext(),
                    "参数有误，请稍后重试"
                )
            }

        }
    }

    /**
     * 监听支付结果
     */
    @Subscribe
    fun paySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        // Receives PaySuccessEvent through RxBus. The spinner text is set here, and initData shows
        // loading again right after.
        showLoading("加载中...")

        //重新请求数据
        initData()
        // initData answers asynchronously, so both collects below use the ids of the plan already
        // stored when the event arrived. mColletType is not touched, so it keeps its last value.
        if (mRecommendPlanInfo.rooFitPlanAppDetailVo?.planId != null) {
            mViewModel.collectPlan(mRecommendPlanInfo.rooFitPlanAppDetailVo?.planId!!)
        } else {
            // Each missing id causes another initData call and toast, so one event can start up to
            // three reloads.
            initData()
            ToastUtil.showToast(
                requireContext(),
                "参数有误，请稍后重试"
            )
        }
        if (mRecommendPlanInfo.rooFitEatPlanAppVo?.eatPlanId != null) {
            mViewModel.collectDietPlan(mRecommendPlanInfo.rooFitEatPlanAppVo?.eatPlanId!!)
        } else {
            initData()
            ToastUtil.showToast(
                requireContext(),
                "参数有误，请稍后重试"
            )
        }
    }

    /**
     * Fills every section from mRecommendPlanInfo and reads membership from mUserInfo. The diet
     * and workout sections are skipped as a whole when their lists are null or empty.
     */
    private fun setData(){
        // A null end date leaves time_tv with its previous text.
        if (mRecommendPlanInfo.planEndDate != null) requireView().findViewById<TextView>(R.id.time_tv).text =
            DateUtils.getDateMD(
                mRecommendPlanInfo.planEndDate!!
            )
        // toInt truncates, so a goal of 120.8 is shown as 120 followed by the unit.
        requireView().findViewById<TextView>(R.id.goal_weight_tv).text =
            mRecommendPlanInfo.goalWeight.toInt().toString() + "斤"
        // weekChangeWeight is shown through toString without rounding, followed by the same unit.
        requireView().findViewById<TextView>(R.id.one_week_change_tv).text =
            mRecommendPlanInfo.weekChangeWeight.toString() + "斤"
        //设置数据、并绘制图表
        setWeightLineChart()
        requireView().findViewById<TextView>(R.id.height_num_tv).text =
            CommonUtil.processDecimalString(mRecommendPlanInfo.height.toString())
        requireView().findViewById<TextView>(R.id.weight_num_tv).text =
            CommonUtil.processDecimalString(mRecommendPlanInfo.currentWeight.toString())
        requireView().findViewById<TextView>(R.id.goal_weight_change_num_tv).text =
            CommonUtil.processDecimalString(mRecommendPlanInfo.goalWeight.toString())

        // The diet section runs only when the eat plan exists and has at least one day.
        if (mRecommendPlanInfo.rooFitEatPlanAppVo != null && mRecommendPlanInfo.rooFitEatPlanAppVo?.eatDayList != null &&
            mRecommendPlanInfo.rooFitEatPlanAppVo?.eatDayList!!.isNotEmpty()
        ) {
            requireView().findViewById<MyTextView>(R.id.diet_plan_name_tv).text =
                mRecommendPlanInfo.rooFitEatPlanAppVo?.eatPlanName
            mDietDayList.clear()
            // The number of day tabs comes from the count of days in the plan, not from the day
            // data itself.
            mDietDayList.addAll(
                CommonMethodUtils.getDietPlanDayList(
                    mRecommendPlanInfo.rooFitEatPlanAppVo?.eatDayList!!.size
                )
            )
            if (mDietDayList.size > 0) {
                // Marks the first tab as selected, matching day one's meals being shown below.
                mDietDayList[0].isSelected = true
            }
            mDietDayAdapter.notifyDataSetChanged()
            //设置第一天的数据
            if (mRecommendPlanInfo.rooFitEatPlanAppVo?.eatDayList!!.isNotEmpty()) {
                // Only day one's meal groups are listed, and the day tab click handler in initRv
                // does not switch days.
                val mDietPlanDay = mRecommendPlanInfo.rooFitEatPlanAppVo!!.eatDayList!![0]
                mDietDayInfoList.clear()
                // A null eatDayGroupList for day one leaves the list empty.
                mDietPlanDay.eatDayGroupList?.let { mDietDayInfoList.addAll(it) }
                mDietDayInfoAdapter.notifyDataSetChanged()
            }
            // Any non-zero isMember hides the diet mask and hint; only 0 shows them.
            if(mUserInfo.isMember!=0){
                //已开通会员、显示所有数据
                requireView().findViewById<ImageView>(R.id.mask_bottom_img)
                    .setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.hint_vip_tv)
                    .setVisibility(View.GONE)
            }else {
                //没开通会员、显示部分数据，隐藏部分数据
                requireView().findViewById<ImageView>(R.id.mask_bottom_img)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.hint_vip_tv)
                    .setVisibility(View.VISIBLE)

            }


            //列表绘制完成后使遮罩高度与列表一致
            requireView().findViewById<RecyclerView>(R.id.rv_diet_plan).post {
                // 获取RecyclerView
                val dietPlanRv = requireView().findViewById<RecyclerView>(R.id.rv_diet_plan) ?: return@post
                // 获取ImageView
                val maskBottomImg = requireView().findViewById<ImageView>(R.id.mask_bottom_img) ?: return@post

                // 检查Fragment是否已经附加到Activity
                if (!isAdded) {
                    return@post
                }

                // 检查Fragment的视图是否仍然存在
                if (view == null) {
                    return@post
                }

                dietPlanRv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // A ViewTreeObserver that is no longer alive throws when listeners are
                        // removed from it, so the callback returns early in that case.
                        if (!dietPlanRv.viewTreeObserver.isAlive) {
                            return
                        }
                        // Removed on the first callback, so the mask is sized once per setData
                        // call and does not resize on later layouts.
                        dietPlanRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // 获取RecyclerView的高度
                        val height = dietPlanRv.height
                        Log.i("FinalHeight", "Height: $height")

                        // 设置ImageView的高度
                        val layoutParams = maskBottomImg.layoutParams
                        // Example: if the list measures 640 px, the mask image is set to 640 px so
                        // it covers the whole list.
                        layoutParams.height = height
                        maskBottomImg.layoutParams = layoutParams
                    }
                })
            }

            //部分用户信息显示
            val dietPlan: List<DietPlanDetailsBean.EatDayGroup>? = mRecommendPlanInfo.rooFitEatPlanAppVo!!.eatDayList!![0].eatDayGroupList
            //热量只根据第一天的数据统计
            if (dietPlan != null && dietPlan.isNotEmpty()) {
                //所有的热量、三大营养素遍历
                var totalCalories = 0.0
                var totalProtein = 0.0
                var totalFat = 0.0
                var totalCarbohydrate = 0.0
                for (item in dietPlan) {
                    if (item.eatDayFoodList != null && item.eatDayFoodList!!.isNotEmpty()) {
                        for (item2 in item.eatDayFoodList!!) {
                            if (item2.calories != null)   totalCalories += item2.calories!!
                            if (item2.protein != null)  totalProtein += item2.protein!!
                            if (item2.fat != null)   totalFat += item2.fat!!
                            if (item2.carbohydrate != null)   totalCarbohydrate += item2.carbohydrate!!
                        }
                    }
                }
                // All totals are truncated to whole numbers, for example 1850.9 calories is shown
                // as 1850.
                requireView().findViewById<MyTextView>(R.id.calorie_tv).text =
                    "" + (totalCalories.toInt())
                requireView().findViewById<TextView>(R.id.protein_num_tv).text =
                    "" + (totalProtein.toInt()) + "克"
                requireView().findViewById<TextView>(R.id.carb_num_tv).text =
                    "" + (totalCarbohydrate.toInt()) + "克"
                requireView().findViewById<TextView>(R.id.fat_num_tv).text =
                    "" + (totalFat.toInt()) + "克"

                //设置三大营养素占比
                val totalMacro: Double = totalProtein + totalFat + totalCarbohydrate

                // A zero total skips the pie chart and the percent labels, so no division by zero
                // takes place and the old text stays. Example: protein 50, fat 30 and carb 120
                // give a total of 200, so the shares are 25, 15 and 60 percent.
                if (totalMacro != 0.0) {
                    // 计算每个营养素的百分比
                    val proteinPercentage = (totalProtein / totalMacro) * 100
                    val carbPercentage = (totalCarbohydrate / totalMacro) * 100
                    val fatPercentage = (totalFat / totalMacro) * 100

                    //绘制三大营养素占比图形
                    showRingPieChart(proteinPercentage, carbPercentage, fatPercentage)
                    // Each share is truncated on its own, so three shares of 33.3 display as 33
                    // percent each, which sums to 99.
                    requireView().findViewById<TextView>(R.id.protein_percent_tv).text =
                        "" + (proteinPercentage.toInt()) + "%"
                    requireView().findViewById<TextView>(R.id.carb_percent_tv).text =
                        "" + (carbPercentage.toInt()) + "%"
                    requireView().findViewById<TextView>(R.id.fat_percent_tv).text =
                        "" + (fatPercentage.toInt()) + "%"
                    
                }

            } 
            //部份信息设置结束

        }
        // The workout section runs only when the fit plan has at least one workday.
        if (mRecommendPlanInfo.rooFitPlanAppDetailVo != null &&
            mRecommendPlanInfo.rooFitPlanAppDetailVo?.workdayList != null &&
            mRecommendPlanInfo.rooFitPlanAppDetailVo?.workdayList!!.isNotEmpty()
        ) {
            //健身计划代码开始-动作相关
            for (dayItem in mRecommendPlanInfo.rooFitPlanAppDetailVo!!.workdayList!!) {
                if (dayItem.workdayActionGroupAppVos != null && dayItem.workdayActionGroupAppVos!!.isNotEmpty()) {
                    for (dayAction in dayItem.workdayActionGroupAppVos!!) {
                        // A group with an empty action list keeps its own fields unchanged.
                        if (dayAction.workdayActionVos.isNotEmpty()) {
                            val item = dayAction.workdayActionVos[0]
                            // groupType is converted to Int. Any value outside the listed cases
                            // gets no fields copied.
                            val groupType = dayAction.groupType.toInt()  //动作类型
                            when (groupType) {
                                1, 5, 6 -> {
                                    dayAction.actionCoverImg = item.actionCoverImg
                                    dayAction.actionId = item.actionId
                                    dayAction.actionName = item.actionName
                                    dayAction.apparatus = item.apparatus
                                    dayAction.groupActionCount = item.groupActionCount
                                    dayAction.groupCount = item.groupCount
                                    dayAction.groupRest = item.groupRest
                                    dayAction.unit = item.unit
                                    // A blank weight or a null weightRemake keeps the group's
                                    // existing value instead of overwriting it.
                                    if (!item.weight.isNullOrBlank()) dayAction.weight =
                                        item.weight!!
                                    if (item.weightRemake != null) dayAction.weightRemake =
                                        item.weightRemake!!
                                    dayAction.workdayActionId = item.workdayActionId

                                    //相同的类型之前直接添加count-1组
                                    if (dayAction.groupCount > 1) {
                                        for (i in 0 until dayAction.groupCount - 1) {
                                            dayAction.workdayActionVos.add(item)
                                        }
                                    }
                                }
                                // These types copy the same fields as above plus groupDes, and do
                                // not duplicate actions.
                                2, 3, 7 -> {
                                    dayAction.actionCoverImg = item.actionCoverImg
                                    dayAction.actionId = item.actionId
                                    dayAction.actionName = item.actionName
                                    dayAction.apparatus = item.apparatus
                                    dayAction.groupActionCount = item.groupActionCount
                                    dayAction.groupCount = item.groupCount
                                    dayAction.groupRest = item.groupRest
                                    dayAction.unit = item.unit
                                    if (!item.weight.isNullOrBlank()) dayAction.weight =
                                        item.weight!!
                                    if (item.weightRemake != null) dayAction.weightRemake =
                                        item.weightRemake!!
                                    if (item.groupDes != null) dayAction.groupDes = item.groupDes!!
                                    dayAction.workdayActionId = item.workdayActionId
                                }
                                // Type 4 copies the shared fields without groupDes and without
                                // duplicating any action.
                                4 -> {
                                    dayAction.actionCoverImg = item.actionCoverImg
                                    dayAction.actionId = item.actionId
                                    dayAction.actionName = item.actionName
                                    dayAction.apparatus = item.apparatus
                                    dayAction.groupActionCount = item.groupActionCount
                                    dayAction.groupCount = item.groupCount
                                    dayAction.groupRest = item.groupRest
                                    dayAction.unit = item.unit
                                    if (!item.weight.isNullOrBlank()) dayAction.weight =
                                        item.weight!!
                                    if (item.weightRemake != null) dayAction.weightRemake =
                                        item.weightRemake!!
                                    dayAction.workdayActionId = item.workdayActionId
                                }
                            }
                        }
                    }
                }
            }
            // Refilled after the loop so the adapter shows the already rewritten groups.
            mDayList.clear()
            mDayList.addAll(mRecommendPlanInfo.rooFitPlanAppDetailVo!!.workdayList!!)
            mDayAdapter.notifyDataSetChanged()
            
            // Same membership rule as the diet section: any non-zero isMember hides the workout
            // mask and hint.
            if (mUserInfo.isMember!=0) {
                //已开通会员、显示所有训练计划
                requireView().findViewById<ImageView>(R.id.mask_plan_bottom_img).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.hint_plan_vip_tv).setVisibility(View.GONE)
            } else {
                //没开通会员、显示部分数据，遮挡其他部分
                requireView().findViewById<ImageView>(R.id.mask_plan_bottom_img).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.hint_plan_vip_tv).setVisibility(View.VISIBLE)

            }

            // Uses the same post-then-layout-listener pattern to give the workout mask the
            // exercise list's measured height. It is removed after the first callback.
            requireView().findViewById<RecyclerView>(R.id.rv_exercise_day).post {
                // 监听布局变化，获取高度
                requireView().findViewById<RecyclerView>(R.id.rv_exercise_day).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        requireView().findViewById<RecyclerView>(R.id.rv_exercise_day).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // 获取RecyclerView的高度
                        val height = requireView().findViewById<RecyclerView>(R.id.rv_exercise_day).height
                        Log.i("FinalHeight", "Height: $height")
                        
                        // 设置ImageView的高度
                        val layoutParams = requireView().findViewById<ImageView>(R.id.mask_plan_bottom_img).layoutParams
                        layoutParams.height = height

                        requireView().findViewById<ImageView>(R.id.mask_plan_bottom_img).layoutParams = layoutParams
                    }
                })
            }

            //训练计划代码相关结束
            //开始格式化健身计划
            if (mRecommendPlanInfo.rooFitPlanAppDetailVo!!.learningRate != null) {
                when (mRecommendPlanInfo.rooFitPlanAppDetailVo!!.learningRate) {
                    "0" -> {
                        requireView().findViewById<TextView>(R.id.sport_level_des_tv).text =
                            "简单阶段\n适合刚开始健身或运动频率较低的你，打好基础最重要"
                        requireView().findViewById<ImageView>(R.id.sprot_level_img).setImageResource(
                            R.mipmap.logo_level_d0
                        )
                        requireView().findViewById<TextView>(R.id.sport_level_tv).text = "新手"
                    }
                    "1" -> {
                        requireView().findViewById<TextView>(R.id.sport_level_des_tv).text =
                            "简单阶段\n适合刚开始健身或运动频率较低的你，打好基础最重要"
                        requireView().findViewById<ImageView>(R.id.sprot_level_img).setImageResource(
                            R.mipmap.logo_level_d1
                        )
                        requireView().findViewById<TextView>(R.id.sport_level_tv).text = "初级"
                    }
                    "2" -> {
                        requireView().findViewById<TextView>(R.id.sport_level_des_tv).text =
                            "中级阶段\n你已经养成运动习惯，是时候提升训练强度了"
                        requireView().findViewById<ImageView>(R.id.sprot_level_img).setImageResource(
                            R.mipmap.logo_level_d2
                        )
                        requireView().findViewById<TextView>(R.id.sport_level_tv).text = "进阶"
                    }
                    "3" -> {
                        requireView().findViewById<TextView>(R.id.sport_level_des_tv).text =
                            "困难阶段\n高强度训练计划，提高训练质量，朝更强的自己迈进"
                        requireView().findViewById<ImageView>(R.id.sprot_level_img).setImageResource(
                            R.mipmap.logo_level_d3
                        )
                        requireView().findViewById<TextView>(R.id.sport_level_tv).text = "高手"
                    }
                }
            }
            // A null or blank target label keeps the view's previous text.
            if (!mRecommendPlanInfo.rooFitPlanAppDetailVo!!.planTargetDictLabel.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.sport_duration_tv).text =
                    mRecommendPlanInfo.rooFitPlanAppDetailVo!!.planTargetDictLabel!!
            }
            if (mRecommendPlanInfo.rooFitPlanAppDetailVo!!.trainingFrequency != null) {
                // Example: a frequency of 3 is joined into the weekly text with the number 3 in
                // the middle.
                requireView().findViewById<TextView>(R.id.sport_circle_tv).text =
                    "一周" + mRecommendPlanInfo.rooFitPlanAppDetailVo!!.trainingFrequency + "练"
            }
        }

        //设置BMI
        if (mRecommendPlanInfo.bmi != null) {
            requireView().findViewById<TextView>(R.id.bmi_tv).text =
                "" + mRecommendPlanInfo.bmi

            // The ranges are tested in order, so exactly 23.9 falls in the second range and shows
            // as high. Example: 25 is high in primary color, 20 is normal, and 18.4 is low in
            // green.
            if (mRecommendPlanInfo.bmi!! > 28) {
                //过高
                requireView().findViewById<TextView>(R.id.bmi_degree_tv).text = "过高"
                requireView().findViewById<TextView>(R.id.bmi_degree_tv).setTextColor(resources.getColor(
                    R.color.colorPrimary))
            } else if (23.9 <= mRecommendPlanInfo.bmi!! && mRecommendPlanInfo.bmi!! <= 28) {
                //偏高
                requireView().findViewById<TextView>(R.id.bmi_degree_tv).text = "偏高"
                requireView().findViewById<TextView>(R.id.bmi_degree_tv).setTextColor(resources.getColor(
                    R.color.colorPrimary))
            } else if (18.5 <= mRecommendPlanInfo.bmi!! && mRecommendPlanInfo.bmi!! <= 23.9) {
                //正常
                requireView().findViewById<TextView>(R.id.bmi_degree_tv).text = "正常"
                requireView().findViewById<TextView>(R.id.bmi_degree_tv).setTextColor(resources.getColor(
                    R.color.color_first_text))
            } else {
                //偏低
                requireView().findViewById<TextView>(R.id.bmi_degree_tv).text = "偏低"
                requireView().findViewById<TextView>(R.id.bmi_degree_tv).setTextColor(resources.getColor(
                    R.color.primary_green))
            }
        }

        // Runs after the workout section, so a top-level learningRate from "0" to "3" replaces the
        // level icon set there; any other value leaves that icon in place.
        when (mRecommendPlanInfo.learningRate) {
            "0" -> requireView().findViewById<ImageView>(R.id.sprot_level_img).setImageResource(R.mipmap.logo_level_d0)
            "1" -> requireView().findViewById<ImageView>(R.id.sprot_level_img).setImageResource(R.mipmap.logo_level_d1)
            "2" -> requireView().findViewById<ImageView>(R.id.sprot_level_img).setImageResource(R.mipmap.logo_level_d2)
            "3" -> requireView().findViewById<ImageView>(R.id.sprot_level_img).setImageResource(R.mipmap.logo_level_d3)
        }
        // Members get ll_is_member and never see the buy button; non-members get the reverse.
        if (mUserInfo.isMember!=0) {
            //已会员、隐藏获取计划按钮及提示
            requireView().findViewById<TextView>(R.id.get_plan_tv).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.ll_is_member).setVisibility(View.VISIBLE)
        } else {
            //未会员，显示获取计划按钮及提示
            requireView().findViewById<TextView>(R.id.get_plan_tv).setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.ll_is_member).setVisibility(View.GONE)
        }
    }

    /**
     * Draws the weight trend from the current weight to the goal as a smooth filled curve. A
     * second, invisible-line dataset puts dots at both ends.
     */
    private fun setWeightLineChart(){
        val entries: MutableList<Entry> = ArrayList()
        // 创建Entry对象并添加到entries列表中
        entries.add(Entry(0f, mRecommendPlanInfo.currentWeight.toFloat()))
        // The middle point is the halfway weight placed at x 0.3. Example: current 140 and goal
        // 120 give 130 at x 0.3.
        entries.add(
            Entry(
                0.3f, (mRecommendPlanInfo.currentWeight + (mRecommendPlanInfo.goalWeight - mRecommendPlanInfo.currentWeight) / 2).toFloat()
            )
        )
        entries.add(Entry(1f, mRecommendPlanInfo.goalWeight.toFloat()))
        // 创建LineDataSet对象并设置数据和样式
        val dataSet = LineDataSet(entries, "数据")
        dataSet.color = ColorTemplate.COLORFUL_COLORS[0]
        dataSet.valueTextColor = ColorTemplate.COLORFUL_COLORS[0]
        dataSet.setDrawValues(false)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        // The bezier intensity controls how far the curve bends between the three points.
        dataSet.cubicIntensity = 0.25f
        dataSet.setDrawFilled(true)
        dataSet.fillColor = resources.getColor(R.color.colorPrimary)
        // A fill alpha of 40 out of 255 gives a faint tint under the curve.
        dataSet.fillAlpha = 40
        dataSet.setCircleColor(resources.getColor(R.color.colorPrimary))
        dataSet.circleRadius = 4f
        // The main curve hides its circles, leaving the endpoint markers to dataSet2.
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)

        val entries2: MutableList<Entry> = ArrayList()
        entries2.add(Entry(0f, mRecommendPlanInfo.currentWeight.toFloat()))
        entries2.add(Entry(1f, mRecommendPlanInfo.goalWeight.toFloat()))

        val dataSet2 = LineDataSet(entries2, "Points")
        dataSet2.setDrawCircles(true)
        dataSet2.setDrawValues(false)
        // A zero line width means this dataset only shows its two end circles.
        dataSet2.lineWidth = 0f
        dataSet2.color = resources.getColor(R.color.white)
        dataSet2.setCircleColor(resources.getColor(R.color.colorPrimary))
        dataSet2.circleRadius = 4f
        requireView().findViewById<LineChart>(R.id.weight_linechart).getLegend().setEnabled(false)

        // The extra left and right offsets keep the end dots and labels from being cut off at the
        // chart edges.
        requireView().findViewById<LineChart>(R.id.weight_linechart).setExtraOffsets(20f, 0f, 20f, 10f)
        // 创建LineData对象并将数据集添加进去
        val lineData = LineData(
            *arrayOf(
                dataSet,
                dataSet2
            )
        )

        val xAxis =
            requireView().findViewById<LineChart>(R.id.weight_linechart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // granularity 0.25 sets the smallest step between x labels. The formatter below only gives
        // text to 0 and 1.
        xAxis.granularity = 0.25f
        xAxis.setDrawGridLines(true)
        xAxis.gridColor = resources.getColor(R.color.colorPrimary50)
        //文字大小
        xAxis.textSize = 15f
        //文字颜色
        xAxis.textColor = resources.getColor(R.color.colorPrimary2)
        //X轴线的颜色
        xAxis.axisLineColor = resources.getColor(R.color.white)

        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // x 0 is labelled as today. x 1 gets the plan end date when one exists, and every
                // other position gets an empty string.
                if (value == 0f) return "今天"
                var label = ""
                val endDate = mRecommendPlanInfo.planEndDate
                if (value == 1f && endDate != null) {
                    label = DateUtils.getDateMD(endDate)
                }

                return label

            }
        })
        // 获取LineChart对象
        val lineChart =
            requireView().findViewById<LineChart>(R.id.weight_linechart)
        // The description text is set but then disabled, so it is never drawn.
        lineChart.setData(lineData)
        lineChart.getDescription().setText("示例折线图")
        lineChart.getDescription().setEnabled(false)
        lineChart.getDescription().setTextSize(1f); // 设置描述文字大小
        lineChart.setTouchEnabled(true)
        lineChart.setPinchZoom(true)
        // Animates the lines rising along Y over 1000 ms.
        lineChart.animateY(1000)
        // Both Y axes are hidden, so the weights appear only through the curve shape.
        lineChart.getAxisLeft().setEnabled(false)
        lineChart.getAxisRight().setEnabled(false)
        // 刷新图表
        lineChart.invalidate()
        requireView().findViewById<LineChart>(R.id.weight_linechart).setData(lineData)
        requireView().findViewById<LineChart>(R.id.weight_linechart).invalidate()
    }

    //绘制饮食计划图形，传入三大营养素的占比值
    private fun showRingPieChart(proteinPrecent:Double, carbPrecent:Double, fatPrecent:Double){
        val xvals:MutableList<PieEntry> = ArrayList()
        xvals.add(PieEntry(proteinPrecent.toFloat(), "蛋白质")) //蛋白质
        xvals.add(PieEntry(carbPrecent.toFloat(), "碳水化合物"))//碳水化合物
        xvals.add(PieEntry(fatPrecent.toFloat(), "脂肪"))  //脂肪
        val colors = ArrayList<Int>()
        colors.add(resources.getColor(R.color.app_green))
        colors.add(resources.getColor(R.color.dazi_type_blue))
        colors.add(resources.getColor(R.color.colorPrimary))


        showRingPieChart(xvals,colors)
    }
    /**
     * Turns the ring chart's slices into a PieDataSet and draws it. The values and entry labels
     * are switched off, so only colored arcs are visible.
     */
    fun showRingPieChart(yvals: List<PieEntry?>?, colors: List<Int?>?) {
        // 设置饼状图部分参数
        requireView().findViewById<PieChart>(R.id.pie_chat_diet).isDrawHoleEnabled = true
        // holeRadius is a percentage of the chart radius, so 80 leaves a thin ring.
        requireView().findViewById<PieChart>(R.id.pie_chat_diet).holeRadius = 80f //半径

        //设置显示标签
        requireView().findViewById<PieChart>(R.id.pie_chat_diet).getLegend().isEnabled = false //不显示图例

        requireView().findViewById<PieChart>(R.id.pie_chat_diet).getDescription().isEnabled = false //不显示描述

        requireView().findViewById<PieChart>(R.id.pie_chat_diet).setDrawEntryLabels(false) //不显示文字标签颜色

        // 设置PieChart数据
        val pieDataSet = PieDataSet(yvals, "")

        //设置PieDataSet颜色
        pieDataSet.setColors(colors)
        // Values are not drawn, so the text, value-line and formatter settings below do not show
        // while this stays false.
        pieDataSet.setDrawValues(false) //不绘制数值

        pieDataSet.valueTextSize = 14f
        pieDataSet.valueTextColor = Color.RED
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        //part1长度比例
        pieDataSet.valueLinePart1Length = 0.4f
        //part2长度
        pieDataSet.valueLinePart2Length = 0.4f
        //引出线起点相对饼图的偏移百分比
        pieDataSet.valueLinePart1OffsetPercentage = 80f
        //ValueLine颜色
        pieDataSet.valueLineColor = Color.parseColor("#a1a1a1")
        //数值显示在扇形外
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        //在开启ValueLine时，设置是否使用对应饼状图颜色作为ValueLineColor
        pieDataSet.isUsingSliceColorAsValueLineColor = false

        //分离出PieChart，使被选中时凸显出来
        pieDataSet.sliceSpace = 0f //分离出每个饼图之间的空间

        // selectionShift moves a tapped slice outward by this many dp.
        pieDataSet.selectionShift = 5f //点击出扇形块位移距离

        val pieData = PieData(pieDataSet)

        // 设置百分比格式数据
        pieData.setValueFormatter(PercentFormatter())
        // invalidate is needed after setData for the new slices to be drawn.
        requireView().findViewById<PieChart>(R.id.pie_chat_diet).setData(pieData)
        requireView().findViewById<PieChart>(R.id.pie_chat_diet).invalidate() // 刷新图表
    }

    /**
     * Attaches layout managers and the lazy adapters to the three lists. It is called on each
     * successful plan load, before setData fills the backing lists.
     */
    private fun initRv() {
        mViewBinding.rvDietDay.setHasFixedSize(true)
        mViewBinding.rvDietDay.isNestedScrollingEnabled = true
        mViewBinding.rvDietDay.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
        mViewBinding.rvDietDay.adapter = mDietDayAdapter

        // Only the first day tab has content here: taps on later tabs show a toast, and a tap on
        // the first tab does nothing.
        mDietDayAdapter.setOnItemClickListener { adapter, view, i ->
            if (i > 0) {
                ToastUtil.showToast(requireContext(), "更多内容请稍后前往计划详情查看")
            }
        }


        mViewBinding.rvDietPlan.isNestedScrollingEnabled = true
        // The diet meal list and the exercise day list both use vertical layouts.
        mViewBinding.rvDietPlan.layoutManager = LinearLayoutManager(activity)
        mViewBinding.rvDietPlan.adapter = mDietDayInfoAdapter
        mViewBinding.rvExerciseDay.isNestedScrollingEnabled = true
        mViewBinding.rvExerciseDay.layoutManager = LinearLayoutManager(activity)
        mViewBinding.rvExerciseDay.adapter = mDayAdapter
    }

}
