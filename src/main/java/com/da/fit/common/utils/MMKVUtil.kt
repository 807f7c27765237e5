package com.da.fit.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.da.fit.App

/**
 * Key-value settings kept across restarts (in SharedPreferences). Each decode returns null when the
 * key was never written, or was written with another type.
 */
object MMKVUtil {

    /**
     * Fetched per call from App.instance, so nothing here works before App.onCreate. Renaming the
     * "mmkv" file loses all saved values.
     */
    private val prefs: SharedPreferences
        get() = App.instance.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun encode(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun encode(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun encode(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    // SharedPreferences has no double, so its bits are stored as a long.
    fun encode(key: String, value: Double) = prefs.edit().putLong(key, value.toRawBits()).apply()

    fun decodeInt(key: String): Int? = prefs.all[key] as? Int

    fun decodeBoolean(key: String): Boolean? = prefs.all[key] as? Boolean

    fun decodeString(key: String): String? = prefs.all[key] as? String

    fun decodeStringDefaultValue(key: String, defaultValue: String): String = decodeString(key) ?: defaultValue

    fun decodeFloat(key: String): Float? = prefs.all[key] as? Float

    /**
     * Any Long under the key decodes as a double bit pattern, not as its numeric value.
     */
    fun decodeDouble(key: String): Double? = (prefs.all[key] as? Long)?.let { Double.fromBits(it) }
}
