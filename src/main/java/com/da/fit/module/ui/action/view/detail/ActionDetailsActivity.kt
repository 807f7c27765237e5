/*
 * Shows an ActionDetailsFragment for the action id taken from the intent extras. After recreation,
 * initView keeps the fragment already in the container instead of adding a second one.
 */
package com.da.fit.module.ui.action.view.detail

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

/**
 * @description description 动作详情
 */
class ActionDetailsActivity : BaseMVCActivity() {

    private var mId: Int = 0
    /**
     * This default instance is always replaced in initView, either by the restored fragment or by
     * getInstance(mId).
     */
    private var mActionDetailsFragment = ActionDetailsFragment()

    override fun initView() {
        mBaseLayout.visibility = View.GONE

        val bundle = intent.extras
        bundle?.apply {
            // getInt gives 0 when the key is missing, and mId stays 0 when there are no extras at
            // all.
            mId = getInt("id")
        }

        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? ActionDetailsFragment
        if (restored != null) {
            mActionDetailsFragment = restored
            return
        }
        mActionDetailsFragment = ActionDetailsFragment.getInstance(mId)
        // This add runs only when the container holds no fragment yet, and state loss is
        // allowed on commit.
        supportFragmentManager.beginTransaction().add(R.id.fragment, mActionDetailsFragment)
            .show(mActionDetailsFragment).commitAllowingStateLoss()

    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_common_fragment
    }

}
