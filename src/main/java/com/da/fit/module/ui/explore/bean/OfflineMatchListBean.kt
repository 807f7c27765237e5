/*
 * Models a paged server response listing offline matches: a status code and message, a total, and
 * a list of rows. Each row pairs a match type and distance with an optional group or an optional
 * person record. Every property has a default, so each class also gets a no-argument constructor.
 * The nested classes can be passed around on their own with Java serialization.
 */
package com.da.fit.module.ui.explore.bean

import java.io.Serializable

/**
 * The outer class is not Serializable, only its nested classes are. The rows list defaults to
 * empty, so iterating a response with no rows does nothing. The total is stored independently of
 * rows.size and is never checked against it.
 */
data class OfflineMatchListBean(
    var code: Int = 0,
    var msg: String = "",
    var rows: List<Row> = emptyList(),
    var total: Int = 0
){
    /**
     * These are nested classes, not inner ones, so they hold no reference to an outer instance and
     * serialize on their own.
     */
    data class matchGroupPersonAppVoListItem(
        var beginWeight: Int = 0,
        var checkDays: Int = 0,
        var continueCheckDays: Int = 0,
        var currentWeight: Int = 0,
        var goalWeight: Int = 0,
        var isCheck: Int = 0,
        var lastCheckTime: String = "",
        var matchGroupId: Int = 0,
        var matchPercent: Int = 0,
        var matchUserAvatar: String = "",
        var matchUserId: Int = 0,
        var matchUserNickName: String = "",
        var nickName: String = "",
        var sex: String = "",
        var signDays: Int = 0,
        var sportGoal: String = "",
        var userAvatar: String = ""
    ) : Serializable

    /**
     * Both matchGroup and matchPerson are nullable, so callers must null-check whichever one they
     * read; matchType is a plain string stored beside them.
     */
    data class Row(
        var distance: String? = "",
        var matchGroup: MatchGroup? = null,
        var matchPerson: MatchPerson? = null,
        var matchType: String = ""
    ) : Serializable


    /**
     * Serializing a group throws NotSerializableException if any Any? field holds an object that
     * is not Serializable at runtime.
     */
    data class MatchGroup(
        var area: Any? = null,
        var createTime: String = "",
        var createUserId: Int = 0,
        var createUserNickName: String = "",
        var distance: String = "",
        var groupName: String? = null,
        var hxGroupId: String? = null,
        var hxGroupName: String? = null,
        var invitationCode: String? = null,
        var isPublic: Any? = null,
        var leaderUserId: Int = 0,
        var location: String = "",
        var matchContent: String = "",
        var matchGroupId: Int = 0,
        var memberAvatars: ArrayList<String>? = null,
        var matchStatus: String = "",
        var needReview: Any? = null,
        var onlineType: String = "",
        var personCount: Int = 0,
        var personCountLimit: Int = 0,
        var sex: Any? = null,
        var sportGoal: String? = null,
        var sportTag: Any? = null,
        var userAvatar: String = "",
        var userDynamicsAppVos: Any? = null
    ) : Serializable

    /**
     * Unlike matchPersonId, matchUserId is nullable, and most of the check-in and weight fields
     * are untyped Any?, so readers must cast them.
     */
    data class MatchPerson(
        var continueCheckDays: Int = 0,
        var createTime: String = "",
        var currentWeight: Any? = null,
        var distance: String? = "",
        var eatCheckDays: Any? = null,
        var fitTime: Any? = null,
        var goalWeight: Any? = null,
        var invitationCode: Any? = null,
        var location: String = "",
        var matchContent: String = "",
        var matchContinueCheckDays: Any? = null,
        var matchHxUserName: String? = null,
        var matchPercent: Any? = null,
        var matchPersonId: Int = 0,
        var matchStatus: String = "",
        var matchTodayCheck: Any? = null,
        var matchUserAvatar: String = "",
        var matchUserCheckDays: Any? = null,
        var matchUserContinueCheckDays: Any? = null,
        var matchUserId: Int? = null,
        var matchUserNickName: String = "",
        var matchUserTodayCheck: Any? = null,
        var onlineType: String = "",
        var sex: Any? = null,
        var sportGoal: Any? = null,
        var userCheckDays: Any? = null,
        var userContinueCheckDays: Any? = null,
        var userDynamics: Any? = null,
        var userTodayCheck: Any? = null,
        var weightRecords: Any? = null
    ) : Serializable
}
