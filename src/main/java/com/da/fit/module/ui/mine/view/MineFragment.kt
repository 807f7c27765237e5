/*
 * Shows the user's profile screen: it fetches user info through MineViewModel, keeps the returned
 * bean and copies avatar, nickname, plan target and sex into the shared UserSession. A fetch is
 * started by initData, by pull-to-refresh, by the load-service retry callback and by every resume
 * after the first. Each response or failure ends the refresh indicator. Views must already exist
 * when setListener runs, because it finds them through requireView. All clicks go to onClick,
 * which dispatches on the view id.
 */
package com.da.fit.module.ui.mine.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.callback.SwitchFragmentCallback
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.UserSession
import com.da.fit.common.view.CircleImageView
import com.da.fit.databinding.FragmentMineBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.kingja.loadsir.core.LoadService

class MineFragment : BaseLifeCycleFragment<MineViewModel, FragmentMineBinding>(), View.OnClickListener {

    private var switchFragmentListener: SwitchFragmentCallback? = null

    companion object {
        fun getInstance(): MineFragment {
            val fg = MineFragment()
            return fg
        }
    }

    override fun initView() {
        // 在这里可以通过设置marginTop的方式来适配
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.llTop)

        initRefresh()

        setListener()
    }

    override fun initDataObserver() {
        // Bound to viewLifecycleOwner so the observer is dropped when the fragment's view is
        // destroyed and is not added twice when the view is recreated.
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) { response ->
            dismissLoading(mViewBinding.refreshLayout)
            // Loading is dismissed for every code, but only code 200 updates state. Each session
            // field is written only when the response carries it, so a null nickname keeps the one
            // stored before.
            if (response.code == 200) {
                mUserInfoBean = response.data as RooFitUserInfoBean
                if (response.data?.avatar != null) {
                    UserSession.getInstance().userAvatar = response.data?.avatar!!
                }
                if (response.data?.nickName != null) {
                    UserSession.getInstance().nickName = response.data?.nickName!!
                }
                if (response.data?.planTarget != null) {
                    UserSession.getInstance().sportGoal = response.data?.planTarget!!
                }
                if (response.data?.sex != null) {
                    // Sex is stored in the session in its string form.
                    UserSession.getInstance().userSex = response.data?.sex.toString()
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getAppUserInfo()
    }

    override fun requestFail(msgType: StateType, msg: String) {
        // Failures also stop the refresh indicator, so the spinner does not stay after a failed
        // fetch.
        dismissLoading(mViewBinding.refreshLayout)
    }

    private var loadsir: LoadService<Any>? = null
    private fun initRefresh() {
        // Load-more is off; only pull-down refresh triggers a new request.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // The retry callback re-runs initData, the same request that pull-to-refresh sends.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            run {
                initData()
            }
        }
    }

    /**
     * Starts as an empty bean and is replaced by the data of each successful response.
     */
    private var mUserInfoBean: RooFitUserInfoBean = RooFitUserInfoBean()
    private fun setListener() {
        // requireView throws if the view does not exist yet, so this has to run from initView or
        // later.
        requireView().findViewById<ImageView>(R.id.set_img).setOnClickListener(this)
        //我的主页
        requireView().findViewById<ImageView>(R.id.user_page_img).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.user_photo_img).setOnClickListener(this)
        //开通会员
        requireView().findViewById<ConstraintLayout>(R.id.vip_cl).setOnClickListener(this)
        //我的订单
        requireView().findViewById<TextView>(R.id.my_order_tv).setOnClickListener(this)
        //我的活动
        requireView().findViewById<TextView>(R.id.my_activity_tv).setOnClickListener(this)
        //我的运动概况
        requireView().findViewById<ConstraintLayout>(R.id.sport_cl).setOnClickListener(this)
        //我的身体数据
        requireView().findViewById<ConstraintLayout>(R.id.weight_cl).setOnClickListener(this)
        //我的动作
        requireView().findViewById<TextView>(R.id.my_action_tv).setOnClickListener(this)
        //今日运动
        requireView().findViewById<TextView>(R.id.today_sport_tv).setOnClickListener(this)
        //我的收藏
        requireView().findViewById<TextView>(R.id.collection_tv).setOnClickListener(this)
        //我的食物
        requireView().findViewById<TextView>(R.id.my_food_tv).setOnClickListener(this)
        //我的运动计划
        requireView().findViewById<TextView>(R.id.my_sport_plan_tv).setOnClickListener(this)
        //我的饮食计划
        requireView().findViewById<TextView>(R.id.my_diet_plan_tv).setOnClickListener(this)
        //帮助中心
        requireView().findViewById<TextView>(R.id.help_center_tv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Dispatches by view id; the settings icon opens SettingActivity.
        when (v!!.id) {
            //设置
            R.id.set_img -> {
                var intent = Intent(requireContext(), SettingActivity::class.java)
                requireContext().startActivity(intent)
            }
        }
    }

    fun setSwitchFragmentListener(switchFragmentListener: SwitchFragmentCallback) {
        this.switchFragmentListener = switchFragmentListener
    }

    private var mOnResume = false

    override fun onResume() {
        super.onResume()
        // mOnResume is false only before the first resume. The first resume therefore does not
        // fetch again, and each later one, such as returning from settings, reloads the profile.
        if (mOnResume) {
            initData()
        }
        mOnResume = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


}
