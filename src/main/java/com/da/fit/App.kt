package com.da.fit

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.callback.EmptyWorkdayBack
import com.da.fit.common.callback.ErrorCallback
import com.da.fit.common.utils.UserSession
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.kingja.loadsir.core.LoadSir
import com.umeng.socialize.UMShareAPI

/**
 * The application. The share and chat SDKs start only once the privacy policy is agreed: here when
 * it was agreed on an earlier launch, otherwise from the consent dialog.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else: MMKVUtil, read through UserSession below, reaches
        // App.instance, which throws until it is assigned.
        instance = this
        Utils.init(this)
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(EmptyWorkdayBack())
            .commit()
        // Without earlier consent the SDKs stay off here. initUm and initHuanXin are public so the
        // consent dialog can start them.
        if (UserSession.instance.hadAgreePrivacyPolicy) {
            initUm()
            initHuanXin()
        }
    }

    /** 友盟分享 */
    fun initUm() {
        UMShareAPI.get(this)
    }

    /** 环信IM */
    fun initHuanXin() {
        EMClient.getInstance().init(this, EMOptions())
    }

    companion object {
        lateinit var instance: App
            private set

        @JvmName("instanceOf")
        fun getInstance(): App = instance
    }
}
