/*
 * A minimal screen that inflates test_activity, hides the inherited mBaseLayout and loads no data.
 */
package com.da.fit.module.ui.test

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class TestActivity : BaseMVCActivity() {
    override fun initView() {
        mBaseLayout.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun layoutId() = R.layout.test_activity



}
