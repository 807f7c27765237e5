/*
 * Confirm handler for a voice prompt: it dismisses the dialog and has the fragment fetch and
 * download the default voice.
 */
package com.da.fit.module.ui.exercise.view.follow

import com.da.fit.module.dialog.HintConfirmDialog

internal class DefaultVoicePromptListener(
    private val dialog: HintConfirmDialog,
    private val fragment: FollowExerciseFragment
) : HintConfirmDialog.OnClickConfirm {
    override fun onClick() {
        dialog.dismiss()
        fragment.fetchAndDownloadDefaultVoice()
    }
}
