/*
 * Immutable event with a required position; flag and childPosition default to 0.
 */
package com.da.fit.common.event

class SwitchFragmentEvent(val position: Int, val flag: Int = 0, val childPosition: Int = 0)
