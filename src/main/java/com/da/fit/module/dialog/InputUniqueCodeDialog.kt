/*
 * Lets the user edit a code made only of English letters and digits, starting from originalValue,
 * and passes the trimmed result to an OnClickConfirm listener. onCreate sets a centred,
 * full-width, transparent window, and initView wires up the field and both buttons. Confirm does
 * not dismiss the dialog. The caller receives the value, can call setSubmitting to lock the
 * buttons while it works, and then dismisses the dialog.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.model.network.showKeyBoard

/**
 * 修改搭练号
 */

class InputUniqueCodeDialog(
    private val activity: Activity,
    private val originalValue: String,
) : Dialog(activity, R.style.dialog_d) {

    /**
     * Stays null until setOnClickConfirm is called, so a valid confirm with no listener does
     * nothing.
     */
    private var mOnClickConfirm: OnClickConfirm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_input_num_or_double)

        val window = this.window
        if (window != null) {
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.title_tv).text = "修改搭练号"
        findViewById<EditText>(R.id.et_text).apply {
            hint = "请输入英文或数字"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // The key listener limits typing to ASCII letters and digits, and the confirm handler
            // checks the text again with a regex.
            keyListener = DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
            setText(originalValue)
            // Puts the cursor after the preset text, so a six-character originalValue leaves it at
            // position 6.
            setSelection(text.length)
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // For example, "  ab12 " is trimmed to "ab12" and passes, while "ab_1" fails the regex
            // and shows a toast.
            val inputValue = findViewById<EditText>(R.id.et_text)!!.text.toString().trim()

            if (inputValue.isBlank()) {
                ToastUtil.showToast(activity, "搭练号不能为空")
                return@setOnClickListener
            }
            if (!inputValue.matches("[A-Za-z0-9]+".toRegex())) {
                ToastUtil.showToast(activity, "搭练号只能输入英文和数字")
                return@setOnClickListener
            }

            mOnClickConfirm?.onClick(inputValue)
        }
        showKeyBoard(activity, findViewById<EditText>(R.id.et_text))
    }

    /**
     * 设置按钮为禁用状态
     */
    fun setSubmitting(submitting: Boolean) {
        findViewById<TextView>(R.id.confirm_tv).apply {
            isEnabled = !submitting
        }

        findViewById<TextView>(R.id.cancel_tv).apply {
            isEnabled = !submitting
        }
        setCanceledOnTouchOutside(!submitting)
    }

    /**
     * 點確定
     */
    interface OnClickConfirm {
        fun onClick(uniqueCode: String)
    }

    fun setOnClickConfirm(onClickConfirm: OnClickConfirm) {
        mOnClickConfirm = onClickConfirm
    }
}
