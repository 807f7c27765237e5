/*
 * Binds one card per action in a follow-along workout: its name, "done / total 组" progress, a
 * cover or a short text badge, and a status chip. isCurrent sets the card background. It also sets
 * the chip, unless the action is already finished, because finished takes precedence.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.exercise.bean.FollowExerciseActionItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class FollowExerciseActionAdapter(data: ArrayList<FollowExerciseActionItem>) :
    BaseQuickAdapter<FollowExerciseActionItem, BaseViewHolder>(R.layout.item_follow_exercise_action, data) {


    override fun convert(holder: BaseViewHolder, item: FollowExerciseActionItem) {
        val actionCl = holder.getView<ConstraintLayout>(R.id.action_item_cl)
        val stateTv = holder.getView<TextView>(R.id.action_state_tv)
        val img = holder.getView<QMUIRadiusImageView>(R.id.action_img)
        val shortTv = holder.getView<TextView>(R.id.action_short_tv)
        holder.setText(R.id.action_name_tv, item.actionName)
        holder.setText(R.id.action_progress_tv, "${item.completedGroups} / ${item.totalGroups} 组")

        // A blank cover URL switches to the text badge. The image becomes INVISIBLE rather than
        // GONE, so it still holds its space.
        val noCover = item.actionCoverUrl.isBlank()
        if(noCover){
            img.visibility = View.INVISIBLE
            shortTv.visibility = View.VISIBLE
            // bodyPart is preferred. Only when it is blank does the badge use the first character
            // of actionName, and an empty name gives an empty badge.
            val shortName = item.bodyPart.ifBlank { item.actionName.firstOrNull()?.toString().orEmpty() }
            shortTv.text = (shortName)
        }else{
            shortTv.visibility = View.GONE
            img.visibility = View.VISIBLE
            GlideUtils.showImageView(
                context,
                item.actionCoverUrl,
                img
            )
        }

        actionCl.setBackgroundResource(if (item.isCurrent) R.drawable.bg_follow_action_current else R.drawable.bg_follow_action_default)

        when {
            // Finished needs a positive totalGroups, so 0 of 0 groups is not shown as done. 3 of 3
            // is, even for the current action.
            item.totalGroups > 0 && item.completedGroups >= item.totalGroups -> {
                stateTv.setBackgroundResource(R.drawable.bg_theme_c20)
                stateTv.setTextColor(ContextCompat.getColor(context, R.color.white))
                stateTv.text = "已完成"
            }
            item.isCurrent -> {
                stateTv.setBackgroundResource(R.drawable.bg_theme_c20)
                stateTv.setTextColor(ContextCompat.getColor(context, R.color.white))
                stateTv.text = "进行中"
            }
            else -> {
                // An action that is neither finished nor current gets the switch chip, in the
                // primary colour on its own background.
                stateTv.setBackgroundResource(R.drawable.bg_follow_action_switch)
                stateTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                stateTv.text = "切换 ›"
            }
        }

    }

}
