/*
 * Event holding a chosen FoodListBean row as a reassignable foodInfo field.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.diet.bean.FoodListBean

class ChooseFoodEvent {
    var foodInfo : FoodListBean.Row

    constructor(foodInfo : FoodListBean.Row) {
        this.foodInfo = foodInfo
    }

}
