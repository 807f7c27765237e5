package com.da.fit.module.ui.plan.view.detail

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

/**
 * 任务：计划详情
 */
class PlanDetailActivity:BaseMVCActivity() {
    /**
     * 计划详情的fragment展示详情
     */
    private lateinit var mPlanDetailFragment: PlanDetailFragment

    /**
     * 计划的id，传给详情fragment
     */
    private var mId:Int = 0

    override fun initView() {
        /**
         * 页面内容由fragment展示，所以需要將mBaseLayout隐藏
         */
        mBaseLayout.visibility = View.GONE
        //首先获取到id
        intent.extras?.let {
            // A missing "id" extra reads as 0, and with no extras at all mId also stays 0.
            mId = it.getInt("id")
        }
        mPlanDetailFragment = PlanDetailFragment.getInstance(mId)

        // commitAllowingStateLoss lets the replace run even after state is saved, at the cost of
        // possibly losing it on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment,mPlanDetailFragment)
            .show(mPlanDetailFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_common_fragment
    }
}
