/*
 * Holds one training action inside a workday of a plan as a mutable value object, with ids linking
 * it to its plan, daily record and group.
 */
package com.da.fit.module.ui.plan.bean

/**
 * Every property has a default, so a no-argument call gives zero ids and empty strings; only
 * groupDes, weight and weightRemake may hold null.
 */
data class WorkdayActionVo (
    /**
     * 训练动作 img
     */
    var actionCoverImg: String = "",
    /**
     * 训练动作 id
     */
    var actionId: Int = 0,
    /**
     * 训练动作 名称
     */
    var actionName: String = "",
    /**
     * 器材
     */
    var apparatus: String = "",
    /**
     * 辅助器材
     */
    var auxiliaryApparatus: String = "",

    /**
     * 组动作数量
     */
    var groupActionCount: Int = 0,
    var groupCount: Int = 0,
    var groupRest: Int = 0,
    /**
     * 组动作描述
     */
    var groupDes: String? = "",
    var planId: Int = 0,
    var sort: Int = 0,
    var unit: String = "",
    var weight: String? = "",
    var weightRemake: String? = "",
    /**
     * 每日动作主表 id
     */
    var workdayActionId: Int = 0,
    var workdayGroupId: Int = 0,
    /**
     * 每日主表 id
     */
    var workdayId: Int = 0,
)
