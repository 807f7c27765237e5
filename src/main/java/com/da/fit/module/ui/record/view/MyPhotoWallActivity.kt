/*
 * Shows the user's photo wall as a four-column grid loaded 50 rows per page, with pull to refresh
 * and load more. Every request reads CURRENT_PAGE, so refresh, load more and post-delete reload
 * set that page before calling initData. The title's right button switches an edit mode. In edit
 * mode, taps toggle item selection instead of opening a preview, and pressing the button again
 * deletes the selected ids. A successful delete leaves edit mode and reloads from page 1.
 */
package com.da.fit.module.ui.record.view

import androidx.recyclerview.widget.GridLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.picture.ImagePreviewUtils
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityPhotoWallListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.da.fit.module.ui.record.adapter.PhotoWallListAdapter
import com.da.fit.module.ui.record.bean.PhotoWallBean
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

class MyPhotoWallActivity : BaseLifeCycleActivity<MineViewModel, ActivityPhotoWallListBinding>() {


    private lateinit var loadsir: LoadService<Any>

    private var myTitleView: MyTitleView? = null

    private var mIsDelete = false
    private var mList = ArrayList<PhotoWallBean.Row>()
    /**
     * The adapter is built around mList, which is only changed in place. Clearing or appending to
     * it and then calling notifyDataSetChanged is enough to update the grid.
     */
    private val mAdapter: PhotoWallListAdapter by lazy {
        PhotoWallListAdapter(mList)
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }


    override fun initView() {
        initToolBar()
        initRv()
    }

    override fun initData() {
        val map = HashMap<String, Any>()
        map["pageSize"] = 50
        map["pageNum"] = CURRENT_PAGE
        mViewModel.getPhotoWall(map)
    }

    override fun initDataObserver() {
        mViewModel.mGetPhotoWallInfo.observe(this) {
            // The refresh or load-more indicator is dismissed for every response, whatever its
            // code.
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {

                val isEmpty = it.data?.rows.isNullOrEmpty()
                // Only an empty first page shows the empty state; an empty later page goes through
                // the normal branch.
                if (isEmpty && CURRENT_PAGE <= 1) {
                    loadsir.showCallback(EmptyCallback::class.java)
                } else {
                    loadsir.showSuccess()
                    // Total pages use the requested page size of 50.
                    if (CURRENT_PAGE >= ceil(it.data!!.total / 50.toDouble())) {
                        // For example, with total 120 there are ceil(2.4) = 3 pages. On page 3
                        // loading more is closed off, and on pages 1 and 2 it is re-enabled.
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }

                    // Page 1 replaces the list; later pages append to it.
                    if (CURRENT_PAGE == 1) {
                        mList.clear()
                    }
                    mList.addAll(it.data!!.rows!!)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        mViewModel.mDelPhotoWallInfo.observe(this) {
            if (it.code == 200) {

                mIsDelete = false
                mAdapter.setDelete(mIsDelete)
                myTitleView!!.setRightText("编辑")
                myTitleView!!.setRightTextColor(resources.getColor(R.color.color_first_text))
                // Reload starts again from page 1.
                CURRENT_PAGE = 1
                initData()
            }
        }
    }

    private fun initRv() {
        // Retry from the load state re-requests whatever page CURRENT_PAGE currently holds.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            initData()
        }

        mViewBinding.rvList.setHasFixedSize(true)
        mViewBinding.rvList.setNestedScrollingEnabled(true)
        mViewBinding.rvList.setLayoutManager(GridLayoutManager(mViewBinding.rvList.context, 4))
        mViewBinding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mIsDelete) {
                // Rows whose photoWallId is 0 are not previewed. The preview gets the whole list
                // and the tapped position.
                if (mList[position].photoWallId != 0) {
                    ImagePreviewUtils.largerView(this, position, mList)
                }
            } else {
                // Selection lives on the row itself, so it is read back when delImage collects the
                // ids.
                mList[position].isSelected = !mList[position].isSelected
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("我的照片墙")
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setTitleRightButton({ view -> delImage() }, "编辑")
        myTitleView!!.setBackgroundResource(R.color.white)
    }

    /**
     * Has three outcomes. Outside edit mode it enters edit mode. In edit mode with a selection it
     * starts the delete. In edit mode with nothing selected it just leaves edit mode.
     */
    private fun delImage() {
        if (mIsDelete) {   // in edit mode: delete the selected photos
            val ids = ArrayList<Int>()
            for (item in mList) {
                if (item.isSelected) {
                    ids.add(item.photoWallId)
                }
            }
            if (ids.isNotEmpty()) {
                showLoading("删除中...")
                // mIsDelete stays true until the delete response arrives; that observer then
                // clears it and resets the title.
                mViewModel.delPhotoWallByIds(ids)
            } else {
                mIsDelete = false
                myTitleView!!.setRightText("编辑")
                myTitleView!!.setRightTextColor(resources.getColor(R.color.color_first_text))
            }
        } else {
            mIsDelete = true
            myTitleView!!.setRightText("删除")
            myTitleView!!.setRightTextColor(resources.getColor(R.color.red))
        }
        // Runs in every branch so the adapter's edit flag always matches mIsDelete.
        mAdapter.setDelete(mIsDelete)
        mAdapter.notifyDataSetChanged()
    }

}
