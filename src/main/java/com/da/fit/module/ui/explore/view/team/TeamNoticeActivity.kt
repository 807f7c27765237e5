/*
 * Shows a group's announcement, which only the group leader can edit and save. initView reads the
 * GroupInfoBean extra and compares its leaderUserId with the session user id. For the leader it
 * shows the save controls; for anyone else it makes the text field read-only. Saving trims the
 * text, keeps it in pendingAnnouncement and sends editGroupInfo. On success the observer stores
 * the text in groupInfo, returns it to the caller as a RESULT_OK extra and closes the screen.
 */
package com.da.fit.module.ui.explore.view.team

import android.content.Intent
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.databinding.ActivityTeamNoticeBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.bean.GroupInfoBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class TeamNoticeActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityTeamNoticeBinding>() {

    private var isGroupOwner = false
    private var groupInfo = GroupInfoBean()
    /**
     * Keeps the text sent to the server, because the observer receives only the response and needs
     * the text to store and return.
     */
    private var pendingAnnouncement = ""

    companion object {
        const val EXTRA_GROUP_INFO = "groupInfo"
        const val EXTRA_GROUP_ANNOUNCEMENT = "groupAnnouncement"
    }

    override fun initView() {
        // If the extra is missing or of the wrong type, an empty GroupInfoBean is used instead of
        // throwing.
        groupInfo = intent.getSerializableExtra(EXTRA_GROUP_INFO) as? GroupInfoBean ?: GroupInfoBean()
        isGroupOwner = groupInfo.leaderUserId == UserSession.instance.userId
        mViewBinding.title.tvTitle.text = "群公告"
        mViewBinding.title.rlTitle.setBackgroundResource(R.color.white)

        mViewBinding.title.back.setOnClickListener { finish() }
        mViewBinding.title.tvTitleRight.text = "保存"

        if (isGroupOwner) {
            mViewBinding.title.tvTitleRight.visibility = View.VISIBLE
            mViewBinding.title.rlTitleRight.visibility = View.VISIBLE
            mViewBinding.noticeEt.isEnabled = true
            // Both the right title text and its container start a save.
            mViewBinding.title.tvTitleRight.setOnClickListener { saveNotice() }
            mViewBinding.title.rlTitleRight.setOnClickListener { saveNotice() }
        } else {
            mViewBinding.title.tvTitleRight.visibility = View.GONE
            mViewBinding.title.rlTitleRight.visibility = View.GONE
            // Turning off focus and the cursor keeps the announcement visible but stops the
            // keyboard from editing it.
            mViewBinding.noticeEt.isFocusable = false
            mViewBinding.noticeEt.isFocusableInTouchMode = false
            mViewBinding.noticeEt.isCursorVisible = false
        }

        mViewBinding.noticeEt.setText(groupInfo.groupAnnouncement)
    }

    override fun initData() = Unit

    override fun requestFail(msgType: StateType, msg: String) = Unit

    private fun saveNotice() {
        // The save listeners are attached only for the leader, so this check repeats that rule
        // inside the method itself.
        if (!isGroupOwner) {
            ToastUtil.showToast(this, "只有群主才能保存群公告")
            return
        }
        pendingAnnouncement = mViewBinding.noticeEt.text.toString().trim()
        showLoading()
        mViewModel.editGroupInfo(
            hashMapOf<String, Any>(
                "matchGroupId" to groupInfo.matchGroupId,
                "groupAnnouncement" to pendingAnnouncement
            )
        )
    }

    override fun initDataObserver() {
        mViewModel.mEditGroupInfo.observe(this) {
            dismissLoading(null)
            // On failure only the loading view is hidden; the edited text stays in the field so
            // the user can try again.
            if (it.code == 200) {
                groupInfo.groupAnnouncement = pendingAnnouncement
                setResult(RESULT_OK, Intent().putExtra(EXTRA_GROUP_ANNOUNCEMENT, pendingAnnouncement))
                ToastUtil.showToast(this, "群公告保存成功")
                finish()
            }
        }
    }
}
