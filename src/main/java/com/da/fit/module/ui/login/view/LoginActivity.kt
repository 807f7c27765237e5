/*
 * Runs the first SMS login screen. The get-code button checks that a phone number is entered and
 * the agreement box is ticked, shows a loading message, and asks LoginViewModel for a code. When
 * mGetCodeData emits, the screen dismisses the loading message and starts LoginSmsSecondActivity
 * with the trimmed phone number under the "phone" extra.
 */
package com.da.fit.module.ui.login.view

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivitySmsLoginFirstBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.model.network.dismissKeyboard
import com.da.fit.module.ui.login.viewmodel.LoginViewModel
import com.zj.singclick.SingleClick

class LoginActivity : BaseLifeCycleActivity<LoginViewModel, ActivitySmsLoginFirstBinding>(), View.OnClickListener {

    override fun initView() {
        setListener()
    }

    override fun initData() {}

    override fun initDataObserver() {
        // The observer reads phoneEt again when the data arrives instead of using the value that
        // was sent, so the number passed on is whatever the field holds at that moment.
        mViewModel.mGetCodeData.observe(this) {
            ToastUtil.showToast(this, "验证码发送成功")
            dismissLoading(null)
            val intent = Intent(this, LoginSmsSecondActivity::class.java)
            intent.putExtra("phone", mViewBinding.phoneEt.text.toString().trim())
            startActivity(intent)
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {}

    private fun setListener() {
        mViewBinding.url1.setOnClickListener(this)
        mViewBinding.url2.setOnClickListener(this)
        mViewBinding.getCodeBtnTv.setOnClickListener(this)
    }

    /**
     * Only get_code_btn_tv is handled; url1 and url2 share this listener but match no branch of
     * the when.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_code_btn_tv -> {
                if (isChecked()) {
                    showLoading("正在发送")
                    getCode()
                }
            }
        }
    }

    private fun getCode() {
        mViewModel.getCode(mViewBinding.phoneEt.text.toString().trim())
    }

    private fun isChecked(): Boolean {
        // isTrimEmpty also rejects input made only of whitespace, which matches the trim applied
        // before the number is sent.
        if (StringUtils.isTrimEmpty(mViewBinding.phoneEt.text.toString())) {
            ToastUtil.showToast(this, "请先输入手机号")
            return false
        }
        if (!mViewBinding.agreeCb.isChecked) {
            ToastUtil.showToast(this, "请阅读并同意用户协议和隐私政策")
            // The keyboard is hidden only when the agreement check fails, not when the phone field
            // is empty.
            dismissKeyboard()
            return false
        }
        return true
    }
}
