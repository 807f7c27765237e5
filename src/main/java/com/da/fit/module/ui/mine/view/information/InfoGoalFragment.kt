/*
 * Shows a list of goal types fetched through MineViewModel and lets the user pick exactly one. On
 * next it posts the picked value on RxBus with index 1, then a PerfectSlideEvent carrying 2. The
 * fragment and InfoGoalAdapter share mList, so both the observer and the item click handler edit
 * that list in place and then call notifyDataSetChanged. mGoalType holds the current choice and
 * decides whether next proceeds.
 */
package com.da.fit.module.ui.mine.view.information

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentInformationGoalBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.mine.adapter.InfoGoalAdapter
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus

class InfoGoalFragment :
    BaseLifeCycleFragment<MineViewModel, FragmentInformationGoalBinding>() {

    /**
     * 用户目标 数据
     */
    private val mList: ArrayList<CommonTypeBean.CommonTypeBeanItem> = ArrayList()

    /**
     * 用户目标 数据适配器
     */
    private val mAdapter: InfoGoalAdapter by lazy { InfoGoalAdapter(mList) }

    /**
     * The dictValue of the last tapped item; it stays empty until an item with a non-null
     * dictValue is tapped.
     */
    private var mGoalType = ""

    /**
     * Set when a retry is issued and reset on every successful load, so one retry is allowed again
     * after each success.
     */
    private var mRetried = false

    override fun initView() {
        initRv()
        initListener()
    }

    override fun initData() {
        mViewModel.getSportGoalTypeList()
    }

    override fun initDataObserver() {
        // On a code other than 200 the list is requested again once until a load succeeds.
        mViewModel.mSportGoalTypeInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                mRetried = false
                mList.clear()
                mList.addAll(it.data)
                mAdapter.notifyDataSetChanged()
            } else if (!mRetried) {
                mRetried = true
                initData()
                ToastUtil.showToast(requireContext(), "数据加载错误，正在重试")
            }
        }
    }

    private fun initListener() {
        // 下一步
        requireView().findViewById<TextView>(R.id.next_step_tv).setOnClickListener {
            if (mGoalType.isNotEmpty()) {
                RxBus.get().post(PassOnInformationEvent(mGoalType, 1))
                RxBus.get().post(PerfectSlideEvent(2))
            } else {
                ToastUtil.showToast(requireContext(), "请先选择目标")
                // With no goal chosen, the list is also requested again, which gives an earlier
                // failed load another chance.
                initData()
            }
        }
    }

    private fun initRv() {
        // 用户目标 数据列表
        mViewBinding.rvUserGoal.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            mList.forEach { it.isSelected = false }
            mList[i].isSelected = true
            // A null dictValue keeps the previous mGoalType, which may still be empty, so next can
            // stay blocked after a tap.
            mList[i].dictValue?.let { mGoalType = it }
            requireView().findViewById<TextView>(R.id.next_step_tv).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.next_step_tv).setBackgroundResource(R.drawable.bg_theme2_c5)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
