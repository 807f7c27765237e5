/*
 * Binds rows of candidate replacement actions, each with a name, an equipment tag, a cover and
 * three scores. When a source action is held, formatMetric appends each score's difference from
 * the source, in color. updateSource swaps that source and redraws every row so the differences
 * are recomputed.
 */
package com.da.fit.module.ui.exercise.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.exercise.bean.ReplacementAction

class ReplaceActionAdapter(
    data: ArrayList<ReplacementAction>,
    private var source: ReplacementAction? = null,
    layoutResId: Int = R.layout.item_replace_action
) : BaseQuickAdapter<ReplacementAction, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ReplacementAction) {
        val actionImg: ImageView = holder.getView(R.id.iv_cover)
        holder.setText(R.id.action_name_tv, item.name)
        holder.setText(R.id.tv_tag, item.apparatusDictlabel)
        holder.setGone(R.id.tv_tag, item.apparatusDictlabel.isNullOrBlank())
        holder.setText(
            R.id.action_difficulty_tv,
            formatMetric("难度", item.difficulty, source?.difficulty)
        )
        holder.setText(
            R.id.action_popularity_tv,
            formatMetric("热度", item.popularity, source?.popularity)
        )
        holder.setText(
            R.id.action_waist_pressure_tv,
            formatMetric("腰部压力", item.waistPressure, source?.waistPressure)
        )
        GlideUtils.showImageView(context, item.coverUrl, actionImg)
        holder.itemView.contentDescription = item.name
    }

    fun updateSource(source: ReplacementAction) {
        this.source = source
        notifyDataSetChanged()
    }

    /**
     * Example: value 5 against original 3 gives "难度 5 +2", with "+2" in colorPrimary, and 2
     * against 3 gives "-1" in app_green. Equal values give "0" in the assist color. A null value
     * shows "—" and, like a null original, gets no difference.
     */
    private fun formatMetric(name: String, value: Int?, original: Int?): CharSequence {
        val prefix = "$name ${value ?: "—"}"
        if (value == null || original == null) return prefix

        val diff = value - original
        val diffStr = if (diff > 0) "+$diff" else "$diff"
        val colorRes = when {
            diff > 0 -> R.color.colorPrimary
            diff < 0 -> R.color.app_green
            else -> R.color.color_assist_text
        }
        val spanText = "$prefix $diffStr"
        val spannable = SpannableString(spanText)
        // The span starts one past the prefix to skip the joining space, so only the signed
        // difference is colored.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            prefix.length + 1,
            spanText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
