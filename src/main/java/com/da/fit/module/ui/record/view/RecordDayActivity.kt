/*
 * Shows one day's fitness record and lets the user step back or forward one day at a time. The
 * record covers weight, workout minutes, calories, completed training groups, diet entries grouped
 * by meal and quick-logged sports. initView reads the starting date from the intent and wires the
 * day arrows and the three lists; initData then asks MineViewModel for that date. The observer
 * dismisses loading and, on code 200, render clears and refills the item lists and notifies each
 * adapter. A failed request only dismisses loading, so whatever was rendered before stays on
 * screen.
 */
package com.da.fit.module.ui.record.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.CommonUtil
import com.da.fit.databinding.ActivityRecordDayBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupInfoVo
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupVo
import com.da.fit.module.ui.record.adapter.RecordDayDietAdapter
import com.da.fit.module.ui.record.adapter.RecordDayTrainingAdapter
import com.da.fit.module.ui.record.bean.RecordDayDietItemBean
import com.da.fit.module.ui.record.bean.RecordDayInfoBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecordDayActivity : BaseLifeCycleActivity<MineViewModel, ActivityRecordDayBinding>() {

    companion object {
        /**
         * The value is parsed with requestDateFormat, so callers must pass text in yyyy-MM-dd
         * form.
         */
        const val EXTRA_DATE = "date"
        private const val SECONDS_PER_MINUTE = 60
    }

    /**
     * One pattern both parses the incoming extra and formats the date sent with each request, so
     * the two always agree.
     */
    private val requestDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val titleDateFormat = SimpleDateFormat("M月d日 E", Locale.CHINA)
    /**
     * Starts at the current moment and is the single mutable date shared by the title, each
     * request and the day stepping.
     */
    private val selectedDate = Calendar.getInstance()
    /**
     * These lists are handed to the adapters by reference, so render must clear and refill them in
     * place rather than assign new lists.
     */
    private val trainingItems = arrayListOf<WorkdayActionGroupVo>()
    private val dietItems = arrayListOf<RecordDayDietItemBean>()
    private val sportItems = arrayListOf<RecordDayInfoBean.FastCompleteAction>()
    private val trainingAdapter by lazy {
        RecordDayTrainingAdapter(trainingItems).apply { setIsShowMenu(false) }
    }
    private val dietAdapter by lazy { RecordDayDietAdapter(dietItems) }
    private val sportAdapter by lazy { SportAdapter(sportItems) }

    override fun initView() {
        // If the extra is missing, or parse returns null, selectedDate keeps today's date.
        intent.getStringExtra(EXTRA_DATE)?.let {
            requestDateFormat.parse(it)?.let { date -> selectedDate.time = date }
        }

        mViewBinding.backIv.setOnClickListener { finish() }
        mViewBinding.previousDayImg.setOnClickListener { changeDay(-1) }
        mViewBinding.nextDayImg.setOnClickListener { changeDay(1) }

        bind(mViewBinding.trainingRv, trainingAdapter)
        bind(mViewBinding.dietRv, dietAdapter)
        bind(mViewBinding.dailySportRv, sportAdapter)
        updateDateTitle()
    }

    override fun initData() {
        requestDayData()
    }

    override fun initDataObserver() {
        mViewModel.mGetCalendarDayInfo.observe(this) {
            dismissLoading(null)
            // Responses with any other code leave every view as it was.
            if (it.code == 200) render(it.data)
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(null)
    }

    private fun bind(recyclerView: RecyclerView, recordAdapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = recordAdapter
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun changeDay(offset: Int) {
        // Calendar.add carries across month and year, so stepping back one day from January 1
        // gives December 31 of the previous year.
        selectedDate.add(Calendar.DATE, offset)
        updateDateTitle()
        requestDayData()
    }

    private fun updateDateTitle() {
        mViewBinding.dateTv.text = titleDateFormat.format(selectedDate.time)
    }

    private fun requestDayData() {
        showLoading()
        mViewModel.getCalendarDay(requestDateFormat.format(selectedDate.time))
    }

    private fun render(data: RecordDayInfoBean) {
        val weight = data.weight?.toDoubleOrNull() ?: 0.0
        val fitTime = data.fitTime ?: 0
        // Seconds rounded up to whole minutes
        val minutes = if (fitTime > 0) (fitTime + SECONDS_PER_MINUTE - 1) / SECONDS_PER_MINUTE else 0
        val capacity = data.fitCapacity?.trim().orEmpty()
        // Capacity counts as present only when it parses to a positive number, so "0", blank or
        // non-numeric text all fall through to the next branch below.
        val hasCapacity = (capacity.toDoubleOrNull() ?: 0.0) > 0.0
        val planSeconds = data.planFitTime ?: 0
        // Uses the same ceiling as fitTime: 61 seconds gives (61 + 59) / 60 = 2 minutes, and 0 or
        // negative gives 0.
        val planMinutes = if (planSeconds > 0) (planSeconds + SECONDS_PER_MINUTE - 1) / SECONDS_PER_MINUTE else 0
        val eatGroups = data.eatDayCompleteGroupList ?: emptyList()
        // The server's day total wins, and only a null total falls back to summing the meal
        // groups, e.g. groups of 300 and 450 give 750.
        val calories = data.calories ?: eatGroups.sumOf { it.calories }

        // A missing, unparsable or non-positive weight shows an unrecorded label instead of a
        // zero.
        if (weight <= 0.0) {
            mViewBinding.weightTv.text = ""
            mViewBinding.weightUnitTv.text = "未记录"
        } else {
            mViewBinding.weightTv.text = CommonUtil.formatDouble(weight)
            mViewBinding.weightUnitTv.text = "斤"
        }
        mViewBinding.fitTimeTv.text = minutes.toString()
        mViewBinding.fitTimeUnitTv.text = "分钟"
        mViewBinding.caloriesTv.text = calories.toString()
        mViewBinding.caloriesUnitTv.text = "千卡"

        mViewBinding.trainingPlanNameTv.text = data.fitDay?.planName?.takeIf { it.isNotBlank() } ?: "当日训练"
        mViewBinding.trainingDayNameTv.text = data.fitDay?.workdayName ?: ""
        mViewBinding.trainingActionCountTv.text = "${data.actionCount ?: 0}\n动作数"
        mViewBinding.trainingGroupCountTv.text = "${data.actionGroupCount ?: 0}\n组"
        // Picks one line for the time slot by priority: capacity first, then planned minutes,
        // otherwise the view is hidden.
        when {
            hasCapacity -> {
                mViewBinding.trainingTimeTv.isVisible = true
                mViewBinding.trainingTimeTv.text = "$capacity\n容量"
            }
            planSeconds > 0 -> {
                mViewBinding.trainingTimeTv.isVisible = true
                mViewBinding.trainingTimeTv.text = "$planMinutes\n分钟"
            }
            else -> {
                mViewBinding.trainingTimeTv.isGone = true
                mViewBinding.trainingTimeTv.text = ""
            }
        }
        trainingItems.clear()
        // Groups with a null or empty action list are dropped here, so convertTrainingGroups
        // always gets at least one action per group.
        trainingItems.addAll(convertTrainingGroups(data.fitDayCompleteGroupList.orEmpty().filter { !it.actionList.isNullOrEmpty() }))
        trainingAdapter.notifyDataSetChanged()
        mViewBinding.trainingLl.isGone = trainingItems.isEmpty()

        dietItems.clear()
        // sortedBy is stable, so unknown meal types keep their server order at the end after the
        // six known meals.
        eatGroups.sortedBy { groupOrder(it.groupType) }.forEach { group ->
            val foods = group.userEatDayCompleteFoodList.orEmpty().sortedBy { it.sort }
            // A meal with no foods adds neither a header nor any rows.
            if (foods.isEmpty()) return@forEach
            // Each meal becomes one type 1 header row carrying the meal's total, then one type 2
            // row per food, ordered by the food's sort value.
            dietItems.add(RecordDayDietItemBean(1, groupName(group.groupType), calories = group.calories))
            foods.forEach {
                dietItems.add(
                    RecordDayDietItemBean(
                        type = 2,
                        name = it.foodName,
                        calories = it.calories,
                        weight = it.weight,
                        unit = it.unit,
                        basicWeight = it.basicWeight,
                        basicUnit = it.basicUnit.orEmpty(),
                        coverUrl = it.foodCoverImg.orEmpty()
                    )
                )
            }
        }
        dietAdapter.notifyDataSetChanged()
        // Shows the same day total as the summary card, which may come from the server rather than
        // from the rows listed.
        mViewBinding.dietTotalCaloriesTv.text = calories.toString()
        mViewBinding.dietLl.isGone = dietItems.isEmpty()

        sportItems.clear()
        sportItems.addAll(data.fastCompleteActionList.orEmpty())
        sportAdapter.notifyDataSetChanged()
        mViewBinding.dailySportCard.isGone = sportItems.isEmpty()
    }

    /**
     * Uppercasing makes English names case-insensitive; numeric codes map to the same meals; any
     * other text is shown as it is, and blank text gets a generic diet label.
     */
    private fun groupName(type: String) = when (type.uppercase()) {
        "BREAKFAST", "1" -> "早餐"
        "2" -> "上午加餐"
        "LUNCH", "3" -> "午餐"
        "4" -> "下午加餐"
        "DINNER", "5" -> "晚餐"
        "SNACK", "6" -> "晚上加餐"
        else -> type.ifBlank { "饮食" }
    }

    /**
     * Ranks match the groupName mapping, so the display order follows breakfast through the
     * evening snack.
     */
    private fun groupOrder(type: String) = when (type.uppercase()) {
        "BREAKFAST", "1" -> 1
        "2" -> 2
        "LUNCH", "3" -> 3
        "4" -> 4
        "DINNER", "5" -> 5
        "SNACK", "6" -> 6
        else -> Int.MAX_VALUE
    }

    /**
     * Truncates rather than rounds: 3725 s gives 62 min, shown as 1 h 2 min. 3600 s shows hours
     * only, and 59 s shows 0 minutes.
     */
    private fun formatDuration(seconds: Int): String {
        val minutes = seconds / SECONDS_PER_MINUTE
        val hours = minutes / 60
        val remain = minutes % 60
        return when {
            hours <= 0 -> "${minutes}分钟"
            remain <= 0 -> "${hours}小时"
            else -> "${hours}小时${remain}分钟"
        }
    }

    /**
     * Reshapes each completed group into WorkdayActionGroupVo so RecordDayTrainingAdapter can
     * display it.
     */
    private fun convertTrainingGroups(groups: List<RecordDayInfoBean.FitDayCompleteGroup>): ArrayList<WorkdayActionGroupVo> {
        return arrayListOf<WorkdayActionGroupVo>().apply {
            groups.forEach { group ->
                val actions = group.actionList.orEmpty()
                // The first action stands for the whole group: it supplies the name, cover and id.
                // The full list goes into workdayActionVos.
                val mainAction = actions.firstOrNull() ?: return@forEach
                // A missing or non-numeric group type defaults to 1 and is shared with every
                // action in the group.
                val groupType = group.groupType?.toIntOrNull() ?: 1
                // Group-level unit and weight take precedence, with the first action's values used
                // when they are blank; the per-action entries below reverse that precedence.
                add(
                    WorkdayActionGroupVo(
                        groupType = groupType,
                        actionName = mainAction.actionName,
                        actionCoverImg = mainAction.actionCoverImg.orEmpty(),
                        actionId = mainAction.actionId,
                        groupActionCount = group.groupActionCount,
                        groupCount = group.completeGroupCount,
                        unit = group.unit.orEmpty().ifBlank { mainAction.unit.orEmpty() },
                        weight = group.actualWeight.orEmpty().ifBlank { mainAction.actualWeight.orEmpty() },
                        weightRemake = mainAction.actualWeightRemake.orEmpty(),
                        workdayActionVos = ArrayList(actions.map {
                            // Each action keeps its own completed count but takes the group's
                            // completed group count.
                            WorkdayActionGroupInfoVo(
                                groupType = groupType,
                                actionCoverImg = it.actionCoverImg.orEmpty(),
                                actionId = it.actionId,
                                actionName = it.actionName,
                                groupActionCount = it.completeActionCount,
                                groupCount = group.completeGroupCount,
                                unit = it.unit.orEmpty().ifBlank { group.unit.orEmpty() },
                                weight = it.actualWeight.orEmpty().ifBlank { group.actualWeight.orEmpty() },
                                weightRemake = it.actualWeightRemake.orEmpty()
                            )
                        })
                    )
                )
            }
        }
    }

    /**
     * Declared inner so binding can call the activity's formatDuration.
     */
    private inner class SportAdapter(private val items: List<RecordDayInfoBean.FastCompleteAction>) :
        RecyclerView.Adapter<RecordDayActivity.SportHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportHolder {
            return SportHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_record_day_sport, parent, false))
        }

        override fun onBindViewHolder(holder: SportHolder, position: Int) {
            val item = items[position]
            holder.name.text = item.actionName
            // An entry whose unit is minutes shows its actual fit time as a duration; any other
            // unit shows the weight value followed by that unit.
            holder.time.text = if (item.unit == "分钟") {
                formatDuration(item.actualFitTime)
            } else {
                "${CommonUtil.processDecimalString(item.actualWeight.orEmpty())}${item.unit}"
            }
            holder.calories.text = "${item.actualCalorie}千卡"
        }

        override fun getItemCount() = items.size
    }

    /**
     * Looks up the three text views once per holder so rebinding does not search the row again.
     */
    private class SportHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.sport_name_tv)
        val time = view.findViewById<TextView>(R.id.sport_time_tv)
        val calories = view.findViewById<TextView>(R.id.sport_calories_tv)
    }
}
