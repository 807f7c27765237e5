/*
 * Holds one group record as a mutable data class whose every field has a default, so it can be
 * built with no arguments; the two lists and hxGroupId may still be null.
 */
package com.da.fit.module.ui.explore.bean

/**
 * Equality, hashCode and copy cover every constructor field, including both lists.
 */
data class GroupListBeanItem(
    var area: String = "",
    var createUserId: Int = 0,
    var groupName: String = "",
    var isPublic: Int = 0,
    var matchGroupId: Int = 0,
    var matchGroupPersonAppVoList: List<MatchGroupPersonAppVo>? = emptyList(),
    var matchStatus: String = "",
    var personCount: Int = 0,
    var personCountLimit: Int = 0,
    var leaderUserId: Int = 0,
    var hxGroupId: String? = "",
    var sex: String= "",
    var sportGoal: String = "",
    var sportTag: String = "",
    var unReadMsgNum: Int = 0,
    var latestMsg: String = "",
    var onlineType: String  = "",
    var userDynamicsAppVos:List<UserDynamicsAppVos>? = emptyList()
)
