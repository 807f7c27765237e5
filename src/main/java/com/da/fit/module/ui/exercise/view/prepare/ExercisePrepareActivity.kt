/*
 * Hosts the exercise-prepare screen. It hides the base layout and reads the completion flag, date
 * and TodayInfoBean from the launching intent's extras. It then puts an ExercisePrepareFragment
 * built from those values into the shared fragment container.
 */
package com.da.fit.module.ui.exercise.view.prepare

import android.view.View

import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.module.ui.exercise.bean.TodayInfoBean

class ExercisePrepareActivity : BaseMVCActivity() {
    private var mIsComplete = 0
    private var mExercisePrepareFragment: ExercisePrepareFragment = ExercisePrepareFragment()
    private var mDate: String = ""
    private var mData = TodayInfoBean()
    override fun layoutId(): Int {
        return R.layout.activity_common_fragment
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        val bundle = intent.extras
        // With no extras, the fragment gets the field defaults: 0, an empty date and a fresh bean.
        if (bundle != null) {
            mIsComplete = bundle.getInt("isComplete")
            mDate = bundle.getString("date", "")
            mData = bundle.getSerializable("data") as TodayInfoBean
        }
        mExercisePrepareFragment = ExercisePrepareFragment.getInstance(mDate,mData,mIsComplete)

        // Replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the commit go ahead even after the activity state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.fragment, mExercisePrepareFragment).show(mExercisePrepareFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }

}
