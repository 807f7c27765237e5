/*
 * Builds the rows of a training plan's day list, one per workday, each with its own nested list of
 * action groups. For every workday, convert fills the title, action count and estimated minutes,
 * then passes the groups through handleDataToShow and hands the result to a new
 * WorkdayActionListAdapter in the row's inner RecyclerView. handleDataToShow turns each group into
 * one display object whose workdayActionVos holds one entry per set, in a layout chosen by group
 * type. Tapping an inner row opens the action detail screen.
 */
package com.da.fit.module.ui.plan.adapter

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.AppUtils
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupInfoVo
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupVo

import java.util.ArrayList

class PlanDetailNormalDayListAdapter (data: ArrayList<PlanDetailNewBean.Workday>) :
    BaseQuickAdapter<PlanDetailNewBean.Workday, BaseViewHolder>(R.layout.item_plan_detail_normal_day_adapter, data) {


    /**
     * Binds one workday row and rebuilds its inner list on every bind, so a recycled row never
     * keeps the groups of the workday it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: PlanDetailNewBean.Workday) {
        val rvList = helper.getView<RecyclerView>(R.id.rv_action)
        // getItemPosition is zero-based, so the first workday passes 1 to getWeekFormNum.
        helper.setText(R.id.which_week_tv,
            "第${AppUtils.getWeekFormNum(getItemPosition(item) + 1)}练")
            .setText(R.id.day_name_tv, item.planDayName)

        // A missing expectFitTime is written back into the bean as 0, so the non-null assertion in
        // the label below cannot throw.
        if (item.expectFitTime == null) {
            item.expectFitTime = 0
        }
        val actionList = item.workdayActionGroupAppVos
        var actionCnt = 0
        if (actionList != null) {
            actionCnt = actionList.size
        }
        // Integer division by 60 drops the remainder, so an expectFitTime of 150 shows as 2, and
        // anything under 60 shows as 0.
        helper.setText(
            R.id.tv_time,
            "${actionCnt}个动作·预计${item.expectFitTime!! / 60}分钟"
        )
        // A null group list hides the inner list, while an empty list still shows it with no rows.
        if (actionList != null) {
            rvList.visibility = View.VISIBLE
            // A new adapter is made on each bind from the converted rows, and the menu is switched
            // off for this read-only view.
            val pdList = handleDataToShow(actionList)
            val rvAdapter = WorkdayActionListAdapter(pdList)
            rvAdapter.setIsShowMenu(false)
            rvList.setHasFixedSize(true)
            rvList.isNestedScrollingEnabled = true
            rvList.layoutManager = LinearLayoutManager(rvList.context)
            rvList.adapter = rvAdapter
            // The action id is passed to the detail screen under the extra key "id".
            rvAdapter.setOnItemClickListener { adapter, _, position ->
                val vo = adapter.getItem(position) as WorkdayActionGroupVo
                // Super groups (type 4) have no single action to open
                if (vo.groupType != 4) {
                    val intent = Intent(context, ActionDetailNewActivity::class.java)
                    intent.putExtra("id", vo.actionId)
                    context.startActivity(intent)
                }
            }
        } else {
            rvList.visibility = View.GONE
        }
    }

    /**
     * Converts the workday's action groups into display rows, each holding one entry per set.
     */
    private fun handleDataToShow(list: ArrayList<PlanDetailNewBean.WorkdayActionGroupAppVo>): ArrayList<WorkdayActionGroupVo> {
        // Empty input returns an empty list, so the row's inner list is shown with no entries.
        val data = ArrayList<WorkdayActionGroupVo>()
        if (list.isNullOrEmpty()) {
            return data
        }
        for (groupVo in list) {
            val actionVo = WorkdayActionGroupVo()
            actionVo.groupType = groupVo.groupType.toInt()
            actionVo.workdayGroupId = groupVo.workdayGroupId
            val groupRemark = groupVo.groupRemark
            // A blank remark is not copied, so the display object keeps its default remark.
            if (!groupRemark.isNullOrBlank()) {
                actionVo.groupRemark = groupVo.groupRemark
            }
            when (groupVo.groupType.toInt()) {
                // For these types the loop copies every action into the same object, so when there
                // are several, the last one's fields are the ones kept. With no actions,
                // groupCount keeps its default.
                1, 5, 6 ->{
                    for (vo in groupVo.workdayActionVos) {
                        actionVo.actionName = vo.actionName
                        actionVo.actionCoverImg = vo.actionCoverImg
                        actionVo.actionId = vo.actionId
                        actionVo.apparatus = vo.apparatus
                        actionVo.groupActionCount = vo.groupActionCount
                        actionVo.groupCount = vo.groupCount
                        actionVo.groupRest = vo.groupRest
                        actionVo.unit = vo.unit
                        actionVo.workdayGroupId = vo.workdayGroupId
                        actionVo.workdayId = vo.workdayId
                        actionVo.workdayGroupId = vo.workdayGroupId
                        if (vo.weight != null) actionVo.weight = vo.weight.toString()
                        if (vo.weightRemake != null) actionVo.weightRemake = vo.weightRemake!!
                    }
                    // Adds groupCount identical set entries built from the group's shared values.
                    // For example, a groupCount of 3 gives three entries with the same count,
                    // rest, unit and weight.
                    for (i in 0 until actionVo.groupCount) {
                        val groupInfoVo = WorkdayActionGroupInfoVo()
                        groupInfoVo.groupType = actionVo.groupType
                        groupInfoVo.groupActionCount = actionVo.groupActionCount
                        groupInfoVo.groupRest = actionVo.groupRest
                        groupInfoVo.unit = actionVo.unit
                        groupInfoVo.actionName = actionVo.actionName
                        groupInfoVo.weight = actionVo.weight
                        groupInfoVo.weightRemake = actionVo.weightRemake
                        actionVo.workdayActionVos.add(groupInfoVo)
                    }
                    data.add(actionVo)
                }
                // For these types each action entry is one set. The first supplies the header, and
                // groupCount is the number of entries, so 4 entries give groupCount 4 and four set
                // rows, each with its own count, rest, weight and description.
                2, 3, 7 ->{
                    if (groupVo.workdayActionVos.isNotEmpty()) {
                        val vo = groupVo.workdayActionVos[0]
                        actionVo.actionName = vo.actionName
                        actionVo.actionCoverImg = vo.actionCoverImg
                        actionVo.actionId = vo.actionId
                        actionVo.apparatus = vo.apparatus
                        actionVo.groupCount = groupVo.workdayActionVos.size
                        actionVo.unit = vo.unit
                    }
                    for (vo in groupVo.workdayActionVos) {
                        val groupInfoVo = WorkdayActionGroupInfoVo()
                        groupInfoVo.groupType = actionVo.groupType
                        groupInfoVo.groupActionCount = vo.groupActionCount
                        groupInfoVo.groupRest = vo.groupRest
                        groupInfoVo.unit = vo.unit
                        groupInfoVo.actionName = vo.actionName
                        if (vo.weight != null) groupInfoVo.weight = vo.weight.toString()
                        if (vo.weightRemake != null) groupInfoVo.weightRemake = vo.weightRemake!!
                        if (vo.groupDes != null) groupInfoVo.groupDes = vo.groupDes!!
                        actionVo.workdayActionVos.add(groupInfoVo)
                    }
                    data.add(actionVo)
                }
                // The header gets a fixed label with set count, rest and unit taken from the first
                // action, and each action becomes one entry carrying its own cover, id and
                // apparatus. The click handler uses the same type to skip opening a single action.
                4 -> {
                    if (groupVo.workdayActionVos.isNotEmpty()) {
                        val vo = groupVo.workdayActionVos[0]
                        actionVo.actionName = "超级组"
                        actionVo.groupCount = vo.groupCount
                        actionVo.groupRest = vo.groupRest
                        actionVo.unit = vo.unit
                    }
                    for (vo in groupVo.workdayActionVos) {
                        val groupInfoVo = WorkdayActionGroupInfoVo()
                        groupInfoVo.groupType = actionVo.groupType
                        groupInfoVo.actionCoverImg = vo.actionCoverImg
                        groupInfoVo.actionId = vo.actionId
                        groupInfoVo.apparatus = vo.apparatus
                        groupInfoVo.actionName = vo.actionName
                        groupInfoVo.groupActionCount = vo.groupActionCount
                        groupInfoVo.groupRest = vo.groupRest
                        groupInfoVo.unit = vo.unit
                        if (vo.weight != null) groupInfoVo.weight = vo.weight.toString()
                        if (vo.weightRemake != null) actionVo.weightRemake = vo.weightRemake!!
                        actionVo.workdayActionVos.add(groupInfoVo)
                    }
                    data.add(actionVo)
                }
            }
        }
        // Any group type not matched above adds nothing, so that group is left out of the returned
        // rows.
        return data
    }

}
