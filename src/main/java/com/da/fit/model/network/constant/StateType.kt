/*
 * The kinds of load outcome a State can carry, including network failure.
 */
package com.da.fit.model.network.constant

enum class StateType {
    SUCCESS, ERROR, EMPTY, NETWORK_ERROR, TIP
}
