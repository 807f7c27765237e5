/*
 * Shows a centered, full-width message with one button that closes the dialog and then notifies an
 * optional listener. hintHint is copied into the view once, in onCreate. The listener is looked up
 * only when the button is tapped, so it can be set at any time before that tap.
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

class HintPermissonDialog(activity: Context, var hintHint: String) :
    Dialog(activity, R.style.dialog_d) {
    var activity: Context = activity
    private var confirmListener: OnConfirmClickListener? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hint_permission)
        val win: Window = window!!
        val params = win.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        win.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.hint_tv).text = hintHint
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Because dismiss comes first, the listener runs after the dialog has been told to
            // close. Cancelling by an outside tap never reaches the listener.
            dismiss()
            confirmListener?.onConfirm()
        }
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }

    fun setConfirmClickListener(listener: OnConfirmClickListener) {
        confirmListener = listener
    }
}
