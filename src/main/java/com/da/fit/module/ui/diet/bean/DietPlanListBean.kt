/*
 * Holds a list of diet plan summaries plus a total count; every field has a default, so either
 * class can be built with no arguments.
 */
package com.da.fit.module.ui.diet.bean

/**
 * rows is nullable despite its empty-list default, so callers must handle both null and empty.
 */
data class DietPlanListBean(
    var rows: List<Row>? = emptyList(),
    var total: Int = 0
) {
    /**
     * Only planTargetDictLabel here may be null.
     */
    data class Row(
        var clickTimes: Int = 0,
        var collectTimes: Int = 0,
        var coverImgId: Int = 0,
        var coverImgUrl: String = "",
        var creatorName: String = "",
        var eatPlanId: Int = 0,
        var eatPlanName: String = "",
        var planTarget: String = "",
        var planTargetDictLabel: String? = "",
        var evaTimes: Int = 0,
        var executeTimes: Int = 0,
        var labels: String = "",
        var likeTimes: Int = 0,
        var planFree: Int = 0,
        var planIntroduction: String = "",
        var planSuit: Int = 0,
        var planTimeLimit: Int = 0,
        var showStatus: String = "",
        var workdayType: Int = 0,
        var eatDayCount: Int = 0
    )
}
