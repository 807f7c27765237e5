/*
 * Ties the widget's lifecycle to the sync work. Each update redraws from the stored card, makes
 * sure the periodic DailyCardSync schedule exists and asks for an immediate sync. Disabling the
 * last widget cancels the schedule.
 */
package com.da.fit.module.ui.deskwight.receiver

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * 每日卡片桌面小部件：训练、饮食、体重与本月打卡，数据由 DailyCards 保存与绘制。
 */
class DailyCardsWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        // Draws the stored card at once, before any network result arrives.
        DailyCards.render(context)
        // KEEP leaves a running 30-minute schedule as it is on repeated updates.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            PERIODIC,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(DailyCardSync::class.java, 30, TimeUnit.MINUTES).build()
        )
        // Through REPLACE, this sync takes the place of any one-time sync that is still pending.
        DailyCards.refresh(context)
    }

    override fun onDisabled(context: Context) {
        // Called once the last widget is removed; only the periodic schedule is cancelled here.
        WorkManager.getInstance(context).cancelUniqueWork(PERIODIC)
    }

    private companion object {
        const val PERIODIC = "daily-cards-periodic"
    }
}
