/*
 * Handles account and password login. The first time the screen opens, it shows the privacy dialog
 * unless the user has already agreed. A login tap checks the agreement checkbox and requires a
 * trimmed, non-empty account and password before calling accountLogin. The mAccountLoginData
 * observer writes UserSession and routes exactly as the SMS flow does: to the main screen when
 * sex, height and learningRate are all non-null, otherwise to profile completion. Two text links
 * open WebViewActivity with different type extras.
 */
package com.da.fit.module.ui.login.view

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.databinding.ActivityLoginPwBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.model.network.dismissKeyboard
import com.da.fit.module.dialog.UserPrivacyDialog
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.login.viewmodel.LoginViewModel
import com.da.fit.module.ui.mine.view.information.PerfectInformationActivity
import com.da.fit.module.ui.web.WebViewActivity

class PwLoginActivity : BaseLifeCycleActivity<LoginViewModel, ActivityLoginPwBinding>(), View.OnClickListener {
    override fun initView() {
        setListener()
        setPrivacy()
    }

    private fun setListener() {
        mViewBinding.url1.setOnClickListener(this)
        mViewBinding.url2.setOnClickListener(this)
        mViewBinding.login.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        mViewModel.mAccountLoginData.observe(this) {
            // Dismisses without delay, so the toast and navigation below are not held back by the
            // loading indicator.
            dismissLoadingNoDelay()
            if (it.code == 200) {
                // finish() does not stop this observer; the session writes and startActivity below
                // still execute after it.
                finish()
                ToastUtil.showToast(this, "登录成功")
            } else {
                ToastUtil.showToast(this, "登录失败,请重试")
                return@observe
            }
            UserSession.getInstance().token = it.data.token
            UserSession.getInstance().userId = it.data.userId
            if (it.data.avatar != null) {
                UserSession.getInstance().userAvatar = it.data.avatar!!
            }
            if (it.data.nickName != null) {
                UserSession.getInstance().nickName = it.data.nickName!!
            }
            if (it.data.rooFitUserInfo.height != null) {
                UserSession.getInstance().height = it.data.rooFitUserInfo.height!!.toInt()
            }
            if (!it.data.rooFitUserInfo.planTarget.isNullOrEmpty()) {
                UserSession.getInstance().sportGoal = it.data.rooFitUserInfo.planTarget!!
            }
            // Only a non-empty learningRate is stored, while routing below checks it only for
            // non-null, so an empty value still leads to MainActivity.
            if (!it.data.rooFitUserInfo.learningRate.isNullOrEmpty()) {
                UserSession.getInstance().sportLevel = it.data.rooFitUserInfo.learningRate!!
            }
            if (it.data.rooFitUserInfo.sex != null) {
                UserSession.getInstance().userSex = it.data.rooFitUserInfo.sex.toString()
            }
            // Profile complete: go to the main screen, otherwise ask the user to fill in the missing information
            if (it.data.rooFitUserInfo.sex != null && it.data.rooFitUserInfo.height != null && it.data.rooFitUserInfo.learningRate != null) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            } else {
                this.startActivity(Intent(this, PerfectInformationActivity::class.java))
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onClick(p0: View?) {
        // This listener is attached only to url1, url2 and login in setListener, so p0 is a
        // registered view in those cases.
        when (p0!!.id) {
            R.id.url1 -> {
                val intent = Intent(this, WebViewActivity::class.java)
                // WebViewActivity receives 2 from url1 and 1 from url2; it decides which page each
                // value loads.
                intent.putExtra("type", 2)
                startActivity(intent)
            }

            R.id.url2 -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }

            R.id.login -> {
                if (isChecked()) {
                    showLoading("登录中..")
                    val map = mutableMapOf<String, String>()
                    // These fields are read and trimmed again here, matching the trimming
                    // isChecked used, so "  a " is sent as "a".
                    map["username"] = findViewById<EditText>(R.id.account_et).text.toString().trim()
                    map["password"] = findViewById<EditText>(R.id.password_et).text.toString().trim()
                    mViewModel.accountLogin(map)
                }
            }

            R.id.back -> {
                finish()
            }

            else -> {}
        }
    }

    private fun setPrivacy() {
        // This flag governs only the one-time dialog; the agreeCb checkbox must still be ticked on
        // every login attempt.
        if (!UserSession.getInstance().hadAgreePrivacyPolicy) {
            val dialog = UserPrivacyDialog(this)
            dialog.show()
        }
    }

    private fun isChecked(): Boolean {
        // Checks run in order (agreement, then account, then password), and the first failure
        // shows its toast and stops. Only the agreement failure also hides the keyboard.
        if (!mViewBinding.agreeCb.isChecked) {
            ToastUtil.showToast(this, "请阅读并同意用户协议和隐私政策")
            dismissKeyboard()
            return false
        }
        // A value made only of spaces trims to "" and is rejected here, just like an empty field.
        if ((findViewById<EditText>(R.id.account_et).text.toString().trim()) == "") {
            ToastUtil.showToast(this, "账号不能为空")
            return false
        }
        if ((findViewById<EditText>(R.id.password_et).text.toString().trim()) == "") {
            ToastUtil.showToast(this, "密码不能为空")
            return false
        }
        return true
    }
}
