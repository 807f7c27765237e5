/*
 * Renders cells of an exercise cycle, each showing a number whose background and text colour mark
 * one of three states: checked, selecting, or neither.
 */
package com.da.fit.module.ui.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.plan.bean.ExerciseCircleBean

class WeekAdapter(data: java.util.ArrayList<ExerciseCircleBean>) :
    BaseQuickAdapter<ExerciseCircleBean, BaseViewHolder>(R.layout.item_week_circle, data) {
    override fun convert(helper: BaseViewHolder, item: ExerciseCircleBean) {
        // isChecked wins over isSelecting, so an item with both flags set gets the checked style.
        // Each branch resets both attributes, so recycled cells lose the earlier styling.
        if (item.isChecked) {//选中
            //选中
            helper.setBackgroundResource(
                R.id.day_num_tv,
                R.drawable.bg_mark_c20
            )
            helper.setTextColorRes(
                R.id.day_num_tv,
                R.color.white
            )
        } else if (item.isSelecting) {//选中中
            //选中中
            helper.setBackgroundResource(
                R.id.day_num_tv,
                R.drawable.bg_theme_c20
            )
            helper.setTextColorRes(
                R.id.day_num_tv,
                R.color.white
            )
        } else {
            helper.setBackgroundResource(
                R.id.day_num_tv,
                R.drawable.bg_common_bg_corner_20
            )
            helper.setTextColorRes(
                R.id.day_num_tv,
                R.color.color_first_text
            )
        }
        // The number is set after styling in every branch, so a cell in any state shows its
        // number.
        helper.setText(R.id.day_num_tv, item.number)
    }

}
