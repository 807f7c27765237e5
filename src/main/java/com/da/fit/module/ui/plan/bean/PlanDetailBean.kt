/*
 * Holds one training plan's details in a mutable data class whose properties all have defaults, so
 * it can be built with no arguments.
 */
package com.da.fit.module.ui.plan.bean

/**
 * Every property is nullable despite its default, so readers must still handle null. Flag-like
 * fields such as isEdit and isPublic are Ints rather than Booleans. weekdayList defaults to a bare
 * Any(), so using it needs a type check first.
 */
data class PlanDetailBean(
    var apparatusListDictLabel: String? = "",
    var auxiliaryApparatusList: List<String>? = listOf(),
    var clickTimes: Int? = 0,
    var collectTimes: Int? = 0,
    var coverImgUrl: String? = "",
    var createTime: String? = "",
    var creatorName: String? = "",
    var evaTimes: Int? = 0,
    var executeTimes: Int? = 0,
    var isEdit: Int? = 0,
    var isOrigin: Int? = 0,
    var isPublic: Int? = 0,
    var labels: String? = "",
    var learningRate: Int? = 0,
    var likeTimes: Int? = 0,
    var parentId: Int? = 0,
    var planFree: Int? = 0,
    var planId: Int? = 0,
    var planIntroduction: String? = "",
    var planName: String? = "",
    var planSuit: Int? = 0,
    var planTimeLimit: Int? = 0,
    var planTarget: String? = "",
    var trainingDays: Int? = 0,
    var trainingFrequency: Int? = 0,
    var updateTime: String? = "",
    var weekdayList: Any? = Any(),
    var workdayList: List<Workday>? = listOf(),
    var workdayType: Int? = 0,
    var createBy: Int? = 0,
    var executeStatus: Int? = 0
)
