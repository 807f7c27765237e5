/*
 * Shows a waiting screen while a partner match runs: an animated GIF and a timer label counting up
 * from the start time string passed in as time. A java.util.Timer updates the label once a second
 * on the UI thread, and dismiss cancels it. Both close buttons ignore taps for the first two
 * seconds after the views are set up. Cancelling opens a HintConfirmDialog, and only its confirm
 * button reaches the caller's OnClickConfirm. delayDismiss lets the caller close this dialog 1.5
 * seconds later.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.da.fit.R
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.view.textview.MyTextView
import java.util.Timer
import java.util.TimerTask

class LookingDaziDialog(var activity: Context, var time: String) : Dialog(activity, R.style.dialog_d) {


    private var mBeginShowDialogTime: Long = 0
    /**
     * Created with the dialog and cancelled in dismiss. A Timer cannot schedule new tasks once it
     * has been cancelled.
     */
    private val mTimer = Timer()
    var mOnClickConfirm: OnClickConfirm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_look_dazi)

        val window = window
        val lp = window.attributes
        // 设置窗口的对齐方式为居中
        lp.gravity = Gravity.CENTER
        // 设置窗口的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        // 设置窗口动画
        window.setWindowAnimations(R.style.DialogAnimation)
        initView()
        initListener()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        Glide.with(context)
            .asGif()
            .load(R.mipmap.logo_runing)
            .into(findViewById<ImageView>(R.id.look_logo_img))
        // Ticks every 1000 ms from 0 ms, recomputing elapsed time from the parsed start time
        // rather than counting ticks, so a late tick still shows the correct time. The timer is
        // cancelled when the dialog closes.
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                val formattedTime = DateUtils.formatTimeDifference(
                    DateUtils.getTimestampFromDate(
                        time
                    )
                )
                ThreadUtils.runOnUiThread {
                    // TimerTask.run runs on the timer's own thread, but views must be updated on
                    // the main thread.
                    findViewById<MyTextView>(R.id.time_tv).text = formattedTime
                }
            }
        }, 0, 1000)
        mBeginShowDialogTime = System.currentTimeMillis()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.clone_window_tv).setOnClickListener {
            // Milliseconds are divided as integers: 1999 ms gives 1 and the tap is ignored, while
            // 2000 ms gives 2 and the dialog closes.
            if ((System.currentTimeMillis() - mBeginShowDialogTime) / 1000 >= 2) {
                dismiss()
            }

        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            if ((System.currentTimeMillis() - mBeginShowDialogTime) / 1000 >= 2) {
                val hintConfirmDialog = HintConfirmDialog(
                    activity,
                    "确定中止匹配吗？",
                    "后台正在努力的为您匹配搭子，预计很快匹配成功",
                    "继续匹配",
                    "确认取消"
                )
                hintConfirmDialog.show()
                hintConfirmDialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
                    override fun onClick() {
                        hintConfirmDialog.dismiss()
                        // This matching dialog stays open, and the caller decides what happens
                        // next, for example calling delayDismiss.
                        mOnClickConfirm?.onClick()
                    }
                })
            }
        }
    }

    fun delayDismiss() {
        val handler = Handler(Looper.getMainLooper())
        // Posts to the main looper, so it can be called from any thread. The dialog closes through
        // the overridden dismiss, which also stops the timer.
        handler.postDelayed(Runnable { dismiss() }, 1500)
    }

    override fun dismiss() {
        mTimer.cancel()
        super.dismiss()
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    interface OnClickConfirm {
        fun onClick()
    }

}
