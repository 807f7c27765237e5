/*
 * Shows a centered free-text input dialog, prefilled with the existing text when there is one, and
 * reports the trimmed entry through a callback. initView sets the title, the content and the
 * listeners. On confirm, isChecked rejects blank input and anything longer than 500 characters
 * after trimming. The dialog stays open after a successful confirm.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.model.network.showKeyBoard

class InputTextDialog(
    var activity: Activity,
    var hintText: String,
    var originalName: String,
    var mTitle: String
) : Dialog(activity, R.style.dialog_d) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_text)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    var mOnClickConfirm: OnClickConfirm? = null
    private fun initView() {
        if (!mTitle.isBlank()) findViewById<TextView>(R.id.title_tv).text = mTitle
        // Unlike the numeric dialogs, the old value becomes real text that the user can edit; the
        // hint is used only when it is blank.
        if (!originalName.isBlank()) findViewById<EditText>(R.id.et_text).setText(originalName)
        else findViewById<EditText>(R.id.et_text).hint = hintText
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            if (isChecked()){
                mOnClickConfirm?.onClick(findViewById<EditText>(R.id.et_text).text.toString().trim())
            }
        }
        showKeyBoard(activity, findViewById<EditText>(R.id.et_text))
    }

    private fun isChecked(): Boolean {
        if (findViewById<EditText>(R.id.et_text).text.toString().isBlank()) {
            ToastUtil.showToast(activity, "内容不能为空")
            return false
        }
        // Length is counted after trimming, so 500 characters plus surrounding spaces passes, and
        // the same trimmed text is what onClick receives.
        if (findViewById<EditText>(R.id.et_text).text.toString().trim().length>500) {
            ToastUtil.showToast(activity, "内容最多不能超过500个字")
            return false
        }
        return true
    }
    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    interface OnClickConfirm {
        /**
         * The value passed is trimmed.
         */
        fun onClick(name: String)

    }
}
