/*
 * Lists actions from ActionListBean rows; each row shows the action's name, a line joining its
 * type and apparatus labels, and either a cover picture or the name's first letter.
 */
package com.da.fit.module.ui.action.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.action.bean.ActionListBean

class MyActionAdapter(data: ArrayList<ActionListBean.Row>) :
    BaseQuickAdapter<ActionListBean.Row, BaseViewHolder>(
        R.layout.item_my_action,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ActionListBean.Row) {
        val firstWordTv = helper.getView<TextView>(R.id.first_word_tv)
        val headeriv = helper.getView<ImageView>(R.id.header_iv)
        // The two labels are joined as they are, so labels A and B give "A · B".
        helper.setText(R.id.tv_name, item.name).setText(
            R.id.content_tv,
            item.actionTypeDictLabel + " · " + item.apparatusDictLabel
        )

        // Each branch sets the visibility of both views, so a recycled row switches cleanly
        // between picture and letter; INVISIBLE keeps the picture's layout space.
        if (!item.coverImgUrl.isNullOrBlank()) {
            //有图片
            firstWordTv.visibility = View.GONE
            headeriv.visibility = View.VISIBLE
            GlideUtils.showImageView(context, item.coverImgUrl, headeriv)
        } else {
            headeriv.visibility = View.INVISIBLE
            firstWordTv.visibility = View.VISIBLE
            // An empty but non-null name shows no letter.
            helper.setText(R.id.first_word_tv, item.name?.take(1))
        }


    }

}
