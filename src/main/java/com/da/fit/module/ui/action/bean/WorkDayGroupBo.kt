/*
 * Describes a workout-day group that owns a list of action entries; each entry records its sets,
 * rest between sets, weights and equipment.
 */
package com.da.fit.module.ui.action.bean

/**
 * Every field is mutable and has a zero or empty default, so a group can be built empty and filled
 * in later.
 */
class WorkDayGroupBo(
    var groupType: Int = 0,
    var workdayId: Int = 0,
    var planId: Int = 0,
    var groupRemark: String = "",
    var workdayActionBos: java.util.ArrayList<WorkdayActionBos> = arrayListOf()
) {
    /**
     * Nested but not inner, so an action can exist without a group; its workdayId and planId are
     * separate copies that nothing here keeps equal to the group's.
     */
    class WorkdayActionBos(
        var workdayId: Int = 0,
        var actionId: Int = 0,
        var planId: Int = 0,
        var actionName: String = "",
        var apparatus: String = "", //器械   器械Id 用英文逗号分割
        var groupCount: Int = 0, // 动作组数
        var groupRest: Int = 0, //组间休息
        var groupDes: String = "", //	动作组间备注，JSON格式。如 [{"num":10,"weight":20}]为：10次 20斤(kg)
        var weight: String = "",
        var weightRemake: String = "",
        var unit: String = "",
        var actionCoverImg: String = "",
        var groupActionCount: Int = 0,
        var auxiliaryApparatus: String = "",  //器械Id 用英文逗号分割
    )
}
