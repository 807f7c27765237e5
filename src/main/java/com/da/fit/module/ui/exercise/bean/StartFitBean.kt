/*
 * Holds one workout day as a three-level tree: the day holds a list of groups, and each group
 * holds a list of actions. Every property of all three data classes is mutable and has a default,
 * so each can be built with no arguments and filled in later. Nothing here checks the values or
 * links the levels.
 */
package com.da.fit.module.ui.exercise.bean

/**
 * Only workdayName may be null. The lists default to empty, so an unfilled bean has no groups
 * rather than a null list.
 */
data class StartFitBean(
    var fitDayId: Int = 0,
    var exceptFitTime: Int = 0,
    var workdayName: String? = "",
    var groupList: List<Group> = listOf()
) {
    /**
     * This fitDayId is a separate field from the enclosing bean's fitDayId, and nothing keeps the
     * two equal.
     */
    data class Group(
        var actionList: List<Action> = listOf(),
        var fitDayId: Int = 0,
        var groupType: String = "",
        var sort: Int = 0,
        var userFitDayGroupId: Int = 0,
        var userId: Int = 0,
        var planId: Int = 0,
        var workdayGroupId: Int = 0,
        var groupRemark: String = ""
    )

    /**
     * groupCount, setGroupCount and actualGroupCount are plain stored values, and nothing here
     * relates them to each other.
     */
    data class Action(
        var actionCoverImg: String = "",
        var actionId: Int = 0,
        var actionName: String = "",
        var actualGroupCount: Int = 0,
        var apparatus: String = "",
        var auxiliaryApparatus: String = "",
        var fitDayGroupId: Int = 0,
        var fitDayId: Int = 0,
        var fitTime: Int = 0,
        var groupActionCount: Int = 0,
        var groupCount: Int = 0,
        var groupRest: Int = 0,
        var setGroupCount: Int = 0,
        var sort: Int = 0,
        var unit: String = "",
        var userFitDayActionId: Int = 0,
        var userId: Int = 0,
        var weight: Double = 0.0,
        var planId: Int = 0,
        var workdayGroupId: Int = 0,
        var workdayActionId: Int = 0,
        var weightRemake: String = "",
        var groupDes: String = ""
    )
}
