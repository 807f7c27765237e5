package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.da.fit.R
import com.da.fit.databinding.DialogVipHintCheaperBinding

/**
 * One-time notice that a membership discount was received; the wording is in the layout and the
 * button only closes it.
 */
class VipHintCheaperDialog(activity: Activity) : Dialog(activity, R.style.dialog_d) {

    private lateinit var binding: DialogVipHintCheaperBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVipHintCheaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // window is non-null once onCreate has run. The dialog is centred and as wide as the
        // screen.
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // Transparent window, so only the layout's own background is drawn.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        binding.confirmTv.setOnClickListener { dismiss() }
    }
}
