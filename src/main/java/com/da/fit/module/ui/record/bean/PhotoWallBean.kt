/*
 * Holds one page of photo wall data: a total count and a nullable list of picture rows.
 */
package com.da.fit.module.ui.record.bean

data class PhotoWallBean(
    var total: Int = 0,
    var rows: List<Row>? = emptyList(),
) {
    data class Row(
        var createTime: String = "",
        var photoWallId: Int = 0,
        var pictureUrl: String = "",
        var isSelected: Boolean = false,
        var userId: Int = 0,
    )
}
