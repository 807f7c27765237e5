/*
 * Hosts IndividualInfoFragment full-screen in the shared container, with the base layout hidden.
 * It uses the same reuse-or-add steps as the other information screens.
 */
package com.da.fit.module.ui.mine.view.information.individual

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class IndividualInfoActivity : BaseMVCActivity() {

    private lateinit var mIndividualInfoFragment: IndividualInfoFragment

    override fun layoutId() = R.layout.activity_common_fragment

    override fun initView() {
        getMBaseLayout().visibility = View.GONE
        // Reuses a restored fragment, so a second instance is not added on top of it after
        // recreation.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? IndividualInfoFragment
        if (restored != null) {
            mIndividualInfoFragment = restored
            return
        }
        mIndividualInfoFragment = IndividualInfoFragment.getInstance()
        supportFragmentManager.beginTransaction().add(R.id.fragment, mIndividualInfoFragment)
            .show(mIndividualInfoFragment).commitAllowingStateLoss()
    }

    override fun initData() {

    }


}
