/*
 * Holds a total, a list of EatDayFood rows, a code and message.
 */
package com.da.fit.module.ui.diet.bean

import java.util.ArrayList

data class DietPlanFoodListBean(
        var total: Int = 0,
        var rows: ArrayList<DietPlanMealListBean.EatDayFood> = arrayListOf(),
        var code: Int = -1,
        var msg: String = ""
)
