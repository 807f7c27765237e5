package com.da.fit.module.ui.mine.bean

/**
 * 获取 用户协议、隐私政策 实体类
 */
data class AgreementInfoBean(
    var agreeStatus: Int = 0,
    var agreeStatusList: List<Int> = listOf(),
    var content: String = "",
    var createNickName: String = "",
    var createTime: String = "",
    var createUserId: Int = 0,
    var deleteTime: String = "",
    var id: Int = 0,
    var isAsc: String = "",
    var memo: String = "",
    var orderByColumn: String = "",
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var serialNo: String = "",
    var title: String = "",
    var updateNickName: String = "",
    var updateTime: String = "",
    var updateUserId: Int = 0,
    var version: Int = 0
)
