/*
 * Shows a paged list of actions loaded through ActionViewModel. initData builds the query from the
 * mode fields and CURRENT_PAGE. The mActionListInfo observer then replaces the list on page 1 or
 * appends later pages, and it sets the empty view and the load-more footer. Pull-to-refresh,
 * load-more, search and CreateActionSuccessEvent all set CURRENT_PAGE first and then call
 * initData. Tapping a row opens its detail, and the add button posts the row as a
 * ChooseActionEvent on RxBus. Instances come from getInstance, and initView reads the mode back
 * from the arguments it writes.
 */
package com.da.fit.module.ui.action.view.library

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.ChooseActionEvent
import com.da.fit.common.event.CreateActionSuccessEvent
import com.da.fit.databinding.FragmentMyActionLibrayBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.adapter.ActionChooseAdapter
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.view.CreateActionActivity
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.action.viewmodel.ActionViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import kotlin.math.ceil

/**
 * 动作列表页：type 为 actionCreatorType（1 全部，3 我创建的，4 我收藏的）；
 * actionType 为动作分类，"-9" 是搜索页（按名称查）。
 */
class MyActionListFragment : BaseLifeCycleFragment<ActionViewModel, FragmentMyActionLibrayBinding>() {

    /**
     * Sent as actionCreatorType. Only the value 3 shows the create button and reloads on
     * CreateActionSuccessEvent.
     */
    private var mType = 3
    private var mChooseType = 0
    private var mActionType = ""
    /**
     * Read only when mActionType is "-9"; set by search.
     */
    private var mSearchName = ""

    /**
     * Shared by reference with the adapter: the observer changes this list and then calls
     * notifyDataSetChanged, and the click handlers index into it by adapter position.
     */
    private val mActionList = arrayListOf<ActionListBean.Row>()
    /**
     * Lazy, so the adapter is built when initView first reads it, after mChooseType has been
     * restored from the arguments; later changes to mChooseType do not reach the adapter.
     */
    private val mAdapter by lazy { ActionChooseAdapter(mActionList, mChooseType) }

    companion object {
        fun getInstance(type: Int, chooseType: Int, actionType: String = ""): MyActionListFragment {
            val fragment = MyActionListFragment()
            // The arguments keep the list's mode, so it survives if the system recreates the
            // fragment.
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putInt("chooseType", chooseType)
                putString("actionType", actionType)
            }
            // The fields are also set directly, so this instance has the mode at once; initView
            // reads the same values back from the arguments anyway.
            fragment.mType = type
            fragment.mChooseType = chooseType
            fragment.mActionType = actionType
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            // Each default is the field's current value, so a missing key keeps what getInstance
            // or the initializer set.
            mType = it.getInt("type", mType)
            mChooseType = it.getInt("chooseType", mChooseType)
            mActionType = it.getString("actionType", mActionType)
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the observer clear the list before it adds rows.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and the observer appends that page's rows.
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvActionList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // 点击查看详情，点“添加”选中动作
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), ActionDetailNewActivity::class.java)
            intent.putExtra(ActionDetailNewActivity.EXTRA_ID, mActionList[position].actionId)
            startActivity(intent)
        }
        mAdapter.addChildClickViewIds(R.id.add_aciton_tv)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.add_aciton_tv) {
                RxBus.get().post(ChooseActionEvent(mActionList[position]))
            }
        }
        // Only the "my created" list (type 3) offers the create-action entry.
        mViewBinding.addMyActionTv.visibility = if (mType == 3) View.VISIBLE else View.GONE
        mViewBinding.addMyActionTv.setOnClickListener {
            startActivity(Intent(requireContext(), CreateActionActivity::class.java))
        }
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        map["actionCreatorType"] = mType
        // Example: getInstance(1, 0, "5") sends actionCreatorType=1, actionType="5", pageSize=10
        // and pageNum=CURRENT_PAGE. An empty actionType adds no filter, and "-9" sends name
        // instead.
        when (mActionType) {
            "" -> {}
            "-9" -> {
                // 搜索页没有关键字时不请求
                if (mSearchName.isBlank()) {
                    // No response will arrive to end the refresh, so it is stopped here.
                    mViewBinding.refreshLayout.finishRefresh()
                    return
                }
                map["name"] = mSearchName
            }
            else -> map["actionType"] = mActionType
        }
        // Must match the 10 the observer divides total by to find the last page.
        map["pageSize"] = 10
        map["pageNum"] = CURRENT_PAGE
        mViewModel.getActionList(map)
    }

    override fun initDataObserver() {
        mViewModel.mActionListInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            // An empty later page takes the else branch and adds nothing, so rows that are already
            // shown stay.
            if (it.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                mActionList.clear()
                mAdapter.notifyDataSetChanged()
                mViewBinding.llNoAction.visibility = View.VISIBLE
            } else {
                mViewBinding.llNoAction.visibility = View.GONE
                // Example: total 25 gives ceil(2.5)=3 pages. Page 3 ends loading with no more
                // data, and page 2 re-enables load-more. A null total counts as 0, so page 1
                // already counts as the last.
                if (CURRENT_PAGE >= ceil((it.total ?: 0).toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the list; later pages append to it.
                if (CURRENT_PAGE == 1) {
                    mActionList.clear()
                }
                mActionList.addAll(it.rows.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 搜索页按名称重新查询
     */
    fun search(name: String) {
        mSearchName = name
        CURRENT_PAGE = 1
        // Before the view exists, only the name and page are stored, because initData uses
        // mViewBinding.
        if (view != null) initData()
    }

    /**
     * Receives CreateActionSuccessEvent from RxBus. Only the "my created" list reloads from page
     * 1, so the new action shows up.
     */
    @Subscribe
    fun createActionSuccess(event: CreateActionSuccessEvent) {
        if (mType == 3) {
            CURRENT_PAGE = 1
            initData()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
