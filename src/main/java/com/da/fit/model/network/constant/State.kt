/*
 * A load outcome: its type, an optional message and an integer tip (default 0).
 */
package com.da.fit.model.network.constant

data class State(var code: StateType, var message: String = "", var tip: Int = 0)
