/*
 * Groups a finished-exercise result whose fields all default to null, so readers must handle any
 * missing value.
 */
package com.da.fit.module.ui.exercise.bean

class ExerciseFinishBean(
    val fitDayGroupList: List<FitDayGroupListBean>? = null,
    val fitDayCount: Int? = null,
    val nickname: String? = null,
    val planSuitLevel: Int? = null,
    val userFitDayAppVo: RooFitUserFitDayAppVo? = null
)
