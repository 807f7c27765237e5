/*
 * Routes the login screen's taps by view id. The two link views open WebViewActivity with type 2
 * or 1, and the phone and account entries start their own login activities. Both WeChat entries
 * run the same authorization request. That request only proceeds when the agreement checkbox is
 * ticked, and then only if the WeChat app is installed.
 */
package com.da.fit.module.ui.login.view

import android.content.Intent
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivityLoginWxBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.login.viewmodel.LoginViewModel
import com.da.fit.module.ui.web.WebViewActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 登录入口：微信登录、手机号登录、账号登录。
 */
class WXLoginActivity : BaseLifeCycleActivity<LoginViewModel, ActivityLoginWxBinding>(), View.OnClickListener {

    /**
     * Every clickable view uses this activity as its listener, so onClick needs a branch for each
     * id registered here.
     */
    override fun initView() {
        mViewBinding.url1.setOnClickListener(this)
        mViewBinding.url2.setOnClickListener(this)
        mViewBinding.weChatLogin.setOnClickListener(this)
        mViewBinding.wxLoginLl.setOnClickListener(this)
        mViewBinding.phoneLoginLl.setOnClickListener(this)
        mViewBinding.accountLoginTv.setOnClickListener(this)
    }

    override fun initData() {}

    override fun initDataObserver() {}

    override fun requestFail(msgType: StateType, msg: String) {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.url1 -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }

            R.id.url2 -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }

            R.id.phone_login_ll -> startActivity(Intent(this, LoginActivity::class.java))

            R.id.account_login_tv -> startActivity(Intent(this, PwLoginActivity::class.java))

            R.id.we_chat_login, R.id.wx_login_ll -> {
                if (isChecked()) {
                    wxLogin()
                }
            }
        }
    }

    /**
     * 拉起微信授权，授权结果由微信回调页交给 [LoginViewModel.wechatLogin]。
     */
    private fun wxLogin() {
        // The API object is created and registered on each tap before the install check; when
        // WeChat is missing, no request is sent.
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", true)
        api.registerApp("YOUR_WEIXIN_APP_ID")
        if (!api.isWXAppInstalled) {
            ToastUtil.showToast(this, "请先安装微信")
            return
        }
        val req = SendAuth.Req()
        // The snsapi_userinfo scope asks for profile access, and the state value comes back
        // unchanged in WeChat's auth response.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api.sendReq(req)
    }

    /**
     * Shows the agreement toast and returns false when the box is unticked, so callers only need
     * to test the result.
     */
    private fun isChecked(): Boolean {
        if (!mViewBinding.agreeCb.isChecked) {
            ToastUtil.showToast(this, "请阅读并同意用户协议和隐私政策")
            return false
        }
        return true
    }
}
