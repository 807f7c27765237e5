/*
 * Edits the follow-along voice, speaking rate and rest mode kept in FollowPreferences. initView
 * loads the stored values into the radio buttons, seek bar and seconds field. selectedGender,
 * selectedVoice and selectedRate read them back, so preview and save both act on what is on
 * screen, saved or not. Preview speaks through a FollowSpeech made on first use and closed in
 * onDestroy. Save writes rest and rate at once. A male or female voice is written only when it is
 * installed; otherwise it is written after TtsVoiceManager lists the voices and
 * TtsVoiceDownloadDialog reports the download finished.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.view.View
import android.widget.SeekBar
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityFollowExerciseSettingsBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.TtsVoiceDownloadDialog
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel

/**
 * 跟练设置：语音（默认/男声/女声）、语速、动作间休息方式，保存在 FollowPreferences。
 */
class FollowExerciseSettingsActivity : BaseLifeCycleActivity<ExerciseViewModel, ActivityFollowExerciseSettingsBinding>() {

    /**
     * Created by the first preview and reused by every later one.
     */
    private var mSpeech: FollowSpeech? = null

    override fun initView() {
        val titleBar = MyTitleView(findViewById(R.id.title))
        titleBar.setTitleText("跟练设置")
        titleBar.setTitleLeftButton(this)
        titleBar.setBackgroundResource(R.color.white)

        val voice = FollowPreferences.voice
        // The stored voice is "male", "female", "" for the default, or the id of a voice installed
        // through the download path in save. An id is mapped to its gender, and an id that is no
        // longer installed falls back to 0, which checks the default button.
        val gender = when (voice) {
            "male" -> TtsVoiceManager.GENDER_MALE
            "female" -> TtsVoiceManager.GENDER_FEMALE
            "" -> 0
            else -> TtsVoiceManager.installedVoice(this, voice)?.voice?.gender ?: 0
        }
        when (gender) {
            TtsVoiceManager.GENDER_MALE -> mViewBinding.followVoiceMale.isChecked = true
            TtsVoiceManager.GENDER_FEMALE -> mViewBinding.followVoiceFemale.isChecked = true
            else -> mViewBinding.followVoiceDefault.isChecked = true
        }
        // Changing the voice refreshes the downloaded label at once, before anything is saved.
        mViewBinding.followVoiceGroup.setOnCheckedChangeListener { _, _ -> showDownloadStatus() }
        showDownloadStatus()

        // 语速 0.5～2.0，每格 0.1
        mViewBinding.followRateSeek.max = 15
        // Maps the stored rate onto steps of 0.1 from 0.5. For example, 1.0 gives progress 5,
        // while 1.25 rounds to 8 and so shows and saves as 1.3.
        mViewBinding.followRateSeek.progress = Math.round((FollowPreferences.rate - 0.5f) * 10)
        showRate()
        mViewBinding.followRateSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = showRate()
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Exactly one rest button is checked here, so save only needs to read the custom one.
        if (FollowPreferences.customRest) mViewBinding.followRestCustom.isChecked = true
        else mViewBinding.followRestDouble.isChecked = true
        mViewBinding.followRestSeconds.setText(FollowPreferences.restSeconds.toString())

        mViewBinding.followVoicePreview.setOnClickListener { preview() }
        mViewBinding.followSettingsSave.setOnClickListener { save() }
    }

    private fun selectedGender(): Int = when {
        mViewBinding.followVoiceMale.isChecked -> TtsVoiceManager.GENDER_MALE
        mViewBinding.followVoiceFemale.isChecked -> TtsVoiceManager.GENDER_FEMALE
        else -> 0
    }

    private fun selectedVoice(): String = when (selectedGender()) {
        TtsVoiceManager.GENDER_MALE -> "male"
        TtsVoiceManager.GENDER_FEMALE -> "female"
        else -> ""
    }

    /**
     * This reverses the mapping in initView; for example, progress 15 gives 2.0.
     */
    private fun selectedRate(): Float = 0.5f + mViewBinding.followRateSeek.progress / 10f

    private fun showRate() {
        mViewBinding.followRateTv.text = String.format("%.1fx", selectedRate())
    }

    private fun showDownloadStatus() {
        val gender = selectedGender()
        // The default voice needs no download, so its status line is hidden.
        mViewBinding.followVoiceDownloadStatus.visibility = if (gender == 0) View.GONE else View.VISIBLE
        mViewBinding.followVoiceDownloadStatus.text =
            if (gender != 0 && TtsVoiceManager.isInstalled(this, gender)) "已下载" else "未下载"
    }

    private fun preview() {
        val speech = mSpeech
        // When the engine reports ready, preview runs again and takes the branch below, because
        // mSpeech is set by then.
        if (speech == null) {
            // 首次试听先建语音引擎，就绪后再播
            mSpeech = FollowSpeech(this) { ready ->
                if (ready) preview() else ToastUtil.showToast(this, "当前没有可用的语音")
            }
            return
        }
        // applySettings runs before each speak, so the preview uses the current unsaved choices.
        speech.applySettings(selectedVoice(), selectedRate())
        speech.speak("准备开始，一，二，三")
    }

    private fun save() {
        val custom = mViewBinding.followRestCustom.isChecked
        val seconds = mViewBinding.followRestSeconds.text.toString().trim().toIntOrNull()
        // Seconds are required only in custom mode. In double mode a blank or invalid field is
        // ignored and the stored seconds stay as they are.
        if (custom && (seconds == null || seconds <= 0)) {
            ToastUtil.showToast(this, "请输入休息时间")
            return
        }
        FollowPreferences.customRest = custom
        // A valid number is kept even when double mode is chosen, so it is already there if custom
        // mode is picked later.
        if (seconds != null && seconds > 0) FollowPreferences.restSeconds = seconds
        // Rate and rest are saved before the voice check, so they stay saved even if the download
        // below never finishes.
        FollowPreferences.rate = selectedRate()
        val gender = selectedGender()
        // The default voice, or an installed male or female voice, is saved straight away as "",
        // "male" or "female".
        if (gender == 0 || TtsVoiceManager.isInstalled(this, gender)) {
            FollowPreferences.voice = selectedVoice()
            ToastUtil.showToast(this, "保存成功")
            finish()
            return
        }
        // 选中的音色还没下载：先下载再保存
        TtsVoiceManager.fetchVoices { voices, message ->
            if (isFinishing || isDestroyed) return@fetchVoices
            // The first listed voice of the chosen gender is offered. If there is none, the fetch
            // message or a fallback text is shown and the voice is not saved.
            val voice = voices.firstOrNull { it.gender == gender }
            if (voice == null) {
                ToastUtil.showToast(this, message ?: "暂无可下载的语音包")
                return@fetchVoices
            }
            // After the download the voice is stored by its id, which initView later maps back to
            // a gender.
            TtsVoiceDownloadDialog(this, voice) { installed ->
                FollowPreferences.voice = installed.voice.voiceId
                ToastUtil.showToast(this, "保存成功")
                finish()
            }.show()
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onDestroy() {
        mSpeech?.close()
        mSpeech = null
        super.onDestroy()
    }
}
