/*
 * Holds one user's profile, weight, check-in and chat-account values in one mutable value object.
 */
package com.da.fit.module.ui.explore.bean

/**
 * Every parameter has a default, so a no-argument constructor exists; only the three weight fields
 * accept null, and equals, hashCode and copy cover all twenty-one properties.
 */
data class HuanXinUserInfoBean(
    var age: Int = 0,
    var beginWeight: Double? = 0.0,
    var checkDays: Int = 0,
    var continueCheckDays: Int = 0,
    var currentWeight: Double? = 0.0,
    var delFlag: String = "",
    var fitTime: Int = 0,
    var goalWeight: Double? = 0.0,
    var groupNum: Int = 0,
    var height: Int = 0,
    var hxPassword: String = "",
    var hxUsername: String = "",
    var isMember: Int = 0,
    var lastCheckTime: String = "",
    var learningRate: String = "",
    var partnerNum: Int = 0,
    var planTarget: String = "",
    var sex: Int = 0,
    var userId: Int = 0,
    var userInfoId: Int = 0,
    var weightUnit: String = ""
)
