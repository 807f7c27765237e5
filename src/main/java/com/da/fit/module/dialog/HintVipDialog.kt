/*
 * Shows a centered, full-width dialog whose texts all come from its layout, with two buttons wired
 * differently. The cancel_tv view calls the optional OnClickConfirm listener and leaves the dialog
 * open, while confirm_tv only dismisses it. The listener is looked up when cancel_tv is tapped, so
 * it can be set before or after show.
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

class HintVipDialog(activity: Context) :
    Dialog(activity, R.style.dialog_d) {

    var activity: Context = activity
    var mOnClickConfirm: OnClickConfirm? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hint_vip)
        val win: Window = window!!
        val params = win.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        win.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            // This tap does not dismiss the dialog, and with no listener set it does nothing.
            mOnClickConfirm?.onClick()
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            dismiss()
        }
    }


    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    interface OnClickConfirm {
        fun onClick()

    }
}
