/*
 * Immutable event carrying a single relevanceId integer for its receiver.
 */
package com.da.fit.common.event

class CheckProgressEvent(val relevanceId: Int)
