/*
 * Bottom-menu handler for a diet plan that is being executed. It dismisses the menu, and only the
 * "取消执行" label acts, cancelling the plan through the fragment's view model.
 */
package com.da.fit.module.ui.diet.view

import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.dialog.BottomMenuDialog

class ExecutingPlanMenuClickListener(
    private val menuDialog: BottomMenuDialog,
    private val fragment: DietCheckFragment
) : BottomMenuDialog.OnItemClick {
    override fun click(menuName: String) {
        menuDialog.dismiss()
        when (menuName) {
            "取消执行" -> {
                // A null or zero relation id is treated as invalid: a toast is shown and no
                // request is sent. This check is also what makes the !! below hold.
                if (fragment.mDietDayInfoBean.userEatPlanRelationId == null || fragment.mDietDayInfoBean.userEatPlanRelationId == 0) {
                    ToastUtil.showToast(fragment.requireContext(), "参数有误，请重试")
                    return
                }

                fragment.showLoading("取消执行中...")
                fragment.mViewModel.cancelExecuteDietPlan(fragment.mDietDayInfoBean.userEatPlanRelationId!!)
            }
        }
    }
}
