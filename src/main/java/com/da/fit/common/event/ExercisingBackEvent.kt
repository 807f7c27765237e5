/*
 * Immutable event carrying a single isExercising boolean for its receiver.
 */
package com.da.fit.common.event

class ExercisingBackEvent(val isExercising: Boolean)
