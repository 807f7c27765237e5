package com.da.fit.module.ui.login.bean

/**
 * Data class: equals, hashCode and copy compare every field. Identity fields default to empty
 * string and zero, not null, while body metrics default to null when absent.
 */
data class LoginBean(
    //电话号码
    var phonenumber: String? = "",
    //令牌
    var token: String? = "",
    //	"当前登录的用户id",
    var userId: Int? = 0,
    val age:Int? = null,
    //初始体重
    val beginWeight:Double? = null,
    //当前体重
    val currentWeight:Double? = null,
    //目标体重
    val goalWeight:Double? = null,
    //身高
    val height:Double? = null,
    //目标期限
    val learningRate:String? = null,
    //性别
    val sex:Int? = null
    )
