package com.da.fit.module.ui.explore.bean

/**
 * Unread notice counts: official notices and buddy (match) notices.
 */
data class UnReadMsgBean(
    var officialUnreadCount: Int = 0,
    var matchUnreadCount: Int = 0
)
