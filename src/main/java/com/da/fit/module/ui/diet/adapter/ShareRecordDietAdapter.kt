/*
 * Read-only variant of RecordDietAdapter for a shared view. It uses the same meal name,
 * recommended time and calorie summary, and each row holds a two-column grid from
 * ShareRecordMealInfoAdapter. No placeholder entry is added and no food clicks are wired, so
 * nothing is posted on RxBus. The record_food_ll view is hidden on every bind, and two header
 * views toggle the grid.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.DateUtils
import com.da.fit.module.ui.diet.bean.DietDayInfoBean
import com.da.fit.module.ui.diet.bean.DietDayInfoVo

/**
 * 饮食--分享--首页，分组数据
 */
class ShareRecordDietAdapter(data: ArrayList<DietDayInfoVo>) :
    BaseQuickAdapter<DietDayInfoVo, BaseViewHolder>(R.layout.item_share_record_diet, data) {
    //记录当前是否为今天
    var mIsToday = false
    /**
     * This bean is stored by setUseEatDay, but binding here does not depend on it.
     */
    var mDietDayInfoBean = DietDayInfoBean()
    override fun convert(helper: BaseViewHolder, item: DietDayInfoVo) {
        val mMealRv: RecyclerView = helper.getView(R.id.rv_meal_food_info)
        val recordFoodLl: LinearLayout = helper.getView(R.id.record_food_ll)
        val recommendInfoTv = helper.getView<TextView>(R.id.recommend_info_tv)
        val unfoldImageView: ImageView = helper.getView(R.id.unfold_img)
        // The grid gets a copy of the meal's foods with nothing added, so no choose-food tile
        // appears.
        val mTempData: ArrayList<DietDayInfoVo.FoodInfoVo> = ArrayList()
        mTempData.addAll(item.foodInfoVo)
        val mMealInfoAdapter = ShareRecordMealInfoAdapter(mTempData)
        helper.setText(R.id.meal_name_tv, CommonMethodUtils.getMealNameFromType(item.groupType))
        val recommendTime = item.recommendTime
        if (!recommendTime.isNullOrBlank()) {
            helper.setText(R.id.recommend_time_tv, "推荐" + DateUtils.getDateHMFromMHS(recommendTime))
        } else {
            helper.setText(R.id.recommend_time_tv, "")
        }
        val recommendInfo = item.recommendInfo
        // A blank recommendInfo is written as an empty string; other values are shown as given.
        helper.setText(R.id.recommend_info_tv, if (recommendInfo.isNullOrBlank()) "" else recommendInfo)
        // Same summing as RecordDietAdapter. Planned calories 500 with completed 300 render
        // "300/500千卡", and plan only renders "预算500千卡".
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
        // The record entry row is hidden unconditionally, since this view records nothing.
        recordFoodLl.visibility = View.GONE
        mMealRv.setHasFixedSize(true)
        mMealRv.isNestedScrollingEnabled = true
        mMealRv.setLayoutManager(GridLayoutManager(mMealRv.getContext(), 2))
        mMealRv.setAdapter(mMealInfoAdapter)
        // The info text and the unfold arrow toggle the grid between VISIBLE and GONE; the calorie
        // label here has no click handler.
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

    }

    fun setUseEatDay(dietDayInfoBean: DietDayInfoBean) {
        this.mDietDayInfoBean = dietDayInfoBean
    }

    fun setIsToday(isToday: Boolean) {
        this.mIsToday = isToday
    }
}
