/*
 * Routes bottom-menu choices on the exercise check screen. The entry titled by startItem runs
 * inside the fragment's permission check and either continues the exercise or, when the selected
 * date is not today, shows the early-training dialog. The "补练" entry brings a minimized running
 * exercise to the front, or else opens the preparation screen with the selected day's data.
 */
package com.da.fit.module.ui.exercise.view

import android.content.Intent

import com.da.fit.common.utils.AppUtils
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.da.fit.module.ui.exercise.view.prepare.ExercisePrepareActivity

class MenuItemClick(private val menuDialog: BottomMenuDialog, private val startItem: MenuBean, private val fragment: ExerciseCheckFragment) :
    BottomMenuDialog.OnItemClick {

    override fun click(menuName: String) {
        menuDialog.dismiss()
        // startItem.title is compared first, so a title equal to "补练" takes this branch instead.
        if (menuName == startItem.title) {
            fragment.checkExercisePermission {
                // A date other than AppUtils.getCurrentDate() stops here with the early-training
                // dialog instead of continuing.
                if (fragment.mClickDate != AppUtils.getCurrentDate()) {
                    fragment.showEarlyTrainingPlanDialog()
                    return@checkExercisePermission
                }
                fragment.continueExercise()
            }
            return
        }
        if (menuName == "补练") {
            if (fragment.isExerciseMinimized()) {
                //正在运动中
                val intent = Intent(fragment.requireActivity(), ExercisingActivity::class.java)
                // REORDER_TO_FRONT reuses an existing ExercisingActivity in the task instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                fragment.requireActivity().startActivity(intent)
                return
            }
            fragment.mOnResume=true
            val intent = Intent(fragment.requireContext(), ExercisePrepareActivity::class.java)
            intent.putExtra("isComplete", fragment.mExerciseInfo.isComplete)
            intent.putExtra("date", fragment.mClickDate)
            intent.putExtra("data", fragment.mCalendarAndTodayData)
            fragment.requireContext().startActivity(intent)
        }
    }
}
