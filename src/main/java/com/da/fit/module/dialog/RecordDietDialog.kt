/*
 * A bottom-sheet dialog for recording a food portion: the user picks a unit, types an amount on an
 * on-screen keypad, and the scaled weight, calories, carbohydrate, protein and fat are shown live.
 * setData builds the unit list with the food's own basic unit at index 0, followed by any entries
 * from foodEnergyList. It then fills the totals either from a unit flagged as selected or from the
 * food's defaults. Keypad taps edit the current_weight_tv text, and handleSelectedInfo recomputes
 * the nutrition from that text into the mCurrent fields. On confirm those fields are copied into a
 * new Row and posted on RxBus as a ChooseFoodEvent.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.common.event.ChooseFoodEvent
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.diet.adapter.FoodUnitAdapter
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.bean.FoodListBean.FoodEnergy
import com.hwangjr.rxbus.RxBus
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * groupType selects the meal title and controls whether the confirm button is shown; foodInfoBean
 * supplies the per-basic-weight nutrition values that everything else scales.
 */
class RecordDietDialog(
    var activity: Context,
    var foodInfoBean: FoodListBean.Row,
    var groupType: String
) : Dialog(activity, R.style.dialog_d), View.OnClickListener {
    /**
     * When true, the next digit replaces the displayed amount instead of appending to it. It is
     * set again after a unit switch, so the preset amount is overwritten by the first key press.
     */
    private var mIsFirstInputOne: Boolean = true
    /**
     * These five fields hold the totals for the current amount and unit; they are exactly what
     * confirm copies into the posted Row.
     */
    private var mCurrentBaseWeight: Int = 0
    private var mCurrentCalories: Int = 0
    private var mCurrentCarbohydrate: Double = 0.0
    private var mCurrentProtein: Double = 0.0
    private var mCurrentFat: Double = 0.0

    /**
     * Index 0 is always the food's basic unit; handleSelectedInfo and the click handler treat that
     * index differently from the extra units.
     */
    private val mAllUnitList: ArrayList<FoodEnergy> = arrayListOf()
    private val mFoodUnitAdapter: FoodUnitAdapter by lazy {
        FoodUnitAdapter(mAllUnitList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_record_diet)

        // Pins the dialog to the bottom edge at full width, with a transparent background so the
        // layout's own shape shows through.
        window!!.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        setData()
        initFoodUnitRv()
        initListener()
    }

    private fun setData() {
        // INVISIBLE rather than GONE keeps the confirm button's space in the layout when no meal
        // group is given.
        if (groupType.isNotBlank()) {
            findViewById<TextView>(R.id.confirm_tv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.confirm_tv).visibility = View.INVISIBLE
        }
        // Each code from "1" to "6" maps to a meal or snack title; any other non-blank value
        // leaves the layout's default title.
        if (groupType.isNotBlank()) {
            when (groupType) {
                "1" -> {
                    findViewById<MyTextView>(R.id.title_tv).text = "记录早餐"
                }

                "2" -> {
                    findViewById<MyTextView>(R.id.title_tv).text = "上午加餐"
                }

                "3" -> {
                    findViewById<MyTextView>(R.id.title_tv).text = "记录午餐"
                }

                "4" -> {
                    findViewById<MyTextView>(R.id.title_tv).text = "下午加餐"
                }

                "5" -> {
                    findViewById<MyTextView>(R.id.title_tv).text = "记录晚餐"
                }

                "6" -> {
                    findViewById<MyTextView>(R.id.title_tv).text = "晚上加餐"
                }

            }
        }

        if (!foodInfoBean.foodImgUrl.isNullOrBlank()) {
            GlideUtils.showImageView(
                context,
                R.mipmap.logo_default_food_img, foodInfoBean.foodImgUrl, findViewById(R.id.food_img)
            )
        } else {
            findViewById<QMUIRadiusImageView>(R.id.food_img).setImageResource(R.mipmap.logo_default_food_img)
        }

        findViewById<TextView>(R.id.food_name_tv).text = foodInfoBean.foodName
        // The calories-per-basic-weight hint is shown only for a positive calorie value.
        if (foodInfoBean.calories > 0) {
            findViewById<TextView>(R.id.des_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.des_tv).text =
                "${foodInfoBean.calories}千卡/${foodInfoBean.basicWeight}${foodInfoBean.basicUnit}"
        } else {
            findViewById<TextView>(R.id.des_tv).visibility = View.GONE
        }

        // The synthetic default unit carries only the unit name; its nutrition is read from
        // foodInfoBean wherever index 0 is selected.
        val defaultUnit = FoodEnergy()
        defaultUnit.unit = foodInfoBean.basicUnit
        mAllUnitList.add(defaultUnit)
        if (!foodInfoBean.foodEnergyList.isNullOrEmpty()) {
            mAllUnitList.addAll(foodInfoBean.foodEnergyList!!)
            var notNeedSetDefault = false
            // If several entries arrive flagged as selected, each one is applied in turn, so the
            // display ends up showing the last of them.
            mAllUnitList.forEach { foodUnitInfo ->
                if (foodUnitInfo.isSelected == 1) {
                    setSelectedFoodInfo(foodUnitInfo)
                    notNeedSetDefault = true
                }
            }
            // With no unit preselected, fall back to the basic unit at index 0.
            if (!notNeedSetDefault) {
                mAllUnitList[0].isSelected = 1
                setDefaultFoodInfo()

            }
        } else {
            mAllUnitList[0].isSelected = 1
            setDefaultFoodInfo()
        }
        mFoodUnitAdapter.notifyDataSetChanged()
    }

    /**
     * 设置默认重量数据
     */
    private fun setDefaultFoodInfo() {
        // Resets the totals to the food's reference portion, e.g. 100 g at 200 kcal, and puts that
        // basic weight in the input as the starting amount.
        mCurrentBaseWeight = foodInfoBean.basicWeight
        mCurrentCalories = foodInfoBean.calories
        mCurrentCarbohydrate = foodInfoBean.carbohydrate
        mCurrentProtein = foodInfoBean.protein
        mCurrentFat = foodInfoBean.fat
        findViewById<TextView>(R.id.current_selected_weight_tv).text =
            "${foodInfoBean.basicWeight}${foodInfoBean.basicUnit}"
        findViewById<TextView>(R.id.current_selected_calories_tv).text =
            "${foodInfoBean.calories}千卡"
        findViewById<TextView>(R.id.carbohydrate_amount_tv).text =
            "${foodInfoBean.carbohydrate}克"
        findViewById<TextView>(R.id.protein_amount_tv).text = "${foodInfoBean.protein}克"
        findViewById<TextView>(R.id.fat_amount_tv).text = "${foodInfoBean.fat}克"

        findViewById<TextView>(R.id.current_weight_tv).text = foodInfoBean.basicWeight.toString()
        findViewById<TextView>(R.id.current_weight_unit).text = foodInfoBean.basicUnit
    }

    /**
     * 设置选中单位数据
     */
    private fun setSelectedFoodInfo(foodUnitInfo: FoodEnergy) {
        mCurrentBaseWeight = foodUnitInfo.basicWeight
        mCurrentCalories = foodUnitInfo.calories
        mCurrentCarbohydrate = foodUnitInfo.carbohydrate
        mCurrentProtein = foodUnitInfo.protein
        mCurrentFat = foodUnitInfo.fat
        // The weight label pairs the unit's basicWeight with the food's basicUnit, because
        // basicWeight is the equivalent amount in the base unit.
        findViewById<TextView>(R.id.current_selected_weight_tv).text =
            "${foodUnitInfo.basicWeight}${foodInfoBean.basicUnit}"
        findViewById<TextView>(R.id.current_selected_calories_tv).text =
            "${foodUnitInfo.calories}千卡"
        findViewById<TextView>(R.id.carbohydrate_amount_tv).text =
            "${foodUnitInfo.carbohydrate}克"
        findViewById<TextView>(R.id.protein_amount_tv).text = "${foodUnitInfo.protein}克"
        findViewById<TextView>(R.id.fat_amount_tv).text = "${foodUnitInfo.fat}克"

        // For a named unit, the input starts at one unit, matching the unit's own totals above.
        findViewById<TextView>(R.id.current_weight_tv).text = 1.toString()
        findViewById<TextView>(R.id.current_weight_unit).text = foodUnitInfo.unit
    }

    /**
     * 选择单位
     */
    private fun initFoodUnitRv() {
        findViewById<RecyclerView>(R.id.strength_unit_rv).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mFoodUnitAdapter
            mFoodUnitAdapter.setOnItemClickListener { adapter, view, position ->
                mAllUnitList.forEach { it.isSelected = 0 }
                mAllUnitList[position].isSelected = 1
                // With only the default unit there is nothing to switch, so the display and the
                // input mode are left untouched.
                if (mAllUnitList.size > 1) {
                    if (position > 0) {
                        setSelectedFoodInfo(mAllUnitList[position])
                    } else {
                        setDefaultFoodInfo()
                    }
                    mIsFirstInputOne = true
                }
                mFoodUnitAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.exit_img).setOnClickListener(this)

        // Forces the decimal-point key to be visible regardless of the layout's default.
        findViewById<TextView>(R.id.point_tv).visibility = View.VISIBLE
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
     * Every digit key goes through keyBoardListener; the point and delete keys have their own
     * handlers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exit_img -> dismiss()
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
            R.id.confirm_tv -> {
                // The amount is parsed from the displayed text. An empty field gives null, and a
                // trailing point such as "5." parses as 5.0.
                val currentSelectedWeight = findViewById<TextView>(R.id.current_weight_tv).text.toString().toDoubleOrNull()
                if (currentSelectedWeight != null && currentSelectedWeight > 0) {
                    val rowInfo = FoodListBean.Row()
                    rowInfo.foodId = foodInfoBean.foodId
                    rowInfo.foodName  = foodInfoBean.foodName
                    rowInfo.foodImgUrl = foodInfoBean.foodImgUrl
                    if (mAllUnitList.isNotEmpty() && mAllUnitList[0].isSelected == 1) {
                        rowInfo.weight = currentSelectedWeight
                    } else {
                        rowInfo.weight = currentSelectedWeight
                    }
                    // The unit is read from the label, so the Row records whichever unit was last
                    // shown.
                    rowInfo.unit = findViewById<TextView>(R.id.current_weight_unit).text.toString()
                    rowInfo.basicUnit = foodInfoBean.basicUnit
                    // These totals come from the most recent set*FoodInfo or handleSelectedInfo
                    // call, so they match the amount on screen.
                    rowInfo.basicWeight = mCurrentBaseWeight
                    rowInfo.calories = mCurrentCalories
                    rowInfo.carbohydrate = mCurrentCarbohydrate
                    rowInfo.protein = mCurrentProtein
                    rowInfo.fat = mCurrentFat
                    // Subscribers registered on RxBus for ChooseFoodEvent receive the new Row; the
                    // dialog then closes.
                    RxBus.get().post(ChooseFoodEvent(rowInfo))
                    dismiss()
                } else {
                    ToastUtil.showToast(activity, "请输入正确的重量")
                }
            }
        }
    }

    /**
     * 键盘监听事件
     */
    private fun keyBoardListener(num: String) {
        // The limit is tested on the appended string even when the digit would replace the text.
        // For example, "999" plus "9" is 9999 and is allowed, while "9999" plus "0" is 99990 and
        // is rejected with a toast.
        val valueStr = findViewById<TextView>(R.id.current_weight_tv).text.toString() + num
        if (valueStr.toDouble() > 9999) {
            ToastUtil.showToast(activity, "最大为9999")
        } else {
            // This first-input branch is how the preset amount ("100" or "1") gets replaced
            // instead of becoming "1005".
            if (mIsFirstInputOne) {
                mIsFirstInputOne = false
                findViewById<TextView>(R.id.current_weight_tv).text = num
            } else {
                findViewById<TextView>(R.id.current_weight_tv).text =
                    findViewById<TextView>(R.id.current_weight_tv).text.toString() + num
            }
            handleSelectedInfo()
        }
    }

    /**
     * 键盘删除监听事件
     */
    private fun keyBoardDelListener() {
        // Deleting the last character leaves an empty field, which handleSelectedInfo treats as
        // 0.0.
        if (findViewById<TextView>(R.id.current_weight_tv).text.toString().isEmpty()) {
            return
        }
        findViewById<TextView>(R.id.current_weight_tv).text =
            findViewById<TextView>(R.id.current_weight_tv).text.toString()
                .substring(0, findViewById<TextView>(R.id.current_weight_tv).text.toString().length - 1)
        handleSelectedInfo()
    }

    /**
     * 键盘小数点监听事件
     */
    private fun setPointListener() {
        if (findViewById<TextView>(R.id.current_weight_tv).text.toString().isEmpty() || findViewById<TextView>(R.id.current_weight_tv).text.toString().contains(".")) {
            return
        }
        findViewById<TextView>(R.id.current_weight_tv).text =
            findViewById<TextView>(R.id.current_weight_tv).text.toString() + "."
        // Clearing the flag means the next digit appends after the point, as in "1" then "1." then
        // "1.5"; no recalculation is needed because the value has not changed.
        mIsFirstInputOne = false
    }

    /**
     * 处理选中信息
     */
    private fun handleSelectedInfo() {
        // The amount typed is a count of basic weights at index 0, or a count of the chosen unit
        // otherwise.
        val currentSelectedWeight =
            if (findViewById<TextView>(R.id.current_weight_tv).text.toString().isEmpty()) 0.0 else findViewById<TextView>(R.id.current_weight_tv).text.toString().toDouble()
        // This is the ratio of the typed amount to the food's basicWeight, e.g. 150 / 100 = 1.5;
        // it is 0 when basicWeight is 0, to avoid dividing by zero.
        val currentWeight =
            if (foodInfoBean.basicWeight != 0) currentSelectedWeight / foodInfoBean.basicWeight else 0.0
        // selectedIndex stays 0 when there is no foodEnergyList, because index 0 is then the only
        // unit.
        var selectedIndex = 0
        if (!foodInfoBean.foodEnergyList.isNullOrEmpty()) {
            mAllUnitList.forEachIndexed { index, item ->
                if (item.isSelected == 1) {
                    selectedIndex = index
                }
            }
        }

        // Without extra units: basicWeight 100, typed 150 gives (100 * 1.5).toInt() = 150. With
        // extra units at index 0, the typed value itself is truncated. For a unit whose
        // basicWeight is 50, typing 2 gives 100.
        val currentWeightBase = if (foodInfoBean.foodEnergyList.isNullOrEmpty()) {
            (foodInfoBean.basicWeight * currentWeight).toInt()
        } else if (selectedIndex == 0) {
            (currentSelectedWeight).toInt()
        } else {
            (mAllUnitList[selectedIndex].basicWeight * currentSelectedWeight).toInt()
        }
        // Index 0 scales the food's calories by the ratio, e.g. 200 * 1.5 = 300. Other units
        // multiply the unit's calories by the count, e.g. 80 * 2 = 160. Both are truncated to Int.
        val currentCalories = if (selectedIndex == 0) {
            (foodInfoBean.calories * currentWeight).toInt()
        } else {
            (mAllUnitList[selectedIndex].calories * currentSelectedWeight).toInt()
        }
        // The macronutrients use the same two scalings as the calories and are passed through
        // CommonUtil.getDoubleOneDecimal before being stored and shown.
        var currentCarbohydrate: Double = if (selectedIndex == 0) {
            CommonUtil.getDoubleOneDecimal(foodInfoBean.carbohydrate * currentWeight)
        } else {
            CommonUtil.getDoubleOneDecimal(mAllUnitList[selectedIndex].carbohydrate * currentSelectedWeight)
        }
        var currentProtein: Double = if (selectedIndex == 0) {
            CommonUtil.getDoubleOneDecimal(foodInfoBean.protein * currentWeight)
        } else {
            CommonUtil.getDoubleOneDecimal(mAllUnitList[selectedIndex].protein * currentSelectedWeight)
        }
        var currentFat: Double = if (selectedIndex == 0) {
            CommonUtil.getDoubleOneDecimal(foodInfoBean.fat * currentWeight)
        } else {
            CommonUtil.getDoubleOneDecimal(mAllUnitList[selectedIndex].fat * currentSelectedWeight)
        }
        // Storing the totals here keeps confirm in step with the last keypad edit.
        mCurrentBaseWeight = currentWeightBase
        mCurrentCalories = currentCalories
        mCurrentCarbohydrate = currentCarbohydrate
        mCurrentProtein = currentProtein
        mCurrentFat = currentFat
        findViewById<TextView>(R.id.current_selected_weight_tv).text = "${currentWeightBase}${foodInfoBean.basicUnit}"
        findViewById<TextView>(R.id.current_selected_calories_tv).text = "${currentCalories}千卡"
        findViewById<TextView>(R.id.carbohydrate_amount_tv).text = "${currentCarbohydrate}克"
        findViewById<TextView>(R.id.protein_amount_tv).text = "${currentProtein}克"
        findViewById<TextView>(R.id.fat_amount_tv).text = "${currentFat}克"
    }

}
