/*
 * Shared UI and diet-plan helpers: restyling tabs on selection, building day-label lists from plan
 * data or a day count, mapping numeric codes to meal and level labels, and drawing random
 * satisfaction percentages.
 */
package com.da.fit.common.utils

import android.content.Context
import android.util.TypedValue

import com.da.fit.R
import com.da.fit.module.ui.diet.bean.DietPlanDay
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean
import com.flyco.tablayout.SlidingTabLayout

import java.text.NumberFormat
import java.util.Locale

import kotlin.random.Random

/**
 * 公用方法
 */
object CommonMethodUtils {

    /**
     * 改变当前tablaout选中项
     */
    fun updateTabBigAndBlodView(
        context: Context,
        position: Int,
        flyTab: SlidingTabLayout,
        selectFont: Float,
        normalFont: Float
    ) {
        // Every tab is restyled on each call, so exactly one tab is bold after the call. A
        // position outside the tab range leaves all tabs normal.
        val count = flyTab.tabCount
        for (i in 0 until count) {
            val tabTitleView = flyTab.getTitleView(i)
            if (i == position) {
                // The size is set after the appearance, so it overrides any size the style sets.
                tabTitleView.setTextAppearance(context, R.style.text_style_blod)
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectFont)
            } else {
                tabTitleView.setTextAppearance(context, R.style.text_style_normal)
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalFont)
            }
        }
    }


    /**
     * 获取计划日列表
     */
    fun getDietPlanDayList(eatDayList: List<DietPlanDetailsBean.EatDay>): ArrayList<DietPlanDay> {
        // The result has one entry per input day, in input order. An empty input gives an empty
        // list.
        val dayList = ArrayList<DietPlanDay>()
        val eatDaySize = eatDayList.size
        for (i in 0 until eatDaySize) {
            val dietPlanDay = DietPlanDay()
            dietPlanDay.dayName = eatDayList[i].planDayName
            dayList.add(dietPlanDay)
        }
        return dayList
    }

    /**
     * 按天数生成计划日列表
     */
    fun getDietPlanDayList(eatDayList_size: Int): ArrayList<DietPlanDay> {
        val dayList = ArrayList<DietPlanDay>()
        // The counter is incremented before use, so labels are 1-based: a count of 3 yields days
        // 1, 2 and 3. A count of 0 or less yields an empty list.
        var i = 0
        while (i < eatDayList_size) {
            i++
            val dietPlanDay = DietPlanDay()
            val nf: NumberFormat = NumberFormat.getInstance(Locale.CHINA)
            val text = nf.format(i.toLong())
            // Plans with fewer than 5 days use AppUtils.getWeekFormNum. Longer plans use the
            // numeral, which NumberFormat groups at 1000 and above.
            if (eatDayList_size < 5) {
                dietPlanDay.dayName = "饮食日" + AppUtils.getWeekFormNum(i)
            } else {
                dietPlanDay.dayName = "第${text}天"
            }
            dayList.add(dietPlanDay)
        }

        //饮食类型：1: 早餐 2: 上午加餐 3: 午餐 4: 下午加餐 5: 晚餐 6: 晚上加餐
        return dayList
    }


    /**
     * 根据groupType获取餐名称
     */
    fun getMealNameFromType(groupType: String): String {
        return when (groupType) {
            "1" -> "早餐"
            "2" -> "上午加餐"
            "3" -> "午餐"
            "4" -> "下午加餐"
            "5" -> "晚餐"
            "6" -> "晚上加餐"
            else -> ""
        }
    }

    /**
     * An Int overload that shares its name with the meal mapping but returns level labels. A null
     * or unknown level takes the else label.
     */
    fun getMealNameFromType(planType: Int?): String {
        return when (planType) {
            0 -> "新手"
            1 -> "初级"//初级
            2 -> "进阶"//中级
            3 -> "高级"//高级
            else -> " | D"
        }
    }

    /**
     * 获取随机的方案满意度一个数，范围在85到98之间
     */
    fun getRandomNumberInRange(): Int {
        // The upper bound is exclusive, so 99 makes 98 the highest possible result.
        return Random.nextInt(85, 99)
    }

    /**
     * 获取随机的方案满意度一个数，范围在90到94之间
     */
    fun getPLanSatisfactionRandom(): Int {
        // The exclusive bound 95 makes 94 the highest possible result.
        return Random.nextInt(90, 95)
    }
}
