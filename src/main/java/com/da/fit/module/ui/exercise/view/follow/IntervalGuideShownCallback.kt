/*
 * Stores that the interval guide was displayed.
 */
package com.da.fit.module.ui.exercise.view.follow

internal object IntervalGuideShownCallback : () -> Unit {
    override fun invoke() {
        FollowPreferences.intervalGuideShown = true
    }
}
