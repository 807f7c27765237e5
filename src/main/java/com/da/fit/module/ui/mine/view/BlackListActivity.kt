/*
 * Shows the member's blacklist and lets them remove one entry at a time. Loading and reloading go
 * through ExploreViewModel.getBlackList. The result is copied into mMemberList, which the adapter
 * holds directly. The del_tv button switches a removal mode on and off. While that mode is on and
 * an item is selected, the button sends removeBlackList for that item. A successful removal
 * reloads the whole list instead of dropping the item locally.
 */
package com.da.fit.module.ui.mine.view

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivityBlackListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.da.fit.module.ui.mine.adapter.BlackListAdapter
import com.da.fit.module.ui.mine.bean.BlackListBeanItem

/**
 * 黑名单管理
 */
class BlackListActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityBlackListBinding>() {
    /**
     * This is true while removal mode is on. It is toggled only by del_tv and passed to the
     * adapter so rows can be drawn for that mode.
     */
    private var mIsDel: Boolean = false
    /**
     * The adapter holds this same list object, so it must be changed in place and followed by
     * notifyDataSetChanged, not reassigned.
     */
    private var mMemberList: ArrayList<BlackListBeanItem> = ArrayList()
    private val mMemberAdapter: BlackListAdapter by lazy { BlackListAdapter(mMemberList) }


    override fun initView() {
        initRv()
        initListener()
    }

    override fun initData() {
        getMViewModel().getBlackList()
    }

    override fun initDataObserver() {
        getMViewModel().mGetBlackListInfo.observe(this) {
            // This also stops the pull-to-refresh spinner, whether or not the request succeeded.
            dismissLoadingNoDelay(getMViewBinding().refreshLayout)
            if (it.code == 200) {
                mMemberList.clear()
                mMemberList.addAll(it.data)
                mMemberAdapter.notifyDataSetChanged()
            }
        }


        getMViewModel().mRemoveBlackListInfo.observe(this) {
            dismissLoadingNoDelay(null)
            if (it.code == 200) {
                // The list is fetched again, which replaces every item and its selection flag.
                // mIsDel stays true, so the screen remains in removal mode.
                initData()
                ToastUtil.showToast(this, "移除成功")
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }


    private fun initListener() {
        findViewById<TextView>(R.id.del_tv).setOnClickListener {
            if (mIsDel) {
                // Item clicks keep at most one entry selected, so this loop finds that entry's
                // index, or leaves -1 if none is selected.
                var mPosition = -1
                mMemberList.forEachIndexed { index, memberItem ->
                    if (memberItem.isSelected) {
                        mPosition = index
                    }
                }
                // A second tap with nothing selected leaves removal mode, restores the button's
                // normal look and clears every selection flag.
                if (mPosition == -1) {
                    findViewById<TextView>(R.id.del_tv).setBackgroundResource(R.color.common_color_bg)
                    findViewById<TextView>(R.id.del_tv).setTextColor(resources.getColor(R.color.color_first_text))
                    mMemberList.forEach {
                        it.isSelected = false
                    }
                    mIsDel = false
                } else {
                    showLoading("从黑名单移除中..")
                    var params = HashMap<String, Any>()
                    // For example, with three entries and index 1 selected, only that entry's
                    // blacklistId is sent.
                    params["blacklistId"] = mMemberList[mPosition].blacklistId
                    getMViewModel().removeBlackList(params)
                }
            } else {
                findViewById<TextView>(R.id.del_tv).setBackgroundResource(R.drawable.bg_theme2_c5)
                findViewById<TextView>(R.id.del_tv).setTextColor(resources.getColor(R.color.white))
                mIsDel = true
            }
            // This runs after every branch, so the adapter always redraws using the current mode.
            mMemberAdapter.setIsDel(mIsDel)
            mMemberAdapter.notifyDataSetChanged()
        }
    }

    private fun initRv() {
        getMViewBinding().apply {
            refreshLayout.setOnRefreshListener {
                setCURRENT_PAGE(1)
                initData()
            }
            // Paging is not used, so a pull-to-refresh resets the page to 1 and reloads the full
            // list.
            refreshLayout.setEnableLoadMore(false)

            rvList.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(context)
                adapter = mMemberAdapter
            }
            // Every flag is cleared before the tapped one is flipped. The flip therefore always
            // sets the tapped item selected, and tapping it again does not deselect it. Selection
            // also changes when removal mode is off.
            mMemberAdapter.setOnItemClickListener { _, _, position ->
                mMemberList.forEach {
                    it.isSelected = false
                }
                mMemberList[position].isSelected = !mMemberList[position].isSelected
                mMemberAdapter.notifyDataSetChanged()
            }
        }
    }
}
