/*
 * Holds a user's record summary: weight, height and BMI, check-in totals and streaks for eating
 * and exercise, today's activity figures, and lists of eat days, photo-wall entries and weekly
 * records.
 */
package com.da.fit.module.ui.record.bean

/**
 * Every property has a default, so an instance can be built with no arguments; the nullable ones
 * start at zero or an empty list, not null.
 */
data class UserRecordBean(
    var bmi: Double? = 0.0,
    var checkDays: Int? = 0,
    var continueCheckDays: Int? = 0,
    var continueEatCheckDays: Int? = 0,
    var continueFitCheckDays: Int = 0,
    var currentWeight: Double = 0.0,
    var eatCheckDays: Int? = 0,
    var eatDayList: List<EatDay> = listOf(),
    var eatLastCheckTime: String = "",
    var fitCheckDays: Int? = 0,
    var fitLastCheckTime: String = "",
    var fitTime: Int? = 0,//总的运动时长
    var height: Int = 0,
    var lastCheckTime: String = "",
    var lastWeightRecord: LastWeightRecord = LastWeightRecord(),
    var photoWallList: List<PhotoWall> = listOf(),
    var todayActionCount: Int? = 0,
    var todayCalorie: Int? = 0,
    var todayFitGroupCount: Int? = 0,
    var todayFitTime: Int? = 0,
    var userTodayCheck: Int = 0,
    var weekDiffWeight: Double = 0.0,

    var userWeekRecords: List<UserWeekRecord>? = listOf()
)
