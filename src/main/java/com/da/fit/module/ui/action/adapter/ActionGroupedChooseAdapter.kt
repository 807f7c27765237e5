/*
 * Shows a chooser list of actions grouped under title rows, with the sections flattened into one
 * position list of Title and Action entries. submit rebuilds that list from the rows and apparatus
 * through ActionApparatusSection.build and redraws everything. getItemViewType picks a layout for
 * each entry. onBindViewHolder fills that layout and forwards row clicks to the onDetails and
 * onChoose callbacks given at construction.
 */
package com.da.fit.module.ui.action.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.action.bean.ActionApparatusSection
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.bean.CommonTypeBean

/**
 * 按器械分组展示动作（扁平 positions：标题 + 动作行）。
 */
class ActionGroupedChooseAdapter(
    private val chooseType: Int,
    private val onDetails: (ActionListBean.Row) -> Unit,
    private val onChoose: (ActionListBean.Row) -> Unit
) : RecyclerView.Adapter<ActionGroupedChooseAdapter.Holder>() {

    /**
     * Replaced wholesale by submit; indices into it are adapter positions, so getItemCount,
     * getItemViewType and onBindViewHolder must all read this same list.
     */
    private var items: List<ActionApparatusSection> = emptyList()

    fun submit(
        rows: List<ActionListBean.Row>,
        apparatus: List<CommonTypeBean.CommonTypeBeanItem>
    ) {
        items = ActionApparatusSection.build(rows, apparatus)
        // The whole list is swapped, so every position is invalidated at once rather than by
        // changed ranges.
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position gives null from getOrNull and so counts as not a title, instead of
     * throwing.
     */
    fun isTitle(position: Int): Boolean = items.getOrNull(position) is ActionApparatusSection.Title

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (isTitle(position)) TYPE_TITLE else TYPE_ACTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == TYPE_TITLE) {
            R.layout.item_action_apparatus_title
        } else {
            R.layout.item_action_choose
        }
        val v = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemView = holder.itemView
        // The Title branch casts the root view itself, so the title layout's root must be a
        // TextView or binding throws ClassCastException.
        when (val item = items[position]) {
            is ActionApparatusSection.Title -> {
                (itemView as TextView).text = item.name
            }

            is ActionApparatusSection.Action -> {
                val row = item.row
                val nameTv = itemView.findViewById<TextView>(R.id.action_name_tv)
                val firstWordTv = itemView.findViewById<TextView>(R.id.first_word_tv)
                val headerIv = itemView.findViewById<ImageView>(R.id.header_iv)
                val addAction = itemView.findViewById<TextView>(R.id.add_aciton_tv)

                nameTv.text = row.name
                val label = row.label
                // Both branches set text and visibility because holders are recycled; without the
                // else branch, a row with no label would keep the previous row's label on screen.
                if (!label.isNullOrBlank()) {
                    itemView.findViewById<TextView>(R.id.action_explanation_tv).let {
                        it.text = row.label
                        it.visibility = View.VISIBLE
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.action_explanation_tv).let {
                        it.text = ""
                        it.visibility = View.GONE
                    }
                }
                // A null name shows an empty letter; for example, the name "Squat" shows "S".
                firstWordTv.text = row.name?.take(1) ?: ""

                val hasImg = !row.coverImgUrl.isNullOrBlank()
                firstWordTv.visibility = if (hasImg) View.GONE else View.VISIBLE
                // INVISIBLE rather than GONE keeps the picture's layout space while the first
                // letter is shown instead.
                headerIv.visibility = if (hasImg) View.VISIBLE else View.INVISIBLE
                if (hasImg) {
                    // The URL gets a fixed resize query string appended. With no image Glide is
                    // not called, so the hidden view may still hold a recycled row's picture.
                    GlideUtils.showImageView(
                        itemView.context,
                        row.coverImgUrl + "?x-oss-process=image/resize,w_260",
                        headerIv
                    )
                }

                // chooseType 1 hides the add button, which leaves only the details click on the
                // row.
                addAction.visibility = if (chooseType == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // Listeners are set again on every bind, so each one captures the row now at this
                // position and not the one bound before recycling.
                itemView.findViewById<View>(R.id.ll_bg_action).setOnClickListener {
                    onDetails(row)
                }
                addAction.setOnClickListener { onChoose(row) }
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_ACTION = 0
    }
}
