/*
 * Shows selectable places in item_place_list rows. Each row has the place name, the distance in km
 * with the address, and a check image for the chosen place.
 */
package com.da.fit.module.ui.explore.adapter.map

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.module.ui.explore.bean.PlaceBean

/**
 * @description: 选择位置列表适配器
 **/
class PlaceListAdapter(data: ArrayList<PlaceBean>?) :
    BaseQuickAdapter<PlaceBean, BaseViewHolder>(R.layout.item_place_list, data) {

    override fun convert(helper: BaseViewHolder, item: PlaceBean) {
        // Distance goes through CommonUtil.formatFloatToDouble before " km · " and the address are
        // appended.
        helper.setText(R.id.item_text_view, item.name)
            .setText(R.id.tv_address, CommonUtil.formatFloatToDouble(item.distance).toString() + "km · " + item.address)
        // Both branches set the check image's visibility because a recycled row keeps the previous
        // item's state. Only items whose choose flag is true show it.
        if (item.choose) {
            helper.setVisible(R.id.is_choose_img, true)
        } else {
            helper.setVisible(R.id.is_choose_img, false)
        }
    }
}
