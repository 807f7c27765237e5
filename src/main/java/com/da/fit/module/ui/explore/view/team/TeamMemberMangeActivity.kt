/*
 * Lets a group leader remove members or hand over leadership, depending on boolean extras.
 * initView reads the group and flags from the intent extras, then sets up the list and the delete
 * button. initData reads mTeamInfo, so the extras must be read before it runs; it rebuilds
 * mMemberList without the leader and any kicked ids. The adapter shares that same list object, so
 * the list is changed in place and then refreshed with notifyDataSetChanged. Kick and hand-over
 * requests go through ExploreViewModel, and their results come back through the LiveData
 * observers.
 */
package com.da.fit.module.ui.explore.view.team

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivityTeamMemberMangeBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.explore.adapter.GroupMemberMangeAdapter
import com.da.fit.module.ui.explore.bean.GroupInfoBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

class TeamMemberMangeActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityTeamMemberMangeBinding>() {
    /**
     * Starts from the "mIsDel" extra and is flipped by del_tv; it sets the adapter's display mode
     * and decides whether item taps select a member.
     */
    private var mIsDel = false //是否删除成员
    /**
     * Fixed by the "isLetLeader" extra; when true, every item tap offers a leadership transfer,
     * whatever mIsDel is.
     */
    private var mIsLetLeader = false //是否让位成群主
    var mTeamInfo: GroupInfoBean = GroupInfoBean()
    /**
     * The adapter is built on this exact instance, so refill it in place; reassigning it would
     * leave the adapter showing the old list.
     */
    var mMemberList: ArrayList<GroupInfoBean.MatchGroupPersonAppVo> = ArrayList()
    /**
     * Holds the ids of members kicked while this screen is open, so a rebuild from the unchanged
     * mTeamInfo still leaves them out.
     */
    private val mKickedUserIds = HashSet<Any?>()

    private val mGroupMemberMangeAdapter by lazy {
        GroupMemberMangeAdapter(mMemberList)
    }

    override fun initView() {
        intent.extras?.let {
            mTeamInfo = it.getSerializable("groupInfo") as GroupInfoBean
            mIsDel = it.getBoolean("mIsDel")
            mIsLetLeader = it.getBoolean("isLetLeader")
        }
        initRv()
        initListener()
    }

    override fun initData() {
        mMemberList.clear()
        mMemberList.addAll(mTeamInfo.matchGroupPersonAppVoList)
        // 群主本人不在可管理成员列表中
        for (i in mMemberList.size - 1 downTo 0) {
            if (mMemberList[i].matchUserId == mTeamInfo.leaderUserId || mKickedUserIds.contains(mMemberList[i].matchUserId)) {
                mMemberList.removeAt(i)
            }
        }
        mGroupMemberMangeAdapter.setIsDel(mIsDel)
        mGroupMemberMangeAdapter.notifyDataSetChanged()
        // Only switches the button into its active style; when false, the button keeps whatever
        // style it already has.
        if (mIsDel) {
            findViewById<TextView>(R.id.del_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.del_tv).setBackgroundResource(R.drawable.bg_theme2_c5)
            findViewById<TextView>(R.id.del_tv).setTextColor(resources.getColor(R.color.white))
        }
    }

    override fun initDataObserver() {
        mViewModel.mChangeGroupLeaderInfo.observe(this, Observer {
            dismissLoadingNoDelay(null)
            // Any code other than 200 only hides the loading view, and the screen stays open with
            // no message.
            if (it.code == 200) {
                finish()
                ToastUtil.showToast(this, "移交群主成功")
            }
        })
        mViewModel.mKickOutMatchGroupInfo.observe(this, Observer {
            dismissLoadingNoDelay(null)
            if (it.code == 200) {
                // Rebuilds the list from mTeamInfo. Kicked members are remembered so they stay
                // out of the rebuilt list.
                mMemberList.filter { it.isSelected }.mapTo(mKickedUserIds) { it.matchUserId }
                initData()
                ToastUtil.showToast(this, "删除成员成功")
            }
        })
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun initListener() {
        findViewById<TextView>(R.id.del_tv).setOnClickListener {
            if (mIsDel) {
                // Tapping an item clears every other selection, so at most one index is selected
                // here and last() returns it.
                val mSelectedIndex = mMemberList.mapIndexedNotNull { index, memberInfo -> index.takeIf { memberInfo.isSelected } }
                // A press with nothing selected leaves delete mode: the grey style comes back and
                // all flags are cleared.
                if (mSelectedIndex.isEmpty()) {
                    findViewById<TextView>(R.id.del_tv).setBackgroundResource(R.color.common_color_bg)
                    findViewById<TextView>(R.id.del_tv).setTextColor(resources.getColor(R.color.color_first_text))
                    mMemberList.forEach {
                        it.isSelected = false
                    }
                    mIsDel = false
                } else {
                    showLoading("删除成员中...")
                    val map = HashMap<String, Any>()
                    map["matchGroupId"] = mTeamInfo.matchGroupId
                    // The chosen member's id is sent under the "leaderUserId" key together with
                    // the group id.
                    map["leaderUserId"] = mMemberList[mSelectedIndex.last()].matchUserId
                    mViewModel.kickOutMatchGroup(map)
                }
            } else {
                findViewById<TextView>(R.id.del_tv).setBackgroundResource(R.drawable.bg_theme2_c5)
                findViewById<TextView>(R.id.del_tv).setTextColor(resources.getColor(R.color.white))
                mIsDel = true
            }
            // Runs after all three branches, so the adapter always matches the new value of
            // mIsDel.
            mGroupMemberMangeAdapter.setIsDel(mIsDel)
            mGroupMemberMangeAdapter.notifyDataSetChanged()
        }
    }

    private fun initRv() {
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mGroupMemberMangeAdapter
        }
        mGroupMemberMangeAdapter.setOnItemClickListener { adapter, view, position ->
            if (mIsDel) {
                // Clears every selection first to keep single selection. The toggle below then
                // always sets the tapped member to true, because it was just cleared.
                mMemberList.forEach {
                    it.isSelected = false
                }
                mMemberList[position].isSelected = !mMemberList[position].isSelected
                mGroupMemberMangeAdapter.notifyDataSetChanged()
            }
            // This check is separate from the one above, so if both flags are true, one tap both
            // selects the member and opens the transfer dialog.
            if (mIsLetLeader) {
                val mHint = "是否移交群主给 ${mMemberList[position].matchUserNickName} ?"
                val mHintConfirmDialog = HintConfirmDialog(this, mHint, "", "否", "是")
                mHintConfirmDialog.show()

                mHintConfirmDialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
                    override fun onClick() {
                        mHintConfirmDialog.dismiss()
                        showLoading("更换群主中...")
                        val map = HashMap<String, Any>()
                        map["matchGroupId"] = mTeamInfo.matchGroupId
                        // The position is captured when the item is tapped and read only when the
                        // user confirms.
                        map["leaderUserId"] = mMemberList[position].matchUserId
                        mViewModel.updateMatchLeader(map)
                    }
                })
            }
        }
    }
}
