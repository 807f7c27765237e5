/*
 * Converts date and time strings between fixed SimpleDateFormat patterns, computes dates relative
 * to the device clock, compares yyyy-MM-dd strings and builds lists of month/day labels. Most
 * reformatters parse with one pattern and format with another, and build fresh formatters on every
 * call, so no state is shared between calls. Parsing and formatting use the default time zone. In
 * most functions a string that does not parse throws ParseException to the caller.
 * compareDateIsInPlan (in its three-date branch), handleDateToRecent, getDateRangeList and
 * getFormatMD catch the error and return a fallback instead.
 */
package com.da.fit.common.utils

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具
 */
object DateUtils {

    /**
     *  2015-01-01 00:00:00取年月日
     */
    fun getYMSDate(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing: month 13 parses as January of the next year.
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     *  2015-01-01获取日 01
     */
    fun getDayDate(date: String): String {
        val sd: String
        // parse reads only as much text as the pattern needs and ignores the rest, so a full
        // "yyyy-MM-dd HH:mm:ss" string also works here and yields the day, e.g. "01".
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf1 = SimpleDateFormat("dd")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     *  2015-01-01 00:00:00获取月日 时分 09月05日 16:39
     */
    @Throws(ParseException::class)
    fun getDateYSHM(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The 月 and 日 characters are literal text in the output pattern, e.g. "2015-09-05
        // 16:39:00" becomes "09月05日 16:39".
        val sdf1 = SimpleDateFormat("MM月dd日 HH:mm")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     *  2015-01-01 00:00:00获取月日 时分 2015/01/01 00:00
     */
    fun getDateYMDHM(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf1 = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     *  2015-01-01 00:00:00取月日 09月06日
     */
    fun getDateMD(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf1 = SimpleDateFormat("MM月dd日")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     *  2015-01-01取月日 09月06日
     */
    fun getDateMDFromAll(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf1 = SimpleDateFormat("MM月dd日")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     * 2015-01-01 取 2015年01月01日
     */
    fun getDateYMD(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf1 = SimpleDateFormat("yyyy年MM月dd日")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     * 2016-04-29 00:00:00.0取 2016年04月29日
     */
    fun getDateYMDFromYMDHMS(date: String): String {
        val sd: String
        // The input pattern stops at minutes, and the trailing ":00.0" of an input like
        // "2016-04-29 00:00:00.0" is ignored by parse; the output is "2016年04月29日".
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val sdf1 = SimpleDateFormat("yyyy年MM月dd日")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     * 2015-01-01取月日 09月06日
     */
    fun getDateMDFromYMD(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf1 = SimpleDateFormat("MM月dd日")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     *  2015-01-01 00:00:00取时分 16:39
     */
    fun getDateHM(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf1 = SimpleDateFormat("HH:mm")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     * 16:39:00 取时分 16:39
     */
    fun getDateHMFromMHS(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("HH:mm:ss")
        val sdf1 = SimpleDateFormat("HH:mm")
        // With no date fields, the parsed value falls on the epoch day in the default zone;
        // formatting back in the same zone gives "16:39" for "16:39:00".
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     * 2015-01-01 取月日 09.06
     */
    fun getPointDateMD(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // "2015-09-06" becomes "09.06"; the zero padding is kept.
        val sdf1 = SimpleDateFormat("MM.dd")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     *  2015-01-01 16:39:00取时间 时间格式为 09-06 16:39
     */
    fun getDateMDHM(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf1 = SimpleDateFormat("MM-dd HH:mm")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     * 2015-01-01 16:39:00取时间 时间格式为 09-06
     */
    fun getDateM_D(date: String): String {
        val sd: String
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf1 = SimpleDateFormat("MM-dd")
        val date2 = sdf.parse(date)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     * 根据需求得到自己需要的格式
     *
     * @param dateValue  需要转换的时间参数
     * @param nowFormat  当前的格式
     * @param goalFormat 想要得到的格式
     */
    fun getDateMDHM(dateValue: String, nowFormat: String, goalFormat: String): String {
        val sd: String
        // Both patterns are supplied by the caller and use the default locale; nowFormat must
        // describe the start of dateValue, or parse throws.
        val sdf = SimpleDateFormat(nowFormat)
        val sdf1 = SimpleDateFormat(goalFormat)
        val date2 = sdf.parse(dateValue)
        sd = sdf1.format(date2)
        return sd
    }

    /**
     * 获取今天往后第7天的日期
     */
    fun getSevenDayAfterToday(
        format: String = "MM月dd日"
    ): String {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Calendar carries the addition across month and year ends, e.g. the 28th of a 31-day
        // month plus 7 days gives the 4th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        return simpleDateFormat.format(calendar.time)
    }

    fun formatRecordTime(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        // The first regex drops a 0 at the start or after "-", and the second drops one after the
        // space; minutes follow ":" and keep their padding. "03-05 09:07" becomes "3-5 9:07".
        val formatted = sdf.format(date)

        // 去除月份和日期前的 "0"
        return formatted
            .replace(Regex("(?<=^|-)0(\\d)"), "$1") // 匹配月份和日期前的0
            .replace(Regex("(?<= )0(\\d)"), "$1")   // 匹配时间前的0
    }

    fun formatLongTime(timestamp: Long): String {
        val date = Date(timestamp)
        // The timestamp is read as milliseconds, unlike getTimestampFromDate, which returns
        // seconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }

    fun getPlanEndDate(days: Int): String{
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Adding days + 1 with days = 30 gives the date 31 days from today, returned at midnight.
        // A yyyy-MM-dd parser, such as the one in compareDateIsInPlan, reads only the date part of
        // this string.
        calendar.add(Calendar.DAY_OF_MONTH, days + 1)
        return simpleDateFormat.format(calendar.time) + " 00:00:00"
    }

    /**
     * 比较日期大小
     * @param dateFirstValue
     * @param dateSecondValue
     * @return Boolean
     */
    fun compareDateSize(dateFirstValue:String,dateSecondValue:String):Boolean{
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val dt1 = sdf.parse(dateFirstValue)
        val dt2 = sdf.parse(dateSecondValue)
        // Equal dates give true, so the result means first is on or before second. An unparsable
        // string throws ParseException here.
        return dt1.time <= dt2.time
    }

    /**
     * 判断选择的日期是否在时间范围内
     */
    fun compareDateIsInPlan(dateStartString: String?,dateSelectedString:String,dateEndString:String?):Boolean{
        //如果没有选择哪一天与哪一天是没办法计算出来的
        if(dateStartString.isNullOrBlank() || dateSelectedString.isBlank()){
            // A missing or blank start, or a blank selection, always reports "not in range".
            return false
        }
        //没有结束日期时只判断开始日期不晚于选择的日期
        if(dateEndString.isNullOrBlank()){
            return compareDateSize(dateStartString,dateSelectedString)
        }

        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val dateStart = sdf.parse(dateStartString)
            val dateSelected = sdf.parse(dateSelectedString)
            val dateEnd = sdf.parse(dateEndString)
            // The start is inclusive and the end exclusive: with start on the 1st and end on the
            // 10th, the 10th itself gives false.
            return dateStart.time <= dateSelected.time && dateSelected.time < dateEnd.time
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 根据日期字符串 yyyy-MM-dd HH:mm:ss获取时间戳
     */
    fun getTimestampFromDate(dateStr: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = sdf.parse(dateStr)
        // Dividing the epoch milliseconds by 1000 gives seconds; any fraction is dropped.
        return date.time / 1000
    }

    //根据时间转换为距离现在的时间
    fun handleDateToRecent(time: String): String{
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val startDate = sdf.parse(time)
            if (startDate ==null){
                return time
            }
            val now = Date()
            val cha = now.time - startDate.time
            // Integer division truncates to whole minutes. A time in the future gives a negative
            // count, which falls into the first branch.
            val minutes = cha / (1000 * 60)
            return when {
                minutes < 5 -> "刚刚"//5分钟内
                minutes < 30 -> "${minutes}分钟前"//30分钟内提示多少分钟前

                minutes < 60 -> "半小时前"//超过半小时提示半小时前
                // Hours and days are truncated too: 90 minutes gives "1小时前" and 3000 minutes gives
                // "2天前".
                minutes < 1440 -> "${minutes.div(60)}小时前"//超过1小时未超过1天提示多少小时前

                else -> "${minutes.div(1440)}天前"//超过一天返回多久前
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached only when parsing throws; the original string is then returned
        // unchanged.
        return time
    }

    fun formatTimeDifference(timestampInSeconds: Long): String {
        // 将时间戳和当前时间都转换为毫秒
        val currentTimeMillis = System.currentTimeMillis()
        // The input is in seconds and is scaled to milliseconds before subtracting from the
        // current time.
        val timeDifferenceMillis = currentTimeMillis - (timestampInSeconds * 1000)

        // 计算秒、分、小时
        val seconds = (timeDifferenceMillis / 1000) % 60
        val minutes = (timeDifferenceMillis / (1000 * 60)) % 60
        // Hours are not reduced modulo 24, so a difference of two days shows 48 hours.
        val hours = timeDifferenceMillis / (1000 * 60 * 60)

        val formattedTime = StringBuilder()

        // 如果有小时，则添加小时部分
        if (hours > 0) {
            formattedTime.append(hours).append(":")
        }

        // 如果有分钟或小时，则添加分钟部分
        if (hours > 0 || minutes > 0) {
            formattedTime.append(minutes)
            formattedTime.append(":")
        }

        // 始终包含秒部分
        formattedTime.append(seconds)

        // Parts are not zero-padded: 3725 seconds gives "1:2:5", 3605 gives "1:0:5" and 45 gives
        // "45".
        return formattedTime.toString()
    }
    /**
     * 获取7天前的日期
     */
    fun getDateSevenDaysAgo(): String{
        val today = LocalDate.now()
        val sevenDaysAgo = today.minusDays(7)
        // 使用DateTimeFormatter来格式化日期
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        // ISO_LOCAL_DATE produces zero-padded year-month-day text, matching the yyyy-MM-dd inputs
        // used by the comparison functions.
        return sevenDaysAgo.format(formatter)
    }

    /**
     * 获取近7天的月日日期
     */
    fun getSevenDayDateList(): ArrayList<String> {
        // Both branches return seven "month/day" labels without zero padding, oldest first and
        // ending with today.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSevenDayDateListModern()
        } else {
            getSevenDayDateListLegacy()
        }
    }

    /**
     * android-O新特性
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun getSevenDayDateListModern(): ArrayList<String> {
        val monthDayList = ArrayList<String>()
        for (i in 6 downTo 0){
            // LocalDate.now() is read on every pass. Subtracting days crosses month and year
            // boundaries correctly.
            val current = LocalDate.now().minusDays(i.toLong())
            val month = current.monthValue
            val day = current.dayOfMonth
            monthDayList.add("${month}/${day}")
        }
        return monthDayList
    }

    /**
     * 旧版
     */
    private fun getSevenDayDateListLegacy(): ArrayList<String> {
        val monthDayList = ArrayList<String>()
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("MM-dd")
        // Runs from six days ago up to today, oldest first; each pass resets to the current time
        // before subtracting i days.
        for (i in 6 downTo 0){
            calendar.time = Date()
            // Subtracting from DAY_OF_YEAR rolls into the previous year when needed, e.g. six days
            // before the 3rd of January is the 28th of December.
            calendar.add(Calendar.DAY_OF_YEAR,-i)
            val monthDayText = sdf.format(calendar.time)
            val monthDay = monthDayText.split("-")
            // The value is padded as "MM", so for values below 10 the first character is a leading
            // zero; substring(1) removes it, turning "09" into "9".
            val month = if (Integer.parseInt(monthDay[0])<10)monthDay[0].substring(1) else monthDay[0]
            val day = if (Integer.parseInt(monthDay[1])<10)monthDay[1].substring(1) else monthDay[1]
            monthDayList.add("${month}/${day}")
        }
        return monthDayList
    }

    /**
     * 获取从 startDate 到 endDate 的月日日期
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateRangeList(startDate: String, endDate: String): ArrayList<String> {
        val monthDayList = ArrayList<String>()
        // Strict parsing rejects impossible fields, such as month 13 or the 30th of February, with
        // ParseException; the catch below then returns an empty list.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        val displayFormatter = SimpleDateFormat("M/d", Locale.US)

        try {
            val startDateParsed = sdf.parse(startDate) ?: return monthDayList
            val endDateParsed = sdf.parse(endDate) ?: return monthDayList

            // A start later than the end returns an empty list. Equal dates fall through and
            // produce a single label.
            if (startDateParsed > endDateParsed){
                return monthDayList
            }

            val startTimeInMillis = startDateParsed.time
            val endTimeInMillis = endDateParsed.time

            val calendar = Calendar.getInstance().apply {
                timeInMillis = startTimeInMillis
            }
            // Both ends are inclusive: from the 30th of January to the 2nd of February gives
            // "1/30", "1/31", "2/1" and "2/2".
            while (calendar.timeInMillis <= endTimeInMillis){
                monthDayList.add(displayFormatter.format(calendar.time))
                calendar.add(Calendar.DAY_OF_MONTH,1)
            }
        }catch (e:ParseException){
            return monthDayList
        }
        return monthDayList
    }


    /**
     * yyyy-MM-dd HH:mm:ss 转换成 M/d
     */
    fun getFormatMD(date: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val cal = Calendar.getInstance()
        return try {
            // If parse returns null, the current date is used. A ParseException returns an empty
            // string instead. Calendar.MONTH is zero-based, hence the + 1: "2015-09-05 16:39:00"
            // gives "9/5".
            val parsedDate: Date = sdf.parse(date) ?: Date()
            cal.time = parsedDate
            val month = cal.get(Calendar.MONTH) + 1
            val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
            "$month/$dayOfMonth"
        } catch (e: ParseException) {
            ""
        }
    }


}
