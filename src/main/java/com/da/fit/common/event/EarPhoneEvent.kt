/*
 * Immutable event carrying a single integer position for its receiver.
 */
package com.da.fit.common.event

class EarPhoneEvent(val position: Int)
