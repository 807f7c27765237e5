package com.da.fit.module.ui.exercise.watch

/**
 * Holds the gateway used for watch connections; it reports the watch as unavailable until replaced.
 */
object WatchConnectionDependencies {
    /**
     * Mutable global; callers read whichever gateway is assigned at call time.
     */
    var gateway: WatchConnectionGateway = UnavailableWatchConnectionGateway
}
