/*
 * Shows a screen where the close button finishes the host activity and the shutter button opens a
 * FoodRecognitionResultDialog in the child fragment manager.
 */
package com.da.fit.module.ui.diet.view

import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.databinding.FragmentFoodRecognitionBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.FoodRecognitionResultDialog
import com.da.fit.module.ui.diet.viewmodel.DietViewModel

class FoodRecognitionFragment : BaseLifeCycleFragment<DietViewModel, FragmentFoodRecognitionBinding>() {

    override fun initView() {
        mViewBinding.closeImg.setOnClickListener {
            requireActivity().finish()
        }

        mViewBinding.shutterImg.setOnClickListener {
            showRecognitionResult()
        }
    }

    override fun initData() {

    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    fun showRecognitionResult() {
        // showNow commits at once, and committing after state is saved throws, so the tap is
        // ignored then.
        if (childFragmentManager.isStateSaved) return
        val tag = "FoodRecognitionResultDialog"
        // showNow attaches the dialog at once, so a repeated tap finds the tag and does not open a
        // second dialog.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        FoodRecognitionResultDialog().showNow(childFragmentManager, tag)
    }
}
