/*
 * Records one weight entry for a user, linked to a weight plan.
 */
package com.da.fit.module.ui.explore.bean

/**
 * The weight is a whole Int that defaults to 0.
 */
data class UserWeightRecordAppVo(
    var recordTime: String = "",
    var userId: Int = 0,
    var userWeightPlanId: Int = 0,
    var userWeightRecordId: Int = 0,
    var weight: Int = 0
)
