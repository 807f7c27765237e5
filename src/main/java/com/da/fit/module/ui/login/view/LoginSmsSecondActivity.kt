/*
 * Handles the second step of an SMS login. It takes the phone number from the launching intent,
 * starts a 60-second resend countdown, and logs in automatically as soon as the verification view
 * reports four characters. The login button does the same once a code is present. Results arrive
 * through LoginViewModel LiveData observers. A sent code restarts the countdown. A successful
 * login copies user fields into UserSession, then opens the main screen or profile completion
 * depending on the returned profile. The click handler, the text watcher and login() all read the
 * shared mPhone and mCode fields.
 */
package com.da.fit.module.ui.login.view

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.databinding.ActivitySmsLoginSecondBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.model.network.dismissKeyboard
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.login.viewmodel.LoginViewModel
import com.da.fit.module.ui.mine.view.information.PerfectInformationActivity
import com.zj.singclick.SingleClick

class LoginSmsSecondActivity : BaseLifeCycleActivity<LoginViewModel, ActivitySmsLoginSecondBinding>(),
    View.OnClickListener {
    /**
     * Stays empty when the intent has no extras, in which case getCode and login send an empty
     * phone number.
     */
    private var mPhone = ""
    /**
     * Only the verification view's watcher sets this, and only with a four-character value;
     * isChecked refuses a blank one.
     */
    private var mCode = ""
    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            mPhone = bundle.getString("phone")!!
        }
        // Resend is disabled for the first 60 seconds on entry, since a code has presumably just
        // been sent by the previous screen.
        setCountDown()
        setListener()
        initMobileVerifyView()
    }

    private fun setListener() {
        mViewBinding.resetCodeTv.setOnClickListener(this)
        mViewBinding.loginBtnTv.setOnClickListener(this)

    }

    override fun initData() {
    }

    override fun initDataObserver() {
        // This emits only after getCode succeeds, so the countdown restarts on a confirmed send,
        // not on the tap itself.
        mViewModel.mGetCodeData.observe(this) {
            ToastUtil.showToast(this, "验证码发送成功")
            dismissLoading()
            setCountDown()
        }

        // finish() only schedules closing, so the session writes and navigation below still run; a
        // non-200 code returns before any UserSession field changes.
        mViewModel.mLoginData.observe(this) {
            dismissLoadingNoDelay()
            if (it.code == 200) {
                finish()
                ToastUtil.showToast(this, "登录成功")
            } else {
                ToastUtil.showToast(this, "登录失败,请检查后重试")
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
            // Empty strings are skipped here, but the routing check below tests learningRate only
            // for null, so an empty learningRate still counts as a complete profile.
            if (!it.data.rooFitUserInfo.planTarget.isNullOrEmpty()) {
                UserSession.getInstance().sportGoal = it.data.rooFitUserInfo.planTarget!!
            }
            if (!it.data.rooFitUserInfo.learningRate.isNullOrEmpty()) {
                UserSession.getInstance().sportLevel = it.data.rooFitUserInfo.learningRate!!
            }
            if (it.data.rooFitUserInfo.sex != null) {
                UserSession.getInstance().userSex = it.data.rooFitUserInfo.sex.toString()
            }

            // Profile complete: go to the main screen, otherwise ask the user to fill in the missing information
            if (it.data.rooFitUserInfo.sex != null && it.data.rooFitUserInfo.height != null && it.data.rooFitUserInfo.learningRate != null) {
                val intent = Intent(this, MainActivity::class.java)
                // If a MainActivity already exists in the task, it is reused and everything above
                // it is cleared, instead of stacking a new instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            } else {
                this.startActivity(Intent(this, PerfectInformationActivity::class.java))
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.login_btn_tv -> {
                // The loading indicator is shown only on this path; the automatic login from the
                // code view calls login() without it, while the observer always dismisses it.
                if (isChecked()) {
                    showLoading()
                    login()
                }

            }

            R.id.reset_code_tv -> {
                // Tapping does not restart the countdown; that happens only when mGetCodeData
                // emits.
                showLoading("正在发送")
                mViewModel.getCode(mPhone)
            }

            else -> {}
        }
    }

    private fun login() {
        val map = mutableMapOf<String, String>()
        map["phonenumber"] = mPhone
        map["smsCode"] = mCode
        mViewModel.login(map)
    }

    // 60 second resend countdown, ticking every second
    private val mTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Seconds are truncated by integer division, so the first tick at about 59,990 ms
            // shows 59, not 60.
            mViewBinding.resetCodeTv.text = "重新发送（${millisUntilFinished / 1000}）"
            mViewBinding.resetCodeTv.setEnabled(false)
        }

        override fun onFinish() {
            mViewBinding.resetCodeTv.text = "重新发送"
            mViewBinding.resetCodeTv.setTextColor(this@LoginSmsSecondActivity.resources.getColor(R.color.color_assist_text))
            mViewBinding.resetCodeTv.setEnabled(true)
        }
    }

    private fun setCountDown() {
        mTimer.start()
        // This sets the same colour that onFinish sets, so the button looks the same throughout
        // and only its enabled state and text change.
        mViewBinding.resetCodeTv.setTextColor(resources.getColor(R.color.color_assist_text))
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun isChecked(): Boolean {
        if (mCode.isBlank()) {
            ToastUtil.showToast(this, "请输入验证码")
            dismissKeyboard()
            return false
        }
        return true
    }

    private fun initMobileVerifyView() {
        mViewBinding.mobileVerifyView.setTextWatcher { code ->
            if (code.length == 4) {
                mCode = code
                login()
            }
        }
    }
}
