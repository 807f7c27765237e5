/*
 * Shows a screen with two buttons: the share button opens ShareWeightActivity, and the confirm
 * button has an empty click handler. It sends no requests and observes no data.
 */
package com.da.fit.module.ui.record.view

import android.content.Intent
import android.widget.TextView

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.databinding.ActivityRecordWeightSuccessBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.viewmodel.MineViewModel

class RecordWeightSuccessActivity :
    BaseLifeCycleActivity<MineViewModel, ActivityRecordWeightSuccessBinding>() {

    override fun initView() {
        initListener()
    }

    override fun initDataObserver() {
    }

    override fun initData() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun initListener() {
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
        }
        findViewById<TextView>(R.id.share_tv).setOnClickListener {
            // Opens the share screen on top of this one with no extras, and this activity stays in
            // the back stack.
            startActivity(Intent(this@RecordWeightSuccessActivity,ShareWeightActivity::class.java))
        }
    }

    private fun setData() {

    }

}
