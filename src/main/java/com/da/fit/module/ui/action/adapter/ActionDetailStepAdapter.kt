/*
 * Binds numbered action steps: the text falls back to the title when the content is blank, and the
 * step image is hidden when its URL is null or blank.
 */
package com.da.fit.module.ui.action.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.action.bean.ActionDetailStepBean

class ActionDetailStepAdapter(data: ArrayList<ActionDetailStepBean>) : BaseQuickAdapter<ActionDetailStepBean, BaseViewHolder>(R.layout.item_action_detail_step, data) {
    override fun convert(holder: BaseViewHolder, item: ActionDetailStepBean) {
        // The number is the 1-based adapter position, so the row at position 0 shows "1".
        holder.setText(R.id.step_number_tv, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.step_content_tv, item.content.ifBlank { item.title })
        holder.setGone(R.id.step_image_img, item.imageUrl.isNullOrBlank())
        GlideUtils.showImageView(context, item.imageUrl, holder.getView<ImageView>(R.id.step_image_img))
    }
}
