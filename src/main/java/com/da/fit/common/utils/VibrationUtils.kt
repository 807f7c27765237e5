/*
 * Vibrates for the given milliseconds, widening the count to Long for CommonUtil.vibrate.
 */
package com.da.fit.common.utils

import android.content.Context

object VibrationUtils {

    fun vibrate(context: Context, milliseconds: Int) {
        CommonUtil.vibrate(context, milliseconds.toLong())
    }
}
