/*
 * Wraps a response with a code, a message, a total count and a nullable list of rows.
 */
package com.da.fit.module.ui.explore.bean

data class TeamMemberDynamicBean(
    var code: Int = 0,
    var msg: String = "",
    var rows: List<Row>? = emptyList(),
    var total: Int = 0
) {
    /**
     * Only dynamicsTypeName may be null; the other fields default to empty strings or zero.
     */
    data class Row(
        var dynamicsInfo: String = "",
        var dynamicsTime: String = "",
        var dynamicsType: String = "",
        var dynamicsTypeName: String? = "",
        var userNickname: String = "",
        var userAvatar: String = "",
        var userDynamicsId: Int = 0,
        var userId: Int = 0
    )
}
