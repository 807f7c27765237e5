/*
 * Lets the user pick a weight on a ruler view, shows it as a whole number, and sends it on when
 * next is tapped. Each scroll result is rounded and stored as a string that also feeds the
 * on-screen label. Next posts that string with index 3, then a slide event for page 4. No check is
 * made, because a default value is always present.
 */
package com.da.fit.module.ui.mine.view.information

import android.annotation.SuppressLint
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.view.RulerView
import com.da.fit.databinding.FragmentInformationWeightBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus
import android.widget.TextView

class InfoWeightFragment : BaseLifeCycleFragment<MineViewModel, FragmentInformationWeightBinding>() {


    /**
     * Starting value, sent as-is if the ruler is never scrolled.
     */
    private var mWeight = "130"

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(com.da.fit.R.id.next_step_tv).setOnClickListener {
            //下一步
            RxBus.get().post(PassOnInformationEvent(mWeight, 3))
            //跳转到下一页
            RxBus.get().post(PerfectSlideEvent(4))
        }

        requireView().findViewById<RulerView>(com.da.fit.R.id.weight_ruler).setOnChooseResulterListener(@SuppressLint("SetTextI18n") object :
            RulerView.OnChooseResulterListener {

            override fun onScrollResult(result: String?) {
                // Math.rint rounds halves to the even neighbour, so "64.5" becomes 64 and "65.5"
                // becomes 66; a null result throws here.
                mWeight = Math.rint(result!!.toDouble()).toInt().toString()
                requireView().findViewById<TextView>(com.da.fit.R.id.weight_tv).text = mWeight
            }


            override fun onEndResult(result: String?) {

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
