/*
 * Hosts a UserProfileFragment across the whole screen. It hides the base layout and reads the
 * user's chat name, avatar and nickname from the intent extras. It then places the fragment into
 * the fragment container of activity_common_fragment.
 */
package com.da.fit.module.ui.chat.view

import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity

class UserProfileActivity : BaseMVCActivity() {

    private lateinit var mUserProfileFragment: UserProfileFragment
    private var mHxUserName  = ""
    private var mAvatar  = ""
    private var mNickName = ""

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        // Missing extras, or no extras bundle at all, leave the fields as empty strings, and the
        // fragment receives those empty values.
        intent.extras?.apply {
            mHxUserName = this.getString("hxUserName","")
            mAvatar = this.getString("avatar","")
            mNickName = this.getString("nickName","")
        }
        mUserProfileFragment = UserProfileFragment.getInstance(mHxUserName,mAvatar,mNickName)
        // commitAllowingStateLoss avoids a crash if state is already saved, at the cost of the
        // replace being lost on restore.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment,mUserProfileFragment)
                .show(mUserProfileFragment)
                .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_common_fragment
    }
}
