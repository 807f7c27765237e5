/*
 * One numbered round of actions; complete is mutable so the round can later be marked done.
 */
package com.da.fit.module.ui.exercise.view.follow

import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

data class FollowRound(
    val number: Int,
    val actions: List<ExerciseActionDetailBean.Action>,
    var complete: Boolean = false
)
