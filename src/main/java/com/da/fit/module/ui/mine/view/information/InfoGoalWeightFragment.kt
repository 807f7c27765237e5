/*
 * Collects the goal weight from a ruler that starts at 120 and shows the rounded value while it
 * scrolls. On next it posts the value on RxBus with index 4, then a PerfectSlideEvent carrying 5.
 */
package com.da.fit.module.ui.mine.view.information

import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.view.RulerView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentInformationWeightBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus

class InfoGoalWeightFragment :
    BaseLifeCycleFragment<MineViewModel, FragmentInformationWeightBinding>() {

    /**
     * Matches the ruler's first scale set in initView, so pressing next without scrolling sends
     * 120.
     */
    private var mGoalWeight = "120"

    override fun initView() {
        requireView().findViewById<MyTextView>(R.id.goal_title).text = "目标体重"
        requireView().findViewById<RulerView>(R.id.weight_ruler).setFirstScale(120.0f)
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.next_step_tv).setOnClickListener {
            RxBus.get().post(PassOnInformationEvent(mGoalWeight, 4))
            RxBus.get().post(PerfectSlideEvent(5))
        }

        requireView().findViewById<RulerView>(R.id.weight_ruler).setOnChooseResulterListener(object : RulerView.OnChooseResulterListener {
            // Only scroll results update the value; the final result is ignored.
            override fun onEndResult(result: String?) {

            }

            override fun onScrollResult(result: String?) {
                // Math.rint rounds halves to the even neighbour: 120.5 gives 120, 121.5 gives 122
                // and 120.6 gives 121.
                mGoalWeight = Math.rint(result!!.toDouble()).toInt().toString()
                requireView().findViewById<TextView>(R.id.weight_tv).text = mGoalWeight
            }
        })
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
