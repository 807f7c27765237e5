/*
 * Draws one cell of a code entry and links a hidden EditText to a row of such cells. bindCells
 * caps the EditText at one character per cell. On every text change it redraws each cell and then
 * hands the whole text to onChange.
 */
package com.da.fit.common.view.code

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.da.fit.databinding.ItemViewMobileVerifyBinding

/**
 * 验证码输入框中的一格：显示一位字符，当前输入位置显示光标。
 */
class MobileVerifyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ItemViewMobileVerifyBinding.inflate(LayoutInflater.from(context), this, true)

    fun show(char: String, current: Boolean) {
        binding.tvNumber.text = char
        binding.viewCursor.visibility = if (current) View.VISIBLE else View.INVISIBLE
        // The indicator is selected when the cell is filled or is the next one to fill, so filled
        // cells and the cursor cell share the highlighted look.
        binding.viewIndicator.isSelected = current || char.isNotEmpty()
    }
}

/**
 * 把隐藏的输入框和各格连起来：输入框最多输入 cells.size 位，每次变化都刷新各格并回调当前内容。
 */
internal fun EditText.bindCells(cells: List<MobileVerifyItemView>, onChange: (String) -> Unit) {
    filters = arrayOf(InputFilter.LengthFilter(cells.size))
    fun render(code: String) {
        // Cell i shows the i-th character, or nothing past the end, and the cursor goes to index
        // code.length. With "12" in four cells, cell 2 gets the cursor. With a full code, no index
        // matches, so no cell shows one.
        cells.forEachIndexed { i, cell -> cell.show(code.getOrNull(i)?.toString() ?: "", i == code.length) }
    }
    // Draws the empty state up front, so the first cell shows the cursor before any typing.
    render("")
    doAfterTextChanged {
        val code = it.toString()
        render(code)
        onChange(code)
    }
}
