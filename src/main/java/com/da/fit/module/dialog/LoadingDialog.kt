package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import com.da.fit.R
import com.da.fit.databinding.LoadingDialogBinding

/**
 * Spinner with an optional tip. dismiss() closes it after a short delay, so a request that answers
 * at once does not make it flash; a show() in the meantime keeps it open.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.dialog_d) {

    /**
     * The binding is inflated once, in the constructor, so show(msg) can set the tip before the
     * dialog has ever been shown.
     */
    private val binding = LoadingDialogBinding.inflate(LayoutInflater.from(context))
    private val handler = Handler(Looper.getMainLooper())
    private val delayedDismiss = Runnable { dismissNoDelay() }

    init {
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(false)
    }

    fun show(msg: String) {
        // Cancels a pending delayed dismiss, so a show within 300 ms of dismiss() keeps the dialog
        // open instead of closing it.
        handler.removeCallbacks(delayedDismiss)
        binding.tvLoadingDialogTip.text = msg
        binding.tvLoadingDialogTip.visibility = if (msg.isBlank()) View.GONE else View.VISIBLE
        // The spinner animation starts only when the dialog actually appears; a repeat show only
        // updates the tip.
        if (!isShowing) {
            show()
            binding.ivLoadingDialogImg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_animation))
        }
    }

    override fun dismiss() {
        handler.removeCallbacks(delayedDismiss)
        // Each call restarts the 300 ms wait, so only the last dismiss in a burst closes the
        // dialog.
        handler.postDelayed(delayedDismiss, 300)
    }

    fun dismissNoDelay() {
        handler.removeCallbacks(delayedDismiss)
        binding.ivLoadingDialogImg.clearAnimation()
        // A destroyed activity has already taken the window away, and dismissing it then throws.
        if (isShowing && ownerActivity?.isDestroyed != true) super.dismiss()
    }
}
