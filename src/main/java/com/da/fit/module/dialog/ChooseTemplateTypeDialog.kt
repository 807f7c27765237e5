/*
 * Shows a bottom sheet offering a fixed or a dynamic template, with a close image that dismisses
 * it. Picking a template only reports the choice through OnTemplateTypeClickListener and leaves
 * the dialog open, so the listener decides whether to dismiss. With no listener set, the choices
 * do nothing.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.da.fit.R
import com.da.fit.databinding.DialogChooseTemplateTypeBinding

class ChooseTemplateTypeDialog(private val activity: Activity) : Dialog(activity, R.style.dialog_d) {

    private lateinit var binding: DialogChooseTemplateTypeBinding

    private var onTemplateTypeClickListener: OnTemplateTypeClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChooseTemplateTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Safe call: if there is no window, gravity and background are left as they are.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(true)

        binding.closeImg.setOnClickListener {
            this.dismiss()
        }

        // Does not dismiss the dialog.
        binding.clFixedTemplate.setOnClickListener {
            onTemplateTypeClickListener?.onFixedTemplateClick()
        }

        binding.clDynamicTemplate.setOnClickListener {
            onTemplateTypeClickListener?.onDynamicTemplateClick()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, which runs on every show, so each showing gets full width with
        // height wrapping the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setOnTemplateTypeClickListener(listener: OnTemplateTypeClickListener) {
        this.onTemplateTypeClickListener = listener
    }

    interface OnTemplateTypeClickListener {
        fun onFixedTemplateClick()

        fun onDynamicTemplateClick()
    }
}
