/*
 * Shows one training plan's details and lets the user collect it or start it, sending non-members
 * to the membership screen unless the plan is free. Loading runs as a chain: initData asks the
 * view model for user info, that observer requests the plan details, and the details observer
 * fills the views through setViewData and then handleData. The collect and execute buttons both
 * call collectPlan, and mClickType records which one did so; the shared observer then either
 * relabels the collect button or opens the schedule screen. Two RxBus-annotated methods react to
 * outside events: one closes the screen after a plan starts, the other reloads everything after a
 * payment.
 */
package com.da.fit.module.ui.plan.view.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.ExecutePlanEvent
import com.da.fit.common.event.PaySuccessEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.FragmentPlanDetailTypeClearBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.plan.adapter.PlanApparatusAdapter
import com.da.fit.module.ui.plan.adapter.PlanDetailNormalDayListAdapter
import com.da.fit.module.ui.plan.bean.CollectPlanBean
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean
import com.da.fit.module.ui.plan.view.PlanScheduleActivity
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import com.hwangjr.rxbus.annotation.Subscribe

class PlanDetailNormalFragment : BaseLifeCycleFragment<PlanViewModel, FragmentPlanDetailTypeClearBinding>(), View.OnClickListener {

    /**
     * Filled both by getInstance and by initView. In initView the fallback to this field only
     * applies when arguments is null, because Bundle.getInt returns 0 for a missing key.
     */
    private var mPlanId: Int = 0
    /**
     * Must be set before each collectPlan call, because the mCollectPlanInfo observer reads it
     * only when the response arrives to decide what that response means.
     */
    private var mClickType = 1 //1:收藏 2:执行

    //用户信息
    private var mUserInfoBean: RooFitUserInfoBean = RooFitUserInfoBean()

    //计划详情信息
    private var mPlanDetailInfo: PlanDetailNewBean = PlanDetailNewBean()

    //器材列表
    private val mApparatusList = ArrayList<PlanDetailNewBean.ApparatusSet>()
    /**
     * The list is a val, so setViewData changes what the adapter shows by clearing and refilling
     * this same object and then notifying.
     */
    private val mApparatusAdapter: PlanApparatusAdapter by lazy {
        PlanApparatusAdapter(mApparatusList)
    }

    //天数
    private val mDayList = ArrayList<PlanDetailNewBean.Workday>()
    /**
     * Filled by handleData after the action groups are rewritten, so the adapter only ever sees
     * the rewritten groups.
     */
    private val mDayAdapter by lazy {
        PlanDetailNormalDayListAdapter(mDayList)
    }

    //onResume 时候是否需要重新获取数据
    private var mOnResume = false

    /**
     * The plan id is read before the lists and listeners are set up; initListener calls
     * requireView, so this must run once the fragment's view exists.
     */
    override fun initView() {
        mPlanId = arguments?.getInt("planId") ?: mPlanId
        initRv()
        initListener()
    }

    /**
     * Starts the load chain and is also the reload entry used by paySuccessEvent and onResume. The
     * loading dialog shown here is dismissed by the observers below.
     */
    override fun initData() {
        showLoading()
        mViewModel.getAppUserInfo()
    }

