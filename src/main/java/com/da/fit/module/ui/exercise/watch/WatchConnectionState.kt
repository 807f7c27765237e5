/*
 * Closed set of watch connection states; Connected carries the device name and Failed carries a
 * message.
 */
package com.da.fit.module.ui.exercise.watch

sealed class WatchConnectionState {
    object Disconnected : WatchConnectionState()
    object Connecting : WatchConnectionState()
    data class Connected(val deviceName: String) : WatchConnectionState()
    data class Failed(val message: String) : WatchConnectionState()
}
