/*
 * Immutable event carrying the actionName string to search with.
 */
package com.da.fit.common.event

class SearchActionEvent(val actionName: String)
