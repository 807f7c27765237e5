/*
 * Shows a centred, full-width dialog that times a workout group, either counting down (timeType 1,
 * through CountDownTimer) or counting up (any other value, through ForwardTimer). Both timers call
 * back into this dialog, which stores each reported value in mTime and redraws it, so
 * pause/resume, mode switching, minimizing and finishing all work from mTime. Results leave only
 * through OnClickConfirm.onClick with a reason code: 0 when the countdown expires, 1 on minimize,
 * 2 when the finish bar is slid to the end. The listener is optional and checked for null before
 * every call, so it should be set before the dialog is shown.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.da.fit.R
import com.da.fit.common.utils.time.CountDownTimer
import com.da.fit.common.utils.time.ForwardTimer
import com.da.fit.common.utils.time.TimeUtils
import com.da.fit.common.view.textview.CountDownAnimationView
import com.da.fit.common.view.textview.MyTextView

/**
 * goalTime is the countdown target, used when switching back to countdown and when working out
 * elapsed time. time is the value shown and started from. isFirstTime decides whether the start
 * animation plays first.
 */
class GroupTimeDialog(var activity: Context, var goalTime: Int, var time: Int, var isFirstTime: Boolean, var timeType: Int) : Dialog(activity, R.style.dialog_d),
    CountDownTimer.ChjTimerInter, ForwardTimer.ForwardTimerInter {
    var mOnClickConfirm: OnClickConfirm? = null
    private val chjTimer = CountDownTimer(this)
    private val forwardTimer = ForwardTimer(this)
    /**
     * Latest value reported by the running timer; resume and minimize start from or report this
     * value.
     */
    private var mTime = 0
    /**
     * Counts progress callbacks below 80 during one slide of the finish bar; reset to 0 whenever
     * the bar snaps back.
     */
    private var mFlag = 0
    init {
        mTime = time
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_group_time)
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Neither the back key nor an outside touch closes the dialog, so the exit button or the
        // caller has to dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
        initListener()
    }

    private fun initView() {
        // The button label names the mode it switches to, not the mode that is running.
        if (timeType == 1) {
            findViewById<TextView>(R.id.switch_time_mode_tv).text = "切换正计时"
        } else {
            findViewById<TextView>(R.id.switch_time_mode_tv).text = "切换倒计时"
        }
        findViewById<MyTextView>(R.id.time_tv).text = TimeUtils.secToHMS(time)
        // On first launch a 3-step animation runs while cl_content stays hidden; the content is
        // shown and the timer started only in onLastTimeFinish.
        if (isFirstTime) {
            findViewById<CountDownAnimationView>(R.id.countDownAnimationView).downSecond(3)
            findViewById<CountDownAnimationView>(R.id.countDownAnimationView).setOnTimeDownListener(object : CountDownAnimationView.DownTimeWatcher {
                override fun onTime(num: Int) {

                }

                override fun onLastTime(num: Int) {

                }

                override fun onLastTimeFinish(num: Int) {
                    findViewById<ConstraintLayout>(R.id.cl_content).visibility = View.VISIBLE
                    if (timeType == 1) {
                        chjTimer.start(mTime)
                    } else {
                        forwardTimer.start(mTime)
                    }
                }
            })
        } else {
            findViewById<ConstraintLayout>(R.id.cl_content).visibility = View.VISIBLE
            if (timeType == 1) {
                chjTimer.start(mTime)
            } else {
                forwardTimer.start(mTime)
            }
        }
        // Progress 2 is the resting position of the finish bar, and every reset returns it there.
        findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).progress = 2
        findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                // A real drag from the left passes through many values below 80, and each one
                // raises mFlag; a tap near the right end jumps straight past 80 and adds nothing.
                if (seekBar!!.progress < 80) {
                    mFlag++
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Completion needs a release above 85 and at least 7 low callbacks. Releasing at
                // 95 after a full drag finishes, but releasing at 95 after a tap resets the bar.
                if (seekBar!!.progress > 85) {
                    if (mFlag >= 7) {
                        findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).progress = 100
                        findViewById<TextView>(R.id.finish_status_tv).text = "已完成"
                        findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).thumb = activity.getDrawable(R.mipmap.icon_han_finish)
                        Handler().postDelayed({
                            // In countdown mode the elapsed value is goalTime minus the remaining
                            // time: goalTime 600 and mTime 420 give 180. In count-up mode mTime is
                            // already the elapsed value.
                            val realTime = if (timeType == 1) {
                                goalTime - mTime
                            } else {
                                mTime
                            }
                            if (null != mOnClickConfirm) {
                                mOnClickConfirm!!.onClick(realTime, timeType, 2)
                            }
                        }, 500)
                    } else {
                        findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).progress = 2
                        mFlag = 0
                    }
                } else {
                    findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).progress = 2
                    mFlag = 0
                    findViewById<TextView>(R.id.finish_status_tv).text = "滑动标记完成"
                    findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).thumb = activity.getDrawable(R.mipmap.icon_slide_switch)
                }
            }
        })
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.exit_img).setOnClickListener {
            chjTimer.stop()
            forwardTimer.stop()
            this@GroupTimeDialog.dismiss()
        }
        findViewById<TextView>(R.id.switch_time_mode_tv).setOnClickListener {
            // Switching to count-up starts from 0. Switching to countdown restarts from goalTime,
            // so progress made in the previous mode is not carried over.
            if (timeType == 1) {
                timeType = 2
                chjTimer.stop()
                forwardTimer.start(0)
                findViewById<TextView>(R.id.switch_time_mode_tv).text = "切换倒计时"
            } else {
                timeType = 1
                chjTimer.start(goalTime)
                forwardTimer.stop()
                findViewById<TextView>(R.id.switch_time_mode_tv).text = "切换正计时"
            }

        }
        findViewById<TextView>(R.id.pause_tv).setOnClickListener {
            // Whether the timer is paused is read from the button label, and resuming restarts the
            // active timer from mTime.
            if (findViewById<TextView>(R.id.pause_tv).text == "暂停") {
                if (timeType == 1) {
                    chjTimer.stop()
                } else {
                    forwardTimer.stop()
                }
                findViewById<TextView>(R.id.pause_tv).text = "开始"
            } else {
                if (timeType == 1) {
                    chjTimer.start(mTime)
                } else {
                    forwardTimer.start(mTime)
                }
                findViewById<TextView>(R.id.pause_tv).text = "暂停"
            }
        }
        // Minimizing stops the active timer and reports mTime with disType 1, but leaves
        // dismissing the dialog to the listener.
        findViewById<TextView>(R.id.minimum_tv).setOnClickListener {
            if (timeType == 1) {
                chjTimer.stop()
            } else {
                forwardTimer.stop()
            }
            if (null != mOnClickConfirm) {
                mOnClickConfirm!!.onClick(mTime, timeType, 1)
            }

        }
    }

    /**
     * Stop notifications are ignored; the last value has already been stored through second or
     * time.
     */
    override fun stop(time: Int) {

    }

    override fun second(time: Int) {
        // Both timer callbacks store the reported value and redraw it in H:M:S form.
        mTime = time
        findViewById<MyTextView>(R.id.time_tv).text = TimeUtils.secToHMS(mTime)
    }

    override fun time(time: Int) {
        mTime = time
        findViewById<MyTextView>(R.id.time_tv).text = TimeUtils.secToHMS(mTime)
    }

    /**
     * On expiry the bar is shown as finished, and after 1000 ms the listener receives goalTime
     * rather than mTime, with disType 0.
     */
    override fun expire() {
        findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).progress = 100
        findViewById<TextView>(R.id.finish_status_tv).text = "已完成"
        findViewById<AppCompatSeekBar>(R.id.finish_switch_sb).thumb = activity.getDrawable(R.mipmap.icon_han_finish)
        Handler().postDelayed({
            if (null != mOnClickConfirm) {
                mOnClickConfirm!!.onClick(goalTime, timeType, 0)
            }
        }, 1000)
    }

    override fun dismiss() {
        // Every dismiss path also stops both timers, so no callback keeps updating a closed
        // dialog.
        super.dismiss()
        chjTimer.stop()
        forwardTimer.stop()

    }

    interface OnClickConfirm {
        /**
         * 时间, 计时类型   计时结束0   最小化1   滑动完成2
         */
        fun onClick(mTime: Int, timeType: Int, disType: Int)
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }


}
