/*
 * Mutable data class linking a group type to day, plan and user ids.
 */
package com.da.fit.module.ui.record.bean

data class UserEatDayGroup(
    var eatDayId: Int = 0,
    var eatPlanId: Int = 0,
    var groupType: String = "",
    var userEatDayGroupId: Int = 0,
    var userId: Int = 0
)
