/*
 * Holds one match group's settings, counts and members; every property is mutable and has a
 * default, so an instance can be built with no arguments.
 */
package com.da.fit.module.ui.explore.bean

/**
 * Only matchGroupPersonAppVoList is nullable, though its default is an empty list.
 */
data class MatchGroupBean(
    var area: String = "",
    var createUserId: Int = 0,
    var groupName: String = "",
    var onlineType: String = "",
    var isPublic: Int = 0,
    var leaderUserId: Int = 0,
    var matchGroupId: Int = 0,
    var matchStatus: String = "",
    var personCount: Int = 0,
    var personCountLimit: Int = 0,
    var sex: String = "",
    var sportGoal: String = "",
    var sportGoalDictLabel: String = "",
    var matchGroupPersonAppVoList: List<MatchGroupPersonAppVo>? = listOf(),
    var sportTag: String = ""
)
