/*
 * Holds the name, owning plan id and sort position for one new plan day.
 */
package com.da.fit.module.ui.plan.bean

data class AddWordDayBean(
    var planDayName: String? = "",
    var planId: Int? = 0,
    var sort: Int? = 0,
)
