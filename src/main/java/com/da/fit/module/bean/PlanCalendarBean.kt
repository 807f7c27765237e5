package com.da.fit.module.bean

/**
 * Holds one calendar day of a plan; the selected, finished and training-day flags all start false.
 */
class PlanCalendarBean {
    var date = ""//2月22
    var week = ""//周五
    var isFinish = false//运动是否完成
    var isExerciseDay: Boolean = false//是否是训练日
    var isSelect: Boolean = false//当前选中对象
    var calories = 0
}
