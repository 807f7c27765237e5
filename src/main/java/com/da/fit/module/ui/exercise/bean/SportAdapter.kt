/*
 * Binds each SportListBean.Row to an item_sport_list view, showing the action name, a calorie
 * amount and a per-unit label. On the first bind, a row that has basic weight, unit and calories
 * gets an ActionEnergyVo built from those fields, inserted at the front of its actionEnergyVoList.
 * isSetBaseUnit is then set on the row itself, so later rebinds of the same row object do not
 * insert it again. The entry shown is the selected one, or the first; rows with no energy list
 * fall back to the row's own fields.
 */
package com.da.fit.module.ui.exercise.bean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil

class SportAdapter(data: ArrayList<SportListBean.Row>?) :
    BaseQuickAdapter<SportListBean.Row, BaseViewHolder>(R.layout.item_sport_list, data) {
    override fun convert(helper: BaseViewHolder, item: SportListBean.Row) {
        helper.setText(R.id.sportTitle, item.actionName)

        // 把基础单位只加一次，放到单位列表的第一项
        if (item.basicWeight != null && item.basicUnit != null && item.calories != null && !item.isSetBaseUnit) {
            val energyVo = SportListBean.ActionEnergyVo(
                basicWeight = item.basicWeight,
                unit = item.basicUnit!!,
                calories = item.calories!!,
                fitTime = (if (item.basicUnit == "分钟") (item.basicWeight!! * 60).toInt() else 0)
            )
            if (item.actionEnergyVoList != null) {
                item.actionEnergyVoList!!.add(0, energyVo)
            } else {
                item.actionEnergyVoList = arrayListOf(energyVo)
            }
            item.isSetBaseUnit = true
        }

        if ((item.actionEnergyVoList != null) && item.actionEnergyVoList!!.isNotEmpty()) {
            var energyVo = SportListBean.ActionEnergyVo()

            // Later matches overwrite earlier ones, so index ends at the last entry whose
            // isSelected is 1. It stays -1 when no entry is selected.
            var index = -1
            item.actionEnergyVoList!!.forEachIndexed { position, actionEnergyVo ->
                if (item.actionEnergyVoList!![position].isSelected != null) {
                    if (item.actionEnergyVoList!![position].isSelected!! == 1) {
                        index = position
                    }
                }
            }

            if (index != -1) {
                energyVo = item.actionEnergyVoList!![index]
            } else {
                energyVo = item.actionEnergyVoList!![0]
            }

            // A zero-calorie entry shows a fixed "0千卡" and "/30分钟", whatever unit that entry
            // actually has.
            if (energyVo.calories != 0) {
                helper.setText(R.id.calorie_amount_tv, energyVo.calories.toString() + "千卡")
                helper.setText(
                    R.id.unit_calorie_tv, "/" + CommonUtil.processDecimalString(
                        energyVo.basicWeight.toString()
                    ) + energyVo.unit
                )
            } else {
                helper.setText(R.id.calorie_amount_tv, "0千卡")
                helper.setText(R.id.unit_calorie_tv, "/30分钟")
            }
        } else {
            // Each label is set only when its own source fields are non-null; otherwise that view
            // is not written here.
            if ((item.basicWeight != null) && (item.basicUnit != null))
                helper.setText(R.id.unit_calorie_tv,
                    "/" + CommonUtil.processDecimalString(item.basicWeight.toString()) + item.basicUnit
                )
            if (item.calories != null) {
                helper.setText(R.id.calorie_amount_tv, item.calories!!.toString() + "千卡")

            }
        }
    }
}
