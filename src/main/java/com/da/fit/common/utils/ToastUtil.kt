package com.da.fit.common.utils

import android.content.Context
import com.da.fit.App

/**
 * Short toast on the application context, so it also shows after the calling page has gone.
 */
object ToastUtil {

    /**
     * A null context falls back to the application; a non-null one is used as given.
     */
    fun showToast(context: Context?, msg: String) {
        (context ?: App.instance).showToast(msg)
    }
}
