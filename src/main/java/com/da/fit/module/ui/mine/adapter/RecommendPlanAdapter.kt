/*
 * Binds recommended-plan rows from item_recommend_plan_information and fills each row's
 * TagFlowLayout with tag views inflated from item_tag_plan. The item is typed Any and is never
 * read, so every row shows the same three fixed labels.
 */
package com.da.fit.module.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 推荐计划
 */
class RecommendPlanAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recommend_plan_information, data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val labelFlow = helper.getView<TagFlowLayout>(R.id.label_flow)
        // A new list and TagAdapter are built on every bind, and each one replaces the flow
        // layout's previous adapter on a recycled row.
        val list = ArrayList<String>()
        list.add("容易坚持")
        list.add("力量训练")
        list.add("自重")

        labelFlow.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                // Inflating against the parent without attaching applies item_tag_plan's layout
                // params and leaves adding the view to the flow layout. The cast requires that
                // layout's root to be a TextView.
                val textView: TextView = LayoutInflater.from(labelFlow.context)
                    .inflate(R.layout.item_tag_plan, parent, false) as TextView
                textView.text = t
                return textView
            }
        }
    }

}
