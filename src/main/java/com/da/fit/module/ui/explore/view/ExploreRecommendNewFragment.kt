/*
 * Builds the explore home screen: initData fires four view-model requests (user info, today's
 * check-in info, a page of recommended diet plans, recommended fitness plans), and the LiveData
 * observers set up in initDataObserver draw each reply into views looked up by id or into three
 * RecyclerView adapters. The adapters wrap this fragment's own ArrayLists, so observers change
 * those lists in place and then call notifyDataSetChanged. Taps open other activities through
 * Intents, or post SwitchFragmentEvent on RxBus for some other subscriber to act on. The check-in
 * button's action depends on the label text the today-info observer last wrote. Pull-to-refresh
 * sets CURRENT_PAGE back to 1 and runs initData again.
 */
package com.da.fit.module.ui.explore.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.event.SwitchRecommendFragmentEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.UserSession
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentExploreRecommendNewBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.CommonBean
import com.da.fit.module.dialog.UserPrivacyDialog
import com.da.fit.module.ui.action.view.library.ChooseActionActivity
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.view.ChooseFoodActivity
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.explore.adapter.DietPlanNewAdapter
import com.da.fit.module.ui.explore.adapter.ExercisePlanNewAdapter
import com.da.fit.module.ui.explore.adapter.HotTypeAdapter
import com.da.fit.module.ui.explore.bean.HomeTodayInfoBean
import com.da.fit.module.ui.explore.view.search.SearchCommonActivity
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.PerfectInformationActivity
import com.da.fit.module.ui.mine.view.information.individual.IndividualInfoActivity
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

/**
 * Fragment bound to ExploreViewModel and the explore-recommend layout; it also serves as the
 * shared click listener for the header and "more" views wired in initListener.
 */
