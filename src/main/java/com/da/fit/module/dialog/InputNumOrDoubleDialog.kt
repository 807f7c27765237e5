/*
 * Shows a centered dialog for entering a whole or decimal number and reports the validated value
 * through a callback. onCreate sets the layout and the window, then initView fills the title and
 * hint, picks the keyboard type from allowDecimal and attaches the button listeners. The field is
 * found by id each time it is used. Confirm passes the trimmed text to mOnClickConfirm only if
 * isChecked accepts it, and it does not close the dialog.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.model.network.showKeyBoard
import kotlin.text.Regex

class InputNumOrDoubleDialog(
    var activity: Activity,
    var hintText: String,
    var originalValue: String,
    var mTitle: String,
    private var allowDecimal: Boolean = true
) : Dialog(activity, R.style.dialog_d) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_num_or_double)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * Stays null until setOnClickConfirm is called; a confirm with no listener only validates and
     * does nothing else.
     */
    var mOnClickConfirm: OnClickConfirm? = null
    private fun initView() {
        if (!mTitle.isBlank()) findViewById<TextView>(R.id.title_tv).text = mTitle
        if (!originalValue.isBlank()) {
            findViewById<EditText>(R.id.et_text).hint = originalValue
            findViewById<EditText>(R.id.et_text).setSelection(findViewById<EditText>(R.id.et_text).text.length)
        } else findViewById<EditText>(R.id.et_text).hint = hintText
        // allowDecimal drives both the soft keyboard type here and the pattern used in isChecked,
        // so the two stay in step.
        findViewById<EditText>(R.id.et_text).inputType = if (allowDecimal) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            if (isChecked()) {
                mOnClickConfirm?.onClick(findViewById<EditText>(R.id.et_text).text.toString().trim())
            }
        }
        showKeyBoard(activity, findViewById<EditText>(R.id.et_text))
    }

    private fun isChecked(): Boolean {
        val value = findViewById<EditText>(R.id.et_text).text.toString().trim()
        if (value.isBlank()) {
            ToastUtil.showToast(activity, "内容不能为空")
            return false
        }
        if (allowDecimal && !value.matches(Regex("\\d+(\\.\\d+)?"))) {
            ToastUtil.showToast(activity, "请输入正确的数值")
            return false
        }
        // Integer mode accepts only digits, so "007" passes and "7.0" shows the integer toast.
        if (!allowDecimal && !value.matches(Regex("\\d+"))) {
            ToastUtil.showToast(activity, "请输入整数")
            return false
        }
        return true
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    /**
     * This is a plain interface rather than a fun interface, so Kotlin callers supply an object
     * expression instead of a lambda.
     */
    interface OnClickConfirm {
        fun onClick(name: String)

    }
}
