/*
 * Lists group members with name and avatar, and in delete mode shows a per-row selection icon that
 * reflects each item's isSelected flag.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.GroupInfoBean

class GroupMemberMangeAdapter(data: ArrayList<GroupInfoBean.MatchGroupPersonAppVo>?) :
    BaseQuickAdapter<GroupInfoBean.MatchGroupPersonAppVo, BaseViewHolder>(R.layout.item_group_member_mange, data) {

    /**
     * Read on every bind: when true the selection icon is visible, otherwise it is removed from
     * the layout.
     */
    var mIsDel: Boolean = false
    override fun convert(helper: BaseViewHolder, item: GroupInfoBean.MatchGroupPersonAppVo) {
        val mAvatarCiv = helper.getView(R.id.avatar_civ) as CircleImageView
        val selectImg = helper.getView<ImageView>(R.id.select_img)
        helper.setText(R.id.title_tv, item.matchUserNickName)

        GlideUtils.showImageView(
            context,
            R.mipmap.ic_photo_default,
            item.matchUserAvatar,
            mAvatarCiv
        )

        if(item.isSelected) {
            selectImg.setImageResource(R.mipmap.ic_selected_nor)
        } else {
            selectImg.setImageResource(R.mipmap.ic_unselected_nor)
        }

        if(mIsDel) {
            selectImg.visibility = View.VISIBLE
        } else {
            selectImg.visibility = View.GONE
        }
    }

    /**
     * Only stores the flag; rows already on screen keep their old icon visibility until the
     * adapter rebinds them, so a refresh has to follow this call for the change to show.
     */
    fun setIsDel(isDel: Boolean) {
        this.mIsDel = isDel
    }
}
