/*
 * Holds order fields as mutable strings that default to empty; as a data class, it compares by
 * value.
 */
package com.da.fit.module.bean

data class BizContent(
    var body: String = "",
    var enable_pay_channels: String = "",
    var goods_type: String = "",
    var out_trade_no: String = "",
    var product_code: String = "",
    var subject: String = "",
    var total_amount: String = ""
)
