/*
 * Immutable event carrying a free-form searchText string for its receiver.
 */
package com.da.fit.common.event

class SearchTextEvent(val searchText: String)
