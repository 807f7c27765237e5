/*
 * Describes one group member's profile, weights and matchPercent, linked to its group by
 * matchGroupId; every property has a default.
 */
package com.da.fit.module.ui.explore.bean

data class MatchGroupPersonAppVo(
    var currentWeight: Double = 0.0,
    var goalWeight: Double = 0.0,
    var matchGroupId: Int = 0,
    var matchPercent: Int = 0,
    var matchUserAvatar: String = "",
    var matchUserId: Int = 0,
    var matchUserNickName: String = "",
    var sex: String = "",
    var signDays: Int = 0,
    var sportGoal: String = ""
)
