/*
 * Describes one calendar day cell: date, day number, current-month flag and four nullable display
 * texts.
 */
package com.da.fit.module.ui.record.bean

data class RecordCalendarDayBean(
    val date: String,
    val day: Int,
    val isCurrentMonth: Boolean,
    val trainingText: String? = "",
    val calorieText: String? = "",
    val weightText: String? = "",
    val sportText: String? = "",
)
