/*
 * Current group and person counts with their limits, all starting at zero.
 */
package com.da.fit.module.ui.explore.bean

data class DaZiLimitBean(
    var groupCount: Int = 0,
    var groupCountLimit: Int = 0,
    var personCount: Int = 0,
    var personCountLimit: Int = 0
)
