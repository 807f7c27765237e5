/*
 * Renders a day's diet list in which each row is either a meal-group header or a food entry. Food
 * rows get a cover image and an amount string. formatAmount builds that string with formatNumber
 * and the unit helpers, adding the basic weight only when the chosen unit differs from the basic
 * unit.
 */
package com.da.fit.module.ui.record.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.record.bean.RecordDayDietItemBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class RecordDayDietAdapter(data: ArrayList<RecordDayDietItemBean>) : BaseQuickAdapter<RecordDayDietItemBean, BaseViewHolder>(R.layout.item_record_day_diet, data) {

    override fun convert(holder: BaseViewHolder, item: RecordDayDietItemBean) {
        val groupLayout = holder.getView<ConstraintLayout>(R.id.group_layout)
        val foodLayout = holder.getView<ConstraintLayout>(R.id.food_layout)

        // type 1 means a group header; any other value is drawn as a food row, and each branch
        // hides the other layout.
        if (item.type == 1) {
            groupLayout.visibility = View.VISIBLE
            foodLayout.visibility = View.GONE
            holder.setText(R.id.group_name_tv, item.name)
            holder.setText(R.id.group_calories_tv, item.calories.toString())
        } else {
            groupLayout.visibility = View.GONE
            foodLayout.visibility = View.VISIBLE
            holder.setText(R.id.food_name_tv, item.name)
            holder.setText(R.id.food_amount_tv, formatAmount(item))
            holder.setText(R.id.food_calories_tv, item.calories.toString())

            val foodCoverImg = holder.getView<QMUIRadiusImageView>(R.id.food_cover_img)
            // A blank URL skips loading and sets the default food image at once.
            if (item.coverUrl.isBlank()) {
                foodCoverImg.setImageResource(R.mipmap.logo_default_food_img)
            } else {
                GlideUtils.showImageView(context, R.mipmap.logo_default_food_img, item.coverUrl, foodCoverImg)
            }
        }
    }

    private fun formatAmount(item: RecordDayDietItemBean): String {
        // A blank unit falls back to basicUnit, and then the two units compare equal, so no
        // basic-weight suffix is added.
        val usedUnit = item.unit.takeIf { !it.isBlank() } ?: item.basicUnit
        // Trace: weight "1", unit "个", basicUnit "克", basicWeight "50" gives "一个 · " followed by
        // the formatted 50 and "克". The numeral form applies only when the units differ.
        val amountText = formatNumber(
            value = item.weight,
            useChineseOne = usedUnit.isNotBlank() && !isSameUnit(usedUnit, item.basicUnit)
        ) + usedUnit

        val basicWeight = item.basicWeight.toDoubleOrNull()
        // A basicWeight that is non-numeric or zero, or a unit equal to basicUnit such as "g"
        // against "克", leaves just the amount.
        return if (item.basicUnit.isNotBlank() && basicWeight != null && basicWeight != 0.0 && !isSameUnit(usedUnit, item.basicUnit)) {
            "$amountText · ${formatNumber(item.basicWeight)}${item.basicUnit}"
        } else {
            amountText
        }
    }

    /**
     * A non-numeric value passes through unchanged. A numeric one is formatted from its original
     * string, not from the parsed double.
     */
    private fun formatNumber(value: String, useChineseOne: Boolean = false): String {
        val number = value.toDoubleOrNull()
        return when {
            // "1.0" also parses to 1.0, so it becomes "一" as well.
            useChineseOne && number == 1.0 -> "一"
            number != null -> CommonUtil.processDecimalString(value)
            else -> value
        }
    }

    private fun isSameUnit(first: String, second: String): Boolean {
        return normalizeUnit(first) == normalizeUnit(second)
    }

    /**
     * Trims and lowercases, then maps the Chinese and Latin spellings of gram and millilitre to
     * one key; " G " and "克" both give "g".
     */
    private fun normalizeUnit(unit: String): String {
        return when (unit.trim().lowercase()) {
            "克", "g" -> "g"
            "毫升", "ml" -> "ml"
            else -> unit.trim().lowercase()
        }
    }
}
