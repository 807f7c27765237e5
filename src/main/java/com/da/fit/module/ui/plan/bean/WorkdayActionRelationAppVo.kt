/*
 * Data holder for one action linked to a workday, with its apparatus, set counts, rest, weight and
 * sort order.
 */
package com.da.fit.module.ui.plan.bean

/**
 * Every property is nullable but defaults to zero or an empty string.
 */
data class WorkdayActionRelationAppVo(
    var actionCoverImg: String? = "",
    var actionId: Int? = 0,
    var actionName: String? = "",
    var apparatus: String? = "",
    var apparatusDictLabel: String? = "",
    var auxiliaryApparatus: String? = "",
    var groupActionCount: Int? = 0,
    var groupCount: Int? = 0,
    var groupRest: Int? = 0,
    var sort: Int? = 0,
    var unit: String? = "",
    var weight: Int? = 0,
    var workdayActionRelationId: Int? = 0,
    var workdayId: Int? = 0
)
