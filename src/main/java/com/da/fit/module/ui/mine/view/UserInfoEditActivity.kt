/*
 * Lets the user edit one profile text field, chosen by the integer "type" extra: 1 edits the
 * nickname, 2 edits the sign. initView sets up the title bar and pre-fills the input from the
 * "text" extra. onClick checks the input and passes a one-entry map to MineViewModel.editUserInfo.
 * The observer on mEditUserInfo then shows a success toast and closes the screen.
 */
package com.da.fit.module.ui.mine.view

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityUserInfoEditBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.viewmodel.MineViewModel

class UserInfoEditActivity : BaseLifeCycleActivity<MineViewModel, ActivityUserInfoEditBinding>(), View.OnClickListener {
    /**
     * Read lazily, so the intent is only read on first use. A missing extra gives 0, which matches
     * neither branch below.
     */
    private val mType by lazy { intent.getIntExtra("type", 0) }
    private val mText by lazy { intent.getStringExtra("text") ?: "" }
    private var myTitleView: MyTitleView? = null

    override fun initView() {
        initToolBar()
        mViewBinding.confirm.setOnClickListener(this)
    }

    /**
     *头部
     */
    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("")
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setBackgroundResource(R.color.white)
        // The title starts empty, and only types 1 and 2 set the hint, prefill and title. An empty
        // "text" extra leaves the field blank, so the hint shows.
        when (mType) {
            1 -> {
                mViewBinding.infoEt.setHint("请输入昵称")
                if (mText != "") {
                    mViewBinding.infoEt.setText(mText!!)
                }
                myTitleView!!.setTitleText("修改昵称")
            }

            2 -> {
                mViewBinding.infoEt.setHint("请输入个人标语")
                if (mText != "") {
                    mViewBinding.infoEt.setText(mText!!)
                }
                myTitleView!!.setTitleText("修改签名")
            }
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        mViewModel.mEditUserInfo.observe(this) {
            ToastUtil.showToast(this, "保存成功")
            finish()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.confirm) {
            // Input made only of whitespace counts as empty and is rejected without calling the
            // view model.
            if (StringUtils.isTrimEmpty(mViewBinding.infoEt.text.toString())) {
                ToastUtil.showToast(this, "内容不能为空")
            } else {
                val map = HashMap<String, Any>()
                // For a type other than 1 or 2 the map stays empty but is still sent to
                // editUserInfo.
                when (mType) {
                    1 -> {
                        map["nickName"] = mViewBinding.infoEt.text.toString()
                    }

                    2 -> {
                        map["sign"] = mViewBinding.infoEt.text.toString()
                    }
                }

                mViewModel.editUserInfo(map)
            }
        }
    }
}
