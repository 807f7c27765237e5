/*
 * BaseQuickAdapter calls convert once for each bound row, and this adapter writes each MenuBean's
 * title into the title_tv view of item_bottom_menu for a RecyclerView.
 */
package com.da.fit.module.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.MenuBean

class BottomMenuAdapter(data: ArrayList<MenuBean>) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_bottom_menu, data) {
    override fun convert(helper: BaseViewHolder, item: MenuBean) {
        helper.getView<TextView>(R.id.title_tv).text = item.title
        val icon = helper.getView<ImageView>(R.id.icon_img)
    }

}
