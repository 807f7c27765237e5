/*
 * Holds one meal group's nutrient totals for a user's eat day, together with the foods that make
 * up that group.
 */
package com.da.fit.module.ui.explore.bean

/**
 * Every number is a whole Int defaulting to 0, and the food list defaults to empty.
 */
data class UserEatDayCompleteGroup(
    var calories: Int = 0, // 热量
    var carbohydrate: Int = 0, // 碳水化合物
    var delFlag: String = "",
    var fat: Int = 0, // 脂肪
    var groupType: String = "", // 分组类型
    var protein: Int = 0, // 蛋白质
    var userEatDayCompleteFoodList: List<UserEatDayCompleteFood> = listOf(),
    var userEatDayCompleteGroupId: Int = 0,
    var userEatDayId: Int = 0,
    var userId: Int = 0
)
