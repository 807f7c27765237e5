/*
 * Holds one user dynamics entry with its poster's id, nickname and avatar.
 */
package com.da.fit.module.ui.explore.bean

/**
 * Only dynamicsTypeName may be null.
 */
data class UserDynamicsAppVos(
    var dynamicsInfo: String = "",
    var dynamicsTime: String = "",
    var dynamicsType: String = "",
    var dynamicsTypeName: String? = "",
    var userAvatar: String = "",
    var userDynamicsId: Int = 0,
    var userId: Int = 0,
    var userNickname: String = ""
)
