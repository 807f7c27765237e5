/*
 * Renders each training day with its name and a weekday label derived from sort. A day with no
 * actions shows a prompt to add some; otherwise it shows the action count, the estimated minutes
 * and the comma-joined action names.
 */
package com.da.fit.module.ui.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.module.ui.plan.bean.WorkDayListBeanItem

/**
 * description:训练日适配器
 */
class MyPlanWorkdayAdapter(choose: ArrayList<WorkDayListBeanItem>) :
    BaseQuickAdapter<WorkDayListBeanItem, BaseViewHolder>(R.layout.item_workday_adapter, choose) {

    override fun convert(helper: BaseViewHolder, item: WorkDayListBeanItem) {
        helper.setText(R.id.goodsName, item.planDayName)
            .setText(R.id.day_of_week_tv, "周${AppUtils.getWeekFormNum(item.sort!!)}")
        if (item.actionCount == 0) {
            helper.setVisible(R.id.workday_des_tv,false)
            helper.setText(R.id.action_list_tv, "请点击本训练日添加动作")

        }else{
            helper.setVisible(R.id.workday_des_tv,true)
            // A null actionCount is not equal to 0, so it reaches this branch. It is written back
            // into the item as 0, and the row shows a zero-action summary rather than the
            // add-actions prompt.
            if (item.actionCount == null) {
                item.actionCount = 0
            }
            if (item.expectFitTime == null) {
                item.expectFitTime = 0
            }
            helper.setText(
                R.id.workday_des_tv,
                "${item.actionCount}个动作·预计${item.expectFitTime!! / 60}分钟"
            )
            if (!item.actionList.isNullOrEmpty()){
                // Each name is prefixed with a comma and the leading comma is cut off afterwards;
                // for example, [A, B] builds ",A,B" and then becomes "A,B".
                var res = ""
                for (action in item.actionList!!) {
                    res += "," + action
                }
                res = res.substring(1, res.length)
                helper.setText(R.id.action_list_tv, res)
            }


        }

    }
}
