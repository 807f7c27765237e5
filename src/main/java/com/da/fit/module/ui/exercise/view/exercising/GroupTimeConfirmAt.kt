package com.da.fit.module.ui.exercise.view.exercising

import com.da.fit.module.dialog.GroupTimeDialog

internal class GroupTimeConfirmAt(
    private val fragment: ExercisingActionFragment,
    private val dialog: GroupTimeDialog,
    private val position: Int
) : GroupTimeDialog.OnClickConfirm {
    /**
     * Started from a group row: that row becomes the timed group. Minimising (disType 1) moves
     * the timer into the bar, anything else completes the group; an expired countdown (disType 0)
     * counts as completed by the timer.
     */
    override fun onClick(mTime: Int, timeType: Int, disType: Int) {
        dialog.dismiss()
        // Set first so that a later GroupTimeConfirm, opened from the timer bar, acts on this row.
        fragment.mGroupPosition = position
        // Kept on the fragment so a reopened timer can use the same time type.
        fragment.mGroupTimeType = timeType
        if (disType == 1) {
            fragment.beginGroupTimer(mTime, position)
        } else {
            fragment.finishOneGroup(position, mTime, timeType, disType == 0)
        }
    }
}
