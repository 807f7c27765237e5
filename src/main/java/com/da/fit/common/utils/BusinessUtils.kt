/*
 * Plays the end-of-rest and end-of-countdown alerts as sound, vibration or both, as chosen by
 * values read through MMKVUtil, and starts or stops the foreground rest countdown service. A
 * process-wide flag records whether that service was started; it is set only when the start call
 * returns normally and cleared on stop, failure or an explicit mark. Each sound alert builds its
 * own MediaPlayer, gives its data source to AudioAssetUtils with a stored URI and a fallback,
 * prepares it asynchronously, starts it in the prepared callback and releases it on completion or
 * error. It also renders a LinearLayout into a bitmap that includes its margins, and turns a chat
 * message into a one-line preview.
 */
package com.da.fit.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.da.fit.module.service.RestReminderTestService
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

/**
 * 业务工具方法
 */
object BusinessUtils {

    /**
     * Held only in memory, so it is false again after a process restart. It changes only through
     * this object's start, stop and mark methods and is never read back from the service.
     */
    private var restReminderStarted: Boolean = false

    /**
     * The rest type is read again on every call, so a changed setting applies to the next alert
     * without a restart.
     */
    fun setRestOverOperation(activity: Activity) {
        // 根据设置的提醒方式执行相应操作
        executeRestReminder(activity)
    }

    /**
     * 启动休息倒计时Service（前台Service）
     */
    fun startRestReminder(activity: Activity, delaySeconds: Int): Boolean {
        val intent = Intent(activity, RestReminderTestService::class.java)
        // A negative delay is clamped, so -5 becomes 0.
        intent.putExtra("extra_delay_seconds", delaySeconds.coerceAtLeast(0))
        return try {
            // ContextCompat uses startForegroundService on API 26 and above and plain startService
            // below that.
            ContextCompat.startForegroundService(activity, intent)
            restReminderStarted = true
            true
        } catch (e: Exception) {
            e.printStackTrace()
            restReminderStarted = false
            false
        }
    }

