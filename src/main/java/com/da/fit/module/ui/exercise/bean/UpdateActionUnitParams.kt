/*
 * Converts one training-day action group in both directions. defaults maps an existing
 * FitDayGroupAppVo into a WorkdayActionGroupVo for editing. build turns the edited
 * ActionGroupInfoBean back into one parameter map per action. Group types 2, 3 and 7 are treated
 * as multi-action groups in both directions; other types use only the first action. buildActionMap
 * gives every map the same keys.
 */
package com.da.fit.module.ui.exercise.bean

import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupInfoVo
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupVo

/**
 * 训练日内修改/配置动作参数构建
 */
object UpdateActionUnitParams {

    /**
     * 动作配置编辑页初始数据（将已有分组映射为 WorkdayActionGroupVo）
     */
    fun defaults(group: ExerciseActionDetailBean.FitDayGroupAppVo): WorkdayActionGroupVo {
        // actionList must be non-empty, because first() throws NoSuchElementException otherwise.
        // The first action supplies the group-level fields.
        val action = group.actionList.first()
        // A groupType string that is not an integer, such as "A", falls back to type 1.
        val groupType = group.groupType.toIntOrNull() ?: 1
        val vo = WorkdayActionGroupVo()
        vo.groupType = groupType
        vo.actionId = action.actionId
        vo.actionName = action.actionName
        vo.actionCoverImg = action.actionCoverImg
        vo.apparatus = action.apparatus
        // A positive setGroupCount wins over groupCount. A null or zero setGroupCount, for example
        // 0 with groupCount 4, yields 4.
        vo.groupCount = (action.setGroupCount?.takeIf { it > 0 } ?: action.groupCount)
        vo.groupActionCount = action.groupActionCount
        vo.groupRest = action.groupRest
        vo.unit = action.unit
        vo.weight = action.weight ?: ""
        vo.weightRemake = action.weightRemake ?: ""
        vo.groupDes = action.groupDes ?: ""
        vo.groupRemark = group.groupRemark ?: ""
        val sortValue = group.sort
        vo.sort = sortValue
        // Types 2, 3 and 7 copy every action of the group into workdayActionVos, while any other
        // type copies only the first action.
        val fullList = if (groupType in listOf(2, 3, 7)) group.actionList else listOf(action)
        fullList.forEach { item ->
            vo.workdayActionVos.add(
                WorkdayActionGroupInfoVo(
                    groupType = groupType,
                    actionCoverImg = item.actionCoverImg,
                    actionId = item.actionId,
                    apparatus = item.apparatus,
                    actionName = item.actionName,
                    groupActionCount = item.groupActionCount,
                    groupCount = (item.setGroupCount?.takeIf { it > 0 } ?: item.groupCount),
                    groupRest = item.groupRest,
                    unit = item.unit,
                    groupDes = item.groupDes ?: "",
                    weight = item.weight ?: "",
                    weightRemake = item.weightRemake ?: "",
                    workdayActionId = item.userFitDayActionId,
                )
            )
        }
        return vo
    }

    fun build(
        group: ExerciseActionDetailBean.FitDayGroupAppVo,
        edited: ActionGroupInfoBean,
        syncPlan: Boolean
    ): ArrayList<HashMap<String, Any>> {
        val action = group.actionList.first()
        // The group id is the group's userFitDayGroupId if positive, else the first action's
        // userFitDayGroupId if positive, else its fitDayGroupId. For example, 0, null and 12 give
        // 12.
        val groupId = group.userFitDayGroupId?.takeIf { it > 0 }
            ?: action.userFitDayGroupId?.takeIf { it > 0 }
            ?: action.fitDayGroupId

        val list = ArrayList<HashMap<String, Any>>()
        if (edited.groupType in listOf(2, 3, 7)) {
            // Each edited row is matched to its source action by workdayActionId, then by the same
            // position, then to the first action. groupCount is the row count, so three rows send
            // groupCount 3 in every map.
            edited.upDownGroupList.forEachIndexed { index, item ->
                val itemAction = group.actionList.firstOrNull { it.userFitDayActionId == item.workdayActionId }
                    ?: group.actionList.getOrNull(index)
                    ?: action
                list.add(
                    buildActionMap(
                        groupId = groupId,
                        edited = edited,
                        syncPlan = syncPlan,
                        action = itemAction,
                        groupCount = edited.upDownGroupList.size,
                        groupActionCount = item.times,
                        groupRest = item.groupRest,
                        weight = item.weight,
                        weightRemake = itemAction.weightRemake ?: "",
                        groupDes = item.groupDes,
                        sort = itemAction.sort ?: (index + 1)
                    )
                )
            }
        } else {
            // Single-action types send one map. A null or unparseable weight string becomes 0.0,
            // weightRemake falls back to the original action's value, and sort falls back to the
            // group's sort.
            list.add(
                buildActionMap(
                    groupId = groupId,
                    edited = edited,
                    syncPlan = syncPlan,
                    action = action,
                    groupCount = edited.groupCount,
                    groupActionCount = edited.groupActionCount,
                    groupRest = edited.groupRest,
                    weight = (edited.weight ?: "").toDoubleOrNull() ?: 0.0,
                    weightRemake = edited.weightRemake ?: (action.weightRemake ?: ""),
                    groupDes = action.groupDes ?: "",
                    sort = action.sort ?: (group.sort)
                )
            )
        }
        return list
    }

    /**
     * groupCount is written under both groupCount and setGroupCount, and the caller's syncPlan
     * flag is copied into each map.
     */
    private fun buildActionMap(
        groupId: Int,
        edited: ActionGroupInfoBean,
        syncPlan: Boolean,
        action: ExerciseActionDetailBean.Action,
        groupCount: Int,
        groupActionCount: Int,
        groupRest: Int,
        weight: Double,
        weightRemake: String,
        groupDes: String,
        sort: Int
    ): HashMap<String, Any> = hashMapOf(
        "userFitDayActionId" to action.userFitDayActionId,
        "userFitDayGroupId" to groupId,
        "unit" to edited.unit,
        "groupActionCount" to groupActionCount,//每组动作数
        "weight" to weight,
        "groupCount" to groupCount,//组数
        "groupRest" to groupRest,//组间休息
        "setGroupCount" to groupCount,
        "sort" to  sort,
        "weightRemake" to weightRemake,
        "groupDes" to groupDes,
        "syncPlan" to syncPlan,
    )
}
