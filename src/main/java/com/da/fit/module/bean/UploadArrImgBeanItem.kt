/*
 * One uploaded image entry; fields are nullable, defaulting to empty or zero.
 */
package com.da.fit.module.bean

data class UploadArrImgBeanItem(
    var originalName: String? = "",
    var ossId: Int? = 0,
    var url: String? = ""
)
