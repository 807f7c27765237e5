/*
 * Lets the user choose how a loaded plan is run: weekly, where each training day is pinned to a
 * weekday, or cyclic, where training days are placed in the slots of a repeating N-day cycle.
 * initData asks PlanViewModel for the plan detail, and the observer fills mTrainDayList (weekly
 * mode) and mCycleTrainDayList (cycle mode). The weekday dialog, the cycle buttons and
 * drag-and-drop then edit these lists in place and refresh their adapters. On execute, isChecked
 * validates the active mode and the currently executing plan is fetched. executePlan sends the
 * request, and a successful response closes the screen and posts ExecutePlanEvent.
 */
package com.da.fit.module.ui.plan.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.ExecutePlanEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityPlanScheduleBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.CommonBean
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.exercise.bean.TrainDaySetBean
import com.da.fit.module.ui.plan.adapter.CycleTrainDayAdapter
import com.da.fit.module.ui.plan.adapter.TrainDayAdapter
import com.da.fit.module.ui.plan.adapter.TrainTimeAdapter
import com.da.fit.module.ui.plan.adapter.WeekScheduleAdapter
import com.da.fit.module.ui.plan.bean.CycleTrainDayBean
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import com.hwangjr.rxbus.RxBus
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker

/**
 * Description: 设置执行时间
 */
class PlanScheduleActivity : BaseLifeCycleActivity<PlanViewModel, ActivityPlanScheduleBinding>() {
    private var config: CustomConfig?=null
    private var mId:Int=0
    private var mPlanId:Int=0
    private var myTitleView: MyTitleView?=null
    /**
     * Number of days the plan runs, taken from the tapped train-time item; a value of 0 makes
     * executePlan omit planEndTime.
     */
    private var mExecuteDays=30
    /**
     * Filled with the workday sorts on load; only its size is used, as the workday count label.
     */
    private var mExerciseDayList=ArrayList<Int>()
    /**
     * Built with this activity at construction; only initStartWeekDayPicker gives it a config.
     */
    private val mMajorPicker = CustomCityPicker(this)

    private var mTrainTimeList=DefaultData.getPlanExecuteTimeData()
    private val mTrainTimeAdapter by lazy { TrainTimeAdapter(mTrainTimeList) }

    /**
     * Its isSelect flags are recomputed from training day sorts by setWeekData; item days values
     * are compared with TrainDaySetBean.sort.
     */
    private var mWeekScheduleList=AppUtils.mondayToSundayWeekList
    private val mWeekScheduleAdapter by lazy { WeekScheduleAdapter(mWeekScheduleList) }

    /**
     * In weekly mode each item's sort holds a weekday value, and the list is kept ordered by sort
     * after every edit.
     */
    var mTrainDayList=ArrayList<TrainDaySetBean>()
    private val mTrainDayAdapter by lazy { TrainDayAdapter(mTrainDayList) }
    /**
     * 1 = weekly, 2 = cycle; set from the radio group and sent as planExecuteType.
     */
    private var mPlanExecuteType=1
    /**
     * Cycle length, kept equal to mCycleTrainDayList.size; the buttons keep it between max(1,
     * training day count) and 30, and loading resets it to training day count + 1.
     */
    private var mCycleDay=4
    /**
     * One slot per cycle day with day = index + 1; a null trainDay marks a rest day.
     */
    private val mCycleTrainDayList=ArrayList<CycleTrainDayBean>()
    private val mCycleTrainDayAdapter by lazy { CycleTrainDayAdapter(mCycleTrainDayList) }

    /**
     * Extras missing from the intent leave both ids at 0; id is sent back as userPlanRelationId
     * and planId selects the detail to load.
     */
    override fun initView() {
        intent.extras?.let {
            mId =it.getInt("id")
            mPlanId =it.getInt("planId")
        }
        initTrainTimeRv()
        initWeekScheduleRv()
        initTrainDayRv()
        initCycleTrainDayRv()
        initListener()
        // mPlanExecuteType starts at 1, so the weekly panel is shown first.
        updateExecuteType()
    }

