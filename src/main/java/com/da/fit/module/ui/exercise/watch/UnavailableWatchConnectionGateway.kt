/*
 * Gateway with no watch behind it: isAvailable is false, state stays Disconnected and is never
 * updated, and all four commands return without doing anything.
 */
package com.da.fit.module.ui.exercise.watch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal object UnavailableWatchConnectionGateway : WatchConnectionGateway {

    override val isAvailable: Boolean = false
    override val state: LiveData<WatchConnectionState> =
        MutableLiveData(WatchConnectionState.Disconnected)

    override fun setAutoStartEnabled(enabled: Boolean) = Unit
    override fun search() = Unit
    override fun connect() = Unit
    override fun unpair() = Unit
}
