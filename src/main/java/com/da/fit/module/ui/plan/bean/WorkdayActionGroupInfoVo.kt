package com.da.fit.module.ui.plan.bean

/**
 * @Description    计划动作信息对象
 */
data class WorkdayActionGroupInfoVo(
    var groupType: Int = 0,
    var actionCoverImg: String = "",
    var actionId: Int = 0,
    var apparatus: String = "",
    var actionName: String = "",
    var groupActionCount: Int = 0,
    var groupCount: Int = 0,
    var groupRest: Int = 0,
    var unit: String = "",
    var groupDes: String = "",
    var weight: String = "",
    var weightRemake: String? = "",
    var workdayActionId: Int = 0,
)
