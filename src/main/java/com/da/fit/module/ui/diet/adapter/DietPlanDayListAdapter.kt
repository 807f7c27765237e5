/*
 * Renders one diet day row. `convert` fills in the day title, a summary of the meals added, the
 * remark and a template badge. The title and summary helpers spell small counts and trailing
 * numbers with `getChineseNumber`, which only covers 0 to 10.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean

class DietPlanDayListAdapter(data: ArrayList<DietPlanDetailsBean.EatDay>) : BaseQuickAdapter<DietPlanDetailsBean.EatDay, BaseViewHolder>(
    R.layout.item_diet_play_day_list, data){

    override fun convert(helper: BaseViewHolder, item: DietPlanDetailsBean.EatDay){
        helper.setText(R.id.tv_title, getDietDayName(item))
        helper.setText(R.id.meal_list_tv, getMealListText(item))

        // A null or blank remark clears the text, so a recycled row does not keep another day's
        // remark.
        if (! item.remark.isNullOrBlank()) {
            helper.setText(R.id.des_tv, item.remark)
        } else {
            helper.setText(R.id.des_tv, "")
        }

        bindTemplate(helper, item)
    }

    private fun bindTemplate(helper: BaseViewHolder, item: DietPlanDetailsBean.EatDay) {
        val bindTemplateTv = helper.getView<TextView>(R.id.bind_template_tv)
        // Type 1 shows a green static badge and type 2 a blue dynamic badge, each using the
        // template name or a default label when the name is blank. Any other type hides the badge
        // and clears its text.
        when (item.templateType) {
            1 -> {
                bindTemplateTv.visibility = View.VISIBLE
                val name = item.templateName
                val showName = if (name == null || name.isBlank()) {
                    "静态模板"
                } else {
                    name
                }
                bindTemplateTv.text = showName
                bindTemplateTv.setTextColor(context.resources.getColor(R.color.app_green))
                bindTemplateTv.setBackgroundResource(R.drawable.bg_fixed_template_status)
            }
            2 -> {
                bindTemplateTv.visibility = View.VISIBLE
                val name = item.templateName
                val showName = if (name == null || name.isBlank()) {
                    "动态模板"
                } else {
                    name
                }
                bindTemplateTv.text = showName
                bindTemplateTv.setTextColor(context.resources.getColor(R.color.dazi_type_blue))
                bindTemplateTv.setBackgroundResource(R.drawable.bg_dynamic_template_status)
            }
            else -> {
                bindTemplateTv.visibility = View.GONE
                bindTemplateTv.text = ""
            }
        }
    }

    /**
     * 获取饮食日名称
     */
    private fun getDietDayName(dietDay: DietPlanDetailsBean.EatDay): String {
        var dietDayName = dietDay.planDayName
        // With no name, a title is built from `sort`, e.g. sort 3 gives "饮食日三".
        if (dietDayName.isNullOrBlank()) {
            dietDayName = "饮食日" + getChineseNumber(dietDay.sort)
        }
        // 名称末尾的数字转换为中文数字
        val digitPattern = "(\\d+)$"
        // The regex finds the run of digits at the end of the name, e.g. "饮食日12" splits into "饮食日"
        // and 12.
        val regex = Regex(digitPattern)
        val matchResult = regex.find(dietDayName)
        val lastNumber = matchResult?.value

        if (lastNumber != null) {
            val mainPart = dietDayName.dropLast(lastNumber.length)
            // A digit run too long for an Int gives null, which becomes 0 and shows "零". Values
            // above 10 come back as Arabic digits, so "饮食日12" is unchanged.
            val num = lastNumber.toIntOrNull() ?: 0
            dietDayName = mainPart + getChineseNumber(num)
        }
        return dietDayName
    }

    /**
     * 获取已添加餐食显示文本
     */
    private fun getMealListText(dietDay: DietPlanDetailsBean.EatDay): String {
        val eatList = dietDay.eatDayGroupList
        // With no groups added, the row shows a prompt to add meals instead of a summary.
        if (eatList.isEmpty()) {
            return "请点击本饮食日添加餐食"
        } else {
            // Codes 1, 3 and 5 count as main meals and codes 2, 4 and 6 as snacks; any other code
            // is counted in neither.
            val positiveMealCount = eatList.count { it.groupType == "1" || it.groupType == "3" || it.groupType == "5" }
            val supplementMealCount = eatList.count { it.groupType == "2" || it.groupType == "4" || it.groupType == "6" }
            // With no snacks, the meal names are listed in list order, e.g. groups [1, 3] give
            // "已添加早餐、午餐". If no name resolves, the code falls through to the count text.
            if (supplementMealCount == 0) {
                val mealNames = eatList.mapNotNull { getMealName(it.groupType) }
                if (mealNames.isNotEmpty()) {
                    return "已添加" + mealNames.joinToString("、")
                }
            }
            // For example, groups [1, 2, 3] give "已添加二正餐、一加餐".
            return "已添加${getChineseNumber(positiveMealCount)}正餐、${getChineseNumber(supplementMealCount)}加餐"
        }
    }

    private fun getMealName(groupType: String): String? {
        // Snack and unknown codes return null, so `mapNotNull` leaves them out of the name list.
        return when (groupType) {
            "1" -> "早餐"
            "3" -> "午餐"
            "5" -> "晚餐"
            else -> null
        }
    }

    /**
     * 获取中文数字
     */
    private fun getChineseNumber(number: Int): String {
        // Only 0 to 10 map to Chinese numerals; any other value, including negatives, is returned
        // as Arabic digits.
        return when (number) {
            0 -> "零"
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            else -> number.toString()
        }
    }

}
