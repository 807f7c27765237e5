/*
 * Holds a group of UserEatDayCompleteFood entries with the group's type, ids and its own nutrient
 * figures; the food list defaults to empty.
 */
package com.da.fit.module.ui.record.bean

data class UserEatDayCompleteGroupX(
    var calories: Int = 0,
    var carbohydrate: Int = 0,
    var fat: Int = 0,
    var groupType: String = "",
    var protein: Int = 0,
    var userEatDayCompleteFoodList: List<UserEatDayCompleteFood> = emptyList(),
    var userEatDayCompleteGroupId: Int = 0,
    var userEatDayId: Int = 0,
    var userId: Int = 0
)
