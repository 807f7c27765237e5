/*
 * Plain data holders for one day's record, covering workout and eating data, with no methods of
 * their own. The outer class links to its day summaries (EatDay and FitDay) and to lists of
 * completed groups and quick actions. The nested types form trees: EatDay holds planned groups of
 * EatDayFood and completed groups of UserEatDayCompleteFood, and FitDayCompleteGroup holds Action
 * entries. Every property is a var with a default, so each class can be built with no arguments
 * and filled in later.
 */
package com.da.fit.module.ui.record.bean

/**
 * All top-level fields are nullable even though their defaults are 0, "" or an empty list, so a
 * reader must still handle null. fitCapacity and weight are held as strings, so any arithmetic on
 * them needs parsing first.
 */
data class RecordDayInfoBean(
    var actionCount: Int? = 0,
    var actionGroupCount: Int? = 0,
    var calories: Int? = 0,
    var eatDay: EatDay? = null,
    var eatDayCompleteGroupList: List<EatDayCompleteGroup>? = emptyList(),
    var fastCompleteActionList: List<FastCompleteAction>? = emptyList(),
    var fitDay: FitDay? = null,
    var fitDayCompleteGroupList: List<FitDayCompleteGroup>? = emptyList(),
    var fitTime: Int? = 0,
    var fastActionFitTime: Int? = 0,//快练动作时长
    var planFitTime: Int? = 0,//按原计划锻炼的时长
    var fitCapacity: String? = "",
    var weight: String? = "",

) {
    /**
     * Nests two parallel trees: userEatDayGroupList (UserEatDayGroup holding EatDayFood) and
     * userEatDayCompleteGroupList (UserEatDayCompleteGroup holding UserEatDayCompleteFood). Here
     * fat and protein are String while calories and carbohydrate are Int, unlike the group and
     * food types, where all four are Int.
     */
    data class EatDay(
        var calories: Int = 0,
        var carbohydrate: Int = 0,
        var delFlag: String = "",
        var eatDay: String = "",
        var eatDayCount: Int = 0,
        var eatDayId: Int = 0,
        var eatDayName: String = "",
        var eatDayType: Int = 0,
        var eatPlanId: Int = 0,
        var eatPlanName: String = "",
        var endTime: String = "",
        var fat: String = "",
        var isComplete: Int = 0,
        var isEat: String = "",
        var protein: String = "",
        var startTime: String = "",
        var userEatDayCompleteGroupList: List<UserEatDayCompleteGroup> = emptyList(),
        var userEatDayGroupList: List<UserEatDayGroup> = emptyList(),
        var userEatDayId: Int = 0,
        var userEatPlanRelationId: Int = 0,
        var userId: Int = 0
    )

    /**
     * Same fields as UserEatDayCompleteGroup, except that userEatDayCompleteFoodList is nullable
     * here. Code that walks the outer eatDayCompleteGroupList must therefore null-check both the
     * list and each group's food list.
     */
    data class EatDayCompleteGroup(
        var calories: Int = 0,
        var carbohydrate: Int = 0,
        var delFlag: String = "",
        var fat: Int = 0,
        var groupType: String = "",
        var protein: Int = 0,
        var userEatDayCompleteFoodList: List<UserEatDayCompleteFood>? = emptyList(),
        var userEatDayCompleteGroupId: Int = 0,
        var userEatDayId: Int = 0,
        var userId: Int = 0
    )

    /**
     * Only actualWeight and unit may be null, with null as their default. Every other field falls
     * back to 0 or "".
     */
    data class FastCompleteAction(
        var actionId: Int = 0,
        var actionName: String = "",
        var actualCalorie: Int = 0,
        var actualFitTime: Int = 0,
        var actualGroupActionCount: Int = 0,
        var actualWeight: String? = null,
        var unit: String? = null,
        var userFitDayCompleteActionId: Int = 0
    )

    /**
     * planName is the only nullable field here. Flags such as isComplete, isFit and delFlag are
     * Int in this class, while delFlag is a String in most sibling types.
     */
    data class FitDay(
        var actionCount: Int = 0,
        var actualFitTime: Int = 0,
        var delFlag: Int = 0,
        var endTime: String = "",
        var expectFitTime: Int = 0,
        var fitDay: String = "",
        var fitDayCount: Int = 0,
        var fitDayType: Int = 0,
        var isComplete: Int = 0,
        var isFit: Int = 0,
        var planId: Int = 0,
        var planName: String? = "",
        var startTime: String = "",
        var todayFitCalories: Int = 0,
        var todayFitTime: Int = 0,
        var userFitDayId: Int = 0,
        var userId: Int = 0,
        var userPlanRelationId: Int = 0,
        var workdayId: Int = 0,
        var workdayName: String = ""
    )

    /**
     * actionList and groupType are nullable, and so is weight, while actualWeight is a non-null
     * String defaulting to "". Both weights are text, so any comparison or sum needs parsing.
     */
    data class FitDayCompleteGroup(
        var actionList: List<Action>? = emptyList(),
        var groupType: String? = "",
        var actualWeight: String = "",
        var completeGroupCount: Int = 0,
        var delFlag: String = "",
        var fitCalories: Int = 0,
        var fitTime: Int = 0,
        var groupActionCount: Int = 0,
        var groupFastType: String = "",
        var unit: String = "",
        var userFitDayCompleteGroupId: Int = 0,
        var userFitDayGroupId: Int = 0,
        var userFitDayId: Int = 0,
        var userId: Int = 0,
        var weight: String? = null
    )


    /**
     * Lives inside EatDay. Unlike EatDayCompleteGroup, its food list is non-null, so it can be
     * iterated without a null check.
     */
    data class UserEatDayCompleteGroup(
        var calories: Int = 0,
        var carbohydrate: Int = 0,
        var delFlag: String = "",
        var fat: Int = 0,
        var groupType: String = "",
        var protein: Int = 0,
        var userEatDayCompleteFoodList: List<UserEatDayCompleteFood> = emptyList(),
        var userEatDayCompleteGroupId: Int = 0,
        var userEatDayId: Int = 0,
        var userId: Int = 0
    )

    /**
     * A planned meal group within EatDay. Its foods sit in eatDayFoodList, and it is tied to its
     * day and plan through eatDayId and eatPlanId.
     */
    data class UserEatDayGroup(
        var delFlag: String = "",
        var eatDayFoodList: List<EatDayFood> = emptyList(),
        var eatDayGroupId: Int = 0,
        var eatDayId: Int = 0,
        var eatPlanId: Int = 0,
        var groupType: String = "",
        var recommendInfo: String = "",
        var recommendTime: String = ""
    )

    /**
     * Nutrients are Int, while weight and basicWeight are String. basicUnit defaults to null, and
     * foodCoverImg is nullable but defaults to "".
     */
    data class UserEatDayCompleteFood(
        var basicUnit: String? = null,
        var basicWeight: String = "",
        var calories: Int = 0,
        var carbohydrate: Int = 0,
        var delFlag: String = "",
        var fat: Int = 0,
        var foodCoverImg: String? = "",
        var foodId: Int = 0,
        var foodName: String = "",
        var protein: Int = 0,
        var sort: Int = 0,
        var unit: String = "",
        var userEatDayCompleteFoodId: Int = 0,
        var userEatDayCompleteGroupId: Int = 0,
        var userEatDayId: Int = 0,
        var userId: Int = 0,
        var weight: String = ""
    )

    /**
     * Mirrors UserEatDayCompleteFood but carries the planned group, day and plan ids instead of
     * completed-record ids. Its foodCoverImg is non-null.
     */
    data class EatDayFood(
        var basicUnit: String? = null,
        var basicWeight: String = "",
        var calories: Int = 0,
        var carbohydrate: Int = 0,
        var delFlag: String = "",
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
        var weight: String = ""
    )


    /**
     * The ids place each action under its group (userFitDayGroupId and userFitDayCompleteGroupId)
     * and its day (userFitDayId). All weight and unit fields are nullable strings.
     */
    data class Action(

        var actionCoverImg: String? = null,
        var actionId: Int = 0,
        var actionName: String = "",
        var actualWeight: String? = null,
        var actualWeightRemake: String? = null,
        var completeActionCount: Int = 0,
        var delFlag: String = "",
        var fitCalories: Int = 0,
        var fitTime: Int = 0,
        var groupActionCount: Int = 0,
        var unit: String? = null,
        var userFitDayActionId: Int = 0,
        var userFitDayCompleteActionId: Int = 0,
        var userFitDayCompleteGroupId: Int = 0,
        var userFitDayGroupId: Int = 0,
        var userFitDayId: Int = 0,
        var userId: Int = 0,
        var weight: String? = null,
        var weightRemake: String? = null
    )
}
