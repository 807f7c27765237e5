/*
 * Carries a diet plan id, which is nullable and defaults to 0.
 */
package com.da.fit.module.ui.diet.bean

data class CreateDietPlanBean(
    var eatPlanId: Int? = 0,
)
