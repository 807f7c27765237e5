/*
 * Mutable holder for one photo-wall entry; every field defaults to zero or empty.
 */
package com.da.fit.module.ui.record.bean

data class PhotoWall(
    var createTime: String = "",
    var photoWallId: Int = 0,
    var pictureUrl: String = "",
    var status: Int = 0,
    var userId: Int = 0
)
