/*
 * Shows a full-width dialog anchored to the bottom of the screen that sums up a weight record held
 * in a RecordWeightBean: check-in days, current, start and goal weights, the change since the
 * start, the change between the two newest records, the change across the week, and progress
 * toward the goal. onCreate sets up the window, then fills the week grid and the text, then sets
 * the button listeners. The progress value computed in setData is used again later by layout
 * callbacks that slide the percentage label along the bar once widths are known. The confirm
 * button only calls an OnItemClick set through setOnItemClick, while the share button dismisses
 * the dialog and opens ShareWeightActivity with the bean.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.bean.CommonBean
import com.da.fit.module.ui.record.adapter.weekWeightCheckAdapter
import com.da.fit.module.ui.record.bean.RecordWeightBean
import com.da.fit.module.ui.record.view.ShareWeightActivity

import java.io.Serializable

/**
 * 功能描述： 记录体重成功弹窗
 */
class RecordWeightSuccessDialog(
    val activity: Activity, recordWeightBean: RecordWeightBean
) : Dialog(
    activity, R.style.dialog_d
) {

    /**
     * Optional confirm callback. When it is null the confirm button does nothing, and the dialog
     * never dismisses itself on confirm.
     */
    var mOnItemClick: OnItemClick? = null
    /**
     * The record that every view in the dialog reads, passed on unchanged to the share screen.
     */
    val recordWeightBean: RecordWeightBean

    interface OnItemClick {
        fun click()
    }


    init {
        this.recordWeightBean = recordWeightBean
    }

    /**
     * Window settings come after setContentView so the gravity, full width and transparent
     * background act on the inflated layout, and views are looked up only after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_weight_success)
        val window = window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        // 修改宽度为全局宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // 修改成false 点击外部不再消失
        this.setCanceledOnTouchOutside(true)
        // 设置动画
        window.setWindowAnimations(R.style.DialogAnimation)
        initView()
        initListener()
    }

    private fun initView() {
        initRv()
        // initRv runs before setData, and both read the same userWeekRecords list.
        setData()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener { v: View? ->
            if (mOnItemClick != null) {
                mOnItemClick!!.click()
            }
        }
        // Share dismisses first, then starts ShareWeightActivity from the host activity with the
        // bean under the "info" extra. The cast throws at runtime if the bean is not Serializable.
        findViewById<TextView>(R.id.share_tv).setOnClickListener { v: View? ->
            this.dismiss()
            val intent = Intent(activity, ShareWeightActivity::class.java)
            intent.putExtra("info", recordWeightBean as Serializable)
            activity.startActivity(intent)
        }
    }

    private fun setData() {
        findViewById<TextView>(R.id.check_days_tv).text = recordWeightBean.checkDays.toString()
        findViewById<TextView>(R.id.now_weight_tv).text =
            recordWeightBean.currentWeight.toString()
        // change is the planned change from start to goal, and number is the change so far. For
        // start 70, goal 60 and current 65 they are -10 and -5.
        val change = recordWeightBean.goalWeight - recordWeightBean.beginWeight
        val number = recordWeightBean.currentWeight - recordWeightBean.beginWeight
        // A zero or negative change counts as weight lost, so an unchanged weight shows the loss
        // label in green. A gain uses colorPrimary.
        if (number <= 0) {
            findViewById<TextView>(R.id.weight_change_state_tv).text = "已减重"
            findViewById<MyTextView>(R.id.weight_change_num_tv).setTextColor(
                activity.resources.getColor(R.color.primary_green)
            )
            findViewById<MyTextView>(R.id.weight_change_unit_tv).setTextColor(
                activity.resources.getColor(R.color.color_first_text)
            )
        } else {
            findViewById<TextView>(R.id.weight_change_state_tv).text = "已增重"
            findViewById<MyTextView>(R.id.weight_change_num_tv).setTextColor(
                activity.resources.getColor(R.color.colorPrimary)
            )
            findViewById<MyTextView>(R.id.weight_change_unit_tv).setTextColor(
                activity.resources.getColor(R.color.color_first_text)
            )
        }
        // The label above carries the sign, so only the absolute value is formatted, e.g. -5.0 is
        // passed to CommonUtil.formatDouble as 5.0.
        findViewById<MyTextView>(R.id.weight_change_num_tv).text =
            CommonUtil.formatDouble(
                Math.abs(number)
            ).toString()
        findViewById<MyTextView>(R.id.weight_original_num_tv).text =
            recordWeightBean.beginWeight.toString()
        findViewById<MyTextView>(R.id.weight_goal_num_tv).text =
            recordWeightBean.goalWeight.toString()
        // The date label is set only for a non-blank planStartDate; otherwise the layout's own
        // text stays.
        if (recordWeightBean.planStartDate != null && recordWeightBean.planStartDate!!
                .isNotBlank()
        ) {
            findViewById<TextView>(R.id.date_tv).text =
                DateUtils.getYMSDate(recordWeightBean.planStartDate!!)
        }
        findViewById<TextView>(R.id.weight_tv).text =
            recordWeightBean.currentWeight.toString()

        // Only the first two entries of userNewWeightRecords are compared, first minus second. For
        // example, 64.5 and 65.0 give -0.5, shown in green as "-" plus the formatted 0.5. With
        // fewer than two entries the label keeps its layout text.
        if (recordWeightBean.userNewWeightRecords != null && recordWeightBean.userNewWeightRecords!!.isNotEmpty() && recordWeightBean.userNewWeightRecords!!.size >= 2) {
            val weightChangeNumber =
                recordWeightBean.userNewWeightRecords!![0].weight - recordWeightBean.userNewWeightRecords!![1].weight
            var weightChangeStr: String
            if (weightChangeNumber <= 0) {
                findViewById<TextView>(R.id.last_time_change_tv).setTextColor(
                    activity.resources.getColor(R.color.primary_green)
                )
                weightChangeStr = "-"
            } else {
                findViewById<TextView>(R.id.last_time_change_tv).setTextColor(
                    activity.resources.getColor(R.color.colorPrimary)
                )
                weightChangeStr = "+"
            }
            findViewById<TextView>(R.id.last_time_change_tv).text =
                weightChangeStr + CommonUtil.formatDouble(Math.abs(weightChangeNumber))
        }
        // Progress is the fraction of the planned change reached so far. It stays 0 when the goal
        // equals the start or when the weight moved the other way. In the loss example, -5 / -10
        // gives 0.5. For a gain, the ratio goes through CommonUtil.getDoubleOneDecimal.
        var progress = 0.0
        if (change < 0) {  //减重
            if (number < 0) {
                progress = Math.abs(number) / Math.abs(change)
            }
        } else if (change > 0) { //增重
            if (number > 0) {
                progress = CommonUtil.getDoubleOneDecimal(number / change)
            }
        }
        // Below 30 percent the bar is drawn 5 points further. So 0.12 becomes 12 and is shown as
        // 17, while 0.45 is shown as 45.
        if ((progress * 100).toInt() < 30) {
            findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = (progress * 100).toInt() + 5
        } else {
            findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = (progress * 100).toInt()
        }
        // The cap comes after the bar is set, so only the percentage text and the label offset use
        // the capped value; a progress of 1.3 is shown as 100%.
        if (progress > 1) {
            progress = 1.0
        }
        findViewById<TextView>(R.id.progress_tv).text =
            CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(progress * 100).toString() + "") + "%"
        // 页面布局立刻渲染完毕后再调用参数
        findViewById<RelativeLayout>(R.id.ll_progressbar).getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs once after the bar container is laid out and removes itself at once so
                // later layouts don't repeat it. It then waits the same way for the percentage
                // label's own width, since both widths are needed.
                override fun onGlobalLayout() {
                    findViewById<RelativeLayout>(R.id.ll_progressbar).getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this)
                    val progressParentWidth =
                        findViewById<RelativeLayout>(R.id.ll_progressbar).getWidth()
                    findViewById<TextView>(R.id.progress_tv).getViewTreeObserver()
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                findViewById<TextView>(R.id.progress_tv).getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this)
                                val progressTvWidth =
                                    findViewById<TextView>(R.id.progress_tv).getWidth()
                                val params =
                                    findViewById<RelativeLayout>(R.id.rl_progress).layoutParams as RelativeLayout.LayoutParams
                                // A progress of exactly 0 resets the bar to 0, undoing the 5 point
                                // boost applied earlier, and leaves the label where the layout
                                // placed it.
                                if (progress == 0.0) {
                                    findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = 0
                                } else if (progress < 100) {
                                    // The label's start margin is the progress times the free
                                    // track width, so at 1.0 the label ends flush with the
                                    // container. For example, 0.5 with a 600 px container and a
                                    // 100 px label gives 250 px.
                                    val marginLeft: Int =
                                        (progress * (progressParentWidth - progressTvWidth)).toInt()
                                    params.marginStart = marginLeft
                                    findViewById<RelativeLayout>(R.id.rl_progress).layoutParams =
                                        params
                                } else {
                                    params.marginStart = progressParentWidth - progressTvWidth
                                    findViewById<RelativeLayout>(R.id.rl_progress).layoutParams =
                                        params
                                }
                            }
                        })
                }
            })
        // The week change runs from the first to the last usable weight in userWeekRecords; null
        // records and null or blank weights are skipped.
        if (recordWeightBean.userWeekRecords != null && recordWeightBean.userWeekRecords!!
                .isNotEmpty()
        ) {
            var latestWeight = 0.0
            // Walking forward keeps overwriting, so latestWeight ends as the last usable weight in
            // the list.
            for (record in recordWeightBean.userWeekRecords!!) {
                if (record != null) {
                    if (record.weight != null && record.weight!!.isNotBlank()) {
                        latestWeight = record.weight!!.toDouble()
                    }
                }
            }
            var firstWeight = 0.0
            // Walking the reversed list leaves firstWeight as the first usable weight. With
            // weights "66", blank, "65.2" the change is 65.2 - 66 = -0.8.
            val reversedList = recordWeightBean.userWeekRecords!!.reversed()
            for (record in reversedList) {
                if (record != null) {
                    if (record.weight != null && record.weight!!.isNotBlank()) {
                        firstWeight = record.weight!!.toDouble()
                    }
                }
            }
            // If no record has a usable weight, both values stay 0.0, the change is 0 and the
            // label shows "--".
            val weekChange = latestWeight - firstWeight
            var weekChangeStr: String
            if (weekChange <= 0) {
                findViewById<TextView>(R.id.min_weight_tv).setTextColor(
                    activity.resources.getColor(R.color.primary_green)
                )
                weekChangeStr = "-"
            } else {
                findViewById<TextView>(R.id.min_weight_tv).setTextColor(
                    activity.resources.getColor(R.color.colorPrimary)
                )
                weekChangeStr = "+"
            }
            // A change that CommonUtil.getDoubleOneDecimal turns into 0.0 shows "--" rather than a
            // signed zero. The colour was already set above.
            if (CommonUtil.getDoubleOneDecimal(Math.abs(weekChange)) == 0.0) {
                findViewById<TextView>(R.id.min_weight_tv).text = "--"
            } else {
                findViewById<TextView>(R.id.min_weight_tv).text = weekChangeStr + CommonUtil.formatDouble(Math.abs(weekChange))
            }
        }
    }

    /**
     * Builds one grid cell per entry of userWeekRecords, marked selected when the entry is
     * non-null, laid out in 7 columns. A null or empty list gives an empty grid.
     */
    private fun initRv() {
        // 初始化 ArrayList 来存放 CommonBean 对象
        var ways = ArrayList<CommonBean>()

        // 检查每周记录不为空
        recordWeightBean.userWeekRecords?.let { records ->
            if (records.isNotEmpty()) {
                for (record in records) {
                    // 创建新的 CommonBean 对象
                    var way = CommonBean()

                    // 如果 record 为 null，则选择为 false，否则为 true
                    way.isSelect = (record != null)

                    // 将 CommonBean 添加到列表
                    ways.add(way)
                }
            }
        }

        // 初始化适配器
        var adapter = weekWeightCheckAdapter(ways)

        // 配置 RecyclerView
        findViewById<RecyclerView>(R.id.rv_current_week).run {
            setHasFixedSize(true)
            setNestedScrollingEnabled(true)
            layoutManager = GridLayoutManager(context, 7)
            this.adapter = adapter
        }
    }

    /**
     * Registers the confirm callback; only the last one set is kept.
     */
    fun setOnItemClick(onItemClick: OnItemClick) {
        this.mOnItemClick = onItemClick
    }
}
