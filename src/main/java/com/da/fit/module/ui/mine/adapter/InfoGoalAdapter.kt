/*
 * Binds fitness-goal options into item_goal_type rows, with the label from dictLabel, an image
 * loaded from dictImg through Glide with a placeholder, and a bordered background when the item's
 * isSelected flag is true. The adapter keeps no selection state of its own and only mirrors the
 * flags in its data list.
 */
package com.da.fit.module.ui.mine.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.action.bean.CommonTypeBean

/**
 * 资料补充 健身目标
 */
class InfoGoalAdapter(data: ArrayList<CommonTypeBean.CommonTypeBeanItem>) :
    BaseQuickAdapter<CommonTypeBean.CommonTypeBeanItem, BaseViewHolder>(
        R.layout.item_goal_type,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: CommonTypeBean.CommonTypeBeanItem) {
        val mainLayout = helper.getView<LinearLayout>(R.id.main_layout)
        val imgLogo = helper.getView<ImageView>(R.id.type_logo_img)

        helper.setText(R.id.type_tv, item.dictLabel)
        GlideUtils.showImageView(context, R.mipmap.ic_placeholder_1_1, item.dictImg, imgLogo)

        // The background is reset on every bind in both branches because holders are reused across
        // items.
        if (item.isSelected) {
            mainLayout.setBackgroundResource(R.drawable.bg_white_border2_theme_corner_7)
        } else {
            mainLayout.setBackgroundResource(R.drawable.bg_common_bg_corner_7)
        }

    }
}
