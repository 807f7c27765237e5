/*
 * Holds a mutable preview of a chat group: its creator, group identifiers, location, member
 * avatars and member count against a limit.
 */
package com.da.fit.module.ui.chat.bean

/**
 * Every property has a default (empty string, zero or empty list), so an instance can be built
 * with no arguments.
 */
data class TeamPreviewBean(
    var createTime: String = "",
    var createUserAvatar: String = "",
    var createUserHxId: String = "",
    var createUserNickName: String = "",
    var distance: Int = 0,
    var groupName: String = "",
    var hxGroupId: String = "",
    var location: String = "",
    var matchContent: String = "",
    var matchGroupId: Int = 0,
    var memberAvatars: List<String> = emptyList(),
    var personCount: Int = 0,
    var personCountLimit: Int = 0,
)
