/*
 * Declares a fragment typed on ExploreViewModel and FragmentExploreRecommendBinding whose data,
 * view, observer and failure hooks are all left empty, so it shows only what its base class
 * provides.
 */
package com.da.fit.module.dev

import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.databinding.FragmentExploreRecommendBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class ModuleFragment:BaseLifeCycleFragment< ExploreViewModel,FragmentExploreRecommendBinding >(){


    override fun initData() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    override fun initView() {

    }

    override fun initDataObserver() {
    }
}
