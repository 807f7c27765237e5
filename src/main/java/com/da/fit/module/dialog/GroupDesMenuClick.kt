/*
 * Handles a pick from the bottom menu for one row. It dismisses the menu and writes the chosen
 * label into owner.mUpDownList[pos].groupDes. Then it refreshes the owner's adapter.
 */
package com.da.fit.module.dialog

internal class GroupDesMenuClick(
    private val menuDialog: BottomMenuDialog,
    private val owner: SelectActionGroupDialog,
    private val pos: Int
) : BottomMenuDialog.OnItemClick {
    override fun click(menuName: String) {
        menuDialog.dismiss()
        // Only the two known labels change groupDes, but any other menu name still reaches the
        // adapter refresh.
        if (menuName == "热身组") {
            owner.mUpDownList[pos].groupDes = "热身组"
        } else if (menuName == "正式组") {
            owner.mUpDownList[pos].groupDes = "正式组"
        }
        owner.mUpDownGroupAdapter.notifyDataSetChanged()
    }
}
