/*
 * A bottom dialog for changing the weight of a food entry that is already logged, using its own
 * numeric keypad, with the nutrients rescaled to match the new weight. Each key press edits the
 * text of current_weight_tv, and that text is the single source of the new weight.
 * calculateNutrition then recomputes the current* fields from the untouched foodInfo, and
 * updateNutritionViews shows them. On confirm, a copy of foodInfo with the new values goes to the
 * listener. Delete passes the original foodInfo. Neither action dismisses the dialog, and both do
 * nothing until setOnActionListener has been called.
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
import com.da.fit.module.ui.diet.bean.DietDayInfoVo
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import kotlin.math.roundToInt

class EditCompleteDietDialog(context: Context, private val foodInfo: DietDayInfoVo.FoodInfoVo) :
    Dialog(context, R.style.dialog_d), View.OnClickListener {

    private var onActionListener: OnActionListener? = null
    /**
     * Stays true until the first key press, so the first digit replaces the prefilled weight
     * instead of being appended to it: with "300" shown, pressing 5 gives "5", not "3005".
     */
    private var isFirstInput = true
    /**
     * The current* fields start as the original values, so confirming without any edit sends the
     * entry back unchanged. Later they are always recomputed from foodInfo, never from themselves,
     * so rounding never builds up across key presses.
     */
    private var currentBasicWeight = foodInfo.basicWeight // 当前食物的基础重量
    private var currentCalories = foodInfo.calories
    private var currentCarbohydrate = foodInfo.carbohydrate
    private var currentProtein = foodInfo.protein
    private var currentFat = foodInfo.fat

    interface OnActionListener {
        fun onDelete(foodInfo: DietDayInfoVo.FoodInfoVo)
        fun onUpdate(foodInfo: DietDayInfoVo.FoodInfoVo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit_complete_diet)

        // Full-width and pinned to the bottom of the screen. The transparent window background
        // leaves only what the layout draws itself.
        val window = window
        if (window != null) {
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        setCanceledOnTouchOutside(true)

        // setData must run first, because its final updateNutritionViews reads the weight text
        // that setData has just filled.
        setData()
        initListener()
    }

    private fun setData() {
        // 设置食物图片
        if (foodInfo.foodCoverImg.isNullOrBlank()) {
            // A blank cover falls back to the default image. Otherwise Glide loads the cover and
            // uses the same image as its placeholder.
            findViewById<QMUIRadiusImageView>(R.id.food_img).setImageResource(R.mipmap.logo_default_food_img)
        } else {
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img,
                foodInfo.foodCoverImg,
                findViewById(R.id.food_img)
            )
        }

        // 设置食物名称和描述
        findViewById<TextView>(R.id.food_name_tv).text = foodInfo.foodName
        
        // 显示热量和份量，如"332千卡/100克"
        val descriptionText = "${foodInfo.calories}千卡/${CommonUtil.processDecimalString(foodInfo.weight.toString())}${foodInfo.unit}"
        // Calories are shown as the raw stored number, while the weight goes through
        // processDecimalString.
        findViewById<TextView>(R.id.des_tv).text = descriptionText

        // 隐藏强度单位列表
        findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.GONE

        // 设置当前重量
        findViewById<TextView>(R.id.current_weight_tv).text = CommonUtil.processDecimalString(foodInfo.weight.toString())
        // The unit is set once and is never changed by any edit.
        findViewById<TextView>(R.id.current_weight_unit).text = foodInfo.unit

        // 修改确认按钮文本为"修改"
        findViewById<TextView>(R.id.confirm_tv).text = "修改"

        // 初始化营养成分显示
        updateNutritionViews()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.exit_img).setOnClickListener(this)
        findViewById<TextView>(R.id.delete_food_tv).setOnClickListener(this)
        
        // 键盘点击监听
        findViewById<TextView>(R.id.point_tv).visibility = View.VISIBLE // 显示小数点
        // Every key sends its click to this dialog's onClick, which maps each view id to an input
        // action.
        findViewById<TextView>(R.id.one_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.two_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.three_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.four_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.five_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.six_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.seven_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.eight_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.nine_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.zero_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.point_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.del_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener(this)
    }

    /**
     * A null view or an unknown id does nothing. Exit dismisses the dialog without telling the
     * listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exit_img -> dismiss()
            R.id.delete_food_tv -> onActionListener?.onDelete(foodInfo)
            R.id.one_tv -> inputNumber("1")
            R.id.two_tv -> inputNumber("2")
            R.id.three_tv -> inputNumber("3")
            R.id.four_tv -> inputNumber("4")
            R.id.five_tv -> inputNumber("5")
            R.id.six_tv -> inputNumber("6")
            R.id.seven_tv -> inputNumber("7")
            R.id.eight_tv -> inputNumber("8")
            R.id.nine_tv -> inputNumber("9")
            R.id.zero_tv -> inputNumber("0")
            R.id.point_tv -> inputPoint()
            R.id.del_ll -> deleteNumber()
            R.id.confirm_tv -> confirmUpdate()
        }
    }

    /**
     * Builds the candidate text first and checks it before anything changes. If it is rejected,
     * both the display and isFirstInput stay as they were. Example: "999" plus 9 gives "9999",
     * which is accepted; one more 9 gives "99999", which shows the toast. Leading zeros are kept:
     * "0" then 5 shows "05", which parses as 5.
     */
    private fun inputNumber(number: String) {
        var currentText = if (isFirstInput) {
            number
        } else {
            findViewById<TextView>(R.id.current_weight_tv).text.toString() + number
        }

        // 限制最大值为9999
        val value = currentText.toDoubleOrNull() ?: 0.0
        if (value > 9999) {
            ToastUtil.showToast(context, "最大为9999")
            return
        }

        isFirstInput = false
        findViewById<TextView>(R.id.current_weight_tv).text = currentText
        // 注意：单位不更新，保持原始单位不变
        calculateNutrition()
    }

    /**
     * Also clears isFirstInput, so the next digit appends to what is left. Deleting from "12.5"
     * gives "12." and then "12". On empty text nothing changes, and empty text parses as a weight
     * of 0, so every nutrient shows 0.
     */
    private fun deleteNumber() {
        isFirstInput = false
        val currentText = findViewById<TextView>(R.id.current_weight_tv).text.toString()

        val newText = if (currentText.isEmpty()) "" else currentText.dropLast(1)

        findViewById<TextView>(R.id.current_weight_tv).text = newText
        // 注意：单位不更新，保持原始单位不变
        calculateNutrition()
    }

    /**
     * As the first input, it shows "0." in place of the prefilled value. Later it appends a point
     * only if there isn't one yet. The digits after the point are not limited here; only the 9999
     * cap in inputNumber applies. Recalculation runs even when the text is unchanged.
     */
    private fun inputPoint() {
        if (isFirstInput) {
            findViewById<TextView>(R.id.current_weight_tv).text = "0."
            isFirstInput = false
        } else {
            val currentText = findViewById<TextView>(R.id.current_weight_tv).text
            // 只允许输入一个小数点
            if (!currentText.contains(".")) {
                findViewById<TextView>(R.id.current_weight_tv).append(".")
            }
        }
        // 注意：单位不更新，保持原始单位不变
        calculateNutrition()
    }

    /**
     * The ratio is always taken against the original foodInfo.weight, not the last value typed.
     * Example: an entry of 200 g with 333 kcal and a basicWeight of 100, edited to 50, gives a
     * ratio of 0.25. Calories become 83.25, rounded to 83, and basicWeight becomes 25. If the
     * original weight is 0 or less, the ratio is 0 and every field becomes 0.
     */
    private fun calculateNutrition() {
        val currentText = findViewById<TextView>(R.id.current_weight_tv).text.toString()
        val newWeight = currentText.toDoubleOrNull() ?: 0.0
        
        // 原始食物总重量
        val originalTotalWeight = foodInfo.weight
        
        // 按照用户输入的总重量在原有基础上计算每个营养成分的比例
        // 比如用户原有300克面条，现在改为600克，那每个营养成分都变为原来的2倍
        // 原始重量无效时比例为0
        val ratio = if (originalTotalWeight > 0) newWeight / originalTotalWeight else 0.0
        
        // 更新基础重量：像原有100克变200克，基础重量也要根据重量变化按比例增加
        currentBasicWeight = (foodInfo.basicWeight * ratio).roundToInt()
        
        // 更新热量：原有食物热量 * 重量比例
        currentCalories = (foodInfo.calories * ratio).roundToInt()
        
        // 更新碳水化合物：原有碳水 * 重量比例
        currentCarbohydrate = CommonUtil.getDoubleOneDecimal(foodInfo.carbohydrate * ratio)
        
        // 更新蛋白质：原有蛋白质 * 重量比例
        currentProtein = CommonUtil.getDoubleOneDecimal(foodInfo.protein * ratio)
        
        // 更新脂肪：原有脂肪 * 重量比例
        currentFat = CommonUtil.getDoubleOneDecimal(foodInfo.fat * ratio)
        
        updateNutritionViews()
    }

    /**
     * Only displays the stored current* values and recomputes nothing, so it must be called after
     * they are set. The weight shown is parsed again from the display text, so empty text shows 0
     * with the unit.
     */
    private fun updateNutritionViews() {
        val currentWeight = findViewById<TextView>(R.id.current_weight_tv).text.toString().toDoubleOrNull() ?: 0.0
        
        // 更新选中的重量和单位
        findViewById<TextView>(R.id.current_selected_weight_tv).text = "${CommonUtil.processDecimalString(currentWeight.toString())}${foodInfo.unit}"
        
        // 更新热量，显示当前选择重量对应的热量
        findViewById<TextView>(R.id.current_selected_calories_tv).text = "${currentCalories}千卡"
        
        // 更新碳水化合物，显示当前选择重量对应的碳水化合物
        findViewById<TextView>(R.id.carbohydrate_amount_tv).text = "${CommonUtil.processDecimalString(currentCarbohydrate.toString())}克"
        
        // 更新蛋白质，显示当前选择重量对应的蛋白质
        findViewById<TextView>(R.id.protein_amount_tv).text = "${CommonUtil.processDecimalString(currentProtein.toString())}克"
        
        // 更新脂肪，显示当前选择重量对应的脂肪
        findViewById<TextView>(R.id.fat_amount_tv).text = "${CommonUtil.processDecimalString(currentFat.toString())}克"
    }

    /**
     * Empty text, "." and "0." are all rejected: the first two don't parse and the last parses to
     * 0. The dialog stays open either way; closing it after the update is up to the listener.
     */
    private fun confirmUpdate() {
        val currentWeight = findViewById<TextView>(R.id.current_weight_tv).text.toString().toDoubleOrNull()
        if (currentWeight == null || currentWeight <= 0) {
            ToastUtil.showToast(context, "请输入正确的数量")
            return
        }

        // 计算更新后的食物信息
        // - weight: 设置为用户输入的新重量
        // - 营养成分: 使用当前计算后的完整重量对应的营养数值
        // - basicWeight: 使用当前计算后的基础重量
        val updatedFoodInfo = foodInfo.copy(
            weight = currentWeight, // 设置为用户输入的当前设定重量
            calories = currentCalories, // 使用当前计算后的完整重量热量
            carbohydrate = currentCarbohydrate, // 使用当前计算后的完整重量碳水
            protein = currentProtein, // 使用当前计算后的完整重量蛋白质
            fat = currentFat, // 使用当前计算后的完整重量脂肪
            basicWeight = currentBasicWeight // 使用当前计算后的基础重量
        )

        // copy keeps every field of foodInfo that isn't named above. With no listener set, the
        // update is dropped.
        onActionListener?.onUpdate(updatedFoodInfo)
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setOnActionListener(listener: OnActionListener) {
        this.onActionListener = listener
    }
}
