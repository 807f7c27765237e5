/*
 * Hosts VipInfoFragment full-screen and passes it an integer "type" taken from the launching
 * intent. The fragment is always created fresh and swapped into the container.
 */
package com.da.fit.module.ui.mine.view.information.vip

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class VipInfoActivity : BaseMVCActivity() {

    private lateinit var mVipInfoFragment: VipInfoFragment
    private var mType = 0

    override fun layoutId() = R.layout.activity_common_fragment

    override fun initView() {
        // If extras are absent, or have no "type" key, mType stays or becomes 0.
        intent.extras?.apply {
            mType = getInt("type")
        }
        getMBaseLayout().visibility = View.GONE
        mVipInfoFragment = VipInfoFragment.getInstance(mType)
        // Uses replace rather than add, so any restored fragment in the container gives way to the
        // new instance.
        supportFragmentManager.beginTransaction().replace(R.id.fragment, mVipInfoFragment)
            .show(mVipInfoFragment).commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
