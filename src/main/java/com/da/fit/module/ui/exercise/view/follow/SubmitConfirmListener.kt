/*
 * Confirm handler that dismisses its dialog and then has the fragment submit the current round.
 */
package com.da.fit.module.ui.exercise.view.follow

import com.da.fit.module.dialog.HintConfirmDialog

internal class SubmitConfirmListener(
    private val dialog: HintConfirmDialog,
    private val fragment: FollowExerciseFragment
) : HintConfirmDialog.OnClickConfirm {
    override fun onClick() {
        dialog.dismiss()
        fragment.submitRound()
    }
}
