/*
 * Serves the day's plan info from a two-second in-memory cache. get() returns the cached response
 * when the user, token, date and revision all match. Otherwise it fetches again and caches only a
 * successful result that raced no invalidation or user change. invalidate() bumps the revision so
 * the next get() refetches.
 */
package com.da.fit.module.ui.exercise.repository

import android.os.SystemClock

import com.da.fit.App
import com.da.fit.base.response.BaseResponse
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.da.fit.module.ui.deskwight.receiver.DailyCards
import com.da.fit.module.ui.exercise.bean.PlanDayInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object PlanDayData {
    /**
     * Serializes get(), so a caller waiting behind a fetch usually hits the freshly filled cache.
     */
    private val mutex = Mutex()
    private val revision = AtomicLong()
    private var cachedKey = ""
    private var cachedRevision = -1L
    private var cachedAt = 0L
    private var cached: BaseResponse<PlanDayInfo>? = null

    fun invalidate() {
        revision.incrementAndGet()
    }

    suspend fun get(): BaseResponse<PlanDayInfo> = mutex.withLock {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val session = UserSession.getInstance()
        val userId = session.userId
        val token = session.token
        // A new user, token or calendar day gives a different key, so a cached entry never carries
        // across midnight or a login.
        val key = "$userId:$token:$date"
        val requestRevision = revision.get()
        cached?.let {
            // elapsedRealtime keeps the window unaffected by wall-clock changes.
            if (
                cachedKey == key &&
                cachedRevision == requestRevision &&
                SystemClock.elapsedRealtime() - cachedAt < 2_000
            ) return it
        }

        val response = RetrofitFactory.getInstance().create(ApiService::class.java).getExecutePlanInfo()
        // Only cache when nothing was invalidated and the user did not change during the request
        if (
            response.code == 200 &&
            revision.get() == requestRevision &&
            session.userId == userId &&
            session.token == token
        ) {
            cachedKey = key
            cachedRevision = requestRevision
            cachedAt = SystemClock.elapsedRealtime()
            cached = response
            // Cards are refreshed only when the response was cached, using the user and date
            // captured before the call.
            DailyCards.updatePlan(App.getInstance(), userId, date, response.data)
        }
        response
    }
}
