/*
 * Holds one group's details together with a list of its members' progress records; both classes
 * are Serializable, so a group can be serialized whole with its member list.
 */
package com.da.fit.module.ui.explore.bean

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * area, district, groupAnnouncement, location and the coordinates are nullable, while the other
 * text fields default to an empty string.
 */
data class GroupInfoBean(
    var area: String? = "",
    var district: String? = "",
    var createUserId: Int=0,
    var groupName: String="",
    var isPublic: Int=0,
    var matchGroupId: Int=0,
    var matchGroupPersonAppVoList: List<MatchGroupPersonAppVo> = emptyList(),
    var matchStatus: String ="",
    var personCount: Int=0,
    var personCountLimit: Int=0,
    var sex: String="",
    var sportGoal: String="",
    var leaderUserId: Int=0,
    var hxGroupId: String = "", //环信群id
    var groupAnnouncement: String? = "",
    var sportTag: String = "",
    var onlineType: String="",
    var location: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var invitationCode: String = ""
) : Serializable {
    /**
     * Must stay Serializable, because serializing the outer group also serializes each element of
     * matchGroupPersonAppVoList; the weight fields are nullable and default to 0.0.
     */
    data class MatchGroupPersonAppVo(
        var beginWeight: Double? = 0.0,
        var checkDays: Int = 0,
        var continueCheckDays: Int=0,
        var currentWeight: Double? = 0.0,
        var goalWeight: Double? =  0.0,
        var lastCheckTime: String = "",
        var matchGroupId: Int=0,
        var matchPercent: Int=0,
        var matchUserAvatar: String="",
        var matchUserId: Int=0,
        var matchUserNickName: String="",
        var nickName: String="",
        var sex: String = "",
        var signDays: Int=0,
        var sportGoal: String = "",
        var menuImg: Int=0,
        var isSelected: Boolean = false, //是否选中
        var userAvatar: String="",
    ) : Serializable
}
