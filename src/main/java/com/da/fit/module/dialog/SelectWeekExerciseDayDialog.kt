/*
 * Shows a bottom sheet with a seven-column grid of ExerciseCircleBean days, working on copies of
 * weekList so that toggles leave the caller's beans untouched. Days with isChecked set ignore
 * taps, and other days flip isSelecting. The confirm button passes the whole copied list to
 * OnClickConfirm when at least one day is selecting but not checked, and shows a toast otherwise.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.ui.plan.adapter.WeekAdapter
import com.da.fit.module.ui.plan.bean.ExerciseCircleBean

class SelectWeekExerciseDayDialog(var activity: Activity, val weekList: ArrayList<ExerciseCircleBean>) :
    Dialog(activity, R.style.dialog_bg_light) {
    var mOnClickConfirm: SelectWeekExerciseDayDialog.OnClickConfirm? = null
    private var mWeekList = arrayListOf<ExerciseCircleBean>()
    private val mWeekAdapter by lazy { WeekAdapter(mWeekList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_week_exercise_day)
        window!!.attributes.gravity = Gravity.BOTTOM
        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
//        深拷贝 天数
        for (i in weekList.indices) {
            // Each copy is a new bean built from number, isChecked and isSelecting, so flips in
            // the grid change only mWeekList and not the beans held in weekList.
            val copy =
                ExerciseCircleBean(
                    weekList[i].number,
                    weekList[i].isChecked,
                    weekList[i].isSelecting
                )
            mWeekList.add(copy)
        }

        initRv()
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.icon_close_img).setOnClickListener {
            dismiss()
        }

        // 添加到计划
        findViewById<TextView>(R.id.add_to_plan_tv).setOnClickListener {
            var isSelect = false

            for (job in mWeekList) {
                // A checked day never counts here, so a list whose only selecting days are checked
                // still triggers the toast. Example: day 1 checked and selecting, day 3 unchecked
                // and selecting; isSelect becomes true through day 3.
                val jobIsSelected = job.isSelecting && !job.isChecked
                if (jobIsSelected)
                    isSelect = job.isSelecting
            }
            if (isSelect) {
                // The listener receives every copied day, including checked and unselected ones,
                // not only the new picks; the dialog stays open afterward.
                mOnClickConfirm?.onClick(mWeekList)
            } else {
                ToastUtil.showToast(activity, "请至少选择一个训练日")
            }
        }
    }

    private fun initRv() {
        val mRecyclerView: RecyclerView = findViewById(R.id.rv_choose_workday)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.isNestedScrollingEnabled = true
        mRecyclerView.layoutManager = GridLayoutManager(activity, 7)
//        初始化日程 item
        mRecyclerView.adapter = mWeekAdapter
        mWeekAdapter.setOnItemClickListener { adapter, view, position ->

            val bean = adapter.getItem(position) as ExerciseCircleBean
            // Checked days stay fixed: the tap is ignored and nothing is redrawn.
            if (!bean.isChecked) {
                bean.isSelecting = !bean.isSelecting
                mWeekAdapter.notifyDataSetChanged()
            }
        }
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }


    interface OnClickConfirm {
        fun onClick(mealBeans: ArrayList<ExerciseCircleBean>)
    }
}
