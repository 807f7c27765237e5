/*
 * Defines mutable data classes for a paged list response: a code, a message, a total and rows,
 * where each row is one member with weights, check-in counters, a matched partner, and optional
 * meal, workout and weight-record details. Every property has a default, so each class can be
 * built with no arguments. Nullable fields start non-null, but they may be set to null later.
 */
package com.da.fit.module.ui.explore.bean

// 团队详情，成员的用户详情
data class TeamMemberDetailsBean(
    var code: Int = 0,
    var msg: String = "",
    var rows: List<Row> = listOf(),
    var total: Int = 0
) {
    /**
     * Each Row gets its own fresh UserFitDayAppVo by default. Its list fields default to empty
     * lists, not null.
     */
    data class Row(
        var beginWeight: Double? = 0.0,
        var checkDays: Int = 0,
        var continueCheckDays: Int = 0,
        var currentWeight: Double? = 0.0,
        var goalWeight: Double? = 0.0,
        var lastCheckTime: String = "",
        var matchGroupId: Int = 0,
        var matchPercent: Int = 0,
        var matchUserAvatar: String = "",
        var matchUserId: Int = 0,
        var matchUserNickName: String = "",
        var nickName: String = "",
        var sex: String = "",
        var signDays: Int? = 0,
        var sportGoal: String = "",
        var userAvatar: String? = "",
        var isCheck: Int = 0,
        var userEatDayCompleteGroups: List<UserEatDayCompleteGroup>? = listOf(),
        var userFitDayAppVo: UserFitDayAppVo? = UserFitDayAppVo(),
        var userWeightRecordAppVos: List<UserWeightRecordAppVo>? = listOf()
    )

    /**
     * Only calories is nullable here; the other macro totals are plain Ints. The group's foods
     * carry the same userEatDayCompleteGroupId and userEatDayId values as the group.
     */
    data class UserEatDayCompleteGroup(
        var calories: Int? = 0,
        var carbohydrate: Int = 0,
        var delFlag: String = "",
        var fat: Int = 0,
        var groupType: String = "",
        var protein: Int = 0,
        var userEatDayCompleteFoodList: List<UserEatDayCompleteFood> = listOf(),
        var userEatDayCompleteGroupId: Int = 0,
        var userEatDayId: Int = 0,
        var userId: Int = 0
    )

    /**
     * Times and flags are stored as Ints and dates as Strings, and no parsing or checking happens
     * here.
     */
    data class UserFitDayAppVo(
        var actionCount: Int = 0,
        var actualFitTime: Int = 0,
        var endTime: String = "",
        var expectFitTime: Int = 0,
        var fitDay: String = "",
        var fitDayCount: Int = 0,
        var fitDayType: Int = 0,
        var isComplete: Int = 0,
        var isFit: Int = 0,
        var planName: String = "",
        var startTime: String = "",
        var todayFitTime: Int = 0,
        var totalFitTime: Int = 0,
        var userFitDayId: Int = 0,
        var workdayName: String = ""
    )

    /**
     * Weight is a Double, so fractional values such as 62.5 are kept.
     */
    data class UserWeightRecordAppVo(
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Int = 0,
        var userWeightRecordId: Int = 0,
        var weight: Double = 0.0
    )

    /**
     * Macros are Ints while weight is a Double, so amounts like 150.5 keep their fraction.
     */
    data class UserEatDayCompleteFood(
        var basicUnit: String = "",
        var basicWeight: Int = 0,
        var calories: Int = 0,
        var carbohydrate: Int = 0,
        var delFlag: String = "",
        var fat: Int = 0,
        var foodCoverImg: String = "",
        var foodId: Int = 0,
        var foodName: String = "",
        var protein: Int = 0,
        var sort: Int = 0,
        var unit: String = "",
        var userEatDayCompleteFoodId: Int = 0,
        var userEatDayCompleteGroupId: Int = 0,
        var userEatDayId: Int = 0,
        var userId: Int = 0,
        var weight: Double = 0.0
    )
}
