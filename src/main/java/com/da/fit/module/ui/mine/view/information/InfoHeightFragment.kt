/*
 * Collects the height from a ruler and shows the rounded value while it scrolls. On next it posts
 * the value on RxBus with index 2, then a PerfectSlideEvent carrying 3.
 */
package com.da.fit.module.ui.mine.view.information

import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.view.RulerView
import com.da.fit.databinding.FragmentInformationHeightBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus

class InfoHeightFragment : BaseLifeCycleFragment<MineViewModel, FragmentInformationHeightBinding>() {

    /**
     * Sent unchanged when next is pressed before the ruler reports any scroll.
     */
    private var mHeight = "170"

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.next_step_tv).setOnClickListener {
            RxBus.get().post(PassOnInformationEvent(mHeight, 2))
            RxBus.get().post(PerfectSlideEvent(3))
        }
        requireView().findViewById<RulerView>(R.id.height_ruler).setOnChooseResulterListener(object : RulerView.OnChooseResulterListener {
            override fun onEndResult(result: String?) {

            }

            override fun onScrollResult(result: String?) {
                // Rounded to a whole number by Math.rint, with halves going to even: 170.5 gives
                // 170 and 171.5 gives 172. The empty onEndResult above never changes the value.
                mHeight = Math.rint(result!!.toDouble()).toInt().toString()
                requireView().findViewById<TextView>(R.id.height_tv).text = mHeight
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
