/*
 * Binds action rows for a chooser list. Each row shows the name, an explanation line that is
 * hidden when blank, and either a resized cover image or the first character of the name as a
 * placeholder. The add label is hidden when chooseType is 1 and shown for any other value.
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

/**
 * @des 动作库选择
 */
class ActionChooseAdapter(data: ArrayList<ActionListBean.Row>, val chooseType: Int) :
    BaseQuickAdapter<ActionListBean.Row, BaseViewHolder>(R.layout.item_action_choose, data) {
    override fun convert(helper: BaseViewHolder, item: ActionListBean.Row) {
        val firstLetterTv = helper.getView<TextView>(R.id.action_names_tv)
        val actionImg = helper.getView<ImageView>(R.id.action_img)
        val addActionTv = helper.getView<TextView>(R.id.add_aciton_tv)
        helper.setText(R.id.action_tv, item.name)
        val explanationLabel = item.explanationLabel
        helper.setText(R.id.action_explanation_tv, explanationLabel)
        helper.setGone(R.id.action_explanation_tv, explanationLabel.isNullOrBlank())
        if (!item.coverImgUrl.isNullOrBlank()) {
            firstLetterTv.visibility = View.GONE
            actionImg.visibility = View.VISIBLE
            GlideUtils.showImageView(
                context,
                item.coverImgUrl + "?x-oss-process=image/resize,w_260",
                actionImg
            )
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the letter placeholder takes
            // the same place in the layout.
            actionImg.visibility = View.INVISIBLE
            firstLetterTv.visibility = View.VISIBLE
            // take(1) gives the first character, so "Squat" shows "S"; a null name passes null.
            helper.setText(R.id.action_names_tv, item.name?.take(1))
        }
        if (chooseType == 1) {
            addActionTv.visibility = View.GONE
        } else {
            addActionTv.visibility = View.VISIBLE
        }
    }
}
