/*
 * Shows the user's record dashboard: check-in status, height, weight with a seven-day line chart
 * and a BMI marker, training and diet totals, a horizontal photo wall and a calorie bar chart.
 * initData sends ViewModel requests, and the user-record and diet results come back through the
 * LiveData observers registered in initDataObserver. The user-record result flows through setData
 * into the weight chart, the BMI marker and the photo wall. The diet result flows through
 * setChartInfo into the bar chart. Both charts index their x values into xLabels, which initView
 * fills. Writes such as recording a weight or uploading photos show a loading state and, on
 * success, request fresh data so the screen redraws.
 */
package com.da.fit.module.ui.record.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.picture.GlideEngine
import com.da.fit.common.utils.picture.ImagePreviewUtils
import com.da.fit.databinding.FragmentRecordMainBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.UploadArrImgBean
import com.da.fit.module.dialog.CalendarSelectDialog
import com.da.fit.module.dialog.RecordWeightDialog
import com.da.fit.module.ui.mine.view.information.PerfectInformationActivity
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.da.fit.module.ui.record.adapter.PhotoWallAdapter
import com.da.fit.module.ui.record.bean.DietRecordBeanItem
import com.da.fit.module.ui.record.bean.PhotoWall
import com.da.fit.module.ui.record.bean.UserRecordBean
import com.da.fit.module.ui.record.bean.UserWeekRecord
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.hwangjr.rxbus.RxBus
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Acts as the click listener for the views wired in setListener, so every tap is routed through
 * onClick and told apart by view id.
 */
class RecordMainFragment : BaseLifeCycleFragment<MineViewModel, FragmentRecordMainBinding>(), View.OnClickListener {
    /**
     * These getters read the binding again on each access, so they stay valid only while
     * mViewBinding refers to the current view.
     */
    private val calorie_barchart get() = mViewBinding.calorieBarchart
    private val check_continue_day_tv get() = mViewBinding.checkContinueDayTv
    private val check_today_status_tv get() = mViewBinding.checkTodayStatusTv
    private val check_total_day_tv get() = mViewBinding.checkTotalDayTv
    private val go_check_tv get() = mViewBinding.goCheckTv
    private val select_date_tv get() = mViewBinding.selectDateTv
    private val weight_line_chart get() = mViewBinding.weightLineChart
    private val weight_week_change_tv get() = mViewBinding.weightWeekChangeTv

    /**
     * LoadSir wrapper around refreshLayout, whose retry callback runs initData again.
     */
    private var loadsir: LoadService<Any>? = null
    private var mOnResume = false

    /**
     * Day labels shared by both charts, filled once in initView. Chart entry x values are indices
     * into this list, and records are matched to days by comparing label strings.
     */
    private val xLabels = ArrayList<String>()
    /**
     * Date range sent with the diet request. It starts as seven days ago through today and is
     * replaced only when the calendar dialog returns two non-blank dates.
     */
    private var mStartDate = ""
    private var mEndDate = ""
    /**
     * Compressed file paths from the latest gallery selection. It is cleared before each new
     * selection and again once the upload result succeeds.
     */
    private var pathResult = ArrayList<String>()
    /**
     * Latest user record, replaced by the observer and read by setData. Inside mViewModel.apply
     * the bare name resolves to the ViewModel's LiveData of the same name, which is why the
     * assignment there uses this@RecordMainFragment.
     */
    private var mUserRecordInfo = UserRecordBean()
    private var mDietRecordInfo = ArrayList<DietRecordBeanItem>()
    /**
     * Bar entries for the calorie chart, rebuilt by setChartInfo and read directly by
     * getCalorieBarChartSet.
     */
    private val mDietSet = java.util.ArrayList<BarEntry>()
    private var mPhotoWallList = ArrayList<PhotoWall>()
    /**
     * The adapter is built lazily around mPhotoWallList, so that list must be changed in place
     * with clear and add for the adapter to see new items.
     */
    private val mPhotoWallAdapter by lazy { PhotoWallAdapter(mPhotoWallList) }

    /**
     * Fills the labels and the default seven-day range before wiring the list and the listeners.
     * The header shows both ends of the range through DateUtils.getPointDateMD.
     */
    override fun initView() {
        xLabels.addAll(DateUtils.getSevenDayDateList())
        mStartDate = DateUtils.getDateSevenDaysAgo()
        mEndDate = AppUtils.getCurrentDate()
        select_date_tv.text = DateUtils.getPointDateMD(mStartDate) + "-" + DateUtils.getPointDateMD(mEndDate)
        initRv()
        setListener()
    }

