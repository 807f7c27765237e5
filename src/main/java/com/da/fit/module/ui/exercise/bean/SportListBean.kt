/*
 * Plain data holders with no behaviour: a list of exercise rows plus a total count, where each row
 * may carry its own list of energy variants.
 */
package com.da.fit.module.ui.exercise.bean

/**
 * Every property has a default, so an instance can be built with no arguments; rows starts empty
 * and total starts at zero.
 */
data class SportListBean(

    var rows: List<Row> = listOf(),
    var total: Int = 0

)  {

    /**
     * Several fields are typed Any? so their shape is not fixed here, and isSelected is an Int
     * rather than a Boolean.
     */
    data class Row(
        var actionEnergyId: Any? = null,
        var actionEnergyVoList: ArrayList<ActionEnergyVo>? = null,
        var actionId: Int = 0,
        var actionName: String = "",
        var createBy: Any? = null,
        var createTime: Any? = null,
        var searchValue: Any? = null,
        var updateBy: Any? = null,
        var updateTime: Any? = null,

        var basicWeight: Double? = 0.0,
        var calories: Int? = 0,
        var basicUnit: String? = "",

        var creatorName: String = "",
        var fitTime: Int = 0,
        var isSelected: Int? = 0,
        var showWeight: String = "",
        var showCalories: Int? = 0,

        var showUnit: String? = "",
        var isSetBaseUnit: Boolean = false
    )


    /**
     * Unlike Row, calories here is non-null while fitTime is nullable.
     */
    data class ActionEnergyVo(

        var actionEnergyId: Int = 0,
        var actionId: Int = 0,
        var basicWeight: Double? = 0.0,
        var calories: Int = 0,
        var creatorName: String = "",
        var fitTime: Int? = 0,
        var isSelected: Int? = 0,
        var unit: String = "",


        )

}
