/*
 * Shows AiCreateFoodFragment on its own in the shared fragment container, with the base activity
 * layout hidden so that only the fragment is visible.
 */
package com.da.fit.module.ui.diet.view

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

/**
 * AI 生成食物页，承载 AiCreateFoodFragment（返回键在页面内）。
 */
class AiCreateFoodActivity : BaseMVCActivity() {

    override fun layoutId(): Int = R.layout.activity_common_fragment

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // After recreation the restored fragment is already in the container, so adding one here
        // again would stack a second copy on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, AiCreateFoodFragment()).commit()
        }
    }

    override fun initData() {
    }
}
