/*
 * Draws a row of equal segments, one per expected count, with the first completed ones
 * highlighted. update stores both counts and rebinds. Widths are computed so that all segments
 * plus their gaps fill the list's inner width: first from the parent at creation, then again at
 * each bind from the RecyclerView captured while attached.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.da.fit.R

/**
 * 跟做次数进度条 Adapter。
 */
class FollowCountProgressAdapter : RecyclerView.Adapter<FollowCountProgressAdapter.Holder>() {

    private var total: Int = 0
    private var completed: Int = 0

    private var recyclerView: RecyclerView? = null

    fun update(total: Int, completed: Int) {
        // A negative total becomes 0, which gives no segments. completed is not clamped, so a
        // value above total highlights every segment and a negative one highlights none.
        this.total = total.coerceAtLeast(0)
        this.completed = completed
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = total

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_follow_count_progress, parent, false)
        val spacing = parent.resources.getDimensionPixelSize(R.dimen.dp_2)
        // Before layout, parent.width can be 0 and the width formula goes negative.
        // coerceAtLeast(spacing) holds it at one spacing until binding recomputes it.
        val contentWidth = parent.width - parent.paddingLeft - parent.paddingRight
        val itemWidth = ((contentWidth - spacing * (total - 1)) / total.coerceAtLeast(1))
            .coerceAtLeast(spacing)
        v.layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.MATCH_PARENT).apply {
            rightMargin = spacing
        }
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // 每次绑定都按 RecyclerView 当前宽度重新计算 item 宽度，最后一项不留右间距
        val recycler = recyclerView
        if (recycler != null) {
            val spacing = recycler.resources.getDimensionPixelSize(R.dimen.dp_2)
            val contentWidth = recycler.width - recycler.paddingLeft - recycler.paddingRight
            // For example, with spacing 2, total 5 and content width 310: (310 - 8) / 5 = 60. Then
            // 5 × 60 + 4 × 2 = 308, so integer truncation can leave a few pixels unused.
            val itemWidth = ((contentWidth - spacing * (total - 1)) / total.coerceAtLeast(1))
                .coerceAtLeast(spacing)
            holder.itemView.layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.MATCH_PARENT).apply {
                // Only the last segment drops its margin, so there are total - 1 gaps, matching
                // the width formula.
                rightMargin = if (position == total - 1) 0 else spacing
            }
        }
        holder.itemView.setBackgroundResource(
            if (position < completed) R.drawable.bg_theme_c12 else R.drawable.bg_theme_c12_alpla15
        )
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
