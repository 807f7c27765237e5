/*
 * Shows a bottom-sheet dialog for logging one sport: the user picks a measuring unit from a
 * horizontal list, types an amount on an on-screen number pad, and sees calories and training time
 * scaled from that unit's base amount. Setup in onCreate runs setData, then initFoodUnitRv, then
 * initListener. A unit is chosen either as the flagged default or by a tap, and
 * setSelectedSportInfo then fills in that unit's base values. Each key press edits the amount
 * text, and handleSelectedInfo recomputes the totals from it. Confirm posts a ChooseSportEvent on
 * RxBus with the amount, unit, calories and time, then closes the dialog.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.common.event.ChooseSportEvent
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.exercise.adapter.SportUnitAdapter
import com.da.fit.module.ui.exercise.bean.SportListBean
import com.hwangjr.rxbus.RxBus
import com.da.fit.databinding.DialogRecordSportBinding

class RecordSportDialog(var activity: Context, var sportInfoBean: SportListBean.Row): Dialog(activity, R.style.dialog_d),
    View.OnClickListener {
    /**
     * True while the amount shown is still the unit's default, so the next digit replaces it
     * instead of appending; setPointListener also clears it.
     */
    private var mIsFirstInputOne = true
    //当前选中的单位
    private var mSelectedUnit: SportListBean.ActionEnergyVo = SportListBean.ActionEnergyVo()
    //记录当前选中单位对应的卡路里
    private var mCurrentCalories:Int = 0
    //记录当前选中单位对应的训练时长
    private var mCurrentFitTime:Int = 0
    //记录当前选中单位对应的基础重量
    private var mCurrentBaseWeight: Double = 0.0
    //记录单位列表
    private val mAllUnitList = ArrayList<SportListBean.ActionEnergyVo>()
    /**
     * Wraps mAllUnitList itself, so changes to isSelected in that list reach the screen once
     * notifyDataSetChanged is called.
     */
    private val mSportUnitAdapter by lazy {
        SportUnitAdapter(mAllUnitList)
    }
    private lateinit var binding: DialogRecordSportBinding
    /**
     * These getters read binding, so they may only be used after onCreate has inflated it.
     */
    private val calorie_tv get() = binding.calorieTv
    private val current_weight_tv get() = binding.currentWeightTv
    private val current_weight_unit get() = binding.currentWeightUnit
    private val des_tv get() = binding.desTv
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRecordSportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pins the dialog to the bottom of the screen at full width over a transparent background.
        val window: Window = window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT// 宽度
        window.setBackgroundDrawableResource(android.R.color.transparent)
        this.setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        setData()
        initFoodUnitRv()
        initListener()
    }

    /**
     * With no units, only the sport name is filled in and the amount, calories and labels keep
     * their layout defaults.
     */
    private fun setData() {
        findViewById<MyTextView>(R.id.sport_name_tv).text = sportInfoBean.actionName
        if(sportInfoBean.actionEnergyVoList == null || sportInfoBean.actionEnergyVoList!!.isEmpty()) {
            return
        }
        var defaultIndex = -1
        // The loop does not break, so if several units are flagged with 1, the last one becomes
        // the default.
        for (item in 0 until sportInfoBean.actionEnergyVoList!!.size){
            if(sportInfoBean.actionEnergyVoList!![item].isSelected != null && sportInfoBean.actionEnergyVoList!![item].isSelected == 1){
                defaultIndex = item
            }
        }
        // The list holds the same unit objects as sportInfoBean, so the isSelected changes below
        // also show up in the passed-in row.
        mAllUnitList.addAll(sportInfoBean.actionEnergyVoList!!)
        if(defaultIndex != -1) {
            mSelectedUnit = sportInfoBean.actionEnergyVoList!![defaultIndex]
            mAllUnitList.forEach { sportInfo ->
                sportInfo.isSelected = 0
            }
            mAllUnitList[defaultIndex].isSelected = 1
        }else{
            // With no flagged unit, the first one is chosen, so exactly one unit ends up flagged
            // either way.
            mSelectedUnit = sportInfoBean.actionEnergyVoList!![0]
            mAllUnitList.forEach { sportInfo ->
                sportInfo.isSelected = 0
            }
            mAllUnitList[0].isSelected = 1
        }
        mSportUnitAdapter.notifyDataSetChanged()
        setSelectedSportInfo()
    }

    private fun initFoodUnitRv() {
        val sportUnitRecycleView = findViewById<RecyclerView>(R.id.strength_unit_rv)
        sportUnitRecycleView.setHasFixedSize(true)
        sportUnitRecycleView.isNestedScrollingEnabled = true
        sportUnitRecycleView.layoutManager = LinearLayoutManager(sportUnitRecycleView.context, LinearLayoutManager.HORIZONTAL, false)
        sportUnitRecycleView.adapter = mSportUnitAdapter
        // A tap makes the tapped unit the only selected one and loads its base values. Any amount
        // typed for the previous unit is dropped.
        mSportUnitAdapter.setOnItemClickListener { adapter, view, position ->
            mAllUnitList.forEach { sportInfo ->
                sportInfo.isSelected = 0
            }
            mAllUnitList[position].isSelected = 1
            mSelectedUnit = mAllUnitList[position]
            setSelectedSportInfo()
            mSportUnitAdapter.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.exit_img).setOnClickListener(this)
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

    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.exit_img -> {
                this.dismiss()
            }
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
            R.id.del_ll -> {
                keyBoardDelListener()
            }
            // Collects the displayed amount text with the current calories and training time into
            // a new row for subscribers of ChooseSportEvent.
            R.id.confirm_tv -> {
                //添加运动
                val row = SportListBean.Row()
                row.actionId = sportInfoBean.actionId
                row.actionName = sportInfoBean.actionName
                row.showWeight = current_weight_tv.text.toString()
                row.showUnit = mSelectedUnit.unit
                row.showCalories = mCurrentCalories
                row.fitTime = mCurrentFitTime
                RxBus.get().post(ChooseSportEvent(row))
                this.dismiss()
            }
        }
    }

    /**
     * 设置当前运动信息
     */
    private fun setSelectedSportInfo() {
        // Loads the unit's base amount as the amount shown, so calories equal the unit's listed
        // value until the user types.
        calorie_tv.text = mSelectedUnit.calories.toString()
        des_tv.text = "千卡/" + CommonUtil.processDecimalString(mSelectedUnit.basicWeight.toString()) + mSelectedUnit.unit
        current_weight_tv.text = CommonUtil.processDecimalString(mSelectedUnit.basicWeight.toString())
        current_weight_unit.text = mSelectedUnit.unit
        mIsFirstInputOne = true
        mCurrentCalories = mSelectedUnit.calories
        // When the unit has no fitTime, mCurrentFitTime keeps whatever the earlier unit set.
        if(mSelectedUnit.fitTime != null){
            mCurrentFitTime = mSelectedUnit.fitTime!!
        }
    }

    /**
     * 小键盘数字点击事件
     */
    private fun keyBoardListener(num:String) {
        // Input is refused with a toast when the amount with this digit added would be above 9999.
        val total = current_weight_tv.text.toString() + num
        if(total.toDouble() > 9999){
            ToastUtil.showToast(activity, "最大为9999")
        }else {
            // The first digit typed replaces the default weight that setSelectedSportInfo filled
            // in. Later digits append. setSelectedSportInfo sets the flag back whenever a unit's
            // default is filled in.
            if (mIsFirstInputOne) {
                mIsFirstInputOne = false
                current_weight_tv.text = num
            } else {
                current_weight_tv.text = current_weight_tv.text.toString() + num
            }
            handleSelectedInfo()
        }
    }

    /**
     * 小键盘删除事件
     */
    private fun keyBoardDelListener() {
        // Does nothing on empty text. Deleting the last character leaves empty text, which
        // handleSelectedInfo treats as zero.
        if(current_weight_tv.text.toString().isNotEmpty()) {
            current_weight_tv.text = current_weight_tv.text.toString().substring(0, current_weight_tv.text.toString().length - 1)
            handleSelectedInfo()
        }
    }

    /**
     *小键盘小数点点击事件
     */
    private fun setPointListener() {
        // Allows at most one decimal point and none on empty text. It also clears the first-input
        // flag, so the next digit goes after the point.
        if(current_weight_tv.text.toString().isNotEmpty() && !current_weight_tv.text.toString().contains(".")) {
            mIsFirstInputOne = false
            current_weight_tv.text = current_weight_tv.text.toString() + "."
        }
    }

    /**
     * 计算信息
     *
     */
    private fun handleSelectedInfo() {
        // Scales linearly from the unit's base: for calories 100, basicWeight 50.0 and typed 75,
        // the result is (100 / 50.0) × 75 = 150; with fitTime 30 it is (30 / 50.0) × 75 = 45. Both
        // results are cut down to whole numbers by toInt.
        val calories:Double = if(current_weight_tv.text.toString().isEmpty()){0.0}else{current_weight_tv.text.toString().toDouble()}
        // With a null or zero basicWeight, no division happens and calories and time keep their
        // earlier values.
        if (mSelectedUnit.basicWeight != null && mSelectedUnit.basicWeight != 0.0) {
            mCurrentCalories = ((mSelectedUnit.calories.toDouble() / mSelectedUnit.basicWeight!!) * calories).toInt()
            calorie_tv.text = mCurrentCalories.toString()
            if(mSelectedUnit.fitTime != null){
                mCurrentFitTime = ((mSelectedUnit.fitTime!!.toDouble() / mSelectedUnit.basicWeight!!) * calories).toInt()
            }
        }
        // The label repeats the typed text as it stands, including a trailing point or empty text.
        des_tv.text = "千卡/" + current_weight_tv.text + mSelectedUnit.unit
    }
}
