package com.da.fit.module.ui.exercise.bean

import java.util.ArrayList

/**
 * 课程组中存在的动作数据
 */
data class FitDayGroupListBean(
    var actionList: ArrayList<Action> = arrayListOf(),
    var fitDayId: Int = 0,
    var groupType: String = "",
    var sort: Int = 0, // 排序
    var userFitDayGroupId: Int = 0,// 课程组添加到计划编号
    var userId: Int = 0,
    var actionCoverImg: String = "",
    var actionId: Int = 0,
    var actionName: String = "",
    var actualGroupCount: Int = 0, // 实际组数
    var apparatus: String = "", // 道具
    var auxiliaryApparatus: String = "",
    var fitDayGroupId: Int = 0,
    var fitTime: Int = 0,
    var groupActionCount: Int = 0, // 课程组动作数
    var groupCount: Int = 0,
    var groupRest: Int = 0,
    var groupDes:String="",// 动作描述
    var setGroupCount: Int = 0, // 设置组数
    var unit: String = "",
    var userFitDayActionId: Int = 0, // 课程组添加到计划保存的编号
    var weight: String = "",
    var weightRemake: String? = ""
)
