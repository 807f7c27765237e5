/*
 * Shows a centred, full-width dialog with one text field for a name, an optional title, and a hint
 * taken from the current name or from a fallback text. Tapping confirm runs the validation in
 * isChecked, which shows a toast and stops on failure. On success it hides the soft keyboard and
 * hands the trimmed text to the OnClickConfirm set through setOnClickConfirm, without dismissing
 * the dialog. Cancel just dismisses it.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.model.network.showKeyBoard

/**
 * 功能描述： 重命名弹窗
 */
class RenameDialog(
    var activity: Activity, hintText: String, originalName: String, mTitle: String
) : Dialog(
    activity, R.style.dialog_d
) {
    var mOnClickConfirm: OnClickConfirm? = null
    var hintText: String
    var originalName: String
    var mTitle: String

    /**
     * Declared as a fun interface so a Kotlin lambda can be passed to setOnClickConfirm.
     */
    fun interface OnClickConfirm {
        fun onClick(name: String)
    }

    init {
        this.hintText = hintText
        this.originalName = originalName
        this.mTitle = mTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rename)
        val window = window!!
        val params = window.attributes
        params.gravity = Gravity.CENTER
        // 修改宽度为全局宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 修改成false 点击外部不再消失
        this.setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        // A blank title leaves the layout's own title text in place.
        if (!mTitle.isBlank()) {
            findViewById<TextView>(R.id.title_tv)!!.text = mTitle
        }
        // The current name is offered only as a hint, never as text, so confirming without typing
        // fails the blank check.
        if (!originalName.isBlank()) {
            findViewById<EditText>(R.id.et_name).hint = originalName
        } else {
            findViewById<EditText>(R.id.et_name).hint = hintText
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener(View.OnClickListener { v: View? ->
            this.dismiss()
        })
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener(View.OnClickListener { v: View? ->
            if (isChecked) {
                val systemService: InputMethodManager =
                    findViewById<EditText>(R.id.et_name).getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                /*隐藏软键盘*/systemService.hideSoftInputFromWindow(
                    findViewById<EditText>(R.id.et_name).getWindowToken(),
                    0
                )
                // The dialog stays open after confirm; closing it is left to the callback.
                if (mOnClickConfirm != null) {
                    mOnClickConfirm!!.onClick(
                        findViewById<EditText>(R.id.et_name).text.toString().trim()
                    )
                }
            }
        })
        showKeyBoard(
            activity, findViewById<EditText>(R.id.et_name)
        )
    }

    /**
     * Evaluated again, with its toasts, on every read. The blank check uses the raw text and the
     * length limit uses the trimmed text, so "  abc  " passes as 3 characters, while 21 characters
     * after trimming are refused.
     */
    private val isChecked: Boolean
        get() {
            if (findViewById<EditText>(R.id.et_name).text.toString().isBlank()) {
                ToastUtil.showToast(activity, "名称不能为空")
                return false
            }
            if (findViewById<EditText>(R.id.et_name).text.toString().trim().length > 20) {
                ToastUtil.showToast(activity, "名称最多不能超过20个字")
                return false
            }
            return true
        }


    fun setOnClickConfirm(onClickConfirm: OnClickConfirm) {
        this.mOnClickConfirm = onClickConfirm
    }
}
