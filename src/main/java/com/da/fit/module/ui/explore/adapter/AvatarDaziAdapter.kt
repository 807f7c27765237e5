/*
 * Binds avatar strings into circular image views, where each item is an image URL, the "更多" marker
 * or an empty string.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView

class AvatarDaziAdapter(data: ArrayList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_avatar_dazi, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val imgIv = helper.getView<CircleImageView>(R.id.img_civ)
        // The "更多" entry shows the more icon and an empty entry shows the default photo, neither
        // going through Glide; any other string is passed to GlideUtils with the default photo
        // resource.
        if ("更多" == item) {
            imgIv.setImageResource(R.mipmap.icon_avatar_more)
        } else if ("" == item) {
            imgIv.setImageResource(R.mipmap.ic_photo_default)
        } else {
            GlideUtils.showImageView(context, R.mipmap.ic_photo_default, item, imgIv)
        }
    }
}
