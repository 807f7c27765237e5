/*
 * Holds one calendar day's record summary as a data class whose fields are all mutable and
 * defaulted, so it can be built without arguments.
 */
package com.da.fit.module.ui.record.bean

data class RecordCalendarMonthDayBean(
    var date: String = "",
    var workdayName: String? = "",
    var isFit: Int = 0,
    var eatDayName: String? = "",
    var isEat: Int = 0,
    var calories: Double = 0.0,
    var isRecordWeight: Int = 0,
    var weight: Double = 0.0,
    var fitTime: Int = 0,
    var fastActionFitTime: Int? = 0,
    var fitCapacity: Int? = 0,
)
