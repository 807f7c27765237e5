/*
 * A centered dialog for entering a weight and unit for one exercise action. On open, the weight
 * field is filled from the saved weight and caller's unit, or with 5 kg when that weight is blank.
 * A hint line is built from the action's name and group count. A toggle flips the unit label
 * between kg and 磅. Confirm checks that the field is not blank and passes the entered text and the
 * current unit label to the callback from setOnClickConfirm; it does not dismiss the dialog, so
 * the caller must close it.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

//实测1RM
class SetRmDialog(
    var activity: Context,
    var fitDayAction: ExerciseActionDetailBean.Action,
    var rmWeight: String,
    var unit: String
) : Dialog(activity, R.style.dialog_d) {

    //确定回调
    var mOnClickConfirm: OnClickConfirm? = null

    // 已保存的重量
    private var mRmWeight = rmWeight


    /**
     * Layout and window setup run before initView and initListener because both look up views with
     * findViewById, which needs the content view already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_set_rm_weight)
        val window = window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
        initListener()
    }

    // 初始化View
    private fun initView() {
        // 赋值
        if (mRmWeight.isNotBlank()) {
            // The passed unit is used only together with a non-blank saved weight; in the else
            // branch it is ignored and kg is shown.
            findViewById<EditText>(R.id.weight_num_et).setText(mRmWeight)
            findViewById<TextView>(R.id.unit_tv).text = unit
        } else {
            findViewById<EditText>(R.id.weight_num_et).setText("5")
            findViewById<TextView>(R.id.unit_tv).text = "kg"
        }

        findViewById<TextView>(R.id.hint_text_tv).text =
            "输入你" + fitDayAction.actionName + "最多能做" + fitDayAction.groupActionCount + "次的重量"

    }

    // 初始化事件
    private fun initListener() {
        // 切换单位
        findViewById<TextView>(R.id.switch_unit_tv).setOnClickListener {
            // The toggle works only from the label text: kg becomes 磅, 磅 becomes kg, and any other
            // label, such as a unit passed in as lb, resets to kg.
            if (findViewById<TextView>(R.id.unit_tv).text.toString() == "kg") {
                findViewById<TextView>(R.id.unit_tv).text = "磅"
            } else if (findViewById<TextView>(R.id.unit_tv).text.toString() == "磅") {
                findViewById<TextView>(R.id.unit_tv).text = "kg"
            } else {
                findViewById<TextView>(R.id.unit_tv).text = "kg"
            }
        }
        //取消
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
        //确定
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Only blankness is checked, so the text reaches the callback exactly as typed,
            // without numeric parsing or trimming.
            if (isChecked()) {
                mOnClickConfirm?.onClick(
                    findViewById<EditText>(R.id.weight_num_et).text.toString(),
                    findViewById<TextView>(R.id.unit_tv).text.toString()
                )
            }
        }
    }

    /**
     *判空
     */
    private fun isChecked(): Boolean {
        if (findViewById<EditText>(R.id.weight_num_et).text.toString().isBlank()) {
            ToastUtil.showToast(activity, "rm对应的重量不能为空")
            return false
        }
        return true
    }

    //设置确定回调
    fun setOnClickConfirm(
        onClick: OnClickConfirm
    ) {
        this.mOnClickConfirm = onClick
    }

    //实测1RM
    interface OnClickConfirm {
        fun onClick(
            rmWeight: String,
            unit: String
        )
    }
}
