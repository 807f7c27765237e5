package com.da.fit.module.ui.exercise.view.exercising

import com.da.fit.module.dialog.SetRmDialog

internal class SetRmConfirmListener(
    private val dialog: SetRmDialog,
    private val fragment: ExercisingActionFragment
) : SetRmDialog.OnClickConfirm {
    /**
     * The first RM of the action is created, later ones edit it. The rep count is the action's
     * planned reps, the number the dialog asks the weight for.
     */
    override fun onClick(rmWeight: String, unit: String) {
        dialog.dismiss()
        val map = HashMap<String, Any>()
        map["actionId"] = fragment.mSingleActionInfo.actionId
        map["rmNum"] = fragment.mSingleActionInfo.groupActionCount
        map["weight"] = rmWeight
        map["weightUnit"] = unit
        // Read before mRmWeight is overwritten below. A blank stored weight means the action has
        // no RM yet, so one is created instead of edited.
        val isNew = fragment.mRmWeight.isBlank()
        fragment.mRmWeight = rmWeight
        fragment.mRmUnit = unit
        if (isNew) fragment.mViewModel.setNewUserActionRm(map) else fragment.mViewModel.editUserActionRm(map)
    }
}