    override fun initData() {
        mViewModel.getPlanDetailInfo(mPlanId)
    }

    override fun initDataObserver() {
        // Example: workdays with sorts 3, 1, 5 become three training days ordered 1, 3, 5, with
        // mCycleDay = 4 and slots day1=A, day2=B, day3=C, day4=rest. Any response other than 200
        // leaves the lists untouched.
        mViewModel.mPlanDetailInfo.observe(this) {
            if (it.code == 200) {
                val data = it.data as PlanDetailNewBean?
                val workdayList = (data?.workdayList ?: emptyList()).sortedBy { item -> item.sort }
                mExerciseDayList.clear()
                val trainDayList = workdayList.map { item ->
                    mExerciseDayList.add(item.sort)
                    TrainDaySetBean(item.planDayName, item.sort, item.workdayId)
                }
                mTrainDayList.clear()
                mTrainDayList.addAll(trainDayList)
                // The extra slot gives the default cycle one rest day at its end.
                mCycleDay = trainDayList.size + 1
                mCycleTrainDayList.clear()
                repeat(mCycleDay) { index ->
                    val day = index + 1
                    // Cycle slots copy the training day with sort set to the slot's day number
                    // rather than its weekday.
                    val trainDay = trainDayList.getOrNull(index)?.let { item ->
                        TrainDaySetBean(item.workDayName, day, item.workDayId)
                    }
                    mCycleTrainDayList.add(CycleTrainDayBean(day, trainDay))
                }
                updateCycleData()
                setWeekData()
                mTrainDayAdapter.notifyDataSetChanged()
                mViewBinding.workdayNumTv.text=mExerciseDayList.size.toString()
            }
        }

        // Answers the query made by the execute button: with no plan running the request goes out
        // at once; otherwise loading is hidden and execution waits for the confirm button, which
        // shows loading again before calling executePlan.
        mViewModel.mGetExecutingPlanInfo.observe(this) {
            if (it.code==200){
                if (it.data==null){
                    executePlan()
                }else{
                    dismissLoading(null)
                    val hint=HintConfirmDialog(this,"确定执行新计划吗？","执行新计划将顶替老计划","取消","确定")
                    hint.show()
                    hint.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
                        override fun onClick() {
                            hint.dismiss()
                            showLoading("执行中...")
                            executePlan()
                        }
                    })
                }
            }
        }
        // Loading is dismissed whatever the result; only code 200 shows the toast, finishes and
        // posts ExecutePlanEvent to RxBus subscribers.
        mViewModel.mStartExecutePlanAndSortInfo.observe(this){
            dismissLoadingNoDelay(null)
            if (it.code==200){
                ToastUtil.showToast(this,"执行计划成功")
                this.finish()
                RxBus.get().post(ExecutePlanEvent())
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initListener() {
        mViewBinding.back.setOnClickListener { finish() }
        mViewBinding.rgExecuteType.setOnCheckedChangeListener { _, checkedId ->
            mPlanExecuteType = if (checkedId == R.id.rb_cycle_execute) 2 else 1
            updateExecuteType()
        }
        // A train day in the removed last slot is moved into the first empty slot so it is not
        // lost; with no empty slot the tap does nothing. Example: [A,B,rest,C] with 3 training
        // days becomes [A,B,C] and cycle 3, after which the floor check stops further reduction.
        mViewBinding.reduceCycleDaysTv.setOnClickListener {
            if (mCycleDay <= Math.max(1, mTrainDayList.size)) {
                ToastUtil.showToast(this, "周期不能低于训练日数量")
                return@setOnClickListener
            }
            val last = mCycleTrainDayList.lastOrNull() ?: return@setOnClickListener
            if (last.trainDay != null) {
                val firstEmpty = mCycleTrainDayList.firstOrNull { it.trainDay == null } ?: return@setOnClickListener
                firstEmpty.trainDay = last.trainDay
            }
            mCycleTrainDayList.removeAt(mCycleTrainDayList.lastIndex)
            mCycleDay--
            updateCycleData()
        }
        // A new rest slot is appended whose day equals the new cycle length; an empty slot list
        // means data has not loaded, so nothing is added.
        mViewBinding.addCycleDaysTv.setOnClickListener {
            if (mCycleDay >= 30) {
                ToastUtil.showToast(this, "周期不能超过30天")
                return@setOnClickListener
            }
            if (mCycleTrainDayList.isEmpty()) {
                return@setOnClickListener
            }
            mCycleDay++
            mCycleTrainDayList.add(CycleTrainDayBean(mCycleDay))
            updateCycleData()
        }
        // Only validation happens here; the response to getExecutingPlan drives the next step in
        // the observer above.
        mViewBinding.executePlanTv.setOnClickListener {
            if (isChecked()){
                showLoading("加载中...")
                mViewModel.getExecutingPlan()
            }
        }
    }

    /**
     * Cycle mode requires every training day to be placed exactly once: assigned count must equal
     * training day count and workDayIds must be distinct. Example: 3 training days placed as
     * [A,B,B] give 2 distinct ids and are rejected. Weekly mode rejects two training days sharing
     * one sort value.
     */
    private fun isChecked():Boolean {
        if (mPlanExecuteType == 2) {
            if (mCycleDay < mTrainDayList.size) {
                ToastUtil.showToast(this, "周期不能低于训练日数量")
                return false
            }
            val assignedDays = mCycleTrainDayList.mapNotNull { it.trainDay }
            if (assignedDays.isEmpty() || assignedDays.size != mTrainDayList.size || assignedDays.map { it.workDayId }.distinct().size != assignedDays.size) {
                ToastUtil.showToast(this, "请完成训练日分配")
                return false
            }
            return true
        }
        if (mWeekScheduleList.none { it.isSelect }){
        }
        if (mTrainDayList.map { it.sort }.size!=mTrainDayList.map { it.sort }.distinct().size){
            ToastUtil.showToast(this,"训练日排序不能重复")
            return false
        }
        return true
    }
    /**
     * Called from the executing-plan observer. In cycle mode each occupied slot is sent with sort
     * = its cycle day and rest slots are omitted, e.g. [A,rest,B] sends A→1 and B→3; in weekly
     * mode each training day's weekday sort is sent.
     */
    internal fun executePlan() {
        val body= HashMap<String,Any>()
        body["userPlanRelationId"]=mId
        body["planStartTime"]= AppUtils.currentDateYMDHMS
        if (mExecuteDays!=0){
            body["planEndTime"]= DateUtils.getPlanEndDate(mExecuteDays)
        }
        body["planExecuteType"]=mPlanExecuteType
        if (mPlanExecuteType == 2) {
            body["cycleDay"] = mCycleDay
        }
        val sortList = if (mPlanExecuteType == 2) {
            mCycleTrainDayList.mapNotNull { cycleDay ->
                cycleDay.trainDay?.let {
                    TrainDaySetBean(it.workDayName, cycleDay.day, it.workDayId)
                }
            }
        } else {
            mTrainDayList
        }
        body["workdaySortList"]=sortList.map {
            hashMapOf(
                "originWorkdayId" to it.workDayId,
                "sort" to it.sort
            )
        }
        mViewModel.startExecutePlanAndSort(body)
    }

    private fun initTrainTimeRv() {
        mViewBinding.rvTrainWeeks.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled=false
            layoutManager= GridLayoutManager(this.context,4)
            adapter=mTrainTimeAdapter
        }
        // Keeps exactly one train-time item selected and records its day count for planEndTime.
        mTrainTimeAdapter.setOnItemClickListener { adapter, view, position ->
            mExecuteDays=mTrainTimeList[position].days
            mTrainTimeList.forEach { it.isSelect=false }
            mTrainTimeList[position].isSelect=true
            mTrainTimeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only one of the weekly and cycle panels is visible at a time.
     */
    private fun updateExecuteType() {
        val isCycleExecute = mPlanExecuteType == 2
        mViewBinding.llWeekExecute.visibility = if (isCycleExecute) View.GONE else View.VISIBLE
       mViewBinding.llCycleExecute.visibility = if (isCycleExecute) View.VISIBLE else View.GONE
    }

    /**
     * Call after any change to mCycleDay or the slot list, since it refreshes both the labels and
     * the whole cycle adapter.
     */
    private fun updateCycleData() {
        mViewBinding.cycleDaysTv.text = mCycleDay.toString()
        mViewBinding.cycleHintTv.text = "第 $mCycleDay 天结束后，自动从第 1 天重新开始"
        mViewBinding.cycleTrainDayHintTv.text = "${mTrainDayList.size} 个训练日分配到 $mCycleDay 天周期"
        mCycleTrainDayAdapter.notifyDataSetChanged()
    }

    private fun initCycleTrainDayRv() {
        mViewBinding.rvCycleTrainDay.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PlanScheduleActivity)
            adapter = mCycleTrainDayAdapter
        }
        // Only vertical drag is enabled; swipe directions are 0, so onSwiped never acts.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Invalid or equal positions return false so the list is not changed.
                val fromPos = viewHolder.adapterPosition
                val toPos = target.adapterPosition
                if (fromPos !in mCycleTrainDayList.indices || toPos !in mCycleTrainDayList.indices || fromPos == toPos) {
                    return false
                }
                val moved = mCycleTrainDayList.removeAt(fromPos)
                mCycleTrainDayList.add(toPos, moved)
                // Renumbering keeps day equal to position + 1, so the trainDay moves while day
                // numbers stay fixed to positions.
                mCycleTrainDayList.forEachIndexed { index, item ->
                    item.day = index + 1
                }
                mCycleTrainDayAdapter.notifyItemMoved(fromPos, toPos)
                // Example: moving 3 to 1 rebinds rows 1 to 3 (count 3) with payload "cycle_day"
                // for the rows whose day changed.
                mCycleTrainDayAdapter.notifyItemRangeChanged(minOf(fromPos, toPos), Math.abs(fromPos - toPos) + 1, "cycle_day")
                return true
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // While dragging, the parent is told not to intercept touches so an enclosing
                // scroll view does not take over the gesture; clearView restores this.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.isActivated = true
                    mViewBinding.rvCycleTrainDay.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.isActivated = false
                viewHolder.itemView.isPressed = false
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
            }
        })
        itemTouchHelper.attachToRecyclerView(mViewBinding.rvCycleTrainDay)
        // Lets the adapter start a drag from a row, skipped when the holder has no adapter
        // position.
        mCycleTrainDayAdapter.onStartDrag = { viewHolder ->
            if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                itemTouchHelper.startDrag(viewHolder)
            }
        }
    }

    private fun initWeekScheduleRv() {
        mViewBinding.rvWeekSchedule.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled=false
            // Seven columns, one per weekday; cells are display-only and set by setWeekData.
            layoutManager= GridLayoutManager(this.context,7)
            adapter=mWeekScheduleAdapter
        }
        mWeekScheduleAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    private fun initTrainDayRv() {
        mViewBinding.rvTrainDay.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled=false
            layoutManager=LinearLayoutManager(this@PlanScheduleActivity)
            adapter=mTrainDayAdapter
        }
        mTrainDayAdapter.setOnItemClickListener { adapter, view, position ->
            showChooseWeekDialog(position)
        }

    }
    /**
     * Menu titles are the prefix "周" plus each week name; the chosen title has that prefix removed
     * and is mapped back to a weekday value through AppUtils.getWeekFormString.
     */
    private fun showChooseWeekDialog(position: Int) {
        val menuData=ArrayList<MenuBean>()
        AppUtils.mondayToSundayWeekList.forEach {
            menuData.add(MenuBean(title = "周"+it.name))
        }
        val menuDialog=BottomMenuDialog(this,"选择训练日",menuData)
        menuDialog.show()
        menuDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(chooseWeek: String) {
                menuDialog.dismiss()
                val week=AppUtils.getWeekFormString(chooseWeek.removePrefix("周"))
                mTrainDayList.withIndex().firstOrNull {  it.index!=position&&it.value.sort==week }
                updateTrainDaySort(position, week)
            }
        })
    }

    /**
     * If another training day already holds that weekday the two swap sorts, so weekdays stay
     * unique; e.g. A=1, B=3, picking 3 for A gives A=3, B=1. An out-of-range position or an
     * unchanged weekday is ignored.
     */
    internal fun updateTrainDaySort(position: Int, weekDay: Int) {
        val currentItem = mTrainDayList.getOrNull(position) ?: return
        val originWeek = currentItem.sort
        if (originWeek == weekDay) {
            return
        }
        val targetIndex = mTrainDayList.indexOfFirst { it.sort == weekDay }
        if (targetIndex >= 0) {
            val targetItem = mTrainDayList[targetIndex]
            currentItem.sort = weekDay
            targetItem.sort = originWeek
        } else {
            currentItem.sort = weekDay
        }
        sortTrainDayListWithAnimation()
        setWeekData()
    }

    /**
     * Moves items one at a time into sorted order, matching them by workDayId, so ids must be
     * distinct. Example: sorts [5,1,3]: item 1 moves 1→0 giving [1,5,3], item 3 moves 2→1 giving
     * [1,3,5]. A full range rebind follows the individual moves.
     */
    private fun sortTrainDayListWithAnimation() {
        val sortedTargetList = mTrainDayList.sortedBy { it.sort }
        sortedTargetList.forEachIndexed { targetPos, target ->
            val currentPos = mTrainDayList.indexOfFirst { it.workDayId == target.workDayId }
            if (currentPos == -1 || currentPos == targetPos) {
                return@forEachIndexed
            }
            val item = mTrainDayList.removeAt(currentPos)
            mTrainDayList.add(targetPos, item)
            mTrainDayAdapter.notifyItemMoved(currentPos, targetPos)
        }
        mTrainDayAdapter.notifyItemRangeChanged(0, mTrainDayList.size)
    }
    /**
     * 初始化周期起始日选择器
     */
    private fun initStartWeekDayPicker() {
        // Builds a single-wheel config with two entries and assigns it to mMajorPicker; the
        // selection listener only defers to the superclass.
        config = CustomConfig.Builder()
            .title("请选择周期起始日") //设置标题
            .titleBackgroundColor("#FFFFFF") //设置标题栏背景
            .confirTextColor("#E32C44") //确定按钮字体颜色
            .cancelTextColor("#9BA0A7") //取消按钮字体颜色
            .visibleItemsCount(5)//显示item的个数
            .provinceCyclic(false) //省份滚轮是否可以循环滚动
            .cityCyclic(false)//城市滚轮是否可以循环滚动
            .districtCyclic(false)//区县滚轮是否循环滚动
            .setCityWheelType(CustomConfig.WheelType.PRO)//显示样式
            .build()
        mMajorPicker.setOnCustomCityPickerItemClickListener(object :
            OnCustomCityPickerItemClickListener() {
            override fun onSelected(
                province: CustomCityData?,
                city: CustomCityData?,
                district: CustomCityData?
            ) {
                super.onSelected(province, city, district)
            }
        })
        val pro = ArrayList<CustomCityData>()
        pro.add(CustomCityData("2", "女"))
        pro.add(CustomCityData("1", "男"))
        config?.cityDataList=pro
        mMajorPicker.customConfig = config
    }


    /**
     * Clears every weekday, then marks each whose days equals some training day's sort; e.g. sorts
     * 1 and 3 select exactly those two cells.
     */
    private fun setWeekData(){
        mWeekScheduleList.forEach {
            it.isSelect=false
        }
        mTrainDayList.forEach {
            mWeekScheduleList.forEach { week ->
                if (it.sort == week.days) {
                    week.isSelect = true
                }
            }
        }
        mWeekScheduleAdapter.notifyDataSetChanged()
    }

}
