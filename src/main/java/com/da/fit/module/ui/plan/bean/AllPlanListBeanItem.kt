/*
 * Describes one plan with its counters, text, timestamps and integer flags; every field has a
 * default, so an instance can be built with no arguments.
 */
package com.da.fit.module.ui.plan.bean

/**
 * Only coverImgUrl and planTargetDictLabel may hold null; every other field is non-null,
 * defaulting to zero or an empty string.
 */
data class AllPlanListBeanItem(
    var clickTimes: Int = 0,
    var collectTimes: Int = 0,
    var coverImgUrl: String? = "",
    var createTime: String = "",
    var creatorName: String = "",
    var evaTimes: Int = 0,
    var executeTimes: Int = 0,
    var isEdit: Int = 0,
    var originType: Int = 0,
    var isPublic: Int = 0,
    var labels: String = "",
    var learningRate: Int = 0,
    var likeTimes: Int = 0,
    var parentId: Int = 0,
    var planFree: Int = 0,
    var planId: Int = 0,
    var planIntroduction: String = "",
    var planName: String = "",
    var planSuit: Int = 0,
    var planTimeLimit: Int = 0,
    var planTarget: String = "",
    var planTargetDictLabel: String? = "",
    var trainingDays: Int = 0,
    var trainingFrequency: Int = 0,
    var updateTime: String = "",
    var workdayType: Int = 0
)
