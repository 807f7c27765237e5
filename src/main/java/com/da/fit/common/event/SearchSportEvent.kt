/*
 * Immutable event carrying the sportName string to search with.
 */
package com.da.fit.common.event

class SearchSportEvent(val sportName: String)
