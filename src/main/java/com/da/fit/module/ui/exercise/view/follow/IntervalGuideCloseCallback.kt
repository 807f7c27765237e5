/*
 * Closes the interval guide. A tap on the highlight is forwarded to countSpeedLl while the view is
 * ready.
 */
package com.da.fit.module.ui.exercise.view.follow

internal class IntervalGuideCloseCallback(
    private val fragment: FollowExerciseFragment
) : (Boolean) -> Unit {
    override fun invoke(openSettings: Boolean) {
        fragment.dismissIntervalGuide()
        if (openSettings && fragment.viewReady) {
            fragment.mViewBinding.countSpeedLl.performClick()
        }
    }
}
