/*
 * Shows the detail page for one paired partner: today's check-in state for both people, the shared
 * streak, activity and diet figures, recent posts, and a weight chart over a date range. initView
 * reads the ids from the intent extras and sets a default seven-day range. initData asks the view
 * model for the partner detail and the post list. When the detail arrives, setDaZiDetails fills
 * the header and then calls loadData, so the weight trend is always fetched after the detail. Its
 * result fills the line chart, the summary figures and the weight list. The calendar dialog
 * changes the range and refetches only the weight trend, and the menu dialogs remove or block the
 * partner, closing the screen on success.
 */
package com.da.fit.module.ui.explore.view.dazi

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.AddBlackEvent
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.AutoScrollHelper
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.ActivityDaziInfoBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.CalendarSelectDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.explore.adapter.DaZiDynamicAdapter
import com.da.fit.module.ui.explore.adapter.WeightDataAdapter
import com.da.fit.module.ui.explore.bean.DaZIWeightTrendBean
import com.da.fit.module.ui.explore.bean.DaziDynamicListBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.hwangjr.rxbus.RxBus
import com.kingja.loadsir.core.LoadService
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * 我的搭子Detail
 */
class DaziInfoActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityDaziInfoBinding>(),
    View.OnClickListener {
    /**
     * Each of these getters reads through mViewBinding on every access, so every use goes to the
     * current binding's view.
     */
    private val change_type_img get() = mViewBinding.changeTypeImg
    private val check_state_tv get() = mViewBinding.checkStateTv
    private val hint_state_tv get() = mViewBinding.hintStateTv
    private val hint_tv get() = mViewBinding.hintTv
    private val huohua_day_tv get() = mViewBinding.huohuaDayTv
    private val huohua_day_unit get() = mViewBinding.huohuaDayUnit
    private val huohua_img get() = mViewBinding.huohuaImg
    private val huohua_state_img get() = mViewBinding.huohuaStateImg
    private val member_no_dynamic_tv get() = mViewBinding.memberNoDynamicTv
    private val menu_img get() = mViewBinding.menuImg
    private val rv_member_dynamic get() = mViewBinding.rvMemberDynamic
    private val select_date_tv get() = mViewBinding.selectDateTv
    private val total_change_state_img get() = mViewBinding.totalChangeStateImg
    private val weight_linechart get() = mViewBinding.weightLinechart

    /**
     * Set in initRv; its retry callback runs initData again, the same as a pull-to-refresh.
     */
    private var loadsir: LoadService<Any>? = null
    /**
     * Built in initView with a 3000 interval around the post list. It is started when more than
     * two posts arrive and in onResume, stopped in onPause and released in onDestroy.
     */
    private var mAutoScrollHelper: AutoScrollHelper? = null

    /**
     * Read from the "id" extra, and Bundle.getInt gives 0 when that key is absent. It is sent as
     * matchUserId in all three queries and as blackUserId when blocking.
     */
    var mMatchUserId = 0
    /**
     * Read from the "matchPersonId" extra. A value of 0 hides the menu, and otherwise it is the
     * key sent to remove the pairing.
     */
    var mMatchPersonId = 0

    /**
     * Holds one label per chart x index. Entry x = i in both series is drawn under xLabels[i], and
     * a record is plotted only when its formatted date equals a label exactly.
     */
    private val xLabels = ArrayList<String>()
    /**
     * Holds the partner's and the user's weight points, rebuilt from scratch on each weight
     * response in setLineChartData.
     */
    private val mDaZiSet = arrayListOf<Entry>()
    private val mMySet = arrayListOf<Entry>()

    /**
     * Holds the range sent with the weight query. initView fills it with the last seven days, and
     * a confirmed calendar selection replaces it.
     */
    private var mStartDate = ""
    private var mEndDate = ""

    /**
     * Both fields use the same bean type. The first holds the detail response, read by
     * setDaZiDetails, and the second holds the weight trend response, read by the chart and
     * summary code.
     */
    private var mDaZiDetailsInfo = DaZIWeightTrendBean()
    private var mWeightDetailsInfo = DaZIWeightTrendBean()

    /**
     * The adapter gets this same list object, so the observer clears and refills it in place and
     * then calls notifyDataSetChanged; replacing the reference would leave the adapter showing the
     * old list.
     */
    private var mDaZiDynamicList: ArrayList<DaziDynamicListBean.Row> = ArrayList()

    private val mDaZiDynamicAdapter by lazy { DaZiDynamicAdapter(mDaZiDynamicList) }

    /**
     * Works the same way as the post list: it is shared by reference with WeightDataAdapter and
     * refilled in place.
     */
    private var mWeightDataList: ArrayList<DaZIWeightTrendBean.MatchUserWeightRecord> = ArrayList()

    private val mWeightDataAdapter by lazy { WeightDataAdapter(mWeightDataList) }

    /**
     * The extras must be read first because the menu visibility check below depends on
     * mMatchPersonId. The default range and its labels are set here, before any weight data can
     * arrive.
     */
    override fun initView() {
        intent.extras?.let {
            mMatchUserId = it.getInt("id")
            mMatchPersonId = it.getInt("matchPersonId")
        }

        mAutoScrollHelper = AutoScrollHelper(rv_member_dynamic).setInterval(3000)

        initRv()
        initListener()

        // Seeds seven labels that match the default range, so the first chart uses the same span
        // as mStartDate..mEndDate.
        xLabels.addAll(DateUtils.getSevenDayDateList())
        mStartDate = DateUtils.getDateSevenDaysAgo()
        mEndDate = AppUtils.getCurrentDate()

        // Without a pairing id, removing the partner cannot be requested, so the menu is hidden
        // entirely.
        if (mMatchPersonId == 0) {
            menu_img.visibility = View.GONE
        }
        // Shows the range as two short dates joined by "-"; the calendar callback rebuilds this
        // same text.
        select_date_tv.text =
            DateUtils.getPointDateMD(mStartDate) + "-" + DateUtils.getPointDateMD(mEndDate)
    }

    /**
     * Used for the first load, for pull-to-refresh and for the LoadSir retry. The weight trend is
     * not requested here; it follows from the detail observer through setDaZiDetails, so a refresh
     * still reloads all three.
     */
    override fun initData() {
        var params = HashMap<String, Any>()
        params["matchUserId"] = mMatchUserId
        mViewModel.getMatchPersonDetail(params)

        var params2 = HashMap<String, Any>()
        params2["matchUserId"] = mMatchUserId
        mViewModel.getMatchPersonDynamic(params2)
    }

    /**
     * Always uses the current mStartDate and mEndDate, so a reload triggered by a refreshed detail
     * keeps any range the user picked.
     */
    private fun loadData() {
        var params3 = HashMap<String, Any>()
        params3["matchUserId"] = mMatchUserId
        params3["startDate"] = mStartDate
        params3["endDate"] = mEndDate
        mViewModel.getMatchPersonWeight(params3)
    }

    /**
     * Every observer first ends the refresh or loading indicator and then applies the data only
     * when the code is 200. Any other code leaves the views as they were.
     */
    override fun initDataObserver() {
        mViewModel.mDaZiDetailsInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                mDaZiDetailsInfo = it.data
                setDaZiDetails()
            }
        }

        mViewModel.mDaZiDynamicListInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                mDaZiDynamicList.clear()
                // When rows is null, the list stays empty after the clear, and the empty-state
                // text is shown below.
                if (it.data.data!!.rows != null) {
                    val rows = it.data.data!!.rows
                    mDaZiDynamicList.addAll(rows!!)
                }
                // The list is capped to the first ten rows. For example, 15 rows become rows 0–9,
                // and the "more" button opens the full list.
                if (mDaZiDynamicList.size > 10) {
                    val firstTen = mDaZiDynamicList.take(10)
                    mDaZiDynamicList.clear()
                    mDaZiDynamicList.addAll(firstTen)
                }
                if (mDaZiDynamicList.isNotEmpty()) {
                    rv_member_dynamic.visibility = View.VISIBLE
                    member_no_dynamic_tv.visibility = View.GONE
                    // Auto-scroll is started here only for three or more posts. Two or fewer fit
                    // without scrolling.
                    if (mDaZiDynamicList.size > 2) {
                        mAutoScrollHelper?.start()
                    }
                } else {
                    rv_member_dynamic.visibility = View.GONE
                    member_no_dynamic_tv.visibility = View.VISIBLE
                }
                // Runs in both branches so the adapter also sees the list after it is cleared.
                mDaZiDynamicAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.mDaZiWeightTrendInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                mWeightDetailsInfo = it.data
                setDaZiWeightTrendDetails()
            }
        }

        // RESULT_OK lets the screen that opened this one react to the removal before this activity
        // finishes.
        mViewModel.mDeleteMatchedDaZiInfo.observe(this) {
            dismissLoadingNoDelay(null)
            if (it.code == 200) {
                setResult(RESULT_OK)
                finish()
                ToastUtil.showToast(this, "解除搭子关系成功")
            }
        }

        // Posts AddBlackEvent on RxBus so other subscribers can react to the block, and then
        // closes this screen.
        mViewModel.mAddBlackListInfo.observe(this) {
            dismissLoading(null)
            if (it.code == 200) {
                ToastUtil.showToast(this, "拉黑成功")
                RxBus.get().post(AddBlackEvent())
                finish()
            }
        }
    }

    private fun initListener() {
        mViewBinding.backImg.setOnClickListener(this)
        menu_img.setOnClickListener(this)
        hint_tv.setOnClickListener(this)
        mViewBinding.llData.setOnClickListener(this)
        mViewBinding.teamMemberDynamicMoreTv.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view id. The listeners themselves are registered in initListener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Both dates must be non-blank. In that case the range, its label and xLabels (one
            // label per day from getDateRangeList) are all replaced before loadData runs, so the
            // chart indexes match the new query. Otherwise only a toast is shown.
            R.id.ll_data -> {
                CalendarSelectDialog(this).apply {
                    show()
                    setConfirmClick(object : CalendarSelectDialog.OnConfirmClick {
                        override fun click(startDate: String, endDate: String) {
                            if (startDate.isNotBlank() && endDate.isNotBlank()) {
                                this@DaziInfoActivity.mStartDate = startDate
                                this@DaziInfoActivity.mEndDate = endDate
                                select_date_tv.text =
                                    DateUtils.getPointDateMD(mStartDate) + "-" + DateUtils.getPointDateMD(mEndDate)
                                xLabels.clear()
                                xLabels.addAll(
                                    DateUtils.getDateRangeList(
                                        mStartDate,
                                        mEndDate
                                    )
                                )
                                loadData()
                            } else {
                                ToastUtil.showToast(
                                    this@DaziInfoActivity,
                                    "您未选择起止日期"
                                )
                            }
                        }

                    })
                }
            }

            // The action depends on the text that setDaZiDetails last put here. Only the "去打卡"
            // text acts: it closes this screen and posts SwitchFragmentEvent(2). Any other text
            // does nothing on click.
            R.id.hint_tv -> {
                if (hint_tv.text.toString() != "提醒一下") {
                    if (hint_tv.text.toString() == "去打卡") {
                        finish()
                        RxBus.get().post(SwitchFragmentEvent(2))
                    }
                }
            }

            R.id.menu_img -> {
                showMenuDialog()
            }

            R.id.back_img -> {
                finish()
            }

            // Opens the full post list for the same partner, passing mMatchUserId under the same
            // "id" key.
            R.id.team_member_dynamic_more_tv -> {
                var intent = Intent(this, DaZiDynamicActivity::class.java)
                intent.putExtra("id", mMatchUserId)
                startActivity(intent)
            }
        }
    }

    /**
     * Fills the header and statistics from mDaZiDetailsInfo. Each nullable field is written only
     * when present, so a null leaves the previous text in place. It ends by requesting the weight
     * trend.
     */
    private fun setDaZiDetails() {
        if (mDaZiDetailsInfo.matchBeginDays != null) {
            mViewBinding.daziDayTv.text = mDaZiDetailsInfo.matchBeginDays.toString()
        }

        GlideUtils.showImageView(
            this,
            R.mipmap.ic_photo_default,
            UserSession.getInstance().getUserAvatar(),
            mViewBinding.civMyImg
        )
        GlideUtils.showImageView(
            this,
            R.mipmap.ic_photo_default,
            mDaZiDetailsInfo.matchUserAvatar,
            mViewBinding.civDaziImg
        )
        mViewBinding.daziNameTv.text = mDaZiDetailsInfo.matchUserNickName

        // Chooses one of four states from the two 0/1 check-in flags. The hint button is visible
        // only when the user has not checked in. If either flag is null or outside 0/1, no branch
        // matches and these views keep their earlier state.
        when {
            mDaZiDetailsInfo.userTodayCheck == 0 && mDaZiDetailsInfo.matchUserTodayCheck == 0 -> {
                huohua_state_img.setImageResource(R.mipmap.icon_check_huohua_all_no)
                setHuoHuaIsLight(false)
                check_state_tv.text = "今日你还未打卡"
                hint_tv.text = "去打卡"
                hint_tv.visibility = View.VISIBLE
                hint_state_tv.visibility = View.INVISIBLE
            }
            mDaZiDetailsInfo.userTodayCheck == 1 && mDaZiDetailsInfo.matchUserTodayCheck == 0 -> {
                huohua_state_img.setImageResource(R.mipmap.icon_check_huohua_left)
                setHuoHuaIsLight(false)
                check_state_tv.text = "今日ta还未打卡"
                hint_tv.text = "提醒一下"
                hint_tv.visibility = View.INVISIBLE
                hint_state_tv.visibility = View.INVISIBLE
            }
            mDaZiDetailsInfo.userTodayCheck == 0 && mDaZiDetailsInfo.matchUserTodayCheck == 1 -> {
                huohua_state_img.setImageResource(R.mipmap.icon_check_huohua_right)
                setHuoHuaIsLight(false)
                check_state_tv.text = "今日你还未打卡"
                hint_tv.text = "去打卡"
                hint_tv.visibility = View.VISIBLE
                hint_state_tv.visibility = View.INVISIBLE
            }
            mDaZiDetailsInfo.userTodayCheck == 1 && mDaZiDetailsInfo.matchUserTodayCheck == 1 -> {
                huohua_state_img.setImageResource(R.mipmap.icon_check_all)
                // The spark is drawn lit only when both people have checked in today.
                setHuoHuaIsLight(true)
                check_state_tv.text = "今日火花已养成，明天继续哦~"
                hint_tv.visibility = View.INVISIBLE
                hint_state_tv.visibility = View.INVISIBLE
            }
        }

        if (mDaZiDetailsInfo.matchUserContinueCheckDays != null) {
            mViewBinding.checkDayTv.text = mDaZiDetailsInfo.matchUserContinueCheckDays.toString()
        }

        if (mDaZiDetailsInfo.matchUserCheckDays != null) {
            mViewBinding.totalCheckDayTv.text = mDaZiDetailsInfo.matchUserCheckDays.toString() + " 天"
        }

        if (mDaZiDetailsInfo.currentWeight != null) {
            mViewBinding.lastWeightRecordTv.text = mDaZiDetailsInfo.currentWeight.toString()
        }

        // Needs at least two records and compares the first record with the second. For example,
        // with 60.5 and 61.0 the change is -0.5, which shows the green down icon and "0.5斤". A
        // change of exactly zero also counts as down. A null weight in either record throws at the
        // !! operators.
        if (mDaZiDetailsInfo.matchUserWeightRecords.isNullOrEmpty()
                .not() && mDaZiDetailsInfo.matchUserWeightRecords!!.size >= 2
        ) {
            val change_weight =
                mDaZiDetailsInfo.matchUserWeightRecords!![0].weight!! -
                        mDaZiDetailsInfo.matchUserWeightRecords!![1].weight!!
            if (change_weight <= 0) {
                change_type_img.setImageResource(R.mipmap.icon_change_down_green)
            } else {
                change_type_img.setImageResource(R.mipmap.icon_change_up_red)
            }
            mViewBinding.changeWeightTv.text = DecimalFormat("0.0").format(abs(change_weight)) + "斤"
        }

        if (mDaZiDetailsInfo.todayFitTime != null) {
            // The stored time is divided by 60 for display. If the value is an integer, the
            // remainder is dropped, so 150 shows as 2.
            mViewBinding.todaySportTimeTv.text = (mDaZiDetailsInfo.todayFitTime!! / 60).toString()
        }

        if (mDaZiDetailsInfo.fitTime != null) {
            mViewBinding.weekSportTimeTv.text = (mDaZiDetailsInfo.fitTime!! / 60).toString() + " 分钟"
        }

        // A missing calorie value shows as "0". Only the template value goes through
        // processDecimalString; today's value is shown as received.
        var todayCalorie = if (mDaZiDetailsInfo.todayCalorie != null) {
            mDaZiDetailsInfo.todayCalorie!!
        } else {
            "0"
        }
        var calorie = if (mDaZiDetailsInfo.templateCalorie != null) {
            mDaZiDetailsInfo.templateCalorie!!
        } else {
            "0"
        }
        mViewBinding.lastDietRecordTv.text = todayCalorie + "/" + CommonUtil.processDecimalString(calorie)

        if (mDaZiDetailsInfo.eatCheckDays != null) {
            mViewBinding.totalCheckDietTv.text = mDaZiDetailsInfo.eatCheckDays.toString() + " 天"
        }

        // Because it is called on every successful detail response, each refresh also reloads the
        // weight trend with the current range.
        loadData()

        // The weight and data sections are only made visible here when onlineType is "1"; this
        // method never hides them again.
        if (mDaZiDetailsInfo.onlineType == "1") {
            mViewBinding.weightInfoTitle.visibility = View.VISIBLE
            mViewBinding.clWeightChart.visibility = View.VISIBLE
            mViewBinding.detailsDataTitle.visibility = View.VISIBLE
            mViewBinding.detailsLl.visibility = View.VISIBLE
            mViewBinding.llDataInfo.visibility = View.VISIBLE
        }

    }

    /**
     * Draws the chart first, then fills the average, goal and minimum figures and the total
     * change, and finally rebuilds the weight list.
     */
    private fun setDaZiWeightTrendDetails() {
        setLineChartData()

        if (mWeightDetailsInfo.avgWeight != null) {
            mViewBinding.aveWeightTv.text = CommonUtil.processDecimalString(
                CommonUtil.getDoubleOneDecimal(
                    mWeightDetailsInfo.avgWeight!!
                ).toString()
            )
        }
        if (mWeightDetailsInfo.goalWeight != null) {
            // The field named for the maximum shows goalWeight.
            mViewBinding.maxWeightTv.text =
                CommonUtil.processDecimalString(mWeightDetailsInfo.goalWeight.toString())
        }
        if (mWeightDetailsInfo.minWeight != null) {
            mViewBinding.minWeightTv.text =
                CommonUtil.processDecimalString(mWeightDetailsInfo.minWeight.toString())
        }
        if (mWeightDetailsInfo.matchUserWeightRecords.isNullOrEmpty()
                .not() && mWeightDetailsInfo.matchUserWeightRecords!!.size >= 2
        ) {

            // The total change is the first record minus the last one. For example, with 58.0
            // first and 60.0 last it is -2.0, which shows the green down icon and the absolute
            // value rounded through getDoubleOneDecimal. With fewer than two records, the previous
            // icon and text remain.
            val totalChange =
                (mWeightDetailsInfo.matchUserWeightRecords!![0].weight!! - mWeightDetailsInfo.matchUserWeightRecords!![mWeightDetailsInfo.matchUserWeightRecords!!.size - 1].weight!!)

            if (totalChange <= 0) {
                total_change_state_img.setImageResource(R.mipmap.icon_change_down_green)
            } else {
                total_change_state_img.setImageResource(R.mipmap.icon_change_up_red)
            }

            mViewBinding.totalChangeWeightTv.text = CommonUtil.processDecimalString(
                CommonUtil.getDoubleOneDecimal(
                    abs(totalChange)
                ).toString()
            )
        }

        // The list is refilled in place, and the goal weight is handed to the adapter before the
        // redraw so the rows can use it.
        mWeightDataList.clear()
        if (mWeightDetailsInfo.matchUserWeightRecords.isNullOrEmpty().not()) {
            mWeightDataList.addAll(mWeightDetailsInfo.matchUserWeightRecords!!)
        }
        mWeightDataAdapter.setGoalWeight(mWeightDetailsInfo.goalWeight)
        mWeightDataAdapter.notifyDataSetChanged()
    }

    /**
     * 设置我的和搭子的火花数据
     */
    private fun setHuoHuaIsLight(isAllLight: Boolean) {
        // The shared streak count is written only when present. The lit state only changes the
        // spark image and the text colours.
        if (mDaZiDetailsInfo.matchContinueCheckDays != null) {
            huohua_day_tv.text = mDaZiDetailsInfo.matchContinueCheckDays.toString()
        }

        if (isAllLight) {
            huohua_img.setImageResource(R.mipmap.icon_huohua_1)
            huohua_day_tv.setTextColor(resources.getColor(R.color.color_huohua))
            huohua_day_unit.setTextColor(resources.getColor(R.color.color_huohua))
        } else {
            huohua_img.setImageResource(R.mipmap.icon_huohua_0)
            huohua_day_tv.setTextColor(resources.getColor(R.color.color_assist_text))
            huohua_day_unit.setTextColor(resources.getColor(R.color.color_assist_text))
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRv() {
        // Load-more is disabled, so pulling down is the only refresh path, and it reruns initData.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            initData()
        }

        //搭子动态
        mViewBinding.rvMemberDynamic.run {
            // Both lists use a vertical LinearLayoutManager and are bound to their lazily created
            // adapters. This is the first access of each adapter, which creates it.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mDaZiDynamicAdapter
        }

        //数据日志
        mViewBinding.rvWeightData.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mWeightDataAdapter
        }
    }

    /**
     * The dialog reports the title of the chosen item. The branches below compare it against the
     * same literal titles, so changing a title here requires the same change in the click handler.
     */
    private fun showMenuDialog() {
        val data = ArrayList<MenuBean>()
        val menu1 = MenuBean()
        menu1.title = "解除搭子"
        val menu2 = MenuBean()
        menu2.title = "拉黑搭子"
        data.add(menu1)
        data.add(menu2)

        BottomMenuDialog(
            this,
            "搭子操作",
            data
        ).apply {
            show()
            setOnItemClick(object : BottomMenuDialog.OnItemClick {
                override fun click(name: String) {
                    dismiss()
                    if (name == "解除搭子") {
                        val hintDialog = HintConfirmDialog(
                            this@DaziInfoActivity,
                            "是否确认解除搭子？",
                            "",
                            "再考虑考虑",
                            "解除"
                        )
                        hintDialog.show()
                        hintDialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
                            override fun onClick() {
                                hintDialog.dismiss()
                                // The loading shown here is closed by dismissLoadingNoDelay in the
                                // removal observer.
                                showLoading("解除搭子中..")
                                var params = HashMap<String, Any>()
                                params["matchPersonId"] = mMatchPersonId
                                mViewModel.deleteMatchedDaZi(params)
                            }

                        })
                    } else if (name == "拉黑搭子") {
                        hintAddBlack()
                    }
                }

            })
        }
    }

    /**
     * 提示拉黑
     */
    fun hintAddBlack() {
        var hintDialog =
            HintConfirmDialog(this, "拉黑提醒", "确定拉黑您的搭子吗？", "取消", "确定")
        hintDialog.show()
        hintDialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                hintDialog.dismiss()

                val params = HashMap<String, Any>()
                if (mMatchUserId != 0) {
                    params["blackUserId"] = mMatchUserId
                    mViewModel.addBlackList(params)
                } else {
                    ToastUtil.showToast(this@DaziInfoActivity, "参数错误，请刷新重试")
                }

            }

        })
    }

    /**
     * 赋值体重曲线
     */
    private fun setLineChartData() {
        // For each label index i, both record lists are scanned for records with a non-null weight
        // whose formatted date equals xLabels[i]. Each match adds an Entry at x = i. Several
        // records on one date give several points at the same x. The work is the number of labels
        // times the number of records.
        mDaZiSet.clear()
        mMySet.clear()

        for (i in 0 until xLabels.size) {
            if (mWeightDetailsInfo.matchDateWeightRecords.isNullOrEmpty()
                    .not()
            ) {
                for (record in mWeightDetailsInfo.matchDateWeightRecords!!) {
                    if (record.weight != null
                        && DateUtils.getFormatMD(record.recordDate) == xLabels[i]
                    ) {
                        mDaZiSet.add(
                            Entry(
                                i + 0f,
                                record.weight!!.toFloat()
                            )
                        )
                    }
                }
            }

            if (mWeightDetailsInfo.userDateWeightRecords.isNullOrEmpty()
                    .not()
            ) {
                for (record in mWeightDetailsInfo.userDateWeightRecords!!) {
                    if (record.weight != null
                        && DateUtils.getFormatMD(record.recordDate) == xLabels[i]
                    ) {
                        mMySet.add(
                            Entry(
                                i + 0f,
                                record.weight!!.toFloat()
                            )
                        )
                    }
                }
            }

        }

        // maxSize is the point count of the larger series and decides whether the chart starts
        // zoomed in.
        val maxSize = if (mDaZiSet.size > mMySet.size) {
            mDaZiSet.size
        } else {
            mMySet.size
        }
        // zoom() multiplies the chart's current scale, so the scale is reset first and each
        // weight reload starts again from the whole range.
        weight_linechart.fitScreen()
        // Above ten points, the x scale is set to maxSize / 7 around the origin. For example, 21
        // points give a scale of 3, so about a third of the range is on screen and the rest is
        // reached by dragging.
        if (maxSize > 10) {
            weight_linechart.zoom(maxSize / 7f, 1f, 0f, 0f)
        }

        // Building the sets also sets up shared chart state: the legend, the left axis and, for
        // the partner set only, the extra offsets.
        val dataSet1 = getDaziChartSet(mDaZiSet)
        val dataSet2 = getMineChartSet(mMySet)

        setupLineChart(dataSet1, dataSet2)
    }

    /**
     * Only horizontal drag and zoom are allowed. The x formatter turns an index into its label and
     * gives "" outside xLabels, and granularity 1 keeps the axis from labelling fractional
     * indexes.
     */
    private fun setupLineChart(dataSet1: ILineDataSet, dataSet2: ILineDataSet) {
        weight_linechart.apply {
            isDragEnabled = true
            isScaleXEnabled = true
            isScaleYEnabled = false
            setTouchEnabled(true)
            isDragDecelerationEnabled = false

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                valueFormatter = object : ValueFormatter() {

                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        val index = value.toInt()
                        return if (index in xLabels.indices) xLabels[index] else ""
                    }
                }
                granularity = 1f
                setDrawGridLines(false)
                textSize = 15f
                textColor = resources.getColor(R.color.color_assist_text)
            }

            val lineData = LineData(dataSet1, dataSet2)
            data = lineData

            description.text = "体重折线图"
            // The description text and size are set, but the description is turned off and is not
            // drawn.
            description.isEnabled = false
            description.textSize = 16f
            setTouchEnabled(true)
            setPinchZoom(true)
            // The chart is redrawn with the Y animation on each weight reload, because this method
            // runs for every response.
            animateY(1000)

            axisLeft.apply {
                textColor = resources.getColor(R.color.color_assist_text)
                axisLineColor = resources.getColor(R.color.color_assist_text)
                setDrawGridLines(true)
            }
            axisRight.isEnabled = false

            invalidate()
        }
    }

    /**
     * Builds the partner series in colorPrimary, and getMineChartSet uses colorPrimary2 for the
     * user, which tells the two lines apart. Point labels use "#0.0", so 60.27 shows as 60.3.
     */
    private fun getDaziChartSet(entries: ArrayList<Entry>): LineDataSet {
        return LineDataSet(entries, "").apply {
            this.color = resources.getColor(R.color.colorPrimary)
            this.lineWidth = 1f
            this.setCircleColor(resources.getColor(R.color.colorPrimary))
            this.circleRadius = 4f
            this.setDrawCircleHole(false)
            this.valueTextSize = 12f
            this.valueTextColor = resources.getColor(R.color.colorPrimary)
            this.mode = LineDataSet.Mode.LINEAR
            this.cubicIntensity = 0.2f

            weight_linechart.legend.isEnabled = false

            // 增加左右两侧的offset
            weight_linechart.setExtraOffsets(20f, 0f, 20f, 10f)
            val leftAxis = weight_linechart.axisLeft
            // 设置纵轴网格线颜色
            leftAxis.gridColor = resources.getColor(R.color.common_color_bg)
            // 设置纵轴刻度字体大小
            leftAxis.textSize = 12f
            // The left axis is turned off here, and getMineChartSet turns it off again, so its
            // labels are not drawn.
            leftAxis.isEnabled = false

            // 设置拐点上的数字
            this.valueFormatter = object : ValueFormatter() {
                // 设置小数点位数
                private val decimalFormat: DecimalFormat = DecimalFormat("#0.0")
                override fun getFormattedValue(value: Float): String {
                    return decimalFormat.format(value)
                }
            }
        }
    }

    /**
     * Mirrors getDaziChartSet with the user's colour and without the extra offsets.
     */
    private fun getMineChartSet(entries: ArrayList<Entry>): LineDataSet {
        return LineDataSet(entries, "").apply {
            this.color = resources.getColor(R.color.colorPrimary2)
            this.lineWidth = 1f
            this.setCircleColor(resources.getColor(R.color.colorPrimary2))
            this.circleRadius = 4f
            this.setDrawCircleHole(false)
            this.valueTextSize = 12f
            this.valueTextColor = resources.getColor(R.color.colorPrimary2)
            this.mode = LineDataSet.Mode.LINEAR
            this.cubicIntensity = 0.2f

            // 隐藏图例
            weight_linechart.legend.isEnabled = false
            val leftAxis = weight_linechart.axisLeft
            // 设置纵轴网格线颜色
            leftAxis.gridColor = resources.getColor(R.color.common_color_bg)
            // 设置纵轴刻度字体大小
            leftAxis.textSize = 12f
            leftAxis.isEnabled = false

            // 设置拐点上的数字
            this.valueFormatter = object : ValueFormatter() {
                // 设置小数点位数
                private val decimalFormat: DecimalFormat = DecimalFormat("#0.0")
                override fun getFormattedValue(value: Float): String {
                    return decimalFormat.format(value)
                }
            }
        }
    }

    /**
     * Left empty, so a failed request changes nothing on this screen.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

    /**
     * Stops the post auto-scroll while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        mAutoScrollHelper?.stop()
    }

    /**
     * Restarts auto-scroll on every resume. The helper is created in initView, so it is always set
     * by now.
     */
    override fun onResume() {
        super.onResume()
        mAutoScrollHelper?.start()
    }

    /**
     * Releases the auto-scroll helper when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAutoScrollHelper?.release()
    }

}
