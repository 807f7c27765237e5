/*
 * Holds one nutrient's name, amount and unit, all defaulted so it can be built without arguments.
 */
package com.da.fit.module.ui.diet.bean

data class FoodNutrientItem(
    var name: String = "",
    var value: Double = 0.0,
    var unit: String = "",
)
