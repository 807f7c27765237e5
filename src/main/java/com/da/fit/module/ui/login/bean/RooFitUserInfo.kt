/*
 * Mutable holder of a user's body and plan figures, counters and ids; nullable fields default to
 * null, while fitTime, useDiscount and both ids default to zero.
 */
package com.da.fit.module.ui.login.bean

data class RooFitUserInfo(
    var age: Int? = null,
    var beginWeight: Double? = null,
    var currentWeight: Double? = null,
    var fitTime: Int = 0,
    var goalWeight: Double? = null,
    var height: Double? = null,
    var hxUsername: String = "",
    var isMember: Int? = null,
    var learningRate: String? = null,
    var planTarget: String? = null,
    var sex: Int? = null,
    var useDiscount: Int = 0,
    var userId: Int = 0,
    var userInfoId: Int = 0,
    var weightGoal: Double? = null
)
