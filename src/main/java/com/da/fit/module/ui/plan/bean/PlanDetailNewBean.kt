/*
 * Serializable data classes describe one training plan as a tree. PlanDetailNewBean holds
 * plan-level fields and two schedules: weekdayList, whose entries each carry a list of
 * WorkdayAppDetailVo days, and workdayList of Workday days. Each day lists WorkdayActionGroupAppVo
 * groups, and each group may hold WorkdayActionVo entries that link back through planId, workdayId
 * and workdayGroupId. Every nested type is Serializable too, because Java serialization fails on
 * any reachable field whose class is not.
 */
package com.da.fit.module.ui.plan.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so the bean can be built with no arguments. Because
 * the properties are var and the lists are mutable, changing a field changes the generated equals
 * and hashCode, which compare nested lists as well. Fields typed String? or Int? start non-null
 * but may be set to null, so readers must still check them.
 */
data class PlanDetailNewBean(
    var apparatusList: List<String> = listOf(),
    var auxiliaryApparatusList: List<String> = listOf(),
    var clickTimes: Int = 0,
    var collectTimes: Int = 0,
    var coverImgUrl: String? = "",
    var createBy: Int = 0,
    var createTime: String = "",
    var creatorName: String = "",
    var evaTimes: Int = 0,
    var executeStatus: Int = 0,//计划执行状态
    var executeTimes: Int = 0,
    var isEdit: Int = 0,
    var isOrigin: Int = 0,
    var originType: Int = 0,
    var isPublic: Int = 0,
    var labels: String = "",
    var learningRate: Int? = 0,//练习周期
    var likeTimes: Int = 0,
    var parentId: Int = 0,//父计划id
    var planFree: Int = 0,
    var planId: Int = 0,
    var planIntroduction: String? = "",
    var planName: String = "",
    var planSuit: Int? = 0,//适宜运动场景
    var planTimeLimit: Int = 0,
    var planTarget: String? = "",// 计划目标
    var planTargetDictLabel: String? = "",
    var trainingDays: Int = 0,//计划总天数
    var trainingFrequency: Int? = 0, //频率
    var updateTime: String = "",
    var weekdayList: List<Weekday> = listOf(),
    var workdayList: List<Workday>? = listOf(),
    var workdayType: Int = 0,
    var isCollect: Int? = 0,
    var fitCondition: String? = "",
    var planCalories: String? = "",
    var userPlanRelationId:Int? = 0,
    var apparatusSet:List<ApparatusSet>? = listOf(),
) : Serializable {

    //周天list
    data class Weekday(
        var planId: Int = 0,
        var sort: Int = 0,
        var type: Int = 0,
        var weekId: Int = 0,
        var weekName: String = "",
        var workdayAppDetailVoList: List<WorkdayAppDetailVo> = listOf()
    ) : Serializable

    //每天训练计划
    data class Workday(
        var expectFitTime: Int? = 0,// 训练时间
        var planDayName: String = "",
        var planId: Int = 0,
        var sort: Int = 0,
        var weekId: Int = 0,
        var workdayActionGroupAppVos: ArrayList<WorkdayActionGroupAppVo>? = arrayListOf(),
        var workdayId: Int = 0
    ) : Serializable

    //workdayAppDetailVoList->每天训练计划
    data class WorkdayAppDetailVo(
        var expectFitTime: Int = 0,
        var planDayName: String = "",
        var planId: Int = 0,
        var sort: Int = 0,
        var weekId: Int = 0,
        var workdayActionGroupAppVos: List<WorkdayActionGroupAppVo> = listOf(),
        var workdayId: Int = 0
    ) : Serializable

    /**
     * Mixes two levels: the first fields describe the group, and the fields after actionCoverImg
     * repeat one action's details on the group itself. Any sub-actions go in workdayActionVos.
     * Unlike the group's weight, weight and weightRemake in WorkdayActionVo are nullable.
     */
    data class WorkdayActionGroupAppVo(
        var groupType: String = "",// 动作组类型
        var planId: Int = 0,
        var sort: Int = 0,
        var workdayActionVos: ArrayList<WorkdayActionVo> = arrayListOf(),// 动作内的子组
        var workdayGroupId: Int = 0,// 动作组id
        var workdayId: Int = 0,
        //父组以下为动作详情
        var actionCoverImg: String = "",
        var actionId: Int = 0,
        var actionName: String = "",
        var apparatus: String = "",// 所需的器材
        var auxiliaryApparatus: String = "",// 所需的辅助器材
        var groupActionCount: Int = 0,
        var groupCount: Int = 0,// 训练组
        var groupRest: Int = 0,// 休息时间
        var groupDes: String? = "",// 动作组备注
        var unit: String = "",// 训练单位
        var weight: String = "",// 重量
        var weightRemake: String = "",
        var groupRemark: String? = "",// 动作组备注
        var workdayActionId: Int = 0,// 动作id
    ) : Serializable

    /**
     * Has the same action fields as the second half of WorkdayActionGroupAppVo, plus planId, sort
     * and workdayGroupId, which tie each entry to its owning group.
     */
    data class WorkdayActionVo(
        var actionCoverImg: String = "",
        var actionId: Int = 0,
        var actionName: String = "",
        var apparatus: String = "",
        var auxiliaryApparatus: String = "",
        var groupActionCount: Int = 0,
        var groupCount: Int = 0,
        var groupRest: Int = 0,
        var planId: Int = 0,
        var sort: Int = 0,
        var unit: String = "",
        var weight: String? = "",
        var weightRemake: String? = "",
        var groupDes: String? = "",// 动作组备注
        var workdayActionId: Int = 0,
        var workdayGroupId: Int = 0,
        var workdayId: Int = 0
    ) : Serializable

    //器材
    data class ApparatusSet(
        var apparatusImg: String? = "",
        var apparatusLabel: String = "",
        var apparatusValue: String = "",
    ) : Serializable

}
