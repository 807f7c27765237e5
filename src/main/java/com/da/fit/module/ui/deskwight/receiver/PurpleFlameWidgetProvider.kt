/*
 * Draws a flame image onto every placed instance of this widget and keeps it current across days.
 * onUpdate and the three handled broadcasts all lead to render, which reads FlameWidgetState,
 * picks today's style and pushes one RemoteViews to all widget ids. Each such pass then re-arms a
 * one-shot alarm just after the next midnight, and that alarm's ACTION_NEW_DAY broadcast comes
 * back into onReceive, which continues the chain. onDisabled stops the chain by cancelling an
 * identical PendingIntent.
 */
package com.da.fit.module.ui.deskwight.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.da.fit.R
import com.da.fit.module.ui.deskwight.FlameWidgetRenderer
import com.da.fit.module.ui.deskwight.FlameWidgetStyle
import java.util.Calendar

/**
 * 紫色焰火主题桌面组件。
 *
 * 每天 0 点"跳"到新的一天：
 * - 日期与时区变化：onReceive 即时重绘；
 * - 纯桌面不动：靠 setAndAllowWhileIdle 的每日 0 点（+2s）闹钟唤醒 onReceive 重绘。
 */
class PurpleFlameWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        render(context, ids)
        scheduleNextDay(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive must run so the standard widget broadcasts still reach onUpdate and
        // onDisabled; only the actions below are handled here.
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_NEW_DAY, Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIMEZONE_CHANGED -> {
                refresh(context)
                // The alarm fires once, so it is re-armed after every handled broadcast to keep
                // the daily cycle going.
                scheduleNextDay(context)
            }
        }
    }

    override fun onDisabled(context: Context) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .cancel(midnightIntent(context))
    }

    companion object {
        private const val ACTION_NEW_DAY = "com.da.fit.widget.FLAME_NEW_DAY"

        /** 进程内重绘入口：供应用内状态变化时即刻刷新焰火。 */
        fun refresh(context: Context) {
            val ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, PurpleFlameWidgetProvider::class.java))
            render(context, ids)
        }

        private fun render(context: Context, appWidgetIds: IntArray) {
            // refresh can run when no widget is placed; returning here skips reading state and
            // drawing a bitmap.
            if (appWidgetIds.isEmpty()) return
            val state = FlameWidgetState.read(context)
            val style = FlameWidgetState.styleForToday(state)
            val views = RemoteViews(context.packageName, R.layout.widget_flame_purple)
            views.setImageViewBitmap(
                R.id.widget_flame_image,
                FlameWidgetRenderer.render(context, style, state.displayCheckDays),
            )
            views.setContentDescription(
                R.id.widget_flame_image,
                context.getString(R.string.widget_flame_accessibility, context.getString(style.caption)),
            )
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetIds, views)
        }

        /**
         * 每天 0 点"跳到新的一天"的唤醒：对齐到次日 00:00（+2 s），
         * Android 6+ 用 setAndAllowWhileIdle，否则用 set。
         */
        private fun scheduleNextDay(context: Context) {
            // Example: called at 23:59 on the 5th, adding one day gives the 6th and the time
            // fields reset to 00:00:02 on the 6th, just past the date boundary.
            val at = Calendar.getInstance().apply {
                add(Calendar.DATE, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 2)
                set(Calendar.MILLISECOND, 0)
            }
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pending = midnightIntent(context)
            // On API 23+ setAndAllowWhileIdle lets the alarm fire during Doze; both calls are
            // inexact, so the redraw may come somewhat later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarm.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.timeInMillis, pending)
            } else {
                alarm.set(AlarmManager.RTC_WAKEUP, at.timeInMillis, pending)
            }
        }

        private fun midnightIntent(context: Context): PendingIntent {
            val intent = Intent(context, PurpleFlameWidgetProvider::class.java).setAction(ACTION_NEW_DAY)
            // With FLAG_UPDATE_CURRENT and a fixed request code, each new schedule replaces the
            // pending alarm instead of adding another.
            @Suppress("InlinedApi")
            return PendingIntent.getBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }
}
