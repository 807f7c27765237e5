/*
 * Stages of a follow workout, from preparation through to the end or an error.
 */
package com.da.fit.module.ui.exercise.view.follow

enum class FollowPhase {
    READY,
    INTRO,
    COUNTDOWN,
    ACTIVE,
    SUBMITTING,
    REST,
    END,
    ERROR
}
