/*
 * A dialog for choosing a team size and a team type from two horizontal lists, then reporting the
 * choice. On setup it copies the caller's type list, marks only the first entry as selected, and
 * preloads that entry's value and label. The size defaults to 10 whatever item DefaultData marks.
 * Tapping a row clears every flag in its list, marks the tapped row, stores its values and redraws
 * the adapter. Confirm rejects an empty type value with a toast; otherwise it dismisses and passes
 * size, value and label to the callback.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.adapter.GoalAdapter
import com.da.fit.module.adapter.PeopleNumAdapter
import com.da.fit.module.ui.action.bean.CommonTypeBean

//搭子条件
class TeamConditionDialog(
    var activity: Context,
    var teamTypeList: ArrayList<CommonTypeBean.CommonTypeBeanItem>
) : Dialog(activity, R.style.dialog_d) {

    //确定回调
    var mOnClickConfirm: OnClickConfirm? = null

    //选中的人数
    private var mSelectedTeamPeopleNum = 10

    //选中的类型
    private var mSelectedGoal = ""

    //选中的类型名称
    private var mSelectedGoalLabel = ""

    //人数列表
    private var mPeopleNumList = DefaultData.getTeamPeopleNumList()
    /**
     * Both adapters are lazy, so they are built on first use in initRv, after initView has already
     * filled mGoalList.
     */
    private val mPeopleNumAdapter by lazy { PeopleNumAdapter(mPeopleNumList) }

    //类型列表
    private var mGoalList = arrayListOf<CommonTypeBean.CommonTypeBeanItem>()
    private val mGoalAdapter by lazy { GoalAdapter(mGoalList) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_team_condition)
        val window = window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    // 初始化View
    private fun initView() {

        // Clearing and refilling keeps the same list object handed to the adapter; addAll copies
        // references, so the selection flags set below change the caller's item objects too.
        mGoalList.clear()
        mGoalList.addAll(teamTypeList)
        if (mGoalList.isNotEmpty()) {
            for (cell in mGoalList) {
                cell.isSelected = false
            }
            mGoalList[0].isSelected = true
            // If the first entry has a null value, mSelectedGoal stays empty and confirm shows a
            // toast until a row with a value is tapped.
            if (mGoalList[0].dictValue != null) {
                mSelectedGoal = mGoalList[0].dictValue!!
            }
            if (mGoalList[0].dictLabel != null) {
                mSelectedGoalLabel = mGoalList[0].dictLabel!!
            }
        }

        initRv()
        initListener()
    }

    // 初始化事件
    private fun initListener() {
        //取消
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
        //确定
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {

            // Only the type is checked; the size always has a value, which is 10 until a row is
            // tapped.
            if (mSelectedGoal.isEmpty()) {
                ToastUtil.showToast(context, "请选择一个搭子类型")
                return@setOnClickListener
            }

            // The dialog closes before the callback runs, so the callback can show another dialog
            // without this one staying on top.
            dismiss()
            mOnClickConfirm?.onClick(mSelectedTeamPeopleNum, mSelectedGoal,mSelectedGoalLabel)
        }
    }


    // 初始化列表
    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_people_num).run {
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = true
            this.layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = mPeopleNumAdapter
        }
        findViewById<RecyclerView>(R.id.rv_goal).run {
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = true
            this.layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = mGoalAdapter
        }
        // 选择人数
        mPeopleNumAdapter.setOnItemClickListener { adapter, view, position ->
            for (cell in mPeopleNumList) {
                cell.isSelect = false
            }
            mPeopleNumList[position].isSelect = true
            // Row titles from DefaultData must be integer strings; a title of 20 sets the size to
            // 20.
            mSelectedTeamPeopleNum = mPeopleNumList[position].title.toInt()
            mPeopleNumAdapter.notifyDataSetChanged()
        }
        // 选择类型
        mGoalAdapter.setOnItemClickListener { adapter, view, position ->
            for (cell in mGoalList) {
                cell.isSelected = false
            }
            mGoalList[position].isSelected = true
            if (mGoalList[position].dictValue != null) {
                mSelectedGoal = mGoalList[position].dictValue!!
                mSelectedGoalLabel = mGoalList[position].dictLabel!!
            }

            mGoalAdapter.notifyDataSetChanged()
        }

    }

    //设置确定回调
    fun setOnClickConfirm(
        onClick: OnClickConfirm
    ) {
        this.mOnClickConfirm = onClick
    }

    //确定
    interface OnClickConfirm {
        fun onClick(
            num: Int,
            goal: String,
            goalName:String
        )
    }
}
