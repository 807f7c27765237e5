/*
 * Read-only plan-relation record; every field is nullable and defaults to null.
 */
package com.da.fit.module.ui.plan.bean

/**
 * A plain class rather than a data class, so equality compares references.
 */
class CopyPlanBean(
    val executeStatus: Int? = null,
    val originType: Int? = null,
    val planEndTime: String? = null,
    val planId: Int? = null,
    val planName: String? = null,
    val planStartTime: String? = null,
    val userId: Int? = null,
    val userPlanRelationID: Int? = null
)
