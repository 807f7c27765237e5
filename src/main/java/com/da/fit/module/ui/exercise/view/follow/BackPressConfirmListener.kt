/*
 * Confirms leaving the follow workout from the back-press dialog. It dismisses the dialog and
 * opens the finish screen only when more than 60 whole seconds were trained. It then closes the
 * host activity in either case.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.content.Intent

import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.exercise.view.finish.ExerciseFinishActivity

internal class BackPressConfirmListener(
    private val dialog: HintConfirmDialog,
    private val fragment: FollowExerciseFragment
) : HintConfirmDialog.OnClickConfirm {

    override fun onClick() {
        dialog.dismiss()
        // Milliseconds are truncated to whole seconds, so 60999 ms gives 60 and skips the finish
        // screen, while 61000 ms gives 61 and opens it.
        if ((fragment.workout.totalMs / 1000).toInt() > 60) {
            fragment.startActivity(
                Intent(fragment.requireContext(), ExerciseFinishActivity::class.java)
                    .putExtra("fromFollow", true)
                    .putExtra("id", fragment.arguments?.getInt("id") ?: 0)
                    .putExtra("fitTime", (fragment.workout.totalMs / 1000).toInt())
                    .putExtra("workdayName", fragment.mViewBinding.planNameTv.text.toString())
            )
        }
        fragment.activity?.finish()
    }
}
