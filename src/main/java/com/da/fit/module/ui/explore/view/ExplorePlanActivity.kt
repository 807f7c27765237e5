/*
 * Shows a two-page pager, exercise plan then diet plan, under a sliding tab strip, and opens on
 * the page index passed in the launch extras under "type". Tab taps and page swipes both go to
 * CommonMethodUtils.updateTabBigAndBlodView with the same sizes, 19f and 16f. So the tab styling
 * follows whichever way the page changed. initView reads the index before it builds the pager, so
 * the first page and the first tab styling both use it. The data, observer and failure hooks are
 * empty.
 */
package com.da.fit.module.ui.explore.view

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityExplorePlanBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.HomePageAdapter
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.flyco.tablayout.listener.OnTabSelectListener

class ExplorePlanActivity : BaseLifeCycleActivity<ExerciseViewModel, ActivityExplorePlanBinding>() {
    /**
     * Page to open at. It stays 0, the exercise plan, unless the caller passes "type"; with "type"
     * = 1 the diet plan opens first.
     */
    private var mIndex = 0
    private var myTitleView: MyTitleView? = null
    private val mFragments = ArrayList<Fragment>()
    /**
     * Titles are given to the adapter together with mFragments, so their order has to follow the
     * order in which the fragments are added.
     */
    private val mTitles = DefaultData.getAllPlanTabData()

    companion object {
        fun getInstance(): ExplorePlanActivity {
            return ExplorePlanActivity()
        }
    }

    override fun initView() {
        val bundle = intent.extras
        if (null != bundle) {
            // getInt returns 0 when "type" is missing, so a bundle without it still opens the
            // first page.
            mIndex = bundle.getInt("type")
        }
        initToolBar()
        initTabAndVp()
        initListener()
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
    }

    private fun initTabAndVp() {
        // The add order fixes the page indices: 0 is the exercise plan and 1 is the diet plan.
        // mIndex refers to these.
        mFragments.add(ExercisePlanFragment())
        mFragments.add(DietPlanFragment())

        mViewBinding.viewpager?.let {
            val myPagerAdapter = HomePageAdapter(supportFragmentManager)
            myPagerAdapter.setData(mFragments, mTitles)
            it.adapter = myPagerAdapter
        }
        // The current item is set after the adapter is attached, so the requested page already
        // exists. No listener is registered yet, so this change fires no page callback.
        mViewBinding.viewpager?.currentItem = mIndex
        // There are only two pages, so a limit of 2 keeps both alive and switching tabs does not
        // recreate either fragment.
        mViewBinding.viewpager?.offscreenPageLimit = 2
        mViewBinding.slidingTabs?.setViewPager(mViewBinding.viewpager)
        mViewBinding.slidingTabs?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val slidingTabs = mViewBinding.slidingTabs!!
                CommonMethodUtils.updateTabBigAndBlodView(this@ExplorePlanActivity, position, slidingTabs, 19f, 16f)
            }

            override fun onTabReselect(position: Int) {
            }

        })
        // This listener uses the same helper and sizes as the tab listener, so a swipe and a tap
        // leave the tabs looking the same.
        mViewBinding.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val slidingTabs = mViewBinding.slidingTabs!!
                CommonMethodUtils.updateTabBigAndBlodView(this@ExplorePlanActivity, position, slidingTabs, 19f, 16f)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })
        // The initial selection happened before any listener was added, so the styling and the
        // current tab for mIndex are applied here directly.
        val slidingTabs = mViewBinding.slidingTabs!!
        CommonMethodUtils.updateTabBigAndBlodView(this, mIndex, slidingTabs, 19f, 16f)
        mViewBinding.slidingTabs.setCurrentTab(mIndex)
    }


    private fun initToolBar() {
    }

    private fun createPlan() {
        val map: MutableMap<String, Any> = HashMap() //创建计划
        map["planName"] = "未命名计划"
        map["planTarget"] = ""
        map["planSuit"] = 0
        map["isPublic"] = 2
        map["isEdit"] = 2
        map["workdayType"] = 1
        map["planTimeLimit"] = 0
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
