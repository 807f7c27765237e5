package com.da.fit.module.ui.mine.bean

import com.da.fit.module.ui.plan.bean.PlanDetailNewBean

/**
 * @Desc:训练计划详情-计划应用详情
 */
data class RooFitPlanAppDetailVo(
    var apparatusList: List<String> = listOf(),
    var auxiliaryApparatusList: List<String> = listOf(),
    var clickTimes: Int = 0,
    var collectTimes: Int = 0,
    var coverImgUrl: String = "",
    var createBy: Int = 0,
    var createTime: String = "",
    var creatorName: String = "",
    var evaTimes: Int = 0,
    var executeStatus: Int = 0,
    var executeTimes: Int = 0,
    var fitCondition: String = "",
    var isCollect: Int = 0,
    var isEdit: Int = 0,
    var isOrigin: Int = 0,
    var isPublic: Int = 0,
    var labels: String = "",
    var learningRate: String? ="",
    var likeTimes: Int = 0,
    var parentId: Int = 0,
    var planCalories: Int = 0,
    var planFree: Int = 0,
    var planId: Int = 0,
    var planIntroduction: String = "",
    var planName: String = "",
    var planSuit:Int=0,
    var planTarget: String = "",
    var planTargetDictLabel:String?="",
    var planTimeLimit:Int=0,
    var trainingDays:Int=0,
    var trainingFrequency:Int?=0,
    var updateTime: String = "",
    var workdayList: List<PlanDetailNewBean.Workday>? = listOf(),
    var workdayType: Int = 0
)
