/*
 * Shows the serving options of one food as chips, each reading amount plus unit, and highlights
 * the chip whose isSelected is 1. A caller may fix the chip width with setItemWidth(Int). convert
 * then applies that width to the item view on every bind. A width of 0 or less leaves the layout's
 * own sizing in place.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.diet.bean.FoodListBean

import java.math.BigDecimal
import kotlin.math.max

class FoodDetailUnitAdapter(data: ArrayList<FoodListBean.FoodEnergy>) :
    BaseQuickAdapter<FoodListBean.FoodEnergy, BaseViewHolder>(R.layout.item_food_unit, data) {

    /**
     * 0 or less means no fixed width is applied.
     */
    private var mItemWidth = 0

    fun setItemWidth(itemWidth: Int) {
        mItemWidth = itemWidth
    }

    override fun convert(helper: BaseViewHolder, item: FoodListBean.FoodEnergy) {
        val unitLayout = helper.getView<LinearLayout>(R.id.unit_ll)
        setItemWidth(helper)
        // A positive weight takes priority over basicWeight. For example, weight 0.0 with
        // basicWeight 100 shows 100, and weight 250.5 shows 250.5.
        val displayWeight = if (item.weight > 0) item.weight else item.basicWeight.toDouble()
        helper.setText(R.id.unit_name, "${displayWeight.formatNumber()}${item.unit}")
        if (item.isSelected == 1) {
            unitLayout.setBackgroundResource(R.drawable.bg_white_c3)
            helper.setTextColorRes(R.id.unit_name, R.color.colorPrimary)
        } else {
            unitLayout.setBackgroundResource(R.drawable.bg_common_bg_corner_3)
            helper.setTextColorRes(R.id.unit_name, R.color.color_assist_text)
        }
    }

    private fun setItemWidth(helper: BaseViewHolder) {
        if (mItemWidth <= 0) return
        // When the view has no params yet, WRAP_CONTENT params are created first. Only their width
        // is then overwritten.
        val params: ViewGroup.LayoutParams = helper.itemView.layoutParams
            ?: RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        params.width = max(mItemWidth, 1)
        helper.itemView.layoutParams = params
    }

    /**
     * Prints the plain number without trailing zeros or exponent, so 100.0 gives "100" rather than
     * "1E+2", and 1.50 gives "1.5".
     */
    private fun Double.formatNumber(): String {
        return BigDecimal.valueOf(this)
            .stripTrailingZeros()
            .toPlainString()
    }
}
