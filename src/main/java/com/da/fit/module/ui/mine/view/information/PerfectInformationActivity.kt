/*
 * Hosts PerfectInformationFragment full-screen in the shared fragment container, with the base
 * layout hidden. It reuses a fragment the manager has restored, and adds a new one only when none
 * exists.
 */
package com.da.fit.module.ui.mine.view.information

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class PerfectInformationActivity : BaseMVCActivity() {

    private lateinit var mPerfectInformationFragment: PerfectInformationFragment

    override fun layoutId() = R.layout.activity_common_fragment

    override fun initView() {
        getMBaseLayout().visibility = View.GONE
        // After recreation the manager has already re-added the fragment, so reusing it avoids
        // stacking a second copy in the container.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? PerfectInformationFragment
        if (restored != null) {
            mPerfectInformationFragment = restored
            return
        }
        mPerfectInformationFragment = PerfectInformationFragment()
        supportFragmentManager.beginTransaction().add(R.id.fragment, mPerfectInformationFragment)
            .show(mPerfectInformationFragment).commitAllowingStateLoss()
    }

    override fun initData() {

    }

    /**
     * Does not call super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }
}
