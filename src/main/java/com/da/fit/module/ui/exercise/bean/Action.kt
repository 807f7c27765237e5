package com.da.fit.module.ui.exercise.bean

/**
 * Plain data holder for one action; strings default to empty, while groupDes, weight and
 * weightRemake may also be null.
 */
data class Action(
    var actionCoverImg: String = "",//动作封面图
    var actionId: Int = 0,//动作ID
    var actionName: String = "",//动作名称
    var actualGroupCount: Int = 0,//实际组数
    var apparatus: String = "",//器械
    var auxiliaryApparatus: String = "",//辅助器械
    var fitDayGroupId: Int = 0,//关联的组id
    var fitDayId: Int = 0,//fit_day的id
    var fitTime: Int = 0,//每组训练时间
    var groupActionCount: Int = 0,//组内动作次数
    var groupCount: Int = 0,//组数
    var groupRest: Int = 0,// 组间休息
    var groupDes: String? = "", //组间休息描述
    var setGroupCount: Int = 0,//设置组数
    var sort: Int = 0,//排序
    var unit: String = "",//单位
    var userFitDayActionId: Int = 0,// 用户fit_day_action的id
    var userId: Int=0, //所属用户
    var weight: String?="",//重量
    var weightRemake: String? = ""
)
