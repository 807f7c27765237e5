/*
 * Runs a foreground service that waits a given number of seconds, then plays a sound, vibrates,
 * does both or does neither according to a stored rest type, and stops itself five seconds later.
 * Each start command cancels the pending reminder and posts a new Runnable on a main-looper
 * Handler. It also holds a partial wake lock sized to the delay plus ten seconds. The identity of
 * the current Runnable decides whether a delayed stop may still end the service. onDestroy cancels
 * the pending Runnable and releases the player, vibrator and wake lock.
 */
package com.da.fit.module.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator

import com.da.fit.R
import com.da.fit.common.utils.AudioAssetUtils
import com.da.fit.common.utils.BusinessUtils
import com.da.fit.common.utils.MMKVUtil

/**
 * @des 休息计时提醒服务
 */
class RestReminderTestService : Service() {
    /**
     * Player for the current reminder sound; releaseMediaPlayer stops it, releases it and sets
     * this field back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var countDownHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Holds the Runnable that is pending or was last posted. Each schedule swaps in a new
     * instance, and stopSelfAfter compares by identity, so the swap itself marks a reschedule.
     */
    private var reminderRunnable: Runnable? = Runnable { }

    private val channelId = "rest_reminder_foreground_silent_channel"
    private val notificationId = 1001

    override fun onCreate() {
        super.onCreate()
        // If the service cannot enter the foreground, startForegroundSafely has already called
        // stopSelf, so nothing else is set up.
        val foregroundStarted = startForegroundSafely()
        if (!foregroundStarted) {
            return
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The key matches EXTRA_DELAY_SECONDS; a null intent or a missing extra gives a delay of
        // 0, which fires the reminder at once.
        val delaySeconds = intent?.getIntExtra("extra_delay_seconds", 0) ?: 0
        scheduleReminder(delaySeconds)
        // If the process is killed, the system does not recreate the service, so the pending
        // reminder is lost.
        return START_NOT_STICKY
    }

    private fun scheduleReminder(delaySeconds: Int) {
        // Cancels any earlier reminder, so two quick starts yield one reminder, timed from the
        // latest delay.
        reminderRunnable?.let { countDownHandler?.removeCallbacks(it) }

        val safeDelaySeconds = delaySeconds.coerceAtLeast(0)
        val delayMs = safeDelaySeconds * 1000L
        // Example: 60 seconds gives delayMs 60000 and a wake-lock timeout of 70000 ms, which
        // leaves ten seconds past the fire time for the actions.
        val wakeLockTimeoutMs = delayMs + 10_000L

        acquireWakeLock(wakeLockTimeoutMs)
        reminderRunnable = Runnable {
            executeReminderActions()
            stopSelfAfter(5_000)
        }
        reminderRunnable?.let { countDownHandler?.postDelayed(it, delayMs) }
    }

    private fun startForegroundSafely(): Boolean {
        return try {
            startForeground(notificationId, createNotification())
            true
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
            false
        }
    }

    private fun acquireWakeLock(timeoutMs: Long) {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Releases a lock left from an earlier schedule before replacing the reference, so that
        // lock is not left held.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
            "RestReminderTestService:WakeLock"
        )
        // The timed acquire lets the system drop the lock on its own; the 10-second floor applies
        // when the delay is 0.
        wakeLock?.acquire(timeoutMs.coerceAtLeast(10_000L))
    }

    private fun executeReminderActions() {
        // Defaults to "1", sound only; "2" vibrates, "3" does both, and "4" or any other stored
        // value does nothing.
        val restType = MMKVUtil.decodeStringDefaultValue("SP_REST_TYPE", "1")
        when (restType) {
            "4" -> Unit
            "2" -> vibrate()
            "3" -> {
                playSound()
                vibrate()
            }
            "1" -> playSound()
        }
    }

    private fun createNotification(): Notification {
        // Low importance, with lights, vibration, sound and badge turned off, keeps the countdown
        // notification quiet; the audible alert comes only from playSound and vibrate.
        val channel = NotificationChannel(
            channelId,
            "休息倒计时",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            enableLights(false)
            enableVibration(false)
            vibrationPattern = longArrayOf(0L)
            setSound(null, null)
            setShowBadge(false)
        }

        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)

        return Notification.Builder(this, channelId)
            .setContentTitle("休息倒计时")
            .setContentText("休息倒计时进行中")
            .setSmallIcon(R.mipmap.icon_logo_da)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    private fun playSound() {
        val sound = MMKVUtil.decodeStringDefaultValue(
            "SP_REST_MUSIC",
            "https://media.example/mp3/%E6%99%AE%E9%80%9A%E7%94%B7%E9%9F%B3.mp3"
        )
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            setVolume(1f, 1f)
            try {
                AudioAssetUtils.setDataSource(this@RestReminderTestService, this, sound, "https://media.example/mp3/%E6%99%AE%E9%80%9A%E7%94%B7%E9%9F%B3.mp3")
                // Frees the player once playback ends, so a finished sound does not hold it until
                // onDestroy.
                setOnCompletionListener { _ ->
                    releaseMediaPlayer()
                }
                // prepare() runs synchronously on the main looper, so start() follows only once
                // the source is ready; failures from either call go to the catch.
                prepare()
                start()
            } catch (exception: Exception) {
                exception.printStackTrace()
                releaseMediaPlayer()
            }
        }
    }

    private fun vibrate() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(3_000, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(3_000)
        }
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        BusinessUtils.markRestReminderStopped()
        reminderRunnable?.let { countDownHandler?.removeCallbacks(it) }
        // With the handler set to null, any later cancel through it does nothing.
        countDownHandler = null
        reminderRunnable = null
        releaseMediaPlayer()
        vibrator?.cancel()
        vibrator = null
        // release() on a wake lock that is no longer held throws, and the timed lock may already
        // have expired, hence the check.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        wakeLock = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun stopSelfAfter(delayMs: Long) {
        // Captures the Runnable that just fired. After the wait, a newer schedule or the null set
        // in onDestroy makes the comparison fail, so the service is not stopped.
        val scheduled = reminderRunnable
        // The sleep runs on a plain thread so the main looper stays free; the check is posted back
        // to the main thread, where reminderRunnable is written.
        Thread {
            try {
                Thread.sleep(delayMs)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            Handler(Looper.getMainLooper()).post {
                // A reminder scheduled during the wait keeps the service running.
                if (reminderRunnable === scheduled) {
                    stopSelf()
                }
            }
        }.start()
    }

    companion object {
        /**
         * The same key that onStartCommand reads for the delay in seconds.
         */
        const val EXTRA_DELAY_SECONDS = "extra_delay_seconds"
    }

}
