/*
 * Holds a weight plan's summary (begin, current, goal and max weight, check-in day counts, plan
 * dates) with four lists of weight records. Every property has a default, so an empty instance can
 * be built. Being Serializable, it needs each nested record type to be Serializable too.
 */
package com.da.fit.module.ui.record.bean

import java.io.Serializable

/**
 *记录体重数据类
 */
data class RecordWeightBean(
    var avgWeight: Int = 0,
    var beginWeight: Double = 0.0,
    var continueCheckDays: Int = 0,
    var currentWeight: Double = 0.0,
    var checkDays: Int = 0,
    var goalWeight: Double = 0.0, // 目标体重
    var maxWeight: Double = 0.0,
    var planEndDate: String = "",
    var planStartDate: String? = "",
    var startDay: Int = 0,
    var userDateWeightRecords: List<UserDateWeightRecord> = listOf(),
    var userId: Int = 0,
    var userNewWeightRecords: List<UserNewWeightRecord>? = listOf(),
    var userTodayCheck: Int = 0,
    var userWeightPlanId: Int = 0,
    var weekDiffWeight: Double = 0.0,
    var userWeightRecords: List<UserWeightRecord> = listOf(),
    var userWeekRecords: List<UserWeekRecord>? = listOf()
) : Serializable {

    /**
     * Has the same six fields as UserNewWeightRecord and UserWeightRecord, with the weight held as
     * a Double.
     */
    data class UserDateWeightRecord(
        var recordDate: String = "",
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Int = 0,
        var userWeightRecordId: Int = 0,
        var weight: Double = 0.0
    ) : Serializable

    data class UserNewWeightRecord(
        var recordDate: String = "",
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Int = 0,
        var userWeightRecordId: Int = 0,
        var weight: Double = 0.0
    ) : Serializable

    data class UserWeightRecord(
        var recordDate: String = "",
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Int = 0,
        var userWeightRecordId: Int = 0,
        var weight: Double = 0.0
    ) : Serializable

    /**
     * Unlike the other record types, weight is a nullable String here and userWeightPlanId is
     * Any?, so readers must parse or null-check both.
     */
    data class UserWeekRecord(
        var recordDate: String = "",
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Any? = null,
        var userWeightRecordId: Int = 0,
        var weight: String? = ""
    ) : Serializable

}
