/*
 * Binds photo-wall rows to grid cells the same way as the plain photo-wall list, then adds a check
 * icon for a delete mode. The adapter-wide delete flag decides whether each cell's check icon is
 * visible, and each row's isSelected picks which icon it shows.
 */
package com.da.fit.module.ui.record.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.record.bean.PhotoWallBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class PhotoWallListAdapter (data : ArrayList<PhotoWallBean.Row>) : BaseQuickAdapter<PhotoWallBean.Row, BaseViewHolder>(R.layout.item_photo_wall_list,data){

    /**
     * This flag is shared by every cell and is read on each bind.
     */
    var mIsDelete = false

    override fun convert(helper: BaseViewHolder, item: PhotoWallBean.Row) {
        val photoImg = helper.getView<QMUIRadiusImageView>(R.id.photo_img)
        val createTime = helper.getView<TextView>(R.id.create_time_tv)
        val checkImg  = helper.getView<ImageView>(R.id.check_cb_img)
        if(item.photoWallId == 0){
            createTime.visibility = View.GONE
            photoImg.setImageResource(R.mipmap.icon_add_picture)
        }else{
            helper.setText(R.id.create_time_tv,DateUtils.getYMSDate(item.createTime))
            createTime.visibility = View.VISIBLE
            GlideUtils.showImageView(context,R.mipmap.ic_placeholder_1_1,"${item.pictureUrl}?x-oss-process=image/resize,w_210",photoImg)
        }

        // Both branches set visibility, so a recycled cell cannot keep the previous row's state.
        if(mIsDelete){
            checkImg.visibility = View.VISIBLE
        }else{
            checkImg.visibility = View.GONE
        }

        // The icon follows isSelected even while hidden, so selections survive when delete mode is
        // toggled off and back on.
        if(item.isSelected){
            checkImg.setImageResource(R.mipmap.ic_selected_nor)
        }else{
            checkImg.setImageResource(R.mipmap.ic_unselected_nor)
        }
    }

    /**
     * Only stores the flag, so visible cells keep their old check-icon state until the caller
     * triggers a rebind.
     */
    fun setDelete(isDelete : Boolean){
        this.mIsDelete = isDelete
    }
}
