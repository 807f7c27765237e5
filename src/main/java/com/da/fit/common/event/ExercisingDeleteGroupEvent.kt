/*
 * Immutable event carrying the groupId integer of the group concerned.
 */
package com.da.fit.common.event

class ExercisingDeleteGroupEvent(val groupId: Int)
