/*
 * Shows one diet plan's details: a horizontal strip of days, the meal groups of the selected day,
 * header fields, and two buttons for collecting or downloading the plan and for executing it.
 * Loading runs in a fixed order. initData asks the view model for the user info, that observer
 * then requests the plan details, and the detail observer fills mList, sets up both lists through
 * initRv and paints the header through setData. Click handlers read the plan's isOfficial,
 * isMyPlan, planFree and isCollect flags and the user's isMember flag, then call collect, copy or
 * execute, or open VipInfoActivity instead. mClickType is set just before a request, so the shared
 * collect and copy observers know which follow-up to run.
 */
package com.da.fit.module.ui.diet.view.detail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.PaySuccessEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.FragmentDietPlanNormalBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.diet.adapter.DietPlanContentAdapter
import com.da.fit.module.ui.diet.adapter.DietPlanDayAdapter
import com.da.fit.module.ui.diet.bean.DietPlanDay
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.exercise.adapter.ActionViewPagerAdapter
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * 日常饮食页面
 */
class DietPlanNormalFragment : BaseLifeCycleFragment<DietViewModel, FragmentDietPlanNormalBinding>(),
    View.OnClickListener {


    companion object {
        /**
         * The plan id is set on the new instance and also kept in the arguments, so a recreated
         * fragment gets it back.
         */
        fun getInstance(planId: Int): DietPlanNormalFragment {
            return DietPlanNormalFragment().apply {
                arguments = Bundle().apply { putInt("planId", planId) }
                mPlanId = planId
            }
        }
    }

    /**
     * Id sent with every collect, copy and execute request. After a successful copy in collect
     * mode it is replaced by the copy's eatPlanId, so later actions target the copy.
     */
    private var mPlanId: Int = 0
    private var mVpAdapter: ActionViewPagerAdapter? = null

    /**
     * Holds an empty bean until a detail response arrives, so anything read earlier sees that
     * bean's default flags. It is replaced on each successful detail response.
     */
    private var mPlanInfo: DietPlanDetailsBean = DietPlanDetailsBean()
    /**
     * User info from the first request. A non-zero isMember is read as membership and gates day
     * switching, collecting, executing and the VIP mask.
     */
    private var mUserInfoBean: RooFitUserInfoBean = RooFitUserInfoBean()

    /**
     * Day chips built from the plan's eatDayList. The same list instance backs the lazily created
     * DietPlanDayAdapter, so it is always cleared and refilled in place rather than reassigned.
     */
    private var mList: ArrayList<DietPlanDay> = arrayListOf()
    private val mAdapter by lazy { DietPlanDayAdapter(mList) }

    /**
     * Day currently shown; mEatDayList holds its meal groups and is shared by reference with
     * DietPlanContentAdapter. Each refill is followed by notifyDataSetChanged.
     */
    private var mEatDay: DietPlanDetailsBean.EatDay = DietPlanDetailsBean.EatDay()
    private var mEatDayList: ArrayList<DietPlanDetailsBean.EatDayGroup> = arrayListOf()
    private val mEatDayAdapter by lazy { DietPlanContentAdapter(mEatDayList) }


    private val mFragment: ArrayList<Fragment> = arrayListOf()

    //点击类型 1 收藏/下载，2 执行计划
    private var mClickType = 1


    override fun initView() {
        // The arguments take priority over the field set by getInstance, and the field is used
        // only when arguments are null. A non-null bundle without the key yields getInt's default
        // of 0.
        mPlanId = arguments?.getInt("planId") ?: mPlanId
        // initListener calls requireView, which throws unless the fragment's view already exists.
        initListener()
    }

    override fun initData() {
        // Starts the load chain; plan details are requested only after this response succeeds.
        mViewModel.getAppUserInfo()
    }

    override fun initDataObserver() {
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) { it ->
            if (it.code == 200) {
                // The cast throws if data is not a RooFitUserInfoBean. Requesting details only
                // after this line means mUserInfoBean is set before setData reads isMember.
                mUserInfoBean = it.data as RooFitUserInfoBean
                mViewModel.getDietPLanDetail(mPlanId)
            } else {
                // On any non-200 code the details are never requested; only this toast appears.
                ToastUtil.showToast(requireContext(), "加载失败，请退出重试")
            }
        }

        //饮食计划详情
        mViewModel.mDietPLanDetail.observe(viewLifecycleOwner) { it ->
            dismissLoading(null)
            // A non-200 detail response only dismisses the loading indicator.
            if (it.code == 200) {
                mPlanInfo = it.data as DietPlanDetailsBean
                mList.clear()
                mList.addAll(CommonMethodUtils.getDietPlanDayList(mPlanInfo.eatDayList))
                if (mList.size > 0) {
                    // Marks the first day as selected, matching setData, which shows day 0's meal
                    // groups by default.
                    mList[0].isSelected = true
                }
                // Runs on every successful detail response, for example the reload after a
                // PaySuccessEvent, so the layout managers, adapters and item-click listener are
                // set again each time.
                initRv()
                setData()
            }
        }

        //收藏或下载饮食计划回调
        mViewModel.mCollectDietPlan.observe(viewLifecycleOwner) {
            dismissLoading(null)
            // mClickType 1 means the user asked to collect. Value 2 means collecting was the first
            // step of executing an official plan, so the execute request follows with mPlanId and
            // the current time as planStartTime.
            if (it.code == 200) {
                if (mClickType == 1) {//是收藏
                    dismissLoading(null)
                    requireView().findViewById<TextView>(R.id.collec_plan_tv).text = "已收藏"
                    ToastUtil.showToast(requireContext(), "已收藏到饮食-我的计划")
                } else if (mClickType == 2) {// 执行饮食计划
                    val map = HashMap<String, Any>()
                    map["eatPlanId"] = mPlanId
                    map["planStartTime"] = AppUtils.getCurrentDateYMDHMS()
                    mViewModel.executeDietPlan(map)
                }
            }
        }

        //复制饮食计划回调
        mViewModel.mCopyDietPlan.observe(viewLifecycleOwner) {
            dismissLoading(null)
            if (it.code == 200) {
                // Download mode sets isCollect to 1 locally, so a second tap only toasts instead
                // of copying again. mPlanId also switches to the copy's id.
                if (mClickType == 1) {//是收藏饮食
                    mPlanInfo.isCollect = 1
                    it.data.eatPlanId?.let { eatPlanId ->
                        mPlanId = eatPlanId
                    }
                    requireView().findViewById<TextView>(R.id.collec_plan_tv).text = "已下载"
                    ToastUtil.showToast(requireContext(), "已下载到饮食-我的计划")
                } else {// 执行饮食计划
                    // In execute mode the copy's eatPlanId is executed, not mPlanId. A missing id
                    // stops the chain with a toast.
                    if (it.data.eatPlanId != null) {
                        val map = HashMap<String, Any>()
                        map["eatPlanId"] = it.data.eatPlanId!!
                        map["planStartTime"] = AppUtils.getCurrentDateYMDHMS()
                        mViewModel.executeDietPlan(map)
                    } else {
                        ToastUtil.showToast(requireContext(), "请求失败，请退出计划重试")
                    }
                }
            }
        }

        //执行饮食计划回调
        mViewModel.mExecuteDietPlan.observe(viewLifecycleOwner) {
            dismissLoading(null)
            // Success only relabels the execute button.
            if (it.code == 200) {
                requireView().findViewById<TextView>(R.id.execute_plan_tv).text = "计划执行中..."
                ToastUtil.showToast(requireContext(), "执行饮食计划成功")
            }
        }
    }

    /**
     * Failure callback from the base class: it dismisses the loading indicator and shows no
     * message.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(null)
    }

    private fun initRv() {
        mViewBinding.rvPlanDay.apply {
            // setHasFixedSize tells RecyclerView that adapter changes never change the list's own
            // size.
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
        // A day opens in four cases: an official plan with a member, the user's own plan, a free
        // plan, or a paid plan with a member. Otherwise a toast appears and VipInfoActivity starts
        // with extra type 2. Example: not official, not own, planFree 0, isMember 0 gives the
        // toast and VIP page, and the selection stays unchanged.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if ((mPlanInfo.isOfficial != null && mPlanInfo.isOfficial == 1)) {//官方计划
                if (mUserInfoBean.isMember != 0) {// 是会员
                    for (m: DietPlanDay in mList) {
                        m.isSelected = false
                    }
                    // The same position indexes both mList and eatDayList. This relies on
                    // getDietPlanDayList yielding one chip per day, in the same order.
                    mList[position].isSelected = true
                    mAdapter.notifyDataSetChanged()
                    mEatDay = mPlanInfo.eatDayList[position]
                    mEatDayList.clear()
                    mEatDayList.addAll(mEatDay.eatDayGroupList)
                    mEatDayAdapter.notifyDataSetChanged()
                } else {
                    ToastUtil.showToast(requireContext(), "非会员仅可查看部分计划内容，开通会员即可查看全部")
                    requireContext().startActivity(Intent(requireContext(), VipInfoActivity::class.java).apply {
                        putExtra("type", 2)
                    })
                }
            } else {
                if (mPlanInfo.isMyPlan != null && mPlanInfo.isMyPlan == 1) {
                    for (m: DietPlanDay in mList) {
                        m.isSelected = false
                    }
                    mList[position].isSelected = true
                    mAdapter.notifyDataSetChanged()
                    mEatDay = mPlanInfo.eatDayList[position]
                    mEatDayList.clear()
                    mEatDayList.addAll(mEatDay.eatDayGroupList)
                    mEatDayAdapter.notifyDataSetChanged()
                } else {
                    if (mPlanInfo.planFree == 1) {//是否免费计划 1 免费  0 非免费
                        //免费计划
                        for (m: DietPlanDay in mList) {
                            m.isSelected = false
                        }
                        mList[position].isSelected = true
                        mAdapter.notifyDataSetChanged()
                        mEatDay = mPlanInfo.eatDayList[position]
                        mEatDayList.clear()
                        mEatDayList.addAll(mEatDay.eatDayGroupList)
                        mEatDayAdapter.notifyDataSetChanged()
                    } else {
                        if (mUserInfoBean.isMember != 0) {// 是会员
                            for (m: DietPlanDay in mList) {
                                m.isSelected = false
                            }
                            mList[position].isSelected = true
                            mAdapter.notifyDataSetChanged()
                            mEatDay = mPlanInfo.eatDayList[position]
                            mEatDayList.clear()
                            mEatDayList.addAll(mEatDay.eatDayGroupList)
                            mEatDayAdapter.notifyDataSetChanged()
                        } else {
                            ToastUtil.showToast(requireContext(), "非会员仅可查看部分计划内容，开通会员即可查看全部")
                            requireContext().startActivity(Intent(requireContext(), VipInfoActivity::class.java).apply {
                                putExtra("type", 2)
                            })
                        }
                    }
                }
            }
        }

        // Vertical list of the selected day's meal groups, filled by setData and the day clicks.
        val mRvContent:RecyclerView = requireView().findViewById(R.id.rv_plan_content)
        mRvContent.apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(activity)
            adapter = mEatDayAdapter
        }
    }

    private fun initListener() {
        // All four clickable views share this fragment as listener, and onClick dispatches by view
        // id.
        requireView().findViewById<ImageView>(R.id.back_img).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.hint_vip_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.collec_plan_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.execute_plan_tv).setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.back_img -> {
                requireActivity().finish()
            }
            R.id.hint_vip_tv -> {//开通vip
                requireContext().startActivity(Intent(requireContext(), VipInfoActivity::class.java).apply {
                    putExtra("type", 2)
                })
            }
            // Own plans only toast and never send a request. A non-official plan is downloaded
            // through copyDietPlan, and only if it is free or the user is a member. An official
            // plan is collected through collectDietPlan, and only by a member. When isCollect is
            // already 1, only a toast appears.
            R.id.collec_plan_tv -> {//是否为官方 官方计划，可收藏  不可下载
                if (!(mPlanInfo.isMyPlan != null && mPlanInfo.isMyPlan == 1)) {
                    if (!(mPlanInfo.isOfficial != null && mPlanInfo.isOfficial == 1)) {
                        if (mPlanInfo.isCollect == 1) {
                            ToastUtil.showToast(requireContext(), "已下载")
                        } else {
                            // Example: not official, planFree 0, isMember 1, isCollect 0. This
                            // shows the loading indicator, sets mClickType to 1 and calls
                            // copyDietPlan(mPlanId); the copy observer then relabels the button.
                            if (mPlanInfo.planFree == 1) {//非会员也可下载查看
                                showLoading()
                                mClickType = 1 //是收藏
                                mViewModel.copyDietPlan(mPlanId)
                            } else {//不是免费计划
                                if (mUserInfoBean.isMember != 0) {// 是会员
                                    showLoading()
                                    mClickType = 1 //是收藏
                                    mViewModel.copyDietPlan(mPlanId)
                                } else {
                                    requireContext().startActivity(Intent(requireContext(), VipInfoActivity::class.java).apply {
                                        putExtra("type", 2)
                                    })
                                }
                            }
                        }
                    } else {
                        if (mPlanInfo.isCollect == 1) {
                            ToastUtil.showToast(requireContext(), "已收藏")
                        } else {
                            if (mUserInfoBean.isMember != 0) {// 是会员
                                showLoading()
                                mClickType = 1 //是收藏
                                mViewModel.collectDietPlan(mPlanId)
                            } else {
                                requireContext().startActivity(Intent(requireContext(), VipInfoActivity::class.java).apply {
                                    putExtra("type", 2)
                                })
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast(requireContext(), "这是你自己的饮食计划，不能下载")
                }
            }
            R.id.execute_plan_tv -> {
                // An executeStatus of 1 blocks the request. Otherwise a plan with isCollect 0 is
                // first copied or collected with mClickType 2, and the matching observer sends the
                // execute request. Any other isCollect value executes mPlanId directly.
                if (mPlanInfo.executeStatus == 1) {
                    ToastUtil.showToast(requireContext(), "饮食计划正在执行中..")
                } else {
                    if (!(mPlanInfo.isOfficial != null && mPlanInfo.isOfficial == 1)) {
                        // For non-official plans, free plans and the user's own plans skip the
                        // membership check.
                        if (mPlanInfo.planFree == 1 || (mPlanInfo.isMyPlan != null && mPlanInfo.isMyPlan == 1)) {//免费计划或我自己的计划
                            showLoading("执行中...")
                            mClickType = 2 //执行计划
                            if (mPlanInfo.isCollect == 0) {//未收藏
                                mViewModel.copyDietPlan(mPlanId)
                            } else {
                                val map = HashMap<String, Any>()
                                map["eatPlanId"] = mPlanId
                                map["planStartTime"] = AppUtils.getCurrentDateYMDHMS()
                                mViewModel.executeDietPlan(map)
                            }
                        } else {//不是免费计划
                            if (mUserInfoBean.isMember != 0) {// 是会员
                                showLoading("执行中...")
                                mClickType = 2 //执行计划
                                if (mPlanInfo.isCollect == 0) {//未收藏
                                    mViewModel.copyDietPlan(mPlanId)
                                } else {
                                    val map = HashMap<String, Any>()
                                    map["eatPlanId"] = mPlanId
                                    map["planStartTime"] = AppUtils.getCurrentDateYMDHMS()
                                    mViewModel.executeDietPlan(map)
                                }
                            } else {
                                ToastUtil.showToast(requireContext(), "当前计划需要会员资格")
                                requireContext().startActivity(Intent(requireContext(), VipInfoActivity::class.java).apply {
                                    putExtra("type", 2)
                                })
                            }
                        }
                    } else {
                        // Official plans always need membership here, and their first step is
                        // collect rather than copy.
                        if (mUserInfoBean.isMember != 0) {// 是会员
                            showLoading("执行中...")
                            mClickType = 2 //执行计划
                            if (mPlanInfo.isCollect == 0) {//未收藏
                                mViewModel.collectDietPlan(mPlanId)
                            } else {
                                val map = HashMap<String, Any>()
                                map["eatPlanId"] = mPlanId
                                map["planStartTime"] = AppUtils.getCurrentDateYMDHMS()
                                mViewModel.executeDietPlan(map)
                            }
                        } else {
                            ToastUtil.showToast(requireContext(), "当前计划需要开通会员")
                            requireContext().startActivity(Intent(requireContext(), VipInfoActivity::class.java).apply {
                                putExtra("type", 2)
                            })
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * RxBus handler: a payment restarts the chain from the user info, so isMember is fetched again
     * before the details and the mask are redrawn.
     */
    @Subscribe
    fun paySuccessEvent(event: PaySuccessEvent) {
        initData()
    }


    /**
     * 设置数据
     */
    private fun setData() {
        //背景
        if (!mPlanInfo.coverImgUrl.isNullOrBlank()) {
            // The cover is loaded only when its URL is not blank, with the default drawable passed
            // alongside it. Otherwise the layout's own image stays.
            GlideUtils.showImageView(
                context, R.mipmap.icon_diet_plan_default, mPlanInfo.coverImgUrl,
                requireView().findViewById(R.id.bg_diet_plan_img)
            )
        }
        //标题
        requireView().findViewById<TextView>(R.id.plan_name_tv).text = mPlanInfo.eatPlanName

        // 简介
        requireView().findViewById<TextView>(R.id.plan_introduce_tv).text = mPlanInfo.planIntroduction

        // day
        requireView().findViewById<TextView>(R.id.meal_of_day_tv).text = mPlanInfo.eatDayCount.toString() + "天一周期"

        // 热量
        if (mPlanInfo.planDailyCalories != null) {
            // With null calories the label keeps whatever text it had.
            requireView().findViewById<TextView>(R.id.heat_tv).text = "预估${mPlanInfo.planDailyCalories.toString()}千卡"
        }

        // 计划类型
        if (!mPlanInfo.planTargetDictLabel.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.plan_type_tv).text = mPlanInfo.planTargetDictLabel
        } else {
            // A null or blank target label falls back to the generic wording.
            requireView().findViewById<TextView>(R.id.plan_type_tv).text = "通用"
        }

        //是否为官方 官方计划，可收藏  不可下载
        if (mPlanInfo.isOfficial != null && mPlanInfo.isOfficial == 1) {
            requireView().findViewById<TextView>(R.id.collec_plan_tv).visibility = View.VISIBLE
            if (mPlanInfo.isCollect == 0) {
                requireView().findViewById<TextView>(R.id.collec_plan_tv).text = "收藏到我的计划"
            } else {
                requireView().findViewById<TextView>(R.id.collec_plan_tv).text = "已收藏"
            }
        } else {
            if (mPlanInfo.isMyPlan != null && mPlanInfo.isMyPlan == 1) {   //我自己的饮食计划，不展示按钮
                requireView().findViewById<TextView>(R.id.collec_plan_tv).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.collec_plan_tv).visibility = View.VISIBLE
                if (mPlanInfo.isCollect == 0) {
                    requireView().findViewById<TextView>(R.id.collec_plan_tv).text = "下载到我的计划"
                } else {
                    requireView().findViewById<TextView>(R.id.collec_plan_tv).text = "已下载"
                }
            }
        }

        // Only executeStatus 0 offers execution; every other value shows the running label.
        if (mPlanInfo.executeStatus == 0) {
            requireView().findViewById<TextView>(R.id.execute_plan_tv).text = "执行本计划"
        } else {
            requireView().findViewById<TextView>(R.id.execute_plan_tv).text = "计划执行中..."
        }

        //默认展示第一天数据
        if (mPlanInfo.eatDayList.isNotEmpty()) {
            mEatDay = mPlanInfo.eatDayList[0]
            mEatDayList.clear()
            mEatDayList.addAll(mEatDay.eatDayGroupList)
            mEatDayAdapter.notifyDataSetChanged()
        }

        // The mask and VIP hint are hidden for members, free plans and the user's own plans. They
        // are shown only for a non-member viewing a paid plan that is not their own.
        if (mUserInfoBean.isMember != 0) {// 是会员
            requireView().findViewById<ImageView>(R.id.mask_bottom_img).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.hint_vip_tv).visibility = View.GONE
        } else {
            if (mPlanInfo.planFree == 1) {
                requireView().findViewById<ImageView>(R.id.mask_bottom_img).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.hint_vip_tv).visibility = View.GONE
            } else {
                if (mPlanInfo.isMyPlan != null && mPlanInfo.isMyPlan == 1) {   //我自己的饮食计划，不展示按钮
                    requireView().findViewById<ImageView>(R.id.mask_bottom_img).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.hint_vip_tv).visibility = View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.mask_bottom_img).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.hint_vip_tv).visibility = View.VISIBLE

                    // post queues the work after the pending layout. The global-layout listener
                    // then reads the content list's measured height and gives the mask the same
                    // height, so it covers the whole list. For example, a list laid out at 1200 px
                    // gets a 1200 px mask.
                    requireView().findViewById<RecyclerView>(R.id.rv_plan_content).post {
                        // 设置成功后，计算 Height
                        requireView().findViewById<RecyclerView>(R.id.rv_plan_content).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            // The listener removes itself on its first call, so the mask is
                            // resized once per setData call rather than on every later layout.
                            override fun onGlobalLayout() {
                                // 移除
                                requireView().findViewById<RecyclerView>(R.id.rv_plan_content).viewTreeObserver.removeOnGlobalLayoutListener(this)

                                // 现在你可以安全的获取 RecyclerView 的 Height
                                val h = requireView().findViewById<RecyclerView>(R.id.rv_plan_content).height
                                Log.i("FinalHeight", "Height: $h")

                                // 更新 其他view Height
                                val layoutParams = requireView().findViewById<ImageView>(R.id.mask_bottom_img).layoutParams
                                layoutParams.height = h
                                requireView().findViewById<ImageView>(R.id.mask_bottom_img).layoutParams = layoutParams
                            }
                        })
                    }
                }
            }
        }
    }
}
