/*
 * Fetches one day's diet info and serializes every fetch behind a mutex, so concurrent callers
 * wait and a later caller can reuse the earlier response. A successful response is reused for up
 * to two seconds while the user, token, date and revision match. invalidate bumps the revision so
 * the next get goes to the network. A response is returned but not cached, and not pushed to
 * DailyCards, if the revision, user or token changed during the request.
 */
package com.da.fit.module.ui.diet.repository

import android.os.SystemClock
import com.da.fit.App
import com.da.fit.base.response.BaseResponse
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.da.fit.module.ui.deskwight.receiver.DailyCards
import com.da.fit.module.ui.diet.bean.DietDayInfoBean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object DietDayData {
    private val mutex = Mutex()
    /**
     * Only ever increases; cached entries remember the value they were fetched under.
     */
    private val revision = AtomicLong()
    private var cachedKey = ""
    private var cachedRevision = -1L
    private var cachedAt = 0L
    private var cached: BaseResponse<DietDayInfoBean>? = null

    /**
     * Does not clear the cache; the old entry simply stops matching because its revision is now
     * stale.
     */
    fun invalidate() {
        revision.incrementAndGet()
    }

    suspend fun get(date: String): BaseResponse<DietDayInfoBean> = mutex.withLock {
        val session = UserSession.getInstance()
        val snapshotUserId = session.userId
        val snapshotToken = session.getToken()
        // User 7 with token abc and date D gives "7:abc:D", so a new login or token misses the
        // cache.
        val key = "$snapshotUserId:$snapshotToken:$date"
        val snapshotRevision = revision.get()
        // Reuse the last response for up to two seconds if user, token, date and revision still match
        cached?.takeIf {
            cachedKey == key &&
                cachedRevision == snapshotRevision &&
                SystemClock.elapsedRealtime() - cachedAt < 2_000
        }?.let { return it }
        val response = RetrofitFactory.getInstance()
            .create(ApiService::class.java)
            .getDietInfoByDate(date)
        // Only cache when nothing changed while the request was in flight
        if (response.code == 200 && revision.get() == snapshotRevision) {
            // Compares against the live session, because the key was built from the snapshot.
            if (session.userId == snapshotUserId && session.getToken() == snapshotToken) {
                cachedKey = key
                cachedRevision = snapshotRevision
                cachedAt = SystemClock.elapsedRealtime()
                cached = response
                DailyCards.updateDiet(App.getInstance(), snapshotUserId, date, response.data)
            }
        }
        response
    }
}
