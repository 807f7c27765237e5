/*
 * Shows a centered, full-width message with a single button, using the same layout as HintDialog.
 * Both the button and an outside tap just close it. hintHint is copied into the view once, in
 * onCreate on first show, so it must be set before showing.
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

class HintTextDialog(activity: Context, var hintHint: String) :
    Dialog(activity, R.style.dialog_d) {
    var activity: Context = activity
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hint)
        val win: Window = window!!
        val params = win.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        win.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside taps cancel the dialog, and no listener observes this.
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.hint_tv).text = hintHint
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener { dismiss() }
    }
}
