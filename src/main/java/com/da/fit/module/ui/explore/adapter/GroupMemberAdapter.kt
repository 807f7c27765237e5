/*
 * Binds group members into item_group_member rows. Each bind sets the nickname and the avatar, and
 * shows the leader badge on the member whose matchUserId equals mLeaderUserId. setleaderUserId has
 * to run before the rows are bound for the badge to land on the right member.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.GroupInfoBean

class GroupMemberAdapter(data: ArrayList<GroupInfoBean.MatchGroupPersonAppVo>) :
    BaseQuickAdapter<GroupInfoBean.MatchGroupPersonAppVo, BaseViewHolder>(
        R.layout.item_group_member,
        data
    ) {
    /**
     * Defaults to 0, so until it is set, any member whose matchUserId is 0 shows the leader badge.
     */
    var mLeaderUserId = 0
    override fun convert(
        helper: BaseViewHolder,
        item: GroupInfoBean.MatchGroupPersonAppVo
    ) {
        val mHeadImg: CircleImageView = helper.getView(R.id.avatar_civ)
        val mIsLeadView: TextView = helper.getView(R.id.group_owner_tv)
        helper.setText(R.id.plan_name_tv, item.matchUserNickName)
        if (item.matchUserId == mLeaderUserId) {
            mIsLeadView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so every row lines up the same.
            mIsLeadView.visibility = View.INVISIBLE
        }
        // A local menu image takes precedence over the remote avatar
        if (item.menuImg != 0) {
            mHeadImg.setImageResource(item.menuImg)
        } else {
            // The default photo resource is passed along with the remote avatar URL.
            GlideUtils.showImageView(
                context,
                R.mipmap.ic_photo_default,
                item.matchUserAvatar,
                mHeadImg
            )
        }
    }

    fun setleaderUserId(leaderUserId: Int) {
        mLeaderUserId = leaderUserId
    }

}
