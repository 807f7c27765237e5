/*
 * Holds a signed payment request's fields and nested BizContent; every field has a default, so it
 * builds without arguments.
 */
package com.da.fit.module.bean

data class PayBean(
    var app_id: String = "",
    var biz_content: BizContent = BizContent(),
    var charset: String = "",
    var method: String = "",
    var notify_url: String = "",
    var sign: String = "",
    var signString: String = "",
    var sign_type: String = "",
    var timestamp: String = "",
    var version: String = ""
)
