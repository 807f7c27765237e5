/*
 * Mutable record tying a user to a plan; all fields default to zero or empty.
 */
package com.da.fit.module.ui.plan.bean

data class CollectPlanBean(
    var executeStatus: Int = 0,
    var originType: Int = 0,
    var planEndTime: String = "",
    var planId: Int = 0,
    var planStartTime: String = "",
    var userId: Int = 0,
    var userPlanRelationId: Int = 0
)
