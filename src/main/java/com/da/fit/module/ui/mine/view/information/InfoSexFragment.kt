/*
 * Lets the user choose one of two options, recorded as 1 for man_rl and 2 for women_rl. On next it
 * posts that code on RxBus with index 0, then a PerfectSlideEvent carrying 1. All three click
 * listeners point to the fragment's own onClick, which dispatches on the view id. Picking an
 * option restyles both option rows and switches the next button to its active look. Next refuses
 * to proceed while nothing is picked.
 */
package com.da.fit.module.ui.mine.view.information

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentInformationSexBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus

class InfoSexFragment : BaseLifeCycleFragment<MineViewModel, FragmentInformationSexBinding>(),
    View.OnClickListener {

    /**
     * Stays 0 until one of the two rows is tapped; tapping the other row later replaces the value.
     */
    private var mSex = 0

    override fun initView() {
        initListener()
    }

    fun initListener() {
        // Listeners are attached through the binding, while the styling in onClick looks up the
        // same views by id.
        mViewBinding.manRl.setOnClickListener(this)
        mViewBinding.womenRl.setOnClickListener(this)
        mViewBinding.nextStepTv.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // A null view, or an id outside these three, falls through with no effect.
        when (p0?.id) {
            R.id.man_rl -> {
                mSex = 1
                // The chosen row gets the bordered background and the other row the plain one, so
                // only one row looks selected at a time.
                requireView().findViewById<RelativeLayout>(R.id.man_rl).setBackgroundResource(R.drawable.bg_white_border2_theme_corner_7)
                requireView().findViewById<RelativeLayout>(R.id.women_rl).setBackgroundResource(R.drawable.bg_backgroud_10)
                // Switching the next button to white text on the theme background marks it as
                // ready once any option is chosen.
                requireView().findViewById<TextView>(R.id.next_step_tv).setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.next_step_tv).setBackgroundResource(R.drawable.bg_theme2_c5)
            }
            R.id.women_rl -> {
                mSex = 2
                requireView().findViewById<RelativeLayout>(R.id.man_rl).setBackgroundResource(R.drawable.bg_backgroud_10)
                requireView().findViewById<RelativeLayout>(R.id.women_rl).setBackgroundResource(R.drawable.bg_white_border2_theme_corner_7)
                requireView().findViewById<TextView>(R.id.next_step_tv).setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.next_step_tv).setBackgroundResource(R.drawable.bg_theme2_c5)
            }
            R.id.next_step_tv -> {
                //  0 未选择 ，1男，2女
                if (mSex != 0) {
                    RxBus.get().post(PassOnInformationEvent(mSex.toString(), 0))
                    RxBus.get().post(PerfectSlideEvent(1))
                } else {
                    ToastUtil.showToast(requireContext(), "请先选择性别")
                }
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