    /**
     * 停止休息倒计时Service
     */
    fun stopRestReminder(activity: Activity) {
        try {
            val intent = Intent(activity, RestReminderTestService::class.java)
            activity.stopService(intent)
            // The flag is cleared even if the service was not running, but it stays unchanged if
            // stopService throws.
            restReminderStarted = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否已经启动过休息倒计时Service
     */
    fun isRestReminderStarted(): Boolean = restReminderStarted

    /**
     * 标记休息Service已停止
     */
    fun markRestReminderStopped() {
        restReminderStarted = false
    }


    private fun executeRestReminder(activity: Activity) {
        // 根据设置的提醒类型执行操作
        // 1: 声音, 2: 震动, 3: 声音+震动, 4: 无
        val reminderType = MMKVUtil.decodeStringDefaultValue("SP_REST_TYPE", "1")

        // A missing setting defaults to "1", so sound plays. Any value other than "1", "2" or "3"
        // produces no alert.
        when (reminderType) {
            "1" -> {
                // 播放声音提醒
                playRestSound(activity)
            }

            "2" -> {
                // 震动提醒
                VibrationUtils.vibrate(activity, 3000)
            }

            "3" -> {
                // 声音+震动
                playRestSound(activity)
                // Preparation is asynchronous, so the sound starts after this vibration call
                // returns and the two overlap.
                VibrationUtils.vibrate(activity, 3000)
            }
        }
    }

    /**
     * 播放休息提醒声音
     */
    private fun playRestSound(activity: Activity) {
        try {
                // No reference to the player is kept, so only the completion and error listeners
                // release it. Repeated calls can play at the same time.
                val mediaPlayer = MediaPlayer()
                val musicUri = MMKVUtil.decodeStringDefaultValue(
                    "SP_REST_MUSIC",
                    "https://audio.example/mp3/%E6%99%AE%E9%80%9A%E7%94%B7%E9%9F%B3.mp3"
                )
                // The fallback passed here is the same URI used as the default for the stored
                // setting above.
                com.da.fit.common.utils.AudioAssetUtils.setDataSource(
                    activity,
                    mediaPlayer,
                    musicUri,
                    "https://audio.example/mp3/%E6%99%AE%E9%80%9A%E7%94%B7%E9%9F%B3.mp3"
                )
                // All listeners are attached before prepareAsync, so the prepared callback cannot
                // fire before a listener exists.
                mediaPlayer.setOnPreparedListener { player ->
                    player.start()
                }
                mediaPlayer.setOnCompletionListener { player ->
                    player.release()
                }
                mediaPlayer.setOnErrorListener { player, _, _ ->
                    player.release()
                    true
                }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The countdown alert uses its own Int numbering, 0 sound, 1 vibration and 2 both, which
     * differs from the String codes of the rest alert.
     */
    fun setCountDownTimerOverOperation(activity: Activity) {
        // 根据设置的提醒方式执行相应操作
        val notificationType = MMKVUtil.decodeInt("SP_COUNTDOWN_HINT_TYPE")
        // A missing value is stored as 0 and then read again, so the first countdown with no
        // setting plays sound and later calls find the saved value.
        if (notificationType == null) {
            MMKVUtil.encode("SP_COUNTDOWN_HINT_TYPE", 0)
        }
        val setNotificationType = MMKVUtil.decodeInt("SP_COUNTDOWN_HINT_TYPE")
        // Any value other than 0, 1 or 2 produces no alert.
        when (setNotificationType) {
            0 -> {// 根据设置的声音提醒方式执行相应操作
                try {
                    val mediaPlayer = MediaPlayer()
                    val musicUri = MMKVUtil.decodeStringDefaultValue(
                        "SP_COUNTDOWN_HINT_VOICE",
                        "https://audio.example/mp3/%E5%80%92%E8%AE%A1%E6%97%B6%E7%BB%93%E6%9D%9F%E7%94%B7.mp3"
                    )
                    com.da.fit.common.utils.AudioAssetUtils.setDataSource(
                        activity,
                        mediaPlayer,
                        musicUri,
                        "https://audio.example/mp3/%E5%80%92%E8%AE%A1%E6%97%B6%E7%BB%93%E6%9D%9F%E7%94%B7.mp3"
                    )
                    mediaPlayer.setOnCompletionListener { player ->
                        player.release()
                    }
                    mediaPlayer.setOnErrorListener { player, _, _ ->
                        player.release()
                        true
                    }
                    // Preparation is asynchronous, so playback starts in the callback and the
                    // calling thread is not blocked while a remote default loads.
                    mediaPlayer.setOnPreparedListener { player ->
                        player.start()
                    }
                    mediaPlayer.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {// 根据设置的震动提醒方式执行相应操作
                try {
                    VibrationUtils.vibrate(activity, 3000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {// 震动提醒和声音提醒方式同时执行
                try {
                    // Vibration starts at once, and the sound follows only after asynchronous
                    // preparation finishes.
                    VibrationUtils.vibrate(activity, 3000)

                    val mediaPlayer = MediaPlayer()
                    val musicUri = MMKVUtil.decodeStringDefaultValue(
                        "SP_COUNTDOWN_HINT_VOICE",
                        "https://audio.example/mp3/%E5%80%92%E8%AE%A1%E6%97%B6%E7%BB%93%E6%9D%9F%E7%94%B7.mp3"
                    )
                    com.da.fit.common.utils.AudioAssetUtils.setDataSource(
                        activity,
                        mediaPlayer,
                        musicUri,
                        "https://audio.example/mp3/%E5%80%92%E8%AE%A1%E6%97%B6%E7%BB%93%E6%9D%9F%E7%94%B7.mp3"
                    )
                    mediaPlayer.setOnCompletionListener { player ->
                        player.release()
                    }
                    mediaPlayer.setOnErrorListener { player, _, _ ->
                        player.release()
                        true
                    }
                    mediaPlayer.setOnPreparedListener { player ->
                        player.start()
                    }
                    mediaPlayer.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * @param layout 需要转换为Bitmap的布局
     * @return 转换后的Bitmap，包含外边距
     */
    fun convertLayoutToBitmap(layout: LinearLayout): Bitmap {
        // 获取外边距
        val layoutParams = layout.layoutParams as? ViewGroup.MarginLayoutParams
        // A view whose params carry no margins counts all four margins as 0.
        val marginLeft = layoutParams?.leftMargin ?: 0
        val marginTop = layoutParams?.topMargin ?: 0
        val marginRight = layoutParams?.rightMargin ?: 0
        val marginBottom = layoutParams?.bottomMargin ?: 0

        // 创建一个新的Bitmap
        val bitmap = Bitmap.createBitmap(
            layout.width + marginLeft + marginRight,
            layout.height + marginTop + marginBottom,
            Bitmap.Config.ARGB_8888
        )

        // 创建一个Canvas对象，与Bitmap关联
        val canvas = Canvas(bitmap)

        // 平移Canvas以补偿外边距
        canvas.translate(marginLeft.toFloat(), marginTop.toFloat())

        // 将布局绘制到Canvas上
        layout.draw(canvas)


        return bitmap
    }

    fun getMessageContent(msg: EMMessage): String {
        return when (msg.type) {
            EMMessage.Type.TXT -> {
                // Text messages use the body's message text; every other type maps to a fixed
                // placeholder label.
                (msg.body as? EMTextMessageBody)?.message ?: ""
            }

            EMMessage.Type.IMAGE -> {
                "[图片]"
            }

            EMMessage.Type.VOICE -> {
                "[语音]"
            }

            EMMessage.Type.VIDEO -> {
                "[视频]"
            }

            EMMessage.Type.FILE -> {
                "[文件]"
            }

            EMMessage.Type.LOCATION -> {
                "[位置]"
            }
            EMMessage.Type.CMD -> {
                "[系统通知]"
            }
            else -> {
                "[未知消息]"
            }
        }
    }
}
