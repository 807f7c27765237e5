/*
 * Asks the user to confirm logging out. On confirmation it ends the local session and the chat
 * client session, then sends the user to WXLoginActivity. The dismiss button only closes the
 * dialog. The activity property is a Context, and it starts the login screen after AppManager has
 * finished all activities.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.da.fit.R
import com.da.fit.common.manager.AppManager
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.da.fit.module.ui.login.view.WXLoginActivity
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

class LoginOutDialog(var activity: Context) :
    Dialog(activity, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_out)

        val window = window
        val lp = window.attributes
        // 设置窗口的对齐方式为居中
        lp.gravity = Gravity.CENTER
        // 设置窗口的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        findViewById<TextView>(R.id.dismiss_btn).setOnClickListener {
            dismiss()
        }
        // The order matters: the token and cookies are removed before every activity is finished and
        // the login screen starts, so the new screen cannot see the old session.
        findViewById<TextView>(R.id.go_real_name_btn).setOnClickListener {
            dismiss()
            SPUtils.getInstance().remove("SP_KEY_TOKEN")
            // Clearing the Retrofit cookie cache together with the stored token leaves no
            // cookie-based session for later requests.
            RetrofitFactory.instance.cookieCache.clear()
            AppManager.getInstance().finishAllActivity()
            activity.startActivity(
                Intent(
                    activity,
                    WXLoginActivity::class.java
                )
            )
            // Runs after the login screen has started. The chat logout is asynchronous, and the
            // steps above do not wait for its result.
            logOutEasyIm()
        }
    }

    private fun logOutEasyIm() {
        // The true argument asks the Hyphenate client to unbind the device push token as part of
        // logging out.
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {

            }

            override fun onError(code: Int, error: String) {

            }

            override fun onProgress(progress: Int, status: String) {

            }
        })
    }

}
