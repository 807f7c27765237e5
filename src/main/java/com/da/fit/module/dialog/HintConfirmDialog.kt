/*
 * Shows a centered, full-width, two-button prompt with a title, a message and button labels
 * supplied by the caller. The texts are copied into the views once, in onCreate on first show, so
 * later changes to title, hintHint, leftText or rightText do not appear. The left button runs the
 * optional cancel callback and then dismisses. The right button only runs the confirm callback,
 * which must dismiss the dialog itself if that is wanted.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.view.textview.MyTextView

class HintConfirmDialog(
    activity: Context,
    var title: String,
    var hintHint: String,
    var leftText: String,
    var rightText: String
) :
    Dialog(activity, R.style.dialog_d) {

    var activity: Context = activity
    var mOnClickConfirm: OnClickConfirm? = null
    private var onClickCancel:(() -> Unit)? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hint_confirm)
        val win: Window = window!!
        val params = win.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        win.setBackgroundDrawableResource(android.R.color.transparent)
        // Touching outside cancels the dialog without calling onClickCancel.
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        findViewById<MyTextView>(R.id.title_tv).text = title
        findViewById<TextView>(R.id.hint_tv).text = hintHint
        findViewById<TextView>(R.id.cancel_tv).text = leftText
        findViewById<TextView>(R.id.confirm_tv).text = rightText
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            onClickCancel?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // This tap does not dismiss the dialog, and with no listener set it does nothing.
            mOnClickConfirm?.onClick()
        }
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    fun interface OnClickConfirm {
        fun onClick()

    }

    fun setOnClickCancel(onClick: () -> Unit) {
        onClickCancel = onClick
    }

}
