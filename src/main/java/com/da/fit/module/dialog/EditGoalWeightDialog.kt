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

    var mOnItemClick: OnItemClick? = null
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
        initView()
        initWeightUnit()
    }

    private fun initView() {
        findViewById<RulerView>(R.id.weight_ruler).setOnChooseResulterListener(object : RulerView.OnChooseResulterListener{
            override fun onEndResult(result: String?) {
            }

            override fun onScrollResult(result: String?) {
                // The ruler result is passed on with !!, so a null result here would throw.
                mCurrentWeight = CommonUtil.processDecimalString(result!!)
                findViewById<MyTextView>(R.id.weight_tv).text = mCurrentWeight
            }
        })

        findViewById<TextView>(R.id.confirm_record_tv).setOnClickListener {
            mOnItemClick?.click(mCurrentWeight)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initWeightUnit(){
        setData()
        // Only checking rb_two acts: it flips the stored unit between "KG" and "斤", and setData
        // then checks rb_one again, so each switch back to rb_two toggles once more.
        findViewById<RadioGroup>(R.id.rg_weight_unit).setOnCheckedChangeListener{ _, id ->
            if (id == R.id.rb_two){
                UserSession.getInstance().setUserRecordWeightUnit(if(UserSession.getInstance().getUserRecordWeightUnit() == "KG")  "斤" else "KG")
                setData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData(){
        val unit = UserSession.getInstance().getUserRecordWeightUnit()
        if (weight != null){
            findViewById<MyTextView>(R.id.weight_tv).text = CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(weight!!).toString())
            findViewById<RulerView>(R.id.weight_ruler).setFirstScale(CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(weight!!).toString()).toFloat())
        }else{
            // With no weight given, the display and ruler start at 120.
            findViewById<MyTextView>(R.id.weight_tv).text = CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(120.0).toString())
            findViewById<RulerView>(R.id.weight_ruler).setFirstScale(CommonUtil.processDecimalString(CommonUtil.getDoubleOneDecimal(120.0).toString()).toFloat())
        }
        // The labels are fixed, whatever unit is stored, and rb_one is checked again on every
        // call.
        findViewById<RadioButton>(R.id.rb_one).text = "斤"
        findViewById<RadioButton>(R.id.rb_one).isChecked = true
        findViewById<RadioButton>(R.id.rb_two).text = "KG"
        findViewById<RadioButton>(R.id.rb_two).isChecked = false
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
