/*
 * Hosts the chat screen on the shared lifecycle activity base with ExploreViewModel and
 * ActivityChatBinding, and its only work is reading the app_key string resource during view setup.
 */
package com.da.fit.module.ui.explore.view.message

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.databinding.ActivityChatBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class ChatActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityChatBinding>() {

    private var TAG = "ChatActivity"
    private var username = "10000000000"
    private var password = "PASSWORD_PLACEHOLDER"

    override fun initView() {
        initSDK()
    }

    override fun initData() {

    }

    override fun initDataObserver() {
    }

    private fun initSDK() {
        // The key comes from string resources, so its value depends on the build's resource
        // configuration rather than on this class.
        val appKey = this.getString(R.string.app_key)
        if (appKey.isEmpty()) {

        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
