/*
 * Nutrient values, name and image of one related food; as a data class it gets value equality and
 * copy, unlike RecordFoodBean.
 */
package com.da.fit.module.ui.diet.bean

data class RelatedFood(
        var calories: Int = 0,
        var carbohydrate: Double = 0.toDouble(),
        var fat: Double = 0.toDouble(),
        var foodId: Int = 0,
        var foodImgUrl: String? = "",
        var foodName: String = "",
        var foodRelationId: Int = 0,
        var protein: Double = 0.toDouble()
)
