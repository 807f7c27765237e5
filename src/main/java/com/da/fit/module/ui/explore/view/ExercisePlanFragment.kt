/*
 * Shows a paged list of exercise plans that the user can filter by goal, level and scene, and
 * opens a plan's detail screen when a row is tapped. The three filter fields and the inherited
 * CURRENT_PAGE counter are the shared state: refresh, load-more and each filter dialog change them
 * and then call initData, which builds the query and asks ExploreViewModel for plans. The
 * plan-list observer then fills the shared mList, switches the load-state view and turns load-more
 * on or off. initRv must run before any plan response arrives, because the observer uses the
 * loadsir it creates.
 */
package com.da.fit.module.ui.explore.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.databinding.FragmentExercisePlanExploreBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuCustomDialog
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.explore.adapter.ExercisePlanAdapter
import com.da.fit.module.ui.explore.view.search.SearchCommonActivity
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

class ExercisePlanFragment :
    BaseLifeCycleFragment<ExploreViewModel, FragmentExercisePlanExploreBinding>(), View.OnClickListener {

    /**
     * Wraps refreshLayout and switches it between the empty view and the list; it is lateinit and
     * is assigned only in initRv.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Goal options from the server. When the list is empty, initData fetches the options and the
     * goal dialog refuses to open.
     */
    private val mSportGoalList = arrayListOf<CommonTypeBean.CommonTypeBeanItem>()

    /**
     * An empty filter value is left out of the query; mSportGoal starts from the user session in
     * initView.
     */
    var mSportGoal: String = ""
    var mSportLevel: String = ""
    var mSportScene: String = ""

    /**
     * The adapter holds this same list, so clearing or adding items here and calling
     * notifyDataSetChanged updates the rows.
     */
    private val mList = arrayListOf<AllPlanListBeanItem>()

    private val mAdapter by lazy {
        ExercisePlanAdapter(mList)
    }

    override fun initView() {
        mSportGoal = UserSession.getInstance().sportGoal
        this.initRv()
        this.initListener()
    }

    override fun initData() {
        // Goal types are fetched only while none are held, so a refresh, load-more or filter
        // change after a successful load does not fetch them again.
        if (mSportGoalList.isEmpty()) {
            mViewModel.getSportGoalTypeList()
        }
        // Only filters that are set go into the query. The page size of 10 must match the divisor
        // the observer uses to work out the last page.
        HashMap<String, Any>().apply {
            if (mSportGoal.isNotEmpty()) {
                put("planTarget", mSportGoal)
            }
            if (mSportLevel.isNotEmpty()) {
                put("learningRate", mSportLevel)
            }
            if (mSportScene.isNotEmpty()) {
                put("fitCondition", mSportScene)
            }
            put("pageSize", 10)
            put("pageNum", CURRENT_PAGE)
            // planSuit is sent only when the session has a user sex.
            if (UserSession.getInstance().userSex.isNotEmpty()) {
                put("planSuit", UserSession.getInstance().userSex!!)
            }
            // Inside apply, this is the query map being built.
            mViewModel.getPlanList(this)
        }
    }

    override fun initDataObserver() {
        mViewModel.mSportGoalTypeInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                mSportGoalList.clear()
                mSportGoalList.addAll(it.data!!)
            } else {
                // A failed goal-type load is requested again on the next reload while the list is
                // still empty.
                ToastUtil.showToast(requireContext(), "数据加载错误，正在重试")
            }
        }
        mViewModel.mAllPlanListInfo.observe(viewLifecycleOwner) {
            // The refresh or load-more spinner is closed on every response, including non-200
            // ones, which otherwise only step a load-more page back.
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                // An empty first page shows the empty view. An empty later page falls to the else
                // branch, which shows the list and adds nothing.
                if ((it.data!!.rows.isNullOrEmpty()) && CURRENT_PAGE <= 1) {
                    loadsir.showCallback(EmptyCallback::class.java)
                } else {
                    loadsir.showSuccess()
                    // With total 25, ceil(25 / 10) is 3, so page 3 stops load-more. Earlier pages
                    // call setNoMoreData(false), which turns load-more back on after a refresh.
                    if (CURRENT_PAGE >= ceil(it.data!!.total.toDouble() / 10)) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if (CURRENT_PAGE == 1) {
                        mList.clear()
                    }
                    mList.addAll(it.data!!.rows.orEmpty())
                    mAdapter.notifyDataSetChanged()
                }
            } else if (CURRENT_PAGE > 1) {
                // A failed load-more steps the page back so the next attempt asks for the same page.
                CURRENT_PAGE--
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.search_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goal_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.scene_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.level_tv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.goal_tv -> {
                showGoalTypeDialog()
            }
            R.id.search_tv -> {
                Intent(requireContext(), SearchCommonActivity::class.java).also {
                    // The search screen is opened with type 0.
                    it.putExtra("type", 0)
                    requireContext().startActivity(it)
                }
            }
            R.id.scene_tv -> {
                showFitConditionDialog()
            }
            R.id.level_tv -> {
                showPlanLevelDialog()
            }
            else -> {}
        }
    }

    private fun initRv() {
        // The load-state retry callback calls initData again with the current page and filters.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh starts again from page 1, so the observer replaces the list.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page counter moves forward before the request; the plan observer moves it back
            // if the response is not 200.
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // position is used directly as an index into mList, the same list the adapter shows.
        mAdapter.setOnItemClickListener { _, _, position ->
            Intent(requireContext(), PlanDetailNormalActivity::class.java).also {
                it.putExtra("id", mList[position].planId)
                requireContext().startActivity(it)
            }
        }
    }

    private fun showGoalTypeDialog() {
        // Shows a toast and returns while the goal options are still loading or failed to load.
        if (mSportGoalList.isEmpty()) {
            ToastUtil.showToast(requireContext(), "加载数据中,请稍后重试")
            return
        }
        BottomMenuCustomDialog(requireActivity(), "训练目标", mSportGoalList).apply {
            show()
            setOnItemClick(object : BottomMenuCustomDialog.OnItemClick<CommonTypeBean.CommonTypeBeanItem> {
                override fun click(item: CommonTypeBean.CommonTypeBeanItem) {
                    dismiss()
                    // When dictValue is null, the filter and the label stay as they were and no
                    // reload happens.
                    item.dictValue?.let {
                        // A new filter starts again from page 1, replacing the list.
                        mSportGoal = it.toString()
                        requireView().findViewById<TextView>(R.id.goal_tv).text = item.dictLabel
                        CURRENT_PAGE = 1
                        initData()
                    }
                }
            })
        }
    }

    private fun showFitConditionDialog() {
        // These titles are matched as exact strings in the click handler, which turns them into
        // scene codes 1 to 3; changing a title here requires changing the matching branch.
        val sceneList = arrayListOf<MenuBean>().apply {
            add(MenuBean().also {
                it.title = "健身房"
            })
            add(MenuBean().also {
                it.title = "家用基础器材"
            })
            add(MenuBean().also {
                it.title = "徒手·无器材"
            })
        }
        BottomMenuDialog(requireActivity(), "运动场景", sceneList).apply {
            show()
            setOnItemClick(object : BottomMenuDialog.OnItemClick {
                override fun click(menuName: String) {
                    dismiss()
                    // A name that matches no branch leaves mSportScene and the label unchanged,
                    // but the reload below still runs.
                    when (menuName) {
                        "健身房" -> {
                            mSportScene = "1"
                            requireView().findViewById<TextView>(R.id.scene_tv).text = menuName
                        }
                        "家用基础器材" -> {
                            mSportScene = "2"
                            requireView().findViewById<TextView>(R.id.scene_tv).text = menuName
                        }
                        "徒手·无器材" -> {
                            mSportScene = "3"
                            requireView().findViewById<TextView>(R.id.scene_tv).text = menuName
                        }
                    }
                    // The reload starts from page 1, as with the goal filter.
                    CURRENT_PAGE = 1
                    initData()
                }
            })
        }
    }

    private fun showPlanLevelDialog() {
        // These titles map to level codes 0 to 3 in the click handler, again by exact string
        // match.
        val levelList = arrayListOf<MenuBean>().apply {
            add(MenuBean().also {
                it.title = "新手"
            })
            add(MenuBean().also {
                it.title = "初级"
            })
            add(MenuBean().also {
                it.title = "进阶"
            })
            add(MenuBean().also {
                it.title = "高手"
            })
        }
        BottomMenuDialog(requireActivity(), "计划等级", levelList).apply {
            show()
            setOnItemClick(object : BottomMenuDialog.OnItemClick {
                override fun click(menuName: String) {
                    dismiss()
                    // As with scenes, an unmatched name leaves mSportLevel and the label unchanged
                    // while the list still reloads.
                    when (menuName) {
                        "新手" -> {
                            mSportLevel = "0"
                            requireView().findViewById<TextView>(R.id.level_tv).text = menuName
                        }
                        "初级" -> {
                            mSportLevel = "1"
                            requireView().findViewById<TextView>(R.id.level_tv).text = menuName
                        }
                        "进阶" -> {
                            mSportLevel = "2"
                            requireView().findViewById<TextView>(R.id.level_tv).text = menuName
                        }
                        "高手" -> {
                            mSportLevel = "3"
                            requireView().findViewById<TextView>(R.id.level_tv).text = menuName
                        }
                    }
                    // A level change reloads from page 1 and replaces the list.
                    CURRENT_PAGE = 1
                    initData()
                }
            })
        }
    }

    /**
     * This override does nothing, so a failure reported here leaves the page counter, the list and
     * the load state unchanged.
     */
    override fun requestFail(msgType: StateType, msg: String) {

    }
}
