/*
 * Mutable record of one completed action's actual results. Every field defaults to zero or an
 * empty string.
 */
package com.da.fit.module.ui.exercise.bean

data class SportRecordBeanItem(
    var actionId: Int = 0,
    var actionName: String = "",
    var actualCalorie: Int = 0,
    var actualFitTime: Int = 0,
    var actualGroupActionCount: Int = 0,
    var actualWeight: Double = 0.0,
    var unit: String = "",
    var userFitDayCompleteActionId: Int = 0
)
