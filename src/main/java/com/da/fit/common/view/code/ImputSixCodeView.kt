/*
 * A six-cell code entry: bindCells ties the hidden etInput to the six item views, caps input at
 * six characters and redraws the cells on each change. Each change is passed on to the callback
 * set by setTextWatcher. Changes made before a callback is set are dropped.
 */
package com.da.fit.common.view.code

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.da.fit.databinding.ViewImputSixCodeBinding

/**
 * 6 位邀请码输入框，每次输入变化都把当前内容交给 setTextWatcher 的回调。
 */
class ImputSixCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewImputSixCodeBinding.inflate(LayoutInflater.from(context), this, true)
    private var watcher: ((String) -> Unit)? = null

    init {
        binding.etInput.bindCells(
            listOf(
                binding.itemView1, binding.itemView2, binding.itemView3,
                binding.itemView4, binding.itemView5, binding.itemView6
            )
        ) { watcher?.invoke(it) }
    }

    fun setTextWatcher(watcher: (String) -> Unit) {
        this.watcher = watcher
    }
}
