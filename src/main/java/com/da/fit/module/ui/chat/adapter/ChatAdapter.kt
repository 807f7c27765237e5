/*
 * Supplies rows inflated from item_chat_list for a list of untyped items; BaseQuickAdapter calls
 * convert to bind each row.
 */
package com.da.fit.module.ui.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R

class ChatAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_chat_list, data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
    }


}
