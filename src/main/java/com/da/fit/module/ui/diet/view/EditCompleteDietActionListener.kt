/*
 * Handles the update and delete actions from the dialog for a completed food entry on
 * DietCheckFragment. An update sends the entry's fields straight to updateCompleteGroup. A delete
 * first opens a confirmation dialog and calls deleteCompleteFood only after it is confirmed.
 */
package com.da.fit.module.ui.diet.view

import com.da.fit.module.dialog.EditCompleteDietDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.diet.bean.DietDayInfoVo

class EditCompleteDietActionListener(
    private val dialog: EditCompleteDietDialog,
    private val fragment: DietCheckFragment
) : EditCompleteDietDialog.OnActionListener {
    override fun onUpdate(foodInfo: DietDayInfoVo.FoodInfoVo) {
        dialog.dismiss()
        fragment.showLoading()

        // Fields are copied from foodInfo as given, with no recalculation; the request is keyed by
        // userEatDayCompleteFoodId.
        val map = HashMap<String, Any>()
        map["userEatDayCompleteFoodId"] = foodInfo.userEatDayCompleteFoodId
        map["weight"] = foodInfo.weight
        map["unit"] = foodInfo.unit
        map["basicWeight"] = foodInfo.basicWeight
        map["calories"] = foodInfo.calories
        map["fat"] = foodInfo.fat
        map["carbohydrate"] = foodInfo.carbohydrate
        map["protein"] = foodInfo.protein
        fragment.mViewModel.updateCompleteGroup(map)
    }

    override fun onDelete(foodInfo: DietDayInfoVo.FoodInfoVo) {
        val dialog = HintConfirmDialog(
            fragment.requireActivity(),
            "确定删除这条饮食记录吗？", "删除后不可恢复", "取消", "确定"
        )
        // Inside this callback, dialog means the new confirmation dialog. The outer edit dialog is
        // reached through this@EditCompleteDietActionListener, so both close before the deletion
        // request starts.
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                this@EditCompleteDietActionListener.dialog.dismiss()

                fragment.showLoading()
                fragment.mViewModel.deleteCompleteFood(foodInfo.userEatDayCompleteFoodId)
            }
        })
        dialog.show()
    }
}
