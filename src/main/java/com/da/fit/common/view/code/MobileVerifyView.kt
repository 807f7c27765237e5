/*
 * A four-cell code entry wired the same way as the six-cell one: bindCells links the hidden
 * etInput to four cells and limits it to four characters. The number input class makes the
 * keyboard offer digits. Each change reaches the setTextWatcher callback if one is set.
 */
package com.da.fit.common.view.code

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.da.fit.databinding.ViewMobileVerifyBinding

/**
 * 4 位短信验证码输入框，每次输入变化都把当前内容交给 setTextWatcher 的回调。
 */
class MobileVerifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewMobileVerifyBinding.inflate(LayoutInflater.from(context), this, true)
    private var watcher: ((String) -> Unit)? = null

    init {
        binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etInput.bindCells(
            listOf(binding.itemView1, binding.itemView2, binding.itemView3, binding.itemView4)
        ) { watcher?.invoke(it) }
    }

    fun setTextWatcher(watcher: (String) -> Unit) {
        this.watcher = watcher
    }
}
