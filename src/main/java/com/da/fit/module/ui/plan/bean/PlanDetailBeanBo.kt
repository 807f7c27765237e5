package com.da.fit.module.ui.plan.bean

import java.io.Serializable

/**
 * 训练计划详情
 */
data class PlanDetailBeanBo(

    //训练计划封面
    var coverImgUrl: String? = "",
    //创建者 ID
    var createBy: Int = 0,
// 创建时间
    var createTime: String = "",
// 创建者名称
    var creatorName: String = "",
// 是否可编辑
    var isEdit: Int = 0,
// 是否原计划   0 否，1是
    var isOrigin: Int = 0,
// 是否公开  0 否，1是
    var isPublic: Int = 0,
// 计划标签
    var labels:String= "",
// 自己练的程度
    var learningRate: Int? = 0,
// 点赞数量
    var likeTimes: Int = 0,
// 父计划 ID
    var parentId: Int = 0,
// 是否免费
    var planFree: Int = 0,
// 计划 ID
    var planId: Int = 0,
// 计划简介
    var planIntroduction: String? = "",
// 计划名
    var planName: String = "",
// 计划适合人群
    var planSuit: Int? = 0,
// 计划时长
    var planTimeLimit: Int = 0,
// 计划目标
    var planTarget: String? = "",
// planTarget 对应的字典标签
    var planTargetDictLabel: String? = "",
// 训练天数
    var trainingDays: Int = 0,
// 每周训练几次
    var trainingFrequency: Int? = 0,
// 最后修改时间
    var updateTime: String = "",
// 练习日类型
    var workdayType: Int = 0,
//是否收藏, 0 否,1是,
    var isCollect: Int? = 0,
//适合条件
    var  fitCondition: String? ="",
//总卡路里消耗量

var  planCalories: String? =""
    ) : Serializable
