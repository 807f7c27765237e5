/*
 * Shows one month as a calendar grid of daily records with four filter toggles, plus weight, diet,
 * training-duration and training-capacity charts for the same month. displayedMonth is always
 * pinned to day 1 and drives everything. Month buttons or taps on out-of-month cells move it,
 * changeDisplayedMonth clears the cached records, renderMonth redraws an empty grid and blank bar
 * charts, and requestMonthData asks the view model for that month as "yyyy-MM". The observed
 * response goes through renderMonthData, which keeps only that month's days, fills monthRecords
 * for the grid and feeds each chart in a fixed order. The isMember flag gates all interaction:
 * non-members get a blurred, touch-blocked page with a lock prompt.
 */
package com.da.fit.module.ui.record.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.CommonUtil
import com.da.fit.databinding.FragmentRecordCalendarBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.da.fit.module.ui.record.adapter.RecordCalendarDayAdapter
import com.da.fit.module.ui.record.bean.RecordCalendarDayBean
import com.da.fit.module.ui.record.bean.RecordCalendarMonthBean
import com.da.fit.module.ui.record.bean.RecordCalendarMonthDayBean
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

/**
 * 日历记录页面。
 *
 * 展示和筛选月历性质的数据（训练、饮食、体重、运动).
 */

class RecordCalendarFragment :
    BaseLifeCycleFragment<MineViewModel, FragmentRecordCalendarBinding>() {

    companion object {

        /**
         * Divisor that turns second counts from the response into whole minutes, both for each
         * day's sport text and for the month totals.
         */
        private const val FIT_TIME_SECONDS_PER_MINUTE = 60
        fun getInstance() = RecordCalendarFragment()
    }

    /**
     * Can be set before the view exists. initView applies it through initVipFrostedMask, and later
     * changes arrive through setMemberStatus.
     */
    private var isMember = false

    /**
     * Kept on the first day of the month at all times (re-pinned after each date parse). This way
     * the "yyyy-MM" request string, getActualMaximum and the grid all refer to the shown month,
     * and adding months never skips one.
     */
    private val displayedMonth = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
    }
    /**
     * The adapter holds this list by reference. renderMonth clears and refills it in place and
     * then notifies the adapter, so it must not be replaced with a new list.
     */
    private val calendarDays = arrayListOf<RecordCalendarDayBean>()
    /**
     * Records keyed by their "yyyy-MM-dd" date. buildMonthDays looks each cell up here, so a date
     * with no entry renders with empty texts, and a duplicate date in one submission keeps the
     * last record.
     */
    private val monthRecords = hashMapOf<String, RecordCalendarDayBean>()
    private val calendarAdapter: RecordCalendarDayAdapter by lazy {
        RecordCalendarDayAdapter(calendarDays)
    }
    /**
     * These patterns must match the keys produced by normalizeDate. Cell dates, selectedDate and
     * the month prefix filter in renderMonthData all compare these strings directly.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val monthRequestFormatter = SimpleDateFormat("yyyy-MM", Locale.CHINA)

    /**
     * Filter toggles, all on at start. Each click flips one, and updateFilters pushes all four to
     * the adapter together.
     */
    private var showTraining = true
    private var showCalories = true
    private var showWeight = true
    private var showSport = true

    /**
     * Setup runs in order: refresh layout, blur mask, grid, listeners and chart styling first,
     * then renderMonth last. That way the grid and empty charts are visible before the first
     * response arrives.
     */
    override fun initView() {
        initRefreshLayout()
        initVipFrostedMask()
        mViewBinding.goVip.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(),VipInfoActivity::class.java).apply {
                putExtra("type",6)
            })
        }
        initCalendar()
        initMonthListener()
        initFilterListener()
        initWeightChart()
        renderMonth()
    }

    /**
     * Ties the blur overlay to the refresh layout with radius 5 and auto-update on, then applies
     * the current member state to every gated view.
     */
    private fun initVipFrostedMask() {
        mViewBinding.blurOverlay.setupWith(mViewBinding.refreshLayout)
            .setBlurRadius(5f)
            .setBlurAutoUpdate(true)
        updateVipLockView()
    }

    /**
     * Called before the view is created, this only stores the flag, which initView applies later.
     * The views are touched only when the fragment is attached and has a view.
     */
    fun setMemberStatus(member: Boolean) {
        this.isMember = member
        if (isAdded && view != null) {
            updateVipLockView()
        }
    }

    /**
     * Non-members get the lock prompt and the blur, with refresh, scrolling and the grid disabled;
     * members get the reverse. The touch listeners in initCalendar read isMember on each touch, so
     * they follow this flag without being registered again.
     */
    private fun updateVipLockView() {
        mViewBinding.llVipQuityLock.visibility = if (isMember) View.GONE else View.VISIBLE
        mViewBinding.refreshLayout.setEnableRefresh(isMember)
        mViewBinding.recordContentScroll.isEnabled = isMember
        mViewBinding.calendarRv.isEnabled = isMember
        mViewBinding.blurOverlay.visibility = if (isMember) View.GONE else View.VISIBLE
        mViewBinding.blurOverlay.setBlurEnabled(!isMember)
    }

    /**
     * The blur is switched off before the base class's own teardown runs.
     */
    override fun onDestroyView() {
        mViewBinding.blurOverlay.setBlurEnabled(false)
        super.onDestroyView()
    }

    override fun initData() {
        // Uses the default argument, so the first load shows the loading dialog.
        requestMonthData()
    }

    override fun initDataObserver() {
        // Loading is dismissed for every response, but only code 200 is rendered. Any other code
        // leaves the grid and charts as renderMonth or an earlier response left them.
        mViewModel.mGetCalendarMonthInfo.observe(viewLifecycleOwner) { response ->
            dismissLoading(mViewBinding.refreshLayout)
            if (response.code == 200) {
                renderMonthData(response.data)
            }
        }
    }

    /**
     * A failure only ends the loading state; nothing on screen is reset.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
    }

    private fun initRefreshLayout() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reloads the same month without the loading dialog. Both the observer and
        // requestFail pass the refresh layout to dismissLoading, which ends the refresh.
        mViewBinding.refreshLayout.setOnRefreshListener {
            requestMonthData(false)
        }
    }

    private fun initCalendar() {
        // Returning true consumes the touch, so while isMember is false the scroll view ignores
        // gestures; the grid below does the same.
        mViewBinding.recordContentScroll.setOnTouchListener { _, _ -> !isMember }
        mViewBinding.calendarRv.run {
            // Seven columns, one per weekday. buildMonthDays always produces a multiple of seven
            // cells starting on Monday.
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = calendarAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            setOnTouchListener { _, _ -> !isMember }
        }
        // Clicks are ignored for non-members. A current-month cell is highlighted and opens the
        // day screen with its "yyyy-MM-dd" date.
        calendarAdapter.setOnItemClickListener { _, _, position ->
            if (!isMember) return@setOnItemClickListener
            val item = calendarDays[position]
            // A padding cell from a neighbouring month switches the display to that month instead
            // of opening a day. If parsing returns null, the current month is kept; either way it
            // is pinned back to day 1 and reloaded.
            if (!item.isCurrentMonth) {
                val parsedDate = dateFormatter.parse(item.date)
                displayedMonth.time = parsedDate ?: displayedMonth.time
                displayedMonth.set(Calendar.DAY_OF_MONTH, 1)
                changeDisplayedMonth()
                return@setOnItemClickListener
            }
            calendarAdapter.selectedDate = item.date
            calendarAdapter.notifyDataSetChanged()
            startActivity(Intent(requireContext(), RecordDayActivity::class.java).apply {
                putExtra("date", item.date)
            })
        }
    }

    private fun initMonthListener() {
        // Month steps work on the day-1 calendar, so each click moves exactly one month.
        // changeDisplayedMonth then redraws and requests data.
        mViewBinding.previousMonthImg.setOnClickListener {
            displayedMonth.add(Calendar.MONTH, -1)
            changeDisplayedMonth()
        }
        mViewBinding.nextMonthImg.setOnClickListener {
            displayedMonth.add(Calendar.MONTH, 1)
            changeDisplayedMonth()
        }
    }

    /**
     * Cached records are cleared first, so the new month is drawn without the previous month's
     * texts while its request is in flight.
     */
    private fun changeDisplayedMonth() {
        monthRecords.clear()
        renderMonth()
        requestMonthData()
    }

    private fun initFilterListener() {
        mViewBinding.trainingFilterTv.setOnClickListener {
            showTraining = !showTraining
            updateFilters()
        }
        mViewBinding.calorieFilterTv.setOnClickListener {
            showCalories = !showCalories
            updateFilters()
        }
        mViewBinding.weightFilterTv.setOnClickListener {
            showWeight = !showWeight
            updateFilters()
        }
        mViewBinding.sportFilterTv.setOnClickListener {
            showSport = !showSport
            updateFilters()
        }
        // Applies the initial styles and hands the starting flags to the adapter once during
        // setup.
        updateFilters()
    }

    /**
     * All four chips are restyled on every change even though only one flag flipped. The adapter
     * then receives the complete flag set.
     */
    private fun updateFilters() {
        updateFilterStyle(
            mViewBinding.trainingFilterTv,
            showTraining,
            R.drawable.bg_record_calendar_training_filter,
            R.color.record_calendar_training
        )
        updateFilterStyle(
            mViewBinding.calorieFilterTv,
            showCalories,
            R.drawable.bg_record_calendar_calorie_filter,
            R.color.record_calendar_calorie
        )
        updateFilterStyle(
            mViewBinding.weightFilterTv,
            showWeight,
            R.drawable.bg_record_calendar_weight_filter,
            R.color.record_calendar_weight
        )
        updateFilterStyle(
            mViewBinding.sportFilterTv,
            showSport,
            R.drawable.bg_record_calendar_sport_filter,
            R.color.record_calendar_sport
        )
        calendarAdapter.updateFilter(showTraining, showCalories, showWeight, showSport)
    }

    /**
     * A checked filter uses its own background and color. Unchecked ones share the inactive
     * background and the assist text color.
     */
    private fun updateFilterStyle(
        view: TextView,
        checked: Boolean,
        selectedBackground: Int,
        selectedColor: Int
    ) {
        view.setBackgroundResource(
            if (checked) selectedBackground else R.drawable.bg_record_calendar_filter_inactive
        )
        view.setTextColor(ContextCompat.getColor(requireContext(), if (checked) selectedColor else R.color.color_assist_text))
    }

    /**
     * Rebuilds the header and grid from displayedMonth and monthRecords. It then resets the diet
     * bars, training bars and capacity chart to empty data sized to the month's day count; the
     * weight chart is not touched. Because it blanks these charts, code that fills them must run
     * after it, as renderMonthData does by calling submitCalendarRecords first.
     */
    private fun renderMonth() {
        val year = displayedMonth.get(Calendar.YEAR)
        val month = displayedMonth.get(Calendar.MONTH)
        mViewBinding.yearTv.text = year.toString()
        // Calendar.MONTH is zero-based, and getChineseMonth indexes with it directly.
        mViewBinding.monthTv.text = getChineseMonth(month)
        mViewBinding.monthOverviewTv.text = "${month + 1}月趋势总览"
        calendarDays.clear()
        calendarDays += buildMonthDays(displayedMonth)
        // Preselects today only when today falls in the shown month. Otherwise the empty string
        // matches no cell.
        calendarAdapter.selectedDate = getDefaultSelectedDate(year, month)
        calendarAdapter.notifyDataSetChanged()
        val maxDays = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        mViewBinding.dietBarsView.setData(maxDays, emptyList(), ContextCompat.getColor(requireContext(), R.color.record_calendar_calorie))
        mViewBinding.trainingBarsView.setData(maxDays, emptyList(), ContextCompat.getColor(requireContext(), R.color.record_calendar_training))
        submitTrainingCapacity(emptyList())
    }

    /**
     * Builds a Monday-first grid padded to whole weeks with days from the adjacent months. Each
     * cell's texts come from monthRecords.
     */
    private fun buildMonthDays(monthCalendar: Calendar): List<RecordCalendarDayBean> {
        val firstDay = monthCalendar.clone() as Calendar
        firstDay.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Adding 5 mod 7 gives Monday 0 and
        // Sunday 6, the number of padding cells before day 1. A month starting on Wednesday (4)
        // gets (4 + 5) % 7 = 2.
        val leadingDays = (firstDay.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Rounds up to whole weeks. A 31-day month with 2 leading cells needs (31 + 2 + 6) / 7 = 5
        // rows, which is 35 cells, so 2 trailing cells come from the next month.
        val totalCells = ((monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + leadingDays + 6) / 7) * 7
        val cursor = firstDay.clone() as Calendar
        cursor.add(Calendar.DAY_OF_MONTH, -leadingDays)
        // Each cell clones the cursor and offsets it by its index, so Calendar handles month and
        // year rollover for the padding days.
        return List(totalCells) {
            val itemCalendar = cursor.clone() as Calendar
            itemCalendar.add(Calendar.DAY_OF_MONTH, it)
            val date = dateFormatter.format(itemCalendar.time)
            val item = monthRecords[date]
            RecordCalendarDayBean(
                date = date,
                day = itemCalendar.get(Calendar.DAY_OF_MONTH),
                isCurrentMonth = itemCalendar.get(Calendar.YEAR) == firstDay.get(Calendar.YEAR) &&
                        itemCalendar.get(Calendar.MONTH) == firstDay.get(Calendar.MONTH),
                trainingText = item?.trainingText.orEmpty(),
                calorieText = item?.calorieText.orEmpty(),
                weightText = item?.weightText.orEmpty(),
                sportText = item?.sportText.orEmpty()
            )
        }
    }

    private fun getDefaultSelectedDate(year: Int, month: Int): String {
        val today = Calendar.getInstance()
        return if (today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month) {
            dateFormatter.format(today.time)
        } else {
            ""
        }
    }

    /**
     * The index is Calendar's zero-based month: 0 for the first month through 11 for the last. The
     * array holds twelve entries, so indices 0–11 are covered.
     */
    private fun getChineseMonth(month: Int): String {
        val months = arrayOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")
        return months[month]
    }

    /**
     * One-time chart styling: no description, legend, y axes or touch. The no-data text shows
     * until submitWeightTrend supplies points.
     */
    private fun initWeightChart() {
        mViewBinding.weightLineChart.run {
            description.isEnabled = false
            legend.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            isScaleEnabled = false
            setPinchZoom(false)
            setTouchEnabled(false)
            setNoDataText("暂无体重记录")
            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.color_assist_text))
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(false)
                textColor = ContextCompat.getColor(requireContext(), R.color.color_assist_text)
                granularity = 1f
            }
            invalidate()
        }
    }

    /**
     *设置每天状态数据.
     */
    fun submitCalendarRecords(records: List<RecordCalendarDayBean>) {
        // Replaces the whole cache rather than merging, so days missing from records lose their
        // texts. Without a view, only the cache is updated, and the next renderMonth uses it.
        monthRecords.clear()
        records.forEach { monthRecords[it.date] = it }
        if (view != null) renderMonth()
    }

    /**
     * 更新体重趋势.
     */
    fun submitWeightTrend(points: List<Pair<Int, Float>>) {
        // Points are (day of month, weight) pairs. Empty input clears the chart and resets the
        // average and count texts.
        if (view == null) return
        if (points.isEmpty()) {
            mViewBinding.weightLineChart.clear()
            mViewBinding.averageWeightTv.text = "--"
            mViewBinding.weightRecordCountTv.text = "0"
            mViewBinding.weightLineChart.setNoDataText("暂无体重记录")
            mViewBinding.weightLineChart.invalidate()
            return
        }
        // X is zero-based (day 1 maps to 0) to match the axis range of 0 to days minus 1. The axis
        // formatter adds 1 back for the labels.
        val entries = points.map { Entry((it.first - 1).toFloat(), it.second) }
        val weightColor = ContextCompat.getColor(requireContext(), R.color.weight_blue)
        // Three data sets share the same x positions. This one draws the line with its gradient
        // fill and no dots or values.
        val fillDataSet = LineDataSet(entries, "").apply {
            color = weightColor
            lineWidth = 1.5f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_weight_chart_gradient)
            mode = LineDataSet.Mode.LINEAR
        }
        // The y range is padded below and above for the value labels. Weights 60 and 62 give range
        // 2, axisMin 60 - 0.7 = 59.3, label offset 0.24 and axisMax 62 + 0.24 + 0.2 = 62.44. A
        // single point or equal weights fall back to range 1, so the axis never collapses.
        val minWeight = entries.minOf { it.y }
        val maxWeight = entries.maxOf { it.y }
        val axisRange = (maxWeight - minWeight).coerceAtLeast(1f)
        val axisMin = minWeight - axisRange * 0.35f
        val valueLabelOffset = axisRange * 0.12f
        val axisMax = maxWeight + valueLabelOffset + axisRange * 0.1f
        // The second set draws only the dots; its line is transparent and zero-width.
        val circleDataSet = LineDataSet(entries, "").apply {
            color = Color.TRANSPARENT
            lineWidth = 0f
            circleColor = weightColor
            circleRadius = 3f
            setDrawCircleHole(false)
            setDrawFilled(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.LINEAR
        }
        // The label set lifts each point by the offset so its text sits above the dot, and stores
        // the real weight as entry data. The formatter prints that stored value with one decimal,
        // falling back to y.
        val labelEntries = entries.map { Entry(it.x, it.y + valueLabelOffset, it.y) }
        val labelDataSet = LineDataSet(labelEntries, "").apply {
            color = Color.TRANSPARENT
            lineWidth = 0f
            setDrawCircles(false)
            setDrawFilled(false)
            valueTextColor = weightColor
            valueTextSize = 10f
            mode = LineDataSet.Mode.LINEAR
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    val value = (entry?.data as? Float) ?: entry?.y ?: return ""
                    return String.format(Locale.getDefault(), "%.1f", value)
                }
            }
        }
        mViewBinding.weightLineChart.run {
            data = LineData(fillDataSet, circleDataSet, labelDataSet)
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(false)
            isScaleEnabled = false
            setExtraOffsets(8f, 12f, 8f, 12f)
            axisLeft.apply {
                axisMinimum = axisMin
                axisMaximum = axisMax
                isEnabled = false
            }
            axisRight.isEnabled = false
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                axisMinimum = 0f
                // The axis spans the whole month, whichever days have points.
                axisMaximum = (displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH) - 1).toFloat()
                granularity = 1f
                labelCount = 7
                setDrawGridLines(false)
                setDrawAxisLine(false)
                textColor = ContextCompat.getColor(requireContext(), R.color.color_second_text)
                textSize = 10f
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase): String {
                        return (value.toInt() + 1).toString()
                    }
                }
            }
            invalidate()
        }
        // renderMonthData calls bindWeightSummary right after this, so for responses these two
        // texts end up holding the response's own summary values.
        mViewBinding.averageWeightTv.text = String.format(Locale.getDefault(), "%.1f", points.map { it.second }.average())
        mViewBinding.weightRecordCountTv.text = points.size.toString()
    }

    /**
     * Bars are sized to the month's day count, and the values are the scaled per-day numbers from
     * normalizedDailyValues. averageCalories is truncated to an integer for display.
     */
    fun submitDietTrend(values: List<Float>, recordDays: Int, averageCalories: Double,streakDays: Int) {
        if (view == null) return
        val maxDays = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.record_calendar_calorie)
        mViewBinding.dietBarsView.setData(maxDays, values, selectedColor)
        mViewBinding.dietRecordDaysTv.text = recordDays.toString()
        mViewBinding.dietGoalDaysTv.text = averageCalories.toInt().toString()
        mViewBinding.dietStreakDaysTv.text = streakDays.toString()
    }

    /**
     * Same pattern for the training-duration bars and their three counts, all already in days or
     * whole minutes.
     */
    fun submitTrainingTrend(values: List<Float>, trainingDays: Int,durationMinutes: Int,averageDurationMinutes: Int) {
        if (view == null) return
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.record_calendar_training)
        val maxDays = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        mViewBinding.trainingBarsView.setData(maxDays, values, selectedColor)
        mViewBinding.trainingDaysTv.text = trainingDays.toString()
        mViewBinding.trainingAveTimesTv.text = averageDurationMinutes.toString()
        mViewBinding.trainingDurationTv.text = durationMinutes.toString()
    }

    /**
     * 请求当前显示月份的数据.
     */
    private fun requestMonthData(needShowLoading: Boolean = true) {
        // The view model call is keyed by displayedMonth's "yyyy-MM". Its result reaches
        // renderMonthData through the observer registered in initDataObserver.
        if (needShowLoading) {
            showLoading()
        }
        val month = monthRequestFormatter.format(displayedMonth.time)
        mViewModel.getCalendarMonth(month)
    }

    /**
     * Plots one bar per day from fitCapacity. Days that are missing, unparsable or outside the
     * month stay 0, and null or negative capacity becomes 0.
     */
    private fun submitTrainingCapacity(records: List<RecordCalendarMonthDayBean>) {
        val maxDays = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dailyCapacity = FloatArray(maxDays)
        records.forEach { item ->
            val day = dayOfMonth(item.date) ?: return@forEach
            if (day in 1..maxDays) {
                dailyCapacity[day - 1] = (item.fitCapacity ?: 0).coerceAtLeast(0).toFloat()
            }
        }
        val trainingColor = ContextCompat.getColor(requireContext(), R.color.record_calendar_training)
        val axisTextColor = ContextCompat.getColor(requireContext(), R.color.color_assist_text)
        val maxCapacityValue = dailyCapacity.maxOrNull() ?: 0f
        // Leaves a third of headroom above the tallest bar for its label. A maximum of 90 gives
        // 120; an all-zero month uses 1, giving ceil(1.33) = 2.
        val verticalAxisMaximum = kotlin.math.ceil((maxCapacityValue.coerceAtLeast(1f) * 4f / 3f).toDouble()).toFloat()
        // Chooses which bars get a value label. Candidates are nonzero local peaks (higher than
        // the previous day, not lower than the next), taken tallest first, and each is kept only
        // if it is at least 4 days from every peak already kept. Peaks at indices 3 (100), 5 (80)
        // and 10 (60) label 3 and 10; 5 is dropped as too close to 3.
        val labeledDays = dailyCapacity.indices
            .filter { index ->
                dailyCapacity[index] > 0f &&
                    (index == 0 || dailyCapacity[index] > dailyCapacity[index - 1]) &&
                    (index == dailyCapacity.lastIndex || dailyCapacity[index] >= dailyCapacity[index + 1])
            }
            .sortedByDescending { dailyCapacity[it] }
            .fold(mutableListOf<Int>()) { selectedDays, index ->
                if (selectedDays.all { kotlin.math.abs(it - index) >= 4 }) {
                    selectedDays += index
                }
                selectedDays
            }

        val entries = ArrayList<BarEntry>(maxDays)
        for (day in 0 until maxDays) {
            // Bars use one-based day numbers as x, unlike the weight chart's zero-based x.
            entries.add(BarEntry((day + 1).toFloat(), dailyCapacity[day]))
        }
        val dataSet = BarDataSet(entries, "训练容量").apply {
            color = trainingColor
            // The gradient runs from 77 of 255 alpha (about 30%) up to the full training color.
            setGradientColor(ColorUtils.setAlphaComponent(trainingColor, 77), trainingColor)
            valueTextColor = trainingColor
            valueTextSize = 8f
            valueFormatter = object : ValueFormatter() {
                override fun getBarLabel(barEntry: BarEntry?): String {
                    // Converts the bar's day number back to the zero-based index that labeledDays
                    // holds. All other bars get an empty label.
                    val index = barEntry?.x?.toInt()?.minus(1) ?: return ""
                    return if (index in labeledDays) {
                        barEntry.y.toInt().toString()
                    } else {
                        ""
                    }
                }
            }
            isHighlightEnabled = false
        }
        mViewBinding.trainingCapacityChart.run {
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(false)
            isScaleEnabled = false
            setDrawValueAboveBar(true)
            // The limit is above the month's at most 31 bars, so the chart does not hide value
            // labels because of their count.
            setMaxVisibleValueCount(100)
            setExtraOffsets(0f, 12f, 8f, 0f)
            axisRight.isEnabled = false
            axisLeft.apply {
                axisMinimum = 0f
                axisMaximum = verticalAxisMaximum
                labelCount = 5
                granularity = 1f
                setDrawAxisLine(false)
                gridColor = ContextCompat.getColor(requireContext(), R.color.record_calendar_divider)
                enableGridDashedLine(3f, 3f, 0f)
                textColor = axisTextColor
                textSize = 9f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String = value.toInt().toString()
                }
            }
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                // Half-unit margins keep the first and last bars fully inside the axis.
                axisMinimum = 0.5f
                axisMaximum = maxDays + 0.5f
                granularity = 1f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                textColor = axisTextColor
                textSize = 9f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val day = value.toInt()
                        return if (day in 1..maxDays) day.toString() else ""
                    }
                }
            }
            // 固定显示 1、8、15、22 和月末的刻度
            setXAxisRenderer(object : XAxisRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            ) {
                override fun computeAxisValues(min: Float, max: Float) {
                    // Replaces automatic tick computation with fixed ticks. In a 28-day month the
                    // last tick is 28, and zero decimals keep the labels integral.
                    mAxis.mEntries = floatArrayOf(1f, 8f, 15f, 22f, maxDays.toFloat())
                    mAxis.mEntryCount = mAxis.mEntries.size
                    mAxis.mDecimals = 0
                }
            })
            data = BarData(dataSet).apply {
                barWidth = 0.6f
            }
            invalidate()
        }
    }

    /**
     * 接口成功返回后，将聚合的月度数据分发到所属的图表.
     */
    private fun renderMonthData(data: RecordCalendarMonthBean) {
        // Response days are filtered to the displayed month by date prefix. Neighbouring-month
        // days in dayList never reach the grid or the charts.
        val month = monthRequestFormatter.format(displayedMonth.time)
        val monthDays = data.dayList.filter { normalizeDate(it.date).startsWith(month) }

        submitCalendarRecords(
            monthDays.map { item ->
                val date = normalizeDate(item.date)
                // Each text stays empty unless its day flag is 1, and weight also needs a positive
                // value. Sport time is whole minutes from seconds: 150 seconds give "2分钟".
                RecordCalendarDayBean(
                    date = date,
                    day = dayOfMonth(item.date) ?: 0,
                    isCurrentMonth = true,
                    trainingText = if (item.isFit == 1) item.workdayName?.takeIf { it.isNotBlank() } ?: "" else "",
                    calorieText = if (item.isEat == 1) CommonUtil.formatDouble(item.calories) + "千卡" else "",
                    weightText = if (item.isRecordWeight == 1 && item.weight > 0) CommonUtil.formatDouble(item.weight) + "斤" else "",
                    sportText = item.fastActionFitTime?.takeIf { it > 0 }?.let { "${it / FIT_TIME_SECONDS_PER_MINUTE}分钟" }.orEmpty()
                )
            }
        )

        // Runs after submitCalendarRecords because that call's renderMonth resets the capacity
        // chart to empty.
        submitTrainingCapacity(monthDays)

        // Only recorded, positive weights become points, sorted by day so the line runs left to
        // right.
        val weightPoints = monthDays
            .filter { it.isRecordWeight == 1 && it.weight > 0 }
            .mapNotNull { item -> dayOfMonth(item.date)?.let { it to item.weight.toFloat() } }
            .sortedBy { it.first }
        submitWeightTrend(weightPoints)
        // Overwrites the average and count set by submitWeightTrend with the response's summary,
        // and adds the weight change.
        bindWeightSummary(data)

        val daysWithEat = data.eatRecordDays.toFloat()
        // Divides the month's total calories by the response's eat-day count: 6000 over 4 days
        // gives 1500.0. Zero eat days give 0.
        val averageCalories = if (daysWithEat > 0f) monthDays.sumOf { it.calories } / daysWithEat else 0.0
        submitDietTrend(
            values = normalizedDailyValues(monthDays, countEat = true),
            recordDays = data.eatRecordDays,
            averageCalories = averageCalories,
            streakDays = data.maxContinuousEatDays
        )

        val seconds = data.fastActionFitTime ?: 0
        // Integer division drops partial minutes, so 3700 seconds give 61.
        val durationMinutes = seconds / FIT_TIME_SECONDS_PER_MINUTE
        // The average per training day rounds up: 3700 / 60 / 3 ≈ 20.56 becomes 21. No training
        // days or no time gives 0.
        val averageDuration = if (data.fitDays > 0 && seconds > 0) {
            ceil(seconds.toDouble() / FIT_TIME_SECONDS_PER_MINUTE / data.fitDays).toInt()
        } else {
            0
        }
        submitTrainingTrend(
            values = normalizedDailyValues(monthDays, countEat = false),
            trainingDays = data.fitDays,
            durationMinutes = durationMinutes,
            averageDurationMinutes = averageDuration
        )
    }

    /**
     * Shows "--" instead of an average when the month has no weight days.
     */
    private fun bindWeightSummary(data: RecordCalendarMonthBean) {
        mViewBinding.averageWeightTv.text = if (data.weightRecordDays > 0) {
            String.format(Locale.getDefault(), "%.1f", data.avgWeight)
        } else {
            "--"
        }
        mViewBinding.weightRecordCountTv.text = data.weightRecordDays.toString()
        mViewBinding.weightChangeTv.text = String.format(Locale.getDefault(), "%.1f", data.avgWeightDiff)
    }

    /**
     * Scales each day's calories (countEat) or fitTime into the range 0 to 1, relative to the
     * month's maximum, for the bar views. A day flagged as eaten or trained but with no amount
     * counts as 1, so it still shows a bar.
     */
    private fun normalizedDailyValues(
        records: List<RecordCalendarMonthDayBean>,
        countEat: Boolean
    ): List<Float> {
        val maxDays = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        val values = FloatArray(maxDays)
        records.forEach { item ->
            val day = dayOfMonth(item.date) ?: return@forEach
            if (day !in 1..maxDays) return@forEach
            values[day - 1] = if (countEat) item.calories.toFloat() else item.fitTime.toFloat()
            if (countEat && item.isEat == 1 && values[day - 1] <= 0f) {
                values[day - 1] = 1f
            }
            if (!countEat && item.isFit == 1 && values[day - 1] <= 0f) {
                values[day - 1] = 1f
            }
        }
        // With no positive value, the raw array is returned. Otherwise non-positive days become 0
        // and the rest get at least 0.2: values 500, 50 and 0 become 1.0, 0.2 and 0.
        val maxValue = values.maxOrNull() ?: 0f
        if (maxValue <= 0f) return values.toList()
        return values.map { value ->
            when {
                value <= 0f -> 0f
                else -> (value / maxValue).coerceAtLeast(0.2f)
            }
        }
    }

    /**
     * Keeps the leading "yyyy-MM-dd" part of a longer timestamp. Shorter strings pass through
     * unchanged.
     */
    private fun normalizeDate(date: String): String = date.take(10)

    /**
     * Returns null when the normalized string is not exactly 10 characters or its last two
     * characters are not an integer. A date ending in "07" gives 7.
     */
    private fun dayOfMonth(date: String): Int? {
        val normalized = normalizeDate(date)
        if (normalized.length != 10) return null
        return normalized.substring(8, 10).toIntOrNull()
    }
}
