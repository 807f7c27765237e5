package com.da.fit.module.ui.explore.bean

/**
 * A team member who has not checked in today.
 */
data class UnCheckMemberBeanItem(
    var matchUserNickName: String = "",
    var matchUserAvatar: String = ""
)
