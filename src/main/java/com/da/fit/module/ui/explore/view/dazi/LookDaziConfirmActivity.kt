/*
 * Confirmation screen bound to ExploreViewModel and ActivityLookDaziConfirmBinding that offers an
 * offline and an online choice; initView does nothing except attach the click listeners through
 * initListener.
 */
package com.da.fit.module.ui.explore.view.dazi

import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.databinding.ActivityLookDaziConfirmBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class LookDaziConfirmActivity:
    BaseLifeCycleActivity<ExploreViewModel, ActivityLookDaziConfirmBinding>() {
    override fun initData() {

    }

    override fun initDataObserver() {

    }

    override fun requestFail(
        msgType: StateType,
        msg: String
    ) {

    }

    override fun initView() {
        initListener()
    }

    /**
     * Both views are looked up with findViewById rather than through the binding, and their click
     * handlers run no code.
     */
    private fun initListener(){
        findViewById<TextView>(R.id.offline_tv).setOnClickListener {

        }
        findViewById<TextView>(R.id.online_tv).setOnClickListener {

        }
    }
}
