/*
 * Data holder that groups a list of workday actions under one group, plan and workday, with every
 * field defaulted.
 */
package com.da.fit.module.ui.plan.bean

data class WorkdayActionListBeanItem(
    var groupType: Int = 0,
    var planId: Int = 0,
    var sort: Int = 0,
    var workdayActionVos: List<WorkdayActionVo> = emptyList(),
    var workdayGroupId: Int = 0,
    var groupRemark: String? = "",
    var workdayId: Int = 0
)
