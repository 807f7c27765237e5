/*
 * A centered, fixed-width prompt that the back key and outside taps cannot close, so only its two
 * buttons dismiss it, and only the open button then runs the `onOpenVip` callback.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.da.fit.R

class FollowExerciseVipDialog(
    context: Context,
    private val onOpenVip: () -> Unit
) : Dialog(context, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_follow_exercise_vip)
        window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = context.resources.getDimensionPixelSize(R.dimen.dp_294)
                height = WRAP_CONTENT
            }
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Both cancel paths are disabled, which leaves the later and open buttons as the only ways
        // out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.later_tv).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.open_vip_tv).setOnClickListener {
            // The dialog is dismissed before the callback is invoked.
            dismiss()
            onOpenVip.invoke()
        }
    }
}
