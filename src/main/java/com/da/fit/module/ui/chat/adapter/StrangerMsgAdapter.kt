package com.da.fit.module.ui.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R

/**
 * Rows of the stranger-message list. Its screen loads no messages yet, so like ChatAdapter convert
 * binds nothing.
 */
class StrangerMsgAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_strager_msg_list, data) {
    /**
     * Binds nothing, so rows show only the layout's static content.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
