/*
 * Formats a count of seconds as clock text for display. Both functions split the total into hours,
 * minutes and seconds, and both return "00:00" for zero or negative input. Each leaves the hour
 * out unless it is above zero, and they differ only in how minutes are padded.
 */
package com.da.fit.common.utils.time

object TimeUtils {
    /*
    时间格式化
     */
    fun secToHMS(seconds: Int): String {
        var timeStr: String? = null
        var hour = 0
        var minute = 0
        var second = 0
        if (seconds <= 0) {
            return "00:00"
        } else {
            minute = seconds / 60
            second = seconds - minute * 60
            // Minutes are folded into hours only from 60 upward; for example, 7200 seconds gives
            // 120 minutes, which becomes 2 hours and 0 minutes and prints "2:00:00".
            if (minute >= 60) {
                hour = minute / 60
                minute = minute - hour * 60
            }
            val mString = StringBuffer()
            if (hour > 0) {
                mString.append("$hour:")
            }
            if (minute > 0) {
                if (minute < 10) {
                    mString.append("0$minute:")
                } else {
                    mString.append("$minute:")
                }
            } else {
                mString.append("00:")
            }
            if (second > 0) {
                if (second < 10) {
                    mString.append("0$second")
                } else {
                    mString.append(second.toString())
                }
            } else {
                mString.append("00")

            }
            timeStr = mString.toString()
        }
        return timeStr
    }



    /*
       时间格式化
        */
    fun secToHMSHandleZero(seconds: Int): String {
        var timeStr: String? = null
        var hour = 0
        var minute = 0
        var second = 0
        if (seconds <= 0) {
            return "00:00"
        } else {
            minute = seconds / 60
            second = seconds - minute * 60
            if (minute >= 60) {
                hour = minute / 60
                minute = minute - hour * 60
            }
            val mString = StringBuffer()
            if (hour > 0) {
                mString.append("$hour:")
            }
            if (minute > 0) {
                if (minute < 10) {
                    mString.append("$minute:")
                } else {
                    mString.append("$minute:")
                }
            } else {
                mString.append("00:")
            }
            if (second > 0) {
                if (second < 10) {
                    mString.append("0$second")
                } else {
                    mString.append(second.toString())
                }
            } else {
                mString.append("00")

            }
            timeStr = mString.toString()
        }
        return timeStr
    }
}
