/*
 * Map fragment bound to ExploreViewModel and FragmentMapBinding; its view, data, observer and
 * failure hooks all have empty bodies.
 */
package com.da.fit.module.ui.explore.view.map

import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.databinding.FragmentMapBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class MapFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentMapBinding>() {
    override fun initView() {

    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    companion object {
        /**
         * 返回fragment
         */
        fun getInstance(id:Int): MapFragment = MapFragment()
    }

}
