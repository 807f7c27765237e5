/*
 * Immutable event pairing an integer type with a content string.
 */
package com.da.fit.common.event

class UpdateDataEvent(val type: Int, val content: String)
