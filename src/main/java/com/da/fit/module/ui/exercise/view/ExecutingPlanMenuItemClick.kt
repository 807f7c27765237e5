/*
 * Handles the executing-plan menu. The cancel entry shows loading and asks the view model to
 * cancel using the plan relation id, and other names only dismiss the menu.
 */
package com.da.fit.module.ui.exercise.view

import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.dialog.BottomMenuDialog

class ExecutingPlanMenuItemClick(private val menuDialog: BottomMenuDialog, private val fragment: ExerciseCheckFragment) :
    BottomMenuDialog.OnItemClick {

    override fun click(menuName: String) {
        menuDialog.dismiss()
        when (menuName) {
            "取消执行" -> {
                // Null or 0 is rejected with a toast before any request is sent.
                if (fragment.mExerciseInfo.userPlanRelationId == null || fragment.mExerciseInfo.userPlanRelationId == 0) {
                    ToastUtil.showToast(fragment.requireContext(), "参数有误，请重试")
                    return
                }
                fragment.showLoading("取消执行中...")
                fragment.mViewModel.cancelExecutePlan(fragment.mExerciseInfo.userPlanRelationId!!)
            }
        }
    }
}
