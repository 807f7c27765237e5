/*
 * Hosts an exercise calendar screen backed by the plan view model. initView only calls initRv, and
 * the data, observer and failure hooks have empty bodies. The date comes only from the companion
 * factory.
 */
package com.da.fit.module.ui.exercise.view.plan

import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.databinding.FragmentExerciseCalendarBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel

class ExerciseCalendarFragment : BaseLifeCycleFragment<PlanViewModel, FragmentExerciseCalendarBinding>() {
    private var mDate = ""
    private var mList: ArrayList<Any> = arrayListOf()
    override fun initView() {
        initRv()
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun initRv() {}

    companion object {
        /**
         * Writes the date straight onto the new instance instead of into an arguments bundle, so
         * only instances built here carry it.
         */
        fun getInstance(date: String): ExerciseCalendarFragment {
            val f = ExerciseCalendarFragment()
            f.mDate = date
            return f
        }
    }
}
