/*
 * Groups a list of rounds under a group id and type, with elapsed milliseconds that can change.
 */
package com.da.fit.module.ui.exercise.view.follow

data class FollowBlock(
    val groupId: Int,
    val type: String,
    val rounds: List<FollowRound>,
    var elapsedMs: Long = 0L
)
