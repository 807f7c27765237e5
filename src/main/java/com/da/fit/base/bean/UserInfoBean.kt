package com.da.fit.base.bean

import java.io.Serializable

/**
 * @Desc: 用户信息、详细信息对象
 * @File: UserInfoBean
 */
data class UserInfoBean(
    var postGroup: String? = "",
    var roleGroup: String? = "",
    var user: User? = User(),
    var user_info: UserInfo? = UserInfo()
) : Serializable
