/*
 * Renders each row of item_evaluate_list with a nested two-column grid of
 * EvaluateListSecondAdapter cells. The row's own item is not read, because the grid's contents
 * always come from DefaultData.getTestData().
 */
package com.da.fit.module.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.DefaultData

class EvaluateListAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_evaluate_list, data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val rv = helper.getView<RecyclerView>(R.id.rv_second_evaluate_list)
        val datas = arrayListOf<Any>()
        datas.addAll(DefaultData.getTestData())
        // A new inner adapter and layout manager are built on every bind, so a recycled row's grid
        // is replaced rather than updated.
        val adapter = EvaluateListSecondAdapter(datas)
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = true
        rv.layoutManager = GridLayoutManager(rv.context, 2);
        rv.adapter = adapter

    }

}
