/*
 * Shows the common action library as a category list beside a pager with one list page per
 * category, plus a search page placed first. Each category answer from the view model rebuilds
 * both the category entries and the pages, and reuses any page the system restored. selectType
 * keeps the highlighted entry, the list scroll and the pager position in step. A SearchActionEvent
 * from the bus turns the pager to the search page and hands that page the name.
 */
package com.da.fit.module.ui.action.view.library

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.SearchActionEvent
import com.da.fit.databinding.FragmentActionSourceBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.adapter.ActionTypeAdapter
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.action.viewmodel.ActionViewModel
import com.da.fit.module.ui.exercise.adapter.ActionViewPagerAdapter
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * @description 动作资源-全部动作：左侧动作分类，右侧每个分类一页动作列表；第一页是搜索结果。
 */
class ActionSourceCommonFragment :
    BaseLifeCycleFragment<ActionViewModel, FragmentActionSourceBinding>() {

    private var mType = 1
    private var mChooseType = 0

    companion object {
        fun getInstance(type: Int, chooseType: Int): Fragment {
            val fragment = ActionSourceCommonFragment()
            // The choose type is also kept in the arguments, so it survives if the system
            // recreates the fragment.
            fragment.arguments = Bundle().apply { putInt("chooseType", chooseType) }
            fragment.mType = type
            fragment.mChooseType = chooseType
            return fragment
        }
    }

    /**
     * Pages are kept in the same order as mActionTypeList, so an entry's index is also its pager
     * position, and index 0 is the search page once built.
     */
    private val mFragment = ArrayList<Fragment>()
    private var mVpAdapter: ActionViewPagerAdapter? = null
    private val mActionTypeList = ArrayList<CommonTypeBean.CommonTypeBeanItem>()
    private val mActionTypeAdapter by lazy { ActionTypeAdapter(mActionTypeList) }

    override fun initView() {
        // Reads back the value that getInstance saved; when the arguments are absent or lack the
        // key, the field keeps its current value.
        mChooseType = arguments?.getInt("chooseType", mChooseType) ?: mChooseType
        mViewBinding.rvActionType.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mActionTypeAdapter
        }
        mActionTypeAdapter.setOnItemClickListener { _, _, position -> selectType(position) }
    }

    override fun initData() {
        mViewModel.getActionTypeList()
    }

    override fun initDataObserver() {
        mViewModel.mActionTypeListInfo.observe(viewLifecycleOwner) {
            // Prepended as an extra entry, so the server's categories start at index 1; its
            // dictValue reaches the search page like any category's value.
            val searchType = CommonTypeBean.CommonTypeBeanItem(dictValue = "-9", dictLabel = "搜索")
            mActionTypeList.clear()
            mActionTypeList.add(searchType)
            mActionTypeList.addAll(it)
            mFragment.clear()
            mActionTypeList.forEachIndexed { index, type ->
                // After the system recreates this page the pager shows the lists it restored, so
                // those are kept here and a search reaches the page on screen.
                val restored = childFragmentManager.findFragmentByTag("android:switcher:${mViewBinding.vpActionApparatus.id}:$index")
                // A new page gets this fragment's type, its choose type and the entry's dictValue,
                // with a missing value sent as an empty string.
                mFragment.add(restored ?: MyActionListFragment.getInstance(mType, mChooseType, type.dictValue.orEmpty()))
            }
            mVpAdapter = ActionViewPagerAdapter(mFragment, childFragmentManager)
            mViewBinding.vpActionApparatus.adapter = mVpAdapter
            // Swiping between pages is off, so the page only changes through selectType.
            mViewBinding.vpActionApparatus.setPagingEnabled(false)
            // 默认选中第一个动作分类
            selectType(if (mActionTypeList.size > 1) 1 else 0)
        }
    }

    /**
     * Flags exactly the chosen entry and clears the rest, redraws the list, scrolls it to the
     * entry and jumps the pager without animation. With two categories the list holds three
     * entries and the default call selects index 1; with no categories only the search page at 0
     * exists.
     */
    private fun selectType(position: Int) {
        mActionTypeList.forEachIndexed { index, item -> item.isSelected = index == position }
        mActionTypeAdapter.notifyDataSetChanged()
        mViewBinding.rvActionType.smoothScrollToPosition(position)
        mViewBinding.vpActionApparatus.setCurrentItem(position, false)
    }

    @Subscribe
    fun searchAction(event: SearchActionEvent) {
        // An event that arrives before the first category answer has no page to go to, so it is
        // dropped.
        if (mFragment.isEmpty()) return
        selectType(0)
        (mFragment[0] as MyActionListFragment).search(event.actionName)
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
