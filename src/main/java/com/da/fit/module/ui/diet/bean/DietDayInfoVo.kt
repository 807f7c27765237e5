/*
 * Holds one group of a day's diet data and its food entries; both levels implement Serializable,
 * so the whole object graph can pass through Java serialization.
 */
package com.da.fit.module.ui.diet.bean

import java.io.Serializable

/**
 * This is a plain class, not a data class, so equals compares identity; recommendTime alone may be
 * null, but it defaults to empty.
 */
class DietDayInfoVo(
        var groupType: String = "",
        var recommendTime: String? = "",
        var recommendInfo: String = "",
        var foodInfoVo: ArrayList<FoodInfoVo> = arrayListOf()
) : Serializable {

    /**
     * As a data class, equals, hashCode and copy cover all eighteen fields.
     */
    data class FoodInfoVo(
            var groupType: String = "",
            var calories: Int = 0,
            var carbohydrate: Double = 0.0,
            var eatDayCompleteGroupId: Int = 0,
            var fat: Double = 0.0,
            var foodCoverImg: String? = "",
            var foodId: Int = 0,
            var foodName: String = "",
            var protein: Double = 0.0,
            var sort: Int = 0,
            var unit: String = "",
            var basicUnit: String = "",
            var userEatDayId: Int = 0,
            var userEatDayCompleteFoodId: Int = 0,
            var weight: Double = 0.0,
            var basicWeight: Int = 0,
            var isComplete: Boolean = false,
            var isInPlan: Boolean = false
    ) : Serializable
}