    override fun initDataObserver() {
        //获取用户信息
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) { response ->
            if (response.code == 200) {
                // The cast assumes a 200 response always carries a RooFitUserInfoBean; any other
                // type throws ClassCastException here.
                mUserInfoBean = response.data as RooFitUserInfoBean
                // Plan details are requested only after user info returns 200, because setViewData
                // needs isMember to decide the mask. If the user info call fails, the loading
                // dialog shown in initData is dismissed.
                mViewModel.getPlanDetailInfo(mPlanId)
            } else {
                // On failure the plan details are never requested, so the screen keeps whatever it
                // showed before.
                dismissLoading(null)
            }
        }
        //计划详情
        mViewModel.mPlanDetailInfo.observe(viewLifecycleOwner) { response ->
            dismissLoading(null)
            // Only 200 and 204 are handled. Any other code just dismisses the loading dialog and
            // leaves the views as they were.
            if (response.code == 200) {
                mPlanDetailInfo = response.data as PlanDetailNewBean
                setViewData()
            } else if (response.code == 204) {
                // A 204 closes the host activity and then shows a toast using this fragment's
                // context.
                requireActivity().finish()
                ToastUtil.showToast(requireContext(), "没有权限查看")
            }
        }
        //收藏计划
        mViewModel.mCollectPlanInfo.observe(viewLifecycleOwner) { response ->
            if (response.code == 200) {
                // A collect response triggered by the collect button only updates the button
                // label. mPlanDetailInfo is not reloaded.
                if (mClickType == 1) {
                    dismissLoading(null)
                    requireView().findViewById<TextView>(R.id.collec_plan_tv).text = "已收藏"
                    ToastUtil.showToast(requireContext(), "已收藏到训练-我的计划")
                } else if (mClickType == 2) {
                    // For the execute button, collecting is the first step, and the relation id it
                    // returns is what the schedule screen needs. The loading dialog is not
                    // dismissed on this path; the host activity is finished when ExecutePlanEvent
                    // arrives.
                    getExcutePlan((response.data as CollectPlanBean).userPlanRelationId)
                }
            } else {
                // A failed collect clears the loading dialog for either button.
                dismissLoading(null)
            }
        }
    }

    //开始执行计划后关闭当前页面
    @Subscribe
    fun executePlan(event: ExecutePlanEvent) {
        // activity is null if the fragment is detached when the event arrives, and then nothing
        // happens.
        activity?.finish()
    }

    private fun initListener() {
        // All four views are looked up from the inflated root, and each click is routed through
        // onClick below.
        requireView().findViewById<ImageView>(R.id.back_img).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.hint_vip_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.collec_plan_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.execute_plan_tv).setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id. A null view or an unknown id falls through and does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_img -> requireActivity().finish()
            //未开通会员 前往会员中心
            R.id.hint_vip_tv -> {
                // The same membership-screen intent, with extra type 2, is also built in the
                // collect and execute branches.
                val context = requireContext()
                context.startActivity(Intent(context, VipInfoActivity::class.java).apply {
                    putExtra("type", 2)
                })
            }
            //收藏计划
            R.id.collec_plan_tv -> {
                // The checks run in order: already collected, then membership. For example,
                // isMember 0 with planFree 1 passes the gate and collects, while isMember 0 with
                // planFree 0 opens the membership screen.
                if (mPlanDetailInfo.isCollect == 1) {
                    ToastUtil.showToast(requireContext(), "已收藏")
                } else if (mUserInfoBean.isMember == 0 && mPlanDetailInfo.planFree != 1) {
                    val context = requireContext()
                    context.startActivity(Intent(context, VipInfoActivity::class.java).apply {
                        putExtra("type", 2)
                    })
                } else {
                    showLoading()
                    mClickType = 1
                    mViewModel.collectPlan(mPlanId)
                }

            }
            //执行计划
            R.id.execute_plan_tv -> {
                // A plan whose executeStatus is 1 only gets a toast. The membership gate then
                // applies exactly as it does for collecting.
                if (mPlanDetailInfo.executeStatus == 1) {
                    ToastUtil.showToast(requireContext(), "当前计划正在执行中..")
                } else if (mUserInfoBean.isMember == 0 && mPlanDetailInfo.planFree != 1) {
                    val context = requireContext()
                    context.startActivity(Intent(context, VipInfoActivity::class.java).apply {
                        putExtra("type", 2)
                    })
                } else {
                    // Execution is requested through collectPlan, not a separate call. The
                    // observer then continues to getExcutePlan because mClickType is 2.
                    showLoading("执行中...")
                    mClickType = 2
                    mViewModel.collectPlan(mPlanId)
                }
            }
        }
    }

    //购买会员成功后 重新刷新页面
    @Subscribe
    fun paySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        // Re-fetching user info refreshes isMember, so handleData can hide the mask once
        // membership is active.
        initData()
    }

    //前往执行
    private fun getExcutePlan(planReletionId: Int) {
        // The relation id comes from the collect response. The planId extra is taken from the
        // loaded details, not from mPlanId.
        val context = requireContext()
        context.startActivity(Intent(context, PlanScheduleActivity::class.java).apply {
            putExtra("id", planReletionId)
            putExtra("planId", mPlanDetailInfo.planId)
        })
    }

    //赋值
    @SuppressLint("SetTextI18n")
    private fun setViewData() {

        //图片
        mPlanDetailInfo.coverImgUrl?.let {
            // A null or blank URL leaves the image view as it was, with no placeholder set here.
            if (it.isNotBlank()) {
                GlideUtils.showImageView(
                    requireContext(), it,
                    requireView().findViewById(R.id.plan_img)
                )
            }
        }

        //名字
        requireView().findViewById<TextView>(R.id.name_tv).text = mPlanDetailInfo.planName

        //描述
        mPlanDetailInfo.planIntroduction?.let {
            // A null introduction leaves the previous text in place.
            requireView().findViewById<TextView>(R.id.des_tv).text = it
        }

        //频率
        mPlanDetailInfo.trainingFrequency?.let {
            // A frequency of 3 produces the text "一周3练". A frequency of 0 or null leaves the view
            // unchanged.
            if (it != 0) {
                requireView().findViewById<TextView>(R.id.exercise_frequency_tv).text =
                    "一周" + mPlanDetailInfo.trainingFrequency + "练"
            }
        }

        //卡路里
        if (!mPlanDetailInfo.planCalories.isNullOrBlank()) {
            // Any non-blank value is shown with the unit appended, for example "350" becomes "350
            // 千卡". A null or blank value shows the fallback label.
            requireView().findViewById<TextView>(R.id.calorie_tv).text = "${mPlanDetailInfo.planCalories} 千卡"
        } else {
            requireView().findViewById<TextView>(R.id.calorie_tv).text = "暂无"
        }

        //执行按钮 收藏按钮
        if (mPlanDetailInfo.isCollect == 1) {
            // Both button labels are driven only by the server flags, so every reload resets any
            // label set earlier by the collect observer.
            requireView().findViewById<TextView>(R.id.collec_plan_tv).text =
                "已收藏"
        } else {
            requireView().findViewById<TextView>(R.id.collec_plan_tv).text =
                "收藏到我的计划"
        }

        if (mPlanDetailInfo.executeStatus == 1) {
            requireView().findViewById<TextView>(R.id.execute_plan_tv).text =
                "正在执行"
        } else {
            requireView().findViewById<TextView>(R.id.execute_plan_tv).text =
                "执行本计划"
        }

        //级别
        val rate = when (mPlanDetailInfo.learningRate) {
            0 -> {
                "新手"
            }
            1 -> {
                "初级"
            }
            2 -> {
                "进阶"
            }
            3 -> {
                "高手"
            }
            else -> "通用"
        }
        // Levels 0 to 3 map to fixed labels. Any other value, including a negative one, gets the
        // fallback label from the else branch.
        requireView().findViewById<TextView>(R.id.plan_level_tv).text = rate

        //器材
        mApparatusList.clear()
        // Entries whose apparatusValue is "bodyweight" are dropped. For example, a set of barbell
        // plus bodyweight shows a single item.
        if (!mPlanDetailInfo.apparatusSet.isNullOrEmpty()) {
            mPlanDetailInfo.apparatusSet?.forEach {
                if (it.apparatusValue != "bodyweight") {
                    mApparatusList.add(it)
                }
            }

            mApparatusAdapter.notifyDataSetChanged()
        }

        // Runs after the header views are filled, so the day list and the mask are always handled
        // last.
        handleData()
    }

    //处理数据
    private fun handleData() {
        // Walks every day and every non-empty action group. Each group's display fields are
        // rewritten from its first action according to groupType before the days go to the
        // adapter.
        if (!mPlanDetailInfo.workdayList.isNullOrEmpty()) {
            mPlanDetailInfo.workdayList?.forEach { day ->
                //动作列表
                if (!day.workdayActionGroupAppVos.isNullOrEmpty()) {
                    day.workdayActionGroupAppVos?.forEach { group ->
                        if (group.workdayActionVos.isNotEmpty()) {
                            //组类型
                            when (group.groupType.toInt()) {
                                // Types 1, 5 and 6 copy the first action's fields onto the group.
                                // The first action is then repeated until the list grows by
                                // groupCount minus 1.
                                1, 5, 6 -> {
                                    // Inside apply the receiver is the first action, but each
                                    // assignment names group explicitly, so it is the group's
                                    // fields that get written.
                                    val mGroupActionVosBean =
                                        group.workdayActionVos[0] as PlanDetailNewBean.WorkdayActionVo
                                    //重新赋值给组
                                    group.workdayActionVos[0].apply {
                                        group.actionCoverImg = mGroupActionVosBean.actionCoverImg
                                        group.actionId = mGroupActionVosBean.actionId
                                        group.actionName = mGroupActionVosBean.actionName
                                        group.apparatus = mGroupActionVosBean.apparatus
                                        group.groupActionCount =
                                            mGroupActionVosBean.groupActionCount
                                        group.groupCount = mGroupActionVosBean.groupCount
                                        group.groupRest = mGroupActionVosBean.groupRest
                                        group.unit = mGroupActionVosBean.unit
                                        // weight and weightRemake are copied only when present, so
                                        // otherwise the group keeps its own values.
                                        if (!mGroupActionVosBean.weight.isNullOrBlank()) {
                                            group.weight = mGroupActionVosBean.weight!!
                                        }
                                        if (mGroupActionVosBean.weightRemake != null) {
                                            group.weightRemake = mGroupActionVosBean.weightRemake!!
                                        }
                                        group.workdayActionId =
                                            mGroupActionVosBean.workdayActionId
                                    }
                                    //按组数复制首个动作
                                    repeat(group.groupCount - 1) {
                                        // The same object is appended each time. For example, one
                                        // action with groupCount 3 gives a list of three
                                        // references to it. A groupCount of 0 or 1 makes repeat
                                        // run zero times.
                                        group.workdayActionVos.add(mGroupActionVosBean)
                                    }
                                }

                                // Types 2, 3 and 7 copy the same fields and also groupDes when it
                                // is non-null, without duplicating any actions.
                                2, 3, 7 -> {
                                    val mGroupActionVosBean =
                                        group.workdayActionVos[0] as PlanDetailNewBean.WorkdayActionVo
                                    //重新赋值给组
                                    group.workdayActionVos[0].apply {
                                        group.actionCoverImg = mGroupActionVosBean.actionCoverImg
                                        group.actionId = mGroupActionVosBean.actionId
                                        group.actionName = mGroupActionVosBean.actionName
                                        group.apparatus = mGroupActionVosBean.apparatus
                                        group.groupActionCount =
                                            mGroupActionVosBean.groupActionCount
                                        group.groupCount = mGroupActionVosBean.groupCount
                                        group.groupRest = mGroupActionVosBean.groupRest
                                        group.unit = mGroupActionVosBean.unit
                                        if (!mGroupActionVosBean.weight.isNullOrBlank()) {
                                            group.weight = mGroupActionVosBean.weight!!
                                        }
                                        if (mGroupActionVosBean.weightRemake != null) {
                                            group.weightRemake = mGroupActionVosBean.weightRemake!!
                                        }
                                        if (mGroupActionVosBean.groupDes != null) {
                                            group.groupDes =
                                                mGroupActionVosBean.groupDes!!
                                        }
                                        group.workdayActionId =
                                            mGroupActionVosBean.workdayActionId
                                    }
                                }

                                // Type 4 copies the fields without groupDes and without
                                // duplication. Any groupType outside 1 to 7 leaves the group
                                // untouched.
                                4 -> {
                                    val mGroupActionVosBean =
                                        group.workdayActionVos[0] as PlanDetailNewBean.WorkdayActionVo
                                    //重新赋值给组
                                    group.workdayActionVos[0].apply {
                                        group.actionCoverImg = mGroupActionVosBean.actionCoverImg
                                        group.actionId = mGroupActionVosBean.actionId
                                        group.actionName = mGroupActionVosBean.actionName
                                        group.apparatus = mGroupActionVosBean.apparatus
                                        group.groupActionCount =
                                            mGroupActionVosBean.groupActionCount
                                        group.groupCount = mGroupActionVosBean.groupCount
                                        group.groupRest = mGroupActionVosBean.groupRest
                                        group.unit = mGroupActionVosBean.unit
                                        if (!mGroupActionVosBean.weight.isNullOrBlank()) {
                                            group.weight = mGroupActionVosBean.weight!!
                                        }
                                        if (mGroupActionVosBean.weightRemake != null) {
                                            group.weightRemake = mGroupActionVosBean.weightRemake!!
                                        }
                                        group.workdayActionId =
                                            mGroupActionVosBean.workdayActionId
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The day list is replaced only when workdayList is non-empty. A null or empty list
            // keeps the previously shown days.
            mDayList.clear()
            mDayList.addAll(mPlanDetailInfo.workdayList!!)
            mDayAdapter.notifyDataSetChanged()
        }

        // Members and free plans both hide the mask, its bottom image and the membership hint.
        // Only a non-member viewing a paid plan sees them.
        if (mUserInfoBean.isMember != 0) {
            //已是会员
            requireView().findViewById<ImageView>(R.id.mask_img).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.mask_bottom_img).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.hint_vip_tv).visibility =
                View.GONE
        } else if (mPlanDetailInfo.planFree == 1) {
            //免费不展示遮罩相关
            requireView().findViewById<ImageView>(R.id.mask_img).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.mask_bottom_img).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.hint_vip_tv).visibility =
                View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.mask_img).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.mask_bottom_img).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.hint_vip_tv).visibility =
                View.VISIBLE
            // post plus a global layout listener waits until the list has been laid out with its
            // new days, so the measured height is final.
            requireView().findViewById<RecyclerView>(R.id.rv_plan_content)
                .post {
                    requireView().findViewById<RecyclerView>(R.id.rv_plan_content).viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            // The listener removes itself before doing anything else, so each
                            // handleData call resizes the mask only once.
                            override fun onGlobalLayout() {
                                // 移除监听器以避免重复调用
                                requireView().findViewById<RecyclerView>(R.id.rv_plan_content).viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )

                                // 获取RecyclerView的最终高度
                                val finalHeight =
                                    requireView().findViewById<RecyclerView>(R.id.rv_plan_content).height
                                Log.i("FinalHeight", "Height: $finalHeight")
                                // 遮罩高度与列表高度一致
                                val params =
                                    requireView().findViewById<ImageView>(R.id.mask_img).layoutParams
                                // The mask is stretched to the list height. For example, a list
                                // 1200 px tall gets a 1200 px mask.
                                params.height = finalHeight
                                requireView().findViewById<ImageView>(R.id.mask_img).layoutParams =
                                    params


                            }
                        })
                }


        }

    }

    //计划器材列表
    private fun initRv() {
        // Equipment scrolls horizontally, and nested scrolling is off, so the list does not take
        // part in the parent's nested scrolling.
        mViewBinding.rvApparatus.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mApparatusAdapter
        }

        // The day list is vertical with nested scrolling off, so the parent scroll view handles
        // scrolling.
        mViewBinding.rvPlanContent.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mDayAdapter
        }
    }


    /**
     * Left empty, so this fragment adds no handling of its own for failures reported this way.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each time it is set it causes only one reload.
        if (mOnResume) {
            mOnResume = false
            initData()
        }
    }

    companion object {
        /**
         * The plan id is set on the new instance and also kept in the arguments, so a recreated
         * fragment gets it back.
         */
        fun getInstance(planId: Int): PlanDetailNormalFragment {
            return PlanDetailNormalFragment().apply {
                arguments = Bundle().apply { putInt("planId", planId) }
                // initView sets mPlanId again from the arguments, so both paths end up with the
                // same id.
                mPlanId = planId
            }
        }
    }
}
