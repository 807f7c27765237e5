package com.da.fit.base.bean

import java.io.Serializable

/**
 * @Desc: 用户实体
 * @File: User
 */
class User : Serializable
