/*
 * On confirmation, dismisses the dialog, shows loading and asks the fragment's view model to
 * delete this group, sending its userFitDayGroupId as a one-element list under userFitDayGroupIds.
 */
package com.da.fit.module.ui.exercise.view

import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.exercise.bean.TodayInfoBean

class DeleteActionConfirmClick(private val dialog: HintConfirmDialog, private val item: TodayInfoBean.ActionGroupListVo, private val fragment: ExerciseCheckFragment) : HintConfirmDialog.OnClickConfirm {
    override fun onClick() {
        dialog.dismiss()
        val map = hashMapOf<String, Any>()
        map["userFitDayGroupIds"] = arrayListOf(item.userFitDayGroupId)
        fragment.showLoading("删除中...")
        fragment.mViewModel.deleteTodayFitGroups(map)
    }

}
