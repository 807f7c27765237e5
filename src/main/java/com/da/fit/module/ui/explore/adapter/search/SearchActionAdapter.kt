/*
 * Shows action search results (ActionListBean.Row) in item_my_action rows with the name and the
 * action-type and apparatus labels joined by a dot. The icon is the cover image when one exists,
 * otherwise a text header with the name's first character. Each path sets the visibility of both
 * views, so a recycled row never shows the other path's view.
 */
package com.da.fit.module.ui.explore.adapter.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.action.bean.ActionListBean

/**
 * @description: 动作搜索
 **/
class SearchActionAdapter(data: ArrayList<ActionListBean.Row>?) :
    BaseQuickAdapter<ActionListBean.Row, BaseViewHolder>(R.layout.item_my_action, data) {

    override fun convert(helper: BaseViewHolder, item: ActionListBean.Row) {
        val headerTv = helper.getView<TextView>(R.id.header_tv)
        val iconImg = helper.getView<ImageView>(R.id.icon_img)
        val exclamationImg = helper.getView<ImageView>(R.id.exclamation_img)
        helper.setText(R.id.item_text_view, item.name)
            .setText(R.id.content_tv, item.actionTypeDictLabel + " · " + item.apparatusDictLabel)
        // A null, empty or whitespace-only cover URL takes the letter branch.
        if (!item.coverImgUrl.isNullOrBlank()) {
            headerTv.visibility = View.GONE
            iconImg.visibility = View.VISIBLE
            GlideUtils.showImageView(context, item.coverImgUrl, iconImg)
        } else {
            // no cover image: show the first letter of the name instead
            iconImg.visibility = View.INVISIBLE
            headerTv.visibility = View.VISIBLE
            // take(1) gives the first character, an empty string for an empty name, and null when
            // name is null.
            headerTv.text =
                item.name?.take(1)
        }
        // The exclamation icon is set on every row, whichever icon path ran.
        exclamationImg.setImageResource(R.mipmap.icon_exclamation_mark)

    }


}