    /**
     * Sends four independent requests. The user-record and diet results arrive in the observers
     * from initDataObserver. Pull-to-refresh, the LoadSir retry and a successful photo-wall add
     * all call this method again.
     */
    override fun initData() {
        //获取app用户信息
        mViewModel.getAppUserInfo()

        //获取会员模板
        mViewModel.getVipTemplate()

        //获取用户记录信息
        mViewModel.getUserRecord()

        //获取用户饮食数据
        getDietRecord()

    }

    private fun setListener() {

        mViewBinding.clHeight.setOnClickListener(this)
        go_check_tv.setOnClickListener(this)
        mViewBinding.weightLl.setOnClickListener(this)
        mViewBinding.recordWeightTv.setOnClickListener(this)
        mViewBinding.clPhotoWall.setOnClickListener(this)
        mViewBinding.llData.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Throws if called with a null view. Only the views registered in setListener reach here,
        // so iv_select_data never matches.
        when (v!!.id) {
            R.id.weight_ll -> {
                //我的体重
                requireContext().let { it.startActivity(Intent(it, MyWeightActivity::class.java)) }
            }

            R.id.record_weight_tv -> {
                //记录体重
                var currentWeight = if (mUserRecordInfo.currentWeight!! > 0.0) {
                    mUserRecordInfo.currentWeight
                } else {
                    null
                }
                val dialog = RecordWeightDialog(requireActivity(), currentWeight)
                dialog.setOnItemClick(object : RecordWeightDialog.OnItemClick {
                    override fun click(weight: String) {
                        // On confirm the dialog closes, a loading state is shown, and the weight
                        // string is sent with the current timestamp. The mRecordWeightInfo
                        // observer then dismisses the loading state and, on success, requests the
                        // user record again.
                        dialog.dismiss()
                        //记录体重
                        showLoading("记录体重中...")
                        val map = HashMap<String, Any>()
                        map["weight"] = weight
                        map["recordTime"] = AppUtils.getCurrentDateYMDHMS()
                        mViewModel.recordUserWeight(map)
                    }
                })
                dialog.show()
            }

            R.id.cl_photo_wall -> {
                //我的照片墙
                requireContext().let { it.startActivity(Intent(it, MyPhotoWallActivity::class.java)) }
            }

            R.id.iv_select_data, R.id.ll_data -> {
                //选择日期
                val dialog = CalendarSelectDialog(requireContext())
                dialog.show()
                dialog.setConfirmClick(object : CalendarSelectDialog.OnConfirmClick {
                    override fun click(startDate: String, endDate: String) {
                        // Only a complete range replaces mStartDate and mEndDate, updates the
                        // header and reloads diet data. If either end is blank, the old range
                        // stays and a toast is shown.
                        if (startDate.isNotBlank() && endDate.isNotBlank()) {
                            mStartDate = startDate
                            mEndDate = endDate
                            select_date_tv.text =
                                DateUtils.getPointDateMD(mStartDate) + "-" + DateUtils.getPointDateMD(mEndDate)
                            //获取用户饮食数据
                            getDietRecord()
                        } else {
                            ToastUtil.showToast(requireContext(), "您未选择起止日期")
                        }
                    }
                })
            }

            R.id.go_check_tv -> {
                //切换到打卡页
                RxBus.get().post(SwitchFragmentEvent(2, 0))
            }

            R.id.cl_height -> {
                //修改身高
                requireContext().let { it.startActivity(Intent(it, PerfectInformationActivity::class.java)) }
                ToastUtil.showToast(requireContext(),"修改身高，请重新完善个人信息")
            }

            R.id.ll_data -> {
            }

        }
    }

