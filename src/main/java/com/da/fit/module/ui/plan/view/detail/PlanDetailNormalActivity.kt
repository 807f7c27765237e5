/*
 * Hosts PlanDetailNormalFragment in the layout's fragment container and passes it the id extra
 * read from the launching intent.
 */
package com.da.fit.module.ui.plan.view.detail

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class PlanDetailNormalActivity : BaseMVCActivity() {
    private var mId = 0
    private lateinit var mPlanDetailNormalFragment: PlanDetailNormalFragment
    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // If the intent has no extras, or the extras have no id key (getInt then defaults to 0),
        // the fragment is created with id 0.
        if (intent.extras != null) {
            mId = intent.extras!!.getInt("id")
        }
        mPlanDetailNormalFragment = PlanDetailNormalFragment.getInstance(mId)
        // commitAllowingStateLoss lets the replace go through even when the activity state is
        // already saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment, mPlanDetailNormalFragment
        )
            .show(mPlanDetailNormalFragment).commitAllowingStateLoss()

    }

    /**
     * The layout must contain the container R.id.fragment that the transaction replaces.
     */
    override fun layoutId(): Int = R.layout.activity_common_fragment
    override fun initData() {

    }

}
