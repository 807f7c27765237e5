/*
 * Hosts a two-page exercise screen: a ViewPager that a sliding tab strip drives and follows, with
 * the top bar pushed below the status bar. Page changes from either a tab tap or a swipe go
 * through switchExerciseFragment and restyle the tab strip. The create-plan button shows loading
 * and sends a default plan request through the view model. When the view model publishes a
 * response with code 200, the observer opens PlanEditActivity for the new plan's id. An
 * ExecutePlanEvent from the bus jumps back to the first tab.
 */
package com.da.fit.module.ui.exercise.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.ExecutePlanEvent
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.databinding.FragmentExerciseBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.HomePageAdapter
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.da.fit.module.ui.plan.view.MyPlanFragment
import com.da.fit.module.ui.plan.view.edit.PlanEditActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hwangjr.rxbus.annotation.Subscribe

class ExerciseFragment :
    BaseLifeCycleFragment<ExerciseViewModel, FragmentExerciseBinding>(),
    View.OnClickListener {

    companion object {
        fun getInstance(): ExerciseFragment {
            val fragment = ExerciseFragment()
            return fragment
        }
    }

    /**
     * Page shown first; read only once in initTabAndVp, so changing it later has no effect.
     */
    private var mIndex = 0
    private val mFragments = ArrayList<Fragment>()
    /**
     * Titles are paired by position with mFragments in the adapter, so their order must match the
     * order the fragments are added.
     */
    private val mTitles = DefaultData.getExerciseTabData()

    override fun initData() {

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.rlTop)
        initTabAndVp()
        initListener()
    }

    override fun initDataObserver() {
        // Only code 200 opens the editor, and data is then assumed non-null; any other code is
        // ignored here.
        mViewModel.mCreatePlanInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                val context = this.requireContext()
                context.startActivity(Intent(context, PlanEditActivity::class.java).apply {
                    putExtra("id", it.data!!.planId?.toInt())
                })
            }
        }
    }

    private fun initListener() {
        mViewBinding.createPlanTv.setOnClickListener(this)
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.create_plan_tv -> {
                showLoading()
                createPlan()
            }
        }
    }

    /**
     * Bus handler: any posted ExecutePlanEvent resets the tab strip to position 0, the
     * ExerciseCheckFragment page.
     */
    @Subscribe
    fun executePlan(event: ExecutePlanEvent) {
        mViewBinding.slidingTabs.currentTab = 0
    }


    private fun initTabAndVp() {
        // Position 0 is the check page and position 1 is the plan page; executePlan and
        // switchExerciseFragment rely on this order.
        mFragments.add(ExerciseCheckFragment())
        mFragments.add(MyPlanFragment())
        mViewBinding.viewpager?.let {
            val adapter = HomePageAdapter(childFragmentManager)
            adapter.setData(mFragments, mTitles)
            it.adapter = adapter//给ViewPager设置适配器
        }
        mViewBinding.viewpager?.currentItem = mIndex
        // With two pages, a limit of 2 keeps both fragments alive when switching.
        mViewBinding.viewpager?.offscreenPageLimit = 2
        mViewBinding.slidingTabs?.let {
            it.setViewPager(mViewBinding.viewpager)
            // A tab tap and a swipe both run the same visibility and styling steps, with 19f for
            // the selected tab and a smaller second size (14f here, 12f on swipe).
            it.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    switchExerciseFragment(position)
                    CommonMethodUtils.updateTabBigAndBlodView(
                        requireContext(),
                        position,
                        mViewBinding.slidingTabs!!,
                        19f,
                        14f
                    )
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }

        mViewBinding.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                switchExerciseFragment(position)
                CommonMethodUtils.updateTabBigAndBlodView(
                    requireContext(),
                    position,
                    mViewBinding.slidingTabs!!,
                    19f,
                    12f
                )
            }
        })
        // Styles tab 0 once at setup, because no selection callback fires for the page that is
        // shown first.
        CommonMethodUtils.updateTabBigAndBlodView(
            requireContext(),
            0,
            mViewBinding.slidingTabs!!,
            19f,
            12f
        )
    }

    /**
     * Both known positions leave the create button visible; any other position leaves it
     * unchanged.
     */
    fun switchExerciseFragment(position: Int) {
        when (position) {
            0 -> {
                mViewBinding.createPlanTv.visibility = View.VISIBLE
            }
            1 -> {
                mViewBinding.createPlanTv.visibility = View.VISIBLE
            }
        }
    }


    private fun createPlan() {
        // Request body for a new plan with fixed default values; the fragment does not change any
        // of them before sending.
        val map = HashMap<String, Any>()
        map["planName"] = "未命名计划"
        map["planTarget"] = ""
        map["planSuit"] = 0
        map["isPublic"] = 2
        map["isEdit"] = 1
        map["workdayType"] = 1
        map["planTimeLimit"] = 0
        map["isOfficial"] = 0
        mViewModel.createPlan(map)
    }

}
