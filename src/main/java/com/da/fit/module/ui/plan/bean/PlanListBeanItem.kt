/*
 * Serializable holder for one plan entry, with every field nullable and defaulting to an empty
 * string, zero or an empty list, so it can be created without arguments.
 */
package com.da.fit.module.ui.plan.bean

import java.io.Serializable

data class PlanListBeanItem(
    var coverImgUrl: String? = "",
    var creatorName: String? = "",
    var executeStatus: Int? = 0,
    var labels: String? = "",
    var originType: Int? = 0,
    var isPublic: Int? = 0,
    var planId: Int? = 0,
    var planFree: Int? = 0,
    var planName: String? = "",
    var planTarget: String? = "",
    var trainingFrequency: Int? = 0,
    var userId: Int? = 0,
    var userPlanRelationId: Int? = 0,
    var planTargetDictLabel: String? = "",
    var workdaySorts: List<Int>? = listOf()
) : Serializable
