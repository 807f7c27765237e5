/*
 * Binds related foods into rows showing the name, the cover image, and the carbohydrate, protein
 * and fat weights in grams. Three progress bars show each nutrient's share of the combined weight
 * of the three. nutrientWeightPercents computes all three shares together as whole percents. For
 * non-negative weights with a positive total, the shares add up to exactly 100.
 */
package com.da.fit.module.ui.diet.adapter

import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.bean.RelatedFood
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import java.math.BigDecimal

class FoodRelationAdapter(data: ArrayList<RelatedFood>) :
    BaseQuickAdapter<RelatedFood, BaseViewHolder>(R.layout.item_food_relation, data) {
    override fun convert(helper: BaseViewHolder, item: RelatedFood) {
        val coverImg = helper.getView<QMUIRadiusImageView>(R.id.food_cover_img)
        val carbohydrateBar = helper.getView<ProgressBar>(R.id.pgb_carbohydrate)
        val proteinBar = helper.getView<ProgressBar>(R.id.pgb_protein)
        val fatBar = helper.getView<ProgressBar>(R.id.pgb_fat)
        // Indices 0, 1 and 2 are carbohydrate, protein and fat, in the order they are passed in.
        val percents = nutrientWeightPercents(item.carbohydrate, item.protein, item.fat)
        val carbohydratePercent = percents[0]
        val proteinPercent = percents[1]
        val fatPercent = percents[2]

        val carbohydrate = item.carbohydrate.formatWeight()
        val protein = item.protein.formatWeight()
        val fat = item.fat.formatWeight()

        helper.setText(R.id.food_name_tv, item.foodName)
        helper.setText(R.id.carbohydrate_num_tv, carbohydrate)
        helper.setText(R.id.protein_num_tv, protein)
        helper.setText(R.id.fat_num_tv, fat)

        carbohydrateBar.progress = carbohydratePercent
        proteinBar.progress = proteinPercent
        fatBar.progress = fatPercent
        if (!item.foodImgUrl.isNullOrBlank()) {
            GlideUtils.showImageView(context, R.mipmap.logo_default_food_img, item.foodImgUrl, coverImg)
        } else {
            coverImg.setImageResource(R.mipmap.logo_default_food_img)
        }
    }

    /**
     * Trailing zeros are removed before the g suffix is added. So 12.50 gives "12.5g" and 8.0
     * gives "8g".
     */
    private fun Double.formatWeight(): String {
        val weight = BigDecimal.valueOf(this)
            .stripTrailingZeros()
            .toPlainString()
        return "${weight}g"
    }

    /**
     * Truncates each share and hands out the missing points. For example, weights 1, 1 and 1 give
     * 33.33 each, which truncate to 33, 33, 33 with a remainder of 1. The fractions tie, the sort
     * is stable and keeps index order, so carbohydrate gets the point: 34, 33, 33.
     */
    private fun nutrientWeightPercents(carbohydrate: Double, protein: Double, fat: Double): IntArray {
        val weightTotal = carbohydrate + protein + fat
        // A total of zero, for example all three weights at 0, returns all zeros and so never
        // divides by zero.
        if (weightTotal <= 0.0) {
            return intArrayOf(0, 0, 0)
        }

        val values = doubleArrayOf(
            carbohydrate * 100 / weightTotal,
            protein * 100 / weightTotal,
            fat * 100 / weightTotal
        )
        // toInt truncates toward zero. With non-negative inputs, each share loses less than one
        // point, so the sum falls short of 100 by 0 to 2.
        val result = IntArray(values.size) { values[it].toInt() }
        var remainder = 100 - result.sum()

        // Hand the points lost to truncation to the largest fractional parts so the total is 100
        values.indices
            .sortedByDescending { values[it] - result[it] }
            .forEach {
                // Each index is visited once, so no nutrient gains more than one point.
                if (remainder > 0) {
                    result[it]++
                    remainder--
                }
            }

        return result
    }
}
