/*
 * Shows a single-choice list of daily activity volume options and sends the chosen one onward as a
 * step of the information flow. Tapping a row stores its position, marks only that row as selected
 * and restyles the next-step button. Tapping next without a choice only shows a toast. With a
 * choice it posts the position as a string with index 7 on RxBus, then posts a slide event for
 * page 7.
 */
package com.da.fit.module.ui.mine.view.information

import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentInformationFitLevelBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.adapter.InfoFitLevelAdapter
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus
import android.widget.TextView

class InfoSportVolumeFragment : BaseLifeCycleFragment<MineViewModel, FragmentInformationFitLevelBinding>() {

    /**
     * Holds -1 until a row is tapped, then the tapped position; that position is what gets sent,
     * so tapping the third row sends "2".
     */
    private var mSportVolume = -1

    private var mList = DefaultData.getUserSportVolumeData()

    /**
     * Lazy, so the adapter is built on first use in initRv and wraps the same mList objects whose
     * isSelect flags the click handler changes.
     */
    private val mAdapter: InfoFitLevelAdapter by lazy { InfoFitLevelAdapter(mList) }

    override fun initView() {
        requireView().findViewById<MyTextView>(com.da.fit.R.id.goal_title)
            .text = "你的日常活动量"

        initRv()
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(com.da.fit.R.id.next_step_tv).setOnClickListener {
            // Blocks moving on until a row has been tapped, since -1 is never a valid position.
            if (mSportVolume == -1) {
                ToastUtil.showToast(requireContext(), "请选择你的日常活动量")
                return@setOnClickListener
            }
            //下一步
            RxBus.get().post(PassOnInformationEvent(mSportVolume.toString(), 7))
            //跳转到下一页
            RxBus.get().post(PerfectSlideEvent(7))
        }
    }

    private fun initRv() {
        mViewBinding.rvSportInfo.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Keeps a single selection: every flag is cleared before the tapped row's flag is set.
            mAdapter.setOnItemClickListener { _, _, position ->
                mList.forEach {
                    it.isSelect = false
                }
                mSportVolume = position
                mList[position].isSelect = true

                // Restyles the next-step button once a choice exists; nothing restores the old
                // style, because a choice can only be changed, not cleared.
                requireView().findViewById<TextView>(com.da.fit.R.id.next_step_tv).setTextColor(this@InfoSportVolumeFragment.resources.getColor(com.da.fit.R.color.white))
                requireView().findViewById<TextView>(com.da.fit.R.id.next_step_tv).setBackgroundResource(com.da.fit.R.drawable.bg_theme2_c5)
                // Refreshes every row, since both the old and the new selection change.
                mAdapter.notifyDataSetChanged()

            }

        }
    }

    override fun initData() {

    }


    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
