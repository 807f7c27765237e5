/*
 * Counts completed and total actions and groups for a follow session.
 */
package com.da.fit.module.ui.exercise.view.follow

data class FollowCompletionSummary(
    val completedActions: Int,
    val totalActions: Int,
    val completedGroups: Int,
    val totalGroups: Int
) {
    /**
     * False when there are no groups, so an empty session with 0 of 0 groups never counts as
     * complete.
     */
    val allCompleted: Boolean
        get() = totalGroups > 0 &&
            completedGroups == totalGroups &&
            completedActions == totalActions
}
