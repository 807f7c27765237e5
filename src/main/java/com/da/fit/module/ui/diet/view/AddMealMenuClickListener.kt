/*
 * Handles taps on a bottom menu of extra-meal choices. It first dismisses the menu, then opens
 * ChooseFoodActivity from the fragment with request code 101. The intent carries the day's ids and
 * plan flag from fragment.mDietDayInfoBean, plus a groupType string that depends on which label
 * was tapped.
 */
package com.da.fit.module.ui.diet.view

import android.content.Intent
import com.da.fit.module.dialog.BottomMenuDialog

class AddMealMenuClickListener(
    private val menuDialog: BottomMenuDialog,
    private val fragment: DietCheckFragment
) : BottomMenuDialog.OnItemClick {
    override fun click(menuName: String) {
        menuDialog.dismiss()
        // "上午加餐" sends groupType "2", "下午加餐" sends "4" and "晚上加餐" sends "6"; the branches differ
        // only in that value. Any other label does nothing, but the menu is already closed.
        when (menuName) {
            "上午加餐" -> {
                val intent = Intent(fragment.activity, ChooseFoodActivity::class.java)
                intent.putExtra("groupType", "2")
                intent.putExtra("id", fragment.mDietDayInfoBean.userEatDayId)
                intent.putExtra("isHasExcutePlan", fragment.mDietDayInfoBean.hasExecutePlan)
                intent.putExtra("eatPlanId", fragment.mDietDayInfoBean.eatPlanId)
                // The bean is read when the item is tapped, so the extras reflect the fragment's
                // current day data. Because of request code 101, the picked food comes back to the
                // fragment's onActivityResult, not to this listener.
                fragment.startActivityForResult(intent, 101)
            }
            "下午加餐" -> {
                val intent = Intent(fragment.activity, ChooseFoodActivity::class.java)
                intent.putExtra("groupType", "4")
                intent.putExtra("id", fragment.mDietDayInfoBean.userEatDayId)
                intent.putExtra("isHasExcutePlan", fragment.mDietDayInfoBean.hasExecutePlan)
                intent.putExtra("eatPlanId", fragment.mDietDayInfoBean.eatPlanId)
                fragment.startActivityForResult(intent, 101)
            }
            "晚上加餐" -> {
                val intent = Intent(fragment.activity, ChooseFoodActivity::class.java)
                intent.putExtra("groupType", "6")
                intent.putExtra("id", fragment.mDietDayInfoBean.userEatDayId)
                intent.putExtra("isHasExcutePlan", fragment.mDietDayInfoBean.hasExecutePlan)
                intent.putExtra("eatPlanId", fragment.mDietDayInfoBean.eatPlanId)
                fragment.startActivityForResult(intent, 101)
            }
        }
    }
}
