package com.da.fit.common.utils

import android.content.Context
import android.content.pm.PackageManager
import com.da.fit.module.bean.CommonBean
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Today's date in the formats the screens show, weekday names ("一".."日", Monday = 1) and app
 * facts. Each value is also readable as a property (currentDate = getCurrentDate()).
 */
object AppUtils {

    /**
     * Index 0 is Monday, so day n in the app's Monday = 1 numbering is WEEK_NAMES[n - 1].
     * Calendar's Sunday = 1 numbering must go through getWeekStr first.
     */
    private val WEEK_NAMES = listOf("一", "二", "三", "四", "五", "六", "日")

    /** yyyy-MM-dd */
    val currentDate: String get() = getCurrentDate("yyyy-MM-dd")

    /**
     * Renamed for the JVM because the property getter already has the signature getCurrentDate().
     * The other "Of" functions are renamed for the same reason.
     */
    @JvmName("currentDateOf")
    fun getCurrentDate(): String = currentDate

    /**
     * A new formatter is made per call, since SimpleDateFormat is not thread-safe. It uses the
     * device's default locale and time zone.
     */
    fun getCurrentDate(pattern: String): String = SimpleDateFormat(pattern).format(Date())

    /** yyyy-MM-dd HH:mm:ss */
    val currentDateYMDHMS: String get() = getCurrentDate("yyyy-MM-dd HH:mm:ss")

    @JvmName("currentDateYMDHMSOf")
    fun getCurrentDateYMDHMS(): String = currentDateYMDHMS

    /** yyyy.MM.dd */
    val currentDateYMDPoint: String get() = getCurrentDate("yyyy.MM.dd")

    @JvmName("currentDateYMDPointOf")
    fun getCurrentDateYMDPoint(): String = currentDateYMDPoint

    /** MM月dd日 */
    val currentDateMD: String get() = getCurrentDate("MM月dd日")

    /** yyyy-MM, as the calendar's month header */
    fun getCurrentYMDate(): String = getCurrentDate("yyyy-MM")

    /** yyyy年MM月dd日 */
    fun getCurrentDateYMDCN(): String = getCurrentDate("yyyy年MM月dd日")

    /** 1 → "一" … 7 → "日"; other numbers as digits. */
    fun getWeekFormNum(num: Int): String = WEEK_NAMES.getOrNull(num - 1) ?: num.toString()

    /** "一" → 1 … "日" → 7; 0 for any other text. */
    fun getWeekFormString(week: String): Int = WEEK_NAMES.indexOf(week) + 1

    /** Today's Calendar.DAY_OF_WEEK (1 = Sunday). */
    fun getTodayWeekStr(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /** Today as "一".."日". */
    fun getTodayWeekString(): String = getWeekStr(getTodayWeekStr()).removePrefix("周")

    /** Calendar.DAY_OF_WEEK → "周日".."周六". */
    fun getWeekStr(dayOfWeek: Int): String = "周" + getWeekFormNum(if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1)

    /** Monday to Sunday, named "一".."日" with days 1..7 (the weekday a workday's sort holds), none selected; a new list on each read. */
    val mondayToSundayWeekList: ArrayList<CommonBean>
        get() = WEEK_NAMES.mapIndexedTo(ArrayList()) { i, name -> CommonBean(name, days = i + 1) }

    @JvmName("mondayToSundayWeekListOf")
    fun getMondayToSundayWeekList(): ArrayList<CommonBean> = mondayToSundayWeekList

    /** Whole years from the birth date to today; negative when the date lies ahead. */
    fun getAge(context: Context, birthday: Date): Int {
        val now = Calendar.getInstance()
        val birth = Calendar.getInstance().apply { time = birthday }
        val age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // Month * 100 + day orders dates within a year. E.g. a birth on 4/20 (0-based month) is
        // 420, so on 4/19 (419) that year is not yet complete.
        val beforeBirthday = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) <
            birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)
        return if (beforeBirthday) age - 1 else age
    }

    /**
     * Empty name and code 0 when the package info cannot be read.
     */
    fun getVerName(context: Context): String = packageInfo(context)?.versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVerCode(context: Context): Int = packageInfo(context)?.versionCode ?: 0

    private fun packageInfo(context: Context) = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun isWxAppInstalledAndSupported(context: Context): Boolean {
        val api = WXAPIFactory.createWXAPI(context, null)
        // True only when WeChat is installed and its API level is high enough for payment.
        return api.isWXAppInstalled && api.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
    }
}
