/*
 * Binds each action inside a super group, showing its cover image or, when no cover URL is set, a
 * placeholder with the first letter of the action name. The resize query appended to the URL
 * matches the one used in PrepareExerciseActionAdapter.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

class SuperGroupActionAdapter(data: ArrayList<ExerciseActionDetailBean.Action>) :
    BaseQuickAdapter<ExerciseActionDetailBean.Action, BaseViewHolder>(
        R.layout.item_super_group_action,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ExerciseActionDetailBean.Action) {
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val defaultImageTxt = helper.getView<TextView>(R.id.tv_default_image)

        //动作封面
        if (item.actionCoverImg.isNullOrBlank()) {
            // INVISIBLE keeps the cover's layout space while the placeholder shows.
            ivCover.visibility = View.INVISIBLE
            defaultImageTxt.visibility = View.VISIBLE
            // The blank check guards substring(0, 1), which throws on an empty string; with a
            // blank name the placeholder text is not written.
            if (!item.actionName.isNullOrBlank()) {
                helper.setText(R.id.tv_default_image, item.actionName?.substring(0, 1))
            }
        } else {
            defaultImageTxt.visibility = View.GONE
            ivCover.visibility = View.VISIBLE
            GlideUtils.showImageView(
                context,
                item.actionCoverImg + "?x-oss-process=image/resize,w_260",
                ivCover
            )
        }
    }
}
