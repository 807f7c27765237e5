/*
 * Binds a team member dynamic row into item_dynamic_list, the layout DaZiDynamicListAdapter also
 * uses, with name, time text as delivered, content, an optional type tag and an avatar.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.TeamMemberDynamicBean

class DynamicListAdapter(data: ArrayList<TeamMemberDynamicBean.Row>?) :
    BaseQuickAdapter<TeamMemberDynamicBean.Row, BaseViewHolder>(R.layout.item_dynamic_list, data) {
    override fun convert(helper: BaseViewHolder, item: TeamMemberDynamicBean.Row) {
        val typeTv = helper.getView<TextView>(R.id.type_tv)
        val avatarCiv = helper.getView<CircleImageView>(R.id.avatar_civ)
        helper
            .setText(R.id.name_tv, item.userNickname)
            .setText(R.id.time_tv, item.dynamicsTime)
            .setText(R.id.contet_tv, item.dynamicsInfo)
        // Visibility is set on both paths, so a recycled row never shows a stale tag; a null or
        // empty type name collapses the tag with GONE.
        if (!item.dynamicsTypeName.isNullOrEmpty()) {
            typeTv.visibility = View.VISIBLE
            helper.setText(R.id.type_tv, item.dynamicsTypeName)
        } else {
            typeTv.visibility = View.GONE
        }
        // The avatar URL is handed to GlideUtils along with the default photo resource.
        GlideUtils.showImageView(context, R.mipmap.ic_photo_default, item.userAvatar, avatarCiv)
    }
}
