/*
 * Inflates item_evaluate_second_list for each element of the nested evaluation grid. Its convert
 * binds no data, so each cell shows the layout as inflated.
 */
package com.da.fit.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R

class EvaluateListSecondAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_evaluate_second_list, data) {
    override fun convert(helper: BaseViewHolder, item: Any) {

    }

}
