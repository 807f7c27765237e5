/*
 * Shows a bottom sheet listing the user's fitness plans and recommended plans, built the same way
 * as the diet-plan dialog. Own-plan rows open PlanDetailNormalActivity with the planId, and their
 * send_tv hands the plan to clickMyPlan. Recommended rows have no child click view, so tapping the
 * row itself goes to clickRecommendPlan and opens no screen. Plans are looked up by adapter
 * position in the constructor lists.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.da.fit.R
import com.da.fit.module.ui.explore.adapter.ExercisePlanAdapter
import com.da.fit.module.ui.explore.adapter.FitPlanShareAdapter
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.da.fit.module.ui.plan.bean.PlanListBeanItem
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity

class ChatFitPlanDialog(
    val activity: Activity,
    val myPlanList: ArrayList<PlanListBeanItem>,
    val recommendPlanList: ArrayList<AllPlanListBeanItem>
) : Dialog(activity, R.style.dialog_d), View.OnClickListener {

    /**
     * Built lazily in initRv over myPlanList, so adapter positions index that list directly.
     */
    private val mMyPlanAdapter: FitPlanShareAdapter by lazy {
        FitPlanShareAdapter(myPlanList)
    }

    private val mRecommendPlanAdapter: ExercisePlanAdapter by lazy {
        ExercisePlanAdapter(recommendPlanList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_chat_fit_plan)
        var dialogWindow = window
        var lp: WindowManager.LayoutParams = dialogWindow!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView() {
        // An empty own-plan list swaps the list for the hint text. initRv still attaches the
        // adapter afterwards.
        if (myPlanList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.hint_no_my_plan_tv).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_my_plan).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.hint_no_my_plan_tv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_my_plan).visibility = View.VISIBLE
        }
        initRv()
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_my_plan).apply {
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mMyPlanAdapter

            // Passes planId under the "id" key; position 0 sends myPlanList[0].planId.
            mMyPlanAdapter.setOnItemClickListener { adapter, view, position ->
                activity.startActivity(
                    Intent(activity, PlanDetailNormalActivity::class.java).putExtra("id",
                        myPlanList[position].planId)
                )
            }
            // Registering send_tv sends its taps to the child listener and not the row listener.
            // Nothing happens unless setOnItemClick has been called.
            mMyPlanAdapter.addChildClickViewIds(R.id.send_tv)
            mMyPlanAdapter.setOnItemChildClickListener { adapter, view, position ->
                mOnItemClick?.clickMyPlan(myPlanList[position])
            }
        }

        // Set before the adapter is attached.
        mRecommendPlanAdapter.setType(1)
        findViewById<RecyclerView>(R.id.rv_recommend_plan).apply {
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mRecommendPlanAdapter

            // Here the row tap itself is the send action, the only path by which a recommended
            // plan reaches the callback.
            mRecommendPlanAdapter.setOnItemClickListener { adapter, view, position ->
                mOnItemClick?.clickRecommendPlan(recommendPlanList[position])
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Read at click time, so registering after show() still works.
     */
    private var mOnItemClick: OnItemClick? = null
    fun setOnItemClick(click: OnItemClick) {
        mOnItemClick = click
    }

    interface OnItemClick {
        fun clickMyPlan(myPlanInfo: PlanListBeanItem)
        fun clickRecommendPlan(recommendPlanInfo: AllPlanListBeanItem)
    }
}
