/*
 * Renders a plan's workdays, each with a weekday label, its name and a nested list of its action
 * groups. handleDataToShow turns the group data of each workday into WorkdayActionGroupVo rows.
 * Each row carries WorkdayActionGroupInfoVo entries, one per set or one per action depending on
 * groupType. WorkdayActionListAdapter displays these rows with its menu turned off, and tapping a
 * nested row opens the action detail screen for that row's actionId. A workday whose group list is
 * null hides the nested list.
 */
package com.da.fit.module.ui.plan.adapter

import android.content.Intent
import androidx.core.view.isVisible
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

class PlanDetailDayListAdapter(list: ArrayList<PlanDetailNewBean.Workday>) :
    BaseQuickAdapter<PlanDetailNewBean.Workday, BaseViewHolder>(R.layout.item_plan_detail_day_adapter, list) {
    override fun convert(helper: BaseViewHolder, item: PlanDetailNewBean.Workday) {
        val rvAction =helper.getView<RecyclerView>(R.id.rv_action)
        helper.setText(R.id.which_week_tv,"周${AppUtils.getWeekFormNum(item.sort)}")
            .setText(R.id.day_name_tv,item.planDayName)
        // A list that is non-null but empty still shows the RecyclerView, bound to an empty
        // adapter.
        item.workdayActionGroupAppVos?.let {
            rvAction.isVisible = true
            val actionList = handleDataToShow(it)
            // A new inner adapter is built on each bind, so the nested list always reflects the
            // current workday and never the recycled one.
            val workdayListAdapter2 = WorkdayActionListAdapter(actionList)
            workdayListAdapter2.setIsShowMenu(false)
            rvAction.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(context)
                adapter = workdayListAdapter2
            }
            var vo:WorkdayActionGroupVo
            workdayListAdapter2.setOnItemClickListener { adapter, view, position ->
                vo = adapter.getItem(position) as WorkdayActionGroupVo
                val intent = Intent(context, ActionDetailNewActivity::class.java).apply {
                    putExtra("id", vo.actionId)
                }
                context.startActivity(intent)
            }
        } ?: run {
            rvAction.isVisible = false
        }
    }
    /**
     * Produces one output row for each group whose type is between 1 and 7; groups of any other
     * type are dropped. An empty input returns an empty list.
     */
    private fun handleDataToShow(workdayGroupAppList: ArrayList<PlanDetailNewBean.WorkdayActionGroupAppVo>): ArrayList<WorkdayActionGroupVo> {
        val datas = ArrayList<WorkdayActionGroupVo>()
        if (workdayGroupAppList.isNotEmpty()) {//动作组集合不为空
            //遍历动作组集合
            var groupVo1: WorkdayActionGroupVo
            for (group in workdayGroupAppList) {

                groupVo1 = WorkdayActionGroupVo()
                groupVo1.groupType = group.groupType.toInt()
                groupVo1.workdayGroupId = group.workdayGroupId
                // A blank remark is not copied, so the row keeps its default remark.
                if (!group.groupRemark.isNullOrBlank()){
                    groupVo1.groupRemark = group.groupRemark
                }


                when (group.groupType.toInt()) {
                    // For types 1, 5 and 6, the loop writes every action's fields onto the same
                    // row, so when a group has several actions the last one's values remain.
                    1, 5, 6 ->{
                        for (groupVo in group.workdayActionVos) {

                            groupVo1.actionName = groupVo.actionName
                            groupVo1.actionCoverImg = groupVo.actionCoverImg
                            groupVo1.actionId = groupVo.actionId
                            groupVo1.apparatus = groupVo.apparatus
                            groupVo1.groupActionCount = groupVo.groupActionCount
                            groupVo1.groupCount = groupVo.groupCount
                            groupVo1.groupRest = groupVo.groupRest
                            groupVo1.unit = groupVo.unit
                            groupVo1.workdayGroupId = groupVo.workdayGroupId
                            groupVo1.workdayId = groupVo.workdayId
                            groupVo1.workdayGroupId = groupVo.workdayGroupId
                            // Weight is stored as text only when present; a null weight leaves the
                            // field unset.
                            groupVo.weight?.let {
                                groupVo1.weight = it.toString()
                            }
                            groupVo.weightRemake?.let {
                                groupVo1.weightRemake = it
                            }

                        }

                        // One identical set entry is generated for each set, using the group's
                        // reps, rest, unit and weight; for example, a groupCount of 4 gives four
                        // matching entries.
                        for (i in 0 until groupVo1.groupCount) {
                            val groupVo = WorkdayActionGroupInfoVo()
                            groupVo.apply {
                                groupType = groupVo1.groupType
                                groupActionCount = groupVo1.groupActionCount
                                groupRest = groupVo1.groupRest
                                unit = groupVo1.unit
                                actionName = groupVo1.actionName
                                weight = groupVo1.weight
                                weightRemake = groupVo1.weightRemake
                            }
                            groupVo1.workdayActionVos.add(groupVo)
                        }
                        datas.add(groupVo1)
                    }
                    2,
                    3,
                    7 -> {
                        // For types 2, 3 and 7, the header takes its name, cover, id, apparatus
                        // and unit from the first action.
                        if (group.workdayActionVos.isNotEmpty()) {
                            val groupVo = group.workdayActionVos[0]
                            groupVo1.actionName = groupVo.actionName
                            groupVo1.actionCoverImg = groupVo.actionCoverImg
                            groupVo1.actionId = groupVo.actionId
                            groupVo1.apparatus = groupVo.apparatus
                            // The set count here is the number of actions, not a stored count; for
                            // example, five actions give a groupCount of 5.
                            groupVo1.groupCount = group.workdayActionVos.size
                            groupVo1.unit = groupVo.unit
                        }
                        // Each action becomes its own entry with its own reps, rest, weight,
                        // remark and description, so sets within the group can differ.
                        group.workdayActionVos.forEach { action->
                            val groupVo = WorkdayActionGroupInfoVo()
                            groupVo.apply {
                                groupType = groupVo1.groupType
                                groupActionCount = action.groupActionCount
                                groupRest = action.groupRest
                                unit = action.unit
                                actionName = action.actionName
                                action.weight?.let {
                                    weight = it.toString()
                                }
                                action.weightRemake?.let {
                                    weightRemake = it
                                }
                                action.groupDes?.let {
                                    groupDes = it
                                }
                            }
                            groupVo1.workdayActionVos.add(groupVo)
                        }

                        datas.add(groupVo1)
                    }
                    //超级组 显示
                    4 -> {
                        // A superset header is labelled with the fixed superset text and takes its
                        // set count, rest and unit from the first action.
                        if (group.workdayActionVos.isNotEmpty()) {
                            val groupVo = group.workdayActionVos[0]
                            groupVo1.actionName = "超级组"
                            groupVo1.groupCount = groupVo.groupCount
                            groupVo1.groupRest = groupVo.groupRest
                            groupVo1.unit = groupVo.unit
                        }
                        // Each action in the superset becomes an entry that keeps its own cover,
                        // id and apparatus, because the header has no single action to stand for.
                        group.workdayActionVos.forEach { action->
                            val groupVo = WorkdayActionGroupInfoVo()
                            groupVo.apply {
                                groupType = groupVo1.groupType
                                actionCoverImg = action.actionCoverImg
                                actionId = action.actionId
                                apparatus = action.apparatus
                                actionName = action.actionName
                                groupActionCount = action.groupActionCount
                                groupRest = action.groupRest
                                unit = action.unit
                                action.weight?.let {
                                    weight = it.toString()
                                }
                                action.weightRemake?.let {
                                    groupVo1.weightRemake = it
                                }
                            }
                            groupVo1.workdayActionVos.add(groupVo)
                        }

                        datas.add(groupVo1)
                    }
                }
            }
        }
        return datas
    }
}
