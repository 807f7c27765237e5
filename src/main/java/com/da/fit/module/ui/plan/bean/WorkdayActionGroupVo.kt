/*
 * Holds one planned group for a workday. It pairs summary fields for the group's action with
 * workdayActionVos, a mutable list of per-action WorkdayActionGroupInfoVo entries that repeat many
 * of the same field names.
 */
package com.da.fit.module.ui.plan.bean

import java.util.ArrayList

/**
 * This is a plain class rather than a data class, so equals and hashCode compare identity, not
 * field values.
 */
class WorkdayActionGroupVo(
    var groupType: Int = 0,
    var actionName: String = "",
    var actionCoverImg: String = "",
    var actionId: Int = 0,
    var apparatus: String = "",
    var groupActionCount: Int = 0,
    var groupCount: Int = 0,
    var groupRest: Int = 0,
    var unit: String = "",
    var weight: String = "",
    var workdayActionVos: ArrayList<WorkdayActionGroupInfoVo> = arrayListOf(),
    var workdayGroupId: Int = 0,
    var workdayActionId: Int = 0,
    var weightRemake: String? = "",
    var groupDes: String = "",
    var groupRemark: String? = "",
    var workdayId: Int = 0,
    var sort: Int = 0,
)
