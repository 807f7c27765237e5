/*
 * Binds a dynamic row into item_dynamic_list with the poster's name, content, time, an optional
 * type tag and an avatar.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.DaziDynamicListBean

class DaZiDynamicListAdapter(data: ArrayList<DaziDynamicListBean.Row>?) :
    BaseQuickAdapter<DaziDynamicListBean.Row, BaseViewHolder>(R.layout.item_dynamic_list, data) {
    override fun convert(helper: BaseViewHolder, item: DaziDynamicListBean.Row) {
        val avatarCiv = helper.getView<CircleImageView>(R.id.avatar_civ)
        val typeTv = helper.getView<TextView>(R.id.type_tv)
        // Unlike DaZiDynamicAdapter, dynamicsTime is shown exactly as delivered, with no
        // reformatting.
        helper
            .setText(R.id.name_tv, item.userNickname)
            .setText(R.id.time_tv, item.dynamicsTime)
            .setText(R.id.contet_tv, item.dynamicsInfo)

        // Both branches set visibility, so a recycled row never keeps the previous row's tag
        // state.
        if (!item.dynamicsTypeName.isNullOrEmpty()) {
            typeTv.visibility = View.VISIBLE
            helper.setText(R.id.type_tv, item.dynamicsTypeName)
        } else {
            typeTv.visibility = View.GONE
        }

        // The avatar URL is passed to GlideUtils together with the default photo resource.
        GlideUtils.showImageView(context, R.mipmap.ic_photo_default, item.userAvatar, avatarCiv)
    }
}
