/*
 * Binds photo-wall entries to grid cells, showing either an add-picture tile or a dated, resized
 * remote photo.
 */
package com.da.fit.module.ui.record.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.record.bean.PhotoWall
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class PhotoWallAdapter (data : ArrayList<PhotoWall>) : BaseQuickAdapter<PhotoWall, BaseViewHolder>(R.layout.item_photo_wall,data){
    override fun convert(helper: BaseViewHolder, item: PhotoWall) {
        val photoImg = helper.getView<QMUIRadiusImageView>(R.id.photo_img)
        val createTime = helper.getView<TextView>(R.id.create_time_tv)
        // A photoWallId of 0 marks the add-picture tile, so its date is hidden and a local icon
        // replaces the loaded photo.
        if(item.photoWallId == 0){
            createTime.visibility = View.GONE
            photoImg.setImageResource(R.mipmap.icon_add_picture)
        }else{
            helper.setText(R.id.create_time_tv,DateUtils.getYMSDate(item.createTime))
            // Visibility is reset here because a recycled holder may still carry GONE from an add
            // tile.
            createTime.visibility = View.VISIBLE
            // The appended resize query asks the image service for a 210-pixel-wide copy, and the
            // square placeholder shows until it loads.
            GlideUtils.showImageView(context,R.mipmap.ic_placeholder_1_1,"${item.pictureUrl}?x-oss-process=image/resize,w_210",photoImg)
        }
    }
}