    override fun initDataObserver() {

        //获取用户记录信息
        mViewModel.apply {
            // Loading is dismissed on every response, but only code 200 replaces the record and
            // redraws through setData.
            mUserRecordInfo.observe(viewLifecycleOwner) {
                dismissLoading(mViewBinding.refreshLayout)
                if (it.code == 200) {
                    this@RecordMainFragment.mUserRecordInfo = it.data as UserRecordBean
                    //处理数据
                    setData()
                }
            }
        }

        //上传图片
        mViewModel.apply {
            // Second step of the photo upload chain. It collects the non-blank URLs returned for
            // the uploaded files and sends them to batchPhotoWall. Loading stays on through that
            // request and is dismissed here only on failure; on success, the mAddPhotoWallInfo
            // observer dismisses it later.
            mUploadImgsInfo.observe(viewLifecycleOwner) {
                if (it.code == 200) {
                    pathResult.clear()
                    var photoUrlList = arrayListOf<String>()
                    (it.data as UploadArrImgBean).forEach { item ->
                        item.url?.let { url ->
                            if (url.isNotBlank()) {
                                photoUrlList.add(url)
                            }
                        }
                    }
                    //新增照片墙
                    mViewModel.batchPhotoWall(photoUrlList)
                } else {
                    dismissLoading(mViewBinding.refreshLayout)
                }
            }
        }

        //新增照片墙
        mViewModel.apply {
            // Final step of the upload chain. On success the whole screen reloads through
            // initData, which brings the new photos into the photo wall through setData.
            mAddPhotoWallInfo.observe(viewLifecycleOwner) {
                dismissLoading(mViewBinding.refreshLayout)
                if (it.code == 200) {
                    initData()
                    ToastUtil.showToast(requireContext(), "照片墙新增照片成功")
                }
            }
        }

        //获取用户饮食数据
        mViewModel.apply {
            // The diet list is refilled in place rather than reassigned, then drawn into the bar
            // chart by setChartInfo.
            mGetDietRecordInfo.observe(viewLifecycleOwner) {
                dismissLoading(mViewBinding.refreshLayout)
                if (it.code == 200) {
                    mDietRecordInfo.clear()
                    mDietRecordInfo.addAll(it.data as List<DietRecordBeanItem>)
                    setChartInfo()
                }
            }
        }

        //记录体重
        mViewModel.apply {
            // On success the user record is requested again, and its observer then redraws the
            // weight area through setData.
            mRecordWeightInfo.observe(viewLifecycleOwner) {
                dismissLoading(mViewBinding.refreshLayout)
                if (it.code == 200) {
                    ToastUtil.showToast(requireContext(), "记录体重成功")
                    //获取用户记录信息
                    mViewModel.getUserRecord()
                }
            }
        }

    }


    /**
     * Requests diet days for the current mStartDate to mEndDate range. The mGetDietRecordInfo
     * observer dismisses the loading state shown here.
     */
    private fun getDietRecord() {
        showLoading()
        val map = HashMap<String, Any>()
        map["startDate"] = mStartDate
        map["endDate"] = mEndDate
        mViewModel.getUserEatDayList(map)
    }


