/*
 * Shows a single LookDaziFragment inside the shared fragment-container layout, with the base
 * layout hidden so only the fragment is visible.
 */
package com.da.fit.module.ui.explore.view.dazi

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

/**
 * 查看搭子
 */
class LookDaziActivity : BaseMVCActivity() {

    private lateinit var mLookDaziFragment: LookDaziFragment

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        mLookDaziFragment = LookDaziFragment.getInstance()
        // commitAllowingStateLoss lets this transaction go through even after state has been
        // saved, but the change is lost if the activity is then restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, mLookDaziFragment)
            .show(mLookDaziFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.activity_common_fragment

    override fun onDestroy() {
        super.onDestroy()
    }
}