class ExploreRecommendNewFragment :
    BaseLifeCycleFragment<ExploreViewModel, FragmentExploreRecommendNewBinding>(),
    View.OnClickListener {

    /**
     * Load-state wrapper around the refresh layout, created in initRv; its retry callback runs
     * initData again, so a retry refetches all four data sources.
     */
    private lateinit var loadsir: LoadService<Any>

    //当前运动目标
    private var mSportGoal: String = ""

    //当前运动级别
    private var mSportLevel: String = ""

    /**
     * Holds the last today-info payload with code 200; it stays at the empty default until the
     * first such reply arrives.
     */
    private var mPlanExecuteInfo = HomeTodayInfoBean()
    private var mUserInfoBean = RooFitUserInfoBean()

    private var mTopBannerList: ArrayList<String> = ArrayList()

    /**
     * 热门类型
     */
    private var mHotTypeList: ArrayList<CommonBean> = DefaultData.getHomeMenuList()
    /**
     * Lazy, so the adapter takes whatever list mHotTypeList holds on first access; the list must
     * be changed in place rather than reassigned for the adapter to see it.
     */
    private val mHotTypeAdapter: HotTypeAdapter by lazy { HotTypeAdapter(mHotTypeList) }

    /**
     * 推荐健身计划
     */
    private var mExercisePlanList: ArrayList<AllPlanListBeanItem> = ArrayList()
    /**
     * Lazy like the hot-type adapter; the observer uses clear/addAll on mExercisePlanList, which
     * keeps the adapter and the click handler's index lookups on the same list.
     */
    private val mExercisePlanAdapter: ExercisePlanNewAdapter by lazy { ExercisePlanNewAdapter(mExercisePlanList) }

    /**
     * 推荐饮食计划
     */
    private var mDietPlanList: ArrayList<DietPlanListBean.Row> = ArrayList()
    /**
     * Backed by mDietPlanList, which the diet observer always changes in place so that positions
     * in the click handler match what is shown.
     */
    private val mDietPlanAdapter: DietPlanNewAdapter by lazy { DietPlanNewAdapter(mDietPlanList) }

    override fun initView() {
        initRv()
        initListener()
        setPrivacy()
        // Fills the date label once, when the view is built; a refresh does not update it.
        requireView().findViewById<TextView>(R.id.date_tv).text = AppUtils.currentDateMD
    }

    /**
     * The four requests go out together and their replies may come back in any order; each
     * observer calls dismissLoading on its own, so the first reply to arrive may end the refresh
     * animation. The diet request asks for 20 rows of page CURRENT_PAGE, while the fitness request
     * takes no paging arguments.
     */
    override fun initData() {
        mViewModel.getAppUserInfo()
        mViewModel.getTodayInfo()
        val mapDiet = HashMap<String, Any>()
        mapDiet["pageSize"] = 20
        mapDiet["pageNum"] = CURRENT_PAGE
        mViewModel.getRecommendDietPlanList(mapDiet)
        mViewModel.getRecommendFitPlanList()
    }

    override fun initDataObserver() {
        //获取用户信息回调
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner, {
            dismissLoading(mViewBinding.refreshLayout)
            // Replies with any other code are ignored, and the previous user bean stays in place.
            if (it.code == 200) {
                mUserInfoBean = it.data
                //如果没有填写完整个人信息，前去完善
                if (mUserInfoBean.sex == null || mUserInfoBean.height == null || mUserInfoBean.learningRate == null) {
                    val context = requireContext()
                    context.startActivity(Intent(context, PerfectInformationActivity::class.java))
                }
            }
        })

        //今日信息回调
        mViewModel.mTodayInfoInfo.observe(viewLifecycleOwner, {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                mPlanExecuteInfo = it.data
                //是否打卡
                if (mPlanExecuteInfo.isTodayCheck == 1) {
                    requireView().findViewById<ImageView>(R.id.huohua_state_img).setImageResource(R.mipmap.icon_huohua_1)
                    requireView().findViewById<TextView>(R.id.day_tv).setTextColor(resources.getColor(R.color.color_huohua))
                    requireView().findViewById<TextView>(R.id.day_unit_title).setTextColor(resources.getColor(R.color.color_huohua))
                } else {
                    requireView().findViewById<ImageView>(R.id.huohua_state_img).setImageResource(R.mipmap.icon_huohua_0)
                    requireView().findViewById<TextView>(R.id.day_tv).setTextColor(resources.getColor(R.color.color_assist_text))
                    requireView().findViewById<TextView>(R.id.day_unit_title).setTextColor(resources.getColor(R.color.color_assist_text))
                }
                // The same checkDays count is written to both the badge and the hint card.
                requireView().findViewById<TextView>(R.id.day_tv).text = mPlanExecuteInfo.checkDays.toString()
                requireView().findViewById<TextView>(R.id.check_day_num_tv).text = mPlanExecuteInfo.checkDays.toString()
                // The label is reset to "go check in" before branching, so a "customize plan"
                // label from an earlier reply does not carry over after the state changes.
                requireView().findViewById<TextView>(R.id.hint_go_exercise_tv).text = "去打卡"
                if (mPlanExecuteInfo.isTodayCheck == 1) { //今日已打卡
                    requireView().findViewById<MyTextView>(R.id.day_type_hint_tv).text = "太棒了！\n今天已完成打卡"
                    requireView().findViewById<ImageView>(R.id.hint_img).setImageResource(R.mipmap.bg_home_hint_checked)
                    //文字颜色
                    requireView().findViewById<TextView>(R.id.check_day_num_tv).setTextColor(resources.getColor(R.color.white))
                    requireView().findViewById<TextView>(R.id.check_day_num_hint).setTextColor(resources.getColor(R.color.white))
                    // A missing fitType, or fitType 3 without an eat plan, prompts the user to
                    // customize a plan. For example, fitType=3 with hasEatPlan=0 sets the button
                    // to "定制计划", which onClick sends to the profile screens. fitType 1, 2 or any
                    // other value shows encouragement and keeps "去打卡".
                    if (mPlanExecuteInfo.fitType != null) {
                        when (mPlanExecuteInfo.fitType) {
                            1, 2 -> {
                                requireView().findViewById<TextView>(R.id.day_type_des_tv).text = "努力奔向目标的你，是最耀眼的星"
                                requireView().findViewById<TextView>(R.id.hint_go_exercise_tv).text = "去打卡"
                            }

                            3 -> {
                                if (mPlanExecuteInfo.hasEatPlan == 1) {
                                    requireView().findViewById<TextView>(R.id.day_type_des_tv).text = "努力奔向目标的你，是最耀眼的星"
                                    requireView().findViewById<TextView>(R.id.hint_go_exercise_tv).text = "去打卡"
                                } else {
                                    requireView().findViewById<TextView>(R.id.day_type_des_tv).text = "当前没有执行的训练计划及饮食计划，\n按照计划执行能更快助你达成目标哦~"
                                    requireView().findViewById<TextView>(R.id.hint_go_exercise_tv).text = "定制计划"
                                }
                            }

                            else -> {
                                requireView().findViewById<TextView>(R.id.day_type_des_tv).text = "努力奔向目标的你，是最耀眼的星"
                                requireView().findViewById<TextView>(R.id.hint_go_exercise_tv).text = "去打卡"
                            }
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.day_type_des_tv).text = "当前没有执行的训练计划及饮食计划，\n按照计划执行能更快助你达成目标哦~"
                        requireView().findViewById<TextView>(R.id.hint_go_exercise_tv).text = "定制计划"
                    }
                } else { //未打卡
                    requireView().findViewById<MyTextView>(R.id.day_type_hint_tv).text = "今日还未打卡\n别让努力中断！"
                    requireView().findViewById<TextView>(R.id.day_type_des_tv).text = "继续努力，坚持才能达成目标"
                    requireView().findViewById<ImageView>(R.id.hint_img).setImageResource(R.mipmap.bg_home_hint_not_check)
                    requireView().findViewById<TextView>(R.id.check_day_num_tv).setTextColor(resources.getColor(R.color.color_assist_text))
                    requireView().findViewById<TextView>(R.id.check_day_num_hint).setTextColor(resources.getColor(R.color.color_assist_text))
                }
            }
        })

        //获取推荐的锻炼计划回调
        mViewModel.mRecommendPlanListInfo.observe(viewLifecycleOwner, {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                // The section is hidden only when the first page comes back empty; a non-empty
                // reply always makes it visible again.
                if (it.data.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_recommend_exercise_plan).visibility = View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_recommend_exercise_plan).visibility = View.VISIBLE
                    // The page count assumes 10 rows per page. For example, total=25 gives
                    // ceil(2.5)=3: page 3 marks no more data, while page 1 clears that flag.
                    if (CURRENT_PAGE >= ceil(it.data.total.toDouble() / 10)) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }
                    // Page 1 replaces the list; any later page appends to it.
                    if (CURRENT_PAGE == 1) {
                        mExercisePlanList.clear()
                    }
                    mExercisePlanList.addAll(it.data.rows!!)
                    mExercisePlanAdapter.notifyDataSetChanged()
                }
            }
        })

        //获取推荐的饮食计划回调
        mViewModel.mRecommendDietPlanListInfo.observe(viewLifecycleOwner, {
            dismissLoading(mViewBinding.refreshLayout)
            // A null reply or null rows is treated as empty. The diet list is always replaced,
            // never appended, and clearing it on empty removes stale cards.
            val collection: List<DietPlanListBean.Row?> = it?.rows ?: emptyList()
            if (collection.isNotEmpty()) {
                mDietPlanList.clear()
                mDietPlanList.addAll(collection as Collection<DietPlanListBean.Row>)
                mDietPlanAdapter.notifyDataSetChanged()
            } else {
                mDietPlanList.clear()
                mDietPlanAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 切换至推荐执行页面
     */
    @Subscribe
    fun getSwitchRecommendNewFragment(event: SwitchRecommendFragmentEvent) {
        // Reloads only user info and today's check-in state; the recommendation lists keep their
        // current contents.
        mViewModel.getAppUserInfo()
        mViewModel.getTodayInfo()
    }

    private fun initRv() {
        // Wraps the refresh layout in a load-state service whose reload action runs initData.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        //下拉刷新
        mViewBinding.refreshLayout.setOnRefreshListener {
            // CURRENT_PAGE has to be reset before initData so the fitness observer clears the list
            // instead of appending to it.
            CURRENT_PAGE = 1
            initData()
        }
        // Load-more is turned off, so only pull-to-refresh triggers fetches from this layout.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setOnLoadMoreListener {
        }

        mViewBinding.rvHotType.let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            // Four columns, so the four-item default menu fills one row.
            val gridLayoutManager = GridLayoutManager(it.context, 4)
            it.layoutManager = gridLayoutManager
            it.adapter = mHotTypeAdapter
        }
        // Positions follow the fixed order of DefaultData.getHomeMenuList. Positions 0 and 1 open
        // ExplorePlanActivity with type 0 or 1, the same targets as the two "more" links. Position
        // 2 opens the action chooser and position 3 the food chooser. Any position above 3 does
        // nothing.
        mHotTypeAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    val context = requireContext()
                    val intent = Intent(context, ExplorePlanActivity::class.java)
                    intent.putExtra("type", 0)
                    context.startActivity(intent)
                }

                1 -> {
                    val context = requireContext()
                    val intent = Intent(context, ExplorePlanActivity::class.java)
                    intent.putExtra("type", 1)
                    context.startActivity(intent)
                }

                2 -> {
                    val context = requireContext()
                    val i = Intent(context, ChooseActionActivity::class.java)
                    i.putExtra("type", 1)
                    context.startActivity(i)
                }

                3 -> {
                    val context = requireContext()
                    val i = Intent(context, ChooseFoodActivity::class.java)
                    i.putExtra("type", 1)
                    i.putExtra("isHasExcutePlan", 0)
                    context.startActivity(i)
                }
            }
        }

        mViewBinding.rvExercisePlan.let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            val linearLayoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.layoutManager = linearLayoutManager
            it.adapter = mExercisePlanAdapter
        }
        mExercisePlanAdapter.setOnItemClickListener { _, view, position ->
            val context = requireContext()
            val i = Intent(context, PlanDetailNormalActivity::class.java)
            // The position indexes mExercisePlanList directly; this works because that list is the
            // adapter's own backing list.
            i.putExtra("id", mExercisePlanList[position].planId)
            context.startActivity(i)
        }

        mViewBinding.rvDietPlan.let {
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            val linearLayoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.layoutManager = linearLayoutManager
            it.adapter = mDietPlanAdapter
        }
        mDietPlanAdapter.setOnItemClickListener { _, view, position ->
            val context = requireContext()
            val i = Intent(context, DietPlanNormalActivity::class.java)
            // Passes the tapped row's eatPlanId as "id" to the diet plan detail screen.
            i.putExtra("id", mDietPlanList[position].eatPlanId)
            context.startActivity(i)
        }
    }

    private fun initListener() {
        // All six views share this fragment as their listener, so every tap goes through onClick.
        requireView().findViewById<TextView>(R.id.search_title).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.more_exercise_plan_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.more_diet_plan_tv).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.cloud_dazi_ll).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.same_city_dazi_ll).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.hint_go_exercise_tv).setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // A null view falls through every branch and does nothing.
        when (p0?.id) {
            R.id.cloud_dazi_ll -> {
                // The fragment does nothing further itself; whatever subscribes to
                // SwitchFragmentEvent handles the (1, 1) and (1, 2) pairs.
                RxBus.get().post(SwitchFragmentEvent(1, 1))
            }

            R.id.more_diet_plan_tv -> {
                val context = requireContext()
                val intent = Intent(context, ExplorePlanActivity::class.java)
                intent.putExtra("type", 1)
                context.startActivity(intent)
            }

            R.id.more_exercise_plan_tv -> {
                val context = requireContext()
                val intent = Intent(context, ExplorePlanActivity::class.java)
                intent.putExtra("type", 0)
                context.startActivity(intent)
            }

            R.id.same_city_dazi_ll -> {
                RxBus.get().post(SwitchFragmentEvent(1, 2))
            }

            R.id.search_title -> {
                val context = requireContext()
                val i = Intent(context, SearchCommonActivity::class.java)
                i.putExtra("type", 0)
                context.startActivity(i)
            }

            R.id.hint_go_exercise_tv -> {
                // The action is picked from the trimmed label text that the today-info observer
                // wrote; text that matches no branch does nothing.
                when (requireView().findViewById<TextView>(R.id.hint_go_exercise_tv).text.toString().trim()) {
                    "定制计划" -> {
                        // A stored height of -1 sends the user to the profile-completion screen;
                        // any other height goes to the individual info screen.
                        if (UserSession.instance.height == -1) {
                            val context = requireContext()
                            val intent = Intent(context, PerfectInformationActivity::class.java)
                            context.startActivity(intent)
                        } else {
                            val context = requireContext()
                            context.startActivity(Intent(context, IndividualInfoActivity::class.java))
                        }
                    }
                    "去打卡" ->{
                        RxBus.get().post(SwitchFragmentEvent(2, 0))
                    }
                    "去训练"->{
                        RxBus.get().post(SwitchFragmentEvent(3,0))
                    }
                }
            }
        }
    }

    /**
     * Failed requests are ignored here: no message is shown and the refresh indicator is not
     * dismissed in this method.
     */
    override fun requestFail(msgType: StateType, msg: String) {

    }

    /**
     * 隐私政策 弹窗
     */
    private fun setPrivacy() {
        // Runs on every initView, so the dialog shows each time the view is created until the
        // agreement flag is set.
        if (!UserSession.instance.hadAgreePrivacyPolicy) {
            UserPrivacyDialog(requireActivity()).show()
        }
    }
}
