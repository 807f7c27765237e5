/*
 * Mutable holder for one food item in a day's eating record, carrying weights, units, nutrient
 * figures and linking ids.
 */
package com.da.fit.module.ui.record.bean

/**
 * Every property has a default, so it can be built with no arguments.
 */
data class EatDayFood(
    var basicUnit: String = "",
    var basicWeight: Int = 0,
    var calories: Int = 0,
    var carbohydrate: Int = 0,
    var eatDayFoodId: Int = 0,
    var eatDayGroupId: Int = 0,
    var eatDayId: Int = 0,
    var eatPlanId: Int = 0,
    var fat: Int = 0,
    var foodCoverImg: String = "",
    var foodId: Int = 0,
    var foodName: String = "",
    var protein: Int = 0,
    var sort: Int = 0,
    var unit: String = "",
    var weight: Int = 0
)
