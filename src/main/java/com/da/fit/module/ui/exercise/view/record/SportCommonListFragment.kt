/*
 * Shows a paged list of sports for one category value passed through getInstance. initData turns
 * mTypeValue into a query filter, adds paging from CURRENT_PAGE and asks the view model. The
 * observer replaces or appends rows, toggles the empty view, and tells the refresh layout whether
 * more pages exist. Refresh, load-more, search events and returning from CreateSportActivity each
 * set CURRENT_PAGE before calling initData. Tapping a row or its point_view opens
 * RecordSportDialog for that row.
 */
package com.da.fit.module.ui.exercise.view.record

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.SearchSportEvent
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.databinding.FragmentSportTypeBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.RecordSportDialog
import com.da.fit.module.ui.exercise.bean.SportAdapter
import com.da.fit.module.ui.exercise.bean.SportListBean
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

@SuppressLint("NotifyDataSetChanged")
class SportCommonListFragment() :
  BaseLifeCycleFragment<ExerciseViewModel, FragmentSportTypeBinding>() {

  /**
   * Set when CreateSportActivity is launched, so the next onResume reloads from page one.
   */
  private var mOnResume = false

  /**
   * With no argument this empty value falls to the else branch in initData and is sent as
   * actionType.
   */
  private var mTypeValue = ""

  private lateinit var loadsir: LoadService<Any>

  // 列表数据
  private val mSportList = arrayListOf<SportListBean.Row>()
  private val mSportAdapter by lazy { SportAdapter(mSportList) }

  /**
   * Read only when mTypeValue is "-9"; replaced by getSearchValue.
   */
  private var mSearchName = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the arguments are missing or hold no typeValue, the field keeps whatever value it already
    // has.
    mTypeValue = arguments?.getString("typeValue") ?: mTypeValue
  }

  override fun initView() {
    initRv()
    initListener()
  }

  override fun initData() {
    val map = HashMap<String, Any>()
    // Each listed type value adds exactly one filter key; any other value is sent unchanged as
    // actionType.
    when (mTypeValue) {
      "-10" -> {
        map["isCommon"] = 1
      }

      "-9" -> {
        map["name"] = mSearchName
      }
      "0" -> {
        map["actionCreatorType"] = 3
      }
      "-1" -> {
        map["actionFastType"] = 0
      }
      else -> {
        map["actionType"] = mTypeValue
      }
    }
    // The observer uses the same page size of 20 to work out the page count.
    map["pageSize"] = 20
    map["pageNum"] = CURRENT_PAGE
    // 搜索类型在没有关键字时不请求
    if (mTypeValue == "-9") {
      if (mSearchName.isNotEmpty()) {
        mViewModel.getFastRecordSportList(map)
      }
    } else {
      mViewModel.getFastRecordSportList(map)
    }
  }

  override fun initDataObserver() {
    mViewModel.mSportListInfo.observe(this.viewLifecycleOwner){ data ->
      this.dismissLoading(mViewBinding.refreshLayout)
      val sportListBean = data.data as SportListBean
      // Empty rows on page one show the no-action view; empty rows on a later page take the else
      // branch and add nothing.
      if (sportListBean.rows.isEmpty() && CURRENT_PAGE <= 1) {
        mViewBinding.llNoAction.visibility = View.VISIBLE

      } else {
        mViewBinding.llNoAction.visibility = View.GONE
        // Example: total 45 gives ceil(45 / 20.0) = 3, so on page 3 load-more ends with no more
        // data, while pages 1 and 2 turn it back on.
        if (CURRENT_PAGE.toDouble() >= ceil(sportListBean.total / 20.toDouble())) mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else mViewBinding.refreshLayout.setNoMoreData(
          false
        )
        // Page one replaces the list; later pages append to it.
        if (CURRENT_PAGE == 1) mSportList.clear()
        mSportList.addAll(sportListBean.rows!!)
        mSportAdapter.notifyDataSetChanged()
      }
    }
  }

  // 监听搜索返回数据
  @Subscribe
  fun getSearchValue(event: SearchSportEvent) {
    // Only the search-type fragment reacts; it restarts from page one with the new keyword.
    if (mTypeValue == "-9") {
      mSearchName = event.sportName
      CURRENT_PAGE = 1
      initData()
    }
  }

  private fun initListener() {
    mViewBinding.addMyActionTv.setOnClickListener {
      mOnResume = true
      requireContext().startActivity(
        Intent(
          requireContext(), CreateSportActivity::class.java
        )
      )
    }
  }

  private fun initRv() {
    // The retry callback reloads the current page without changing CURRENT_PAGE.
    loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
      initData()
    }
    // 刷新
    mViewBinding.refreshLayout.setOnRefreshListener {
      CURRENT_PAGE = 1
      initData()
    }
    // 加载
    mViewBinding.refreshLayout.setOnLoadMoreListener {
      // Raised before the request so the observer compares the page just loaded with the page
      // count.
      CURRENT_PAGE += 1
      initData()
    }

    mViewBinding.rvList.apply {
      setHasFixedSize(true)
      isNestedScrollingEnabled = true
      layoutManager = LinearLayoutManager(this.context)
      adapter = mSportAdapter
    }

    // Item点击
    mSportAdapter.setOnItemClickListener { adapter, view, position ->
      // 运动记录弹窗
      showSportChoosedDialog(mSportList[position])
    }

    // A tap on point_view opens the same dialog as a tap on the row.
    mSportAdapter.addChildClickViewIds(R.id.point_view)
    mSportAdapter.setOnItemChildClickListener { adapter, view, position ->
      // 运动记录弹窗
      showSportChoosedDialog(mSportList[position])
    }

  }

  // 运动记录弹窗
  private fun showSportChoosedDialog(sportInfo: SportListBean.Row) {
    RecordSportDialog(requireActivity(), sportInfo).show()
  }

  override fun onResume() {
    super.onResume()
    // The flag is cleared first, so only the first resume after launching CreateSportActivity
    // reloads.
    if (mOnResume) {
      mOnResume = false
      CURRENT_PAGE = 1
      initData()
    }
  }

  companion object {
    fun getInstance(typeValue: String): SportCommonListFragment {
      val fragment = SportCommonListFragment()
      val bundle = Bundle()
      bundle.putString("typeValue", typeValue)
      fragment.arguments = bundle
      // The type is kept in the bundle as well as the field, so it survives recreation.
      fragment.mTypeValue = typeValue
      return fragment
    }
  }

  override fun requestFail(msgType: StateType, msg: String) {

  }

}
