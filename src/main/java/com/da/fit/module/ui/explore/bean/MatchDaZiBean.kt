package com.da.fit.module.ui.explore.bean

/**
 * Every property has a default, so a no-argument constructor exists and absent fields read as zero
 * or an empty string; equality and copy cover all fields.
 */
data class MatchDaZiBean(
    var checkDays: Int = 0,
    var matchUserCheckDays: Int = 0, // 匹配用户打卡天数
    var createTime: String = "",
    var currentWeight: Double = 0.0, // 当前体重
    var goalWeight: Double = 0.0, // 目标体重
    var matchPercent: String = "", //  匹配度
    var matchPersonId: Int = 0, //  匹配id
    var matchStatus: String = "", // -匹配状态
    var matchUserAvatar: String = "", //  用户头像地址
    var matchUserId: Int = 0, //  用户id
    var matchUserNickName: String = "", //  用户昵称
    var sex: String = "", //  性别
    var sportGoal: String = "", //  目标字典键
    var sportGoalDictLabel: String = "", //  目标字典标签
    var matchHxUserName: String = "", //  匹配用户环信用户名
)
