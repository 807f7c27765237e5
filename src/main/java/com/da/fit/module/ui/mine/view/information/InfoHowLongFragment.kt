/*
 * Collects a number of weeks from a ruler. On next it posts that number on RxBus with index 5,
 * then a PerfectSlideEvent carrying 6. Unlike the height and weight steps it has no default value,
 * so the step cannot move on until the ruler has scrolled at least once.
 */
package com.da.fit.module.ui.mine.view.information

import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.view.RulerView
import com.da.fit.databinding.FragmentInformationHowLongBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus

class InfoHowLongFragment : BaseLifeCycleFragment<MineViewModel, FragmentInformationHowLongBinding>() {

    /**
     * Stays empty if the ruler is never scrolled, and next does nothing while it is
     * empty.
     */
    private var mSeveralWeeks = ""

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.next_step_tv).setOnClickListener {
            // Returns without a toast, so a tap before any scroll has no visible effect.
            if (mSeveralWeeks.isEmpty()) return@setOnClickListener
            RxBus.get().post(PassOnInformationEvent(mSeveralWeeks, 5))
            RxBus.get().post(PerfectSlideEvent(6))
        }

        // The ruler and its label are looked up by the ids weight_ruler and weight_tv in this
        // fragment's layout.
        requireView().findViewById<RulerView>(R.id.weight_ruler).setOnChooseResulterListener(object : RulerView.OnChooseResulterListener {

            override fun onScrollResult(result: String?) {
                // Rounded with Math.rint, so a reading of 7.5 becomes 8 and 6.5 becomes 6.
                mSeveralWeeks = Math.rint(result!!.toDouble()).toInt().toString()
                requireView().findViewById<TextView>(R.id.weight_tv).text = mSeveralWeeks
            }

            override fun onEndResult(result: String?) {}
        })
    }

    override fun initData() {}

    override fun initDataObserver() {}

    override fun requestFail(msgType: StateType, msg: String) {}
}
