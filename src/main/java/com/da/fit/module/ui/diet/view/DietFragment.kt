/*
 * Runs a two-page diet screen: a ViewPager holding DietCheckFragment and MyDietPlanFragment, kept
 * in step with a sliding tab bar. Tab taps and page swipes both go through switchExerciseFragment,
 * which sets which toolbar buttons are visible, and through the tab-styling helper. The share and
 * menu buttons pass their work to the first page. The create button shows loading and asks
 * DietViewModel for a new plan; the observer on mCreateDietPlanInfo then dismisses loading and
 * opens DietPlanDayListActivity with the returned id.
 */
package com.da.fit.module.ui.diet.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.ExecuteDietPlanEvent
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentDietBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.HomePageAdapter
import com.da.fit.module.ui.diet.view.edit.DietPlanDayListActivity
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hwangjr.rxbus.annotation.Subscribe

class DietFragment : BaseLifeCycleFragment<DietViewModel, FragmentDietBinding>(),
    View.OnClickListener {

    /**
     * Starting page; it is read only in initTabAndVp and is never changed from 0.
     */
    private var mIndex = 0
    /**
     * Page fragments in tab order; entry 0 must stay a DietCheckFragment because
     * getDietCheckFragment reads the first entry.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = DefaultData.getDietTabData()

    companion object {
        fun getInstance() = DietFragment()
    }

    override fun initData() {
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.rlTop)
        initTabAndVp()
        initListener()
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initDataObserver() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed; any
        // code other than 200 only clears the loading state.
        mViewModel.mCreateDietPlanInfo.observe(viewLifecycleOwner) { result ->
            dismissLoading()
            if (result.code == 200) {
                //创建饮食计划成功，跳转填写详情
                val eatPlanId = result.data.eatPlanId
                // A 200 response with no id is shown as a toast instead of opening the day list.
                if (eatPlanId != null) {
                    requireContext().startActivity(Intent(requireContext(),DietPlanDayListActivity::class.java).apply {
                        putExtra("eatPlanId",result.data.eatPlanId)
                    })
                } else {
                    ToastUtil.showToast(requireContext(), "创建饮食计划失败，请重试")
                }
            }
        }
    }

    private fun initListener() {
        mViewBinding.shareDietImg.setOnClickListener(this)
        mViewBinding.dietMenuImg.setOnClickListener(this)
        mViewBinding.createPlanTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.share_diet_img -> {
                getDietCheckFragment()?.shareDiet()
            }
            R.id.diet_menu_img -> {
                getDietCheckFragment()?.editCaloriesTemplate()
            }
            R.id.create_plan_tv -> {
                showLoading()
                createPlan()
            }
        }
    }

    /**
     * Called by RxBus for each posted ExecuteDietPlanEvent; selecting tab 0 brings the user back
     * to the check page.
     */
    @Subscribe
    fun executePlan(event: ExecuteDietPlanEvent) {
        mViewBinding.slidingTabs.setCurrentTab(0)
    }

    private fun initTabAndVp() {
        mFragments.add(DietCheckFragment())
        mFragments.add(MyDietPlanFragment())
        mViewBinding.viewpager?.adapter = HomePageAdapter(
            childFragmentManager
        ).apply {
            setData(mFragments, mTitles)
        }
        mViewBinding.viewpager?.currentItem = mIndex
        // With only two pages, a limit of 2 keeps both fragments alive while switching between
        // them.
        mViewBinding.viewpager?.offscreenPageLimit = 2
        mViewBinding.slidingTabs?.apply {
            setViewPager(mViewBinding.viewpager)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Tab taps and swipes come through separate listeners, so both run the same
                    // button switch and styling call.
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

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // The listeners fire only on later changes, so the styling for the first tab is applied
        // here once during setup.
        CommonMethodUtils.updateTabBigAndBlodView(
            requireContext(),
            0,
            mViewBinding.slidingTabs!!,
            19f,
            12f
        )
    }

    /**
     * Index 0 shows share and menu and hides create; index 1 does the reverse; any other index
     * leaves visibility as it was.
     */
    fun switchExerciseFragment(index: Int) {
        when (index) {
            0 -> {
                mViewBinding.createPlanTv.visibility = View.GONE
                mViewBinding.shareDietImg.visibility = View.VISIBLE
                mViewBinding.dietMenuImg.visibility = View.VISIBLE

            }

            1 -> {
                mViewBinding.createPlanTv.visibility = View.VISIBLE
                mViewBinding.shareDietImg.visibility = View.GONE
                mViewBinding.dietMenuImg.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    private fun createPlan(){
        // Fixed request body holding a default plan name and planSuit 0; the reply arrives through
        // the mCreateDietPlanInfo observer.
        val params = HashMap<String,Any>(
            mapOf(
                "eatPlanName" to "饮食计划",
                "planSuit" to 0
            )
        )
        mViewModel.createDietPlan(params)
    }

    private fun getDietCheckFragment(): DietCheckFragment? {
        // Returns null while mFragments is empty or if the first page has another type, and the
        // share and menu clicks then do nothing.
        return mFragments.firstOrNull() as? DietCheckFragment
    }
}
