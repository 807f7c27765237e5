/*
 * Models a list of dynamics rows plus a total count; every field has a default.
 */
package com.da.fit.module.ui.explore.bean

data class DaziDynamicListBean(
    var data: Data = Data()
) {
    data class Data(
        var rows: List<Row>? = listOf(),
        var total: Int = 0
    )

    data class Row(
        var dynamicsInfo: String = "",//内容
        var dynamicsTime: String = "",
        var dynamicsType: String = "",
        var dynamicsTypeName: String? = "",//类型
        var userAvatar: String = "",//头像url
        var userDynamicsId: Int = 0,//动态id
        var userId: Int = 0,//用户id
        var userNickname: String = ""//用户名
    )
}
