/*
 * Shows a centered numeric input dialog whose layout comes from view binding, with an extra hint
 * line that shows the range text. onCreate inflates the binding and sets up the window, then
 * initView wires the field and the buttons. The view accessors below read the binding, so they
 * only work after onCreate has run. Confirm runs isChecked and, on success, hands the trimmed text
 * to the listener stored in mOnClickConfirm. The dialog stays open after that, so closing it is
 * left to the caller or the cancel button.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.DialogInputNumOrDoubleBinding
import com.da.fit.model.network.showKeyBoard
import kotlin.text.Regex

class InputCountOffDialog(
    var activity: Activity,
    var hintText: String,
    var originalValue: String,
    var mTitle: String,
    private var allowDecimal: Boolean = true,
    private val rangeHint: String = "报数范围：0.5~60"
) : Dialog(activity, R.style.dialog_d) {
    private lateinit var binding: DialogInputNumOrDoubleBinding

    /**
     * Each accessor is a getter, so the view is looked up again on every use; hint_tv goes through
     * findViewById on the inflated root rather than through the binding.
     */
    private val hint_tv  get() = findViewById<TextView>(R.id.hint_tv)
    private val title_tv get() = binding.titleTv
    private val et_text get() = binding.etText
    private val cancel_tv get() = binding.cancelTv
    private val confirm_tv get() = binding.confirmTv

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInputNumOrDoubleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    var mOnClickConfirm: OnClickConfirm? = null
    private fun initView() {
        hint_tv.visibility = View.VISIBLE
        hint_tv.text = rangeHint
        if (!mTitle.isBlank()) title_tv.text = mTitle
        // A prior value is shown only as the hint, so the field starts empty and confirming still
        // requires typing a number.
        if (!originalValue.isBlank()) {
            et_text.hint = originalValue
            et_text.setSelection(et_text.text.length)
        } else {
            et_text.hint = hintText
        }
        et_text.inputType = if (allowDecimal) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
        cancel_tv.setOnClickListener { dismiss() }
        confirm_tv.setOnClickListener {
            if (isChecked()) mOnClickConfirm?.onClick(et_text.text.toString().trim())
        }
        showKeyBoard(activity, et_text)
    }

    private fun isChecked(): Boolean {
        val value = et_text.text.toString().trim()
        if (value.isBlank()) {
            ToastUtil.showToast(activity, "内容不能为空")
            return false
        }
        // In decimal mode "12" and "12.5" pass, while ".5", "5." and "-3" fail because the pattern
        // needs digits on both sides of at most one dot.
        if (allowDecimal && !value.matches(Regex("\\d+(\\.\\d+)?"))) {
            ToastUtil.showToast(activity, "请输入正确的数值")
            return false
        }
        if (!allowDecimal && !value.matches(Regex("\\d+"))) {
            ToastUtil.showToast(activity, "请输入整数")
            return false
        }
        return true
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    fun interface OnClickConfirm {
        fun onClick(name: String)
    }
}
