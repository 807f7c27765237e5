/*
 * A bottom-anchored dialog that offers add actions and reports taps through OnItemClickListener.
 * onCreate sets up a transparent, undimmed window pinned to the bottom, inflates the layout and
 * keeps its root in rootView. show() then slides rootView up from below. rootView is only assigned
 * in onCreate, so both animation helpers depend on onCreate having run first.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.da.fit.R

class BottomAddDialog(context: Context) : Dialog(context), View.OnClickListener {

    /**
     * Stays null until setOnItemClickListener is called; every dispatch uses a safe call, so taps
     * are ignored while it is unset.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Assigned in onCreate; touching it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View

    interface OnItemClickListener {
        fun onAddRecordClick()
        fun onAddFoodClick()
        fun onAddPlanClick()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes applied below replace this height with WRAP_CONTENT, so the sheet ends up
        // only as tall as its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_add, null)
        setContentView(rootView)

        // 配置窗口参数
        val params = this.window?.attributes
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // 0 leaves the screen behind the sheet fully visible instead of darkened.
            dimAmount = 0f // 设置背景遮罩透明度
        }
        // The edited attributes are written back here so the window applies the width, height,
        // gravity and dim changes.
        this.window?.attributes = params

        // 设置进入动画
        this.window?.setWindowAnimations(com.da.fit.R.style.BottomDialogAnimation)

        initView()
        initListener()

        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
    }

    /**
     * dismiss() runs before the callback, so a screen the listener opens does not appear under
     * this sheet.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.da.fit.R.id.root_add_food -> {
                dismiss()
                onItemClickListener?.onAddFoodClick()
            }

        }
    }

    private fun initListener() {
    }

    override fun show() {
        // super.show() creates the dialog on the first call, which assigns rootView before the
        // animation uses it.
        super.show()
        startEnterAnimation()
    }

    private fun startEnterAnimation() {
        // The Y offset runs from 1 to 0 of the view's own height, so the content starts one full
        // height below and slides into place over 300 ms; fillAfter keeps the final position.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        anim.duration = 300
        anim.fillAfter = true
        rootView.startAnimation(anim)
    }

    private fun dismissWithAnimation() {
        // The reverse slide, from 0 to 1 of its own height over 200 ms. dismiss() waits for
        // onAnimationEnd so the window closes only after the content has left.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        anim.duration = 200
        anim.fillAfter = true
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
            }
        })
        rootView.startAnimation(anim)
    }
}
