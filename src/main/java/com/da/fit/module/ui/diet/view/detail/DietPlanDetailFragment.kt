/*
 * Shows one diet plan's details and lets the user edit, collect or start it. Loading is chained:
 * initData fetches the user info, its observer then requests the plan detail, and the detail
 * observer fills the header and the day and meal lists. Day tabs and meals live in lists the
 * fragment fills in place and hands to the two lazily built adapters, and a tap on a tab reloads
 * the meals. Collect, copy and execute results come back through LiveData observers that update
 * the labels. After an edit activity returns, onResume repeats the whole load chain.
 */
package com.da.fit.module.ui.diet.view.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.FragmentDietPlanDetailBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.diet.adapter.DietPlanDayAdapter
import com.da.fit.module.ui.diet.adapter.DietPlanDetailMealAdapter
import com.da.fit.module.ui.diet.bean.DietPlanDay
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean
import com.da.fit.module.ui.diet.view.edit.DietPlanDayListActivity
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.plan.bean.PlanDetailBeanBo
import java.io.Serializable

class DietPlanDetailFragment : BaseLifeCycleFragment<DietViewModel, FragmentDietPlanDetailBinding>(),
    View.OnClickListener {

    /**
     * Set just before an edit activity is launched so that the next onResume reloads user info and
     * plan once, then cleared there.
     */
    private var mOnResume: Boolean = false
    private var mPlanId: Int = 0
    /**
     * Index into mDayList and mDayTabList of the day being shown; it is kept across reloads by
     * matching the day's eatDayId in setPlanContentData.
     */
    private var mSelectedDayPosition: Int = 0
    /**
     * Chooses what a successful collect or copy does next: 1 only updates the label and shows a
     * toast, and any other value goes on to execute the plan.
     */
    private var mClickType: Int = 1
    private var mPlanInfo: DietPlanDetailsBean = DietPlanDetailsBean()
    private var mUserInfoBean: RooFitUserInfoBean = RooFitUserInfoBean()
    /**
     * mDayList holds the plan's days sorted by sort, mDayTabList holds one tab per day at the same
     * index, and mMealList holds the meals of the selected day; all three are cleared and refilled
     * rather than reassigned, and they back the two adapters.
     */
    private val mDayList = ArrayList<DietPlanDetailsBean.EatDay>()
    private val mDayTabList = ArrayList<DietPlanDay>()
    private val mMealList = ArrayList<DietPlanDetailsBean.EatDayGroup>()

    companion object {
        // mPlanId is also kept in the arguments, so a fragment recreated by the system gets it
        // back.
        fun getInstance(id: Int): DietPlanDetailFragment {
            val fragment = DietPlanDetailFragment()
            fragment.arguments = Bundle().apply { putInt("id", id) }
            fragment.mPlanId = id
            return fragment
        }
    }

    override fun initView() {
        // getInt returns 0 when the key is absent from a present bundle, so the field is used only
        // when there are no arguments at all.
        mPlanId = arguments?.getInt("id") ?: mPlanId
        initRv()
        initListener()
    }

    override fun initData() {
        showLoading()
        // The detail request waits for this call, because the user-info observer starts it, so
        // membership is known before any button acts on it.
        mViewModel.getAppUserInfo()
    }

    override fun initDataObserver() {
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) {
            if (it.code == 200){
                mUserInfoBean = it.data!!
                mViewModel.getDietPLanDetail(mPlanId)
            }else{
                ToastUtil.showToast(requireContext(),"加载失败，请退出重试")
            }
        }
        mViewModel.mDietPLanDetail.observe(viewLifecycleOwner) {
            // Hides the spinner shown by initData whatever the result; on a non-200 code the old
            // content stays.
            dismissLoading()
            if (it.code == 200) {
                mPlanInfo = it.data!!
                setViewData()
                setPlanContentData()
            }
        }
        mViewModel.mCollectDietPlan.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                if (mClickType == 1) {
                    mPlanInfo.isCollect = 1
                    mViewBinding.etEditTv.text = "已收藏"
                    ToastUtil.showToast(requireContext(), "已收藏到饮食-我的计划")
                } else {
                    // Collecting keeps the same plan, so mPlanId is executed here; the copy branch
                    // below instead executes the new id the server returns.
                    executeDietPlan(mPlanId)
                }
            }
        }
        mViewModel.mCopyDietPlan.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                if (mClickType == 1) {
                    mPlanInfo.isCollect = 1
                    mViewBinding.etEditTv.text = "已下载"
                    ToastUtil.showToast(requireContext(), "已下载到饮食-我的计划")
                } else {
                    val eatPlanId = it.data!!.eatPlanId
                    // A null or non-positive id, such as 0, means there is no usable copy, so
                    // nothing is executed.
                    if (eatPlanId != null && eatPlanId > 0) {
                        executeDietPlan(eatPlanId)
                    } else {
                        ToastUtil.showToast(requireContext(), "请求失败，请退出计划重试")
                    }
                }
            }
        }
        mViewModel.mExecuteDietPlan.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                // Updated locally so that handleExecutePlan rejects a second tap without a reload.
                mPlanInfo.executeStatus = 1
                mViewBinding.executePlanTv.text = "计划执行中..."
                ToastUtil.showToast(requireContext(), "执行饮食计划成功")
            }
        }
    }

    /**
     * Only clears the spinner; labels and lists keep their last values.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading()
    }

    private fun initListener() {
        mViewBinding.back.setOnClickListener(this)
        mViewBinding.shareImg.setOnClickListener(this)
        mViewBinding.coverImg.setOnClickListener(this)
        mViewBinding.nameTv.setOnClickListener(this)
        mViewBinding.planHintEditDesTv.setOnClickListener(this)
        mViewBinding.addLabelTv.setOnClickListener(this)
        mViewBinding.planMenuTv.setOnClickListener(this)
        mViewBinding.editPlanTv.setOnClickListener(this)
        mViewBinding.goAddDietDayTv.setOnClickListener(this)
        mViewBinding.llNoWorkday.setOnClickListener(this)
        mViewBinding.executePlanTv.setOnClickListener(this)
        mViewBinding.etEditTv.setOnClickListener(this)
        mViewBinding.llDiscuss.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> requireActivity().finish()
            R.id.cover_img,
            R.id.name_tv,
            R.id.plan_hint_edit_des_tv,
            R.id.add_label_tv,
            R.id.plan_menu_tv -> openPlanInfoEdit()
            R.id.edit_plan_tv, R.id.go_add_diet_day_tv -> openPlanEdit()
            R.id.execute_plan_tv -> handleExecutePlan()
            R.id.et_edit_tv -> handleCollectOrEdit()
            else -> {}
        }
    }

    private fun setViewData() {
        mViewBinding.nameTv.text = mPlanInfo.eatPlanName
        mViewBinding.planHintEditDesTv.text =
            mPlanInfo.planIntroduction.ifBlank { "暂无介绍" }
        if (mPlanInfo.coverImgUrl.isNullOrBlank()) {
            mViewBinding.coverImg.setImageResource(R.mipmap.icon_diet_plan_default)
        } else {
            GlideUtils.showImageView(
                requireContext(),
                R.mipmap.icon_diet_plan_default,
                mPlanInfo.coverImgUrl,
                mViewBinding.coverImg
            )
        }
        // eatDayCount wins only when it is above zero; for null or 0 the list size is shown, e.g.
        // null with three days listed gives 3.
        val dayCount = if ((mPlanInfo.eatDayCount ?: 0) > 0) {
            mPlanInfo.eatDayCount ?: 0
        } else {
            mPlanInfo.eatDayList.size
        }
        mViewBinding.planDayTv.text = "共${dayCount}个饮食日"
        mViewBinding.levelLl.visibility = View.GONE
        mViewBinding.useLl.visibility = View.VISIBLE
        mViewBinding.useTimesTv.text = mPlanInfo.executeTimes.toString()
        mViewBinding.executePlanTv.text =
            if (mPlanInfo.executeStatus == 1) "计划执行中..." else "执行本计划"
        setCollectButtonText()
    }

    private fun setCollectButtonText() {
        // The cases are checked in order, so an official plan that is also marked isMyPlan gets
        // the collect label, not the edit one.
        when {
            mPlanInfo.isOfficial == 1 -> {
                mViewBinding.etEditTv.text = if (mPlanInfo.isCollect == 1) "已收藏" else "收藏"
            }
            mPlanInfo.isMyPlan == 1 -> {
                mViewBinding.etEditTv.text = "编辑"
                mViewBinding.etEditTv.visibility = View.VISIBLE
            }
            else -> {
                mViewBinding.etEditTv.visibility = View.GONE
            }
        }
    }

    private fun setPlanContentData() {
        // Read before clearing so that the same day stays selected after a reload, even if sorting
        // moves it.
        val previousDayId = mDayList.getOrNull(mSelectedDayPosition)?.eatDayId
        mDayList.clear()
        mDayList.addAll(mPlanInfo.eatDayList.sortedBy { it.sort })

        mDayTabList.clear()
        mDayList.forEach {
            mDayTabList.add(DietPlanDay(getDietDayName(it), false))
        }
        // indexOfFirst gives -1 when the day is gone or nothing was selected, which falls back to
        // the first tab; e.g. a previously selected third tab whose day now sorts first gives 0.
        mSelectedDayPosition = mDayList.indexOfFirst { previousDayId != null && it.eatDayId == previousDayId }
            .takeIf { it >= 0 } ?: 0
        // Guards an empty plan, where index 0 would throw.
        if (mDayTabList.isNotEmpty()) {
            mDayTabList[mSelectedDayPosition].isSelected = true
        }
        mDayAdapter.notifyDataSetChanged()
        // This also re-marks the tabs, repeating the selection set just above.
        showDietDayContent(mSelectedDayPosition)

        mViewBinding.llNoWorkday.visibility = if (mDayList.isEmpty())
            View.VISIBLE else View.GONE
        mViewBinding.rvPlanDay.visibility = if (mDayList.isEmpty())
            View.GONE else View.VISIBLE
        mViewBinding.rvPlanContent.visibility = if (mDayList.isEmpty())
            View.GONE else View.VISIBLE
    }

    private fun initRv() {
        mViewBinding.rvPlanDay.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = mDayAdapter
        }
        mViewBinding.rvPlanContent.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mMealAdapter
        }
        // A tab tap only switches the local lists; nothing is requested from the server.
        mDayAdapter.setOnItemClickListener { _, _, position ->
            showDietDayContent(position)
        }
    }

    private fun showDietDayContent(position: Int) {
        // An empty plan or a stale index clears the meals instead of throwing, e.g. position 0
        // with no days.
        if (position !in mDayList.indices) {
            mMealList.clear()
            mMealAdapter.notifyDataSetChanged()
            return
        }
        mSelectedDayPosition = position
        mDayTabList.forEachIndexed { index, day ->
            day.isSelected = index == position
        }
        mDayAdapter.notifyDataSetChanged()

        mMealList.clear()
        // Meals are ordered by groupType read as a number; non-numeric types go last and keep
        // their relative order, e.g. "2", "x", "1" becomes "1", "2", "x".
        mMealList.addAll(mDayList[position].eatDayGroupList.sortedBy {
            it.groupType.toIntOrNull() ?: Int.MAX_VALUE
        })
        mMealAdapter.notifyDataSetChanged()
    }

    private fun getDietDayName(eatDay: DietPlanDetailsBean.EatDay): String {
        // A custom day name wins, and a blank one falls back to a generated label built from the
        // day's sort value.
        return eatDay.planDayName.ifBlank { "饮食日${getChineseNumber(eatDay.sort)}" }
    }

    /**
     * Covers 0 to 10 only; any other value, such as 11 or -1, comes back as plain digits.
     */
    private fun getChineseNumber(number: Int): String {
        return when (number) {
            0 -> "零"
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            else -> number.toString()
        }
    }

    private fun openPlanInfoEdit() {
        // Only a non-official plan that the user originated may have its info edited; mOnResume
        // makes the return reload the page.
        if (mPlanInfo.isOfficial != 1 && mPlanInfo.isOrigin == 1) {
            mOnResume = true
            val planEditInfo = getPlanEditInfo()
            val activity = requireContext()
            val intent = Intent(activity, DietPlanDetailEditActivity::class.java)
            // The cast picks the Serializable overload of putExtra.
            intent.putExtra("planInfo", planEditInfo as Serializable)
            intent.putExtra("eatPlanId", mPlanInfo.eatPlanId)
            activity.startActivity(intent)
        } else {
            ToastUtil.showToast(context, "只有计划原创者才可以编辑")
        }
    }

    /**
     * Maps the detail bean to the shape the info editor takes; a missing daily calorie value is
     * sent as "0".
     */
    private fun getPlanEditInfo(): PlanDetailBeanBo {
        return PlanDetailBeanBo(
            coverImgUrl = mPlanInfo.coverImgUrl,
            planId = mPlanInfo.eatPlanId,
            planFree = mPlanInfo.planFree,
            planName = mPlanInfo.eatPlanName,
            planSuit = mPlanInfo.planSuit,
            planTarget = mPlanInfo.planTarget,
            planTargetDictLabel = mPlanInfo.planTargetDictLabel,
            planIntroduction = mPlanInfo.planIntroduction,
            isPublic = mPlanInfo.isPublic,
            planCalories = (mPlanInfo.planDailyCalories?:0).toString()
        )
    }

    /**
     * Requires isMyPlan rather than isOrigin, and does nothing, with no message, when the check
     * fails.
     */
    private fun openPlanEdit() {
        if (mPlanInfo.isOfficial != 1 && mPlanInfo.isMyPlan == 1) {
            mOnResume = true
            val activity = requireContext()
            val intent = Intent(activity, DietPlanDayListActivity::class.java)
            intent.putExtra("eatPlanId", mPlanInfo.eatPlanId)
            activity.startActivity(intent)
        }
    }

    private fun handleExecutePlan() {
        // A plan already running is rejected locally, before the membership check.
        if (mPlanInfo.executeStatus == 1) {
            ToastUtil.showToast(requireContext(), "饮食计划正在执行中...")
            return
        }
        if (!canUsePlan()) return
        showLoading("执行中...")
        val map = HashMap<String, Any>()
        // Uses mPlanId, the plan being shown, unlike executeDietPlan, which takes the id chosen by
        // a collect or copy result.
        map["eatPlanId"] = mPlanId
        map["planStartTime"] = AppUtils.getCurrentDateYMDHMS()
        mViewModel.executeDietPlan(map)
    }

    /**
     * The button setCollectButtonText labels: an official plan is collected once, by members only
     * (as on the plan's normal page), the user's own plan opens its days for editing.
     */
    private fun handleCollectOrEdit() {
        if (mPlanInfo.isOfficial != 1) return openPlanEdit()
        if (mPlanInfo.isCollect == 1) {
            ToastUtil.showToast(requireContext(), "已收藏")
            return
        }
        if (mUserInfoBean.isMember == 0) {
            startActivity(Intent(requireContext(), VipInfoActivity::class.java).putExtra("type", 2))
            return
        }
        showLoading()
        mViewModel.collectDietPlan(mPlanId)
    }

    private fun canUsePlan(): Boolean {
        // Own or free plans pass without membership; otherwise isMember 0 sends the user to the
        // membership page with type 2 and blocks the action.
        if (mPlanInfo.isMyPlan == 1 || mPlanInfo.planFree == 1) return true
        if (mUserInfoBean.isMember != 0) return true
        ToastUtil.showToast(requireContext(), "当前计划需要会员资格")
        val activity = requireContext()
        val intent = Intent(activity, VipInfoActivity::class.java)
        intent.putExtra("type", 2)
        activity.startActivity(intent)
        return false
    }

    /**
     * Sends the execute request without the status and membership checks and without a new
     * spinner; it is called from the collect and copy observers, whose loading was shown by the
     * action that started them.
     */
    private fun executeDietPlan(eatPlanId: Int) {
        val map = HashMap<String, Any>()
        map["eatPlanId"] = eatPlanId
        map["planStartTime"] = AppUtils.getCurrentDateYMDHMS()
        mViewModel.executeDietPlan(map)
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so that one return from an edit screen triggers one reload; initData
        // restarts the user-info then detail chain, and setPlanContentData keeps the selected day.
        if (mOnResume) {
            mOnResume = false
            initData()
        }
    }

    /**
     * Lazy so that each adapter is built on first use in initRv, after its backing list exists;
     * each is given the list that the fragment later refills in place.
     */
    private val mDayAdapter: DietPlanDayAdapter by lazy { DietPlanDayAdapter(mDayTabList) }

    private val mMealAdapter: DietPlanDetailMealAdapter by lazy { DietPlanDetailMealAdapter(mMealList) }
}
