/*
 * Binds each UpDownGroupBean to a numbered row of item_up_down_group. convert first normalizes the
 * weight and fills in the sort number, weight, count and rest values. It then restyles the sort
 * marker for warm-up rows, picks unit labels from item.unit, and highlights one of three value
 * blocks (first, second, rest) from item.focusNum. The row number comes from the holder's absolute
 * adapter position, so a number only updates when that row is bound again. Every style is set on
 * each bind because holders are reused across items.
 */
package com.da.fit.module.adapter

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.module.bean.UpDownGroupBean

class UpDownGroupAdapter(data: ArrayList<UpDownGroupBean>?) :
    BaseQuickAdapter<UpDownGroupBean, BaseViewHolder>(R.layout.item_up_down_group, data) {

    /**
     * Runs each time a holder is bound to item; all views are fetched through the holder's cached
     * lookups.
     */
    override fun convert(helper: BaseViewHolder, item: UpDownGroupBean) {
        val llStrengthFirst = helper.getView<LinearLayout>(R.id.ll_strength_first)
        val strengthFirstView = helper.getView<View>(R.id.strength_first_view)
        val strengthSecondView = helper.getView<View>(R.id.strength_second_view)
        val restView = helper.getView<View>(R.id.group_rest_view)
        val groupDesTv = helper.getView<TextView>(R.id.group_des_tv)
        val strengthFirstTv = helper.getView<TextView>(R.id.strength_first_tv)
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        val groupRestTv = helper.getView<TextView>(R.id.group_rest_tv)
        val sortTv = helper.getView<TextView>(R.id.sort_tv)
        // Stores the normalized weight back into the bean, so the item changes on its first bind,
        // and the next statement normalizes that result a second time.
        item.weight = CommonUtil.processDecimalString(item.weight)
        // The position is zero-based, so the first row reads "1". Both branches below write
        // sort_tv again, so this first value is always replaced.
        helper.setText(R.id.sort_tv, (helper.absoluteAdapterPosition + 1).toString())
            .setText(R.id.strength_first_tv, CommonUtil.processDecimalString(item.weight))
            .setText(R.id.tv_count, item.times.toString())
            .setText(R.id.group_rest_tv, item.groupRest.toString())
        // When groupDes equals "热身组", the number is replaced by the "热" marker in colorPrimary at
        // SP_17. Any other value restores the number, color_second_text and sp_25. This matters
        // for a holder that last showed a warm-up row.
        if (item.groupDes.equals("热身组")) {
            helper.setText(R.id.group_des_tv, "").setText(R.id.sort_tv, "热")
                .setTextColorRes(R.id.sort_tv, R.color.colorPrimary)
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX;
            // using an SP unit would scale it a second time.
            sortTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.SP_17))
        } else {
            // group_des_tv is cleared in both branches, so convert never leaves description text
            // in it.
            helper.setText(R.id.group_des_tv, "")
                .setText(R.id.sort_tv, (helper.absoluteAdapterPosition + 1).toString()).setTextColorRes(
                    R.id.sort_tv,
                    R.color.color_second_text
                )
            sortTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_25))
        }
        // This is the same unit mapping as in SuperGroupAdapter. Two-part units show the first
        // block and label both blocks; single units hide the first block. Units not listed here
        // change nothing.
        when (item.unit) {
            "次/RPE" -> {
                llStrengthFirst.visibility = View.VISIBLE
                helper.setText(R.id.strength_first_unit, "次")
                helper.setText(R.id.strength_second_unit, "RPE")
            }
            "rm" -> {
                llStrengthFirst.visibility = View.GONE
                helper.setText(R.id.strength_second_unit, "rm")
            }
            "次" -> {
                llStrengthFirst.visibility = View.GONE
                helper.setText(R.id.strength_second_unit, "次")
            }
            "秒" -> {
                llStrengthFirst.visibility = View.GONE
                helper.setText(R.id.strength_second_unit, "秒")
            }
            "分钟" -> {
                llStrengthFirst.visibility = View.GONE
                helper.setText(R.id.strength_second_unit, "分钟")
            }
            "kg/次" -> {
                llStrengthFirst.visibility = View.VISIBLE
                helper.setText(R.id.strength_first_unit, "kg")
                helper.setText(R.id.strength_second_unit, "次")
            }
            "rm/次" -> {
                llStrengthFirst.visibility = View.VISIBLE
                helper.setText(R.id.strength_first_unit, "rm")
                helper.setText(R.id.strength_second_unit, "次")
            }
            "磅/次" -> {
                llStrengthFirst.visibility = View.VISIBLE
                helper.setText(R.id.strength_first_unit, "磅")
                helper.setText(R.id.strength_second_unit, "次")
            }
        }
        // focusNum picks one of three highlights, and the other blocks stay colorPrimary50 with
        // color_third_text. For example, 1 turns the first underline colorPrimary and its unit
        // color_first_text, while the second and rest blocks stay dim. 0 dims all three, and any
        // value outside 0 to 3 changes no colors.
        when (item.focusNum) {
            0 -> {
                strengthFirstView.setBackgroundResource(R.color.colorPrimary50)
                strengthSecondView.setBackgroundResource(R.color.colorPrimary50)
                restView.setBackgroundResource(R.color.colorPrimary50)
                helper.setTextColor(
                    R.id.strength_first_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
                helper.setTextColor(
                    R.id.strength_second_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
                helper.setTextColor(
                    R.id.group_rest_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
            }
            1 -> {
                strengthFirstView.setBackgroundResource(R.color.colorPrimary)
                strengthSecondView.setBackgroundResource(R.color.colorPrimary50)
                restView.setBackgroundResource(R.color.colorPrimary50)
                helper.setTextColor(
                    R.id.strength_first_unit,
                    context.resources.getColor(R.color.color_first_text)
                )
                helper.setTextColor(
                    R.id.strength_second_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
                helper.setTextColor(
                    R.id.group_rest_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
            }
            2 -> {
                strengthFirstView.setBackgroundResource(R.color.colorPrimary50)
                strengthSecondView.setBackgroundResource(R.color.colorPrimary)
                restView.setBackgroundResource(R.color.colorPrimary50)
                helper.setTextColor(
                    R.id.strength_first_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
                helper.setTextColor(
                    R.id.strength_second_unit,
                    context.resources.getColor(R.color.color_first_text)
                )
                helper.setTextColor(
                    R.id.group_rest_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
            }
            // 3 highlights the rest block: restView turns colorPrimary and group_rest_unit turns
            // color_first_text, while both strength blocks dim.
            3 -> {
                strengthFirstView.setBackgroundResource(R.color.colorPrimary50)
                strengthSecondView.setBackgroundResource(R.color.colorPrimary50)
                restView.setBackgroundResource(R.color.colorPrimary)
                helper.setTextColor(
                    R.id.strength_first_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
                helper.setTextColor(
                    R.id.strength_second_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
                helper.setTextColor(
                    R.id.group_rest_unit,
                    context.resources.getColor(R.color.color_first_text)
                )
            }
        }
    }
}
