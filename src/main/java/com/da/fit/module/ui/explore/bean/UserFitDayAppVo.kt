/*
 * Carries one day's workout figures for a user, setting expected exercise time against actual time
 * and totals.
 */
package com.da.fit.module.ui.explore.bean

/**
 * The fields isComplete and isFit are Ints rather than Booleans, day and times are Strings, and
 * every field defaults to zero or empty.
 */
data class UserFitDayAppVo(
    var actionCount: Int = 0, // 动作数量
    var actualFitTime: Int = 0, // 已锻炼
    var endTime: String = "",
    var expectFitTime: Int = 0, // 预计锻炼
    var fitDay: String = "",
    var fitDayCount: Int = 0,
    var fitDayType: Int = 0,
    var isComplete: Int = 0,
    var isFit: Int = 0,
    var planName: String = "", // 计划名称
    var startTime: String = "",
    var todayFitTime: Int = 0,
    var totalFitTime: Int = 0, // 总共时长
    var userFitDayId: Int = 0,
    var workdayName: String = ""
)
