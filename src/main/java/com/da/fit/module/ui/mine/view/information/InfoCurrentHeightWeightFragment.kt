/*
 * Collects height and current weight with two RulerViews and keeps the chosen values as strings.
 * The next button publishes them on RxBus as PassOnInformationEvent entries 1 (height) and 2
 * (weight), then posts PerfectSlideEvent(2). The back row posts PerfectSlideEvent(0). The fragment
 * talks to the rest of the form only through these bus events.
 */
package com.da.fit.module.ui.mine.view.information

import android.widget.LinearLayout
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.view.RulerView
import com.da.fit.databinding.FragmentInformationHeightWeightBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus
import kotlin.math.round

class InfoCurrentHeightWeightFragment : BaseLifeCycleFragment<MineViewModel, FragmentInformationHeightWeightBinding>() {
    /**
     * Both fields start empty and are only set by ruler scroll callbacks. Pressing next without
     * moving a ruler therefore posts empty strings.
     */
    private var mHeight = ""
    private var mCurrentWeight = ""

    override fun initView() {
        initListener()
    }


    private fun initListener() {

        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            RxBus.get().post(PerfectSlideEvent(0))
        }

        requireView().findViewById<TextView>(R.id.next_step_tv).setOnClickListener {
            RxBus.get().post(PassOnInformationEvent(mHeight, 1))
            RxBus.get().post(PassOnInformationEvent(mCurrentWeight, 2))
            RxBus.get().post(PerfectSlideEvent(2))
        }

        requireView().findViewById<RulerView>(R.id.height_ruler).setOnChooseResulterListener(object :
            RulerView.OnChooseResulterListener {
            override fun onScrollResult(result: String?) {
                // Ruler text is parsed as a Double and rounded to a whole number.
                // kotlin.math.round rounds ties to even, so "172.5" gives "172" and "172.6" gives
                // "173". Non-numeric text would throw here.
                mHeight = round(result!!.toDouble()).toInt().toString()
                requireView().findViewById<TextView>(R.id.height_tv).text = mHeight
            }

            override fun onEndResult(result: String?) {
            }
        })

        requireView().findViewById<RulerView>(R.id.weight_ruler).setOnChooseResulterListener(object :
            RulerView.OnChooseResulterListener {
            override fun onScrollResult(result: String?) {
                requireView().findViewById<TextView>(R.id.weight_tv).text = result
                // Weight keeps the ruler's text as given, with no rounding, unlike height.
                mCurrentWeight = result!!
            }

            override fun onEndResult(result: String?) {
            }
        })

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }
}
