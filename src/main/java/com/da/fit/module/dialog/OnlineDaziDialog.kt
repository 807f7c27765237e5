/*
 * Shows a full-width, bottom-anchored dialog on a transparent window, built in onCreate; both text
 * buttons and a tap outside close it, and nothing is reported back to the caller.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.da.fit.R
import com.da.fit.databinding.DialogOnlineBinding

/**
 * Bottom sheet introducing online buddies. Its caller takes no result, so both buttons only close
 * it.
 */
class OnlineDaziDialog(activity: Activity) : Dialog(activity, R.style.dialog_d) {

    /**
     * Assigned in onCreate, so it can't be read before the dialog is first shown.
     */
    private lateinit var binding: DialogOnlineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogOnlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.attributes.gravity = Gravity.BOTTOM
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        binding.onlineTv.setOnClickListener { dismiss() }
        binding.filterTv.setOnClickListener { dismiss() }
    }
}
