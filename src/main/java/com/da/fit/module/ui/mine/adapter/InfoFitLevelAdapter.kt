/*
 * Binds fitness-level options into item_user_fit_level rows, showing a title, an optional
 * description and a background that marks the selected item. Selection comes only from each item's
 * isSelect flag, so the caller changes the flags and rebinds rows to move the highlight.
 */
package com.da.fit.module.ui.mine.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.CommonNormalBean

/**
 * 资料补充 健身认证
 */
class InfoFitLevelAdapter(data: ArrayList<CommonNormalBean>) :
    BaseQuickAdapter<CommonNormalBean, BaseViewHolder>(R.layout.item_user_fit_level, data) {

    override fun convert(helper: BaseViewHolder, item: CommonNormalBean) {
        val mainLayout = helper.getView<LinearLayout>(R.id.main_layout)
        val desView = helper.getView<TextView>(R.id.des_tv)

        helper.setText(R.id.level_name_tv, item.title)

        // A blank des, either empty or whitespace only such as "  ", hides the view and also
        // clears its text, so a recycled holder never shows a stale description.
        if (item.des.isBlank()) {
            desView.visibility = View.GONE
            helper.setText(R.id.des_tv, "")
        } else {
            desView.visibility = View.VISIBLE
            helper.setText(R.id.des_tv, item.des)
        }

        // Both branches set a background, so a reused row never keeps another item's highlight.
        if (item.isSelect) {
            mainLayout.setBackgroundResource(R.drawable.bg_white_border2_theme_corner_7)
        } else {
            mainLayout.setBackgroundResource(R.drawable.bg_common_bg_corner_7)
        }

    }
}
