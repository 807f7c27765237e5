/*
 * Turns the settings picked in SelectActionGroupDialog into an update of one group on
 * ExercisingActionFragment. A ReplaceActionConfirmDialog asks the user to confirm and whether to
 * sync the change to the plan. The fragment's view model then sends UpdateActionUnitParams, built
 * from the group, the new settings and that choice.
 */
package com.da.fit.module.ui.exercise.view.exercising

import com.da.fit.module.dialog.ReplaceActionConfirmDialog
import com.da.fit.module.dialog.SelectActionGroupDialog
import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean
import com.da.fit.module.ui.exercise.bean.UpdateActionUnitParams

internal class SelectGroupConfirm(
    private val group: ExerciseActionDetailBean.FitDayGroupAppVo,
    private val fragment: ExercisingActionFragment
) : SelectActionGroupDialog.OnClickConfirm {
    /**
     * The edited settings are confirmed first, with the choice of also changing the plan, then
     * sent in one request; mUpdatingActionUnit blocks a second edit until it answers.
     */
    override fun onClick(actionGroupInfoBean: ActionGroupInfoBean) {
        // The edit-group guide is dismissed before the confirmation dialog opens.
        fragment.dismissEditGroupGuide()
        ReplaceActionConfirmDialog(
            fragment.requireContext(),
            "",
            "",
            dialogTitle = "确认修改",
            confirmationText = "确定按新的设置修改本组吗？",
            confirmText = "确认修改",
            syncPlanText = "将本次修改同步到计划"
        ) { syncPlan ->
            if (fragment.mUpdatingActionUnit) return@ReplaceActionConfirmDialog
            fragment.mUpdatingActionUnit = true
            fragment.showLoading("修改中...")
            fragment.mViewModel.updateActionUnitAndReplace(UpdateActionUnitParams.build(group, actionGroupInfoBean, syncPlan))
        }.show()
    }

    /**
     * This dialog offers no way to add a super group, so the click does nothing.
     */
    override fun onAddSuperGroupClick() = Unit
}
