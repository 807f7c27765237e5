/*
 * Mutable data holder that pairs a list of EatDayFood entries with several ids, text fields and a
 * sort value, all with defaults.
 */
package com.da.fit.module.ui.record.bean

data class UserEatDayGroupX(
    var eatDatGroupId: Int = 0,
    var eatDayFoodList: List<EatDayFood> = listOf(),
    var eatDayId: Int = 0,
    var eatPlanId: Int = 0,
    var groupType: String = "",
    var recommendInfo: String = "",
    var recommendTime: String = "",
    var sort: Int = 0
)
