/*
 * Validates the typed interval, then saves it, reconfigures the interval and closes the dialog.
 * Invalid input only shows a toast and keeps the dialog open.
 */
package com.da.fit.module.ui.exercise.view.follow

import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.dialog.InputCountOffDialog

internal class IntervalInputConfirmListener(
    private val time: Boolean,
    private val fragment: FollowExerciseFragment,
    private val dialog: InputCountOffDialog
) : InputCountOffDialog.OnClickConfirm {

    override fun onClick(text: String) {
        val value = text.toDoubleOrNull()
        val minimum = if (time) 1.0 else 0.5
        // In time mode only whole numbers from 1 to 60 pass; otherwise 0.5..60 is allowed, so 2.5
        // passes only in the second mode.
        if (value == null || value !in minimum..60.0 || (time && value % 1 != 0.0)) {
            ToastUtil.showToast(
                fragment.requireContext(),
                "请输入有效范围内的" + (if (time) "整数" else "数值")
            )
            return
        }
        fragment.saveInterval(value)
        fragment.configureInterval()
        dialog.dismiss()
    }
}
