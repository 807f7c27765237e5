/*
 * Lets the user pick one of two payment methods in a radio group and reports the choice as an
 * integer code when the confirm button is tapped. onCheckedChanged keeps type current, and the
 * confirm handler passes it to OnItemClick before dismissing.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.TextView
import com.da.fit.R

/**
 * 支付方式选择弹窗
 */
class PayTypeDialog(activity: Activity) : Dialog(activity, R.style.dialog_d), RadioGroup.OnCheckedChangeListener {
    var mOnItemClick: OnItemClick? = null
    /**
     * 1 for rb_alipay and 2 for rb_wxpay; any other checked id keeps the last value, so confirming
     * without touching the group reports 1.
     */
    private var type = 1;//默认支付宝

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay)
        window!!.apply {
            val lp = attributes
            lp.gravity = Gravity.CENTER
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(false)
        initView()
        initData()
        findViewById<RadioGroup>(R.id.tab_layout).setOnCheckedChangeListener(this)

    }

    /**
     * Runs after super.show(), by which time onCreate has applied its attributes, so this bottom,
     * full-width layout replaces the centre gravity set there.
     */
    override fun show() {
        super.show()
        val window = window
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
        when(p1){
            R.id.rb_alipay ->{
                type = 1
            }
            R.id.rb_wxpay ->{
                type = 2
            }
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // The callback sees the code before the dialog is dismissed; with no listener set,
            // confirming only dismisses.
            mOnItemClick?.click(type)
            dismiss()
        }
    }

    fun setOnItemClick(click: OnItemClick) {
        this.mOnItemClick = click

    }

    private fun initData() {

    }


    interface OnItemClick {
        fun click(type:Int)
    }

}
