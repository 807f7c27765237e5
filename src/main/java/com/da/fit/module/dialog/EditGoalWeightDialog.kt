/*
 * Lets the user pick a goal weight on a scrolling ruler, shown in either 斤 or KG, and reports it
 * through OnItemClick. The weight passed in is taken to be in 斤, and setData converts it for the
 * unit stored in UserSession. The unit radio buttons rewrite that stored unit and redraw.
 * mCurrentWeight holds the on-screen text in the current unit, and the confirm button converts it
 * back to 斤 before reporting.
 */
package com.da.fit.module.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.view.RulerView
import com.da.fit.common.view.textview.MyTextView

/**
 *description :编辑目标体重的弹窗
 */

class EditGoalWeightDialog (val activity: Activity, var weight: Double?): Dialog(activity,
    R.style.dialog_d
), View.OnClickListener{

    /**
     * Set through setOnItemClick; while it is null, the confirm button does nothing.
     */
    var mOnItemClick: OnItemClick? = null
    /**
     * The displayed value in the selected unit, refreshed by setData and by every ruler scroll.
     */
    var mCurrentWeight = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit_goal_weight)
        window!!.run {
            val attr = attributes
            attr.gravity = Gravity.BOTTOM
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.DialogAnimation)
        // setData runs before the radio listener is attached, so the first check of a button does
        // not write the unit back to UserSession.
        initView()
        initWeightUnit()
    }

    private fun initView() {
        findViewById<RulerView>(R.id.weight_ruler).setOnChooseResulterListener(object : RulerView.OnChooseResulterListener{
            override fun onEndResult(result: String?) {
            }

            override fun onScrollResult(result: String?) {
                mCurrentWeight = CommonUtil.processDecimalString(result!!)
                findViewById<MyTextView>(R.id.weight_tv).text = mCurrentWeight
            }
        })

        // This handler does not dismiss the dialog. Example: 65 on the KG scale is reported as 130
        // in 斤.
        findViewById<TextView>(R.id.confirm_record_tv).setOnClickListener {
            // The goal is always reported in 斤, so a KG reading is doubled.
            mOnItemClick?.click(if (UserSession.getInstance().getUserRecordWeightUnit() == "KG") CommonUtil.processDecimalString((mCurrentWeight.toDouble() * 2).toString()) else mCurrentWeight)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initWeightUnit(){
        setData()
        // Checking a button stores its unit ("斤" for rb_one, "KG" for rb_two), and setData
        // then shows the button that matches the stored unit.
        findViewById<RadioGroup>(R.id.rg_weight_unit).setOnCheckedChangeListener{ _, id ->
            if (id == R.id.rb_one || id == R.id.rb_two){
                UserSession.getInstance().setUserRecordWeightUnit(if (id == R.id.rb_two) "KG" else "斤")
                setData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData(){
        val unit = UserSession.getInstance().getUserRecordWeightUnit()
        // The weight is held in 斤, and KG shows half of it.
        val divisor = if (unit == "KG") 2 else 1
        if (weight != null){
            // Example: a goal of 131 斤 viewed in KG shows 65.5, and the ruler starts there.
            findViewById<MyTextView>(R.id.weight_tv).text = CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(weight!! / divisor).toString())
            findViewById<RulerView>(R.id.weight_ruler).setFirstScale(CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(weight!! / divisor).toString()).toFloat())
        }else{
            // With no weight given, the display and ruler start at 120 斤.
            findViewById<MyTextView>(R.id.weight_tv).text = CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(120.0 / divisor).toString())
            findViewById<RulerView>(R.id.weight_ruler).setFirstScale(CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(120.0 / divisor).toString()).toFloat())
        }
        // The labels are fixed, and the button matching the stored unit is checked on every
        // call.
        findViewById<RadioButton>(R.id.rb_one).text = "斤"
        findViewById<RadioButton>(R.id.rb_two).text = "KG"
        // check calls the group listener only when the checked id changes. That call stores the
        // same unit and redraws once more, after which the id no longer changes.
        findViewById<RadioGroup>(R.id.rg_weight_unit).check(if (unit == "KG") R.id.rb_two else R.id.rb_one)
        // Resyncing here means a unit switch discards any scrolled value and falls back to the
        // passed weight, or to 120 斤.
        mCurrentWeight = findViewById<MyTextView>(R.id.weight_tv).text.toString()
    }

    fun setOnItemClick(click: OnItemClick){
        mOnItemClick = click
    }

    interface OnItemClick{
        fun click(weight: String)
    }

    override fun onClick(view: View?) {

    }
}
