/*
 * Confirm handler for deleting a sport record: it dismisses the dialog, shows "删除中..." on the
 * fragment and asks the fragment's view model to delete the item by its
 * userFitDayCompleteActionId.
 */
package com.da.fit.module.ui.diet.view

import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.exercise.bean.SportRecordBeanItem

class DeleteSportRecordListener(
    private val dialog: HintConfirmDialog,
    private val fragment: DietCheckFragment,
    private val item: SportRecordBeanItem
) : HintConfirmDialog.OnClickConfirm {
    override fun onClick() {
        dialog.dismiss()
        fragment.showLoading("删除中...")
        fragment.mViewModel.deleteSportRecord(item.userFitDayCompleteActionId)
    }
}
