package com.da.fit.module.ui.exercise.watch

/**
 * The gateway installed in WatchConnectionDependencies; until a watch integration replaces it,
 * that is the unavailable one.
 */
internal fun createWatchConnectionGateway(): WatchConnectionGateway = WatchConnectionDependencies.gateway
