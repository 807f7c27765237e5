/*
 * Event carrying one DietDayInfoVo.FoodInfoVo in a mutable foodInfo field.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.diet.bean.DietDayInfoVo

class CheckFoodEvent {
    var foodInfo : DietDayInfoVo.FoodInfoVo

    constructor(foodInfo : DietDayInfoVo.FoodInfoVo) {
        this.foodInfo = foodInfo
    }

}
