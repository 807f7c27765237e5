/*
 * Runs one tab of a combined search. Its type picks which of four lists, adapters, request calls
 * and detail screens it uses, and its keyword comes from the arguments or from a SearchTextEvent.
 * initData sends a paged request, and the matching view-model observer passes the answer to
 * showRows, which switches between the empty and content states, records whether more pages
 * remain, and replaces or appends the rows. Refresh resets the page counter to 1 and load-more
 * advances it before each request.
 */
package com.da.fit.module.ui.explore.view.search

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.event.SearchTextEvent
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.databinding.FragmentSearchListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.view.FoodDetailActivity
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.explore.adapter.DietPlanAdapter
import com.da.fit.module.ui.explore.adapter.ExercisePlanAdapter
import com.da.fit.module.ui.explore.adapter.search.SearchActionAdapter
import com.da.fit.module.ui.explore.adapter.search.SearchFoodAdapter
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

/**
 * 综合搜索的一页：type 0 训练计划，1 饮食计划，2 动作，3 食物；按 SearchTextEvent 的关键字搜索。
 */
class SearchListFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentSearchListBinding>() {

    private var mType = 0
    private var mSearchText = ""
    private lateinit var loadsir: LoadService<Any>

    private val mPlanList = arrayListOf<AllPlanListBeanItem>()
    private val mDietPlanList = arrayListOf<DietPlanListBean.Row>()
    private val mActionList = arrayListOf<ActionListBean.Row>()
    private val mFoodList = arrayListOf<FoodListBean.Row>()
    /**
     * Built on first use, which happens in initView after mType is read back from the arguments,
     * so a recreated page builds the adapter for its own type; each adapter wraps the same list
     * that showRows fills and the click handler indexes.
     */
    private val mAdapter: BaseQuickAdapter<*, *> by lazy {
        when (mType) {
            0 -> ExercisePlanAdapter(mPlanList)
            1 -> DietPlanAdapter(mDietPlanList)
            2 -> SearchActionAdapter(mActionList)
            else -> SearchFoodAdapter(mFoodList)
        }
    }

    companion object {
        fun getInstance(type: Int, searchText: String): SearchListFragment {
            val fragment = SearchListFragment()
            // The arguments keep the page's type and keyword, so they survive if the system
            // recreates the fragment.
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("searchText", searchText)
            }
            fragment.mType = type
            fragment.mSearchText = searchText
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            mType = it.getInt("type", mType)
            mSearchText = it.getString("searchText", mSearchText)
        }
        // Wraps the refresh layout in a load-state holder whose retry sends the request again for
        // the current page.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvList.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvList.adapter = mAdapter
        // The position indexes the list that matches mType, the same list the lazy adapter shows,
        // and each detail screen receives the row's id under its own extra key.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = when (mType) {
                0 -> Intent(requireContext(), PlanDetailNormalActivity::class.java).putExtra("id", mPlanList[position].planId)
                1 -> Intent(requireContext(), DietPlanNormalActivity::class.java).putExtra("id", mDietPlanList[position].eatPlanId)
                2 -> Intent(requireContext(), ActionDetailNewActivity::class.java).putExtra(ActionDetailNewActivity.EXTRA_ID, mActionList[position].actionId)
                else -> Intent(requireContext(), FoodDetailActivity::class.java).putExtra("id", mFoodList[position].foodId)
            }
            startActivity(intent)
        }
    }

    override fun initData() {
        // 没有关键字时不请求
        if (mSearchText.isBlank()) {
            // Ends any refresh a pull started, because no answer will arrive to end it.
            mViewBinding.refreshLayout.finishRefresh()
            return
        }
        // The page size must stay equal to the divisor that showRows uses to find the last page;
        // only the name key differs between the types.
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNum"] = CURRENT_PAGE
        when (mType) {
            0 -> mViewModel.getPlanList(map.apply { put("planName", mSearchText) })
            1 -> mViewModel.getDietPlanList(map.apply { put("eatPlanName", mSearchText) })
            2 -> mViewModel.getActionList(map.apply { put("name", mSearchText) })
            else -> mViewModel.getFoodList(map.apply { put("foodName", mSearchText) })
        }
    }

    override fun initDataObserver() {
        mViewModel.mAllPlanListInfo.observe(viewLifecycleOwner) {
            // Plan and diet answers come wrapped with a status code and their rows sit under data;
            // only code 200 reaches showRows.
            if (it.code == 200) showRows(mPlanList, it.data.rows, it.data.total)
        }
        mViewModel.mDietPlanListInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) showRows(mDietPlanList, it.data.rows, it.data.total)
        }
        mViewModel.mActionListInfo.observe(viewLifecycleOwner) {
            // A missing total counts as 0, and ceil(0) = 0, so the first page is then treated as
            // the last.
            showRows(mActionList, it.rows, it.total ?: 0)
        }
        mViewModel.mFoodListInfo.observe(viewLifecycleOwner) {
            showRows(mFoodList, it.rows, it.total)
        }
    }

    /**
     * Shared by all four observers. The empty state appears only when the first page comes back
     * empty; an empty later page adds nothing and leaves the rows already shown.
     */
    private fun <T> showRows(list: ArrayList<T>, rows: List<T>?, total: Int) {
        dismissLoading(mViewBinding.refreshLayout)
        if (rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
            list.clear()
            mAdapter.notifyDataSetChanged()
            loadsir.showCallback(EmptyCallback::class.java)
            return
        }
        loadsir.showSuccess()
        // Example: a total of 23 gives ceil(2.3) = 3 pages, so page 2 clears the no-more flag and
        // page 3 ends loading with no more data.
        if (CURRENT_PAGE >= ceil(total.toDouble() / 10)) {
            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mViewBinding.refreshLayout.setNoMoreData(false)
        }
        // Page 1 replaces the rows, which covers both a refresh and a new keyword; later pages
        // append.
        if (CURRENT_PAGE == 1) list.clear()
        list.addAll(rows.orEmpty())
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun search(event: SearchTextEvent) {
        mSearchText = event.searchText
        // The new keyword also goes into the arguments, so a recreated page searches for it and
        // not for the keyword it was created with.
        arguments?.putString("searchText", mSearchText)
        // Every new keyword starts from the first page, so its answer replaces the old rows.
        CURRENT_PAGE = 1
        initData()
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
