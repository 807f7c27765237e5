/*
 * Shows a bottom-sheet dialog where the user records a portion of one food: it picks a unit, types
 * an amount on a custom keypad, and the dialog posts the scaled nutrition on RxBus. setData fills
 * the header and the unit list from foodInfoBean and shows the food's reference values. Each
 * keypad press edits the amount text in current_weight_tv, then handleSelectedInfo rescales base
 * weight, calories, carbohydrate, protein and fat from that text. The mCurrent* fields and the
 * amount text are the state shared between the keypad, the unit list and confirm. Confirm reads
 * that state into a new FoodListBean.Row inside CheckDietPlanFoodEvent and closes the dialog.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.common.event.CheckDietPlanFoodEvent
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.diet.adapter.FoodUnitAdapter
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.view.FoodDetailActivity
import com.hwangjr.rxbus.RxBus
import com.da.fit.databinding.DialogRecordDietBinding

/**
 * foodInfoBean supplies every reference value and this class never writes to it, so each rescale
 * starts from the original numbers rather than from the last result; groupType only picks the
 * title.
 */
class RecordPlanDietDialog(activity: Context, var foodInfoBean: FoodListBean.Row, var groupType: String) : Dialog(activity, R.style.dialog_d),
    View.OnClickListener {

    /**
     * Kept for toasts and for starting FoodDetailActivity.
     */
    var activity: Context

    /**
     * True means the next digit replaces the displayed amount instead of being appended to it; it
     * starts true and is reset whenever the unit changes.
     */
    private var mIsFirstInputOne = true
    /**
     * These five hold the values that confirm posts; setDefaultFoodInfo and setBaseUnitFoodInfo
     * reset them to the food's reference values, and handleSelectedInfo overwrites them with
     * scaled values.
     */
    private var mCurrentBaseWeight = 0
    private var mCurrentCalories = 0
    private var mCurrentCarbohydrate = 0.0
    private var mCurrentProtein = 0.0
    private var mCurrentFat = 0.0

    init {
        this.activity = activity
    }


    /**
     * Holds one or two unit entries; the flag isSelected == 1 marks the active unit, and
     * handleSelectedInfo reads that flag to choose its reference weight.
     */
    private val mAllUnitList = ArrayList<FoodListBean.FoodEnergy>()
    /**
     * Lazy so setData can fill the list and notify the adapter before initRecyclerView attaches
     * it.
     */
    private val mFoodUnitAdapter: FoodUnitAdapter by lazy { FoodUnitAdapter(mAllUnitList) }
    private lateinit var binding: DialogRecordDietBinding
    /**
     * These getters read binding, so they only work after onCreate has inflated it.
     */
    private val title_tv get() = binding.titleTv
    private val food_img get() = binding.foodImg
    private val food_name_tv get() = binding.foodNameTv
    private val des_tv get() = binding.desTv
    private val exit_img get() = binding.exitImg
    private val current_selected_weight_tv get() = binding.currentSelectedWeightTv
    private val current_selected_calories_tv get() = binding.currentSelectedCaloriesTv
    private val carbohydrate_amount_tv get() = binding.carbohydrateAmountTv
    private val protein_amount_tv get() = binding.proteinAmountTv
    private val fat_amount_tv get() = binding.fatAmountTv
    private val current_weight_tv get() = binding.currentWeightTv
    private val current_weight_unit get() = binding.currentWeightUnit
    private val strength_unit_rv get() = binding.strengthUnitRv
    // The keypad comes from the included number_input_keyboard layout, outside this binding.
    private val one_tv get() = findViewById<View>(R.id.one_tv)
    private val two_tv get() = findViewById<View>(R.id.two_tv)
    private val three_tv get() = findViewById<View>(R.id.three_tv)
    private val four_tv get() = findViewById<View>(R.id.four_tv)
    private val five_tv get() = findViewById<View>(R.id.five_tv)
    private val six_tv get() = findViewById<View>(R.id.six_tv)
    private val seven_tv get() = findViewById<View>(R.id.seven_tv)
    private val eight_tv get() = findViewById<View>(R.id.eight_tv)
    private val nine_tv get() = findViewById<View>(R.id.nine_tv)
    private val zero_tv get() = findViewById<View>(R.id.zero_tv)
    private val point_tv get() = findViewById<View>(R.id.point_tv)
    private val del_ll get() = findViewById<View>(R.id.del_ll)
    private val confirm_tv get() = findViewById<View>(R.id.confirm_tv)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRecordDietBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The window is positioned and sized before initView so the content is laid out full width
        // from the start.
        val mWindow = this.window!!
        val params = mWindow.attributes
        params.gravity = Gravity.BOTTOM //设置dialog在屏幕底部
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        // Without a transparent window background, the dialog theme's default background would
        // show behind the layout.
        mWindow.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)

        initView()
    }

    /**
     * setData must run before initRecyclerView so the adapter is attached to an already-filled
     * unit list.
     */
    private fun initView() {
        setData()
        initRecyclerView()
        initListener()
    }

    private fun setData() {
        if (groupType.isNotBlank()) {
            // Only "1" to "6" set a title; any other value leaves the text from the layout.
            when (groupType) {
                "1" -> {
                    title_tv.text = "记录早餐"
                }

                "2" -> {
                    title_tv.text = "上午加餐"
                }

                "3" -> {
                    title_tv.text = "记录午餐"
                }

                "4" -> {
                    title_tv.text = "下午加餐"
                }

                "5" -> {
                    title_tv.text = "记录晚餐"
                }

                "6" -> {
                    title_tv.text = "晚上加餐"
                }
            }
        }

        // A blank URL shows the default image directly; otherwise Glide loads the URL with the
        // same image as placeholder.
        if (foodInfoBean.foodImgUrl.isNullOrBlank()) {
            food_img.setImageResource(R.mipmap.logo_default_food_img)
        } else {
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img,
                foodInfoBean.foodImgUrl,
                food_img
            )
        }

        food_name_tv.text = foodInfoBean.foodName

        // The description is shown only when calories are positive, as calories per reference
        // weight and unit, with the weight formatted by CommonUtil.processDecimalString.
        if (foodInfoBean.calories > 0) {
            des_tv.visibility = View.VISIBLE
            des_tv.text =
                "${foodInfoBean.calories}千卡/${CommonUtil.processDecimalString(foodInfoBean.weight.toString())}${foodInfoBean.unit}"
        } else {
            des_tv.visibility = View.GONE
        }

        // 单位列表：默认展示推荐份量，若有基础单位、基础重量大于0且与默认单位不同，则追加基础单位切换项
        mAllUnitList.clear()
        // 优先使用 unit（如"碗"），若为空白则用 basicUnit（如"克"）
        val defaultUnit = foodInfoBean.unit.ifBlank { foodInfoBean.basicUnit }
        // The default entry is always first and starts selected; when unit is blank it falls back
        // to basicUnit, so the entry is never labelled with a blank unit unless both are blank.
        mAllUnitList.add(FoodListBean.FoodEnergy(isSelected = 1, unit = defaultUnit))

        // The second entry appears only when it is a genuinely different unit; for example unit
        // "bowl", basicUnit "g", basicWeight 250 adds "g", while basicUnit "克" with unit " G "
        // adds nothing, because both normalize to "g".
        if (
            !foodInfoBean.basicUnit.isNullOrBlank() &&
            foodInfoBean.basicWeight > 0 &&
            !isSameUnit(defaultUnit, foodInfoBean.basicUnit)
        ) {
            mAllUnitList.add(FoodListBean.FoodEnergy(isSelected = 0, unit = foodInfoBean.basicUnit))
        }

        setDefaultFoodInfo()

        mFoodUnitAdapter.notifyDataSetChanged()
    }

    /**
     * Resets state to the serving unit: the amount shows weight and unit, or basicWeight and
     * basicUnit when unit is blank, while the summary shows the unscaled reference values.
     */
    private fun setDefaultFoodInfo() {
        mCurrentBaseWeight = foodInfoBean.basicWeight
        mCurrentCalories = foodInfoBean.calories
        mCurrentCarbohydrate = foodInfoBean.carbohydrate
        mCurrentProtein = foodInfoBean.protein
        mCurrentFat = foodInfoBean.fat

        current_selected_weight_tv.text =
            "${CommonUtil.processDecimalString(foodInfoBean.basicWeight.toString())}${foodInfoBean.basicUnit}"
        current_selected_calories_tv.text = "${foodInfoBean.calories}千卡"
        carbohydrate_amount_tv.text = "${foodInfoBean.carbohydrate}克"
        protein_amount_tv.text = "${foodInfoBean.protein}克"
        fat_amount_tv.text = "${foodInfoBean.fat}克"
        current_weight_tv.text = CommonUtil.processDecimalString(
            (if (foodInfoBean.unit.isBlank()) foodInfoBean.basicWeight else foodInfoBean.weight).toString()
        )
        current_weight_unit.text = foodInfoBean.unit.ifBlank { foodInfoBean.basicUnit }
    }

    /**
     * Same reset as setDefaultFoodInfo, except that the amount field always shows basicWeight in
     * basicUnit.
     */
    private fun setBaseUnitFoodInfo() {
        mCurrentBaseWeight = foodInfoBean.basicWeight
        mCurrentCalories = foodInfoBean.calories
        mCurrentCarbohydrate = foodInfoBean.carbohydrate
        mCurrentProtein = foodInfoBean.protein
        mCurrentFat = foodInfoBean.fat

        current_selected_weight_tv.text =
            "${CommonUtil.processDecimalString(foodInfoBean.basicWeight.toString())}${foodInfoBean.basicUnit}"
        current_selected_calories_tv.text = "${foodInfoBean.calories}千卡"
        carbohydrate_amount_tv.text = "${foodInfoBean.carbohydrate}克"
        protein_amount_tv.text = "${foodInfoBean.protein}克"
        fat_amount_tv.text = "${foodInfoBean.fat}克"
        current_weight_tv.text = CommonUtil.processDecimalString(foodInfoBean.basicWeight.toString())
        current_weight_unit.text = foodInfoBean.basicUnit
    }

    private fun initRecyclerView() {
        strength_unit_rv.setHasFixedSize(true)
        strength_unit_rv.isNestedScrollingEnabled = true
        strength_unit_rv.layoutManager =
            LinearLayoutManager(strength_unit_rv.context, LinearLayoutManager.HORIZONTAL, false)
        strength_unit_rv.adapter = mFoodUnitAdapter

        // Clearing every flag first keeps exactly one entry selected; the clicked unit is compared
        // with basicUnit to pick which reset to apply, so switching units discards any typed
        // amount.
        mFoodUnitAdapter.setOnItemClickListener { _, _, position ->
            for (item in mAllUnitList) {
                item.isSelected = 0
            }
            mAllUnitList[position].isSelected = 1

            if (isSameUnit(mAllUnitList[position].unit, foodInfoBean.basicUnit)) {
                setBaseUnitFoodInfo()
            } else {
                setDefaultFoodInfo()
            }

            // Makes the first digit after a unit switch replace the reset amount.
            mIsFirstInputOne = true
            mFoodUnitAdapter.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        exit_img.setOnClickListener(this)

        food_img.setOnClickListener(this)
        food_name_tv.setOnClickListener(this)

        // The decimal key is forced visible because the shared keyboard layout may hide it.
        point_tv.visibility = View.VISIBLE

        one_tv.setOnClickListener(this)
        two_tv.setOnClickListener(this)
        three_tv.setOnClickListener(this)
        four_tv.setOnClickListener(this)
        five_tv.setOnClickListener(this)
        six_tv.setOnClickListener(this)
        seven_tv.setOnClickListener(this)
        eight_tv.setOnClickListener(this)
        nine_tv.setOnClickListener(this)
        zero_tv.setOnClickListener(this)
        point_tv.setOnClickListener(this)
        del_ll.setOnClickListener(this)

        confirm_tv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exit_img -> {
                dismiss()
            }

            // Opens the food's detail screen with its foodId under "id"; the dialog stays open.
            R.id.food_img, R.id.food_name_tv -> {
                activity.startActivity(
                    Intent(activity, FoodDetailActivity::class.java).apply {
                        putExtra("id", foodInfoBean.foodId)
                    }
                )
            }

            R.id.one_tv -> {
                keyBoardListener("1")
            }

            R.id.two_tv -> {
                keyBoardListener("2")
            }

            R.id.three_tv -> {
                keyBoardListener("3")
            }

            R.id.four_tv -> {
                keyBoardListener("4")
            }

            R.id.five_tv -> {
                keyBoardListener("5")
            }

            R.id.six_tv -> {
                keyBoardListener("6")
            }

            R.id.seven_tv -> {
                keyBoardListener("7")
            }

            R.id.eight_tv -> {
                keyBoardListener("8")
            }

            R.id.nine_tv -> {
                keyBoardListener("9")
            }

            R.id.zero_tv -> {
                keyBoardListener("0")
            }

            R.id.point_tv -> {
                setPointListener()
            }

            R.id.del_ll -> {
                keyBoardDelListener()
            }

            R.id.confirm_tv -> {
                // Reads the amount from the displayed text, so whatever the keypad left there,
                // including text ending in ".", is what gets recorded.
                val currentWeight =
                    current_weight_tv.text.toString().toDoubleOrNull()
                // Empty, unparsable, zero or negative amounts keep the dialog open and show a
                // toast.
                if (currentWeight == null || currentWeight <= 0) {
                    ToastUtil.showToast(activity, "请输入正确的重量")
                    return
                }

                // The posted Row is a new object: weight is the typed amount, unit is the unit
                // currently displayed, and the nutrition fields are the mCurrent* values, which
                // stay at the reference values if nothing was typed since the last reset.
                RxBus.get().post(
                    CheckDietPlanFoodEvent(
                        FoodListBean.Row().apply {
                            foodId = foodInfoBean.foodId
                            foodName = foodInfoBean.foodName
                            foodImgUrl = foodInfoBean.foodImgUrl
                            weight = if (mAllUnitList.isNotEmpty() && mAllUnitList[0].isSelected == 1) {
                                currentWeight
                            } else {
                                currentWeight
                            }
                            unit = current_weight_unit.text.toString()
                            basicUnit = foodInfoBean.basicUnit
                            basicWeight = mCurrentBaseWeight
                            calories = mCurrentCalories
                            carbohydrate = mCurrentCarbohydrate
                            protein = mCurrentProtein
                            fat = mCurrentFat
                        }
                    )
                )
                dismiss()
            }
        }
    }

    /**
     * Builds the would-be text first and validates it before touching the view. For example, with
     * "12" shown and mIsFirstInputOne false, pressing 5 yields "125"; with "100" shown right after
     * a reset, pressing 5 yields "5".
     */
    private fun keyBoardListener(num: String) {
        val currentWeight = current_weight_tv.text.toString()
        val nextWeight = if (mIsFirstInputOne) num else "$currentWeight$num"
        // If the combined text cannot be parsed, the key press is ignored.
        val weightValue = nextWeight.toDoubleOrNull() ?: return

        // Rejects the digit when the result would exceed 9999, so "999" followed by 9 stays "999".
        if (weightValue > 9999) {
            ToastUtil.showToast(activity, "最大为9999")
            return
        }

        if (mIsFirstInputOne) {
            mIsFirstInputOne = false
            current_weight_tv.text = num
        } else {
            current_weight_tv.text = "${current_weight_tv.text}$num"
        }

        handleSelectedInfo()
    }

    /**
     * Removes the last character and rescales; once the text is empty, handleSelectedInfo treats
     * it as 0, so every value drops to 0.
     */
    private fun keyBoardDelListener() {
        if (current_weight_tv.text.toString().isNotEmpty()) {
            current_weight_tv.text =
                current_weight_tv.text.toString().substring(0, current_weight_tv.text.toString().length - 1)
            handleSelectedInfo()
        }
    }

    /**
     * Adds one decimal point only to non-empty text without one; clearing mIsFirstInputOne makes
     * the next digit extend "5." instead of replacing it. No rescale is needed because the value
     * is unchanged.
     */
    private fun setPointListener() {
        if (current_weight_tv.text.toString().isNotEmpty()) {
            if (!current_weight_tv.text.toString().contains(".")) {
                current_weight_tv.text = "${current_weight_tv.text}."
                mIsFirstInputOne = false
            }
        }
    }

    /**
     * 根据用户输入的重量，按"份量倍数"同时缩放五个数值：
     *   - 基础重量
     *   - 能量（千卡）
     *   - 碳水
     *   - 蛋白质
     *   - 脂肪
     *
     * 缩放因子 = 当前输入重量 ÷ 参考重量（参考重量不大于0时为0）
     * 参考重量取决于当前选中的单位：
     *   - 选"基础单位"：参考 = basicWeight
     *   - 选"份量（个/碗等）"：参考 = foodInfoBean.weight
     *
     * 最终显示的 基础重量 = basicWeight × 缩放因子（取整）
     */
    private fun handleSelectedInfo() {
        // Empty text counts as 0.0, which scales every value to zero.
        val inputWeight = current_weight_tv.text.toString().let { if (it.isEmpty()) 0.0 else it.toDouble() }

        // With no selected entry the unit is "", which only matches a blank basicUnit.
        val selectedUnit = mAllUnitList.firstOrNull { it.isSelected == 1 }?.unit ?: ""
        val isBaseUnitSelected = isSameUnit(selectedUnit, foodInfoBean.basicUnit)
        val referenceWeight = if (isBaseUnitSelected) {
            foodInfoBean.basicWeight.toDouble()
        } else {
            foodInfoBean.weight
        }
        // A non-positive reference weight yields ratio 0 instead of dividing by zero.
        val ratio: Double = if (referenceWeight > 0) (inputWeight / referenceWeight) else 0.0

        // Base weight and calories are truncated to Int. For example, base unit selected with
        // basicWeight 250 and calories 300: typing 1 gives ratio 0.004, base weight 1 and calories
        // 1 (1.2 truncated); typing 50 gives base weight 50 and calories 60.
        val newBaseWeight = (foodInfoBean.basicWeight * ratio).toInt()
        val newCalories = (foodInfoBean.calories * ratio).toInt()
        val newCarbohydrate = CommonUtil.getDoubleOneDecimal(foodInfoBean.carbohydrate * ratio)
        val newProtein = CommonUtil.getDoubleOneDecimal(foodInfoBean.protein * ratio)
        val newFat = CommonUtil.getDoubleOneDecimal(foodInfoBean.fat * ratio)

        mCurrentBaseWeight = newBaseWeight
        mCurrentCalories = newCalories
        mCurrentCarbohydrate = newCarbohydrate
        mCurrentProtein = newProtein
        mCurrentFat = newFat

        current_selected_weight_tv.text = "${newBaseWeight}${foodInfoBean.basicUnit}"
        current_selected_calories_tv.text = "${newCalories}千卡"
        carbohydrate_amount_tv.text = "${newCarbohydrate}克"
        protein_amount_tv.text = "${newProtein}克"
        fat_amount_tv.text = "${newFat}克"
    }

    /**
     * Treats units as equal after normalizing, so "G", " g" and "克" all match each other.
     */
    private fun isSameUnit(first: String, second: String): Boolean {
        return normalizeUnit(first) == normalizeUnit(second)
    }

    /**
     * Trims and lowercases the unit, then folds the gram and millilitre spellings to "g" and "ml";
     * any other unit is compared as trimmed lowercase text.
     */
    private fun normalizeUnit(unit: String): String {
        return when (unit.trim().lowercase()) {
            "g", "克" -> "g"
            "ml", "毫升" -> "ml"
            else -> unit.trim().lowercase()
        }
    }
}
