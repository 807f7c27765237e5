/*
 * Models one day of a diet plan as nested serializable data classes: the day bean holds earlier
 * days, groups eaten and planned groups, and each group holds its foods. Every property is a var
 * with a default, so each class can be built with no arguments and filled in later. Java
 * serialization walks the whole graph, so every nested type must also be Serializable or writing
 * the outer bean fails. Data-class equality covers every constructor property, lists included, and
 * changing a var after hashing changes the hash code.
 */
package com.da.fit.module.ui.diet.bean

import java.io.Serializable

/**
 * 当日饮食信息
 */
data class DietDayInfoBean(
    var beforeUserEatDayList: List<BeforeUserEatDay>? = emptyList(),
    var calories: Int? = 0,
    var carbohydrate: Double? = 0.0,
    var eatDay: String = "",
    var eatDayCount: Int = 0,
    var eatDayId: Int = 0,
    var eatDayName: String? = "",
    var remark: String? = "",
    var eatDayType: Int? = 0,
    var eatPlanId: Int? = 0,
    var hasExecutePlan: Int = 0,//0无 1有
    var eatPlanName: String? = "",
    var endTime: String? = "",
    var fat: Double? = 0.0,
    var isComplete: Int? = 0,//是否完成计划 0否 1是
    var isEat: Int = 0,
    var protein: Double? = 0.0,
    var startTime: String? = "",
    var templateCalories: Double? = 0.0,
    var templateFat: Double? = 0.0,
    var templateCarbohydrate: Double? = 0.0,
    var templateProtein: Double? = 0.0,
    var templateName: String? = "",
    var templateType: Int? = 0,
    var templateSource: Int = 0,
    var currentWeight: Double? = 0.0,
    var weightUpdateTime:String? = "",
    var checkDays: Int? = 0,
    var beginWeight: Double = 0.0,
    var goalWeight: Double = 0.0,
    var userEatDayCompleteGroupList: List<UserEatDayCompleteGroupX>? = emptyList(),
    var userEatDayGroupList: List<UserEatDayGroupX>? = emptyList(),
    var userEatDayId: Int = 0,
    var userEatPlanRelationId: Int? = 0,
    var userId: Int = 0
): Serializable {
    /**
     * Copies the top-level day fields with non-null types, but its planned groups use
     * UserEatDayGroup, which carries no food list, rather than UserEatDayGroupX.
     */
    data class BeforeUserEatDay(
        var calories: Int = 0,
        var carbohydrate: Double = 0.0,
        var eatDay: String = "",
        var eatDayCount: Int = 0,
        var eatDayId: Int = 0,
        var eatDayName: String = "",
        var eatDayType: Int = 0,
        var eatPlanId: Int = 0,
        var eatPlanName: String = "",
        var endTime: String = "",
        var fat: Double = 0.0,
        var isComplete: Int = 0,
        var isEat: Int = 0,
        var protein: Double = 0.0,
        var startTime: String = "",
        var userEatDayCompleteGroupList: List<UserEatDayCompleteGroupX> = emptyList(),
        var userEatDayGroupList: List<UserEatDayGroup> = emptyList(),
        var userEatDayId: Int = 0,
        var userEatPlanRelationId: Int = 0,
        var userId: Int = 0
    ) : Serializable

    /**
     * Holds one group as eaten, with its own calorie and macro figures next to the foods it lists;
     * userEatDayId and userId tie it to a user's day.
     */
    data class UserEatDayCompleteGroupX(
        var calories: Int = 0,
        var carbohydrate: Double = 0.0,
        var fat: Double = 0.0,
        var groupType: String = "",
        var protein: Double = 0.0,
        var userEatDayCompleteFoodList: List<UserEatDayCompleteFood> = emptyList(),
        var userEatDayCompleteGroupId: Int = 0,
        var userEatDayId: Int = 0,
        var userId: Int = 0,
    ) : Serializable

    /**
     * Holds one planned group of a plan day with its foods; only recommendInfo and recommendTime
     * may be null here.
     */
    data class UserEatDayGroupX(
        var eatDatGroupId: Int = 0,
        var eatDayFoodList: List<EatDayFood> = emptyList(),
        var eatDayId: Int = 0,
        var eatPlanId: Int = 0,
        var groupType: String = "",
        var recommendInfo: String? = "",
        var recommendTime: String? = "",
        var sort: Int = 0
    ) : Serializable

    /**
     * A bare reference to a group by its ids and type, holding no foods; only BeforeUserEatDay
     * uses it.
     */
    data class UserEatDayGroup(
        var eatDayId: Int = 0,
        var eatPlanId: Int = 0,
        var groupType: String = "",
        var userEatDayGroupId: Int = 0,
        var userId: Int = 0
    ) : Serializable

    /**
     * Holds one eaten food: calories is an Int while the macros and weight are Doubles, and
     * basicWeight is an Int beside weight.
     */
    data class UserEatDayCompleteFood(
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
        var userEatDayCompleteFoodId: Int = 0,
        var userEatDayId: Int = 0,
        var userId: Int = 0,
        var basicWeight: Int = 0,
        var weight: Double = 0.0,
    ) : Serializable
    /**
     * Holds one planned food keyed to its group, day and plan, and unlike UserEatDayCompleteFood
     * it also has basicUnit.
     */
    data class EatDayFood(
        var calories: Int = 0,
        var carbohydrate: Double = 0.0,
        var eatDayFoodId: Int = 0,
        var eatDayGroupId: Int = 0,
        var eatDayId: Int = 0,
        var eatPlanId: Int = 0,
        var fat: Double = 0.0,
        var foodCoverImg: String? = "",
        var foodId: Int = 0,
        var foodName: String = "",
        var protein: Double = 0.0,
        var sort: Int = 0,
        var unit: String = "",
        var basicWeight: Int = 0,
        var basicUnit: String = "",
        var weight: Double = 0.0
    ) : Serializable
}
