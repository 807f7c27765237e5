/*
 * Describes one food in a user's completed eating day, linked by id to day and group.
 */
package com.da.fit.module.ui.explore.bean

/**
 * All fields default; nutrients and weights are Ints.
 */
data class UserEatDayCompleteFood(
    var basicUnit: String = "",
    var basicWeight: Int = 0,
    var calories: Int = 0,
    var carbohydrate: Int = 0,
    var delFlag: String = "",
    var fat: Int = 0,
    var foodCoverImg: String = "",
    var foodId: Int = 0,
    var foodName: String = "",
    var protein: Int = 0,
    var sort: Int = 0,
    var unit: String = "",
    var userEatDayCompleteFoodId: Int = 0,
    var userEatDayCompleteGroupId: Int = 0,
    var userEatDayId: Int = 0,
    var userId: Int = 0,
    var weight: Int = 0
)
