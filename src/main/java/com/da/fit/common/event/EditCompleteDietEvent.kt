/*
 * Immutable event carrying one DietDayInfoVo.FoodInfoVo as its foodInfo value.
 */
package com.da.fit.common.event

import com.da.fit.module.ui.diet.bean.DietDayInfoVo

class EditCompleteDietEvent(val foodInfo: DietDayInfoVo.FoodInfoVo)
