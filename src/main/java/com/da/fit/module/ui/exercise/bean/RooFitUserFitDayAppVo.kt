/*
 * Holds one fit-day record as nullable values, each defaulting to null so any field can be left
 * out when constructing it; flags such as isComplete and isFit are stored as Int rather than
 * Boolean.
 */
package com.da.fit.module.ui.exercise.bean

data class RooFitUserFitDayAppVo(
    val actionCount: Int? = null,
    val actualFitTime: Long? = null,
    val endTime: String? = null,
    val expectFitTime: Long? = null,
    val fitDay: String? = null,
    val fitDayCount: Int? = null,
    val fitDayType: Int? = null,
    val isComplete: Int? = null,
    val isFit: Int? = null,
    val planName: String? = null,
    val startTime: String? = null,
    val todayFitTime: Int? = null,
    val totalFitTime: Long? = null,
    val userFitDayId: Int? = null,
    val workdayName: String? = null,
)
