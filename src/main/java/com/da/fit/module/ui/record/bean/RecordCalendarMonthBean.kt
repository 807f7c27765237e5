/*
 * Holds a month's record summary: per-day entries plus weight, eating and fitness statistics.
 */
package com.da.fit.module.ui.record.bean

/**
 * Every field is mutable and has a default, so an empty instance can be built first and filled
 * later.
 */
data class RecordCalendarMonthBean(
    var dayList: List<RecordCalendarMonthDayBean> = emptyList(),
    var weightRecordDays: Int = 0,
    var avgWeight: Double = 0.0,
    var lastMonthAvgWeight: Double = 0.0,
    var avgWeightDiff: Double = 0.0,
    var eatRecordDays: Int = 0,
    var maxContinuousEatDays: Int = 0,
    var fitDays: Int = 0,
    var totalFitTime: Int? = 0,
    var fastActionFitTime: Int? = 0,
)
