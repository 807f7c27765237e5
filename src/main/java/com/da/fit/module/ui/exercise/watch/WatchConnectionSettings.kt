/*
 * Keeps the watch auto-start flag under one key in the private "watch_connection" preferences
 * file; reads return true until a value has been saved.
 */
package com.da.fit.module.ui.exercise.watch

import android.content.Context

object WatchConnectionSettings {
    private const val PREFERENCES = "watch_connection"
    private const val AUTO_START = "auto_start"

    fun autoStartEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(AUTO_START, true)

    fun setAutoStartEnabled(context: Context, enabled: Boolean) {
        // apply() changes the in-memory value at once and writes it to disk in the background.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(AUTO_START, enabled)
            .apply()
    }
}
