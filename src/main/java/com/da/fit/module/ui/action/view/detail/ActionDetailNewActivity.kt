/*
 * Hosts an ActionDetailNewFragment in the shared fragment container and sends back presses to it
 * first. initView hides mBaseLayout and reads the action id, an optional serialized content bean
 * and the demo flag from the intent. It builds and adds the fragment only when the container is
 * empty, so a fragment restored after recreation is reused rather than duplicated.
 */
package com.da.fit.module.ui.action.view.detail

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.module.ui.action.bean.ActionDetailContentBean

/**
 * @description description 动作详情-新版
 */
class ActionDetailNewActivity : BaseMVCActivity() {

    companion object {

        /**
         * actionId
         */
        const val EXTRA_ID = "id"

        /**
         * actionDetailContent
         */
        const val EXTRA_CONTENT = "actionDetailContent"

        /**
         * isActionDemo, 是否是从演示模式点击进来的
         */
        const val EXTRA_IS_DEMO = "isActionDemo"

    }

    override fun initView() {
        mBaseLayout.visibility = View.GONE

        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            val id = intent.getIntExtra(EXTRA_ID, 0)
            // The safe cast leaves content null when the extra is absent or of another type, and
            // the fragment receives that null.
            val content = intent.getSerializableExtra(EXTRA_CONTENT) as? ActionDetailContentBean
            val isActionDemo = intent.getBooleanExtra(EXTRA_IS_DEMO, false)
            val fragment = ActionDetailNewFragment.getInstance(id, content, isActionDemo)
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment, fragment)
                .commit()
        }

    }

    override fun onBackPressed() {
        // When the container is empty or holds another type, the cast gives null, the check below
        // sees null rather than true, and the activity handles back itself.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as? ActionDetailNewFragment
        // 如果没有被fragment消费掉，则当前activity finish
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_common_fragment
    }
}
