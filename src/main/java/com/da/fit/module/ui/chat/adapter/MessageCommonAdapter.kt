/*
 * Binds notices in two layouts chosen per item. getDefItemViewType maps noticeType "2" to view
 * type 1, onCreateDefViewHolder inflates the buddy layout for type 1 and the system layout
 * otherwise, and convert fills the shared text and then the fields for that type.
 */
package com.da.fit.module.ui.chat.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.chat.bean.NoticeListBean

/**
 * Notices of both lists: buddy notices (noticeType "2") show the sender and, for an invite, its
 * accept button; official notices (type "1") show the app logo.
 */
class MessageCommonAdapter(data: ArrayList<NoticeListBean.Row>) :
    BaseQuickAdapter<NoticeListBean.Row, BaseViewHolder>(R.layout.item_message_system, data) {

    /**
     * Any other noticeType, null included, gets the system layout (type 0).
     */
    override fun getDefItemViewType(position: Int): Int = if (data[position].noticeType == "2") 1 else 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == 1) R.layout.item_message_dazi else R.layout.item_message_system)

    override fun convert(helper: BaseViewHolder, item: NoticeListBean.Row) {
        helper.setText(R.id.des_tv, item.noticeInfo)
        val btnTv = helper.getView<TextView>(R.id.btn_tv)
        // Only a buddy invite, open ("0") or accepted ("1"), has a button.
        btnTv.isVisible = helper.itemViewType == 1 && (item.noticeStatus == "0" || item.noticeStatus == "1")
        // The text is set for every row but shows only when the button is visible; any status
        // other than "0" reads as accepted.
        btnTv.text = if (item.noticeStatus == "0") "接受" else "已接受"
        if (helper.itemViewType == 1) {
            helper.setText(R.id.title_tv, item.postUserName)
                .setText(R.id.time_tv, item.noticeTime)
            // Buddy rows put the time in time_tv, while system rows use article_type_tv for it.
            GlideUtils.showImageView(context, R.mipmap.ic_photo_default, item.postUserAvatar, helper.getView<ImageView>(R.id.logo_img))
        } else {
            // A blank sender falls back to the official-notice title.
            helper.setText(R.id.title_tv, item.postUserName.ifBlank { "官方消息" })
                .setText(R.id.article_type_tv, item.noticeTime)
            helper.setImageResource(R.id.logo_img, R.mipmap.icon_logo_round)
        }
    }
}
