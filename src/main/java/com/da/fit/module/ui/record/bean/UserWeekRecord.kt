/*
 * Serializable record of one user's weight entry for a date, with plan, record ids and a recorded
 * flag.
 */
package com.da.fit.module.ui.record.bean

import java.io.Serializable

data class UserWeekRecord(
    var recordDate: String? = "",
    var recordTime: String? = "",
    var userId: Int? = null,
    var userWeightPlanId: Long? = null,
    var userWeightRecordId: Long? = null,
    var weight: String? = "",
    var isRecord: Int? = 0
): Serializable
