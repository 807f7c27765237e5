/*
 * Shows the launch screen for one second, then opens the login screen when the stored session
 * token is blank, or the main screen otherwise. onCreate first filters out a duplicate launcher
 * start, then sets the layout and calls init. init schedules the delayed callback that marks the
 * countdown done and calls splashFinish.
 */
package com.da.fit.module.ui.splash.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.da.fit.R
import com.da.fit.base.view.BaseActivity
import com.da.fit.common.utils.UserSession
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.login.view.WXLoginActivity

/**
 * 描述:启动页
 */
class SplashActivity : BaseActivity() {

    private var isMust = false //是否强制更新
    private var isFirstStart: Boolean = false
    private var isCountDownOk: Boolean = false //延迟是否完成
    private val isUpdateOk = true //是否更新完成

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //如果不在任务栈的根 且为启动
        if (!this.isTaskRoot) {
            //且是主启动
            if (intent.action == Intent.ACTION_MAIN && intent.hasCategory(
                    Intent.CATEGORY_LAUNCHER
                )
            ) {
                // A launcher intent reaching an activity that is not the task root means the app
                // is already running, so finishing here brings the existing task forward instead
                // of restarting the flow.
                finish()
                return
            }
        }
        setContentView(R.layout.activity_splash)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        init() //初始化
    }

    //初始化
    private fun init() {
        // Handler() binds to the looper of the calling thread, here the main thread, and 1000 ms
        // is how long the splash stays visible.
        Handler().postDelayed({
            isCountDownOk = true
            splashFinish() //启动页结束逻辑处理
        }, 1000)
    }

    /*启动页这结束逻辑处理*/
    private fun splashFinish() {
        //没token去登录
        if (UserSession.getInstance().token.isBlank()) {
            startActivity(Intent(this, WXLoginActivity::class.java))
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes activities
            // above it, rather than stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
        finish()
    }

}
