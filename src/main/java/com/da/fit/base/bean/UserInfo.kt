package com.da.fit.base.bean

import java.io.Serializable

/**
 * @Desc: 用户详细信息实体
 * @File: UserInfo
 */
data class UserInfo(

    var age: Int? = 0,
    var beginWeight: String? = "",
    var currentWeight: String? = "",
    var fitMinute: Any? = null,
    var goalWeight: String? = "",
    var height: String? = "",
    var learningRate: String? = "",
    var member: Any? = null,
    var sex: Int? = 0,
    var userId: Int? = 0,
    var userInfoId: Int? = 0
) : Serializable
