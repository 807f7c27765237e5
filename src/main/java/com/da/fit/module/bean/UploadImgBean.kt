/*
 * Holds one upload result; unlike UploadArrImgBeanItem, ossId here is a String.
 */
package com.da.fit.module.bean

data class UploadImgBean(
    var fileName: String? = "",
    var ossId: String? = "",
    var url: String? = ""
)
