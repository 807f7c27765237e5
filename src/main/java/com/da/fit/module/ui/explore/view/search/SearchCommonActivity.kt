/*
 * Hosts one search box over a tabbed pager, with one SearchListFragment per entry of
 * DefaultData.getCommonSearchTabData(), and opens on the tab given by the "type" extra. A search
 * can start from the search button or from the keyboard's search action. It trims the input,
 * rejects blank text with a toast, hides the keyboard, then posts the text once on RxBus as a
 * SearchTextEvent. The activity itself keeps no search state between searches.
 */
package com.da.fit.module.ui.explore.view.search

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.SearchTextEvent
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivitySearchCommonBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.HomePageAdapter
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.hwangjr.rxbus.RxBus

/**
 * 综合搜索：训练计划 / 饮食计划 / 动作 / 食物，"type" 为打开时所在的页。
 */
class SearchCommonActivity : BaseLifeCycleActivity<ExploreViewModel, ActivitySearchCommonBinding>() {

    private val mFragments = ArrayList<Fragment>()
    private val mTitles = DefaultData.getCommonSearchTabData()

    override fun initView() {
        // Each tab gets a fragment built from its index and an empty string, so the fragment list
        // and the title list keep the same length and order.
        mTitles.indices.forEach { mFragments.add(SearchListFragment.getInstance(it, "")) }
        val adapter = HomePageAdapter(supportFragmentManager)
        adapter.setData(mFragments, mTitles)
        mViewBinding.viewpager.adapter = adapter
        // Keeps every tab's fragment alive off-screen instead of destroying it when the user
        // swipes away.
        mViewBinding.viewpager.offscreenPageLimit = mFragments.size
        mViewBinding.slidingTabs.setViewPager(mViewBinding.viewpager)
        // Clamps the opening tab into range: with four tabs, a type of 9 opens the last tab and -1
        // opens the first.
        mViewBinding.slidingTabs.currentTab = intent.getIntExtra("type", 0).coerceIn(0, mFragments.size - 1)

        mViewBinding.backIv.setOnClickListener { finish() }
        mViewBinding.searchTv.setOnClickListener { search() }
        mViewBinding.searchTitle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                // Returning true consumes the search key so the editor takes no default action;
                // any other action returns false and falls through.
                true
            } else {
                false
            }
        }
    }

    private fun search() {
        val text = mViewBinding.searchTitle.text.toString().trim()
        if (text.isEmpty()) {
            ToastUtil.showToast(this, "请输入搜索内容")
            return
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mViewBinding.searchTitle.windowToken, 0)
        RxBus.get().post(SearchTextEvent(text))
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
