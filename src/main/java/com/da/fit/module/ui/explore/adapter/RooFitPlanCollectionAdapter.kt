/*
 * Binds rows of item_roofit_plan_collection for items of any type; convert writes nothing, so
 * every row shows the layout as inflated.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R

class RooFitPlanCollectionAdapter(data: ArrayList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_roofit_plan_collection,data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
