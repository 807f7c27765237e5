/*
 * Adapts a list of workday action relations to rows inflated from the action group info layout.
 */
package com.da.fit.module.ui.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.plan.bean.WorkdayActionRelationAppVo

class PlanActionGroupinfoAdapter(choose: ArrayList<WorkdayActionRelationAppVo>) :
    BaseQuickAdapter<WorkdayActionRelationAppVo, BaseViewHolder>(R.layout.item_action_group_info, choose) {

    override fun convert(helper: BaseViewHolder, item: WorkdayActionRelationAppVo) {

    }
}
