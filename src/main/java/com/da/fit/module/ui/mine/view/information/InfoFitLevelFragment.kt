/*
 * Single-choice page about earlier training. The list from DefaultData.getUserSportLevelData is
 * shown through InfoFitLevelAdapter. A tap marks one row selected and remembers its position. The
 * next button posts that position on RxBus as PassOnInformationEvent entry 6, then
 * PerfectSlideEvent(6). Selection state lives on the beans' isSelect flags and is redrawn with
 * notifyDataSetChanged.
 */
package com.da.fit.module.ui.mine.view.information

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentInformationFitLevelBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.CommonNormalBean
import com.da.fit.module.ui.mine.adapter.InfoFitLevelAdapter
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus

class InfoFitLevelFragment : BaseLifeCycleFragment<MineViewModel, FragmentInformationFitLevelBinding>() {

    /**
     * -1 means nothing has been chosen yet. Otherwise it holds the index of the selected row in
     * mList, and that index is the value sent.
     */
    private var mSportLevel = -1
    private var mList: ArrayList<CommonNormalBean> = DefaultData.getUserSportLevelData()

    private val mAdapter by lazy { InfoFitLevelAdapter(mList) }

    override fun initView() {
        requireView().findViewById<MyTextView>(R.id.goal_title).text = "之前有没有练过"
        initRv()
        initListener()
    }

    /**
     * 初始化监听
     * */
    private fun initListener() {
        requireView().findViewById<TextView>(R.id.next_step_tv).setOnClickListener {
            // Next is blocked with a toast until a row has been tapped.
            if (mSportLevel == -1) {
                ToastUtil.showToast(requireContext(), "请选择你的运动情况")
                return@setOnClickListener
            }
            RxBus.get().post(PassOnInformationEvent(mSportLevel.toString(), 6))

            RxBus.get().post(PerfectSlideEvent(6))
        }
    }

    /**
     * 初始化RV
     */
    private fun initRv() {
        mViewBinding.rvSportInfo.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            for (bean in mList) {
                bean.isSelect = false
            }
            mSportLevel = position
            mList[position].isSelect = true
            // The next button is restyled on every tap, so it has the active look once any choice
            // exists.
            requireView().findViewById<TextView>(R.id.next_step_tv).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.next_step_tv).setBackgroundResource(R.drawable.bg_theme2_c5)
            // A full refresh redraws both the previously selected row and the new one.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }
}
