/*
 * Shows a vertical list of categories beside a ViewPager with two MyActionListFragment pages, for
 * types 3 and 4, and passes the chooseType argument to both. The list selection and the pager page
 * are kept in step. Tapping an item marks it and jumps the pager; a page change marks the matching
 * item. mPosition holds the last index handled, so onPageSelected can skip work the click already
 * did. Because list indices and page indices address each other directly, mActionTypeList needs at
 * least one item and no fewer items than there are pages.
 */
package com.da.fit.module.ui.action.view.library

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.CreateActionSuccessEvent
import com.da.fit.common.utils.DefaultData
import com.da.fit.databinding.FragmentActionSourceMyBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.CommonSelectBean
import com.da.fit.module.ui.action.adapter.MyActionTypeAdapter
import com.da.fit.module.ui.action.viewmodel.ActionViewModel
import com.da.fit.module.ui.exercise.adapter.ActionViewPagerAdapter
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * @description description 动作资源-我的动作列表
 */
class ActionSourceMyFragment :
    BaseLifeCycleFragment<ActionViewModel, FragmentActionSourceMyBinding>() {

    /**
     * Stays 0 unless getInstance sets it or the arguments supply a value.
     */
    private var mChooseType = 0

    companion object {
        fun getInstance(chooseType: Int): ActionSourceMyFragment {
            val fragment = ActionSourceMyFragment()
            val bundle = Bundle()
            bundle.putInt("chooseType", chooseType)
            fragment.arguments = bundle
            // mChooseType is also kept in the bundle so it survives if the system recreates the
            // fragment.
            fragment.mChooseType = chooseType
            return fragment
        }
    }

    private var mPosition = 0
    private var mVpAdapter: ActionViewPagerAdapter? = null
    private var mType = 3 //我的自建的动作  4:收藏的动作
    private val mFragment = ArrayList<Fragment>()

    private var mActionTypeList: ArrayList<CommonSelectBean> = DefaultData.getActionLibraryMyTabData()

    /**
     * 动作分类列表
     */
    private val mActionTypeAdapter: MyActionTypeAdapter by lazy {
        MyActionTypeAdapter(mActionTypeList)
    }

    override fun initData() {

    }

    override fun initView() {
        // When the arguments or the key are missing, the current field value is kept. After
        // recreation, the field is back at 0 and this restores it from the bundle.
        mChooseType = arguments?.getInt("chooseType", mChooseType) ?: mChooseType
        // The order matters: page 0 shows type 3 and page 1 shows type 4, which matches list
        // positions 0 and 1.
        mFragment.add(MyActionListFragment.getInstance(3, mChooseType))
        mFragment.add(MyActionListFragment.getInstance(4, mChooseType))
        initRv()
        initVp()
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    /**
     * Called on a CreateActionSuccessEvent. It resets selection to the first category and page 0,
     * then refreshes both adapters. If the pager was on another page, setting currentItem fires
     * onPageSelected, which brings mPosition back to 0.
     */
    @Subscribe
    fun createActionSuccess(event: CreateActionSuccessEvent) {
        mActionTypeList.forEach {
            it.isSelect = false
        }
        mActionTypeList[0].isSelect = true

        mViewBinding.vvpMyActionType.currentItem = 0
        mActionTypeAdapter.notifyDataSetChanged()
        mVpAdapter?.notifyDataSetChanged()
    }

    /**
     *初始化分类标签
     */
    private fun initRv() {
        // Marks the first category selected before the adapter is attached. This throws if the
        // default tab data is empty.
        mActionTypeList.forEach {
            it.isSelect = false
        }
        mActionTypeList[0].isSelect = true

        mViewBinding.rvActionType.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mActionTypeAdapter
        }

        // mPosition is set before setCurrentItem. For example, tapping item 1 while page 0 is
        // shown sets mPosition to 1. The onPageSelected(1) that follows sees no change and skips a
        // second refresh.
        mActionTypeAdapter.setOnItemClickListener { adapter, view, position ->
            mPosition = position
            mActionTypeList.forEach {
                it.isSelect = false
            }
            mActionTypeList[position].isSelect = true

            mViewBinding.rvActionType.smoothScrollToPosition(position)
            // Passing false jumps to the page without a scroll animation.
            mViewBinding.vvpMyActionType.setCurrentItem(position, false)
            mVpAdapter?.notifyDataSetChanged()
            mActionTypeAdapter.notifyDataSetChanged()

        }
    }

    /**
     *初始化VP适配器
     */
    private fun initVp() {
        mVpAdapter =
            ActionViewPagerAdapter(mFragment, childFragmentManager)

        mViewBinding.vvpMyActionType.adapter = mVpAdapter
        mViewBinding.vvpMyActionType.currentItem = 0
        mViewBinding.vvpMyActionType.setPagingEnabled(false)

        mViewBinding.vvpMyActionType.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The check skips changes already handled by the item click or by the event
                // handler.
                if (mPosition != position) {
                    mPosition = position
                    mActionTypeList.forEach {
                        it.isSelect = false
                    }
                    mActionTypeList[mPosition].isSelect = true

                    // Both adapters are refreshed so the pages and the highlighted category redraw
                    // together.
                    mVpAdapter?.notifyDataSetChanged()
                    mActionTypeAdapter.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
