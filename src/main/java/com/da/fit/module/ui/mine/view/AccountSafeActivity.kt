/*
 * Lets a member cancel their account from a settings screen with a title bar and one tappable row.
 * Tapping the row opens a confirmation dialog, and confirming it sends the delete request through
 * MineViewModel. The response comes back through the mDeleteUserInfo observer. A code of 200 shows
 * a toast, closes this screen and opens WXLoginActivity. Other codes, and failures passed to
 * requestFail, leave the user on this screen with no further message.
 */
package com.da.fit.module.ui.mine.view

import android.content.Intent
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityAccountSafeBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.login.view.WXLoginActivity
import com.da.fit.module.ui.mine.viewmodel.MineViewModel

class AccountSafeActivity : BaseLifeCycleActivity<MineViewModel, ActivityAccountSafeBinding>(),
    View.OnClickListener {
    private lateinit var myTitleView: MyTitleView

    override fun initView() {
        initToolBar()
        initListener()
    }

    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView.setTitleText("账户与安全")
        myTitleView.setTitleLeftButton(this)
        myTitleView.setBackgroundResource(R.color.white)
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        // The loading indicator is dismissed for every response, whatever its code, before the
        // success check.
        getMViewModel().mDeleteUserInfo.observe(this) { it ->
            dismissLoading(null)
            if (it.code == 200) {
                ToastUtil.showToast(this, "注销用户成功")
                // Finishing first takes this screen off the back stack, so pressing back from the
                // login screen does not return to a deleted account.
                finish()
                startActivity(
                    Intent(
                        this,
                        WXLoginActivity::class.java
                    )
                )
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initListener() {
        getMViewBinding().cancelAccountLay.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // The only view given this listener is cancel_account_lay, so v is never null in practice.
        when (v!!.id) {
            R.id.cancel_account_lay -> {
                hintConfirmCancelAccount()
            }
        }
    }

    private fun hintConfirmCancelAccount() {
        val mTipsDialog = HintConfirmDialog(this, "是否注销账号？", "注销后该账号下所有信息将被清空，且不可恢复，请慎重！", "取消注销", "确认注销")
        mTipsDialog.show()
        mTipsDialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                mTipsDialog.dismiss()
                // The dialog is already dismissed here, and the result arrives later through the
                // mDeleteUserInfo observer.
                getMViewModel().delelteUser()
            }
        })
    }
}
