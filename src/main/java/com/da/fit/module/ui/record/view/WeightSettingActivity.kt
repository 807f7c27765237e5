/*
 * Settings screen where the user picks whether recorded weights use one or two decimal places,
 * stored in UserSession.instance.recordWeightDecimalPlaces. initView checks the radio button that
 * matches the stored value and writes the new value back on every change.
 */
package com.da.fit.module.ui.record.view

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.UserSession
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityWeightSettingBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.viewmodel.MineViewModel

class WeightSettingActivity : BaseLifeCycleActivity<MineViewModel, ActivityWeightSettingBinding>() {

    override fun initData() {

    }

    override fun initView() {
        val titleBar = MyTitleView(findViewById(R.id.title))
        titleBar.setTitleText("体重设置")
        titleBar.setTitleLeftButton(this)
        titleBar.setBackgroundResource(R.color.white)
        // Only a stored 2 selects the two-decimal option; any other value shows one decimal.
        mViewBinding.weightDecimalGroup.check(
                if (UserSession.instance.recordWeightDecimalPlaces == 2) {
                    R.id.weight_decimal_two
                } else {
                    R.id.weight_decimal_one
                }
        )
        // The choice is saved at once on change; any id other than weight_decimal_two stores 1.
        mViewBinding.weightDecimalGroup.setOnCheckedChangeListener { group, checkedId -> UserSession.instance.recordWeightDecimalPlaces = if (checkedId == R.id.weight_decimal_two) 2 else 1 }
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
