package com.da.fit.module.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One vlayout block: every row inflates layoutResId with the given size and is filled by convert,
 * which also gets the row's position in the whole page. One row per data item unless
 * getItemCount is overridden.
 */
abstract class BaseVlayoutAdapter<T>(
    private val layoutHelper: LayoutHelper,
    @LayoutRes private val layoutResId: Int,
    protected val data: List<T>?,
    private val layoutParams: VirtualLayoutManager.LayoutParams
) : DelegateAdapter.Adapter<BaseViewHolder>() {

    abstract fun convert(helper: BaseViewHolder, item: T?, position: Int, offsetTotal: Int)

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Each row gets its own copy of the params, so rows don't share one mutable object.
        view.layoutParams = VirtualLayoutManager.LayoutParams(layoutParams)
        return BaseViewHolder(view)
    }

    /**
     * Rows are filled in onBindViewHolderWithOffset; this overload does nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = Unit

    override fun onBindViewHolderWithOffset(holder: BaseViewHolder, position: Int, offsetTotal: Int) {
        // If getItemCount is overridden past the data size, convert gets null for the extra rows.
        convert(holder, data?.getOrNull(position), position, offsetTotal)
    }

    /**
     * Null data means no rows.
     */
    override fun getItemCount(): Int = data?.size ?: 0
}
