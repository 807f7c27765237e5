package com.da.fit.module.ui.exercise.view.exercising

import com.da.fit.module.dialog.GroupTimeDialog

internal class GroupTimeConfirm(
    private val fragment: ExercisingActionFragment,
    private val dialog: GroupTimeDialog
) : GroupTimeDialog.OnClickConfirm {
    /**
     * Reopened from the running timer bar, so it acts on the group that bar belongs to:
     * minimising (disType 1) resumes the bar from the dialog's time, anything else completes the
     * group.
     */
    override fun onClick(mTime: Int, timeType: Int, disType: Int) {
        dialog.dismiss()
        fragment.mGroupTimeType = timeType
        if (disType == 1) {
            // Uses mGroupPosition as the fragment holds it. GroupTimeConfirmAt sets it before
            // reaching this point.
            fragment.beginGroupTimer(mTime, fragment.mGroupPosition)
        } else {
            // disType 0 is an expired countdown and counts as completed by the timer.
            fragment.finishOneGroup(fragment.mGroupPosition, mTime, timeType, disType == 0)
        }
    }
}
