package com.da.fit.module.ui.exercise.view.exercising

import com.da.fit.R
import com.da.fit.module.dialog.InputNumOrDoubleDialog
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

internal class InputValueConfirm(
    private val viewId: Int,
    private val actionInfo: ExerciseActionDetailBean.Action,
    private val dialog: InputNumOrDoubleDialog,
    private val fragment: ExercisingActionFragment
) : InputNumOrDoubleDialog.OnClickConfirm {
    /**
     * Stores the value on the row only; it is sent with the row when the group is completed.
     */
    override fun onClick(name: String) {
        when (viewId) {
            // A count that is not a whole number returns before dismiss, leaving the dialog open
            // and the row unchanged. Weight and remark are stored as typed.
            R.id.times_value_tv -> actionInfo.actualGroupActionCount = name.toIntOrNull() ?: return
            R.id.weight_remakes_value_tv -> actionInfo.weightRemake = name
            R.id.weight_value_tv -> actionInfo.weight = name
        }
        dialog.dismiss()
        fragment.mAdapter.notifyDataSetChanged()
    }
}
