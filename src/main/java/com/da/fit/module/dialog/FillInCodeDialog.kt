/*
 * Shows a centered invite-code entry dialog and passes the code to OnItemClick once six characters
 * have been entered. The dialog does not dismiss itself after reporting.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.da.fit.R
import com.da.fit.common.view.code.ImputSixCodeView

/**
 *description :填写邀请码
 */

class FillInCodeDialog (val activity: Activity): Dialog(activity, R.style.dialog_d
), View.OnClickListener{

    var mOnItemClick: OnItemClick? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fillin_code)
        window!!.run {
            val attr = attributes
            attr.gravity = Gravity.CENTER
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(true)
        initView()
        initMobileVerifyView()
    }

    private fun initMobileVerifyView() {
        // The listener field is read at each change, so setOnItemClick may be called after the
        // dialog is shown; with no listener set, a full code is ignored.
        findViewById<ImputSixCodeView>(R.id.invite_code_view).setTextWatcher { text ->
            //加个判断，当文字长度到达6位的时候才执行操作
            if (text.length == 6) {
                mOnItemClick?.click(text)
            }
        }
    }

    fun setOnItemClick(click: OnItemClick){
        mOnItemClick = click
    }

    private fun initView() {

    }

    /**
     * Receives the six characters exactly as the code view delivered them.
     */
    interface OnItemClick{
        fun click(menuName: String)
    }

    override fun onClick(view: View?) {

    }
}
