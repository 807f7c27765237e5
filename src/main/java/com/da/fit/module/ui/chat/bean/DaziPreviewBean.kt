/*
 * Mutable data holder for a preview: creator details, distance, location, match text and person
 * id.
 */
package com.da.fit.module.ui.chat.bean

/**
 * Only creator Hx id and nickname may be null; others default empty or zero.
 */
data class DaziPreviewBean(
    var createTime: String = "",
    var createUserAvatar: String = "",
    var createUserHxId: String? = "",
    var createUserNickName: String? = "",
    var distance: Int = 0,
    var location: String = "",
    var matchContent: String = "",
    var matchPersonId: Int = 0
)
