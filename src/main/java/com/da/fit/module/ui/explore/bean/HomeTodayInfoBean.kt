package com.da.fit.module.ui.explore.bean

/**
 * fitType and hasEatPlan are nullable flags where 1 means yes and 0 means no.
 */
data class HomeTodayInfoBean(
    val checkDays: Int = 0,//总天数
    val fitType: Int? =0,//是否是健身训练 1是 0不是
    val hasEatPlan: Int? = 0,//是否有饮食  1是 0否
    val isTodayCheck: Int = 0,//今天是否已打卡
    var workDayName: String? = ""
)
