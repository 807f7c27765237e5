package com.da.fit.module.ui.diet.bean

/**
 * ClassName: MyDietPlanItem
 * Function: 我的饮食计划对象
 */
data class MyDietPlanItem(
    // 点击次数
    var clickTimes: Int = 0,
    // 收藏次数
    var collectTimes: Int = 0,
    // 封面图片id
    var coverImgId: Int = 0,
    // 封面图片url
    var coverImgUrl: String = "",
    // 创建人
    var creatorName: String = "",
    // 饮食计划id
    var eatPlanId: Int = 0,
    // 饮食计划名称
    var eatPlanName: String = "",
    // 计划目标
    var planTarget: String = "",
    // 评价数量
    var evaTimes: Int = 0,
    // 执行状态
    var executeStatus: Int = 0,
    // 计划执行的次数
    var executeTimes: Int = 0,
    // 标签
    var labels: String = "",
    // 点赞次数
    var likeTimes: Int = 0,
    // 是否是原创
    var isOrigin: Int = 0,
    // 原创类型
    var originType: Int = 0,
    // 计划结束时间
    var planEndTime: String = "",
    // 计划是否免费
    var planFree: Int = 0,
    // 计划介绍
    var planIntroduction: String = "",
    // 计划执行的开始时间
    var planStartTime: String = "",
    // 计划适宜
    var planSuit: Int = 0,
    // 计划执行的时长/持续天数
    var planTimeLimit: Int = 0,
    // 计划公开/私有状态
    var showStatus: String = "",
    // 用户和饮食计划关联ID
    var userEatPlanRelationId: Int = 0,
    // 计划目标字典表名称
    var planTargetDictLabel: String? = "",
    // 饮食天数
    var eatDayCount: Int = 0,
    // 创建人id
    var userId: Int = 0,
    // 是否是官方
    var isOfficial: Int = 0,
    // 工作日类型
    var workdayType: Int = 0
)
