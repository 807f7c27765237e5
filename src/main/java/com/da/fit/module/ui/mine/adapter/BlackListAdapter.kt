/*
 * Binds each blocked-user item into a row of item_group_member_mange, with the nickname, an avatar
 * loaded through Glide with a default photo, and a selection icon. The icon follows each item's
 * isSelected flag and is visible only while mIsDel is true. setIsDel only stores the flag, so rows
 * that are already bound keep their old state until the list rebinds them.
 */
package com.da.fit.module.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.mine.bean.BlackListBeanItem

/**
 * 黑名单列表
 */
class BlackListAdapter(data: ArrayList<BlackListBeanItem>) :
    BaseQuickAdapter<BlackListBeanItem, BaseViewHolder>(
        R.layout.item_group_member_mange,
        data
    ) {

    /** true:删除控件显示 false:删除控件隐藏 **/
    var mIsDel = false

    override fun convert(helper: BaseViewHolder, item: BlackListBeanItem) {
        val imgHead = helper.getView<CircleImageView>(R.id.avatar_civ)
        val selectImg = helper.getView<ImageView>(R.id.select_img)
        helper.setText(R.id.nickname_tv, item.blackUserNickName)
        GlideUtils.showImageView(
            context,
            R.mipmap.ic_photo_default,
            item.blackUserAvatar, imgHead
        )
        // The icon is set in both branches because holders are recycled, and a reused row would
        // otherwise keep the previous item's tick.
        if (item.isSelected) {
            selectImg.setImageResource(R.mipmap.ic_selected_nor)
        } else {
            selectImg.setImageResource(R.mipmap.ic_unselected_nor)
        }
        // With mIsDel false the icon is GONE, not INVISIBLE, so it takes no space in the row
        // outside delete mode.
        if (mIsDel) {
            selectImg.visibility = View.VISIBLE
        } else {
            selectImg.visibility = View.GONE
        }
    }

    /**
     * Takes effect only on the next convert call; the caller must refresh the list afterwards.
     */
    fun setIsDel(isDel: Boolean) {
        mIsDel = isDel
    }

}
