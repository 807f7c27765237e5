/*
 * Holds one eat plan's counters, text fields, cover image and day list in a mutable data class
 * whose fields all have defaults.
 */
package com.da.fit.module.ui.mine.bean

/**
 * With every parameter defaulted, it can be built with no arguments; eatDayList starts empty but
 * accepts null, so readers must null-check it.
 */
data class RooFitEatPlanAppVo(
    var clickTimes: Int = 0,
    var collectTimes: Int = 0,
    var coverImgId: Int = 0,
    var coverImgUrl: String = "",
    var creatorName: String = "",
    var eatDayCount: Int = 0,
    var eatDayList: List<EatDay>? = listOf(),
    var eatPlanId: Int = 0,
    var eatPlanName: String = "",
    var evaTimes: Int = 0,
    var executeStatus: Int = 0,
    var executeTimes: Int = 0,
    var isCollect: Int = 0,
    var labels: String = "",
    var likeTimes: Int = 0,
    var planDailyCalories: Int = 0,
    var planFree: Int = 0,
    var planIntroduction: String = "",
    var planSuit: Int = 0,
    var planTarget: String = "",
    var planTimeLimit: Int = 0,
    var showStatus: String = "",
    var workdayType: Int = 0
)
