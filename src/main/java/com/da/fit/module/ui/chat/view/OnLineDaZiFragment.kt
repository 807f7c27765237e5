/*
 * Shows the online-partner screen. Once the view exists it spins the avatar image with a rotation
 * animation, and it opens an OnlineDaziDialog when the look button is tapped. Its data, observer
 * and failure hooks are left empty.
 */
package com.da.fit.module.ui.chat.view

import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.view.CircleImageView
import com.da.fit.databinding.FragmentOnlineDaziBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.OnlineDaziDialog
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class OnLineDaZiFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentOnlineDaziBinding>() {

    companion object {
        fun getInstance(): OnLineDaZiFragment {
            return OnLineDaZiFragment()
        }
    }

    override fun initView() {
        // requireView() throws unless the fragment's view exists, so this lookup must only run
        // from initView after the layout is inflated.
        val rotateAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_animation)
        requireView().findViewById<CircleImageView>(R.id.photo_civ).startAnimation(rotateAnimation)
        initListener()
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initListener(){
        val lookDaziBtn = requireView().findViewById<LinearLayout>(R.id.ll_look_dazi)
        lookDaziBtn.setOnClickListener {
            // A new dialog instance is built on each tap, bound to the hosting activity.
            OnlineDaziDialog(requireActivity()).show()
        }
    }
}
