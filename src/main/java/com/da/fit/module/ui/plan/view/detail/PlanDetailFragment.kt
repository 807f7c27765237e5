/*
 * Shows one training plan's detail screen. initData asks PlanViewModel for the plan by mPlanId,
 * and the LiveData observer takes the reply. On code 200 it flattens each workday's action groups
 * in place, refills the day list that mDayAdapter shares, and fills the header views. On code 204
 * it closes the host activity. Clicks open the description editor (only for the plan's
 * originator), the schedule screen, or the plan editor. Opening the description editor sets
 * mOnResume, so the plan is reloaded once when the user comes back.
 */
package com.da.fit.module.ui.plan.view.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.MMKVUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.FragmentPlanDetailBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.plan.adapter.PlanDetailDayListAdapter
import com.da.fit.module.ui.plan.bean.PlanDetailBeanBo
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean
import com.da.fit.module.ui.plan.view.PlanScheduleActivity
import com.da.fit.module.ui.plan.view.edit.PlanEditActivity
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class PlanDetailFragment : BaseLifeCycleFragment<PlanViewModel, FragmentPlanDetailBinding>(),
    View.OnClickListener {
    /**
     * This is set through getInstance, which also keeps it in the arguments, so a fragment
     * recreated by the system gets it back.
     */
    private var mPlanId: Int = 0
    /**
     * Replaced by the data of each 200 reply. Until then it is an empty bean, so a click before
     * the first load reads that bean's default fields.
     */
    private var mPlanDetailInfo: PlanDetailNewBean = PlanDetailNewBean()
    /**
     * This list is handed by reference to mDayAdapter. It is cleared and refilled in place, and
     * the adapter is then notified rather than given a new list.
     */
    private val mDayList = arrayListOf<PlanDetailNewBean.Workday>()
    /**
     * Set only when the description editor is opened, so onResume reloads the plan exactly once
     * after returning from it.
     */
    private var mOnResume = false
    private val mDayAdapter by lazy { PlanDetailDayListAdapter(mDayList) }
    override fun initView() {
        // Bundle.getInt returns 0 when the key is missing, so only a null arguments bundle keeps
        // the field's current value.
        mPlanId = arguments?.getInt("id") ?: mPlanId
        // Both calls read the fragment's view or binding, so initView must run after the view has
        // been created.
        initRv();
        initListener()
    }

    override fun initData() {
        // The result does not come back from this call; it arrives through
        // mViewModel.mPlanDetailInfo in the observer. This method is called again on return from
        // the description editor and when the relation id is missing.
        showLoading()
        mViewModel.getPlanDetailInfo(mPlanId)
    }

    override fun initDataObserver() {
        mViewModel.mPlanDetailInfo.observe(viewLifecycleOwner) {
            // Loading is dismissed for every code. A 204 closes the host activity, and the toast
            // still uses requireContext after finish(), which works because the fragment stays
            // attached until the activity is destroyed.
            dismissLoading()
            // handleData must run first, because it rebuilds mDayList, which the empty-state
            // switch and the adapter refresh below depend on.
            if (it.code == 200) {
                mPlanDetailInfo = it.data
                handleData()
                setViewData()
                if (mDayList.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_no_workday).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_no_workday).visibility =
                        View.GONE
                }
                mDayAdapter.notifyDataSetChanged()
            } else if (it.code == 204) {
                requireActivity().finish()
                ToastUtil.showToast(requireContext(), "没有权限查看")
            }
        }
    }

    /**
     * Each registered view routes to this fragment, so all of these clicks are dispatched by view
     * id in onClick.
     */
    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.share_img).setOnClickListener(this)
        requireView().findViewById<QMUIRadiusImageView>(R.id.cover_img).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.name_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.plan_hint_edit_des_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.add_label_tv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.plan_menu_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.edit_plan_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_no_workday).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.execute_plan_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.et_edit_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_discuss).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                requireActivity().finish()
            }
            R.id.share_img -> {
            }
            // Editing the name, cover or description is allowed only when isOrigin is 1. The
            // editor receives the subset of fields built by getPlanDetailData, and mOnResume makes
            // the plan reload when the editor returns.
            R.id.plan_hint_edit_des_tv, R.id.cover_img, R.id.name_tv -> {
                if (mPlanDetailInfo.isOrigin == 1) {
                    mOnResume = true
                    val context = requireContext()
                    context.startActivity(
                        Intent(context, PlanDetailEditActivity::class.java).putExtra(
                            "planInfo",
                            getPlanDetailData()
                        )
                    )
                } else {
                    ToastUtil.showToast(context, "只有计划原创者才可以编辑")
                }
            }
            R.id.add_label_tv, R.id.plan_menu_tv -> {
            }
            R.id.execute_plan_tv -> {
                //执行本计划
                if (mPlanDetailInfo.executeStatus == 0) {
                    // The schedule screen needs the user-plan relation id. Without it a toast is
                    // shown and the detail is requested again, so a later click can use the fresh
                    // value.
                    if (mPlanDetailInfo.userPlanRelationId != null) {
                        val context = requireContext()
                        context.startActivity(
                            Intent(context, PlanScheduleActivity::class.java)
                                .putExtra("id", mPlanDetailInfo.userPlanRelationId)
                                .putExtra("planId", mPlanDetailInfo.planId)
                        )
                    } else {
                        ToastUtil.showToast(context, "当前参数有问题，请重试")
                        initData()
                    }
                }
            }
            // Unlike the description editor, this launch does not set mOnResume, so the plan is
            // not reloaded when the user comes back.
            R.id.edit_plan_tv -> {
                val context = requireContext()
                context.startActivity(
                    Intent(context, PlanEditActivity::class.java)
                        .putExtra("id", mPlanDetailInfo.planId)
                        .putExtra("name", mPlanDetailInfo.planName)
                )

            }
            R.id.ll_no_workday, R.id.ll_discuss, R.id.et_edit_tv -> {
            }
        }
    }

    /**
     * Reshapes every action group in place before display. When a group has at least one action,
     * the first action's fields are copied onto the group itself. Groups with no actions, and
     * group types outside 1 to 7, keep their received values. Afterwards mDayList is rebuilt from
     * the same workday objects.
     */
    private fun handleData() {
        if (mPlanDetailInfo.workdayList != null && mPlanDetailInfo.workdayList!!.isNotEmpty()) {
            for (workday in mPlanDetailInfo.workdayList!!) {
                if (workday.workdayActionGroupAppVos != null && workday.workdayActionGroupAppVos!!.isNotEmpty()) {
                    for (workDayAction in workday.workdayActionGroupAppVos!!) {
                        // This check guards the [0] reads in each branch below, which would throw
                        // on an empty list.
                        if (workDayAction.workdayActionVos.isNotEmpty()) {
                            when (workDayAction.groupType.toInt()) {
                                // Types 5, 6 and 1 also pad the action list with copies of the
                                // first action, as counted below.
                                5, 6, 1 -> {
                                    val workdayActionVo =
                                        workDayAction.workdayActionVos[0]
                                    workDayAction.actionCoverImg =
                                        workdayActionVo.actionCoverImg
                                    workDayAction.actionId = workdayActionVo.actionId
                                    workDayAction.actionName = workdayActionVo.actionName
                                    workDayAction.apparatus = workdayActionVo.apparatus
                                    workDayAction.groupActionCount =
                                        workdayActionVo.groupActionCount
                                    workDayAction.groupCount =
                                        workdayActionVo.groupCount
                                    workDayAction.groupRest = workdayActionVo.groupRest
                                    workDayAction.unit = workdayActionVo.unit
                                    // weight and weightRemake are copied only when present, so the
                                    // group keeps its own values when the first action has none.
                                    if (!workdayActionVo.weight.isNullOrBlank())
                                        workDayAction.weight = workdayActionVo.weight!!
                                    if (workdayActionVo.weightRemake != null)
                                        workDayAction.weightRemake = workdayActionVo.weightRemake!!
                                    workDayAction.workdayActionId =
                                        workdayActionVo.workdayActionId
                                    // Example: with groupCount 3 and one action in the list, two
                                    // more references to that same object are added, giving three
                                    // entries. With groupCount 1 or less nothing is added. Extra
                                    // actions already in the list are kept.
                                    if (workDayAction.groupCount > 1) {
                                        for (i in 0 until workDayAction.groupCount - 1) {
                                            //按 groupCount 重复添加首个动作
                                            workDayAction.workdayActionVos.add(
                                                workdayActionVo!!
                                            )

                                        }
                                    }
                                }
                                // Types 7, 3 and 2 copy the same fields plus groupDes, and leave
                                // the action list as received.
                                7, 3, 2 -> {
                                    val workdayActionVo =
                                        workDayAction.workdayActionVos[0]
                                    workDayAction.actionCoverImg =
                                        workdayActionVo.actionCoverImg
                                    workDayAction.actionId = workdayActionVo.actionId
                                    workDayAction.actionName = workdayActionVo.actionName
                                    workDayAction.apparatus = workdayActionVo.apparatus
                                    workDayAction.groupActionCount =
                                        workdayActionVo.groupActionCount
                                    workDayAction.groupCount = workdayActionVo.groupCount
                                    workDayAction.groupRest = workdayActionVo.groupRest
                                    workDayAction.unit = workdayActionVo.unit
                                    if (!workdayActionVo.weight.isNullOrBlank())
                                        workDayAction.weight = workdayActionVo.weight!!
                                    if (workdayActionVo.weightRemake != null)
                                        workDayAction.weightRemake = workdayActionVo.weightRemake!!
                                    if (workdayActionVo.groupDes != null)
                                        workDayAction.groupDes = workdayActionVo.groupDes!!
                                    workDayAction.workdayActionId =
                                        workdayActionVo.workdayActionId

                                }
                                // Type 4 copies the same fields as types 5, 6 and 1 but does not
                                // repeat the action.
                                4 -> {
                                    val workdayActionVo =
                                        workDayAction.workdayActionVos[0]
                                    workDayAction.actionCoverImg =
                                        workdayActionVo.actionCoverImg
                                    workDayAction.actionId = workdayActionVo.actionId
                                    workDayAction.actionName = workdayActionVo.actionName
                                    workDayAction.apparatus = workdayActionVo.apparatus
                                    workDayAction.groupActionCount =
                                        workdayActionVo.groupActionCount
                                    workDayAction.groupCount = workdayActionVo.groupCount
                                    workDayAction.groupRest = workdayActionVo.groupRest
                                    workDayAction.unit = workdayActionVo.unit
                                    if (!workdayActionVo.weight.isNullOrBlank())
                                        workDayAction.weight = workdayActionVo.weight!!
                                    if (workdayActionVo.weightRemake != null)
                                        workDayAction.weightRemake = workdayActionVo.weightRemake!!
                                    workDayAction.workdayActionId =
                                        workdayActionVo.workdayActionId
                                }

                            }

                        }
                    }

                }
            }
        }
        // The list is cleared each time, so a reload replaces the old days instead of appending. A
        // null workdayList leaves it empty, which shows the no-workday layout.
        mDayList.clear()
        mPlanDetailInfo.workdayList?.let { mDayList.addAll(it) }
    }

    /**
     * Blank or null fields skip their view, so after a reload such a view keeps whatever an
     * earlier reply or the layout put there.
     */
    private fun setViewData() {
        requireView().findViewById<TextView>(R.id.name_tv).text = mPlanDetailInfo.planName
        if (!mPlanDetailInfo.coverImgUrl.isNullOrBlank())
            GlideUtils.showImageView(
                requireContext(),
                R.mipmap.bg_plan_default,
                mPlanDetailInfo.coverImgUrl,
                requireView().findViewById<ImageView>(R.id.cover_img)
            )
        if (!mPlanDetailInfo.planIntroduction.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.plan_hint_edit_des_tv).text =
                mPlanDetailInfo.planIntroduction
        }
        // A frequency of 0 is treated like null and leaves the training-day label untouched.
        if (mPlanDetailInfo.trainingFrequency != null && mPlanDetailInfo.trainingFrequency != 0)
            requireView().findViewById<TextView>(R.id.plan_day_tv).text =
                "共" + mPlanDetailInfo.trainingFrequency + "个训练日"
        if (mPlanDetailInfo.learningRate != null) {
            requireView().findViewById<LinearLayout>(R.id.level_ll).visibility = View.VISIBLE
            var text = ""
            // Values 0 to 3 each pick a level label. Any other non-null value shows the row with
            // empty text.
            when (mPlanDetailInfo.learningRate) {
                0 -> {
                    text = "新手"
                }
                1 -> {
                    text = "初级"
                }
                2 -> {
                    text = "进阶"
                }
                3 -> {
                    text = "高手"
                }
            }
            requireView().findViewById<TextView>(R.id.level_tv).text = text
        } else {
            requireView().findViewById<LinearLayout>(R.id.level_ll).visibility = View.GONE
        }
        // The usage count row is shown only when the id stored under SP_KEY_USER_ID differs from
        // the session's userId, and hidden when they match.
        val sLoginUserId = MMKVUtil.decodeInt("SP_KEY_USER_ID")
        if (sLoginUserId != UserSession.getInstance().userId) {
            requireView().findViewById<LinearLayout>(R.id.use_ll).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.use_times_tv).text =
                mPlanDetailInfo.executeTimes.toString()
        } else {
            requireView().findViewById<LinearLayout>(R.id.use_ll).visibility = View.GONE
        }
        // Any status other than 0 gets the in-progress label, matching the check in onClick where
        // only 0 launches the schedule.
        if (mPlanDetailInfo.executeStatus == 0) {
            requireView().findViewById<TextView>(R.id.execute_plan_tv).text = "执行本计划"
        } else {
            requireView().findViewById<TextView>(R.id.execute_plan_tv).text = "执行中..."
        }
    }

    private fun initRv() {
        val rvPlanDay = mViewBinding.rvPlanDay
        // setHasFixedSize says the list's own size does not depend on adapter content. Turning
        // nested scrolling off keeps the list out of nested scrolling with an enclosing scroller.
        rvPlanDay.setHasFixedSize(true)
        rvPlanDay.isNestedScrollingEnabled = false
        //初始化列表
        val layoutManager = LinearLayoutManager(rvPlanDay.context)
        rvPlanDay.layoutManager = layoutManager
        rvPlanDay.adapter = mDayAdapter
    }

    /**
     * Copies only the header fields the description editor needs; workdays and execution state are
     * left out. The result is put into an Intent extra, so PlanDetailBeanBo must be a type that
     * putExtra accepts.
     */
    private fun getPlanDetailData(): PlanDetailBeanBo {
        var bo = PlanDetailBeanBo().apply {
            planId = mPlanDetailInfo.planId
            planName = mPlanDetailInfo.planName
            planTargetDictLabel = mPlanDetailInfo.planTargetDictLabel
            planIntroduction = mPlanDetailInfo.planIntroduction
            coverImgUrl = mPlanDetailInfo.coverImgUrl
            learningRate = mPlanDetailInfo.learningRate
            fitCondition = mPlanDetailInfo.fitCondition
            planSuit = mPlanDetailInfo.planSuit
            planFree = mPlanDetailInfo.planFree
            planCalories = mPlanDetailInfo.planCalories
            isPublic = mPlanDetailInfo.isPublic
        }
        return bo
    }

    companion object {
        /**
         * The id is assigned to the field and also kept in the arguments, so it survives the
         * fragment being recreated.
         */
        fun getInstance(id: Int) = PlanDetailFragment().apply {
            arguments = Bundle().apply { putInt("id", id) }
            mPlanId = id
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so an ordinary resume, such as after the schedule
        // screen or the plan editor, does not refetch.
        if (mOnResume) {
            mOnResume = false
            initData()
        }
    }
}
