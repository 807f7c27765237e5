/*
 * Hosts FoodRecognitionFragment in a shared fragment container, with the base layout hidden and
 * dark system bars.
 */
package com.da.fit.module.ui.diet.view

import android.graphics.Color
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class FoodRecognitionActivity : BaseMVCActivity() {

    override fun layoutId(): Int =
        R.layout.activity_common_fragment

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        window.navigationBarColor = Color.rgb(9, 10, 12)
        // After recreation the FragmentManager restores the fragment, so adding it again would
        // stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, FoodRecognitionFragment()).commit()
        }
    }

    override fun initData() {

    }
}
