/*
 * Shows each hot type as its name and an image; days is used as the drawable resource id, so it
 * must hold a valid resource id rather than a count.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.CommonBean

class HotTypeAdapter(data: ArrayList<CommonBean>?) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.item_hot_type, data) {
    override fun convert(helper: BaseViewHolder, item: CommonBean) {
        helper.setText(R.id.type_name_tv, item.name)
            .setImageResource(R.id.type_img, item.days)
    }
}
