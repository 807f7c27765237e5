/*
 * Holds a user's weight-plan summary: start, current and goal weights, nullable average, maximum
 * and minimum, plan dates kept as strings, and three record lists whose item types share the same
 * six fields. Every type here is a data class with a default for every property, so each can be
 * built with no arguments and compared or copied by value.
 */
package com.da.fit.module.ui.mine.bean

/**
 * A fresh instance has zero weights, empty lists and empty date strings rather than null, though
 * the nullable properties may still be set to null later.
 */
data class MyWeightBean(
    // 平均体重
    var avgWeight: Double? = 0.0,
    // 开始体重
    var beginWeight: Double = 0.0,
    // 当前体重
    var currentWeight: Double = 0.0,
    // 目标体重
    var goalWeight: Double = 0.0,
    // 匹配体重数据
    var matchUserWeightRecords: List<MatchUserWeightRecord>? = listOf(),
    // 最高体重
    var maxWeight: Double? = 0.0,
    // 最低体重
    var minWeight: Double? = 0.0,
    // 计划结束日期
    var planEndDate: String = "",
    // 计划开始日期
    var planStartDate: String? = "",
    // 开始日期
    var startDay: Int = 0,
    // 用户每日的体重记录
    var userDateWeightRecords: List<UserDateWeightRecord>? = listOf(),
    // 用户id
    var userId: Int = 0,
    // 用户最新体重数据
    var userNewWeightRecords: List<UserNewWeightRecord>? = listOf(),
    // 用户体重计划id
    var userWeightPlanId: Int = 0
) {
    /**
     * Weight is non-null here and defaults to 0.0.
     */
    data class MatchUserWeightRecord(
        // 记录日期
        var recordDate: String = "",
        // 记录时间
        var recordTime: String = "",
        // 用户id
        var userId: Int = 0,
        // 用户体重计划id
        var userWeightPlanId: Int = 0,
        // 用户体重记录id
        var userWeightRecordId: Int = 0,
        // 体重
        var weight: Double = 0.0
    )

    /**
     * Unlike the other two record types, weight is nullable here, so readers of a daily entry must
     * handle a missing value.
     */
    data class UserDateWeightRecord(
        // 记录日期
        var recordDate: String = "",
        // 记录时间
        var recordTime: String = "",
        // 用户id
        var userId: Int = 0,
        // 用户体重计划id
        var userWeightPlanId: Int = 0,
        // 用户体重记录id
        var userWeightRecordId: Int = 0,
        // 体重
        var weight: Double? = 0.0
    )

    /**
     * Has the same fields as MatchUserWeightRecord, but as a separate data class its instances
     * never equal those of that type, even with identical values.
     */
    data class UserNewWeightRecord(
        // 记录日期
        var recordDate: String = "",
        // 记录时间
        var recordTime: String = "",
        // 用户id
        var userId: Int = 0,
        // 用户体重计划id
        var userWeightPlanId: Int = 0,
        // 用户体重记录id
        var userWeightRecordId: Int = 0,
        // 体重
        var weight: Double = 0.0
    )
}
