package com.da.fit.module.ui.explore.bean

/**
 * @description: 选择城市列表左侧item
 **/
data class CitySelectBean(
    val name: String,
    val order: String,
    val code: String,
    val provinceCode: String,
    val lat: Double,
    val lng: Double
)
