/*
 * Holds one diet record as a mutable data class whose properties all have defaults, so an instance
 * can be built with no arguments and then filled field by field.
 */
package com.da.fit.module.ui.record.bean

data class DietRecordBeanItem(
    var calories: Int?=0,
    var carbohydrate: Int=0,
    var currentWeight: Int=0,
    var eatDay: String="",
    var eatDayCount: Int=0,
    var eatDayId: Int=0,
    var eatDayName: String="",
    var eatDayType: Int=0,
    var eatPlanId: Int=0,
    var eatPlanName: String="",
    var endTime: String="",
    var fat: Int=0,
    var hasExecutePlan: Int=0,
    var isComplete: Int=0,
    var isEat: Int=0,
    var protein: Int=0,
    var startTime: String="",
    var templateCalories: Int=0,
    var templateCarbohydrate: Int=0,
    var templateFat: Int=0,
    var templateProtein: Int=0,
    var userEatDayId: Int=0,
    var userEatPlanRelationId: Int=0,
    var userId: Int=0
)
