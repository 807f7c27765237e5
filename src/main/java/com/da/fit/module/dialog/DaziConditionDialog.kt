/*
 * Shows a centered dialog for choosing a sex and a partner type from two horizontal lists, and
 * passes both string values to OnClickConfirm on confirm. initView seeds the choices from the user
 * session and from flags already set on the incoming items. initRv then binds SexAdapter and
 * GoalAdapter, whose click handlers leave exactly one item flagged and record its value in
 * mSelectedSex or mSelectedGoal. Confirm requires a non-empty goal, dismisses the dialog, and then
 * reports both strings.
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
import com.da.fit.common.utils.UserSession
import com.da.fit.module.adapter.GoalAdapter
import com.da.fit.module.adapter.SexAdapter
import com.da.fit.module.ui.action.bean.CommonTypeBean.CommonTypeBeanItem

/**
 * Items from daziTypeList are added by reference into mGoalList, so isSelected flags set here
 * remain on the caller's objects.
 */
class DaziConditionDialog(var activity: Context,var daziTypeList: ArrayList<CommonTypeBeanItem>) : Dialog(activity, R.style.dialog_d) {
    var mOnClickConfirm: OnClickConfirm? = null
    /**
     * "0" holds only until initView overwrites it with the session's userSex.
     */
    private var mSelectedSex = "0"  //选择的性别
    private var mSelectedGoal = ""      //选择的目标
    //选择性别列表
    private var mSexList = DefaultData.getSexList()
    /**
     * Lazy, so the adapter is built in initRv, after mSexList has been marked.
     */
    private val mSexAdapter: SexAdapter by lazy { SexAdapter(mSexList) }

    //选择目标列表
    private var mGoalList = ArrayList<CommonTypeBeanItem>()
    private val mGoalAdapter: GoalAdapter by lazy { GoalAdapter(mGoalList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_dazi_condition)

        val window = window
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        window.setWindowAnimations(R.style.DialogAnimation)

        initView()
    }

    private fun initView() {
        // Flags every sex item whose des equals the session value; if none match, nothing is
        // highlighted but mSelectedSex still holds that value.
        mSelectedSex = UserSession.getInstance().userSex
        mSexList.forEach {
            if (mSelectedSex == it.des) {
                it.isSelect = true
            }
        }

        mGoalList.clear()
        mGoalList.addAll(daziTypeList)
        if (mGoalList.isNotEmpty()) {
            // If several items are flagged, the last one wins. If its dictValue is null,
            // mSelectedGoal stays empty and confirm shows the toast.
            val find = mGoalList.findLast { it.isSelected }
            if (find != null) {
                find.dictValue?.let { mSelectedGoal = it }
            } else {
                // Example: for [A, B] with no flags, A is flagged and, if its dictValue is
                // non-null, becomes the goal.
                mGoalList[0].isSelected = true
                mGoalList[0].dictValue?.let {
                    mSelectedGoal = mGoalList[0].dictValue!!
                }
            }
        }

        initRv()
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // The goal is empty only when the list was empty or the chosen items carried no usable
            // dictValue.
            if (mSelectedGoal.isEmpty()) {
                ToastUtil.showToast(context,"请选择一个搭子类型")
                return@setOnClickListener
            }
            // Dismissing first means the callback runs after the dialog has closed.
            dismiss()
            mOnClickConfirm?.onClick(mSelectedSex,mSelectedGoal)
        }
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_sex).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter = mSexAdapter
            // Clearing every flag before setting one keeps a single highlighted sex.
            mSexAdapter.setOnItemClickListener { _, _, position ->
                mSexList.forEach {
                    it.isSelect = false
                }
                mSexList[position].isSelect = true
                mSelectedSex = mSexList[position].des
                mSexAdapter.notifyDataSetChanged()
            }
        }
        findViewById<RecyclerView>(R.id.rv_goal).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter = mGoalAdapter
            mGoalAdapter.setOnItemClickListener { _, _, position ->
                mGoalList.forEach {
                    it.isSelected = false
                }
                mGoalList[position].isSelected = true
                val dictValue = mGoalList[position].dictValue
                // Example: tapping an item with a blank dictValue moves the highlight, but
                // mSelectedGoal keeps the previous item's value.
                if (!dictValue.isNullOrBlank()) {
                    mSelectedGoal = dictValue
                }
                mGoalAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Must be set before confirm is tapped, or the choice is dropped after dismiss.
     */
    fun setOnClickConfirm(onClick:OnClickConfirm) {
        this.mOnClickConfirm = onClick
    }


    interface OnClickConfirm {
        /**
         *
         * @param sex 性别
         * @param goal 目标
         */
        fun onClick(sex:String,goal:String)
    }
}
