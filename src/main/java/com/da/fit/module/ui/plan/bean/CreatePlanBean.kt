/*
 * Carries one plan id, nullable, defaulting to an empty string.
 */
package com.da.fit.module.ui.plan.bean

data class CreatePlanBean(
    var planId: String? = ""
)
