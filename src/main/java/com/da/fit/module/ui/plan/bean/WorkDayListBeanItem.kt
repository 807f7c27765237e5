/*
 * Nullable workday-summary fields default to zero or empty, and Serializable lets instances go
 * through Java serialization.
 */
package com.da.fit.module.ui.plan.bean

import java.io.Serializable

data class WorkDayListBeanItem(
    var actionCount: Int? = 0,
    var actionList: List<String>? = emptyList(),
    var expectFitTime: Int? = 0,
    var planDayName: String? = "",
    var planId: Int? = 0,
    var sort: Int? = 0,
    var weekId: Int? = 0,
    var workdayId: Int? = 0
):Serializable
