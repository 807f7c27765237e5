/*
 * Converts dp to whole pixels by passing straight to CommonUtil.dip2px.
 */
package com.da.fit.common.utils

import android.content.Context

object SysUtils {

    fun dp2Px(context: Context, dpValue: Float): Int = CommonUtil.dip2px(context, dpValue)
}
