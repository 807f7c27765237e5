/*
 * Persisted follow-exercise settings, read and written through MMKVUtil. The numeric getters
 * replace a stored value outside its allowed range, or a missing value, with a default. Setters
 * store values without checking them. The rest settings are forwarded to TrainingRestSettings
 * rather than stored here.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.os.Build

import com.da.fit.common.utils.MMKVUtil
import com.da.fit.common.utils.TrainingRestSettings

import java.util.Locale

object FollowPreferences {
    private const val COUNT_SPEED = "SP_FOLLOW_COUNT_SPEED"
    private const val VOICE = "follow_voice"
    private const val RATE = "follow_speech_rate"
    private const val SECOND_INTERVAL = "follow_second_interval"
    private const val MINUTE_INTERVAL = "follow_minute_interval"
    private const val INTERVAL_GUIDE_SHOWN = "follow_interval_guide_shown"

    var countInterval: Double
        get() = MMKVUtil.decodeDouble(COUNT_SPEED)?.takeIf { it in 0.5..60.0 } ?: 1.8
        set(value) = MMKVUtil.encode(COUNT_SPEED, value)

    var secondsInterval: Int
        get() = MMKVUtil.decodeInt(SECOND_INTERVAL)?.takeIf { it in 1..60 } ?: 10
        set(value) = MMKVUtil.encode(SECOND_INTERVAL, value)

    var minutesInterval: Int
        get() = MMKVUtil.decodeInt(MINUTE_INTERVAL)?.takeIf { it in 1..60 } ?: 1
        set(value) = MMKVUtil.encode(MINUTE_INTERVAL, value)

    var intervalGuideShown: Boolean
        get() = MMKVUtil.decodeBoolean(INTERVAL_GUIDE_SHOWN) ?: false
        set(value) = MMKVUtil.encode(INTERVAL_GUIDE_SHOWN, value)

    var voice: String
        get() = MMKVUtil.decodeString(VOICE)
            ?: if (isDroiDevice()) "male" else ""
        set(value) = MMKVUtil.encode(VOICE, value)

    var rate: Float
        get() = MMKVUtil.decodeFloat(RATE)?.takeIf { it in 0.5f..2f } ?: 1f
        set(value) = MMKVUtil.encode(RATE, value)

    var customRest: Boolean
        get() = TrainingRestSettings.customRest
        set(value) { TrainingRestSettings.customRest = value }

    var restSeconds: Int
        get() = TrainingRestSettings.restSeconds
        set(value) { TrainingRestSettings.restSeconds = value }

    /**
     * Joins manufacturer, brand, display and product into one lowercased string and looks for any
     * of four fixed substrings.
     */
    fun isDroiDevice(): Boolean = listOf(
        Build.MANUFACTURER,
        Build.BRAND,
        Build.DISPLAY,
        Build.PRODUCT
    ).joinToString(" ").lowercase(Locale.getDefault()).let { value ->
        value.contains("droi") ||
            value.contains("freeme") ||
            value.contains("zyt") ||
            value.contains("卓易通")
    }
}
