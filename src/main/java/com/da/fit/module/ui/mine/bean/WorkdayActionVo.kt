/*
 * Holds one action entry of a workday: group counts, rest, sort order and apparatus, tied by ids
 * to its plan, workday and group.
 */
package com.da.fit.module.ui.mine.bean

/**
 * Only weight is nullable, so readers must handle null as well as its empty-string default.
 */
data class WorkdayActionVo(
    var actionCoverImg: String = "",
    var actionId: Int = 0,
    var actionName: String = "",
    var apparatus: String = "",
    var auxiliaryApparatus: String = "",
    var groupActionCount: Int = 0,
    var groupCount: Int = 0,
    var groupRest: Int = 0,
    var planId: Int = 0,
    var sort: Int = 0,
    var unit: String = "",
    var weight: String? = "",
    var workdayActionId: Int = 0,
    var workdayGroupId: Int = 0,
    var workdayId: Int = 0
)
