/*
 * Loads the saved training preferences from MMKV into radio groups and fields, lets the user
 * preview the selected rest-reminder sound, and writes every group back on save. Each setting is a
 * list of RadioButtons whose position is the stored value. Rest type is stored as a 1-based
 * string, both sound choices as their full audio URLs, and the countdown hint type, timer switch
 * and timer rule as 0-based ints. The between-action rest lives in TrainingRestSettings. Two list
 * extensions check a button by index and read back the checked index. A single MediaPlayer field
 * serves previews and is released in onDestroy.
 */
package com.da.fit.module.ui.mine.view

import android.media.MediaPlayer
import android.net.Uri
import android.widget.RadioButton
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.AudioAssetUtils
import com.da.fit.common.utils.MMKVUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.TrainingRestSettings
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityFitSetBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.viewmodel.MineViewModel

/**
 * 训练设置：组间休息结束提醒（SP_REST_TYPE/SP_REST_MUSIC）、倒计时结束提醒（SP_COUNTDOWN_HINT_TYPE/
 * SP_COUNTDOWN_HINT_VOICE）、计时组开关与计时规则（SP_TIMER_ISOPEN/SP_TIMER_RLOE）、动作间休息（TrainingRestSettings）。
 */
class FitSetActivity : BaseLifeCycleActivity<MineViewModel, ActivityFitSetBinding>() {

    /**
     * These lists are lazy so they are built only after mViewBinding exists; the order of each
     * list defines the stored index.
     */
    private val mRestTypes by lazy { listOf(mViewBinding.rbVoice, mViewBinding.rbShock, mViewBinding.rbShockAndVoice, mViewBinding.rbNoHint) }
    private val mRestMusics by lazy { listOf(mViewBinding.rbDidi, mViewBinding.rbManVoice, mViewBinding.rbWomenVoice, mViewBinding.rbAojiaobazong) }
    /**
     * Each file name is URL-encoded and appended to AUDIO_URL; the same index links a button in
     * mRestMusics to its URL.
     */
    private val mRestMusicUrls = listOf("滴滴声.mp3", "普通男音.mp3", "普通女音.mp3", "傲娇霸总.mp3").map { AUDIO_URL + Uri.encode(it) }
    private val mHintTypes by lazy { listOf(mViewBinding.rbCountdownHintVoice, mViewBinding.rbCountdownHintShock, mViewBinding.rbCountdownHintShockAndVoice, mViewBinding.rbCountdownNoHint) }
    private val mHintVoices by lazy { listOf(mViewBinding.rbCountdownHintDidi, mViewBinding.rbCountdownHintMen, mViewBinding.rbCountdownHintWomen) }
    private val mHintVoiceUrls = listOf("倒计时滴滴声.mp3", "倒计时结束男.mp3", "倒计时结束女.mp3").map { AUDIO_URL + Uri.encode(it) }
    private val mTimerOpen by lazy { listOf(mViewBinding.rbTimerOpen, mViewBinding.rbTimerClose) }
    private val mTimerRule by lazy { listOf(mViewBinding.rbTimerCountup, mViewBinding.rbTimerCountdown) }
    private var mMediaPlayer: MediaPlayer? = null

