/*
 * Stores a group's weight, times, rest and unit as strings, all with defaults.
 */
package com.da.fit.module.bean

class UpDownGroupBean(
    var workdayActionId: Int = 0,
    var weight: String = "0",
    var times: String = "0",
    var groupRest: String = "30",
    var focusNum: Int = 0,
    var unit: String = "kg/次",
    var groupDes: String = "正式组",
)
