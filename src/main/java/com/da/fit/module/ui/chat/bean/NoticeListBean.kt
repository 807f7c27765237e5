/*
 * Notice list result: a code and message, the rows, and a separate total count, all defaulted so
 * an empty instance is valid.
 */
package com.da.fit.module.ui.chat.bean

data class NoticeListBean(
    var code: Int = 0,
    var msg: String = "",
    var rows: List<Row> = listOf(),
    var total: Int = 0
) {
    /**
     * One notice entry; only handleType may be null, every other field defaults to empty or zero.
     */
    data class Row(
        var busId: Int = 0,
        var noticeInfo: String = "",
        var noticeStatus: String = "",
        var noticeTime: String = "",
        var noticeType: String = "",
        var handleType: String? = "",
        var postUserAvatar: String = "",
        var postUserId: Int = 0,
        var postUserName: String = "",
        var readStatus: String = "",
        var receiveUserId: Int = 0,
        var userNoticeId: Int = 0
    )
}
