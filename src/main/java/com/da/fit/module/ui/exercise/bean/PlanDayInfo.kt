/*
 * Describes one plan day as mutable data classes whose fields are nullable, with defaults of zero,
 * an empty string or an empty list. CalendarInfo is the element type of calendarList. WorkdayX is
 * the only Serializable type here and has no field linking it to the outer class.
 */
package com.da.fit.module.ui.exercise.bean

import java.io.Serializable

/**
 * Defaults apply only when an argument is omitted, so explicitly passed nulls stay null and
 * readers must still check for them.
 */
data class PlanDayInfo(
    var actionCount: Int? = 0,
    var actualFitTime: Int? = 0,
    var endTime: String? = "",
    var expectFitTime: Int? = 0,
    var fitDay: String? = "",
    var fitDayCount: Int? = 0,
    var fitDayType: Int? = 0,
    var isFit: Int? = 0,
    var planName: String? = "",
    var startTime: String? = "",
    var todayFitTime: Int? = 0,
    var totalFitTime: Int? = 0,
    var userFitDayId: Int? = 0,
    var userPlanRelationId: Int? = 0,
    var workdayName: String? = "",
    var planFree: Int? = 0,
    var originType: Int? = 0,
    var isComplete: Int? = 0,
    var calendarList: List<CalendarInfo>? = listOf(),
    var planExecuteType: Int? = 0, var cycleDay: Int? = 0
) {
    data class CalendarInfo(
        var date: String? = "",
        var isTrainDay: Int? = 0,
        var sourceType: Int? = 0,
        var fitDayType: Int? = 0,
        var workdayId: Int? = 0,
        var workdayName: String? = "",
    )

    /**
     * Unlike the other two classes, its fields are non-null, so a null can never be stored in
     * them.
     */
    data class WorkdayX(
        var actionCount: Int = 0,
        var actionList: List<String> = listOf(),
        var expectFitTime: Int = 0,
        var planDayName: String = "",
        var planId: Int = 0,
        var sort: Int = 0,
        var weekId: Int = 0,
        var workdayId: Int = 0
    ) : Serializable
}
