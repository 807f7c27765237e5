/*
 * Shows the social settings page: initView builds the white title bar and binds the one blacklist
 * row, whose tap opens BlackListActivity. The data, observer and failure hooks required by the
 * base class are left empty.
 */
package com.da.fit.module.ui.mine.view

import android.content.Intent
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivitySocialInteractionBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.viewmodel.MineViewModel

/**
 * @description：社交设置
 */

class SocialInteractionActivity:BaseLifeCycleActivity<MineViewModel,ActivitySocialInteractionBinding>(),
        View.OnClickListener {

    //标题栏
    private var myTitleView: MyTitleView? = null

    override fun initView() {
        initToolBar()
        initListener()
    }

    /**
     * mViewBinding comes from the base class; onClick matches by view id, so the row must keep the
     * id black_book_ll.
     */
    private fun initListener() {
        mViewBinding.blackBookLl.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.black_book_ll->{
                startActivity(Intent(this, BlackListActivity::class.java))
            }
        }
    }

    private fun initToolBar(){
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView?.setTitleText("社交设置")
        // The left button closes this page.
        myTitleView?.setTitleLeftButton(this)
        myTitleView?.setBackground(resources.getColor(R.color.white))
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
