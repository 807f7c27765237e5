/*
 * Lists messages from strangers in a pull-to-refresh RecyclerView under a white title bar. Refresh
 * and load-more both change the page counter CURRENT_PAGE and then call initData, which is also
 * the retry action of the load-status wrapper. The adapter reads the activity's own mList, so the
 * list and the adapter share one backing collection.
 */
package com.da.fit.module.ui.chat.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityCommonListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.chat.adapter.StrangerMsgAdapter
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.kingja.loadsir.core.LoadService

class StrangerMsgActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityCommonListBinding>() {

    /**
     * The load-status wrapper around refreshLayout; it is assigned in initRv, so it must not be
     * read before initView runs.
     */
    private lateinit var loadsir: LoadService<Any>
    private var mListPosition: Int = 0
    private var myTitleView: MyTitleView? = null

    private var mList = ArrayList<Any>()
    /**
     * Lazy, so the adapter is built on first use over the same mList reference; items added to
     * mList reach the screen only after the adapter is notified.
     */
    private val mAdapter: StrangerMsgAdapter by lazy { StrangerMsgAdapter(mList) }

    override fun initView() {
        initToolBar()
        initRv()
    }

    private fun initRv(){
        // The retry callback re-runs initData for whatever page CURRENT_PAGE holds at that moment.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts at page 1, while load-more pre-increments, so the first
            // load-more after a refresh asks for page 2.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            ++CURRENT_PAGE
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Only taps on btn_tv views inside an item reach the child click listener below, which
        // does nothing with them.
        mAdapter.addChildClickViewIds(R.id.btn_tv)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
        }
    }

    override fun initData() {

    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initToolBar(){
        // MyTitleView wraps the included view with id title; passing this lets its left button act
        // on this activity.
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView?.setTitleLeftButton(this)
        myTitleView?.setTitleText("陌生人消息")
        myTitleView?.setBackgroundResource(R.color.white)
        mViewBinding.refreshLayout.setBackgroundColor(resources.getColor(R.color.common_color_bg))
    }
}
