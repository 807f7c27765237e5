/*
 * Shows the pre-workout summary for a day's plan and lets the user start or leave it. The
 * companion factory sets the completion flag, date and TodayInfoBean on a fresh instance. initView
 * then builds the list, wires the buttons and fills the views from that bean, so the bean must be
 * set before the view is created. Starting closes the host activity and opens ExercisingActivity
 * with the same date. Tapping a row opens the action detail screen.
 */
package com.da.fit.module.ui.exercise.view.prepare

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentExercisePrepareBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.exercise.adapter.PrepareExerciseActionAdapter
import com.da.fit.module.ui.exercise.bean.TodayInfoBean
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel

class ExercisePrepareFragment : BaseLifeCycleFragment<ExerciseViewModel, FragmentExercisePrepareBinding>() {
    private var mIsComplete = 0
    private var mDate = ""
    private var mCalendarAndTodayData = TodayInfoBean()
    private var mList = arrayListOf<TodayInfoBean.ActionGroupListVo>()

    /**
     * The adapter keeps the mList reference itself, which is why setView refills that same list in
     * place and then notifies.
     */
    private val mAdapter by lazy {
        PrepareExerciseActionAdapter(mList)
    }

    override fun initView() {
        // initRv runs first so the adapter is attached before setView changes the list and calls
        // notifyDataSetChanged.
        initRv()
        initListener()
        setView()
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    /**
     *初始化View
     */
    private fun setView() {
        // A flag of 1 switches the title to "about to continue training".
        if (mIsComplete == 1)
            requireView().findViewById<MyTextView>(R.id.prepare_title).text = "即将继续训练"

        // Zero means no estimate, so the unit view shows the placeholder and the number view is
        // cleared.
        if (mCalendarAndTodayData.exceptFitTime == 0) {
            requireView().findViewById<TextView>(R.id.estimate_time_unit_tv).text = "暂无"
            requireView().findViewById<TextView>(R.id.estimate_time_tv).text = ""
        } else {
            // The unit label is minutes, so the value is divided by 60 with truncation: 150 shows
            // 2, and 59 shows 0.
            requireView().findViewById<TextView>(R.id.estimate_time_tv).text = (mCalendarAndTodayData.exceptFitTime / 60).toString()
            requireView().findViewById<TextView>(R.id.estimate_time_unit_tv).text = "分钟"
        }
        // The apparatus text and the list are only refreshed when the bean has a non-empty action
        // list. Otherwise the list stays empty and the apparatus view keeps its layout text.
        mCalendarAndTodayData.actionGroupList?.let {
            if (it.isNotEmpty()) {
                mCalendarAndTodayData.apparatusSet?.let {
                    if (it.isNotEmpty()) {
                        var apparatusStr = ""
                        mCalendarAndTodayData.apparatusSet!!.forEach {
                            // Skips empty names and the two bodyweight labels, so a plan using
                            // only those shows "no equipment".
                            if (it != "" && it != "徒手" && it != "自重"){
                                // Each kept name gets a leading separator, so ["哑铃","徒手","弹力带"]
                                // builds "、哑铃、弹力带".
                                apparatusStr += "、" + it
                            }
                        }
                        if (apparatusStr.isNotBlank()) {
                            // Dropping the first character removes the leading separator, giving
                            // "哑铃、弹力带".
                            requireView().findViewById<TextView>(R.id.need_apparatus_tv).text = apparatusStr.substring(1,apparatusStr.length)
                        } else requireView().findViewById<TextView>(R.id.need_apparatus_tv).text = "无器械"
                    }
                }
                mList.clear()
                // Rows are shown in ascending sort order.
                mList.addAll(it.sortedBy { it.sort })
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initListener() {
        getMViewBinding().exitTv.setOnClickListener {
            requireActivity().finish()
        }
        getMViewBinding().beginTv.setOnClickListener {
            // The host activity is finished before the exercising screen starts, and only the date
            // is passed on.
            activity?.finish()

            requireContext().startActivity(
                Intent(requireContext(), ExercisingActivity::class.java).apply {
                    putExtra("date",mDate)
                }
            )

        }
    }

    /**
     * 初始化RV
     */
    private fun initRv() {

        getMViewBinding().rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mList[position].groupType!=4)
                requireContext().startActivity(
                    Intent(requireContext(), ActionDetailNewActivity::class.java).apply {
                        putExtra("id", mList[position].actionId)
                    }
                )

        }
    }

    companion object {
        fun getInstance(date: String, data: TodayInfoBean, isComplete: Int): ExercisePrepareFragment {
            val f = ExercisePrepareFragment()
            f.mIsComplete = isComplete
            f.mDate = date
            f.mCalendarAndTodayData = data
            return f
        }
    }

}
