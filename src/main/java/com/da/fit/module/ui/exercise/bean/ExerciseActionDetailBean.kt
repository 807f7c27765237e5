/*
 * Plain data holders for one exercise action's detail: a planned group with its actions, an
 * optional record of the completed group with per-action results, and a list of super-group
 * members. There is no logic here. Every property has a default, so each class can be built with
 * no arguments, and each class except RooFitUserActionRmVo exposes mutable vars.
 */
package com.da.fit.module.ui.exercise.bean

/**
 * fitDayCompleteGroupAppVo defaults to an empty instance but is nullable, so readers must still
 * handle null once it is assigned.
 */
data class ExerciseActionDetailBean(
    var superGroupList: ArrayList<FitDayGroupAppVo> = ArrayList(),//超级组
    var fitDayCompleteGroupAppVo: FitDayCompleteGroupAppVo? = FitDayCompleteGroupAppVo(),
    var fitDayGroupAppVo: FitDayGroupAppVo = FitDayGroupAppVo()
) {
    /**
     * Weight and actualWeight are Int? and default to null, unlike the String? weights in
     * CompleteAction. actionList is nullable even though it defaults to an empty list.
     */
    data class FitDayCompleteGroupAppVo(
        var actualWeight: Int?=null,
        var actionList: List<CompleteAction>?= emptyList(),
        var completeGroupCount: Int = 0,
        var fitTime: Int = 0,
        var groupActionCount: Int = 0,
        var isComplete: Boolean = false,
        var unit: String = "",
        var userFitDayCompleteGroupId: Int = 0,
        var userFitDayGroupId: Int = 0,
        var userFitDayId: Int = 0,
        var userId: Int = 0,
        var weight: Int?=null
    )

    /**
     * actionList is a mutable ArrayList, so callers can add or remove actions in place.
     */
    data class FitDayGroupAppVo(
        var actionList: ArrayList<Action> = ArrayList(),
        var fitDayId: Int = 0,
        var groupType: String = "",
        var groupRemark: String? = "",
        var sort: Int = 0,
        var userFitDayGroupId: Int = 0,
        var isComplete:Boolean=false,
        var userId: Int = 0
    )

    /**
     * userActionRmVo is non-null and defaults to an empty UserActionRmVo, so it can be read
     * without a null check.
     */
    data class CompleteAction(
        var fitTime: Int = 0,
        var groupActionCount: Int = 0,
        var isComplete: Boolean = false,
        var unit: String = "",
        var userActionRmVo: UserActionRmVo = UserActionRmVo(),
        var userFitDayActionId: Int = 0,
        var userFitDayCompleteActionId: Int = 0,
        var userFitDayCompleteGroupId: Int = 0,
        var userFitDayGroupId: Int = 0,
        var userFitDayId: Int = 0,
        var userId: Int = 0,
        var weight: String?= null,
        var completeActionCount: Int = 0,
        var weightRemake : String? = "",
        var actualWeight: String? = null,
        var actualWeightRemake : String? = null
        )

    /**
     * Every field is non-null, and the numeric fields default to 0.
     */
    data class UserActionRmVo(
        var actionId: Int = 0,
        var rmNum: Int = 0,
        var userActionRmId: Int = 0,
        var userId: Int = 0,
        var weight: Int = 0,
        var weightUnit: String = ""
    )
    /**
     * sort is nullable but defaults to 0; weight and weightRemake are String? and default to empty
     * strings.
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
        var groupActionCount: Int =0,
        var groupCount: Int = 0,
        var groupRest: Int = 0,
        var groupDes: String? = "",
        var setGroupCount: Int = 0,
        var sort: Int?= 0,
        var unit: String = "",
        var userFitDayGroupId: Int = 0,
        var userFitDayActionId: Int = 0,
        var userId: Int = 0,
        var isComplete:Boolean=false,
        var actualGroupActionCount: Int = 0,
        var weight: String? = "",
        var weightRemake : String? = ""
    )

    /**
     * All fields are read-only vals that default to null, and weight is a Double, unlike the Int
     * weight in UserActionRmVo.
     */
    data class RooFitUserActionRmVo(
        val actionId: Int? = null,
        val rmNum: Int? = null,
        val userActionRmId: Int? = null,
        val userId: Int? = null,
        val weight: Double? = null,
        val weightUnit: String? = null
    )
}
