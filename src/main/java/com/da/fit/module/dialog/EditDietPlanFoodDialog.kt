/*
 * Lets the user retype a food's weight on an on-screen keypad and rescales its calories,
 * carbohydrate, protein and fat to match. The food passed in stays the fixed reference. Each
 * keypress reads the typed text back from current_weight_tv, divides it by the food's own weight
 * and multiplies every nutrient by that ratio. The summary row is then repainted, and the scaled
 * values are kept in the mCurrent fields. Confirming hands those fields and the typed weight to
 * the OnConfirm listener and closes the dialog.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.diet.bean.DietPlanMealListBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 *description :编辑食物
 */

class EditDietPlanFoodDialog(private val activity: Context, private val foodInfo: DietPlanMealListBean.EatDayFood): Dialog(activity,
    R.style.dialog_d
), View.OnClickListener{

    /**
     * Null until setOnConfirm is called; confirming with no listener set still dismisses the
     * dialog, so the edit is lost.
     */
    private var mOnConfirm: OnConfirm? = null
    /**
     * While true, the next digit replaces the prefilled weight instead of being appended to it;
     * the first accepted digit or a decimal point clears it.
     */
    private var mIsFirstInput: Boolean = true
    private var mCurrentCalories = 0.0
    private var mCurrentFat = 0.0
    private var mCurrentCarbohydrate = 0.0
    private var mCurrentProtein = 0.0

    /**
     * Seeded from the food so that confirming before any key is pressed reports the unchanged
     * values.
     */
    init {
        mIsFirstInput = true
        mCurrentCalories = foodInfo.calories
        mCurrentCarbohydrate = foodInfo.carbohydrate
        mCurrentProtein = foodInfo.protein
        mCurrentFat = foodInfo.fat
    }

    /**
     * Builds a bottom sheet that spans the screen width on a transparent window background, so
     * only the layout's own shape shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record_diet)
        window!!.run {
            val attr = attributes
            attr.gravity = Gravity.BOTTOM
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        setData()
        initListener()
    }

    /**
     * Fills the header with the food's image, name and its reference calories per reference weight
     * and unit, then prefills the keypad display and summary with the unscaled values; des_tv is
     * not touched again afterwards.
     */
    private fun setData(){
        findViewById<MyTextView>(R.id.title_tv).text = "编辑食物"
        findViewById<TextView>(R.id.confirm_tv).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.GONE
        // A null or blank cover URL shows the default image directly; otherwise GlideUtils loads
        // the URL, with the same default resource passed along.
        if (foodInfo.foodCoverImg.isNullOrBlank()){
            findViewById<QMUIRadiusImageView>(R.id.food_img).setImageResource(R.mipmap.logo_default_food_img)
        }else{
            GlideUtils.showImageView(context, R.mipmap.logo_default_food_img, foodInfo.foodCoverImg, findViewById(R.id.food_img))
        }
        findViewById<TextView>(R.id.food_name_tv).text = foodInfo.foodName
        findViewById<TextView>(R.id.des_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.des_tv).text =  CommonUtil.formatDouble(foodInfo.calories) + "千卡/" + CommonUtil.formatDouble(foodInfo.weight) +  foodInfo.unit
        findViewById<TextView>(R.id.current_weight_tv).text = CommonUtil.formatDouble(foodInfo.weight)
        findViewById<TextView>(R.id.current_weight_unit).text = foodInfo.unit
        setCurrentFoodInfo(foodInfo.weight, foodInfo.calories, foodInfo.carbohydrate, foodInfo.protein, foodInfo.fat)
    }

    private fun initListener(){
        findViewById<ImageView>(R.id.exit_img).setOnClickListener(this)  //退出
        findViewById<TextView>(R.id.one_tv).setOnClickListener(this)   //1
        findViewById<TextView>(R.id.two_tv).setOnClickListener(this)  //2
        findViewById<TextView>(R.id.three_tv).setOnClickListener(this)   //3
        findViewById<TextView>(R.id.four_tv).setOnClickListener(this)  //4
        findViewById<TextView>(R.id.five_tv).setOnClickListener(this)  //5
        findViewById<TextView>(R.id.six_tv).setOnClickListener(this)  //6
        findViewById<TextView>(R.id.seven_tv).setOnClickListener(this)   //7
        findViewById<TextView>(R.id.eight_tv).setOnClickListener(this)   //8
        findViewById<TextView>(R.id.nine_tv).setOnClickListener(this)   //9
        findViewById<TextView>(R.id.zero_tv).setOnClickListener(this)   //0
        findViewById<TextView>(R.id.point_tv).setOnClickListener(this)   //.
        findViewById<LinearLayout>(R.id.del_ll).setOnClickListener(this)  //删除
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener(this)  //确定
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.exit_img -> dismiss()
            R.id.confirm_tv -> confirmEdit()
            R.id.one_tv -> keyBoardListener("1")
            R.id.two_tv -> keyBoardListener("2")
            R.id.three_tv -> keyBoardListener("3")
            R.id.four_tv -> keyBoardListener("4")
            R.id.five_tv -> keyBoardListener("5")
            R.id.six_tv -> keyBoardListener("6")
            R.id.seven_tv -> keyBoardListener("7")
            R.id.eight_tv -> keyBoardListener("8")
            R.id.nine_tv -> keyBoardListener("9")
            R.id.zero_tv -> keyBoardListener("0")
            R.id.point_tv -> setPointListener()
            R.id.del_ll -> keyBoardDelListener()
        }
    }

    /**
     * The 9999 limit is tested on the text with the digit appended. An accepted digit rescales the
     * nutrients at once; e.g. typing 1 then 5 over a prefilled 200 shows "1" and then "15".
     */
    private fun keyBoardListener(num: String) {//输入数字
        if (((findViewById<TextView>(R.id.current_weight_tv).text.toString() + num).toDoubleOrNull()?:0.0 ) > 9999){
            ToastUtil.showToast(activity, "最大为9999")
        }else{
            if (mIsFirstInput) {
                mIsFirstInput = false
                findViewById<TextView>(R.id.current_weight_tv).text = num
            } else {
                findViewById<TextView>(R.id.current_weight_tv).text = findViewById<TextView>(R.id.current_weight_tv).text.toString() + num
            }
            handleSelectedInfo()
        }
    }

    /**
     * Drops the last character and rescales; deleting down to an empty string reads as weight 0,
     * so every nutrient shows 0 until a digit is typed.
     */
    private fun keyBoardDelListener() {//回删
        val pwdText:String = findViewById<TextView>(R.id.current_weight_tv).text.toString()
        if (pwdText.isNotEmpty()) {
            findViewById<TextView>(R.id.current_weight_tv).text = pwdText.substring(0, pwdText.length - 1)
            handleSelectedInfo()
        }
    }

    /**
     * Adds at most one point, and only after at least one character. The value is unchanged, so
     * nothing is rescaled. Clearing mIsFirstInput makes the next digit extend the prefilled
     * weight, e.g. 200 becomes "200." and then "200.5".
     */
    private fun setPointListener() {
        val pwdText:String = findViewById<TextView>(R.id.current_weight_tv).text.toString()
        if (pwdText.isNotEmpty() && !pwdText.contains(".")){
            findViewById<TextView>(R.id.current_weight_tv).text = "$pwdText."
            mIsFirstInput = false
        }
    }

    /**
     * Example: a 200 g reference with 300 kcal and a typed 50 gives rate 0.25 and 75 kcal, and
     * each nutrient then goes through getDoubleOneDecimal. A reference weight of 0 or less forces
     * rate 0, so every result is 0 rather than a division by that weight.
     */
    private fun handleSelectedInfo(){
        val currentWeight = (findViewById<TextView>(R.id.current_weight_tv).text.toString().toDoubleOrNull()?:0.0)
        val rate = if (foodInfo.weight > 0) currentWeight / foodInfo.weight else 0.0
        mCurrentCalories = CommonUtil.getDoubleOneDecimal(foodInfo.calories * rate)
        mCurrentCarbohydrate = CommonUtil.getDoubleOneDecimal(foodInfo.carbohydrate * rate)
        mCurrentProtein = CommonUtil.getDoubleOneDecimal(foodInfo.protein * rate)
        mCurrentFat = CommonUtil.getDoubleOneDecimal(foodInfo.fat * rate)
        setCurrentFoodInfo(currentWeight, mCurrentCalories, mCurrentCarbohydrate, mCurrentProtein, mCurrentFat)
    }

    private fun setCurrentFoodInfo(weight: Double, calories: Double, carbohydrate: Double, protein: Double, fat: Double){
        findViewById<TextView>(R.id.current_selected_weight_tv).text = CommonUtil.formatDouble(weight) + foodInfo.unit
        findViewById<TextView>(R.id.current_selected_calories_tv).text = CommonUtil.formatDouble(calories) + "千卡"
        findViewById<TextView>(R.id.carbohydrate_amount_tv).text = CommonUtil.formatDouble(carbohydrate) + "克"
        findViewById<TextView>(R.id.protein_amount_tv).text = CommonUtil.formatDouble(protein) + "克"
        findViewById<TextView>(R.id.fat_amount_tv).text = CommonUtil.formatDouble(fat) + "克"
    }

    /**
     * A blank, unparsable or zero entry is refused with a toast and the dialog stays open. The
     * listener receives fat before carbohydrate and protein, unlike the order setCurrentFoodInfo
     * takes.
     */
    private fun confirmEdit(){
        val currentWeight = (findViewById<TextView>(R.id.current_weight_tv).text.toString().toDoubleOrNull()?:0.0)
        if (currentWeight <= 0){
            ToastUtil.showToast(activity, "请输入正确的重量")
        }else{
            mOnConfirm?.onClick(currentWeight, mCurrentCalories, mCurrentFat, mCurrentCarbohydrate, mCurrentProtein)
            dismiss()
        }
    }

    fun setOnConfirm(onConfirm: OnConfirm){
        mOnConfirm = onConfirm
    }

    /**
     * Receives the confirmed weight in the food's unit and the nutrients already scaled to it.
     */
    interface OnConfirm{
        fun onClick(weight: Double, calories: Double, fat: Double, carbohydrate: Double, protein: Double)
    }
}
