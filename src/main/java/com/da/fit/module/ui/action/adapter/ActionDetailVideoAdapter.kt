/*
 * Binds video thumbnails with at most one highlighted entry. setSelectedPosition stores an index
 * and redraws every row, and convert draws a row as selected when its adapter position equals that
 * index. The initial -1 means no row is selected.
 */
package com.da.fit.module.ui.action.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.action.bean.ActionDetailVideoBean

class ActionDetailVideoAdapter(data: ArrayList<ActionDetailVideoBean>) : BaseQuickAdapter<ActionDetailVideoBean, BaseViewHolder>(R.layout.item_action_detail_video, data) {
    private var mSelectedPosition = -1
    fun setSelectedPosition(position: Int) {
        // An unchanged position returns early and skips the full redraw; selecting row 2 again
        // does nothing.
        if (mSelectedPosition == position) return
        mSelectedPosition = position
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: ActionDetailVideoBean) {
        val selected = holder.adapterPosition == mSelectedPosition
        val videoCover = holder.getView<ImageView>(R.id.video_cover_img)
        GlideUtils.showVideoFrame(context, item.videoUrl, videoCover)
        holder.setBackgroundResource(
            R.id.video_cover_fl,
            if (selected) R.drawable.bg_action_video_selected else R.drawable.bg_white_c12
        )
        holder.setText(R.id.video_title_tv, item.title)
        // A blank duration shows the "--:--" placeholder.
        holder.setText(R.id.video_duration_tv, item.duration.ifBlank { "--:--" })
    }
}
