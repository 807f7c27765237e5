/*
 * Immutable event carrying a single firstOpenApp boolean for its receiver.
 */
package com.da.fit.common.event

class MainEvent(val firstOpenApp: Boolean)
