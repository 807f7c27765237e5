/*
 * Mutable weight record holder whose fields all default: weight 0.0, ids 0, date and time empty.
 */
package com.da.fit.module.ui.record.bean

data class LastWeightRecord(
    var recordDate: String = "",
    var recordTime: String = "",
    var userId: Int = 0,
    var userWeightPlanId: Int = 0,
    var userWeightRecordId: Int = 0,
    var weight: Double = 0.0
)
