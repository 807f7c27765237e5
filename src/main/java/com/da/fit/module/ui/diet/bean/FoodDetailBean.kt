package com.da.fit.module.ui.diet.bean

/**
 * One food with its nutrition per basicWeight of basicUnit; the base fields are typed as in
 * FoodListBean.Row. The trace nutrients below them are per basicWeight too, and 0 when absent.
 */
data class FoodDetailBean(
    var foodId: Int = 0,
    var foodName: String = "",
    var foodImgUrl: String? = "",
    var pingji: String? = "",
    var isCollect: Int = 0,
    var basicUnit: String = "",
    var basicWeight: Int = 0,
    var calories: Int = 0,
    var carbohydrate: Double = 0.0,
    var fat: Double = 0.0,
    var protein: Double = 0.0,
    var foodEnergyList: List<FoodListBean.FoodEnergy>? = listOf(),
    var relatedFoodList: List<RelatedFood>? = listOf(),
    var v: Double = 0.0,
    var va: Double = 0.0,
    var vc: Double = 0.0,
    var ve: Double = 0.0,
    var vhuluobosu: Double = 0.0,
    var vliulansu: Double = 0.0,
    var vhehuangsu: Double = 0.0,
    var yansuan: Double = 0.0,
    var danguchun: Double = 0.0,
    var mei: Double = 0.0,
    var gai: Double = 0.0,
    var tie: Double = 0.0,
    var xin: Double = 0.0,
    var tong: Double = 0.0,
    var meng: Double = 0.0,
    var jia: Double = 0.0,
    var lin: Double = 0.0,
    var na: Double = 0.0,
    var xi: Double = 0.0
)
