/*
 * Holds a list result of foods, where rows carry each food's nutrition values and an optional list
 * of per-unit energy entries, and total is kept as its own field apart from rows.size. Every field
 * has a default, so a no-argument instance is empty with zero values.
 */
package com.da.fit.module.ui.diet.bean

data class FoodListBean(
        var rows: List<Row> = listOf(),
        var total: Int = 0
) {
    /**
     * foodEnergyList and foodImgUrl are the only nullable fields here, so readers must handle null
     * even though their defaults are an empty list and an empty string.
     */
    data class Row(
            var basicUnit: String = "",
            var weight: Double =0.0,
            var unit: String = "",
            var basicWeight: Int = 0,
            var calories: Int = 0,
            var carbohydrate: Double =0.0,
            var creatorName: String = "",
            var fat: Double = 0.0,
            var foodEnergyList: List<FoodEnergy>? = listOf(),
            var foodId: Int = 0,
            var foodImgUrl: String? = "",
            var foodName: String = "",
            var foodSuitType: Int = 0,
            var foodType: String = "",
            var isExamine: Int = 0,
            var isOfficial: Int = 0,
            var protein: Double = 0.0,
            var showStatus: String = "",
            var userId: Int = 0
    )

    /**
     * Repeats Row's nutrition fields for a single entry. isSelected is an Int rather than a
     * Boolean, so callers compare numeric values.
     */
    data class FoodEnergy(
            var basicWeight: Int = 0,
            var weight: Double = 0.0,
            var calories: Int = 0,
            var carbohydrate: Double = 0.0,
            var creatorName: String ="",
            var fat: Double =0.0,
            var foodId: Int = 0,
            var protein: Double = 0.0,
            var isSelected: Int = 0,//默认选择的列
            var unit: String = ""
    )
}
