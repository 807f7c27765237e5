/*
 * Stateless helpers for reading a generic type argument by reflection, vibrating, rounding numeric
 * strings and doubles, trimming zero decimals, stripping HTML tags and entities from text, and
 * converting dp to pixels. Rounding helpers either go through BigDecimal with HALF_UP or through
 * DecimalFormat with its default half-even rounding.
 */
package com.da.fit.common.utils

import android.content.Context
import android.os.Vibrator
import android.text.TextUtils

import com.da.fit.App

import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * 通用工具方法
 */
object CommonUtil {

    /**
     * 获取对象中类上的泛型类型
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(t: Any): Class<T> {
        // Only works when the object's direct superclass is parameterized with a concrete class
        // first, such as class A : Base<User>() giving User. Otherwise a cast throws
        // ClassCastException.
        val parameterized: ParameterizedType = t.javaClass.genericSuperclass as ParameterizedType
        return parameterized.actualTypeArguments[0] as Class<T>
    }

    /**
     * 震动明显的方法
     */
    fun vibrate(context: Context, milliseconds: Long) {
        // Needs the VIBRATE permission on the device.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(milliseconds)
    }

    fun setDecimal(string: String): String {
        // Non-numeric input throws NumberFormatException. The Double conversion drops trailing
        // zeros, so "3.10" gives "3.1" and "5" gives "5.0". Values of 1e7 or more print in
        // exponent form, such as "1.0E7".
        val decimal = BigDecimal(string)
        val newBigDecimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP)
        val newDoubleValue = newBigDecimal.toDouble()
        return newDoubleValue.toString()
    }


    fun setDecimalOnePoint(string: String): String {
        val decimal = BigDecimal(string)
        // HALF_UP to one place: "2.45" gives "2.5".
        val newBigDecimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP)
        val newDoubleValue = newBigDecimal.toDouble()
        return newDoubleValue.toString()
    }

    fun formatFloatToDouble(value: Float): Double {
        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        val formatted = df.format(value)
        return formatted.toDouble()
    }


    /**
     * 获取double类型 一位小数
     */
    fun getDoubleOneDecimal(value: Double): Double {
        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        val formatted = df.format(value)
        return formatted.toDouble()
    }


    /**
     * 保留两位小数，去掉末尾多余的0
     * 例如：32.10 -> 32.1, 32.00 -> 32, 32.15 -> 32.15
     */
    fun formatDouble(value: Double): String {
        // The pattern always yields two fraction digits, so the trimming branch drops at most one
        // trailing zero.
        val df = DecimalFormat("0.00")
        val formatted = df.format(value)
        
        // 如果包含小数点，去掉多余的0
        return if (formatted.contains('.')) {
            val parts = formatted.split('.')
            val decimalPart = parts[1]
            
            // 如果小数部分全部是0，则只返回整数部分
            if (decimalPart.all { it == '0' }) {
                parts[0]
            } else {
                // 去掉小数部分末尾的0
                val trimmedDecimal = decimalPart.reversed().dropWhile { it == '0' }.reversed()
                "${parts[0]}.$trimmedDecimal"
            }
        } else {
            formatted
        }
    }

    fun processDecimalString(input: String): String {
        val parts = input.split(".")
        // Only a fraction of exactly "0" or "00" is removed: "12.0" gives "12", while "12.50" and
        // "12.000" are returned unchanged.
        return if (parts.size == 2 && (parts[1] == "0" || parts[1] == "00")) {
            parts[0]
        } else {
            input
        }
    }
    /**
     * 清除数据中存在的H5标签
     */
    fun clearH5Label(value: String?): String {
        // Null and empty input both return an empty string.
        if (TextUtils.isEmpty(value)) {
            return ""
        }
        // 定义匹配HTML标签的正则表达式
        val pattern = Pattern.compile("<[^>]*>")
        // 创建匹配器
        val matcher = pattern.matcher(value!!)
        // 使用空字符串替换所有匹配的HTML标签
        var result = matcher.replaceAll("")

        // 处理常见的HTML实体
        result = result.replace("&nbsp;", " ")
        // Entities are decoded after the tags are stripped, so "&lt;b&gt;" ends up as literal
        // "<b>" text.
        result = result.replace("&lt;", "<")
        result = result.replace("&gt;", ">")
        // &amp; is replaced after &lt;/&gt;, so "&amp;lt;" becomes "&lt;" and is not decoded
        // twice.
        result = result.replace("&amp;", "&")
        result = result.replace("&quot;", "\"")
        result = result.replace("&apos;", "'")

        // 清除可能出现的多余空格
        result = result.trim().replace("\\s+".toRegex(), " ") // 将多个连续空白替换为一个空格

        return result
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        // 使用应用上下文的屏幕密度换算
        val scale = App.instance.applicationContext.resources.displayMetrics.density
        // Adding 0.5 and truncating rounds positive results half up: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28. Negative values truncate toward zero, so -10dp gives -27.
        return (dpValue * scale + 0.5f).toInt()
    }
}
