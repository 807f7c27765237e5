/*
 * Supplies a list adapter for ActionListBean.Row items, inflating item_action_apparatus for each
 * row.
 */
package com.da.fit.module.ui.action.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.action.bean.ActionListBean

/**
 * @des 器械适配器
 */
class ActionApparatusAdapter(data: ArrayList<ActionListBean.Row>) : BaseQuickAdapter<ActionListBean.Row, BaseViewHolder>(R.layout.item_action_apparatus, data) {
    override fun convert(helper: BaseViewHolder, item: ActionListBean.Row) {

    }

}
