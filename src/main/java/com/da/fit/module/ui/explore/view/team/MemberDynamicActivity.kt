/*
 * Shows a group's member activity feed as a paged list with pull-to-refresh and load-more.
 * initView reads the group id and sets up the title and list. initData then asks the view model
 * for one page of 10 rows. The observer either replaces or extends the shared list and decides
 * whether more pages remain. The page counter from the base class is the state that links the
 * refresh and load-more listeners, the request and the observer, so each listener sets it before
 * calling initData.
 */
package com.da.fit.module.ui.explore.view.team

import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityCommonListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.adapter.DynamicListAdapter
import com.da.fit.module.ui.explore.bean.TeamMemberDynamicBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

class MemberDynamicActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityCommonListBinding>() {

    /**
     * Group id sent as matchGroupId with every request; stays 0 when the activity was started
     * without extras.
     */
    private var mGroupId = 0

    private var myTitleView: MyTitleView? = null

    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private var mDynamicList= arrayListOf<TeamMemberDynamicBean.Row>()

    private val mDynamicAdapter: DynamicListAdapter by lazy { DynamicListAdapter(mDynamicList) }

    private lateinit var loadsir: LoadService<Any>


    override fun initView() {
        intent.extras?.run {
            mGroupId = getInt("groupId")
        }

        initToolBar()
        initRv()
    }

    override fun initData() {
        val config = HashMap<String, Any>()
        config["pageSize"] = 10
        config["pageNum"] = getCURRENT_PAGE()
        config["matchGroupId"] = mGroupId
        mViewModel.getTeamMemberDynamic(config)
    }

    override fun initDataObserver() {
        mViewModel.mTeamMemberDynamicInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            val isEmpty = it.data.rows.isNullOrEmpty()
            // Only an empty first page shows the empty state; an empty later page falls through,
            // appends nothing and may end load-more.
            if (isEmpty && getCURRENT_PAGE() <= 1) {
                loadsir.showCallback(EmptyCallback::class.java)
                return@observe
            } else {
                loadsir.showSuccess()
                // The divisor 10 must match pageSize in initData. Example: total 25 gives
                // ceil(2.5) = 3, so page 3 ends load-more and pages 1 and 2 keep it open.
                if (getCURRENT_PAGE() >= ceil((it.data.total.toDouble().div(10)))) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }

                // Page 1 replaces the rows rather than appending, so a refresh does not duplicate
                // entries.
                if (getCURRENT_PAGE() == 1) {
                    mDynamicList.clear()
                }
                // A null rows value on a page after the first adds nothing.
                mDynamicList.addAll(it.data.rows.orEmpty())
                mDynamicAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRv() {

        // The retry action re-requests whatever page is current.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            setCURRENT_PAGE(1)
            initData()
        }

        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request, so the observer compares the new page
            // number against the total.
            setCURRENT_PAGE(getCURRENT_PAGE() + 1)
            initData()
        }
        mViewBinding.rvList.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context)
            adapter = mDynamicAdapter
        }

    }

    /**
     * 加载标题
     */
    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("成员动态")
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setBackgroundResource(R.color.white)
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
