/*
 * Holds the details of one diet plan as a four-level tree: the plan has EatDay entries, each
 * EatDay has EatDayGroup entries, and each group has EatDayFood entries. Each child repeats its
 * parents' ids (eatPlanId, eatDayId, and on foods eatDayGroupId), so rows can be matched back to
 * their parents. Every property is a var with a default, so each class can be built with no
 * arguments and changed later.
 */
package com.da.fit.module.ui.diet.bean

/**
 * Flags such as isCollect, isPublic and planFree are Int rather than Boolean. Several nullable
 * fields default to 0 or "" and become null only when set explicitly.
 */
data class DietPlanDetailsBean(
    var clickTimes: Int = 0,
    var collectTimes: Int = 0,
    var coverImgId: Int? = null,
    var coverImgUrl: String? = null,
    var creatorName: String? = null,
    var eatDayList: List<EatDay> = emptyList(),
    var eatPlanId: Int = 0,
    var eatPlanName: String = "",
    var planTarget: String = "",
    var planTargetDictLabel: String? = "",
    var evaTimes: Int = 0,
    var executeTimes: Int = 0,
    var labels: String? = null,
    var likeTimes: Int = 0,
    var planFree: Int = 0,
    var planIntroduction: String = "",
    var planDailyCalories: Int? = 0,
    var eatDayCount: Int? = 0,
    var planSuit: Int = 0,
    var planTimeLimit: Int = 0,
    var showStatus: String = "",
    var executeStatus: Int = 0,
    var isCollect: Int = 0,
    var isPublic: Int = 0,
    var isOfficial: Int? = 0,
    var isOrigin: Int? = 0,
    var originType: Int? = 0,
    var isMyPlan: Int? = 0,
    var workdayType: Int = 0,
) {
    /**
     * The template nutrient fields are nullable Doubles that default to null, so they stay absent
     * unless given.
     */
    data class EatDay(
        var eatDayGroupList: List<EatDayGroup> = emptyList(),
        var eatDayId: Int = 0,
        var eatPlanId: Int = 0,
        var planDayName: String = "",
        var remark: String? = "",
        var sort: Int = 0,
        var templateType: Int? = null,
        var templateName: String? = null,
        var templateCalories:Double? = null,
        var templateProtein:Double? = null,
        var templateFat:Double? = null,
        var templateCarbohydrate:Double? =null

    )

    /**
     * eatDayFoodList is a mutable ArrayList, and each default call makes a new one. It is
     * nullable, so readers must handle null as well as empty.
     */
    data class EatDayGroup(
        var eatDatGroupId: Int? = null,
        var eatDayFoodList: ArrayList<EatDayFood>? = arrayListOf(),
        var eatDayId: Int = 0,
        var eatPlanId: Int = 0,
        var groupType: String = "",
        var recommendInfo: String = "",
        var recommendTime: String? = null,
        var sort: Int = 0
    )

    /**
     * Nutrient values and weight are nullable and default to 0.0, so a missing value may arrive as
     * null or as zero.
     */
    data class EatDayFood(
        var calories: Double? = 0.0,
        var carbohydrate: Double? = 0.0,
        var eatDayFoodId: Int = 0,
        var eatDayGroupId: Int = 0,
        var eatDayId: Int = 0,
        var eatPlanId: Int = 0,
        var fat: Double? = 0.0,
        var foodCoverImg: String? = null,
        var foodId: Int = 0,
        var foodName: String = "",
        var protein: Double? = 0.0,
        var sort: Int = 0,
        var unit: String = "",
        var weight: Double? = 0.0
    )
}
