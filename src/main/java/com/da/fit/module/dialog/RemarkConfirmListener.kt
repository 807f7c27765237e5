/*
 * Applies a confirmed remark. It dismisses the input dialog, stores the text on the owner's group
 * info bean and shows it in the owner's remark view.
 */
package com.da.fit.module.dialog

import android.widget.TextView
import com.da.fit.R

internal class RemarkConfirmListener(
    private val dialog: InputTextDialog,
    private val owner: SelectActionGroupDialog
) : InputTextDialog.OnClickConfirm {
    override fun onClick(name: String) {
        dialog.dismiss()
        owner.mActionGroupInfoBean.groupRemark = name
        owner.findViewById<TextView>(R.id.remark_tv).text = name
    }
}
