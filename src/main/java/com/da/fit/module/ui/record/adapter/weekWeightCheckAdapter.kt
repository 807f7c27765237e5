/*
 * Binds week entries that show a themed background and a visible check icon when the CommonBean is
 * selected, and a plain background with the check hidden otherwise. The selection is only read
 * here, so the caller must rebind rows after changing it.
 */
package com.da.fit.module.ui.record.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.CommonBean

class weekWeightCheckAdapter(data: ArrayList<CommonBean>) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.item_week_weight_check, data) {

    override fun convert(helper: BaseViewHolder, item: CommonBean) {
        val viewStatus = helper.getView<LinearLayout>(R.id.view_status)
        if (item.isSelect) {
            viewStatus.setBackgroundResource(R.drawable.bg_theme_c3)
            // BaseViewHolder.setVisible hides with INVISIBLE, so the check icon keeps its space in
            // both states.
            helper.setVisible(R.id.check_img,true)
        } else {
            viewStatus.setBackgroundResource(R.drawable.bg_week_status_c3)
            helper.setVisible(R.id.check_img,false)
        }
    }
}
