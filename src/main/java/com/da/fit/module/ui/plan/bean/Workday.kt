/*
 * Workday with its action relations; its nullable properties default to zero or empty, and unlike
 * WorkDayListBeanItem it is not Serializable.
 */
package com.da.fit.module.ui.plan.bean

data class Workday(
    var expectFitTime: Int? = 0,
    var planDayName: String? = "",
    var planId: Int? = 0,
    var sort: Int? = 0,
    var weekId: Int? = 0,
    var workdayActionRelationAppVos: List<WorkdayActionRelationAppVo>? = emptyList(),
    var workdayId: Int? = 0
)
