/*
 * Holds plan, day and action data as plain mutable data classes with no behaviour. TodayInfoBean
 * is the root, and its lists hold the nested types. Weekday, Group and ActionGroupListVo each nest
 * a further list of WorkdayX or Action, so one object graph carries all of it. Every class
 * implements Serializable, so the whole graph can go through Java serialization. Every property
 * has a default, so each class can be built with no arguments.
 */
package com.da.fit.module.ui.exercise.bean

import java.io.Serializable

/**
 * Because every property has a default, Kotlin on the JVM also generates a no-argument
 * constructor. Nullable fields such as workdayId, hasWorkDay and planStartTime start non-null but
 * may later be set to null, so readers must check them. actionGroupList is the only ArrayList in
 * this class, which lets callers add entries in place.
 */
data class TodayInfoBean(
    var apparatusSet: List<String>? = listOf(),
    var exceptFitTime: Int = 0,
    var apparatusSetDictLabel: String? = "",
    var groupList: List<Group> = listOf(),
    var hasExecutePlan: Boolean = false,
    var hasFit: Boolean = false,
    var hasFitDay: Boolean = false,
    var workdayId: Int? = 0,
    var hasWorkDay: Boolean? = false,
    var onceDayList: List<OnceDay> = listOf(),
    var planEndTIme: String = "",
    var planStartTime: String? = "",
    var weekdayList: List<Weekday> = listOf(),
    var workdayList: List<WorkdayX> = listOf(),
    var workdayName: String = "",
    var actionGroupList: ArrayList<ActionGroupListVo> = arrayListOf(),
    var workdayType: Int = 0,
) : Serializable {
    /**
     * Each Action in actionList must itself be Serializable, or serializing the root would throw
     * NotSerializableException. actionList itself may be null.
     */
    data class Group(
        var actionList: List<Action>? = listOf(),
        var fitDayId: Int = 0,
        var groupType: String = "",
        var sort: Int = 0,
        var userFitDayGroupId: Int = 0,
        var userId: Int = 0
    ) : Serializable

    data class OnceDay(
        var actionCount: Int = 0,
        var actualFitTime: Int = 0,
        var endTime: String = "",
        var expectFitTime: Int = 0,
        var fitDay: String = "",
        var fitDayCount: Int = 0,
        var fitDayType: Int = 0,
        var isComplete: Int = 0,
        var isFit: Int = 0,
        var planName: String = "",
        var startTime: String = "",
        var todayFitTime: Int = 0,
        var totalFitTime: Int = 0,
        var userFitDayId: Int = 0,
        var workdayName: String = ""
    ) : Serializable

    /**
     * Reuses WorkdayX, the same type as the root's workdayList, so a workday entry can appear
     * under a week or at the top level.
     */
    data class Weekday(
        var planId: Int = 0,
        var sort: Int = 0,
        var weekId: Int = 0,
        var weekName: String = "",
        var workdayList: List<WorkdayX> = listOf()
    ) : Serializable

    data class WorkdayX(
        var actionCount: Int = 0,
        var actionList: List<String> = listOf(),
        var expectFitTime: Int = 0,
        var planDayName: String = "",
        var planId: Int = 0,
        var sort: Int = 0,
        var weekId: Int = 0,
        var workdayId: Int = 0
    ) : Serializable

    /**
     * Both weight fields are nullable strings, so they hold text rather than numbers and may be
     * absent.
     */
    data class Action(
        var actionCoverImg: String = "",
        var actionId: Int = 0,
        var actionName: String = "",
        var actualGroupCount: Int = 0, //实际完成的组数
        var apparatus: String = "",
        var auxiliaryApparatus: String = "",
        var fitDayGroupId: Int = 0,
        var fitDayId: Int = 0,
        var fitTime: Int = 0,
        var groupActionCount: Int = 0, //本群动作的整个数量
        var groupCount: Int = 0, //动作的当前的组数
        var groupRest: Int = 0,
        var setGroupCount: Int = 0, //设置的组数
        var sort: Int = 0,
        var unit: String = "",
        var userFitDayActionId: Int = 0,
        var userId: Int = 0,
        var weight: String?="",//本次动作的重量
        var weightRemake: String?="",//上次动作的重量
        var groupDes: String? = "",
    ) : Serializable

    /**
     * Shares most fields with Action, but here weight is non-null while actualGroupCount and
     * setGroupCount are nullable. Code that copies between the two must therefore null-check in
     * both directions. groupType is an Int here, whereas Group uses a String.
     */
    data class ActionGroupListVo(
        var groupType:Int=0,// 群组类型
        var actionCoverImg: String = "",
        var actionId: Int = 0,
        var actionName: String = "",
        var actualGroupCount: Int? = 0,    // 实际完成的组数
        var apparatus: String = "",
        var auxiliaryApparatus: String = "",
        var fitDayGroupId: Int = 0,
        var fitDayId: Int = 0,
        var fitTime: Int = 0,
        var groupActionCount: Int = 0,    // 本群动作的整个数量
        var groupCount: Int = 0,    // 动作的当前的组数
        var groupRest: Int = 0,
        var groupDes: String = "",
        var setGroupCount: Int? = 0,    // 设置的组数
        var sort: Int = 0,

        var unit: String = "",
        var userFitDayGroupId: Int = 0,
        var userFitDayActionId: Int = 0,
        var userId: Int = 0,
        var weight: String = "",    // 本次动作的重量
        var weightRemake: String? = "",    // 上次动作的重量
        var actionGroupInfoList: ArrayList<Action> = arrayListOf()
    ) : Serializable
}
