/*
 * Saves a timer's seconds, running flag and clock readings. restoredSeconds adds the elapsed time
 * only while running and when sameBoot accepts that the saved elapsed reading is comparable to the
 * current one.
 */
package com.da.fit.module.ui.exercise.bean

import kotlin.math.abs

data class ExerciseTimerState(
    val seconds: Int,
    val running: Boolean,
    val elapsedRealtime: Long,
    val wallTime: Long,
    val bootCount: Int
) {
    // 比较开机次数; 无开机次数时比较开机时刻 (墙钟时间 - 开机时长), 误差小于2分钟视为同一次开机
    fun sameBoot(nowElapsed: Long, nowWall: Long, currentBootCount: Int): Boolean {
        // An elapsed reading smaller than the saved one is treated as a different boot.
        if (nowElapsed < elapsedRealtime) return false
        if (bootCount >= 0 && currentBootCount >= 0) return bootCount == currentBootCount
        return abs((nowWall - nowElapsed) - (wallTime - elapsedRealtime)) < 2 * 60 * 1000L
    }

    fun restoredSeconds(nowElapsed: Long, nowWall: Long, currentBootCount: Int): Int {
        val delta = if (running && sameBoot(nowElapsed, nowWall, currentBootCount)) {
            ((nowElapsed - elapsedRealtime) / 1000L)
        } else 0L
        // Example: 30 saved seconds, running on the same boot, 5500 ms later gives 30 + 5 = 35. A
        // negative saved value counts as 0, and the total is capped at Int.MAX_VALUE.
        return (seconds.coerceAtLeast(0) + delta).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }
}
