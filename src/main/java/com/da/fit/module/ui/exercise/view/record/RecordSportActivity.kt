/*
 * Lets the user pick several sports and record them for one day. Categories come from the view
 * model, with three local entries put in front. Each category gets its own SportCommonListFragment
 * page, and both the left list and the keyboard search move the pager through selectType. Picks
 * arrive on the bus as ChooseSportEvent, collect in mSelectSportList and show in a collapsible
 * panel. The add button sends them all in one recordSport request, and the page closes when that
 * returns 200.
 */
package com.da.fit.module.ui.exercise.view.record

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.ChooseSportEvent
import com.da.fit.common.event.SearchSportEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivityRecordSportBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.bean.CommonTypeBean.CommonTypeBeanItem
import com.da.fit.module.ui.exercise.adapter.ActionViewPagerAdapter
import com.da.fit.module.ui.exercise.adapter.SportSelectedAdapter
import com.da.fit.module.ui.exercise.adapter.SportTypeAdapter
import com.da.fit.module.ui.exercise.bean.RecordSportBean
import com.da.fit.module.ui.exercise.bean.SportListBean
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * 记录运动：左侧运动分类，右侧每个分类一页（SportCommonListFragment），选好的运动一起提交到 completeDate 这一天。
 */
class RecordSportActivity : BaseLifeCycleActivity<ExerciseViewModel, ActivityRecordSportBinding>() {

    /**
     * The day to record on, taken from the launching intent; it is empty if the intent did not
     * pass one.
     */
    private var mCompleteDate = ""
    /**
     * Kept in the same order as mSportTypeList, so a category's index is also its page index.
     */
    private val mFragment = ArrayList<Fragment>()
    private val mSportTypeList = ArrayList<CommonTypeBeanItem>()
    private val mSportTypeAdapter by lazy { SportTypeAdapter(mSportTypeList) }
    /**
     * Can hold the same sport twice, since each pick is a separate entry.
     */
    private val mSelectSportList = ArrayList<SportListBean.Row>()
    private val mSelectedAdapter by lazy { SportSelectedAdapter(mSelectSportList) }

    override fun initView() {
        mCompleteDate = intent.getStringExtra("completeDate").orEmpty()
        initRv()
        initListener()
        // Shows a count of 0 before anything is picked.
        updateSelectedSummary()
    }

    override fun initData() {
        mViewModel.getSportTypeList()
    }

    override fun initDataObserver() {
        mViewModel.mSportTypeListInfo.observe(this) {
            // On any other code, the categories and pages stay as they were.
            if (it.code != 200) return@observe
            // 本地分类用负数/0 编码，SportCommonListFragment 按编码取数据
            mSportTypeList.clear()
            // "常见" comes first and is the page shown first. "搜索" must be present for the keyboard
            // search to find its page.
            mSportTypeList.add(CommonTypeBeanItem(dictValue = "-10", dictLabel = "常见"))
            mSportTypeList.add(CommonTypeBeanItem(dictValue = "-9", dictLabel = "搜索"))
            mSportTypeList.add(CommonTypeBeanItem(dictValue = "0", dictLabel = "自定义"))
            mSportTypeList.addAll(it.data)
            // Index 0 is the "常见" entry, matching the pager's first page.
            mSportTypeList[0].isSelected = true
            mSportTypeAdapter.notifyDataSetChanged()
            mFragment.clear()
            // Each page gets its category code, which may be one of the local codes above.
            mSportTypeList.forEach { type -> mFragment.add(SportCommonListFragment.getInstance(type.dictValue.orEmpty())) }
            // A new adapter for each response replaces the pages built for the previous list.
            mViewBinding.vpSport.adapter = ActionViewPagerAdapter(mFragment, supportFragmentManager)
            mViewBinding.vpSport.offscreenPageLimit = 3
            // Swiping is off, so pages change only through selectType.
            mViewBinding.vpSport.setPagingEnabled(false)
        }
        mViewModel.mRecordSportInfo.observe(this) {
            // Loading ends on any result, but only code 200 closes the page.
            dismissLoadingNoDelay()
            if (it.code == 200) {
                finish()
                ToastUtil.showToast(this, "记录运动成功")
            }
        }
    }

