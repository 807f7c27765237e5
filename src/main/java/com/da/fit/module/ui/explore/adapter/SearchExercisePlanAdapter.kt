/*
 * Binds exercise plan rows from item_exercise_plan without reading the item. Each bind fills the
 * label_flow TagFlowLayout with the same three fixed tag strings, each inflated from
 * item_tag_plan.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchExercisePlanAdapter(data: ArrayList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_exercise_plan,data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val layout=helper.getView<TagFlowLayout>(R.id.label_flow)
        val list= arrayListOf<String>("容易坚持","力量训练","自重")
        // A new TagAdapter is assigned on every bind, replacing whatever a reused holder had.
        layout.adapter =object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                // The view is inflated with attachToRoot false, and the cast requires the root
                // view of item_tag_plan to be a TextView.
                val tvTag = LayoutInflater.from(layout.context).inflate(R.layout.item_tag_plan,parent,false) as TextView
                tvTag.text=t
                return tvTag
            }

        }
    }

}
