/*
 * Holds a mutable data record of weight and check-in figures for one user and a matched user, plus
 * three nested types for dated weight entries. It has no logic of its own, so its behaviour comes
 * from the equals, hashCode, copy and toString that data classes generate.
 */
package com.da.fit.module.ui.explore.bean

/**
 * Every property has a default, so the no-argument constructor yields zeros, empty strings and
 * empty lists. The nullable ones can still be set to null afterwards, so readers must handle null
 * despite those defaults.
 */
data class DaZIWeightTrendBean(
    var avgWeight: Double? = 0.0,
    var createTime: String = "",
    var currentWeight: Double? = 0.0,
    var eatCheckDays: Int? = 0,
    var fitTime: Int? = 0,
    var goalWeight: Double? = 0.0,
    var matchBeginDays: Int? = 0,
    var matchContinueCheckDays: Int? = 0,
    var matchDateWeightRecords: List<MatchDateWeightRecord>? = listOf(),
    var matchTodayCheck: Int = 0,
    var matchUserAvatar: String = "",
    var matchUserCheckDays: Int? = 0,
    var matchUserContinueCheckDays: Int? = 0,
    var matchUserId: Int = 0,
    var matchUserNickName: String = "",
    var onlineType: String = "",
    var matchUserTodayCheck: Int = 0,
    var matchUserWeightRecords: List<MatchUserWeightRecord>? = listOf(),
    var maxWeight: Double? = 0.0,
    var minWeight: Double? = 0.0,
    var templateCalorie: String? = "",
    var todayCalorie: String? = "",
    var todayFitTime: Int? = 0,
    var userDateWeightRecords: List<UserDateWeightRecord>? = listOf(),
    var userTodayCheck: Int = 0
) {
    /**
     * The three nested record types have identical fields but are distinct types. A list of one
     * cannot be assigned to a property typed with another, and equals between instances of
     * different types is false.
     */
    data class MatchDateWeightRecord(
        var recordDate: String = "",
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Int = 0,
        var userWeightRecordId: Int = 0,
        var weight: Double? = 0.0
    )

    data class MatchUserWeightRecord(
        var recordDate: String = "",
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Int = 0,
        var userWeightRecordId: Int = 0,
        var weight: Double? = 0.0
    )

    /**
     * The weight defaults to 0.0 but may be set to null.
     */
    data class UserDateWeightRecord(
        var recordDate: String = "",
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Int = 0,
        var userWeightRecordId: Int = 0,
        var weight: Double? = 0.0
    )
}
