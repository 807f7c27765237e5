/*
 * A bottom-anchored share sheet that slides in with DialogAnimation and offers four share or save
 * options plus cancel. Each option first dismisses the sheet and then reports a fixed Chinese or
 * QQ label string to the callback from setOnItemClick. Cancel only dismisses. The caller tells the
 * options apart by matching these strings.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.da.fit.R

//分享
class ShareDialog(val activity: Activity) : Dialog(activity, R.style.dialog_d),
    View.OnClickListener {

    //条目点击回调
    var mOnItemClick: OnItemClick? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        val window = window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        // Window animations are set on the window itself, so they apply every time the sheet is
        // shown or hidden.
        window.setWindowAnimations(R.style.DialogAnimation)
        initView()
    }

    // 初始化View
    private fun initView() {

        // Dismissing before calling back means the callback runs while the sheet is already
        // closing; with no callback set, tapping an option just closes it.
        findViewById<TextView>(R.id.wx_share_tv).setOnClickListener {
            dismiss()
            mOnItemClick?.click("微信")
        }
        findViewById<TextView>(R.id.wx_circle_share_tv).setOnClickListener {
            dismiss()
            mOnItemClick?.click("微信圈")
        }
        findViewById<TextView>(R.id.qq_share_tv).setOnClickListener {
            dismiss()
            mOnItemClick?.click("QQ")
        }
        findViewById<TextView>(R.id.save_pic_tv).setOnClickListener {
            dismiss()
            mOnItemClick?.click("保存图片")
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
            dismiss()
        }

    }


    //设置条目点击回调
    fun setOnItemClick(
        click: OnItemClick
    ) {
        this.mOnItemClick = click
    }

    //条目点击
    interface OnItemClick {
        fun click(
            type: String
        )
    }

    override fun onClick(v: View?) {

    }
}
