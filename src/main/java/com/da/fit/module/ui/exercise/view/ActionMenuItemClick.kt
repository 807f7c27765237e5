/*
 * Handles the bottom-menu choice for one action group and dismisses the dialog first. The details
 * entry opens ActionDetailNewActivity with the group's actionId. The delete entry passes pos to
 * the fragment's confirmation dialog. Any other name only dismisses.
 */
package com.da.fit.module.ui.exercise.view

import android.content.Intent

import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.exercise.bean.TodayInfoBean

class ActionMenuItemClick(
    private val menuDialog: BottomMenuDialog,
    private val item: TodayInfoBean.ActionGroupListVo,
    private val fragment: ExerciseCheckFragment,
    private val pos: Int,
) : BottomMenuDialog.OnItemClick {

    override fun click(menuName: String) {
        menuDialog.dismiss()
        when (menuName) {
            "查看动作详情" -> {
                // Groups of type 4 open no detail screen.
                if (item.groupType == 4) {
                    return
                }
                val intent = Intent(fragment.requireContext(), ActionDetailNewActivity::class.java)
                intent.putExtra("id", item.actionId)
                fragment.requireContext().startActivity(intent)
            }

            "删除动作(从今日列表)" -> {
                fragment.showDeleteActionDialog(pos)
            }
        }
    }
}
