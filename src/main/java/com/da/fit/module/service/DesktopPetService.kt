/*
 * Runs as a foreground service. In onCreate it posts an ongoing low-importance notification and,
 * when overlay drawing is allowed, adds an image view as a non-focusable overlay window at the
 * right-center edge of the screen. The view is kept in mPetView so onDestroy can remove it from
 * the window manager.
 */
package com.da.fit.module.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import com.da.fit.R

/**
 * 桌面宠物：前台服务，在悬浮窗权限已授予时把宠物图标挂在屏幕边上。
 */
class DesktopPetService : Service() {

    private val channelId = "desktop_pet_channel"
    private val notificationId = 1002
    private var mPetView: ImageView? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // startForeground runs before the overlay, so the service is in the foreground even when
        // showPet returns early for lack of permission.
        startForeground(notificationId, createNotification())
        showPet()
    }

    /**
     * Not restarted after being killed; all set-up happens in onCreate, so later start calls add
     * nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    private fun createNotification(): Notification {
        // Notification channels exist only from API 26; creating the same channel id again leaves
        // it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(channelId, "桌面宠物", NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("桌面宠物")
            .setContentText("桌面宠物陪你一起运动")
            .setSmallIcon(R.mipmap.icon_logo_da)
            .setOngoing(true)
            .build()
    }

    private fun showPet() {
        // Without overlay permission on API 23+, no view is added and mPetView stays null, so
        // onDestroy has nothing to remove.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) return
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val petView = ImageView(this)
        petView.setImageResource(R.mipmap.icon_logo_da)
        (getSystemService(WINDOW_SERVICE) as WindowManager).addView(petView, params)
        mPetView = petView
    }

    override fun onDestroy() {
        mPetView?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) }
        mPetView = null
        super.onDestroy()
    }
}
