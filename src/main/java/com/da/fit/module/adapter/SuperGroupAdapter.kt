/*
 * Binds each SuperGroupBean to one row of the item_set_super_group layout in a BaseQuickAdapter
 * list. For every bind, convert normalizes the weight string and fills in the title, weight and
 * count. It then uses item.unit to choose the unit labels and whether the first value block shows,
 * and uses item.focusNum to highlight one value block. Finally it shows either the cover image or
 * the first character of the action name as an avatar. BaseQuickAdapter reuses view holders, so a
 * row keeps any visibility or color from an earlier item unless a branch here sets it again.
 */
package com.da.fit.module.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.bean.SuperGroupBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * The initial list may be null; BaseQuickAdapter holds the list and creates one row per element.
 */
class SuperGroupAdapter(data: ArrayList<SuperGroupBean>?) :
    BaseQuickAdapter<SuperGroupBean, BaseViewHolder>(R.layout.item_set_super_group, data) {

    /**
     * Runs each time a holder is bound to item, so every view state below is set again on each
     * bind.
     */
    override fun convert(helper: BaseViewHolder, item: SuperGroupBean) {
        val tv1 = helper.getView<TextView>(R.id.tv1)
        val iv1 = helper.getView<QMUIRadiusImageView>(R.id.iv1)
        val llStrengthFirst = helper.getView<LinearLayout>(R.id.ll_strength_first)
        val strengthFirstView = helper.getView<View>(R.id.strength_first_view)
        val strengthSecondView = helper.getView<View>(R.id.strength_second_view)
        val strengthFirstTv = helper.getView<TextView>(R.id.strength_first_tv)
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        // Writes the normalized weight back into the bean, so the item itself changes on its first
        // bind; the call on the next line then normalizes an already normalized value.
        item.weight = CommonUtil.processDecimalString(item.weight)
        helper.setText(R.id.title_tv, item.actionName)
            .setText(R.id.strength_first_tv, CommonUtil.processDecimalString(item.weight))
            .setText(R.id.tv_count, item.times)
        // Two-part units such as "kg/次" show the first block, labelled with the part before the
        // slash, and label the second block with the part after it. Single units hide the first
        // block and label only the second. A unit not listed here changes neither visibility nor
        // labels.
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
        // focusNum picks the highlighted block. With 1, the first underline turns colorPrimary and
        // its unit turns color_first_text. With 2, the same happens to the second block. With 0,
        // both stay colorPrimary50 with color_third_text. Any other value changes no colors.
        when (item.focusNum) {
            0 -> {
                strengthFirstView.setBackgroundResource(R.color.colorPrimary50)
                strengthSecondView.setBackgroundResource(R.color.colorPrimary50)
                helper.setTextColor(
                    R.id.strength_first_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
                helper.setTextColor(
                    R.id.strength_second_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
            }
            1 -> {
                strengthFirstView.setBackgroundResource(R.color.colorPrimary)
                strengthSecondView.setBackgroundResource(R.color.colorPrimary50)
                helper.setTextColor(
                    R.id.strength_first_unit,
                    context.resources.getColor(R.color.color_first_text)
                )
                helper.setTextColor(
                    R.id.strength_second_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
            }
            2 -> {
                strengthFirstView.setBackgroundResource(R.color.colorPrimary50)
                strengthSecondView.setBackgroundResource(R.color.colorPrimary)
                helper.setTextColor(
                    R.id.strength_first_unit,
                    context.resources.getColor(R.color.color_third_text)
                )
                helper.setTextColor(
                    R.id.strength_second_unit,
                    context.resources.getColor(R.color.color_first_text)
                )
            }
        }
        // A non-blank cover URL loads the image through GlideUtils and hides the text avatar; a
        // blank one falls back to the text avatar.
        if (item.actionCoverImgUrl.isNotBlank()) {
            tv1.visibility = View.GONE
            iv1.visibility = View.VISIBLE
            GlideUtils.showImageView(context, item.actionCoverImgUrl, iv1)
        } else {
            // The image is set INVISIBLE here, which keeps its layout space, whereas tv1 is set
            // GONE in the image branch.
            iv1.visibility = View.INVISIBLE
            tv1.visibility = View.VISIBLE
            // This check keeps substring(0, 1) from throwing on an empty name. For a name such as
            // "Squat" the avatar reads "S". With an empty name, tv1 keeps whatever text it had
            // before.
            if (item.actionName.isNotEmpty()) {
                val temp = item.actionName?.substring(0, 1)
                helper.setText(R.id.tv1, temp)
            }
        }
    }
}
