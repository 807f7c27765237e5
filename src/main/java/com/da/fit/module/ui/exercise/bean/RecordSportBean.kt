/*
 * Mutable record of a performed action's actual results; the repetition count defaults to 1 and
 * every other field to zero or empty.
 */
package com.da.fit.module.ui.exercise.bean

class RecordSportBean(
    var actionId: Int = 0,            // 动作ID
    var actionName: String = "",      // 动作名称
    var actualGroupActionCount: Int = 1, // 实际次数
    var actualWeight: Int = 0,           // 实际重量
    var unit: String = "",            // 单位
    var actualCalorie: Int = 0,          // 实际消耗卡路里
    var actualFitTime: Int = 0           // 实际训练时长
)
