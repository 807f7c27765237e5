/*
 * Holds one food item's ids, name, cover image, units, weights and nutrient figures as a mutable
 * data class compared by value.
 */
package com.da.fit.module.ui.record.bean

/**
 * Every property defaults to zero or an empty string, so an instance can be created with no
 * arguments.
 */
data class UserEatDayCompleteFood(
    var basicUnit: String = "",
    var basicWeight: Int = 0,
    var calories: Int = 0,
    var carbohydrate: Int = 0,
    var eatDayCompleteGroupId: Int = 0,
    var fat: Int = 0,
    var foodCoverImg: String = "",
    var foodId: Int = 0,
    var foodName: String = "",
    var protein: Int = 0,
    var sort: Int = 0,
    var unit: String = "",
    var userEatDayCompleteFoodId: Int = 0,
    var userEatDayId: Int = 0,
    var userId: Int = 0,
    var weight: Int = 0
)
