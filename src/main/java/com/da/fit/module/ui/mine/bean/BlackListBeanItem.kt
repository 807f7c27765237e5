/*
 * Holds one blacklist entry whose fields all have defaults, so it can be built with no arguments.
 */
package com.da.fit.module.ui.mine.bean

data class BlackListBeanItem(
    var blackHxUsername: String = "",
    var blackUserAvatar: String = "",
    var blackUserId: Int = 0,
    var blackUserNickName: String = "",
    var blacklistId: Int = 0,
    var createTime: String = "",
    var isSelected: Boolean = false
)
