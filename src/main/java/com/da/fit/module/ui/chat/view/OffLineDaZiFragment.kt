/*
 * Hosts an offline-partner screen as a fragment built on ExploreViewModel and
 * FragmentOfflineDaziBinding; every lifecycle hook it overrides is empty, so it shows only its
 * layout and reacts to no data or failures.
 */
package com.da.fit.module.ui.chat.view

import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.databinding.FragmentOfflineDaziBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class OffLineDaZiFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentOfflineDaziBinding>() {

    companion object {
        fun getInstance(): OffLineDaZiFragment {
            return OffLineDaZiFragment()
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
