/*
 * Shows the user's own fitness plans and a paged list of recommended plans, both loaded through
 * PlanViewModel and kept in local lists that the two adapters read. initData and loadData send the
 * requests, and the LiveData observers in initDataObserver copy the results into the lists.
 * Actions from the row menu (delete, uncollect, copy, start execution) call view-model methods,
 * and their success observers call initData so both lists reload from page 1. RxBus events and the
 * mOnResume flag make the fragment refresh after plans are created, edited or executed elsewhere.
 * Running a plan is gated by free status, origin or the membership flag in mUserInfoBean.
 */
package com.da.fit.module.ui.plan.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.CreatePlanEvent
import com.da.fit.common.event.ExecutePlanEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentMyPlanBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.HintDialog
import com.da.fit.module.ui.explore.adapter.ExercisePlanAdapter
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.plan.adapter.MyPlanAdapter
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.da.fit.module.ui.plan.bean.PlanListBeanItem
import com.da.fit.module.ui.plan.view.detail.PlanDetailActivity
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity
import com.da.fit.module.ui.plan.view.edit.PlanEditActivity
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

/**
 * 我的计划
 **/
class MyPlanFragment : BaseLifeCycleFragment<PlanViewModel, FragmentMyPlanBinding>(),
    View.OnClickListener {

    /**
     * Sent as userPlanRelationId by executePlan() and starts at 0.
     */
    private var mWantExecutePlanId = 0
    private var mSportGoal = ""
    private var mSportLevel = ""
    /**
     * Assigned in initRefresh, which initView calls; the recommended-list observer calls
     * showSuccess on it, so initView must run before that response arrives.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Holds a default instance until a code-200 user-info response replaces it; its isMember value
     * decides whether non-original plans can be edited or executed.
     */
    var mUserInfoBean = RooFitUserInfoBean()
    /**
     * Set when a plan is created or the edit menu is used, and consumed once in onResume to reload
     * the user's plans.
     */
    var mOnResume = false
    /**
     * The same list instance is handed to MyPlanAdapter, so the observers clear and refill it and
     * then notify instead of swapping lists.
     */
    private val mList = ArrayList<PlanListBeanItem>()
    /**
     * Backing list for ExercisePlanAdapter; it accumulates rows across pages and is cleared only
     * when page 1 arrives.
     */
    private val mRecommendList = ArrayList<AllPlanListBeanItem>()

    /**
     * Lazy, so the adapter is built on first use in initMyPlanRv, wrapping mList.
     */
    private val mAdapter by lazy {
        MyPlanAdapter(mList)
    }

    private val mRecommendAdapter by lazy {
        ExercisePlanAdapter(mRecommendList)
    }

    /**
     * initRefresh must come first because it creates loadsir, which the observers depend on.
     */
    override fun initView() {
        initRefresh()
        initMyPlanRv()
        initRecommendPlanRv()
        initListener()
    }

    /**
     * Full reload that resets paging to 1 and requests the user's plans plus user info and the
     * first recommended page; most success observers funnel back here.
     */
    override fun initData() {
        CURRENT_PAGE = 1
        mViewModel.getMyPlan()
        loadData()
    }

    /**
     * Used alone by load-more, so paging fetches the next recommended page and user info without
     * re-requesting the user's plans.
     */
    private fun loadData() {
        mViewModel.getAppUserInfo()
        mViewModel.getRecommendFitPlanList()
    }

    override fun initDataObserver() {
        // Only a code-200 response replaces the stored user info; any other code keeps the
        // previous bean.
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) {
            when (it.code) {
                200 -> {
                    mUserInfoBean = it.data
                }
            }
        }
        // Delivers the plan list directly with no status code; it also stops the refresh animation
        // and replaces the whole list.
        mViewModel.mMyPlanInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            mList.clear()
            mList.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.mEditPlanInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            when (it.code) {
                200 -> {
                }
            }
        }
        // A successful delete reloads everything from page 1, so the removed plan drops out of the
        // list.
        mViewModel.mDeletePlanInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            when (it.code) {
                200 -> {
                    initData()
                }

            }
        }
        // Result of uncollecting a collected plan (originType 2) from the delete menu; success
        // reloads the lists.
        mViewModel.mCancelCollectPlanInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            when (it.code) {
                200 -> {
                    initData()
                }

            }
        }
        // Result of copyPlan for a collected plan: the editor opens on the new copy's id and name,
        // then the lists reload so the copy appears.
        mViewModel.mCopyPlanInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            when (it.code) {
                200 -> {
                    requireContext().startActivity(
                        Intent(
                            requireContext(),
                            PlanEditActivity::class.java
                        ).apply {
                            putExtra("id", it.data.planId)
                            putExtra("name", it.data.planName)
                        })
                    initData()
                }
            }
        }
        // Result of startExecutePlan; besides reloading, it posts ExecutePlanEvent, and when that
        // event reaches executePlan(event) here it reloads again.
        mViewModel.mStartExecuteActionInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            when (it.code) {
                200 -> {
                    initData()
                    // 开始执行计划了，计划tab首页数据要更新了
                    RxBus.get().post(ExecutePlanEvent())
                }
            }
        }
        mViewModel.mRecommendPlanListInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            when (it.code) {
                200 -> {
                    loadsir.showSuccess()
                    // Rows are appended only when this page has rows or it is a later page; an
                    // empty first page leaves the list as it was. On a later page, null rows add
                    // nothing.
                    if (!it.data.rows.isNullOrEmpty() || CURRENT_PAGE > 1) {
                        // 判断是否能加载更多
                        if (CURRENT_PAGE >= ceil(it.data.total / 10.0)) {
                            // Ten rows per page: with total 25, ceil(2.5) is 3, so page 3 ends
                            // loading with no more data, while pages 1 and 2 re-enable load-more.
                            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mViewBinding.refreshLayout.setNoMoreData(false)
                        }
                        // Page 1 replaces the accumulated rows and later pages append, so a
                        // pull-to-refresh does not duplicate earlier pages.
                        if (CURRENT_PAGE == 1) {
                            mRecommendList.clear()
                        }
                        mRecommendList.addAll(it.data.rows.orEmpty())
                        mRecommendAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // 复制自己的计划
        mViewModel.mCopyOwnPlanInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            when (it.code) {
                200 -> {
                    // A successful copy of the user's own plan shows a confirmation toast and
                    // reloads, so the new copy appears in the list.
                    ToastUtil.showToast(requireContext(), "复制计划成功")
                    initData()
                }
            }
        }
    }

    /**
     * Any failed request only stops the refresh or load-more animation and the loading indicator;
     * both lists keep their current contents.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
    }

    override fun onClick(p0: View?) {
        p0?.let {
            when (it.id) {
            }
        }
    }

    /**
     * Creation does not reload at once; the flag makes the next onResume fetch the user's plans.
     */
    @Subscribe
    fun createPlan(event: CreatePlanEvent) {
        mOnResume = true
    }

    /**
     * Any received ExecutePlanEvent triggers a full reload from page 1.
     */
    @Subscribe
    fun executePlan(event: ExecutePlanEvent) {
        initData()
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefresh() {
        // The retry callback of the load-state wrapper around refreshLayout reruns the full
        // reload.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        // Pull-to-refresh resets the page before reloading; initData sets it to 1 again as well.
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        // Load-more advances the page before requesting, so after page 1 the next request asks for
        // page 2.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            loadData()
        }
    }

    private fun initMyPlanRv() {
        mViewBinding.rvMyPlan.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val planItemInfo = adapter.getItem(position) as PlanListBeanItem
            // 原创计划进入编辑页，其他计划进入预览页
            when (planItemInfo.originType) {
                // Original plans open the editor with both id and name, while every other origin
                // opens the read-only preview with only the plan id.
                1 -> requireContext().startActivity(
                    Intent(requireContext(), PlanEditActivity::class.java).apply {
                        putExtra("id", planItemInfo.planId)
                        putExtra("name", planItemInfo.planName)
                    })
                else -> requireContext().startActivity(
                    Intent(requireContext(), PlanDetailNormalActivity::class.java).apply {
                        putExtra("id", planItemInfo.planId)
                    })
            }
        }
        // Child clicks reach the listener below only for view ids registered here.
        mAdapter.addChildClickViewIds(
            R.id.plan_menu_tv,
            R.id.plan_status_not_using_tv
        )
        // The menu label opens the bottom menu for that row, and the not-in-use label starts
        // execution through the same permission check the menu uses.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val planItemInfo = adapter.getItem(position) as PlanListBeanItem
            when (view.id) {
                R.id.plan_menu_tv -> { // 打开底部菜单
                    showMenuDialog(planItemInfo, position)
                }

                R.id.plan_status_not_using_tv -> { // 使用
                    executePlanWithPermission(planItemInfo)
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
        // 推荐计划详情
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), PlanDetailNormalActivity::class.java)
            // Reads the row from mRecommendList by position, which works because the adapter shows
            // that same list.
            intent.putExtra("id", mRecommendList[position].planId)
            requireContext().startActivity(intent)
        }
    }

    /**
     * 底部弹框菜单项
     */
    private fun showMenuDialog(
        planItemInfo: PlanListBeanItem,
        position: Int
    ) {
        // Menu order is preview, edit, delete, then for original plans copy and detail, and
        // finally execute; a collected plan (originType 2) therefore gets four entries.
        val menuList = arrayListOf<MenuBean>()
        val menuEdit = MenuBean().apply {
            title = "编辑计划"
        }
        val menuInformation = MenuBean().apply {
            title = "计划预览"
        }
        val menuDelete = MenuBean().apply {
            title = "删除计划"
        }
        val menuUse = MenuBean().apply {
            title = "执行计划"
        }
        val menuCopyPlan = MenuBean().apply {
            title = "复制计划"
        }
        menuList.add(menuInformation)
        menuList.add(menuEdit)
        menuList.add(menuDelete)
        // planItemInfo.originType // 1:原创计划，2:收藏计划，3:模板计划
        val menuDetail = MenuBean()
        when (planItemInfo.originType) {
            1 -> { // 原创
                menuList.add(menuCopyPlan)
                menuDetail.title = "计划详情"
                menuList.add(menuDetail)
            }
        }
        menuList.add(menuUse)
        val bottomMenuDialog =
            BottomMenuDialog(requireActivity(), title = planItemInfo.planName, menuList)
        bottomMenuDialog.show()
        bottomMenuDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                bottomMenuDialog.dismiss()
                // Execution is handled before the title switch so it always goes through the
                // permission and training-day checks.
                if (menuName == menuUse.title) {
                    executePlanWithPermission(planItemInfo)
                    return
                }
                when (menuName) {
                    menuEdit.title -> { // 编辑
                        // Set before any branch so that returning from the editor or the
                        // membership screen reloads the user's plans.
                        mOnResume = true
                        when (planItemInfo.originType) {
                            1 -> {
                                requireContext().startActivity(
                                    Intent(requireContext(), PlanEditActivity::class.java).apply {
                                        putExtra("id", planItemInfo.planId)
                                        putExtra("name", planItemInfo.planName)
                                    })
                            }

                            else -> {
                                // Editing a non-original plan requires membership: a template (3)
                                // opens the editor directly, while a collected plan (2) is first
                                // copied on the server and the copy observer opens the editor.
                                if (mUserInfoBean.isMember != 0) {
                                    when (planItemInfo.originType) {
                                        3 -> {
                                            requireContext().startActivity(
                                                Intent(requireContext(), PlanEditActivity::class.java).apply {
                                                    putExtra("id", planItemInfo.planId)
                                                    putExtra("name", planItemInfo.planName)
                                                })
                                        }

                                        2 -> {
                                            showLoading("创建编辑模板中...")
                                            // The non-null assertion throws if the collected plan
                                            // has no userPlanRelationId.
                                            mViewModel.copyPlan(planItemInfo.userPlanRelationId!!)
                                        }

                                        else -> {
                                            ToastUtil.showToast(requireContext(), "参数出错")
                                        }
                                    }
                                } else {
                                    // 跳转到会员购买界面
                                    requireContext().startActivity(
                                        Intent(
                                            requireContext(),
                                            VipInfoActivity::class.java
                                        ).apply {
                                            // Non-members are sent to the membership screen with
                                            // type 2 and also get a toast.
                                            putExtra("type", 2)
                                        }
                                    )
                                    ToastUtil.showToast(requireContext(), "非原创计划需要会员才能编辑")
                                }
                            }
                        }
                    }

                    menuDelete.title -> { // 删除
                        // Deletion is refused while executeStatus is non-null and non-zero; null
                        // or 0 lets it continue to the confirmation dialog.
                        if (planItemInfo.executeStatus != null && planItemInfo.executeStatus != 0) {
                            HintDialog(requireActivity(), "当前计划正在执行中，不能删除，请先去锻炼中取消执行").show()
                            return
                        }
                        val hintConfirmDialog = HintConfirmDialog(
                            requireActivity(),
                            "确定要删除本计划吗？",
                            "删除后不可恢复",
                            "取消", "确定"
                        )
                        hintConfirmDialog.show()
                        hintConfirmDialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
                            override fun onClick() {
                                hintConfirmDialog.dismiss()
                                when (planItemInfo.originType) {
                                    // Original and template plans are deleted by
                                    // userPlanRelationId, collected plans are uncollected by
                                    // planId, and both observers reload on success.
                                    1, 3 -> {
                                        showLoading()
                                        mViewModel.deleteMyPlan(planItemInfo.userPlanRelationId!!)
                                    }

                                    2 -> {
                                        showLoading()
                                        mViewModel.cancelCollectPlan(planItemInfo.planId!!)
                                    }

                                    else -> {
                                        ToastUtil.showToast(requireContext(), "参数出错")
                                    }
                                }
                            }
                        })
                    }

                    menuCopyPlan.title -> { // 复制计划
                        // Copying an original plan needs its planId; a null planId shows an error
                        // toast instead of sending the request.
                        planItemInfo.planId?.let {
                            showLoading("复制计划中...")
                            mViewModel.copyOwnPlan(it)
                        } ?: ToastUtil.showToast(requireContext(), "参数出错")
                    }

                    menuUse.title -> {
                        if (planItemInfo.workdaySorts.isNullOrEmpty()) {
                            ToastUtil.showToast(requireContext(), "当前计划没有训练日，请添加完训练日再执行")
                            return@click
                        }
                        requireContext().startActivity(
                            Intent(
                                requireContext(),
                                PlanScheduleActivity::class.java
                            ).apply {
                                putExtra("id", planItemInfo.userPlanRelationId)
                                putExtra("planId", planItemInfo.planId)
                            })
                    }

                    // Preview opens the normal detail screen with only the plan id, the same
                    // screen used for non-original rows and recommended plans.
                    menuInformation.title -> {
                        requireContext().startActivity(Intent(
                            requireContext(),
                            PlanDetailNormalActivity::class.java
                        ).apply {
                            putExtra("id", planItemInfo.planId)
                        })
                    }

                    // The full detail screen is offered only for original plans, because only they
                    // get this menu entry.
                    menuDetail.title -> {
                        requireContext().startActivity(
                            Intent(
                                requireContext(),
                                PlanDetailActivity::class.java
                            ).apply {
                                putExtra("id", planItemInfo.planId)
                            })
                    }
                }
            }
        })
    }

    /**
     * Does not start execution itself: after the permission gate and the training-day check it
     * opens PlanScheduleActivity with both the relation id and the plan id.
     */
    fun executePlanWithPermission(planItemInfo: PlanListBeanItem) {
        checkExecutePlanPermission(planItemInfo) {
            if (planItemInfo.workdaySorts.isNullOrEmpty()) {
                ToastUtil.showToast(requireContext(), "当前计划没有训练日，请添加完训练日再执行")
                return@checkExecutePlanPermission
            }
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    PlanScheduleActivity::class.java
                ).apply {
                    putExtra("id", planItemInfo.userPlanRelationId)
                    putExtra("planId", planItemInfo.planId)
                })
        }
    }

    /**
     * 检查用户是否有权限执行当前计划
     */
    private fun checkExecutePlanPermission(planItemInfo: PlanListBeanItem, action: () -> Unit) {
        // Any one condition is enough: a free plan (planFree 1), an original plan, or a member; a
        // paid template with isMember 0 goes to the membership screen and the action is skipped.
        if (planItemInfo.planFree == 1 || planItemInfo.originType == 1 || mUserInfoBean.isMember != 0) {
            action.invoke()
        } else {
            // 跳转到会员购买界面
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    VipInfoActivity::class.java
                ).apply {
                    putExtra("type", 2)
                }
            )
        }
    }

    /**
     * 如果存在执行中的计划，弹框提示是否执行新计划
     */
    private fun executePlan(planName: String) {
        // Asks for confirmation with the given plan name shown, and calls executePlan() only when
        // the confirm button is pressed.
        val hintConfirmDialog = HintConfirmDialog(
            requireActivity(),
            "以下计划正在执行中,是否执行新计划？",
            planName,
            "否", "是"
        )
        hintConfirmDialog.show()
        hintConfirmDialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                hintConfirmDialog.dismiss()
                executePlan()
            }
        })
    }

    /**
     * 执行计划
     */
    fun executePlan() {
        // Sends the relation id and the current time from AppUtils as the start time; the outcome
        // comes back through mStartExecuteActionInfo.
        showLoading("执行计划中...")
        val map = HashMap<String, Any>()
        map["userPlanRelationId"] = mWantExecutePlanId
        map["planStartTime"] = AppUtils.getCurrentDateYMDHMS()
        mViewModel.startExecutePlan(map)
    }

    /**
     * Reloads only the user's plans, not the recommended list; the flag is cleared first so each
     * set produces a single reload.
     */
    override fun onResume() {
        super.onResume()
        // 从编辑、创建计划回来，需要刷新列表
        if (mOnResume) {
            mOnResume = false
            mViewModel.getMyPlan()
        }
    }

    private fun showRenameDialog(
        planId: Int,
        planPosition: Int,
        originalName: String,
    ) {
    }

    private fun initListener() {}
}
