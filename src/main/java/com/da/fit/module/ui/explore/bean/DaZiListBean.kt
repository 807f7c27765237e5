/*
 * Holds a list of match items: the outer class is itself an ArrayList, so it is used directly as
 * the collection. Each item nests an optional list of WeightRecord entries and one optional
 * UserDynamics. Every property has a default, so each type can be built with no arguments.
 */
package com.da.fit.module.ui.explore.bean

import androidx.annotation.Keep

/**
 * This annotation keeps the class and its name when code shrinking runs.
 */
@Keep
class DaZiListBean : ArrayList<DaZiListBean.DaZiListBeanItem>(){
    /**
     * Several fields are nullable but default to non-null values, so null appears only when set
     * explicitly; readers must still check for it.
     */
    data class DaZiListBeanItem(
        var checkDays: Int = 0,
        var createTime: String =  "",
        var currentWeight: Double? = 0.0,
        var goalWeight: Double? = 0.0,
        var matchPercent: Int? = 0,
        var eatCheckDays: Int = 0,
        var fitTime: Int =  0,
        var matchContinueCheckDays: Int = 0,
        var matchHxUserName: String? = "",
        var matchPersonId: Int = 0,
        var matchStatus: String = "",
        var matchTodayCheck: Int = 0,
        var matchUserAvatar: String = "",
        var matchUserCheckDays: Int = 0,
        var matchUserContinueCheckDays: Int = 0,
        var matchUserId: Int = 0,
        var matchUserNickName: String = "",
        var matchUserTodayCheck: Int = 0,
        var sex: String = "",
        var sportGoal: String = "",
        var weightRecords: List<WeightRecord>? = listOf(),
        var userDynamics: UserDynamics? = UserDynamics(),
        var unReadMsgNum: Int = 0,
        var latestMsg: String = ""

    )
    /**
     * weight may be null even though it defaults to 0.0.
     */
    data class WeightRecord(
        var recordDate: String = "",
        var recordTime: String = "",
        var userId: Int = 0,
        var userWeightPlanId: Int = 0,
        var userWeightRecordId: Int = 0,
        var weight: Double? = 0.0
    )
    /**
     * All fields are non-null and default to empty or zero.
     */
    data class UserDynamics(
        var dynamicsInfo: String = "",
        var dynamicsTime: String = "",
        var dynamicsType: String = "",
        var userAvatar: String = "",
        var userDynamicsId: Int = 0,
        var userId: Int = 0,
        var userNickname: String = ""
    )
}
