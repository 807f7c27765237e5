/*
 * Mutable holder for one food entry's weight, unit, calories and macronutrients, with defaults on
 * every property so it can be built empty.
 */
package com.da.fit.module.ui.diet.bean

class RecordFoodBean(
        var userEatDayId: Int = 0,
        var foodId: Int = 0,
        var foodName: String = "",
        var weight: Double = 0.toDouble(),
        var basicWeight: Int = 0,
        var unit: String = "",
        var calories: Int = 0,
        var carbohydrate: Double = 0.toDouble(),
        var fat: Double = 0.toDouble(),
        var protein: Double = 0.toDouble(),
        var foodCoverImg: String? = ""
)
