/*
 * Holds one day of an eating plan; its group list starts empty but is nullable, so it may be null.
 */
package com.da.fit.module.ui.mine.bean

import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean

data class EatDay(
    var eatDayGroupList: List<DietPlanDetailsBean.EatDayGroup>? = listOf(),
    var eatDayId: Int = 0,
    var eatPlanId: Int = 0,
    var planDayName: String = "",
    var sort: Int = 0
)
