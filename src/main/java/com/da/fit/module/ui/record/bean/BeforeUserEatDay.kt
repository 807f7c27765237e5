/*
 * Mutable record of one user eat day: nutrition totals, plan and day identifiers, start and end
 * times as strings, and two separate group lists.
 */
package com.da.fit.module.ui.record.bean

/**
 * All properties have defaults (zero, empty string, empty list), so an instance can be built with
 * no arguments.
 */
data class BeforeUserEatDay(
    var calories: Int = 0,
    var carbohydrate: Int = 0,
    var eatDay: String = "",
    var eatDayCount: Int = 0,
    var eatDayId: Int = 0,
    var eatDayName: String = "",
    var eatDayType: Int = 0,
    var eatPlanId: Int = 0,
    var eatPlanName: String = "",
    var endTime: String = "",
    var fat: Int = 0,
    var isComplete: Int = 0,
    var isEat: Int = 0,
    var protein: Int = 0,
    var startTime: String = "",
    var userEatDayCompleteGroupList: List<UserEatDayCompleteGroupX> = listOf(),
    var userEatDayGroupList: List<UserEatDayGroup> = listOf(),
    var userEatDayId: Int = 0,
    var userEatPlanRelationId: Int = 0,
    var userId: Int = 0
)
