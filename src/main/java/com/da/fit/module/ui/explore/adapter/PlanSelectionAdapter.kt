/*
 * Binds rows of item_explore_plan_selection for items of any type; convert writes nothing, so
 * every row shows the layout as inflated.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R

class PlanSelectionAdapter(data: ArrayList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_explore_plan_selection,data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
    }

}
