/*
 * Shows the signed-in user's own actions in a paged list that supports pull-to-refresh and
 * load-more, backed by ActionViewModel. Each request is built by initData from CURRENT_PAGE, so
 * the refresh, load-more, retry, delete and resume paths each set the page first and then call
 * initData. Results come back through the observers in initDataObserver, which replace or extend
 * mActionList and refresh the adapter. A bottom menu per row opens the detail screen or deletes
 * the action, after which the list reloads from page 1.
 */
package com.da.fit.module.ui.action.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityCommonListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.ui.action.adapter.MyActionAdapter
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.action.viewmodel.ActionViewModel
import com.kingja.loadsir.core.LoadService

/**
 * Describe:我的动作
 */
class MyActionActivity : BaseLifeCycleActivity<ActionViewModel, ActivityCommonListBinding>(){
    /**
     * Assigned in initActionRv, so it must exist before the list observer calls showCallback or
     * showSuccess on it.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun initView() {
        initToolBar()
        initActionRv()
    }

    /**
     * The page size here must stay equal to the divisor used in the list observer's last-page
     * check.
     */
    override fun initData() {
        val params = HashMap<String, Any>()
        params["actionCreatorType"] = 3 //只请求我的动作
        params["pageSize"] = 10
        params["pageNum"] = CURRENT_PAGE
        mViewModel.getActionList(params)
    }

    override fun initDataObserver() {
        mViewModel.mActionListInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            // An empty result on a later page skips the empty layout and goes through the success
            // path, leaving the rows already shown in place.
            val result = it.rows.isNullOrEmpty()
            if (result && CURRENT_PAGE <= 1) {
                //没有数据 加载空布局
                loadsir.showCallback(EmptyCallback::class.java)
            } else {
                loadsir.showSuccess()
                // Worked example: with total 25 there are ceil(25 / 10.0) = 3 pages, so load-more
                // is turned off once CURRENT_PAGE reaches 3.
                if (CURRENT_PAGE >= kotlin.math.ceil(it.total!!.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData() //已经加载完所有数据，关闭上拉加载功能
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the whole list, for example after a refresh, a delete or a
                // return from the detail screen; any later page appends to it.
                if (CURRENT_PAGE == 1) {
                    mActionList.clear()
                }
                mActionList.addAll(it.rows!!)
                // The list is changed in place, so the adapter is told that its whole data set
                // changed.
                mActionAdapter.notifyDataSetChanged()
            }
        }
        //删除动作
        mViewModel.mDeleteActionInfo.observe(this){
            dismissLoading(null)
            if (it.code == 200) {
                // Reloads from page 1 so the list is replaced and the deleted action disappears.
                CURRENT_PAGE = 1
                initData()
                ToastUtil.showToast(this@MyActionActivity, "删除动作成功")
            }
        }
    }

    private var mActionList: ArrayList<ActionListBean.Row> = arrayListOf()
    private val mActionAdapter: MyActionAdapter by lazy {
        // The adapter is given the same mActionList instance, so clearing it or adding rows
        // changes what the adapter shows.
        MyActionAdapter(mActionList)
    }
    private fun initActionRv() {
        // Clicking a retry on the load-state layout re-requests the current page.
        loadsir = LoadServiceInit(
            mViewBinding.refreshLayout
        ) { //注册点击事件
            initData()
        }
        //下拉刷新
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        //上拉加载更多
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page counter moves forward before the request, so the observer sees the page
            // that was asked for.
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mActionAdapter
        }
        // Only views registered here trigger the child-click listener below.
        mActionAdapter.addChildClickViewIds(R.id.menu_img)
        //点击每一项
        mActionAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@MyActionActivity, ActionDetailNewActivity::class.java)
            intent.putExtra("id", mActionList[position].actionId)
            startActivity(intent)
        }
        mActionAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.menu_img) {
                showMenuDialog(mActionList[position])
            }
        }
    }

    /**
     * 底部弹窗  查看动作详情  删除动作
     */
    var mOnResume: Boolean = false
    /**
     * The menu entries are plain titles, and the click handler picks an action by matching those
     * exact strings.
     */
    private fun showMenuDialog(actionInfo: ActionListBean.Row) {
        val menuList = arrayListOf<MenuBean>()
        val menuBean2 = MenuBean()
        menuBean2.title = "查看动作详情"
        val menuBean3 = MenuBean()
        menuBean3.title = "删除动作"
        menuList.add(menuBean2)
        menuList.add(menuBean3)
        val bottomMenuDialog = BottomMenuDialog(this, actionInfo.name, menuList)
        bottomMenuDialog.show()
        bottomMenuDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                bottomMenuDialog.dismiss()
                // Changing a title in the menu without changing it here as well makes that entry
                // do nothing.
                when (menuName) {
                    //编辑动作
                    "编辑动作" -> {
                        val intent = Intent(this@MyActionActivity, CreateActionActivity::class.java)
                        intent.putExtra("id", actionInfo.actionId)
                        startActivity(intent)
                    }
                    //查看动作详情
                    "查看动作详情" -> {
                        // Marks that the detail screen was opened from the menu, so onResume
                        // reloads page 1 when the user comes back.
                        mOnResume = true
                        val intent = Intent(this@MyActionActivity, ActionDetailNewActivity::class.java)
                        intent.putExtra("id", actionInfo.actionId)
                        startActivity(intent)
                    }
                    //删除动作
                    "删除动作" -> {
                        // A row without an actionId cannot be deleted, so the list is requested
                        // again and the user is told to retry.
                        if (actionInfo.actionId != null) {
                            showLoading("删除动作中...")
                            mViewModel.deleteMyAction(actionInfo.actionId!!)
                        } else {
                            initData()
                            ToastUtil.showToast(this@MyActionActivity, "参数有误，请重试")
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private var myTitleView: MyTitleView? = null
    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("我的动作")
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setBackgroundResource(R.color.white)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so that later resumes do not reload the list again.
        if (mOnResume) {
            mOnResume = false
            CURRENT_PAGE = 1
            initData()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
