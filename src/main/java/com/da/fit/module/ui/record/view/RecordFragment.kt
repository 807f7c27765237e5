/*
 * Runs a record screen that holds two pages in a ViewPager with a sliding tab strip and a header
 * avatar that opens SlideInfoActivity. initData asks the view model for user info and VIP
 * templates. The observers cache both results, pass membership status to the calendar page, load
 * the avatar and copy profile fields into UserSession. A slide-menu click sends whatever is cached
 * at that moment, so a click before any response sends the empty defaults. User info is fetched
 * again on pay-success events and on every resume after the first one, and both tab taps and page
 * swipes recolor the header through switchFragment.
 */
package com.da.fit.module.ui.record.view

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.callback.SwitchFragmentCallback
import com.da.fit.common.event.PaySuccessEvent
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.FragmentRecordBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.HomePageAdapter
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VipTemplateItem
import com.da.fit.module.ui.mine.view.SlideInfoActivity
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hwangjr.rxbus.annotation.Subscribe

class RecordFragment : BaseLifeCycleFragment<MineViewModel, FragmentRecordBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Creates a new fragment with no arguments on every call.
         */
        fun getInstance(): RecordFragment {
            val fragment = RecordFragment()
            return fragment
        }
    }

    /**
     * Sets the pager's starting page and the tab styled first; nothing reassigns it, so both start
     * at 0.
     */
    private var mIndex: Int = 0
    private var mOnResume: Boolean = false
    private var switchFragmentListener: SwitchFragmentCallback? = null
    /**
     * Holds the pager pages in tab order, and their positions must match mTitles.
     */
    private val mFragments = java.util.ArrayList<Fragment>()
    private val mTitles = DefaultData.getRecordTabData()
    private var mVipTemplateInfo =  ArrayList<VipTemplateItem>()
    /**
     * Starts as an empty bean, so a slide-menu click before the first response still has a bean to
     * send.
     */
    private var  mUserInfoBean = RooFitUserInfoBean()
    /**
     * Kept as a field so the user-info observer updates the same instance that the pager shows as
     * page 1.
     */
    private val recordCalendarFragment=RecordCalendarFragment()

    override fun initView() {
        initTabAndVp()
        setListener()
    }

    override fun initDataObserver() {
        // Only responses with code 200 change any state; other codes leave the cached bean and the
        // session as they were.
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                mUserInfoBean=it.data as RooFitUserInfoBean
                // Any nonzero isMember counts as a member, so 1 gives true and 0 gives false.
                recordCalendarFragment.setMemberStatus((it.data as RooFitUserInfoBean).isMember!=0)
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    mUserInfoBean.avatar,
                    mViewBinding.userAvatarImg
                )
                // Each session field is written only when the response has a value, so a null
                // keeps the value stored before.
                if ((it.data as RooFitUserInfoBean).avatar != null) {
                    UserSession.instance.userAvatar = (it.data as RooFitUserInfoBean).avatar!!
                }
                if ((it.data as RooFitUserInfoBean).nickName != null) {
                    UserSession.instance.nickName = (it.data as RooFitUserInfoBean).nickName!!
                }
                if ((it.data as RooFitUserInfoBean).planTarget != null) {
                    UserSession.instance.sportGoal = (it.data as RooFitUserInfoBean).planTarget!!
                }
                if ((it.data as RooFitUserInfoBean).sex != null) {
                    UserSession.instance.userSex=(it.data as RooFitUserInfoBean).sex.toString()
                }
            }
        }
        mViewModel.mVipTemplateInfo.observe(viewLifecycleOwner) {
            // The loading indicator is dismissed for every response code, not only for 200.
            dismissLoading()
            if (it.code == 200) {
                // The list is refilled in place, so the list object that onClick sends is always
                // this same one.
                mVipTemplateInfo.clear()
                mVipTemplateInfo.addAll(it.data)
            }
        }
    }

    override fun initData() {
        mViewModel.getAppUserInfo()
        mViewModel.getVipTemplate()
    }

    private fun setListener() {
        // Uses requireView, so it can only run once the view exists; initView calls it after the
        // pager is built.
        requireView().findViewById<LinearLayout>(R.id.ll_slide_menu).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_slide_menu -> {
                requireContext().apply {
                    val intent = Intent(this, SlideInfoActivity::class.java)
                    // Sends both cached values under these two keys for SlideInfoActivity to read.
                    intent.putExtra("key_user_info", mUserInfoBean)
                    intent.putExtra("key_vip_list", mVipTemplateInfo)
                    startActivity(intent)
                }
            }
        }

    }


    /**
     * Runs on an RxBus PaySuccessEvent and fetches user info again, so a new membership state
     * reaches the calendar page.
     */
    @Subscribe
    fun paySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        mViewModel.getAppUserInfo()
    }

    fun setSwitchFragmentListener(switchFragmentListener: SwitchFragmentCallback) {
        this.switchFragmentListener = switchFragmentListener
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    /**
     * 初始化标签栏及页面
     */

    private fun initTabAndVp() {
        // The add order sets the page positions that switchFragment relies on: 0 is the main page
        // and 1 is the calendar page.
        mFragments.add(RecordMainFragment())
        mFragments.add(recordCalendarFragment)
        if (mViewBinding.viewpager != null) {
            val adapter = HomePageAdapter(childFragmentManager)
            adapter.setData(mFragments, mTitles)
            mViewBinding.viewpager.adapter = adapter
        }
        if (mViewBinding.viewpager != null) {
            mViewBinding.viewpager.currentItem = mIndex
        }
        if (mViewBinding.viewpager != null) {
            // With only two pages, a limit of 2 keeps both pages alive while the user is on either
            // one.
            mViewBinding.viewpager.offscreenPageLimit = 2
        }
        if (mViewBinding.slidingTabs != null) {
            mViewBinding.slidingTabs.setViewPager(mViewBinding.viewpager)
            mViewBinding.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
                // Tab taps pass 14F as the second size, while swipes and the first styling pass
                // 12F.
                override fun onTabSelect(position: Int) {
                    switchFragment(position)
                    CommonMethodUtils.updateTabBigAndBlodView(
                        requireContext(),
                        position,
                        mViewBinding.slidingTabs,
                        19F, 14F
                    )
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }
        if (mViewBinding.viewpager != null) {
            mViewBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    switchFragment(position)
                    CommonMethodUtils.updateTabBigAndBlodView(
                        requireContext(),
                        position,
                        mViewBinding.slidingTabs,
                        19F, 12F
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // Styles tab 0 on first display to match the default mIndex of 0.
        CommonMethodUtils.updateTabBigAndBlodView(
            requireContext(),
            0,
            mViewBinding.slidingTabs,
            19F, 12F
        )
    }

    private fun switchFragment(pos: Int) {
        // Position 0 gives both header views common_color_bg; every other position gives them
        // white.
        if (pos == 0) {
            mViewBinding.topView.setBackgroundResource(R.color.common_color_bg)
            mViewBinding.rlTop.setBackgroundResource(R.color.common_color_bg)
        } else {
            mViewBinding.topView.setBackgroundResource(R.color.white)
            mViewBinding.rlTop.setBackgroundResource(R.color.white)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag, and each later resume, such as returning from
        // SlideInfoActivity, fetches user info again.
        if (!mOnResume) {
            mOnResume = true
        } else {
            mViewModel.getAppUserInfo()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