    override fun initView() {
        val titleBar = MyTitleView(findViewById(R.id.title))
        titleBar.setTitleText("训练设置")
        titleBar.setTitleLeftButton(this)
        titleBar.setBackgroundResource(R.color.white)

        // Stored "1" to "4" map to indexes 0 to 3, so "3" checks the third button; a non-numeric
        // value falls back to 1 and checks the first.
        mRestTypes.check((MMKVUtil.decodeStringDefaultValue("SP_REST_TYPE", "1").toIntOrNull() ?: 1) - 1)
        // A stored URL not in the list gives index -1, which check ignores, leaving no button
        // selected; with nothing stored, the second URL is the default.
        mRestMusics.check(mRestMusicUrls.indexOf(MMKVUtil.decodeStringDefaultValue("SP_REST_MUSIC", mRestMusicUrls[1])))
        mHintTypes.check(MMKVUtil.decodeInt("SP_COUNTDOWN_HINT_TYPE") ?: 0)
        mHintVoices.check(mHintVoiceUrls.indexOf(MMKVUtil.decodeStringDefaultValue("SP_COUNTDOWN_HINT_VOICE", mHintVoiceUrls[1])))
        mTimerOpen.check(MMKVUtil.decodeInt("SP_TIMER_ISOPEN") ?: 0)
        mTimerRule.check(MMKVUtil.decodeInt("SP_TIMER_RLOE") ?: 0)
        if (TrainingRestSettings.customRest) mViewBinding.followRestCustom.isChecked = true
        else mViewBinding.followRestDouble.isChecked = true
        mViewBinding.followRestSeconds.setText(TrainingRestSettings.restSeconds.toString())

        // 试听选中的休息提醒声音
        mViewBinding.llPlay.setOnClickListener {
            // With nothing checked, the index -1 is raised to 0 and the first sound plays.
            playSound(mRestMusicUrls[mRestMusics.checkedIndex().coerceAtLeast(0)])
        }
        mViewBinding.fitRestSave.setOnClickListener { save() }
    }

    private fun save() {
        val custom = mViewBinding.followRestCustom.isChecked
        val seconds = mViewBinding.followRestSeconds.text.toString().trim().toIntOrNull()
        // Custom rest needs a positive whole number; "0", "-5" or an empty field stop the save
        // with a toast and nothing is written.
        if (custom && (seconds == null || seconds <= 0)) {
            ToastUtil.showToast(this, "请输入休息时间")
            return
        }
        // Groups with no checked button are skipped and keep their old stored value.
        mRestTypes.checkedIndex().takeIf { it >= 0 }?.let { MMKVUtil.encode("SP_REST_TYPE", (it + 1).toString()) }
        mRestMusics.checkedIndex().takeIf { it >= 0 }?.let { MMKVUtil.encode("SP_REST_MUSIC", mRestMusicUrls[it]) }
        mHintTypes.checkedIndex().takeIf { it >= 0 }?.let { MMKVUtil.encode("SP_COUNTDOWN_HINT_TYPE", it) }
        mHintVoices.checkedIndex().takeIf { it >= 0 }?.let { MMKVUtil.encode("SP_COUNTDOWN_HINT_VOICE", mHintVoiceUrls[it]) }
        mTimerOpen.checkedIndex().takeIf { it >= 0 }?.let { MMKVUtil.encode("SP_TIMER_ISOPEN", it) }
        mTimerRule.checkedIndex().takeIf { it >= 0 }?.let { MMKVUtil.encode("SP_TIMER_RLOE", it) }
        TrainingRestSettings.customRest = custom
        // Outside custom mode an invalid number is just not saved, so the previous rest seconds
        // stay.
        if (seconds != null && seconds > 0) TrainingRestSettings.restSeconds = seconds
        ToastUtil.showToast(this, "保存成功")
        finish()
    }

    private fun playSound(url: String) {
        // Releases the previous player first so repeated taps do not leave two players running.
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer().apply {
            try {
                // Setup is asynchronous: start runs from the prepared callback. An exception here
                // is only printed, leaving a player that stays silent until the next tap replaces
                // it.
                AudioAssetUtils.setDataSource(this@FitSetActivity, this, url, mRestMusicUrls[1])
                setOnPreparedListener { it.start() }
                prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun List<RadioButton>.check(index: Int) {
        // Out-of-range indexes, including -1, check nothing.
        getOrNull(index)?.isChecked = true
    }

    private fun List<RadioButton>.checkedIndex(): Int = indexOfFirst { it.isChecked }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onDestroy() {
        mMediaPlayer?.release()
        mMediaPlayer = null
        super.onDestroy()
    }

    companion object {
        private const val AUDIO_URL = "https://audio.example/mp3/"
    }
}
