/*
 * Shows the workout-finish screen. It reads a day id, a fit time, a workday name and a follow flag
 * from the launching intent, then puts one ExerciseFinishFragment into the shared fragment
 * container.
 */
package com.da.fit.module.ui.exercise.view.finish

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class ExerciseFinishActivity : BaseMVCActivity() {
    private var mExerciseFinishFragment = ExerciseFinishFragment()
    private var mFitDayId = 0
    private var mFitTime = 0
    private var mWorkDayName = ""

    override fun layoutId(): Int {
        return R.layout.activity_common_fragment
    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // adding another here would stack a second copy in the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment) != null) {
            return
        }
        // With no extras, the fields stay 0, 0 and an empty name, and the fragment is still built
        // from those values.
        intent.extras?.let {
            mFitDayId = it.getInt("id")
            mFitTime = it.getInt("fitTime")
            mWorkDayName = it.getString("workdayName", "")
        }
        mExerciseFinishFragment = ExerciseFinishFragment.getInstance(
            mFitDayId,
            mFitTime,
            mWorkDayName,
            intent.getBooleanExtra(EXTRA_FROM_FOLLOW, false)
        )
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, mExerciseFinishFragment)
            .show(mExerciseFinishFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }

    companion object {
        /**
         * Intent key for the boolean that is passed on to the fragment as its last argument.
         */
        const val EXTRA_FROM_FOLLOW = "fromFollow"
    }
}
