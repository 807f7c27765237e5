/*
 * Shows a full-screen dialog aligned to the bottom, with a transparent background and the
 * DialogAnimation window animation, built from the share layout for a code passed in by the
 * caller. Outside touches do not close it. onCreate runs initView, which goes through setData to
 * setGeneratedQRCode, and then runs initListener.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.da.fit.R

class InviteDaziDialog(val activity: Activity, var code: String) :
    Dialog(activity, R.style.dialog_d), View.OnClickListener {
    /**
     * Set through setOnItemClick, and holds an OnItemClick that receives a menu name string.
     */
    var mOnItemClick: OnItemClick? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_dazi_code)

        val window = window
        val lp = window.attributes
        // 设置窗口的对齐方式为底部居中
        lp.gravity = Gravity.BOTTOM
        // 设置窗口的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // 设置窗口的高度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // 设置窗口的背景为透明
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        // 设置窗口动画
        window.setWindowAnimations(R.style.DialogAnimation)
        initView()
        initListener()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        setData()
    }

    private fun setData() {

        setGeneratedQRCode()
    }

    fun setOnItemClick(click: OnItemClick) {
        mOnItemClick = click
    }

    private fun initListener() {
    }

    private fun setGeneratedQRCode() {
    }

    override fun onClick(p0: View?) {
    }

    interface OnItemClick {
        fun click(menuName: String)
    }

}
