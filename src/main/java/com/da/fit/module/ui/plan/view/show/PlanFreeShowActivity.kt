package com.da.fit.module.ui.plan.view.show

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class PlanFreeShowActivity : BaseMVCActivity() {

    private lateinit var mPlanFreeShowFragment : PlanFreeShowFragment

    private var mId = 0

    override fun layoutId(): Int {
        return R.layout.activity_common_fragment
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // With no extras, mId stays 0; with extras but no "id" key, getInt also returns 0.
        intent.extras?.apply {
            mId = getInt("id")

        }
        mPlanFreeShowFragment = PlanFreeShowFragment.getInstance(mId)
        // commitAllowingStateLoss lets the replace run even after state is saved, at the cost of
        // losing it on restore.
        supportFragmentManager.beginTransaction().replace(R.id.fragment,mPlanFreeShowFragment).show(mPlanFreeShowFragment).commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
