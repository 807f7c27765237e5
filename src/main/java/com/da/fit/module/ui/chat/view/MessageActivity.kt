/*
 * Shows a paged list of notices of one kind, official when the "type" extra is 0 and otherwise the
 * partner kind, and lets the user accept a pending partner invitation from a row. initView reads
 * the type, sets the title and wires the refresh layout, then initData asks the view model for the
 * page held in CURRENT_PAGE. The matching observer replaces or appends rows in mList, refreshes
 * the adapter, and then asks the view model to mark that notice type read. A successful mark posts
 * GetUnReadMsgEvent on RxBus, and accepting an invitation updates the row stored at mListPosition.
 */
package com.da.fit.module.ui.chat.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.event.GetUnReadMsgEvent
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityCommonListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.chat.adapter.MessageCommonAdapter
import com.da.fit.module.ui.chat.bean.NoticeListBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.hwangjr.rxbus.RxBus
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

class MessageActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityCommonListBinding>() {

    private lateinit var loadsir: LoadService<Any>
    private var myTitleView: MyTitleView? = null
    private var mType = 0//0：官方消息；1：搭子消息
    /**
     * Rows loaded so far across all pages; adapter click positions index straight into this list,
     * so it must match what the adapter shows.
     */
    private var mList = ArrayList<NoticeListBean.Row>()
    /**
     * Row whose invitation is being confirmed; the confirm observer writes the new status through
     * this index.
     */
    private var mListPosition = 0
    private val mAdapter: MessageCommonAdapter by lazy { MessageCommonAdapter(mList) }

    /**
     * Requests one page of ten rows at CURRENT_PAGE from the official or partner endpoint, chosen
     * by mType; the reply arrives through the matching observer. The page size 10 must match the
     * divisor in the observers' last-page test.
     */
    override fun initData() {
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNum"] = CURRENT_PAGE
        if (mType == 0) {
            mViewModel.getMyOfficialNoticeList(map)
        } else {
            mViewModel.getMyMatchNoticeList(map)
        }
    }

    override fun requestFail(
        msgType: StateType,
        msg: String
    ) {

    }

    override fun initDataObserver() {
        mViewModel.nGetDaziNoticeInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                val hasData = it.data.rows.isNotEmpty()
                // An empty reply on the first page shows the empty state, while an empty later
                // page falls through and only updates the no-more-data flag.
                if (!hasData && CURRENT_PAGE <= 1) {
                    loadsir.showCallback(EmptyCallback::class.java)
                } else {
                    loadsir.showSuccess()
                    // Last-page test: with total 25, ceil(25 / 10) is 3, so reaching page 3 stops
                    // load-more, while pages 1 and 2 keep it enabled.
                    if (CURRENT_PAGE >= ceil(it.data.total.toDouble() / 10)) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }
                    // Page 1 comes from the first load or a refresh, so old rows are dropped
                    // before the new ones are added; later pages are appended.
                    if (CURRENT_PAGE == 1) {
                        mList.clear()
                    }
                    mList.addAll(it.data.rows)
                    mAdapter.notifyDataSetChanged()
                }
                //更新未读消息数量
                val markMsg = HashMap<String, Any>()
                // The server's notice types are one-based, so mType 0 marks type 1 and mType 1
                // marks type 2. This runs after every successful page, including load-more.
                markMsg["noticeType"] = mType + 1
                mViewModel.markAl1AsRead(markMsg)
            }
        }

        mViewModel.mGetOfficeNoticeInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                val hasData = it.data.rows.isNotEmpty()
                if (!hasData && CURRENT_PAGE <= 1) {
                    loadsir.showCallback(EmptyCallback::class.java)
                } else {
                    loadsir.showSuccess()
                    if (CURRENT_PAGE >= ceil(it.data.total.toDouble() / 10)) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }
                    if (CURRENT_PAGE == 1) {
                        mList.clear()
                    }
                    mList.addAll(it.data.rows)
                    mAdapter.notifyDataSetChanged()
                }
                //更新未读消息数量
                val markMsg = HashMap<String, Any>()
                markMsg["noticeType"] = mType + 1
                mViewModel.markAl1AsRead(markMsg)
            }
        }

        mViewModel.mReadAllNoticeInfo.observe(this) {
            if (it.code == 200) {//更新未读消息数量
                // Posts a count of zero so that subscribers to GetUnReadMsgEvent can refresh their
                // unread badges.
                RxBus.get().post(GetUnReadMsgEvent(0))
            }
        }

        mViewModel.mConfirmInvitedDaziInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {//已结成搭子，快去交流一下吧~
                // Status "1" makes later taps on this row show the already-accepted toast instead
                // of sending another confirm request.
                mList[mListPosition].noticeStatus = "1"
                ToastUtil.showToast(this, "已结成搭子，快去交流一下吧~")
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRv() {
        // Retrying from the load state reruns initData with the current CURRENT_PAGE.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and the observer then appends the rows and
            // decides whether more pages remain.
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvList.also {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        mAdapter.addChildClickViewIds(R.id.btn_tv)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mList[position]
            when (view.id) {
                R.id.btn_tv -> {//去处理搭子邀请信息
                    // Only status "0" sends a confirm request, and only status "1" shows a toast;
                    // any other status does nothing.
                    if (item.noticeStatus == "0") {//结成搭子
                        mListPosition = position
                        showLoading("接受搭子请求中..")
                        val map = HashMap<String, Any>()
                        map["userNoticeId"] = item.userNoticeId
                        mViewModel.confirmInviteDazi(map)
                    } else if (item.noticeStatus == "1") {//已经接受对方的搭子请求
                        ToastUtil.showToast(this, "您已经接受对方的搭子请求了")
                    }
                }
            }
        }
    }

    override fun initView() {
        intent.extras?.also {
            // With no extras, mType stays 0 and the screen shows the official list.
            mType = it.getInt("type")
        }
        initToolBar()
        initRv()
    }

    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        if (mType == 0) {
            myTitleView!!.setTitleText("官方消息")
        } else {
            myTitleView!!.setTitleText("搭子消息")
        }
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setBackgroundResource(R.color.white)
        mViewBinding.refreshLayout.setBackgroundColor(resources.getColor(R.color.common_color_bg))
    }

}
