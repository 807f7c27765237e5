/*
 * Shows a centred dialog with a close icon and two plan buttons, each reporting a fixed code to
 * the registered OnClickConfirm: 0 for the icon, 1 for reset and 2 for choosing another plan. No
 * handler dismisses the dialog, so closing it after a tap is up to the listener.
 */
package com.da.fit.module.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.da.fit.R
import android.app.Dialog

class PlanOverDialog(var activity: Context) : Dialog(activity, R.style.dialog_d) {
    /**
     * If it is never set, the three buttons do nothing.
     */
    var mOnClickConfirm: OnClickConfirm? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_plan_over)
        window!!.apply {
            val lp = attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // A touch outside still cancels the dialog, and no code is reported in that case.
        setCanceledOnTouchOutside(true)
        initView()

    }


    private fun initView() {

        /**关闭按钮*/
        findViewById<ImageView>(R.id.exit_img).setOnClickListener {
            mOnClickConfirm?.onClick(0)

        }
        /**重置计划按钮*/
        findViewById<TextView>(R.id.reset_plan_tv).setOnClickListener {
            mOnClickConfirm?.onClick(1)

        }
        /**选择新的计划*/
        findViewById<TextView>(R.id.choose_other_plan_tv).setOnClickListener {
            mOnClickConfirm?.onClick(2)
        }
    }

    fun  setOnClickConfirm(onClick: OnClickConfirm){
        this.mOnClickConfirm = onClick

    }

    interface OnClickConfirm {
    //type==0关闭弹窗
    //type==1重置计划
    //type==2选择新的计划
        fun onClick(type:Int)
    }

}
