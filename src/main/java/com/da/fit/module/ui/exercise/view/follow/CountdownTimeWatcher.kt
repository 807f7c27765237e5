/*
 * Voices and ends the countdown shown before an action. The numbers 1 to 3 are spoken, and the
 * last tick announces either a start or a return to rest. The finishing tick cancels the countdown
 * and moves the workout into its saved resume phase. Each callback first checks that this
 * animation is still the fragment's current countdown view, so a replaced countdown does nothing.
 */
package com.da.fit.module.ui.exercise.view.follow

import com.da.fit.common.view.textview.CountDownAnimationView

internal class CountdownTimeWatcher(
    private val piperCountdown: Boolean,
    private val fragment: FollowExerciseFragment,
    private val animation: CountDownAnimationView
) : CountDownAnimationView.DownTimeWatcher {
    override fun onTime(num: Int) {
        if (!piperCountdown && fragment.countdownView === animation &&
            fragment.foreground && !fragment.workout.paused && num in 1..3
        ) {
            fragment.speech.speak(num.toString())
        }
    }

    override fun onLastTime(num: Int) {
        if (fragment.countdownView === animation && fragment.viewReady && !fragment.workout.paused &&
            fragment.foreground && !piperCountdown
        ) {
            fragment.speech.speak(
                if (fragment.workout.resumePhase == FollowPhase.REST) "继续休息" else "开始"
            )
        }
    }

    override fun onLastTimeFinish(num: Int) {
        // Here piperCountdown is not checked, so it only mutes speech; the phase still advances
        // when it is set.
        if (fragment.countdownView === animation && fragment.viewReady && !fragment.workout.paused && fragment.foreground) {
            fragment.cancelCountdown()
            fragment.workout.phase = fragment.workout.resumePhase
            fragment.renderProgress()
        }
    }
}
