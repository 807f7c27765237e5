/*
 * Immutable event carrying a single integer time value; no unit is defined.
 */
package com.da.fit.common.event

class ExercisingBackTimeEvent(val time: Int)
