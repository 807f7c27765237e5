/*
 * Persists one in-progress exercise session per user in the private "exercise_session"
 * preferences, keyed by user id and stored as Gson JSON. Callers build a Snapshot, usually with a
 * timer from timer(), and pass it to save(). load() and loadActive() both go through read(), which
 * uses the signed-in user from UserSession and rejects incomplete or mismatched records. clear()
 * deletes the record only when its fitDayId matches.
 */
package com.da.fit.common.utils

import android.content.Context
import android.os.SystemClock
import android.provider.Settings

import com.da.fit.module.ui.exercise.bean.ExerciseTimerState
import com.da.fit.module.ui.exercise.bean.StartFitBean
import com.google.gson.Gson

object ExerciseSessionStore {

    /**
     * Whole saved state of one session; Gson serializes and rebuilds it field by field.
     */
    data class Snapshot(
        val sessionId: String,
        val userId: Int,
        val fitInfo: StartFitBean,
        val timer: ExerciseTimerState,
        val position: Int,
        val editing: Boolean,
        val title: String
    )

    private fun preferences(context: Context) =
        context.applicationContext.getSharedPreferences("exercise_session", Context.MODE_PRIVATE)

    /**
     * Returns -1 when the setting is missing or reading it throws.
     */
    fun bootCount(context: Context) = runCatching {
        Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, -1)
    }.getOrDefault(-1)

    /**
     * Records both the monotonic elapsedRealtime clock and the wall clock, plus the boot count, at
     * the moment of the call.
     */
    fun timer(context: Context, seconds: Int, running: Boolean) = ExerciseTimerState(
        seconds = seconds,
        running = running,
        elapsedRealtime = SystemClock.elapsedRealtime(),
        wallTime = System.currentTimeMillis(),
        bootCount = bootCount(context)
    )

    fun save(context: Context, snapshot: Snapshot) {
        // Keyed by the snapshot's own userId, while read() looks up the current session user, so a
        // record is found only if the two match.
        preferences(context)
            .edit()
            .putString(snapshot.userId.toString(), Gson().toJson(snapshot))
            .apply()
    }

    fun load(context: Context, sessionId: String, fitDayId: Int): Snapshot? {
        val snapshot = read(context)
        // Null unless both the session id and the fit day match the stored record.
        return snapshot?.takeIf { it.sessionId == sessionId && it.fitInfo.fitDayId == fitDayId }
    }

    fun loadActive(context: Context): Snapshot? = read(context)

    /**
     * Leaves a record for a different fit day untouched; a missing or unparsable record counts as
     * no match.
     */
    fun clear(context: Context, fitDayId: Int) {
        val userId = UserSession.instance.userId
        val preferences = preferences(context)
        val current = runCatching {
            Gson().fromJson(preferences.getString(userId.toString(), null), Snapshot::class.java)
        }.getOrNull()
        if (current?.fitInfo?.fitDayId == fitDayId) {
            preferences.edit().remove(userId.toString()).apply()
        }
    }

    private fun read(context: Context): Snapshot? {
        val userId = UserSession.instance.userId
        // Ids of zero or below mean no signed-in user, so nothing is read.
        if (userId <= 0) return null
        // Validation runs inside runCatching so that incomplete stored JSON yields null instead of throwing
        return runCatching {
            Gson().fromJson(
                preferences(context).getString(userId.toString(), null),
                Snapshot::class.java
            )?.takeIf {
                it.userId == userId &&
                    it.sessionId.isNotBlank() &&
                    it.fitInfo.fitDayId > 0 &&
                    it.timer.elapsedRealtime >= 0L
            }
        }.getOrNull()
    }
}
