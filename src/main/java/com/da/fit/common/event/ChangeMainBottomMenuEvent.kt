package com.da.fit.common.event

/**
 * Type 1 hides the main bottom menu; any other type shows it.
 */
class ChangeMainBottomMenuEvent(val type: Int)
