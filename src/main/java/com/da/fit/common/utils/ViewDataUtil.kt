package com.da.fit.common.utils

/**
 * Codes outside 1..7 give an empty name rather than an error.
 */
object ViewDataUtil {

    /**
     * Group type names by the codes GroupTypeDialog reports (1 is the plain group).
     */
    fun getGroupType(groupType: Int): String = when (groupType) {
        1 -> "普通组"
        2 -> "递增组"
        3 -> "递减组"
        4 -> "超级组"
        5 -> "热身组"
        6 -> "拉伸组"
        7 -> "自定义组"
        else -> ""
    }
}
