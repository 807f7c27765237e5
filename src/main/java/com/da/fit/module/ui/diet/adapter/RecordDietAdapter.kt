/*
 * Shows a day's diet record as one row per meal group, with each row holding a two-column grid of
 * foods bound by RecordMealInfoAdapter. The host passes the day in through setUseEatDay, and the
 * row reads it at bind time and again on each click. Comparing that day's eatDay with
 * AppUtils.currentDate decides two things: whether a blank entry is added so the grid shows a
 * choose-food tile, and whether taps post ChooseMealFoodEvent or CheckFoodEvent on RxBus. Tapping
 * a completed food posts EditCompleteDietEvent on any day, and tapping one of three header views
 * shows or hides the grid.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.event.CheckFoodEvent
import com.da.fit.common.event.ChooseMealFoodEvent
import com.da.fit.common.event.EditCompleteDietEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.DateUtils
import com.da.fit.module.ui.diet.bean.DietDayInfoBean
import com.da.fit.module.ui.diet.bean.DietDayInfoVo
import com.hwangjr.rxbus.RxBus

/**
 * 饮食--首页，分组数据
 */
class RecordDietAdapter(data: ArrayList<DietDayInfoVo>) :
    BaseQuickAdapter<DietDayInfoVo, BaseViewHolder>(R.layout.item_record_diet, data) {
    //记录当前是否为今天
    var mIsToday = false
    /**
     * This holds the day being shown. isCurrentEatDay and the item click handler read its eatDay.
     * It starts as a freshly built bean until setUseEatDay replaces it.
     */
    var mDietDayInfoBean = DietDayInfoBean()
    override fun convert(helper: BaseViewHolder, item: DietDayInfoVo) {
        val mMealRv: RecyclerView = helper.getView(R.id.rv_meal_food_info)
        val recommendInfoTv = helper.getView<TextView>(R.id.recommend_info_tv)
        val unfoldImageView: ImageView = helper.getView(R.id.unfold_img)
        val calorieTextView: TextView = helper.getView(R.id.meal_calorie_tv)
        // addAll copies the references into a new list, so adding the placeholder below leaves
        // item.foodInfoVo itself unchanged.
        val mTempData: ArrayList<DietDayInfoVo.FoodInfoVo> = ArrayList()
        mTempData.addAll(item.foodInfoVo)
        if (isCurrentEatDay()) {
            // 当天的饮食末尾追加一个空食物，用于显示选择食物的入口
            mTempData.add(DietDayInfoVo.FoodInfoVo())
        }
        // A new inner adapter is built on each bind, so the listeners set below capture this row's
        // item and groupType.
        val mMealInfoAdapter = RecordMealInfoAdapter(mTempData)
        helper.setText(R.id.meal_name_tv, CommonMethodUtils.getMealNameFromType(item.groupType))
        val recommendTime = item.recommendTime
        if (!recommendTime.isNullOrBlank()) {
            helper.setText(R.id.recommend_time_tv, "推荐" + DateUtils.getDateHMFromMHS(recommendTime))
        } else {
            helper.setText(R.id.recommend_time_tv, "")
        }
        val recommendInfo = item.recommendInfo
        if (recommendInfo.isNotBlank()) {
            helper.setText(R.id.recommend_info_tv, recommendInfo)
        } else {
            helper.setText(R.id.recommend_info_tv, "")
        }
        // Foods are summed by flag, and a food that is both planned and completed counts in both
        // totals. For example, planned foods of 300 and 200 kcal, with the 300 one completed, give
        // allMealPlan 500 and allComplete 300.
        var allMealPlan = 0
        var allComplete = 0
        for (info in mTempData) {
            if (info.isInPlan) {
                allMealPlan += info.calories
            }
            if (info.isComplete) {
                allComplete += info.calories
            }
        }
        // There are four cases. With no plan and nothing eaten, the label is empty. With no plan
        // but food eaten, it shows the eaten total. With a plan but nothing eaten, it shows "预算"
        // plus the plan total. With both, it shows eaten/plan, so the example above reads
        // "300/500千卡".
        if (allMealPlan == 0) {
            if (allComplete != 0) {
                helper.setText(R.id.meal_calorie_tv, allComplete.toString() + "千卡")
            } else {
                helper.setText(R.id.meal_calorie_tv, "")
            }
        } else {
            if (allComplete != 0) {
                helper.setText(R.id.meal_calorie_tv, "$allComplete/$allMealPlan" + "千卡")
            } else {
                helper.setText(R.id.meal_calorie_tv, "预算$allMealPlan" + "千卡")
            }
        }
        mMealRv.setHasFixedSize(true)
        mMealRv.isNestedScrollingEnabled = true
        mMealRv.setLayoutManager(GridLayoutManager(mMealRv.getContext(), 2))
        mMealRv.setAdapter(mMealInfoAdapter)

        // Registering choose_food_tv routes its taps to the child-click listener. That listener
        // asks for food for this meal only when the shown day is today.
        mMealInfoAdapter.addChildClickViewIds(R.id.choose_food_tv)
        mMealInfoAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.getId()) {
                R.id.choose_food_tv -> {
                    if (isCurrentEatDay()) {
                        RxBus.get().post(ChooseMealFoodEvent(item.groupType))
                    }
                }
            }
        }

        //点击每条食物数据
        mMealInfoAdapter.setOnItemClickListener { adapter, view, position ->
            val foodInfoVo = adapter.getItem(position) as DietDayInfoVo.FoodInfoVo
            // A blank name marks the placeholder tile, which is handled by the choose_food_tv
            // child click instead.
            if (foodInfoVo.foodName.isNullOrBlank()) {
                return@setOnItemClickListener
            }
            // Completed foods open for editing whatever the shown day is, and the return skips the
            // plan check below.
            if (foodInfoVo.isComplete) {
                //点击了打钩的食物--编辑这条食物
                RxBus.get().post(EditCompleteDietEvent(foodInfoVo))
                return@setOnItemClickListener
            }
            //根据当前的Eat_day时间区分是今日的饮食还是过去的饮食
            if (foodInfoVo.isInPlan) {
                // The meal's groupType is set on the shared food object before posting, so the
                // receiver of CheckFoodEvent knows which meal the food belongs to.
                foodInfoVo.groupType = item.groupType
                val currentDate = AppUtils.currentDate
                // This is the same day test as isCurrentEatDay, so planned foods can be ticked off
                // only on the current day.
                val userEatDay = DateUtils.getYMSDate(mDietDayInfoBean.eatDay)
                if (userEatDay == currentDate) {
                    RxBus.get().post(CheckFoodEvent(foodInfoVo))
                }
            }
        }

        // Returning false leaves long clicks unconsumed.
        mMealInfoAdapter.setOnItemLongClickListener { _, _, _ ->
            false
        }

        // The info text, the unfold arrow and the calorie label each toggle the food grid between
        // VISIBLE and GONE.
        recommendInfoTv.setOnClickListener {
            if (mMealRv.visibility == View.VISIBLE) {
                mMealRv.visibility = View.GONE
            } else {
                mMealRv.visibility = View.VISIBLE
            }
        }
        unfoldImageView.setOnClickListener {
            if (mMealRv.visibility == View.VISIBLE) {
                mMealRv.visibility = View.GONE
            } else {
                mMealRv.visibility = View.VISIBLE
            }
        }
        calorieTextView.setOnClickListener {
            if (mMealRv.visibility == View.VISIBLE) {
                mMealRv.visibility = View.GONE
            } else {
                mMealRv.visibility = View.VISIBLE
            }
        }

    }
    /**
     * convert reads this bean on each bind and each click, so set it before the rows bind, or
     * rebind after changing it.
     */
    fun setUseEatDay(dietDayInfoBean: DietDayInfoBean) {
        this.mDietDayInfoBean = dietDayInfoBean
    }

    fun setIsToday(isToday: Boolean) {
        this.mIsToday = isToday
    }

    /**
     * The formatted eatDay must equal AppUtils.currentDate exactly for the day to count as today.
     */
    private fun isCurrentEatDay():Boolean{
        return DateUtils.getYMSDate(mDietDayInfoBean.eatDay) == AppUtils.currentDate
    }

}
