/*
 * Runs once the chosen voice is installed. It saves the voice id and applies it at the saved rate,
 * marks speech ready, then refreshes progress and announces preparation.
 */
package com.da.fit.module.ui.exercise.view.follow

internal class VoiceInstalledCallback(
    private val voice: TtsVoice,
    private val fragment: FollowExerciseFragment
) : (TtsVoiceManager.InstalledVoice) -> Unit {
    override fun invoke(installedVoice: TtsVoiceManager.InstalledVoice) {
        FollowPreferences.voice = voice.voiceId
        fragment.speech.applySettings(voice.voiceId, FollowPreferences.rate)
        fragment.speechReady = true
        fragment.renderProgress()
        fragment.announcePreparation()
    }
}