    private fun initRv() {
        mViewBinding.apply {
            //设置不开始加载更多
            refreshLayout.setEnableLoadMore(false)
            // 初始化加载器并传入需要显示的内容布局
            loadsir = LoadServiceInit(refreshLayout) {
                //点击回调，再次加载
                initData()
            }

            //下拉刷新
            refreshLayout.setOnRefreshListener {
                // Pull-to-refresh and the LoadSir retry both reload through initData, and
                // load-more stays off.
                initData()
            }

            //设置adapter
            rvPhotoWall.setHasFixedSize(true)
            // Nested scrolling is turned off so the horizontal photo list stays out of the
            // parent's nested scrolling.
            rvPhotoWall.isNestedScrollingEnabled = false
            rvPhotoWall.layoutManager =
                LinearLayoutManager(rvPhotoWall.context, LinearLayoutManager.HORIZONTAL, false)
            rvPhotoWall.adapter = mPhotoWallAdapter
            // Items with photoWallId 0 open the image picker: up to five images, no crop,
            // compressed at quality 60, with request code 1, which onActivityResult handles. Any
            // other item opens a larger preview of its pictureUrl.
            mPhotoWallAdapter.setOnItemClickListener { adapter, view, position ->
                if (mPhotoWallList[position].photoWallId == 0) {
                    //选择照片
                    PictureSelector.create(this@RecordMainFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .enableCrop(false)
                        .freeStyleCropEnabled(true)// 是否自由裁剪
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .compress(true)// 是否压缩
                        .showCropFrame(true)
                        .compressQuality(60)
                        .maxSelectNum(5)
                        .forResult(1)
                } else {
                    ImagePreviewUtils.largerView(requireContext(),mPhotoWallList[position].pictureUrl,true)
                }
            }

        }
    }

    /**
     * Copies the user record into the views. Most nullable counters are written only when present,
     * so a null keeps whatever text the view already had. checkDays is the exception and falls
     * back to "0".
     */
    private fun setData() {

        //打卡状态
        updateCheckInStyle(mUserRecordInfo.userTodayCheck == 1)

        //连续打卡天数
        if (mUserRecordInfo.continueCheckDays != null) {
            check_continue_day_tv.text = mUserRecordInfo.continueCheckDays.toString()
        }

        // A null checkDays and a zero checkDays both show "0".
        if (mUserRecordInfo.checkDays != null) {
            if (mUserRecordInfo.checkDays == 0) {
                check_total_day_tv.text = "0"
            } else {
                check_total_day_tv.text = mUserRecordInfo.checkDays.toString()
            }
        } else {
            check_total_day_tv.text = "0"
        }

        mViewBinding.heightTv.text = mUserRecordInfo.height.toString()

        mViewBinding.recordCurrentWeightTv.text = CommonUtil.formatDouble(mUserRecordInfo.currentWeight)
        updateWeightChangeStyle(mUserRecordInfo.weekDiffWeight)
        // A blank last record time shows the no-record text. Otherwise
        // DateUtils.handleDateToRecent turns the time into a relative text, and the update suffix
        // is appended.
        mViewBinding.weightUpdateTimeTv.text = if (mUserRecordInfo.lastWeightRecord.recordTime.isBlank()) {
            "暂无记录"
        } else {
            DateUtils.handleDateToRecent(mUserRecordInfo.lastWeightRecord.recordTime) + "更新"
        }
        updateBmiIndicator(mUserRecordInfo.bmi)

        //体重折线图
        setWeightChartInfo(mUserRecordInfo.userWeekRecords, mUserRecordInfo.currentWeight!!.toFloat())

        //照片墙处理
        mPhotoWallList.clear()
        // The adapter list is rebuilt in place as one default PhotoWall() item followed by the
        // first four photos at most, so at most five items show.
        val photowall = PhotoWall()
        mPhotoWallList.add(photowall)
        mPhotoWallList.addAll(mUserRecordInfo.photoWallList.take(4))
        mPhotoWallAdapter.notifyDataSetChanged()
        //视频训练信息
        if (mUserRecordInfo.fitTime != null) {
            // The stored fit time is shown divided by 60, and todayFitTime below is handled the
            // same way.
            mViewBinding.sportAllTimeTv.text = (mUserRecordInfo.fitTime!! / 60).toString()
        }

        if (mUserRecordInfo.fitCheckDays != null) {
            mViewBinding.desTv.text = "累计 ${mUserRecordInfo.fitCheckDays}天"
        }

        //今日训练信息
        if (mUserRecordInfo.todayFitTime != null) {
            mViewBinding.sportTimeTv.text = (mUserRecordInfo.todayFitTime!! / 60).toString()
        }
        if (mUserRecordInfo.todayActionCount != null) {
            mViewBinding.sportActionNumTv.text = mUserRecordInfo.todayActionCount.toString()
        }
        if (mUserRecordInfo.todayFitGroupCount != null) {
            mViewBinding.sportActionGroupTv.text = mUserRecordInfo.todayFitGroupCount.toString()
        }

        //合计热量
        if (mUserRecordInfo.todayCalorie != null) {
            mViewBinding.weekCllTv.text = mUserRecordInfo.todayCalorie.toString()
        }

        //累计打标数
        if (mUserRecordInfo.continueEatCheckDays != null) {
            mViewBinding.totalDabiaoNumTv.text = mUserRecordInfo.continueEatCheckDays.toString()
        }
        //累计饮食日数
        if (mUserRecordInfo.eatCheckDays != null) {
            mViewBinding.totalDietDayTv.text = mUserRecordInfo.eatCheckDays.toString()
        }
    }

    /**
     * bmiDegreeTv is always hidden. A null BMI hides the marker and leaves bmiTv unchanged. A
     * non-positive, NaN or infinite BMI still writes bmiTv but hides the marker. Any other BMI
     * moves the marker by the bias from getBmiHorizontalBias and shows it.
     */
    private fun updateBmiIndicator(bmi: Double?) {
        mViewBinding.apply {
            bmiDegreeTv.visibility = View.GONE
            if (bmi == null) {
                bmiFlagImg.visibility = View.GONE
                return
            }

            bmiTv.text = CommonUtil.getDoubleOneDecimal(bmi).toString()
            if (bmi <= 0.0 || bmi.isNaN() || bmi.isInfinite()) {
                bmiFlagImg.visibility = View.GONE
                return
            }

            // The marker moves through its ConstraintLayout horizontal bias, and the params are
            // assigned back so the view lays out again with the new bias.
            val lp = bmiFlagImg.layoutParams as ConstraintLayout.LayoutParams
            lp.horizontalBias = getBmiHorizontalBias(bmi)
            bmiFlagImg.layoutParams = lp
            bmiFlagImg.visibility = View.VISIBLE
        }
    }

    /**
     * Draws the seven-day weight line from records plus latestWeight. Records are keyed by their
     * month/day label, and each x label without a record falls back to the current weight, so days
     * without a record form a flat stretch at that value. Three data sets share the chart: the
     * filled line, a set with a transparent line that draws only dots, and a set of value labels
     * above those dots. hiddenPointIndexes removes dots and labels at the given x indices.
     */
    private fun setWeightChartInfo(
        records: List<UserWeekRecord?>?,
        latestWeight: Float,
        hiddenPointIndexes: Set<Int> = emptySet()
    ) {
        val weekDataMap = mutableMapOf<String, Float>()
        val actualDataLabels = mutableSetOf<String>()
        val recordList = records.orEmpty()

        // Drops null records, weights that do not parse as Float and weights that are not
        // positive. When two records map to the same label, the later one overwrites the earlier
        // one in weekDataMap.
        val effectiveRecords = recordList.mapNotNull { record ->
            if (record == null) return@mapNotNull null
            val weight = record.weight?.toFloatOrNull() ?: return@mapNotNull null
            if (weight <= 0f) return@mapNotNull null
            val dateKey = getWeightDateLabel(record)
            if (dateKey.isNotBlank()) {
                weekDataMap[dateKey] = weight
            }
            if (record.isRecord == 1 && dateKey.isNotBlank()) {
                actualDataLabels.add(dateKey)
            }
            record to weight
        }

        // A positive latestWeight becomes the fallback. Otherwise the fallback is the weight of
        // the record with the greatest date string, compared as text over its first 19 characters.
        // If neither exists, labels without a record get no entry.
        val currentWeight = latestWeight.takeIf { it > 0f }
            ?: effectiveRecords.maxByOrNull { normalizeWeightDate(it.first) }?.second

        val weightList = ArrayList<Entry>()
        xLabels.forEachIndexed { index, labelText ->
            val weightValue = weekDataMap[labelText] ?: currentWeight
            weightValue?.let { value ->
                weightList.add(Entry(index.toFloat(), value))
            }
        }

        // With no entries at all, the chart is cleared and shows its no-data text instead of empty
        // axes.
        if (weightList.isEmpty()) {
            weight_line_chart.clear()
            weight_line_chart.setNoDataText("暂无体重记录")
            weight_line_chart.invalidate()
            return
        }

        val lineColor = resources.getColor(R.color.weight_blue)
        val lineDataSet = LineDataSet(weightList, "")
        lineDataSet.color = lineColor
        lineDataSet.lineWidth = 1.5f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_weight_chart_gradient
        )
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        // Dots go only at indices inside xLabels whose label came from a record with isRecord 1
        // and which are not listed in hiddenPointIndexes.
        val dotEntries = weightList.filter { entry ->
            !hiddenPointIndexes.contains(entry.x.toInt()) && entry.x.toInt() in xLabels.indices && xLabels[entry.x.toInt()] in actualDataLabels
        }

        var minWeight = weightList.minOf { it.y }
        var maxWeight = weightList.maxOf { it.y }
        // Worked example: weights from 70 to 72 give a range of 2 and a labelGap of 0.24, so the
        // axis spans 69.3 to 72.44. A flat line at 72.5 has its range raised to 1, which gives
        // 72.15 to 72.72, so the line stays off the axis edges and the labels above the dots have
        // room.
        val chartRange = (maxWeight - minWeight).coerceAtLeast(1f)
        val labelGap = chartRange * 0.12f
        // Y 轴上下留白，上方额外为数值标签预留空间
        minWeight -= chartRange * 0.35f
        maxWeight = maxWeight + labelGap + chartRange * 0.1f

        val dotDataSet = LineDataSet(dotEntries, "")
        dotDataSet.color = Color.TRANSPARENT
        dotDataSet.lineWidth = 0f
        dotDataSet.setCircleColor(lineColor)
        dotDataSet.circleRadius = 3f
        dotDataSet.setDrawCircleHole(false)
        dotDataSet.setDrawFilled(false)
        dotDataSet.setDrawValues(false)
        dotDataSet.mode = LineDataSet.Mode.LINEAR

        // Each label entry sits labelGap above its dot so the text clears the dot. The real weight
        // is stored in data, and the formatter prints that stored value with one decimal instead
        // of the shifted y.
        val labelEntries = dotEntries.mapTo(ArrayList()) { entry ->
            val labelY = entry.y
            val labelEntry = Entry(entry.x, labelY + labelGap)
            labelEntry.data = entry.y
            labelEntry
        }

        val labelDataSet = LineDataSet(labelEntries, "")
        labelDataSet.color = Color.TRANSPARENT
        labelDataSet.lineWidth = 0f
        labelDataSet.setDrawCircles(false)
        labelDataSet.setDrawFilled(false)
        labelDataSet.valueTextColor = lineColor
        labelDataSet.valueTextSize = 10f
        labelDataSet.mode = LineDataSet.Mode.LINEAR
        labelDataSet.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry): String {
                val weightText = entry.data as? Float ?: entry.y
                return String.format(Locale.getDefault(), "%.1f", weightText)
            }
        }

        // When there are no dots, only the line set is added, so the chart does not hold two empty
        // data sets.
        val lineData = if (dotDataSet.entryCount == 0) {
            LineData(lineDataSet)
        } else {
            LineData(lineDataSet, dotDataSet, labelDataSet)
        }

        weight_line_chart.apply {
            data = lineData
            description.isEnabled = false
            legend.isEnabled = false
            // Touch and scaling are turned off, so the weight chart stays a static picture.
            setTouchEnabled(false)
            setScaleEnabled(false)
            setExtraOffsets(8f, 12f, 8f, 12f)

            // The left axis is hidden but still fixes the y range computed above.
            axisLeft.apply {
                axisMinimum = minWeight
                axisMaximum = maxWeight
                isEnabled = false
            }
            axisRight.isEnabled = false

            // The x axis spans exactly from index 0 to the last label, and the forced label count
            // puts one label on each index.
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                axisMinimum = 0f
                axisMaximum = (xLabels.size - 1).toFloat()
                granularity = 1f
                setLabelCount(xLabels.size, true)
                setDrawGridLines(false)
                setDrawAxisLine(false)
                textColor = resources.getColor(R.color.color_second_text)
                textSize = 10f
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val index = value.toInt()
                        return if (index in xLabels.indices) xLabels[index] else ""
                    }
                }
            }

            invalidate()
        }
    }

    /**
     * Builds seven records dated from six days ago through today, since index minus lastIndex
     * gives offsets -6 to 0, all marked as recorded. It draws them with 71.5 as the latest weight
     * and hides the dots at indices 0 to 3.
     */
    private fun showWeightChartTestData() {
        val weights = listOf(72.5f, 72.5f, 72.5f, 72.5f, 72.5f, 71.8f, 71.5f)
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = Calendar.getInstance()
        val records = weights.mapIndexed { index, weight ->
            val recordCalendar = (today.clone() as Calendar).apply {
                add(Calendar.DAY_OF_MONTH, index - weights.lastIndex)
            }
            UserWeekRecord(
                recordDate = formatter.format(recordCalendar.time),
                weight = weight.toString(),
                isRecord = 1
            )
        }
        setWeightChartInfo(records, weights.last(), setOf(0, 1, 2, 3))
    }

    /**
     * Turns the first ten characters of recordDate, or of recordTime when recordDate is blank,
     * into a month/day label. Parsing as Int drops leading zeros, so parts "03" and "05" give
     * "3/5". Text that does not split into three parts on "-", or has a non-numeric month or day,
     * yields "", which callers treat as no label.
     */
    private fun getWeightDateLabel(record: UserWeekRecord): String {
        val datePart = (record.recordDate.orEmpty().ifBlank { record.recordTime.orEmpty() })
            .take(10)
        val dateParts = datePart.split("-")
        if (dateParts.size != 3) return ""

        val month = dateParts[1].toIntOrNull() ?: return ""
        val day = dateParts[2].toIntOrNull() ?: return ""
        return "$month/$day"
    }

    /**
     * Returns up to the first 19 characters of recordDate, or of recordTime when recordDate is
     * blank. It serves only as a text sort key when picking the most recent record.
     */
    private fun normalizeWeightDate(record: UserWeekRecord): String {
        val datetime = record.recordDate.orEmpty().ifBlank { record.recordTime.orEmpty() }
        return datetime.take(19)
    }

    /**
     * Clamps BMI to 14–35 and maps it piecewise onto a 0–1 bias, giving each band a quarter of the
     * bar: below 18.5, below 24, below 28, and up to 35. For example, 21.25 lies in the second
     * band at progress 0.5, giving 0.25 + 0.5 × 0.25 = 0.375. A BMI of 40 is clamped to 35 and
     * gives 1.0.
     */
    private fun getBmiHorizontalBias(bmi: Double): Float {
        val clampedBmi = bmi.coerceIn(BMI_MIN, BMI_MAX)
        return when {
            clampedBmi < BMI_LOW_MAX -> mapBmiRange(clampedBmi, BMI_MIN, BMI_LOW_MAX, 0f, 0.25f)
            clampedBmi < BMI_NORMAL_MAX -> mapBmiRange(clampedBmi, BMI_LOW_MAX, BMI_NORMAL_MAX, 0.25f, 0.5f)
            clampedBmi < BMI_HIGH_MAX -> mapBmiRange(clampedBmi, BMI_NORMAL_MAX, BMI_HIGH_MAX, 0.5f, 0.75f)
            else -> mapBmiRange(clampedBmi, BMI_HIGH_MAX, BMI_MAX, 0.75f, 1f)
        }
    }

    /**
     * Linear interpolation: the value's fraction of the input interval is applied to the output
     * interval. Each call from getBmiHorizontalBias passes distinct input bounds, so the divisor
     * is never zero.
     */
    private fun mapBmiRange(
        value: Double,
        inputStart: Double,
        inputEnd: Double,
        outputStart: Float,
        outputEnd: Float
    ): Float {
        val progress = ((value - inputStart) / (inputEnd - inputStart)).toFloat()
        return outputStart + progress * (outputEnd - outputStart)
    }

    /**
     * Exactly 0.0 shows the no-change text and clears both the icon and the amount. A negative
     * change shows the down text with the green icon, and a positive one shows the up text with
     * the red icon. The amount is the absolute value passed through CommonUtil.formatDouble with
     * the 斤 unit, so -1.5 and 1.5 show the same number.
     */
    private fun updateWeightChangeStyle(weightChange: Double) {
        val labelView = mViewBinding.weightWeekLabelTv
        if (weightChange == 0.0) {
            labelView.text = "近7日无变化"
            labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            weight_week_change_tv.text = ""
            return
        }

        val weightDown = weightChange <= 0.0
        labelView.text = if (weightDown) "近7日下降了" else "近7日上升了"
        labelView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (weightDown) R.mipmap.icon_change_down_green else R.mipmap.icon_change_up_red,
            0
        )
        weight_week_change_tv.text = "${CommonUtil.formatDouble(abs(weightChange))}斤"
    }

    /**
     * Switches every check-in visual between its checked and unchecked look: the header
     * background, the flame images, the today box border, the status text and its color, the color
     * of the six count views, and the go-check button's background, text color and arrow.
     */
    private fun updateCheckInStyle(checkedIn: Boolean) {
        val titleColor = resources.getColor(
            if (checkedIn) {
                R.color.record_checkin_orange
            } else {
                R.color.color_second_text
            }
        )

        mViewBinding.clHuohuaTop.setBackgroundResource(
            if (checkedIn) R.mipmap.bg_record_huohua else R.mipmap.bg_record_huohua_0
        )
        mViewBinding.huohuaImg.setImageResource(
            if (checkedIn) R.mipmap.icon_huohua_1 else R.mipmap.icon_huohua_0
        )
        mViewBinding.logoHuohuaImg.setImageResource(
            if (checkedIn) R.mipmap.icon_huohua_small_1 else R.mipmap.icon_huohua_small_0
        )

        mViewBinding.llTodayCheck.setBackgroundResource(
            if (checkedIn) {
                R.drawable.bg_transparent_border_light_theme
            } else {
                R.drawable.bg_transparent_border_gray_c18
            }
        )
        check_today_status_tv.text = if (checkedIn) "今日已打卡" else "今日未打卡"
        check_today_status_tv.setTextColor(
            resources.getColor(
                if (checkedIn) R.color.color_huohua else R.color.color_assist_text
            )
        )

        mViewBinding.checkContinueDayTitle.setTextColor(titleColor)
        check_continue_day_tv.setTextColor(titleColor)
        mViewBinding.checkContinueDayUnit.setTextColor(titleColor)
        mViewBinding.checkTotalDayTitle.setTextColor(titleColor)
        check_total_day_tv.setTextColor(titleColor)
        mViewBinding.checkTotalDayUnit.setTextColor(titleColor)

        go_check_tv.apply {
            setBackgroundResource(
                if (checkedIn) {
                    R.drawable.bg_white_c12
                } else {
                    R.drawable.bg_theme_c20
                }
            )
            setTextColor(
                resources.getColor(
                    if (checkedIn) R.color.colorPrimary else R.color.white
                )
            )
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (checkedIn) {
                    R.mipmap.icon_arrow_thme_right
                } else {
                    R.mipmap.icon_arrow_right_white
                },
                0
            )
        }
    }


    /**
     * Only request code 1, the one the photo picker uses, is handled. Each selected item's
     * compressed path replaces the previous selection and is uploaded by updateImg. A null intent
     * or an empty selection does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // 图片选择结果回调
                if (data != null) {
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    if (!selectList.isNullOrEmpty()) {
                        pathResult.clear()
                        selectList.forEach {
                            pathResult.add(it.compressPath)
                        }
                        //更新图片
                        updateImg()
                    }
                }
            }
        }
    }

    /**
     * Sends every path in pathResult as an image/jpeg part. Each map key puts the index before the
     * file name, so two selected files with the same name still get distinct keys in the HashMap.
     * The mUploadImgsInfo observer continues the chain.
     */
    private fun updateImg() {
        if (pathResult.isNotEmpty()) {
            showLoading("上传图片中...")
            val photos = HashMap<String, RequestBody>()
            pathResult.forEachIndexed { index, imgPath ->
                val file = File(imgPath)
                photos["files\"; filename=\"$index" + "_" + file.name] =
                    RequestBody.create(MediaType.parse("image/jpeg"), file)
            }
            mViewModel.uploadImgs(photos)
        }
    }

    //处理数据
    private fun setChartInfo() {
        // Rebuilds the bar entries. For each label index, every diet record with non-null calories
        // whose eatDay formats to that label adds an entry at that index. Labels without a
        // matching record get no bar, and several records for one day add several entries at the
        // same x.
        mDietSet.clear()
        for (index in xLabels.indices) {
            if (mDietRecordInfo.isNotEmpty()) {
                mDietRecordInfo.forEach {
                    if (it.calories != null && DateUtils.getFormatMD(it.eatDay) == xLabels[index]) {
                        mDietSet.add(BarEntry(index.toFloat(), it.calories!!.toFloat()))

                    }
                }
            }

        }

        //数据超过7个时按比例缩放
        if (mDietSet.size > 7) {

            // Worked example: 14 entries give a scale of 2, so the chart is zoomed twice
            // horizontally. Calling fitScreen first resets any earlier zoom, so repeated loads do
            // not stack.
            val scall = mDietSet.size / 7.0.toFloat()
            calorie_barchart.fitScreen()
            calorie_barchart.zoom(scall, 1F, 0F, 0F)
        }


        //柱子宽度
        val barWidth = 0.25f

        val mBarLineData = BarData(getCalorieBarChartSet(mDietSet))
        // Bar width is measured in x-axis units, so each bar takes a quarter of the gap between
        // day indices.
        mBarLineData.barWidth = barWidth

        calorie_barchart.apply {

            data = mBarLineData


            description.text = "热量摄入柱状图"
            description.isEnabled = false
            description.textSize = 16f
            //可以滑动
            setTouchEnabled(true)
            //支持缩放
            setPinchZoom(true)

            // The bars grow in over one second each time data is set.
            animateY(1000)
            //隐藏图例
            legend.isEnabled = false

            setExtraOffsets(20.0f, 0f, 20.0f, 10.0f)

            xAxis.apply {
                //设置X轴显示样式
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val index = value.toInt()
                        // Out-of-range x values get an empty label instead of an index error.
                        return if (index < 0 || index >= xLabels.size) "" else xLabels[index]
                    }
                }

                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                //设置是否绘制与数值对应的网格纵线
                setDrawGridLines(false)
                //设置x轴颜色
                axisLineColor = resources.getColor(R.color.common_color_bg)
                //设置x轴label字体大小
                textSize = 15f
                //设置x轴label字体颜色
                textColor = resources.getColor(R.color.color_assist_text)
            }

            //左侧y轴
            axisLeft.apply {
                //设置y轴颜色
                textColor = resources.getColor(R.color.color_assist_text)
                axisLineColor = resources.getColor(R.color.white)
                gridColor = resources.getColor(R.color.common_color_bg)
                //设置y轴label字体大小
                textSize = 15f
                // The y axis starts at zero, so bar heights stay proportional to calories.
                axisMinimum = 0f
                //设置是否绘制与数值对应的网格横线（默认y轴为水平，所以起名叫 setDrawGridLines（））
                setDrawGridLines(true)
            }
            //关闭右侧Y轴
            axisRight.isEnabled = false
            invalidate()
        }

    }


    /**
     * 返回一个设置好数据与样式的柱状图数据集
     * @return
     */
    private fun getCalorieBarChartSet(entries: ArrayList<BarEntry>): BarDataSet {
        // Values are drawn in colorPrimary at size 15, and the bars use a gradient from
        // colorPrimary50 to colorPrimary.
        val set = BarDataSet(mDietSet, "柱状图数据")
        //设置字体颜色
        set.valueTextColor = resources.getColor(R.color.colorPrimary)
        //设置字体大小
        set.valueTextSize = 15f
        //设置柱子颜色渐变
        set.setGradientColor(
            resources.getColor(R.color.colorPrimary50),
            resources.getColor(R.color.colorPrimary,)
        )
        return set
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    /**
     * Band edges used by getBmiHorizontalBias, with 14 and 35 as the clamping ends of the marker
     * bar.
     */
    companion object {
        private const val BMI_MIN = 14.0
        private const val BMI_MAX = 35.0
        private const val BMI_LOW_MAX = 18.5
        private const val BMI_NORMAL_MAX = 24.0
        private const val BMI_HIGH_MAX = 28.0
    }
}
