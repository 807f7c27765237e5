/*
 * Binds a dynamic row: the content text, the time formatted by DateUtils.handleDateToRecent, and
 * an optional type tag.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.DateUtils
import com.da.fit.module.ui.explore.bean.DaziDynamicListBean

class DaZiDynamicAdapter(data: ArrayList<DaziDynamicListBean.Row>?) :
    BaseQuickAdapter<DaziDynamicListBean.Row, BaseViewHolder>(R.layout.item_dazi_dynamic, data) {
    override fun convert(helper: BaseViewHolder, item: DaziDynamicListBean.Row) {
        val typeTv = helper.getView<TextView>(R.id.type_tv)
        helper
            .setText(R.id.contet_tv, item.dynamicsInfo)
            .setText(R.id.time_tv, DateUtils.handleDateToRecent(item.dynamicsTime))
        // Visibility is set in both branches because rows are recycled; a null or empty type name
        // hides the tag with GONE, so it takes up no space.
        if (!item.dynamicsTypeName.isNullOrEmpty()) {
            typeTv.visibility = View.VISIBLE
            helper.setText(R.id.type_tv, item.dynamicsTypeName)
        } else {
            typeTv.visibility = View.GONE
        }
    }
}
