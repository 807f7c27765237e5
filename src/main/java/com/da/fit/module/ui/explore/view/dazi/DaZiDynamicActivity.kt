/*
 * Shows a paged list of one partner user's dynamics, ten rows per request. The user id arrives in
 * the extras under "id". Pull-to-refresh sets CURRENT_PAGE to 1 and load-more increments it, and
 * both then call initData. initData sends the page, the size and the user id to
 * getMatchPersonDynamic. The observer merges the returned rows into mDynamicList, which the
 * adapter reads directly. It also switches between the empty and success views and turns load-more
 * off once the last page has arrived.
 */
package com.da.fit.module.ui.explore.view.dazi

import com.da.fit.R
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityCommonListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.adapter.DaZiDynamicListAdapter
import com.da.fit.module.ui.explore.bean.DaziDynamicListBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.kingja.loadsir.core.LoadService
import androidx.recyclerview.widget.LinearLayoutManager

class DaZiDynamicActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityCommonListBinding>() {

    private var mDynamicList = arrayListOf<DaziDynamicListBean.Row>()
    /**
     * The adapter holds this exact list instance, so the screen changes only when the list is
     * changed and notifyDataSetChanged is called. Replacing mDynamicList with a new list would
     * leave the adapter on the old one.
     */
    private val mDynamicAdapter: DaZiDynamicListAdapter by lazy { DaZiDynamicListAdapter(mDynamicList) }
    private lateinit var loadsir: LoadService<Any>
    private var myTitleView : MyTitleView? = null
    /**
     * Stays 0 when no "id" extra is passed.
     */
    private var mMatchDaziId: Int = 0   //搭子用户Id

    override fun initView() {
        val bundle = intent.extras
        if (null != bundle) {
            mMatchDaziId = bundle.getInt("id")
        }
        initToolBar()
        initRv()
    }

    override fun initData() {
        val map: HashMap<String, Any> = HashMap()
        // The last-page check in the observer divides the total by this page size, so the two
        // values have to change together.
        map["pageSize"] = 10
        map["pageNum"] = CURRENT_PAGE
        map["matchUserId"] = mMatchDaziId
        mViewModel.getMatchPersonDynamic(map)
    }

    override fun initDataObserver() {
        mViewModel.mDaZiDynamicListInfo.observe(this, { reponse: BaseResponse<DaziDynamicListBean> ->
            dismissLoading(mViewBinding.refreshLayout)
            val data = reponse.data.data.rows
            // The empty view appears only when the first page comes back empty. An empty later
            // page falls through to success, so rows already loaded stay visible.
            if (data.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // With a total of 23, ceil(23 / 10) = 3. Page 3 therefore ends load-more, while
                // pages 1 and 2 turn it back on.
                if (CURRENT_PAGE >= Math.ceil(reponse.data.data.total.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1, from the first load or a refresh, replaces the list; every later page is
                // appended.
                if (CURRENT_PAGE == 1) {
                    mDynamicList.clear()
                }
                // A null rows value on a page after the first adds nothing.
                mDynamicList.addAll(data.orEmpty())
                mDynamicAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        // A retry from the load-state view reruns initData without changing the current page.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }

        // Each listener changes the page before it calls initData, because initData reads
        // CURRENT_PAGE when it builds the request.
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE += 1
            initData()
        }

        mViewBinding.rvList.setHasFixedSize(true)
        mViewBinding.rvList.isNestedScrollingEnabled = false
        mViewBinding.rvList.layoutManager = LinearLayoutManager(mViewBinding.rvList.context)
        mViewBinding.rvList.adapter = mDynamicAdapter
    }

    private fun initToolBar() {
        myTitleView =  MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("成员动态")
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setBackgroundResource(R.color.white)
    }


    override fun requestFail(msgType: StateType, msg: String) {

    }
}
