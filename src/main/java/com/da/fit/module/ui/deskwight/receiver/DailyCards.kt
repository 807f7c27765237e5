/*
 * Keeps one JSON card in the "daily_cards" preferences and draws it onto every placed daily-cards
 * widget. Writers (syncLive, updatePlan, updateDiet, publish) go through edit, which merges their
 * keys into the stored card under save's lock and then redraws. refresh schedules a full fetch by
 * DailyCardSync in WorkManager. refreshLive instead fetches training sets directly on an IO
 * coroutine.
 */
package com.da.fit.module.ui.deskwight.receiver

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.da.fit.R
import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.da.fit.module.ui.diet.bean.DietDayInfoBean
import com.da.fit.module.ui.exercise.bean.PlanDayInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

/**
 * Today's cards for the daily-cards widget: training, diet, weight and this month's check-ins.
 * One card is kept, for one owner and day; data for another owner or day starts a new one, so a
 * card never mixes accounts or days.
 */
object DailyCards {
    private const val SYNC = "daily-cards-sync"
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The ids of every placed widget of this provider; an empty array means none is on the home
     * screen.
     */
    private fun ids(context: Context): IntArray = AppWidgetManager.getInstance(context)
        .getAppWidgetIds(ComponentName(context, DailyCardsWidgetProvider::class.java))

    fun active(context: Context): Boolean = ids(context).isNotEmpty()

    /** Fetches every card again through DailyCardSync; REPLACE folds bursts into one run. */
    fun refresh(context: Context) {
        // With no widget placed there is nothing to show, so no work is scheduled.
        if (!active(context)) return
        WorkManager.getInstance(context).enqueueUniqueWork(
            SYNC,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(DailyCardSync::class.java).build()
        )
    }

    /** Fetches only today's training sets, which change with every group edit. */
    fun refreshLive(context: Context) {
        val owner = account()
        // An owner of 0 means nobody is signed in, so nothing is fetched.
        if (!active(context) || owner <= 0) return
        // Owner and day are taken before the launch, so the result is filed under the account and
        // day it was requested for.
        val day = dayKey()
        scope.launch { runCatching { syncLive(context, owner, day) } }
    }

    suspend fun syncLive(context: Context, owner: Int, day: String) {
        val response = RetrofitFactory.getInstance().create(ApiService::class.java).getSelectDayActionData(day)
        // A non-200 code throws; refreshLive's runCatching absorbs it, and the card is left
        // unchanged.
        check(response.code == 200)
        val (done, target) = trainingSets(response.data)
        edit(context, owner, day) { put("setsDone", done).put("setsTarget", target) }
    }

    fun updatePlan(context: Context, userId: Int, date: String, data: PlanDayInfo?) {
        // Null data leaves the card untouched.
        data ?: return
        edit(context, userId, date) { put("plan", data.workdayName.orEmpty()) }
    }

    fun updateDiet(context: Context, userId: Int, date: String, data: DietDayInfoBean?) {
        data ?: return
        edit(context, userId, date) {
            // A null calories value counts as 0, and the budget is truncated toward zero, so
            // 1850.9 becomes 1850.
            put("eaten", data.calories ?: 0).put("budget", (data.templateCalories ?: 0.0).toInt())
        }
    }

    /** Takes the month's check-in days and the latest weight gathered by DailyCardSync. */
    fun publish(context: Context, owner: Int, day: String, extra: JSONObject) {
        // Copies every key of extra over the card's keys; save writes owner and day again
        // afterwards, so extra cannot move the card.
        edit(context, owner, day) { extra.keys().forEach { put(it, extra.get(it)) } }
    }

    fun render(context: Context) {
        val targets = ids(context)
        if (targets.isEmpty()) return
        // Reads the card for the current account and day; a card from another day or account draws
        // as empty values.
        val card = card(context, account(), dayKey())
        val plan = card.optString("plan").ifBlank { "今日无训练" }
        val target = card.optInt("setsTarget")
        val budget = card.optInt("budget")
        val weight = card.optDouble("weight", 0.0)
        // "checked" is a comma-separated list: "3,5,9" counts 3 days, and an empty string splits
        // to [""] and counts 0.
        val checked = card.optString("checked").split(",").count { it.isNotBlank() }
        val views = RemoteViews(context.packageName, R.layout.widget_daily_cards)
        views.setTextViewText(
            R.id.daily_training_tv,
            "训练：$plan" + if (target > 0) " ${card.optInt("setsDone")}/${target}组" else ""
        )
        views.setTextViewText(
            R.id.daily_diet_tv,
            "饮食：${card.optInt("eaten")}" + if (budget > 0) "/${budget}千卡" else "千卡"
        )
        views.setTextViewText(
            R.id.daily_weight_tv,
            if (weight > 0) "体重：${String.format(Locale.US, "%.1f", weight)}斤 ${card.optString("weightDay")}" else "体重：暂无记录"
        )
        views.setTextViewText(R.id.daily_check_tv, "本月打卡${checked}天")
        AppWidgetManager.getInstance(context).updateAppWidget(targets, views)
    }

    private fun card(context: Context, owner: Int, day: String): JSONObject {
        val stored = runCatching {
            // A malformed stored value becomes an empty card instead of an exception.
            JSONObject(context.getSharedPreferences("daily_cards", 0).getString("card", "{}").orEmpty())
        }.getOrNull() ?: JSONObject()
        // A mismatch in owner or day yields a new empty card, so the caller starts from nothing.
        return if (stored.optInt("owner") == owner && stored.optString("day") == day) stored else JSONObject()
    }

    /**
     * Locks on the object so concurrent read-modify-write calls from the coroutine, the worker and
     * the UI do not drop each other's keys.
     */
    @Synchronized
    private fun save(context: Context, owner: Int, day: String, change: JSONObject.() -> Unit) {
        // Owner and day are set after change, so the stored card always matches the key it was
        // read under.
        val card = card(context, owner, day).apply(change).put("owner", owner).put("day", day)
        context.getSharedPreferences("daily_cards", 0).edit().putString("card", card.toString()).apply()
    }

    private fun edit(context: Context, owner: Int, day: String, change: JSONObject.() -> Unit) {
        // Rendering runs outside the lock, and it reads the card that was just saved.
        save(context, owner, day, change)
        render(context)
    }
}
