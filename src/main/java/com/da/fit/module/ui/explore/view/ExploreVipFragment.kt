/*
 * Fragment bound to the explore recommend layout and ExploreViewModel whose lifecycle hooks are
 * all empty, so it requests no data and ignores failures.
 */
package com.da.fit.module.ui.explore.view

import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.databinding.FragmentExploreRecommendBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class ExploreVipFragment  : BaseLifeCycleFragment<ExploreViewModel, FragmentExploreRecommendBinding>() {


    override fun initView() {

    }

    override fun initData() {


    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
