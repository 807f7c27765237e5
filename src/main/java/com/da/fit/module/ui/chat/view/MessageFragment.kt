/*
 * Shows the message hub: a preview of the newest official notice and the newest partner notice,
 * each with an unread badge, where tapping a row opens MessageActivity for that kind. initData
 * fires three independent view model requests, and each one is answered by its own observer that
 * fills its part of the layout. mOnResume is set when a list is opened, so returning here reloads
 * the previews and counts, which may have changed after MessageActivity marked notices read.
 */
package com.da.fit.module.ui.chat.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.DateUtils
import com.da.fit.databinding.FragmentMessageBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel

/**
 * 消息
 */
class MessageFragment :
    BaseLifeCycleFragment<ExploreViewModel, FragmentMessageBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; no values are passed in.
         */
        fun getInstance(): MessageFragment {
            val fragment = MessageFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * True only between opening a MessageActivity and the next onResume.
     */
    private var mOnResume = false

    override fun initView() {
        initListener()
        initRefreshLayout()
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        // A page size of 1 asks for just the newest row of each kind, which is all the previews
        // display. The same map is sent to both list requests.
        map["pageSize"] = 1
        map["pageNum"] = 1
        //官方消息
        mViewModel.getMyOfficialNoticeList(map)
        //搭子消息
        mViewModel.getMyMatchNoticeList(map)
        //获取未读消息数量
        mViewModel.getUnreadMsgCount()
    }

    override fun initDataObserver() {
        mViewModel.mGetUnReadMsgCountInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {//获取未读消息数量
                // A zero count clears the badge text and hides it with INVISIBLE, which keeps its
                // space in the layout.
                if (it.data.officialUnreadCount == 0) {
                    mViewBinding.officeUnreadMsgTv.text = ""
                    mViewBinding.officeUnreadMsgTv.visibility = View.INVISIBLE
                } else {
                    mViewBinding.officeUnreadMsgTv.text = it.data.officialUnreadCount.toString()
                    mViewBinding.officeUnreadMsgTv.visibility = View.VISIBLE
                }
                if (it.data.matchUnreadCount == 0) {
                    mViewBinding.daziUnreadMsgTv.text = ""
                    mViewBinding.daziUnreadMsgTv.visibility = View.INVISIBLE
                } else {
                    mViewBinding.daziUnreadMsgTv.text = it.data.matchUnreadCount.toString()
                    mViewBinding.daziUnreadMsgTv.visibility = View.VISIBLE
                }
            }
        }

        mViewModel.nGetDaziNoticeInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                if (it.data.rows.isNotEmpty()) {
                    // Only the first row is used, and an empty list clears both the partner
                    // preview text and its time.
                    val item = it.data.rows[0]
                    mViewBinding.daziInfoTv.text = item.noticeInfo
                    mViewBinding.daziMsgTimeTv.text =
                        DateUtils.handleDateToRecent(item.noticeTime)
                } else {
                    mViewBinding.daziInfoTv.text = ""
                    mViewBinding.daziMsgTimeTv.text = ""
                }
            }
        }

        mViewModel.mGetOfficeNoticeInfo.observe(viewLifecycleOwner) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                if (it.data.rows.isNotEmpty()) {
                    val item = it.data.rows[0]
                    mViewBinding.officeInfoTv.text = item.noticeInfo
                    mViewBinding.officeMsgTimeTv.text = DateUtils.handleDateToRecent(item.noticeTime)
                    mViewBinding.officeNoticeLl.visibility = View.VISIBLE
                    mViewBinding.viewOfficeBottom.visibility = View.VISIBLE
                } else {
                    // With no official notice, the row stays visible and shows the placeholder
                    // text with no time.
                    mViewBinding.officeInfoTv.text = "暂无"
                    mViewBinding.officeMsgTimeTv.text = ""
                    mViewBinding.officeNoticeLl.visibility = View.VISIBLE
                    mViewBinding.viewOfficeBottom.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun requestFail(
        msgType: StateType,
        msg: String
    ) {
        // Ends the loading state on the refresh layout when any of the requests fails.
        dismissLoading(mViewBinding.refreshLayout)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.office_notice_ll -> {//官方消息
                mOnResume = true
                requireContext().startActivity(
                    Intent(
                        requireContext(), MessageActivity::class.java
                    ).putExtra("type", 0)
                )
            }

            R.id.dazi_notice_ll -> {//搭子消息
                mOnResume = true
                requireContext().startActivity(
                    Intent(
                        requireContext(), MessageActivity::class.java
                    ).putExtra("type", 1)
                )
            }
        }
    }

    private fun initListener() {
        mViewBinding.also {
            it.officeNoticeLl.setOnClickListener(this)
            it.daziNoticeLl.setOnClickListener(this)
            it.strangerNoticeLl.setOnClickListener(this)
        }
    }

    private fun initRefreshLayout() {
        // Load-more is turned off because only one row per kind is fetched; pull-to-refresh reruns
        // all three requests.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            initData()
        }
    }


    override fun onResume() {
        super.onResume()
        if (mOnResume) {
            // The flag is cleared before reloading so that later resumes from other screens do not
            // refetch.
            mOnResume = false
            initData()
        }
    }
}
