/*
 * Describes one row of a day's diet list, with calories and display strings that default to empty.
 */
package com.da.fit.module.ui.record.bean

data class RecordDayDietItemBean(
    val type: Int,
    val name: String,
    val calories: Int,
    val weight: String = "",
    val unit: String = "",
    val basicWeight: String = "",
    val basicUnit: String = "",
    val coverUrl: String = ""
) {
    companion object {
        /**
         * The two defined values for type, telling a group row from a food row.
         */
        const val TYPE_GROUP = 1
        const val TYPE_FOOD = 2
    }
}
