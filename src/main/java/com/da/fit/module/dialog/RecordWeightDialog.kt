/*
 * Bottom-anchored dialog for picking a body weight on a RulerView and reporting it through
 * OnItemClick. The constructor weight and the reported value are in 斤, and setData converts for
 * display when the session unit is KG. The unit and the decimal places are read from UserSession
 * each time they are used. onCreate must call setContentView before initView and initWeightUnit,
 * since every later step looks views up by id. mCurrentWeight holds the formatted text shown in
 * weight_tv and is what the confirm button parses, so every path that changes the display also
 * rewrites it.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.UserSession
import com.da.fit.common.view.RulerView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.record.view.WeightSettingActivity
import java.util.Locale

class RecordWeightDialog(val activity: Activity, var weight: Double?) :
    Dialog(activity, R.style.dialog_d),
    OnClickListener {

    var mOnItemClick: OnItemClick? = null
    var mCurrentWeight = ""
    /**
     * Decimal places last pushed to the ruler; onWindowFocusChanged compares it with the saved
     * setting to notice a change made elsewhere.
     */
    private var appliedDecimalPlaces = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record_weight)
        val win = window!!
        val params = win.attributes.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        win.setWindowAnimations(R.style.DialogAnimation)
        initView()
        initWeightUnit()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.weight_set_img).setOnClickListener {
            activity.startActivity(Intent(activity,WeightSettingActivity::class.java))
        }
        applyWeightPrecision()
        findViewById<RulerView>(R.id.weight_ruler).setOnChooseResulterListener(object : RulerView.OnChooseResulterListener{
            override fun onEndResult(result: String?) {

            }

            // Each scroll step rewrites the label and mCurrentWeight in the session's precision;
            // null or non-numeric results are ignored.
            override fun onScrollResult(result: String?) {
                val value = result?.toDoubleOrNull() ?: return
                mCurrentWeight = formatWeight(value)
                findViewById<MyTextView>(R.id.weight_tv).text = mCurrentWeight
            }

        })
        findViewById<TextView>(R.id.confirm_record_tv).setOnClickListener(OnClickListener {
            // Does nothing while mCurrentWeight is not a number. Example: 60.5 shown in KG is sent
            // as "121.0".
            val value = mCurrentWeight.toDoubleOrNull() ?: return@OnClickListener
            // The result is always reported in 斤, so KG readings are doubled
            val saveValue = if (UserSession.getInstance().userRecordWeightUnit == "KG") value * 2 else value
            mOnItemClick?.click(saveValue.toString())
        })
    }

    private fun initWeightUnit(){
        setData()
        // Only rb_two reacts. rb_one always carries the current unit, so picking rb_two flips the
        // unit, and setData relabels both buttons and leaves rb_one checked again.
        findViewById<RadioGroup>(R.id.rg_weight_unit).setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_two -> {
                    if (UserSession.getInstance().userRecordWeightUnit == "KG"){
                        UserSession.getInstance().userRecordWeightUnit = "斤"
                    } else {
                        UserSession.getInstance().userRecordWeightUnit = "KG"
                    }
                    setData()
                }
            }
        }
    }

    /**
     * Shows the weight in the session unit, so a stored 130.0 appears as 65.0 in KG. With no
     * weight it falls back to 60.0 KG or 120.0 斤, which are the same amount.
     */
    private fun setData(){
        applyWeightPrecision()
        if (UserSession.getInstance().userRecordWeightUnit == "KG"){
            if (weight != null){
                setDisplayedWeight(weight!!/2)
            } else {
                setDisplayedWeight(60.0)
            }
            findViewById<RadioButton>(R.id.rb_one).text = "KG"
            findViewById<RadioButton>(R.id.rb_one).isChecked = true
            findViewById<RadioButton>(R.id.rb_one).typeface = Typeface.DEFAULT_BOLD
            findViewById<RadioButton>(R.id.rb_two).text = "斤"
            findViewById<RadioButton>(R.id.rb_two).isChecked = false
        } else {
            if (weight != null){
                setDisplayedWeight(weight!!)
            } else {
                setDisplayedWeight(120.0)
            }
            findViewById<RadioButton>(R.id.rb_one).text = "斤"
            findViewById<RadioButton>(R.id.rb_one).isChecked = true
            findViewById<RadioButton>(R.id.rb_two).text = "KG"
            findViewById<RadioButton>(R.id.rb_two).isChecked = false
        }
        mCurrentWeight = findViewById<MyTextView>(R.id.weight_tv).text.toString()
    }

    /**
     * Runs when the dialog regains focus, for example after the activity opened from the settings
     * image closes. If the saved decimal places changed, the current reading is reformatted, so
     * 60.25 shown with two places becomes 60.3 with one.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && isShowing) {
            val savedPrecision = UserSession.getInstance().recordWeightDecimalPlaces
            if (savedPrecision != appliedDecimalPlaces) {
                val currentValue = mCurrentWeight.toDoubleOrNull()
                applyWeightPrecision()
                currentValue?.let(::setDisplayedWeight)
                mCurrentWeight = findViewById<MyTextView>(R.id.weight_tv).text.toString()
            }
        }
    }

    private fun applyWeightPrecision() {
        val decimals = UserSession.getInstance().recordWeightDecimalPlaces
        appliedDecimalPlaces = decimals
        findViewById<RulerView>(R.id.weight_ruler).setDecimalPlaces(decimals)
        // Two decimal places give 3 dp between ruler ticks and any other count gives 10 dp,
        // converted to pixels with the screen density.
        findViewById<RulerView>(R.id.weight_ruler).setScaleGap((activity.resources.displayMetrics.density * (if (decimals == 2) 3 else 10)).toInt())
    }

    private fun setDisplayedWeight(value: Double) {
        val formattedValue = formatWeight(value)
        findViewById<MyTextView>(R.id.weight_tv).text = formattedValue
        // The ruler is positioned from the formatted text, so it lands on the same rounded value
        // the label shows.
        findViewById<RulerView>(R.id.weight_ruler).setFirstScale(formattedValue.toFloat())
    }

    private fun formatWeight(value: Double): String {
        val pattern = if (UserSession.getInstance().recordWeightDecimalPlaces == 2) "%.2f" else "%.1f"
        return String.format(Locale.US, pattern, value)
    }


    fun setOnItemClick(mOnItemClick: OnItemClick) {
        this.mOnItemClick = mOnItemClick
    }

    override fun onClick(v: View?) {

    }

    interface OnItemClick {
        fun click(weight: String)
    }
}
