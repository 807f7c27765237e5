/*
 * Hosts one DietPlanDetailFragment in the shared fragment-container layout and passes it the "id"
 * extra, or 0 when there are no extras. If the fragment manager already holds such a fragment
 * after recreation, that instance is reused.
 */
package com.da.fit.module.ui.diet.view.detail

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class DietPlanDetailActivity : BaseMVCActivity() {

    private lateinit var mDietPlanDetailFragment: DietPlanDetailFragment
    private var mId = 0

    override fun layoutId(): Int = R.layout.activity_common_fragment

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        val bundle = intent.extras
        if (bundle != null) {
            mId = bundle.getInt("id")
        }
        // The framework restores fragments itself after recreation, so adding another here would
        // stack two copies in the container.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? DietPlanDetailFragment
        if (restored != null) {
            mDietPlanDetailFragment = restored
            return
        }
        mDietPlanDetailFragment = DietPlanDetailFragment.getInstance(mId)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, mDietPlanDetailFragment)
            .show(mDietPlanDetailFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
