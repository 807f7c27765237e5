/*
 * Pairs a list of diet template rows with a separate total count, both defaulting to empty or
 * zero.
 */
package com.da.fit.module.ui.diet.bean

/**
 * 功能：饮食模板的列表请求返回bean
 */
data class UserEnergyTemplateListBean(
        var rows: List<Row> = emptyList(),
        var total: Int = 0
) {
    /**
     * One template's nutrient totals, type and flags; isUse is an int flag, while customTemplate
     * is a boolean.
     */
    data class Row(
            var id: Int = 0,
            var userId: Int = 0,
            var templateCalories: Double = 0.0,
            var templateProtein: Double = 0.0,
            var templateFat: Double = 0.0,
            var templateCarbohydrate: Double = 0.0,
            var templateType: Int = 0,// 模板类型
            var templateName: String? = "",//模板名称
            var isUse: Int = 0,//是否启用，0不启用 1启用
            var customTemplate:Boolean = false
    )
}
