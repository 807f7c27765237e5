/*
 * Holds a login reply: token, user id, phone number, optional avatar and nickname, and nested
 * RooFitUserInfo.
 */
package com.da.fit.module.ui.login.bean

data class LoginResponseBean(
    var phonenumber: String = "",
    var rooFitUserInfo: RooFitUserInfo = RooFitUserInfo(),
    var token: String = "",
    var userId: Int = 0,
    var avatar:String? = "",
    var nickName :String? = ""
)
