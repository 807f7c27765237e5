/*
 * Binds one row per timed set of an action, showing its ordinal, target time, completion state and
 * an optional warm-up tag. setEditMode stores one shared flag and rebinds all rows, and convert
 * reads it to swap the delete icon for the number block.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.time.TimeUtils
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

class ExerciseGroupTimeAdapter(groupTimeList: ArrayList<ExerciseActionDetailBean.Action>) :
    BaseQuickAdapter<ExerciseActionDetailBean.Action, BaseViewHolder>(
        R.layout.item_exercise_group_time,
        groupTimeList
    ) {


    /**
     * Shared by every row and false at start, so rows first appear with their numbers rather than
     * delete icons.
     */
    private var isEditMode = false
    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: ExerciseActionDetailBean.Action) {
        val groupStateImg: ImageView = helper.getView(R.id.group_state_img)
        helper.getView<View>(R.id.delete_group_img).visibility =
            if (isEditMode) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.group_num_ll).visibility =
            if (isEditMode) View.GONE else View.VISIBLE
        // One-based: the row at adapter position 0 shows "1".
        val groupIndex = helper.absoluteAdapterPosition + 1
        helper.setText(R.id.sort_num_tv, groupIndex.toString())
        val groupDesTv: TextView = helper.getView(R.id.group_des_tv)
        // A completed set shows the elapsed time from actualGroupActionCount after the "用时"
        // prefix. An open set shows the start prompt instead.
        if (item.isComplete) {
            groupStateImg.setImageResource(R.mipmap.icon_han_finish)
            helper.setBackgroundResource(R.id.begin_time_tv, R.drawable.bg_green_c3)
            helper.setText(
                R.id.begin_time_tv,
                "用时" + TimeUtils.secToHMSHandleZero(item.actualGroupActionCount)
            )
        } else {
            helper.setBackgroundResource(R.id.begin_time_tv, R.drawable.bg_theme2_c3)
            helper.setText(R.id.begin_time_tv, "开始计时")
            groupStateImg.setImageResource(R.mipmap.icon_not_finish)
        }

        // The target is turned into seconds before formatting. "秒" uses groupActionCount as is and
        // "分钟" multiplies by 60, so 2 minutes formats 120 seconds. Any other unit leaves
        // would_finish_tv untouched.
        when (item.unit) {
            "秒" -> {
                helper.setText(
                    R.id.would_finish_tv,
                    TimeUtils.secToHMS(item.groupActionCount)
                )
            }
            "分钟" -> {
                helper.setText(
                    R.id.would_finish_tv,
                    TimeUtils.secToHMS(item.groupActionCount * 60)
                )
            }
        }
        // The else branch clears the text as well as hiding the view, because rows are recycled
        // and would otherwise carry an earlier item's tag.
        if (item.groupDes != null && item.groupDes == "热身组") {
            groupDesTv.visibility = View.VISIBLE
            groupDesTv.text = "热身组"
        } else {
            groupDesTv.visibility = View.GONE
            groupDesTv.text = ""
        }

    }
}
