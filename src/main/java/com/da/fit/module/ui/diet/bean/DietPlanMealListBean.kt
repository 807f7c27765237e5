/*
 * Models one day's meal-plan response: a count, status code and message around a list of meal
 * groups, each holding its foods with weight and nutrient values. Every field has a default, so
 * missing values leave empty lists, zeros or an empty string, and code starts at -1.
 */
package com.da.fit.module.ui.diet.bean

import java.util.ArrayList

/**
 * @des ：饮食当天餐单rows
 */
data class DietPlanMealListBean(
    var total: Int = 0,
    var rows: ArrayList<EatDayGroup> = ArrayList<EatDayGroup>(),
    var code: Int = -1,
    var msg: String = ""
) {
    /**
     * One meal group, tied by ids to its day and plan; recommendTime and recommendInfo may be null
     * or empty.
     */
    data class EatDayGroup(
        var eatDayGroupId: Int = 0,
        var eatDayId: Int = 0,
        var eatPlanId: Int = 0,
        var groupType: String = "",
        var recommendTime: String? = "",
        var recommendInfo: String? = "",
        var eatDayFoodList: ArrayList<EatDayFood> = ArrayList<EatDayFood>()
    )

    /**
     * One food entry, holding both weight with unit and a separate integer basicWeight with
     * basicUnit; sort is an integer but nothing here orders by it.
     */
    data class EatDayFood(
        var eatDayFoodId: Int = 0,
        var eatDayId: Int = 0,
        var foodId: Int = 0,
        var eatPlanId: Int = 0,
        var foodName: String = "",
        var weight: Double = 0.0,
        var unit: String = "", // 单位
        var sort: Int = 0,
        var eatDayGroupId: Int = 0,
        var calories: Double = 0.0,
        var fat: Double = 0.0,
        var carbohydrate: Double = 0.0,
        var protein: Double = 0.0,
        var foodCoverImg: String? = "",
        var basicWeight: Int = 0,
        var basicUnit: String = ""
    )
}
