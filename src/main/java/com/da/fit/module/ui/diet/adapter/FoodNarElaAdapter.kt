/*
 * Lists nutrient entries as a name plus a value with its unit, with the value rounded to at most
 * one decimal place.
 */
package com.da.fit.module.ui.diet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.diet.bean.FoodNutrientItem

import java.math.BigDecimal
import java.math.RoundingMode

class FoodNarElaAdapter(data: ArrayList<FoodNutrientItem>) :
    BaseQuickAdapter<FoodNutrientItem, BaseViewHolder>(R.layout.item_food_nar_ela, data) {
    override fun convert(helper: BaseViewHolder, item: FoodNutrientItem) {
        helper.setText(R.id.text_name, item.name)
        helper.setText(R.id.res_num, "${item.value.formatNumber()}${item.unit}")
    }

    /**
     * Rounds half up to one place, then drops zeros. So 2.45 gives "2.5", 3.04 gives "3" and 12.0
     * gives "12".
     */
    private fun Double.formatNumber(): String {
        return BigDecimal.valueOf(this)
            .setScale(1, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }
}