    @Subscribe
    fun getChooseSport(event: ChooseSportEvent) {
        // The summary bar appears from the first pick; the list itself stays hidden until the bar
        // is tapped.
        mSelectSportList.add(event.sportInfo)
        mSelectedAdapter.notifyDataSetChanged()
        mViewBinding.clSelectedSportList.visibility = View.VISIBLE
        updateSelectedSummary()
    }

    private fun updateSelectedSummary() {
        val summary = "已选择${mSelectSportList.size}个运动"
        mViewBinding.hadChooseSportTv.text = summary
        mViewBinding.selectedSportTv.text = summary
    }

    private fun selectType(position: Int) {
        // Exactly one category stays selected.
        mSportTypeList.forEachIndexed { index, item -> item.isSelected = index == position }
        mSportTypeAdapter.notifyDataSetChanged()
        // Passing false jumps straight to the page without animating through the pages in between.
        mViewBinding.vpSport.setCurrentItem(position, false)
    }

    private fun initRv() {
        mViewBinding.rvSportType.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvSportType.adapter = mSportTypeAdapter
        mSportTypeAdapter.setOnItemClickListener { _, _, position -> selectType(position) }
        mViewBinding.rvSelectedSportList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvSelectedSportList.adapter = mSelectedAdapter
        mSelectedAdapter.addChildClickViewIds(R.id.delete_btn_tv)
        mSelectedAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete_btn_tv) {
                // The position comes from the adapter over this same list, so it indexes
                // mSelectSportList directly.
                mSelectSportList.removeAt(position)
                mSelectedAdapter.notifyDataSetChanged()
                updateSelectedSummary()
            }
        }
    }

    private fun initListener() {
        mViewBinding.back.setOnClickListener { finish() }
        mViewBinding.addSportImg.setOnClickListener {
            startActivity(Intent(this, CreateSportActivity::class.java))
        }
        mViewBinding.clSelectedSportList.setOnClickListener {
            // Tapping the summary bar toggles the list; the close text and the area around the
            // list can only hide it.
            mViewBinding.rlSelectedSportList.visibility =
                if (mViewBinding.rlSelectedSportList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mViewBinding.closeTv.setOnClickListener { mViewBinding.rlSelectedSportList.visibility = View.GONE }
        mViewBinding.rlSelectedSportList.setOnClickListener { mViewBinding.rlSelectedSportList.visibility = View.GONE }
        mViewBinding.llAddSport.setOnClickListener {
            // An empty list is rejected before loading starts, so no request is sent.
            if (mSelectSportList.isEmpty()) {
                ToastUtil.showToast(this, "运动列表为空")
                return@setOnClickListener
            }
            showLoading()
            val map = HashMap<String, Any>()
            map["completeDate"] = mCompleteDate
            map["userFitDayCompleteActionList"] = mSelectSportList.map {
                // For example, showWeight "12.5" becomes 12, and a blank or non-numeric value
                // becomes 0. Missing calories are sent as 0 and a missing unit as empty text.
                RecordSportBean(
                    actionId = it.actionId,
                    actionName = it.actionName,
                    actualWeight = it.showWeight.toDoubleOrNull()?.toInt() ?: 0,
                    unit = it.showUnit.orEmpty(),
                    actualCalorie = it.showCalories ?: 0,
                    actualFitTime = it.fitTime
                )
            }
            mViewModel.recordSport(map)
        }
        mViewBinding.searchEt.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            // The search page is found by its code, not by a fixed index. It is 1 once the
            // categories are loaded and -1 before they arrive.
            val position = mSportTypeList.indexOfFirst { it.dictValue == "-9" }
            if (position == -1) {
                ToastUtil.showToast(this, "运动分类加载中，请稍后再试")
                return@setOnEditorActionListener true
            }
            selectType(position)
            // 先切到搜索页，再把关键字发给它
            mViewBinding.vpSport.post { RxBus.get().post(SearchSportEvent(view.text.toString())) }
            // Returning true marks the search action as handled.
            true
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
