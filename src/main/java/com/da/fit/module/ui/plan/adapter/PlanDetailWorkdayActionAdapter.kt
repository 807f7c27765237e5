/*
 * Declares a list adapter for a workday's action groups, but its bind step is empty, so each row
 * shows its layout as inflated with no item data.
 */
package com.da.fit.module.ui.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean

import java.util.ArrayList

class PlanDetailWorkdayActionAdapter(data: ArrayList<PlanDetailNewBean.WorkdayActionGroupAppVo>?) :
    BaseQuickAdapter<PlanDetailNewBean.WorkdayActionGroupAppVo, BaseViewHolder>(
        R.layout.item_plan_detail_workday_action,
        data
    ) {
    /**
     * Nothing is read from the item here, so a null or empty data list only changes the row count.
     */
    override fun convert(helper: BaseViewHolder, item: PlanDetailNewBean.WorkdayActionGroupAppVo) {

    }
}
