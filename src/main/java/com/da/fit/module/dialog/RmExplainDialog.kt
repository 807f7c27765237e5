package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.da.fit.R
import com.da.fit.databinding.DialogRmExplainBinding

/**
 * Explains RM (the most weight lifted for a number of reps); the text is all in the layout and
 * the only action is closing.
 */
class RmExplainDialog(activity: Activity) : Dialog(activity, R.style.dialog_d) {

    private lateinit var binding: DialogRmExplainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRmExplainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // window is non-null once onCreate has run. The dialog is centred and as wide as the
        // screen.
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // Transparent window, so only the layout's own background is drawn.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        binding.exitTv.setOnClickListener { dismiss() }
    }
}
