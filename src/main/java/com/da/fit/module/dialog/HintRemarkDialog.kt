/*
 * Shows a centered, full-width note dialog. Its title and button label are fixed strings set in
 * code, and only the body text comes from the caller. The body is read once, in onCreate on first
 * show, and the button or an outside tap just closes the dialog.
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

class HintRemarkDialog(activity: Context, var hintHint: String) : Dialog(activity, R.style.dialog_d) {
    var activity: Context = activity
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hint_remark)
        val win: Window = window!!
        val params = win.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        win.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        // These literals overwrite any title and button texts that the layout declares.
        findViewById<TextView>(R.id.title_tv).text = "备注"
        findViewById<TextView>(R.id.confirm_tv).text = "知道了"
        findViewById<TextView>(R.id.hint_tv).text = hintHint
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener { dismiss() }
    }
}
