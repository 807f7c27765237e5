/*
 * Shows the user's own diet plans and a paged list of recommended plans, and lets the user open,
 * edit, delete or start a plan. initData fires three view-model requests, and initDataObserver
 * handles their LiveData results by refilling the backing lists and notifying the adapters. Each
 * successful delete, uncollect or execute reloads everything through initData. The mOnResume flag
 * makes onResume reload once after the user comes back from a screen this fragment opened.
 * Starting a plan first passes a membership check, which may open the VIP screen instead.
 */
package com.da.fit.module.ui.diet.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.CreatePlanEvent
import com.da.fit.common.event.ExecuteDietPlanEvent
import com.da.fit.common.event.ExecutePlanEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.databinding.FragmentMyPlanBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.HintDialog
import com.da.fit.module.ui.diet.adapter.DietPlanAdapter
import com.da.fit.module.ui.diet.adapter.MyDietPlanAdapter
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.MyDietPlanItem
import com.da.fit.module.ui.diet.view.detail.DietPlanDetailActivity
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.diet.view.edit.DietPlanDayListActivity
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

class MyDietPlanFragment : BaseLifeCycleFragment<DietViewModel, FragmentMyPlanBinding>(),
    View.OnClickListener {
    private lateinit var loadsir: LoadService<Any>

    /**
     * Set to true before opening another screen or when a CreatePlanEvent arrives. onResume clears
     * it and reloads, so changes made elsewhere show up when the user comes back.
     */
    var mOnResume = false

    private var mWantExecutePlanId = 0

    /**
     * Replaced only when the user-info response has code 200. Until then the membership check
     * reads this default instance.
     */
    private var mUserInfoBean = RooFitUserInfoBean()

    //我的计划
    private var mList = ArrayList<MyDietPlanItem>()

    /**
     * Lazy, so the adapter wraps the same mList instance that the observer clears and refills in
     * place. Assigning a new list to mList would leave the adapter on the old one.
     */
    private val mAdapter: MyDietPlanAdapter by lazy {
        MyDietPlanAdapter(mList)
    }

    //推荐计划
    private var mRecommendList = ArrayList<DietPlanListBean.Row>()
    private val mRecommendAdapter: DietPlanAdapter by lazy {
        DietPlanAdapter(mRecommendList)
    }

    override fun initView() {
        initRefresh()
        initMyPlanRv()
        initRecommendPlanRv()
        initListener()
    }

    /**
     * Runs for the first load, pull-to-refresh, load-state retry and after each successful change.
     * It always requests all three data sets. The loading indicator it shows is dismissed by the
     * plan-list observers.
     */
    override fun initData() {
        showLoading()
        mViewModel.getAppUserInfo()
        mViewModel.getMyDietPlan()

        val map = HashMap<String, Any>()
        map["pageSize"] = 20
        // The recommendation page number comes from CURRENT_PAGE, which the pull-to-refresh
        // listener resets to 1 before calling here.
        map["pageNum"] = CURRENT_PAGE
        mViewModel.getRecommendDietPlanList(map)
    }

    override fun initDataObserver() {
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner, {
            if (it.code == 200) {
                mUserInfoBean = it.data
            }
        })
        // Replaces the whole list on every emission. It swaps the visibility of the empty hint and
        // the list, so an empty result hides the list and shows the hint.
        mViewModel.mMyDietPlan.observe(viewLifecycleOwner, {
            dismissLoading(mViewBinding.refreshLayout)
            mList.clear()
            mList.addAll(it)

            if (mList.isEmpty()) {
                requireView().findViewById<TextView>(R.id.hint_no_diet_plan).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_my_plan).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.hint_no_diet_plan).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_my_plan).visibility = View.VISIBLE
            }

            mAdapter.notifyDataSetChanged()
        })

        mViewModel.mRecommendDietPlanListInfo.observe(viewLifecycleOwner, {
            dismissLoading(mViewBinding.refreshLayout)
            // The title is hidden only when the first page comes back empty; an empty later page
            // still shows it.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                mViewBinding.recommendTitle.visibility = View.GONE
            } else {
                mViewBinding.recommendTitle.visibility = View.VISIBLE

                // The page count is total divided by 10, rounded up. With total 25, ceil(2.5) is
                // 3, so page 1 clears the no-more flag and page 3 finishes load-more with no more
                // data.
                if (CURRENT_PAGE >= ceil(it.total.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }

                // Page 1 replaces the list, and any later page is appended to it.
                if (CURRENT_PAGE == 1) {
                    mRecommendList.clear()
                }

                mRecommendList.addAll(it.rows!!)
                mRecommendAdapter.notifyDataSetChanged()
            }
        })

        // Uncollecting, removing and executing each trigger a full reload on code 200. Any other
        // code only dismisses the loading indicator.
        mViewModel.mCancelCollectDietPlan.observe(viewLifecycleOwner) {
            dismissLoading(null)
            if (it.code == 200) {
                initData()
            }
        }

        //删除计划
        mViewModel.mRemoveDietPlanInfo.observe(viewLifecycleOwner) {
            dismissLoading(null)
            if (it.code == 200) {
                initData()
            }
        }

        //执行计划
        mViewModel.mExecuteDietPlan.observe(viewLifecycleOwner) {
            dismissLoading(null)
            if (it.code == 200) {
                initData()

                // Announces the started plan to other subscribers after the reload request has
                // been sent.
                RxBus.get().post(ExecuteDietPlanEvent())
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Does not reload right away; it only marks the fragment so the next onResume reloads.
     */
    @Subscribe
    fun createPlan(event: CreatePlanEvent) {
        mOnResume = true
    }

    @Subscribe
    fun executePlan(event: ExecutePlanEvent) {
        initData()
    }

    private fun initRefresh() {
        // The load-state wrapper's retry callback reloads the same three requests.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }

        // Resets paging before reloading, so the recommendation observer clears the list instead
        // of appending to it.
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        //默认关闭上拉加载更多功能
        mViewBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initMyPlanRv() {
        mViewBinding.rvMyPlan.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Sets mOnResume before leaving so the list reloads on return. originType 1 opens the
        // day-list editor with the eatPlanId extra; any other value opens the normal view with the
        // id extra.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyDietPlanItem
            mOnResume = true

            if (item.originType == 1) {
                requireContext().startActivity(Intent(requireContext(), DietPlanDayListActivity::class.java).apply {
                    putExtra("eatPlanId", item.eatPlanId)
                })
            } else {
                requireContext().startActivity(Intent(requireContext(), DietPlanNormalActivity::class.java).apply {
                    putExtra("id", item.eatPlanId)
                })
            }
        }
        // Only these two child views are registered for child clicks. The menu view opens the
        // action sheet for that row's item.
        mAdapter.addChildClickViewIds(R.id.plan_menu_tv, R.id.plan_status_not_using_tv)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyDietPlanItem
            when (view.id) {
                R.id.plan_menu_tv -> {
                    //显示菜单弹窗
                    showMenuDialog(item, position)
                }
                R.id.plan_status_not_using_tv -> {
                }
            }
        }
    }

    private fun initRecommendPlanRv() {
        mViewBinding.rvRecommendPlan.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mRecommendAdapter
        }
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            mOnResume = true
            // Reads from mRecommendList by position. This matches the adapter's rows because both
            // share that list.
            val item = mRecommendList[position]
            requireContext().startActivity(Intent(requireContext(), DietPlanNormalActivity::class.java).apply {
                putExtra("id", item.eatPlanId)
            })
        }
    }

    /**
     * Builds the action sheet in a fixed order: preview, then edit only when isOfficial is 0,
     * delete, details only when isOfficial is not 1 and isOrigin is 1, and finally execute. For
     * example, isOfficial 0 with isOrigin 1 gives all five entries, while isOfficial 1 gives
     * three.
     */
    private fun showMenuDialog(planItemInfo: MyDietPlanItem, position: Int) {
        val dataList = ArrayList<MenuBean>()

        val previewBean = MenuBean()
        previewBean.title = "计划预览"

        val editBean = MenuBean()
        editBean.title = "编辑计划"

        val deleteBean = MenuBean()
        deleteBean.title = "删除计划"

        val executeBean = MenuBean()
        executeBean.title = "执行计划"

        dataList.add(previewBean)
        if (planItemInfo.isOfficial == 0) {
            dataList.add(editBean)
        }
        dataList.add(deleteBean)
        val detailBean = MenuBean()
        if (planItemInfo.isOfficial != 1 && planItemInfo.isOrigin == 1) {
            detailBean.title = "计划详情"
            dataList.add(detailBean)
        }
        dataList.add(executeBean)

        val bottomMenuDialog =
            BottomMenuDialog(requireActivity(), planItemInfo.eatPlanName, dataList)
        bottomMenuDialog.show()
        bottomMenuDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                bottomMenuDialog.dismiss()
                // The sheet reports the chosen title as a string, and the when runs the first
                // branch whose title equals it. The execute entry is matched through
                // executeBean.title and goes through the membership check.
                when (menuName) {
                    executeBean.title -> {
                        executePlanWithPermission(planItemInfo)
                    }
                    "删除计划" -> {
                        // Deletion is allowed only when executeStatus is 0; otherwise an
                        // informational hint dialog is shown and nothing is requested.
                        if (planItemInfo.executeStatus == 0) {
                            val hintConfirmDialog = HintConfirmDialog(
                                requireActivity(), "确定要删除本计划？", "删除后不可恢复", "取消", "确定"
                            )
                            hintConfirmDialog.show()
                            hintConfirmDialog.setOnClickConfirm(object :
                                HintConfirmDialog.OnClickConfirm {
                                override fun onClick() {
                                    hintConfirmDialog.dismiss()
                                    showLoading()

                                    // Official plans are uncollected by id, while the user's own
                                    // plans are removed with an eatPlanId map. Both results
                                    // trigger a reload in their observers.
                                    if (planItemInfo.isOfficial == 1) {
                                        mViewModel.cancelCollectDietPlan(planItemInfo.eatPlanId)
                                    } else {
                                        val map = HashMap<String, Any>()
                                        map["eatPlanId"] = planItemInfo.eatPlanId

                                        mViewModel.removeDietPlan(map)
                                    }
                                }
                            })
                        } else {
                            HintDialog(requireActivity(), "当前计划正在执行中，不能取消，请先去饮食中取消执行").show()
                        }
                    }
                    "执行计划" -> {
                        executePlan(planItemInfo.eatPlanId)
                    }
                    "编辑计划" -> {
                        mOnResume = true
                        requireContext().startActivity(
                            Intent(
                                requireContext(),
                                DietPlanDayListActivity::class.java
                            ).apply {
                                putExtra("eatPlanId", planItemInfo.eatPlanId)
                            })
                    }
                    "计划详情" -> {
                        mOnResume = true
                        requireContext().startActivity(
                            Intent(
                                requireContext(),
                                DietPlanDetailActivity::class.java
                            ).apply {
                                putExtra("id", planItemInfo.eatPlanId)
                            })
                    }
                    "计划预览" -> {
                        mOnResume = true
                        requireContext().startActivity(
                            Intent(
                                requireContext(),
                                DietPlanNormalActivity::class.java
                            ).apply {
                                putExtra("id", planItemInfo.eatPlanId)
                            })

                    }
                }
            }
        })
    }

    /**
     * Public entry point that starts the plan only when the membership check lets it through.
     */
    fun executePlanWithPermission(planItemInfo: MyDietPlanItem) {
        checkExecutePlanPermission(planItemInfo) {
            executePlan(planItemInfo.eatPlanId)
        }
    }

    private fun checkExecutePlanPermission(
        planItemInfo: MyDietPlanItem,
        action: () -> Unit
    ) {
        // Blocks when the plan is not free, is official or not an origin plan, and the user is not
        // a member. For example, planFree 0, isOfficial 1 and isMember 0 open the VIP screen with
        // type 6 and skip the action. planFree 1 always lets the action run.
        val result = planItemInfo.planFree != 1 && (planItemInfo.isOfficial == 1 || planItemInfo.isOrigin != 1) && mUserInfoBean.isMember == 0
        if (result) {
            val intent = Intent(requireContext(), VipInfoActivity::class.java)
            intent.putExtra("type", 6)
            requireContext().startActivity(intent)
            return
        }
        action()
    }

    /**
     * Asks for confirmation and shows the given plan name, then hands the id to the
     * single-argument overload.
     */
    private fun executePlan(planName: String, planId: Int) {
        val hintConfirmDialog = HintConfirmDialog(
            requireActivity(), "以下计划正在执行中,是否执行新计划？", planName, "否", "是"
        )
        hintConfirmDialog.show()
        hintConfirmDialog.setOnClickConfirm(object :
            HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                hintConfirmDialog.dismiss()
                executePlan(planId)
            }
        })
    }

    private fun executePlan(planId: Int) {
        //执行计划
        showLoading("执行计划中...")
        val map = HashMap<String, Any>()
        map["eatPlanId"] = planId
        // The start time is the current date and time from AppUtils, sent together with the plan
        // id.
        map["planStartTime"] = AppUtils.currentDateYMDHMS
        mViewModel.executeDietPlan(map)
    }

    /**
     * Reloads once per flagged return and clears the flag first, so later resumes without a new
     * flag do not reload again.
     */
    override fun onResume() {
        super.onResume()
        if (mOnResume) {
            mOnResume = false
            initData()
        }
    }

    private fun initListener() {}
    private fun loadData() {

    }
}
