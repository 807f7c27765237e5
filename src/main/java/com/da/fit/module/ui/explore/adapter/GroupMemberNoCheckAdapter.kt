/*
 * Shows each member in the unchecked list as a nickname and a round avatar, with the default photo
 * passed to Glide as the placeholder while the image loads.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.UnCheckMemberBeanItem

class GroupMemberNoCheckAdapter(data: ArrayList<UnCheckMemberBeanItem>?) :
    BaseQuickAdapter<UnCheckMemberBeanItem, BaseViewHolder>(R.layout.item_group_member_no_check, data) {
    override fun convert(helper: BaseViewHolder, item: UnCheckMemberBeanItem) {
        val mAvatarCiv = helper.getView(R.id.avatar_civ) as CircleImageView

        helper.setText(R.id.title_tv, item.matchUserNickName)
        GlideUtils.showImageView(
            context,
            R.mipmap.ic_photo_default,
            item.matchUserAvatar,
            mAvatarCiv
        )
    }
}
