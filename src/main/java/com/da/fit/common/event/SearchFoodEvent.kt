/*
 * Immutable event carrying the foodName string to search with.
 */
package com.da.fit.common.event

class SearchFoodEvent(val foodName: String)
