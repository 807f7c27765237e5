package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.da.fit.R
import com.da.fit.databinding.DialogHintVipGetBinding

/**
 * Tells a member the plan was added to their plans; like HintVipDialog all wording comes from the
 * layout, and its single button closes it.
 */
class HintVipGetPlanDialog(activity: Activity) : Dialog(activity, R.style.dialog_d) {

    private lateinit var binding: DialogHintVipGetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogHintVipGetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set after setContentView. Full width with a transparent window background, so only the
        // layout's own background shows.
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // A tap outside also dismisses, as does the button.
        setCanceledOnTouchOutside(true)
        binding.confirmTv.setOnClickListener { dismiss() }
    }
}
