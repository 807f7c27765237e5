package com.da.fit.module.ui.exercise.view.exercising

import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

internal class DeleteGroupConfirm(
    private val dialog: HintConfirmDialog,
    private val userFitDayGroupId: Int,
    private val groupType: Int?,
    private val actionInfo: ExerciseActionDetailBean.Action,
    private val fragment: ExercisingActionFragment
) : HintConfirmDialog.OnClickConfirm {
    /**
     * Deletes one set of the group. In types 2, 3 and 7 every set is its own action row, so that
     * row is named as well; the fragment announces the deletion once the request succeeds.
     */
    override fun onClick() {
        dialog.dismiss()
        val map = HashMap<String, Any>()
        map["userFitDayGroupId"] = userFitDayGroupId
        // A null groupType matches none of these, so only the group id is sent.
        if (groupType in listOf(2, 3, 7)) map["userFitDayActionId"] = actionInfo.userFitDayActionId
        // Set before the request starts, so it is already in place when the deletion result
        // arrives.
        fragment.mPendingDeleteGroupId = userFitDayGroupId
        fragment.showLoading("删除中...")
        fragment.mViewModel.deleteTodayActionCount(map)
    }
}
