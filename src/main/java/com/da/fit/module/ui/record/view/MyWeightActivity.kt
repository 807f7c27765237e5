/*
 * Shows the user's weight screen: a summary of start, goal and latest weight with a goal progress
 * bar, plus a trend chart and a list for a chosen date range. initData asks MineViewModel for the
 * summary and for the trend, and the LiveData observers store each reply and redraw that part.
 * Dialogs for recording a weight or setting a goal send requests whose observers dismiss the
 * loading dialog, and a goal change reloads both parts. xLabels is shared by the chart builder and
 * the axis formatter, so it must hold the labels for the current range before the trend reply
 * arrives.
 */
package com.da.fit.module.ui.record.view

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.ActivityMyWeightInfoBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.CalendarSelectDialog
import com.da.fit.module.dialog.EditGoalWeightDialog
import com.da.fit.module.dialog.RecordWeightDialog
import com.da.fit.module.dialog.RecordWeightSuccessDialog
import com.da.fit.module.ui.mine.bean.MyWeightBean
import com.da.fit.module.ui.mine.view.information.PerfectInformationActivity
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.da.fit.module.ui.record.adapter.WeightAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * 我的体重
 */
class MyWeightActivity : BaseLifeCycleActivity<MineViewModel, ActivityMyWeightInfoBinding>(),
    View.OnClickListener {

    /**
     * X-axis labels; a label's list index is also the x value of chart entries on that day, and
     * the axis formatter maps x back through this list.
     */
    private val xLabels = ArrayList<String>()
    /**
     * Filled with the same entries as mMySet; it only takes part in the zoom count in
     * setLineChartData.
     */
    private val mDaZiSet = ArrayList<Entry>()
    private val mMySet = ArrayList<Entry>()

    /**
     * Range sent as startDate and endDate in the trend request; starts as the last seven days and
     * is replaced by the calendar dialog.
     */
    private var mStartDate: String = ""
    private var mEndDate: String = ""

    /**
     * Summary reply; it starts as an empty bean so the click handlers can read its weights before
     * any reply arrives.
     */
    private var mMyWeightInfo: MyWeightBean = MyWeightBean()
    /**
     * Trend reply, read by both the chart and the list.
     */
    private var mWeightDetailsInfo: MyWeightBean = MyWeightBean()

    /**
     * Backing list of the adapter; it is cleared and refilled in place on each trend reply, then
     * the adapter is told the data changed.
     */
    private val mWeightDataList = ArrayList<MyWeightBean.UserDateWeightRecord>()
    private val mWeightDataAdapter by lazy { WeightAdapter(mWeightDataList) }

    /**
     * The labels and the start date must cover the same seven days, since the chart matches
     * records to labels by their text.
     */
    override fun initView() {
        xLabels.addAll(DateUtils.getSevenDayDateList())
        mStartDate = DateUtils.getDateSevenDaysAgo()
        mEndDate =  AppUtils.getCurrentDate()
        findViewById<TextView>(R.id.select_date_tv).text = DateUtils.getPointDateMD(mStartDate) + "-" + DateUtils.getPointDateMD(mEndDate)

        initRv()
        initListener()
    }

    /**
     * Sends both requests; the goal reset observer also calls this to reload after a change.
     */
    override fun initData() {
        mViewModel.getMyWeightInfo()
        getMyWeightTrend()
    }

    private fun getMyWeightTrend() {
        val map = java.util.HashMap<String, Any>()
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate

        mViewModel.getMyWeightTrendInfo(map)
    }

    /**
     * Replies whose code is not 200 are ignored by the summary and trend observers, so the views
     * keep their old content.
     */
    override fun initDataObserver() {
        mViewModel.mGetMyWeightInfo.observe(this) {
            if (it.code == 200) {
                mMyWeightInfo = it.data
                setMyWeightInfo()
            }
        }

        mViewModel.mGetMyWeightTrendInfo.observe(this) {
            if (it.code == 200) {
                mWeightDetailsInfo = it.data
                setDaZiWeightTrendDetails()
            }
        }

        mViewModel.mRecordWeightInfo.observe(this) {
            // The loading dialog is dismissed whatever the result code is, as in the goal reset
            // observer.
            dismissLoading(null)
            if (it.code == 200) {
                ToastUtil.showToast(this, "记录体重成功")
                // The success dialog gets the reply data and is closed only by its own click
                // callback.
                val recordWeightSuccessDialog = RecordWeightSuccessDialog(this, it.data)
                recordWeightSuccessDialog.show()
                recordWeightSuccessDialog.setOnItemClick(object : RecordWeightSuccessDialog.OnItemClick {
                    override fun click() {
                        recordWeightSuccessDialog.dismiss()
                    }
                })
            }
        }

        mViewModel.mResetGoalWeightInfo.observe(this) {
            // On success this reloads both the summary and the trend for the current range. The
            // loading dialog is dismissed whatever the result code is.
            dismissLoading(null)
            if (it.code == 200) {
                ToastUtil.showToast(this, "重设目标体重成功")
                initData()
            }
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.share_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.original_weight_title).setOnClickListener(this)
        findViewById<MyTextView>(R.id.weight_original_num_tv).setOnClickListener(this)
        findViewById<MyTextView>(R.id.weight_original_unit_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.record_weight_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_data).setOnClickListener(this)
        findViewById<TextView>(R.id.goal_weight_title).setOnClickListener(this)
        findViewById<MyTextView>(R.id.weight_goal_num_tv).setOnClickListener(this)
        findViewById<MyTextView>(R.id.weight_goal_unit_tv).setOnClickListener(this)
    }


    /**
     * The list shows the rows of mWeightDataList through the lazily created adapter.
     */
    private fun initRv() {
        mViewBinding.rvWeightData.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(mViewBinding.rvWeightData.context)
            adapter = mWeightDataAdapter
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            // Tapping share does nothing.
            R.id.share_tv -> {

            }
            // The start weight can't be edited here; tapping it opens the profile screen and shows
            // a toast asking the user to fill in the profile again.
            R.id.weight_original_num_tv,R.id.weight_original_unit_tv,R.id.original_weight_title -> {
                startActivity(Intent(this,PerfectInformationActivity::class.java))
                ToastUtil.showToast(this, "修改初始体重，请重新完善个人信息")
            }

            R.id.record_weight_tv -> { // 记录体重
                // Fallback order for the dialog's initial value: the shown recent weight, then
                // current weight, then start weight, then 60.0.
                val initialWeight = getValidWeightValue(
                    findViewById<MyTextView>(R.id.weight_recent_num_tv).text.toString(),
                    mMyWeightInfo.currentWeight,
                    mMyWeightInfo.beginWeight
                )

                val recordWeightDialog = RecordWeightDialog(this,initialWeight)
                recordWeightDialog.show()
                recordWeightDialog.setOnItemClick(object : RecordWeightDialog.OnItemClick {
                    override fun click(weight: String) {
                        // The recent weight view is set to the chosen value before the request is
                        // sent, so it shows the value even while the request is loading.
                        findViewById<MyTextView>(R.id.weight_recent_num_tv).text = weight
                        recordWeightDialog.dismiss()
                        showLoading("记录体重中...")
                        val map = HashMap<String, Any>()
                        map["weight"] = weight
                        // The record time is taken from the device clock when the user confirms.
                        map["recordTime"] = AppUtils.getCurrentDateYMDHMS()
                        mViewModel.recordUserWeight(map)
                    }
                })
            }

            R.id.goal_weight_title,R.id.weight_goal_unit_tv,R.id.weight_goal_num_tv -> {// 目标体重
                // Fallback order: the shown goal text, then goal, current and start weight from
                // the summary, then 60.0.
                val initialGoalWeight = getValidWeightValue(
                    findViewById<MyTextView>(R.id.weight_goal_num_tv).text.toString(),
                    mMyWeightInfo.goalWeight,
                    mMyWeightInfo.currentWeight,
                    mMyWeightInfo.beginWeight
                )
                val editGoalWeightDialog = EditGoalWeightDialog(this,initialGoalWeight)
                editGoalWeightDialog.show()
                editGoalWeightDialog.setOnItemClick(object : EditGoalWeightDialog.OnItemClick{
                    override fun click(weight: String) {
                        showLoading("重新设定目标中...")
                        editGoalWeightDialog.dismiss()
                        val map = HashMap<String, Any>()
                        map["goalWeight"] = weight
                        mViewModel.resetGoalWeight(map)
                    }
                })
            }

            R.id.ll_data -> { // 选择起止日期
                val mCalendarSelectDialog = CalendarSelectDialog(this)
                mCalendarSelectDialog.show()
                mCalendarSelectDialog.setConfirmClick(object : CalendarSelectDialog.OnConfirmClick {
                    override fun click(startDate: String, endDate: String) {
                        // If either date is blank, the toast is shown and the old range, labels
                        // and chart stay as they were.
                        if (startDate.isBlank() || endDate.isBlank()) {
                            ToastUtil.showToast(this@MyWeightActivity, "您未选择起止日期")
                            return
                        }
                        mStartDate = startDate
                        mEndDate = endDate
                        findViewById<TextView>(R.id.select_date_tv).text = DateUtils.getPointDateMD(mStartDate) + "-" + DateUtils.getPointDateMD(mEndDate)

                        // Labels are rebuilt before the request so that setLineChartData, run when
                        // the reply arrives, matches records against the new range.
                        xLabels.clear()
                        xLabels.addAll(DateUtils.getDateRangeList(mStartDate, mEndDate))
                        getMyWeightTrend()
                    }
                })
            }
        }
    }

    /**
     * 解析输入的体重文本；为空、非数字或 ≤0 时取第一个大于 0 的备选值，都不可用则返回 60.0
     */
    private fun getValidWeightValue(text: String, vararg fallbackList: Double): Double {
        // Example: text "abc" with fallbacks 0.0 and 65.0 gives 65.0, since 0.0 fails the
        // greater-than-zero test; text " 58.5 " gives 58.5.
        text.trim().toDoubleOrNull()?.takeIf { it > 0 }?.let { return it }
        for (fallback in fallbackList) {
            if (fallback > 0) return fallback
        }
        return 60.0
    }

    /**
     *设置我的体重信息
     */
    private fun setMyWeightInfo() {
        // 设置目标第几天
        findViewById<MyTextView>(R.id.set_goal_day_tv).text = "今天是你设立目标的第"+ mMyWeightInfo.startDay +"天"

        // 减重/增重状态
        val goalWeight = mMyWeightInfo.goalWeight.minus(mMyWeightInfo.beginWeight)
        // Both values are offsets from the start weight. Example: start 70, goal 60, current 65
        // gives goal -10 and current -5.
        val currentWeight = mMyWeightInfo.currentWeight.minus(mMyWeightInfo.beginWeight)
        // Zero change counts as a loss, so an unchanged weight shows the green lost label with 0.
        if (currentWeight <= 0) {
            findViewById<TextView>(R.id.weight_change_state_tv).text = "已减重"
            findViewById<MyTextView>(R.id.weight_change_num_tv).setTextColor(resources.getColor(R.color.primary_green))
            findViewById<MyTextView>(R.id.weight_change_unit_tv).setTextColor(resources.getColor(R.color.primary_green))
        } else {
            findViewById<TextView>(R.id.weight_change_state_tv).text = "已增重"
            findViewById<MyTextView>(R.id.weight_change_num_tv).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<MyTextView>(R.id.weight_change_unit_tv).setTextColor(resources.getColor(R.color.colorPrimary))
        }

        findViewById<MyTextView>(R.id.weight_change_num_tv).text =
            CommonUtil.formatDouble(abs(currentWeight)).toString()

        // 初始体重
        findViewById<MyTextView>(R.id.weight_original_num_tv).text = mMyWeightInfo.beginWeight.toString()

        // 目标体重
        findViewById<MyTextView>(R.id.weight_goal_num_tv).text = mMyWeightInfo.goalWeight.toString()

        // 减重/增重起始日期
        val planStartDate = mMyWeightInfo.planStartDate
        if (!planStartDate.isNullOrBlank()) {
            findViewById<TextView>(R.id.date_tv).text = DateUtils.getYMSDate(planStartDate)
        }
        // 最近更新
        val records = mMyWeightInfo.userNewWeightRecords
        if (!records.isNullOrEmpty()) {
            // records[0] is taken as the newest entry; its time is reformatted to drop the
            // seconds.
            findViewById<TextView>(R.id.recent_date_tv).text = DateUtils.getDateMDHM(records[0].recordTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm")
            findViewById<MyTextView>(R.id.weight_recent_num_tv).text = CommonUtil.formatDouble(records[0].weight).toString()

            // The arrow and the change in 斤 are only set when there are two entries to compare;
            // with one entry the old views stay.
            if (records.size >= 2) {
                // Example: newest 64.5, previous 65.0 gives -0.5, a green down arrow and "0.5斤".
                val changeNum = records[0].weight - records[1].weight
                if (changeNum <= 0) {
                    findViewById<ImageView>(R.id.change_state_img).setImageResource(R.mipmap.icon_change_down_green)
                } else {
                    findViewById<ImageView>(R.id.change_state_img).setImageResource(R.mipmap.icon_change_up_red)
                }

                findViewById<TextView>(R.id.recent_change_tv).text =
                    CommonUtil.formatDouble(
                        abs(changeNum)
                    )
                        .toString() + "斤"
            }
        } else {
            // With no recent records the recent weight falls back to the summary's current weight.
            findViewById<MyTextView>(R.id.weight_recent_num_tv).text = CommonUtil.formatDouble(mMyWeightInfo.currentWeight).toString()
        }

        // 进度
        var progressNum = 0.0
        // Progress counts only if the current change goes the same way as the goal. Example: goal
        // -10, current -5 gives 0.5; goal -10 with current +2 stays 0. A goal equal to the start
        // weight leaves 0.
        if (goalWeight < 0) {
            if (currentWeight < 0) {
                progressNum = abs(currentWeight) / abs(goalWeight)
            }
        } else if (goalWeight > 0) {
            if (currentWeight > 0) {
                // Gain case, example: start 50, goal 60, current 55 gives 5 / 10 = 0.5, passed
                // through CommonUtil.getDoubleOneDecimal.
                progressNum = CommonUtil.getDoubleOneDecimal(currentWeight / goalWeight)
            }
        }

        // 设置进度条
        if ((progressNum*100).toInt() < 30) {
            findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = (progressNum*100).toInt() + 5
        } else {
            findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = (progressNum*100).toInt()
        }

        // Past the goal the ratio is capped at 1, so the text shows at most 100% and the label
        // offset is at most the full free width.
        if (progressNum > 1) {
            progressNum = 1.0
        }
        // 进度百分比文字
        findViewById<TextView>(R.id.progress_tv).text =
            CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(progressNum * 100).toString()) + "%"

        // 布局完成后按进度移动百分比文字的位置
        val progressBarWidth = findViewById<RelativeLayout>(R.id.ll_progressbar).width
        // The listener runs after the next layout pass, when the label's own width is known, and
        // removes itself so it only runs once per call.
        findViewById<TextView>(R.id.progress_tv).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    findViewById<TextView>(R.id.progress_tv).viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    val progressTvW = findViewById<TextView>(R.id.progress_tv).width
                    val params =
                        (findViewById<RelativeLayout>(R.id.rl_progress).layoutParams) as RelativeLayout.LayoutParams

                    if (progressNum == 0.0) {
                        findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = 0
                    } else if (progressNum < 100) {
                        // The label is moved along the bar in proportion to progress. Example:
                        // ratio 0.5, bar 600 px, label 100 px gives a start margin of 250.
                        params.marginStart = (progressNum * (progressBarWidth - progressTvW)).toInt()
                        findViewById<RelativeLayout>(R.id.rl_progress).layoutParams = params
                    } else {
                        params.marginStart = progressBarWidth - progressTvW
                        findViewById<RelativeLayout>(R.id.rl_progress).layoutParams = params
                    }
                }
            })
    }

    /**
     *设置体重趋势详细信息
     */
    private fun setDaZiWeightTrendDetails() {
        // 折线图
        setLineChartData()

        // 平均值
        if (mWeightDetailsInfo.avgWeight != null) {
            // Average, maximum and minimum are only written when present; a null value leaves the
            // text from the previous range.
            findViewById<TextView>(R.id.ave_weight_tv).text = CommonUtil.getDoubleOneDecimal(mWeightDetailsInfo.avgWeight!!).toString()
        }

        // 最高值
        if (mWeightDetailsInfo.maxWeight != null) {
            findViewById<TextView>(R.id.max_weight_tv).text = CommonUtil.getDoubleOneDecimal(mWeightDetailsInfo.maxWeight!!).toString()
        }

        // 最低值
        if (mWeightDetailsInfo.minWeight != null) {
            findViewById<TextView>(R.id.min_weight_tv).text = CommonUtil.getDoubleOneDecimal(mWeightDetailsInfo.minWeight!!).toString()
        }

        val userDateWeightRecords = mWeightDetailsInfo.userDateWeightRecords
        if (userDateWeightRecords != null && userDateWeightRecords.isNotEmpty()) {
            if (userDateWeightRecords.size >= 2 && userDateWeightRecords[0].weight != null &&
                userDateWeightRecords[userDateWeightRecords.size - 1].weight != null) {
                // This compares the first and last entries of the trend list. Which one is the
                // newer depends on the order the server returns them in. The change is only shown
                // when both weights at the ends are present.
                val changeKg = userDateWeightRecords[0].weight!!.minus(
                    userDateWeightRecords[userDateWeightRecords.size - 1].weight!!
                )
                if (changeKg <= 0) {
                    findViewById<ImageView>(R.id.total_change_state_img).setImageResource(R.mipmap.icon_change_down_green)
                } else {
                    findViewById<ImageView>(R.id.total_change_state_img).setImageResource(R.mipmap.icon_change_up_red)
                }
                findViewById<TextView>(R.id.total_change_weight_tv).text = CommonUtil.getDoubleOneDecimal(abs(changeKg)) . toString()
            }
        }

        // 数据列表
        mWeightDataList.clear()
        if (userDateWeightRecords != null && userDateWeightRecords.isNotEmpty()) {
            // Entries without a weight are left out of the list, as they are from the chart.
            mWeightDataList.addAll(userDateWeightRecords.filter { it.weight != null })
        }

        // 目标体重传给 Adapter
        mWeightDataAdapter.setGoalWeight(mWeightDetailsInfo.goalWeight)
        mWeightDataAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the chart points from the trend reply and then applies the zoom and style.
     */
    private fun setLineChartData() {
        mDaZiSet.clear()
        mMySet.clear()
        // For each label index every record is scanned; a record whose month-day text equals
        // xLabels[index] becomes Entry(index, weight). Example: a record matching the fourth label
        // gives Entry(3, weight). Records outside the labels are dropped, and two records on the
        // same day both land on that x.
        for (index in xLabels.indices) {
            val userDateWeightRecords =
                mWeightDetailsInfo.userDateWeightRecords

            if (!userDateWeightRecords.isNullOrEmpty()) {
                for (i in userDateWeightRecords) {
                    if (i.weight != null) {
                        if (DateUtils.getFormatMD(i.recordDate) == xLabels[index]) {
                            mDaZiSet.add(
                                Entry(
                                    index.toFloat(), i.weight!!.toFloat()
                                )
                            )
                        }
                    }
                }
                // 我的体重
                for (i in userDateWeightRecords) {
                    if (i.weight != null) {
                        if (DateUtils.getFormatMD(i.recordDate) == xLabels[index]) {
                            mMySet.add(
                                Entry(
                                    index.toFloat(),
                                    i.weight!!.toFloat()
                                )
                            )
                        }
                    }
                }
            }
        }

        // 确定图表数据范围
        val counts = if (mDaZiSet.size > mMySet.size)  mDaZiSet.size else mMySet.size
        // fitScreen resets any earlier zoom so each reload starts from the full view.
        findViewById<LineChart>(R.id.weight_linechart).fitScreen()
        if (counts > 10) { //数据量大于10 则显示当前天数 便于移动查看
            // Zooming by counts / 7 keeps about seven points on screen. Example: 14 points give
            // zoom 2 and the rest is reached by dragging.
            findViewById<LineChart>(R.id.weight_linechart).zoom(counts / 7.0f , 1f, 0f, 0f)// 表格视图的缩放
        }

        //设置样式
        setupLineChart(getMineChartSet(mMySet))
    }

    /**
     * Chart style and data are set on every reload; the one data set passed in is the only line
     * drawn.
     */
    private fun setupLineChart(dataSet1: ILineDataSet) {
        findViewById<LineChart>(R.id.weight_linechart).isDragEnabled = true// 能否拖拽
        findViewById<LineChart>(R.id.weight_linechart).isScaleXEnabled = true// 能否在X轴上缩放
        findViewById<LineChart>(R.id.weight_linechart).isScaleYEnabled = false// 能否在Y轴上缩放
        findViewById<LineChart>(R.id.weight_linechart).isTouchEnabled = true// 能否触摸
        findViewById<LineChart>(R.id.weight_linechart).isDragDecelerationEnabled = false// 是否惯性拖拽

        val xAxis: XAxis = findViewById<LineChart>(R.id.weight_linechart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = object : ValueFormatter() {
            // Maps an x value back to its date label; values outside the list, such as axis
            // padding, get an empty label.
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                return if (index >= 0 && index < xLabels.size) {
                    xLabels[index]
                } else {
                    ""
                }
            }
        }
        // Granularity 1 keeps labels on whole indexes so none is repeated between two points.
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 15f
        xAxis.textColor = resources.getColor(R.color.color_assist_text) // X轴标签颜色

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(dataSet1)

        // create a data object with the data sets
        val data = LineData(dataSets)

        mViewBinding.weightLinechart.data = data

        // 设置描述
        mViewBinding.weightLinechart.description.text = "示例折线图"
        mViewBinding.weightLinechart.description.isEnabled = false
        mViewBinding.weightLinechart.description.textSize = 16f

        // 设置点击相应
        mViewBinding.weightLinechart.setTouchEnabled(true)

        // 能否缩放
        mViewBinding.weightLinechart.setPinchZoom(true)

        // 设置动画
        mViewBinding.weightLinechart.animateY(1000)

        // 左侧Y轴
        val leftAxis: YAxis = mViewBinding.weightLinechart.axisLeft
        leftAxis.textColor = mViewBinding.weightLinechart.resources.getColor(R.color.color_assist_text) // Y轴标签颜色
        // Y轴外边线颜色
        leftAxis.setAxisLineColor(mViewBinding.weightLinechart.resources.getColor(R.color.color_assist_text))
        leftAxis.setDrawGridLines(true) // 内部gird线

        val rightAxis: YAxis = mViewBinding.weightLinechart.axisRight
        // Only the left axis is configured; the right axis is hidden.
        rightAxis.isEnabled = false

        findViewById<LineChart>(R.id.weight_linechart).invalidate()
    }

    /**
     * Besides building the data set, this also sets the chart's legend, offsets and left axis; it
     * runs before setupLineChart, since it is evaluated as that call's argument.
     */
    private fun getMineChartSet(dataSet1: java.util.ArrayList<Entry>): LineDataSet {
        // 我的体重
        val mLineDataSet = LineDataSet(dataSet1, "")
        mLineDataSet.color = resources.getColor(R.color.colorPrimary)// 折线颜色
        mLineDataSet.lineWidth = 1f // 线宽
        mLineDataSet.circleColor = resources.getColor(R.color.colorPrimary)// 设置"圆"的颜色
        mLineDataSet.circleRadius = 4f // 圆的半径
        mLineDataSet.setDrawCircleHole(false)// 是否填充成实心原点
        mLineDataSet.valueTextSize = 12f // 点上的值文字大小
        mLineDataSet.valueTextColor = resources.getColor(R.color.colorPrimary) // 点上的值文字颜色
        mLineDataSet.mode = LineDataSet.Mode.LINEAR
        // cubicIntensity affects only cubic line modes; with LINEAR mode the points are joined by
        // straight lines.
        mLineDataSet.cubicIntensity = 0.2f
        // 隐藏图例
        findViewById<LineChart>(R.id.weight_linechart).legend.isEnabled = false
        // 设置偏移
        findViewById<LineChart>(R.id.weight_linechart).setExtraOffsets(20f, .0f, 20f, 10f)

        val leftAxis: YAxis = findViewById<LineChart>(R.id.weight_linechart).axisLeft
        leftAxis.gridColor = resources.getColor(R.color.common_color_bg)//内部横线位置颜色
        leftAxis.textSize = 12f
        // The left axis is disabled here even though setupLineChart sets its colors and grid
        // afterwards.
        leftAxis.isEnabled = false

        // Point values show one decimal place. Example: 65 is drawn as "65.0".
        mLineDataSet.valueFormatter = object : ValueFormatter() {
            private val decimalFormat = DecimalFormat("#0.0")
            override fun getFormattedValue(value: Float): String {
                return decimalFormat.format(value)
            }
        }

        return mLineDataSet
    }

    /**
     * Request failures are not handled here, so nothing is shown for them on this screen.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

}
