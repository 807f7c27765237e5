/*
 * Makes sure text-to-speech can be used before it opens the follow-along exercise fragment. If the
 * saved voice is still installed, it is used directly. A blank preference starts a probe of the
 * system engine for Simplified Chinese. A failed probe or a missing voice shows a prompt that
 * cannot be dismissed, offering to fetch a voice and download it, with a male voice preferred.
 * Each path ends in openFollowExercise, which the followOpened flag keeps to one fragment add, or
 * in finish. Back presses go to the fragment only once it is open.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.TtsVoiceDownloadDialog
import java.util.Locale

class FollowExerciseActivity : BaseMVCActivity() {

    private var followOpened = false
    private var downloadPromptDialog: HintConfirmDialog? = null
    private var downloadDialog: TtsVoiceDownloadDialog? = null
    private var systemTtsProbe: TextToSpeech? = null
    private var mFollowExerciseFragment = FollowExerciseFragment()

    override fun layoutId() = R.layout.activity_common_fragment

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // Finding the fragment by tag recovers the one restored after recreation. This skips the
        // voice checks and marks it open so back presses reach it.
        val existed = supportFragmentManager.findFragmentByTag(TAG_FOLLOW) as? FollowExerciseFragment
        if (existed != null) {
            mFollowExerciseFragment = existed
            followOpened = true
            return
        }
        val selectedVoice = FollowPreferences.voice
        if (selectedVoice.isNotBlank()) {
            val installed = TtsVoiceManager.installedForSelection(this, selectedVoice)
            if (installed != null) {
                // Writes the id of the voice returned for the selection back into the preference.
                FollowPreferences.voice = installed.voice.voiceId
                openFollowExercise()
            } else {
                prepareDefaultVoice()
            }
        } else {
            checkSystemChineseTts()
        }
    }

    override fun initData() {
    }

    private fun checkSystemChineseTts() {
        // setLanguage returns LANG_AVAILABLE or higher when the locale can be used. If the
        // callback runs before the probe is assigned, the null fallback LANG_NOT_SUPPORTED makes
        // ready false.
        systemTtsProbe = TextToSpeech(applicationContext) { status ->
            val ready = status == TextToSpeech.SUCCESS &&
                    (systemTtsProbe?.setLanguage(Locale.SIMPLIFIED_CHINESE)
                        ?: TextToSpeech.LANG_NOT_SUPPORTED) >= TextToSpeech.LANG_AVAILABLE
            // The engine is only a probe, so it is shut down at once whatever the result.
            systemTtsProbe?.shutdown()
            systemTtsProbe = null
            // The callback can arrive after the activity has closed, and then no fragment or
            // dialog is opened.
            if (isFinishing || isDestroyed) return@TextToSpeech
            if (ready) {
                openFollowExercise()
            } else {
                prepareDefaultVoice()
            }
        }
    }

    private fun prepareDefaultVoice() {
        // Both a failed probe and a voice that is not installed lead here, so a dialog already on
        // screen is not shown a second time.
        if (downloadPromptDialog?.isShowing == true || downloadDialog?.isShowing == true) return
        val dialog = HintConfirmDialog(
            this,
            "语音引擎提示",
            "当前系统没有默认引擎，请下载默认语音包",
            "取消",
            "下载"
        )
        dialog.setCanceledOnTouchOutside(false)
        // The user must choose download or cancel, and cancel closes the activity.
        dialog.setCancelable(false)
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                fetchAndDownloadDefaultVoice()
            }
        })
        dialog.show()
        // Replaces the cancel button's click handling so that cancelling also finishes the
        // activity.
        dialog.findViewById<View>(R.id.dialog_hint_confirm_to_cancel).setOnClickListener {
            dialog.dismiss()
            finish()
        }
        downloadPromptDialog = dialog
    }

    private fun fetchAndDownloadDefaultVoice() {
        TtsVoiceManager.fetchVoices { voices, error ->
            if (isFinishing || isDestroyed) return@fetchVoices
            // Takes the first male voice, or else the first voice of any gender; for [female A,
            // male B] it picks B.
            val target = voices.firstOrNull { it.gender == TtsVoiceManager.GENDER_MALE } ?: voices.firstOrNull()
            if (target == null) {
                // When the list is empty, it shows the error text or a default message and then
                // closes the activity, since no voice can be used.
                ToastUtil.showToast(this, error ?: "暂无可下载的语音包")
                finish()
                return@fetchVoices
            }
            downloadDefaultVoice(target)
        }
    }

    private fun downloadDefaultVoice(voice: TtsVoice) {
        // Dismisses any earlier download dialog so that only one is kept.
        downloadDialog?.dismiss()
        // Saves the voice id before opening, so later launches can find it as the selected voice.
        val dialog = TtsVoiceDownloadDialog(this, voice) {
            FollowPreferences.voice = voice.voiceId
            openFollowExercise()
        }
        dialog.show()
        downloadDialog = dialog
    }

    private fun openFollowExercise() {
        // Blocks a second add from the probe and download callbacks, and blocks commits after the
        // activity has ended.
        if (followOpened || isFinishing || isDestroyed) return
        followOpened = true
        // Passes the launching extras through, or an empty bundle when there are none.
        mFollowExerciseFragment = FollowExerciseFragment.getInstance(intent.extras ?: Bundle())
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, mFollowExerciseFragment, TAG_FOLLOW)
            .show(mFollowExerciseFragment)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Before the fragment opens, back closes the activity; after that, the fragment handles
        // it.
        if (followOpened) {
            mFollowExerciseFragment.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Releases the probe if its callback never ran, and dismisses any open dialogs before the
        // activity is destroyed.
        systemTtsProbe?.shutdown()
        systemTtsProbe = null
        downloadPromptDialog?.dismiss()
        downloadPromptDialog = null
        downloadDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val TAG_FOLLOW = "follow"
    }
}
