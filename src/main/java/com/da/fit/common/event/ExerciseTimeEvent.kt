/*
 * Immutable event pairing an action position with a start or stop flag.
 */
package com.da.fit.common.event

class ExerciseTimeEvent(val actionPosition: Int, val isStart: Boolean)
