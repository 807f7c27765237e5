/*
 * Shows a bottom sheet with two vertical lists, the user's own diet plans and recommended diet
 * plans. onCreate sets the layout and anchors the window to the bottom at full width, then
 * initView toggles the empty hint and initRv wires both adapters. Tapping a row in either list
 * opens DietPlanNormalActivity with that plan's eatPlanId. Tapping a row's send_tv hands the plan
 * object to the OnItemClick callback. Every click handler looks up its plan by adapter position in
 * the constructor lists, so those lists must stay in step with what the adapters display.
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
import com.da.fit.module.ui.chat.adapter.ShareDietPlanAdapter
import com.da.fit.module.ui.diet.adapter.DietPlanAdapter
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.MyDietPlanItem
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity

class ChatDietPlanDialog(
    val activity: Activity,
    val myPlanList: ArrayList<MyDietPlanItem>,
    val recommendPlanList: ArrayList<DietPlanListBean.Row>
) : Dialog(activity, R.style.dialog_d), View.OnClickListener {

    /**
     * Built on first access in initRv around the same myPlanList that the click handlers index, so
     * an adapter position maps straight to a myPlanList entry.
     */
    private val mMyPlanAdapter: ShareDietPlanAdapter by lazy {
        ShareDietPlanAdapter(myPlanList)
    }

    private val mRecommendPlanAdapter: DietPlanAdapter by lazy {
        DietPlanAdapter(recommendPlanList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_chat_diet_plan)
        var dialogWindow = window
        // The attributes object is changed in place: bottom gravity plus MATCH_PARENT width make
        // the dialog sit as a full-width strip along the bottom edge.
        var lp: WindowManager.LayoutParams = dialogWindow!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own drawing shows.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView() {
        // The list type is non-null, so this is just an emptiness check: an empty list shows the
        // hint text and hides the list, and a non-empty list does the reverse. The recommended
        // list has no such toggle.
        if (myPlanList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.hint_no_my_plan_tv).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_my_plan).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.hint_no_my_plan_tv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_my_plan).visibility = View.VISIBLE
        }
        // Runs in both branches, so the adapter is attached even when the list is hidden.
        initRv()
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_my_plan).apply {
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mMyPlanAdapter

            mMyPlanAdapter.setShareState(true)
            // The extra key is "id" and the value is the plan's eatPlanId, for example position 2
            // sends myPlanList[2].eatPlanId.
            mMyPlanAdapter.setOnItemClickListener { adapter, view, position ->
                activity.startActivity(
                    Intent(activity, DietPlanNormalActivity::class.java).putExtra(
                        "id", myPlanList[position].eatPlanId
                    )
                )
            }
            // Only send_tv is registered, so a tap on it goes to the child listener and not the
            // row listener. With no callback set, the tap does nothing.
            mMyPlanAdapter.addChildClickViewIds(R.id.send_tv)
            mMyPlanAdapter.setOnItemChildClickListener { adapter, view, position ->
                mOnItemClick?.clickMyPlan(myPlanList[position])
            }
        }

        mRecommendPlanAdapter.setShareState(true)
        findViewById<RecyclerView>(R.id.rv_recommend_plan).apply {
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mRecommendPlanAdapter

            mRecommendPlanAdapter.setOnItemClickListener { adapter, view, position ->
                activity.startActivity(
                    Intent(activity, DietPlanNormalActivity::class.java).putExtra(
                        "id", recommendPlanList[position].eatPlanId
                    )
                )
            }
            mRecommendPlanAdapter.addChildClickViewIds(R.id.send_tv)
            // Same send path as the own-plan list, but the plan goes to clickRecommendPlan.
            mRecommendPlanAdapter.setOnItemChildClickListener { adapter, view, position ->
                mOnItemClick?.clickRecommendPlan(recommendPlanList[position])
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Stays null until setOnItemClick is called. It is read at click time, so it can be set before
     * or after show().
     */
    private var mOnItemClick: OnItemClick? = null
    fun setOnItemClick(click: OnItemClick) {
        mOnItemClick = click
    }

    interface OnItemClick {
        fun clickMyPlan(myPlanInfo: MyDietPlanItem)
        fun clickRecommendPlan(recommendPlanInfo: DietPlanListBean.Row)
    }
}
