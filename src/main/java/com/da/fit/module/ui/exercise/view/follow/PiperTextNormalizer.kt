/*
 * Rewrites numbers in text as Mandarin words. Percentages become 百分之 followed by the number, then
 * every remaining signed integer or decimal is spelled out. Integers use 十, 百 and 千 within
 * four-digit groups joined by 万 and 亿, and each fractional digit is read after 点.
 */
package com.da.fit.module.ui.exercise.view.follow

/**
 * Converts machine-readable numerals into spoken Mandarin before they reach Piper.
 */
object PiperTextNormalizer {
    private val percentPattern = Regex("([+-]?\\d+(?:\\.\\d+)?)%")
    private val numberPattern = Regex("[+-]?\\d+(?:\\.\\d+)?")
    private val digits = charArrayOf('零', '一', '二', '三', '四', '五', '六', '七', '八', '九')
    private val units = arrayOf(
        "", "十", "百", "千", "万", "十万", "百万", "千万", "亿",
        "十亿", "百亿", "千亿"
    )

    fun normalize(text: String): String {
        // Percentages are handled first, or numberPattern would take the digits and leave the %
        // sign behind.
        val percentExpanded = percentPattern.replace(text) { match ->
            "百分之${numberToChinese(match.groupValues[1])}"
        }
        return numberPattern.replace(percentExpanded) { match ->
            numberToChinese(match.value)
        }
    }

    private fun numberToChinese(value: String): String {
        val negative = value.startsWith('-')
        val unsigned = value.removePrefix("-").removePrefix("+")
        val parts = unsigned.split('.', limit = 2)
        val integer = integerToChinese(parts[0])
        // For example, 3.14 gives 三点一四; a leading + is dropped and a leading - becomes 负.
        val fraction = parts.getOrNull(1)?.takeIf(String::isNotEmpty)
            ?.asIterable()?.joinToString("", prefix = "点") { digits[it - '0'].toString() }.orEmpty()
        return "${if (negative) "负" else ""}$integer$fraction"
    }

    private fun integerToChinese(raw: String): String {
        val text = raw.trimStart('0').ifEmpty { "0" }
        if (text == "0") return "零"
        // Integers longer than twelve digits are read digit by digit.
        if (text.length > units.size) return text.asIterable().joinToString("") { digits[it - '0'].toString() }
        return buildString {
            var pendingZero = false
            text.forEachIndexed { index, character ->
                val digit = character - '0'
                val position = text.lastIndex - index
                val unit = units[position % 4]
                when {
                    digit == 0 -> {
                        // A zero is spoken once, and only between nonzero digits: 10005 gives
                        // 一万零五, while 100 gives 一百.
                        if (isNotEmpty() && text.substring(index + 1).any { it != '0' }) {
                            pendingZero = true
                        }
                    }
                    else -> {
                        if (pendingZero) {
                            append('零')
                            pendingZero = false
                        }
                        // A leading 1 before 十 is silent, so 12 gives 十二 and 110000 gives 十一万.
                        if (!(digit == 1 && isEmpty() && unit.endsWith("十"))) {
                            append(digits[digit])
                        }
                        append(unit)
                    }
                }
                // At positions 4 and 8, 万 or 亿 is added only if that four-digit group has a
                // nonzero digit, so 100000000 gives 一亿 with no 万.
                if (position % 4 == 0 && position > 0 &&
                    text.substring(maxOf(0, index - 3), index + 1).any { it != '0' }
                ) {
                    append(units[position])
                }
            }
        }
    }
}
