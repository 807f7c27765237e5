/*
 * Event carrying one FoodListBean row in a mutable foodInfo field.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.diet.bean.FoodListBean

class CheckDietPlanFoodEvent {
    var foodInfo : FoodListBean.Row

    constructor(foodInfo : FoodListBean.Row) {
        this.foodInfo = foodInfo
    }
}
