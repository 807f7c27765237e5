package com.da.fit.module.bean

/**
 * 超级组
 */
class SuperGroupBean(
    var workdayActionId: Int = 0,//项目id
    var actionId: Int = 0,
    var actionName: String = "",//项目组名称
    var apparatus: String = "",//器械使用情况
    var actionCoverImgUrl: String = "",//封面
    var weight: String = "0",//重量
    var times: String = "0",//次数、分组
    var focusNum: Int = 0,//标记次数 占位
    var unit: String = "kg/次",//重量单位 kg/次、kg/组
)
