/*
 * Watch connection contract made of an availability flag, an observable connection state and four
 * commands.
 */
package com.da.fit.module.ui.exercise.watch

import androidx.lifecycle.LiveData

interface WatchConnectionGateway {
    val isAvailable: Boolean
    val state: LiveData<WatchConnectionState>

    fun setAutoStartEnabled(enabled: Boolean)
    fun search()
    fun connect()
    fun unpair()
}
