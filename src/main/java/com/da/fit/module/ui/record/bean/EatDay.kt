/*
 * Holds one day's eating record, with the eaten calories, carbohydrate, fat and protein set beside
 * the matching template values, plus plan identifiers, a time range and the group lists.
 */
package com.da.fit.module.ui.record.bean

/**
 * Every property has a default, so an instance can be built with no arguments; the generated
 * equals, hashCode, toString and copy cover all the listed properties, including the nested lists.
 */
data class EatDay(
    var beforeUserEatDayList: List<BeforeUserEatDay> = listOf(),
    var calories: Int = 0,
    var carbohydrate: Int = 0,
    var currentWeight: Double = 0.0,
    var eatDay: String = "",
    var eatDayCount: Int = 0,
    var eatDayId: Int = 0,
    var eatDayName: String = "",
    var eatDayType: Int = 0,
    var eatPlanId: Int = 0,
    var eatPlanName: String = "",
    var endTime: String = "",
    var fat: Int = 0,
    var hasExecutePlan: Int = 0,
    var isComplete: Int = 0,
    var isEat: Int = 0,
    var protein: Int = 0,
    var startTime: String = "",
    var templateCalories: Int = 0,
    var templateCarbohydrate: Int = 0,
    var templateFat: Int = 0,
    var templateProtein: Int = 0,
    var userEatDayCompleteGroupList: List<UserEatDayCompleteGroupX> = listOf(),
    var userEatDayGroupList: List<UserEatDayGroupX> = listOf(),
    var userEatDayId: Int = 0,
    var userEatPlanRelationId: Int = 0,
    var userId: Int = 0
)
