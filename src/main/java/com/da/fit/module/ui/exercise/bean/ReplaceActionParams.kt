/*
 * Turns a workout group and a chosen replacement action into two shapes: a WorkdayActionGroupVo
 * built by defaults from the group's first action as a template, and a nested HashMap save body
 * built by build. build chooses the row layout from the edited bean's groupType and calls
 * buildActionMap once per row. buildActionMap pulls plan and workday IDs from the matching
 * original action. Both entry points need a non-empty actionList on the group.
 */
package com.da.fit.module.ui.exercise.bean

import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupInfoVo
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupVo

/**
 * 组详情 + 替换动作 -> 替换动作的保存请求参数（HashMap）
 */
object ReplaceActionParams {

    /** 用 [group] 组的首个动作作为默认模板，套入替换动作的属性 */
    fun defaults(group: StartFitBean.Group, replacement: ReplacementAction): WorkdayActionGroupVo {
        // first() throws NoSuchElementException on an empty actionList; the group-level counts,
        // rest, weight and unit all come from this one action.
        val src = group.actionList.first()  // 组内首个动作作为模板
        return WorkdayActionGroupVo().apply {
            // A null or non-numeric groupType falls back to 1, e.g. "abc" gives 1 and "4" gives 4.
            groupType = group.groupType?.toIntOrNull() ?: 1  // groupType 是 String → Int
            actionId = replacement.actionId
            actionName = replacement.name
            actionCoverImg = replacement.coverUrl
            apparatus = replacement.apparatusDictlabel
            // A positive setGroupCount wins; e.g. setGroupCount 0 and groupCount 3 gives 3.
            groupCount = src.setGroupCount.takeIf { it > 0 } ?: src.groupCount // 总组次数
            groupActionCount = src.groupActionCount        // 组内次数
            groupRest = src.groupRest                      // 组间休息
            weight = src.weight.toString()
            weightRemake = src.weightRemake ?: ""
            unit = src.unit ?: ""
            groupRemark = group.groupRemark ?: ""
            // 按组内原动作逐个填充；超级组只替换与模板相同的动作，其余组全部替换
            workdayActionVos.addAll(
                group.actionList.map { a ->
                    val useReplacement = !(groupType == 4 && a.actionId != src.actionId)
                    // useReplacement is false only for a superset member (groupType 4) whose
                    // actionId differs from the template's. Such members keep their own cover, id,
                    // apparatus and name. Counts, rest, unit, description and weight always come
                    // from each original action.
                    WorkdayActionGroupInfoVo(
                        groupType,
                        if (useReplacement) replacement.coverUrl else (a.actionCoverImg ?: ""),
                        if (useReplacement) replacement.actionId else a.actionId,
                        if (useReplacement) replacement.apparatusDictlabel else (a.apparatus ?: ""),
                        if (useReplacement) replacement.name else (a.actionName ?: ""),
                        a.groupActionCount,
                        a.groupCount,
                        a.groupRest,
                        a.unit ?: "",
                        a.groupDes ?: "",
                        a.weight.toString(),
                        a.weightRemake ?: "",
                        a.userFitDayActionId
                    )
                }
            )
        }
    }

    /** 构建 actionList 中的一行；actionId/actionName/coverUrl/apparatus 由调用方按需覆盖 */
    private fun buildActionMap(
        original: StartFitBean.Group,
        action: ReplacementAction, bean: ActionGroupInfoBean,
        index: Int, groupCount: Int, groupActionCount: Int,
        groupRest: Int, weight: Double, groupDes: String,
        userFitDayActionId: Int = 0
    ): HashMap<String, Any?> {
        // Finds the original action by userFitDayActionId. With the default 0, or with no match,
        // it falls back to the first action, and that throws on an empty list.
        val origAc = original.actionList.firstOrNull { it.userFitDayActionId == userFitDayActionId }
            ?: original.actionList.first()
        // Plan and workday IDs are copied from origAc, while unit comes from the edited bean.
        // weightRemake falls back from the bean to origAc and then to empty. sort is 1-based, so
        // index 0 gives sort 1.
        return hashMapOf(
            "userFitDayActionId" to 0,    // 一律置 0
            "userFitDayGroupId" to 0,
            "planId" to origAc.planId,
            "workdayGroupId" to origAc.workdayGroupId,
            "workdayActionId" to origAc.workdayActionId,
            "actionId" to action.actionId,
            "actionName" to action.name,
            "apparatus" to action.apparatusDictlabel,
            "auxiliaryApparatus" to "",               // 辅助器械统一置空
            "actionCoverImg" to action.coverUrl,
            "groupActionCount" to groupActionCount,
            "groupCount" to groupCount,               // 与 setGroupCount 双写
            "setGroupCount" to groupCount,            // 总组次数
            "groupRest" to groupRest,
            "weight" to weight,
            "unit" to bean.unit,
            "sort" to index + 1,
            "weightRemake" to (bean.weightRemake ?: origAc.weightRemake ?: ""),
            "groupDes" to groupDes
        )
    }

    /**
     * 构造保存请求体：动作列表按 groupType 从 [edited] 派生，
     * 超级组(4)逐个动作展开，2/3/7 按 upDownGroupList 逐组展开，其余为单行
     */
    fun build(fitDayId: Int, original: StartFitBean.Group, replacement: ReplacementAction,
              edited: ActionGroupInfoBean, syncPlan: Boolean): HashMap<String, Any?> {
        // The row count follows edited.groupType, and each branch yields a list of row maps for
        // actionList.
        val actionList = when (edited.groupType) {
            // One row per superset member, all sharing edited.groupCount and groupRest. Each row
            // uses its own actionTimes, and a weight that won't parse becomes 0.0.
            4 -> edited.superGroupActionList.mapIndexed { i, sa ->
                buildActionMap(
                    original, replacement, edited, i,
                    edited.groupCount, sa.actionTimes, edited.groupRest,
                    sa.actionWeight.toDoubleOrNull() ?: 0.0, "",
                    userFitDayActionId = sa.workdayActionId
                ).apply {
                    // Each member's own id, name and cover replace the ones buildActionMap took
                    // from the replacement.
                    this["actionId"] = sa.actionId
                    this["actionName"] = sa.actionName
                    this["actionCoverImg"] = sa.actionCoverImg
                    // Only a member whose actionId equals the replacement's keeps the
                    // replacement's apparatus label.
                    if (sa.actionId != replacement.actionId) {
                        // 超级组中非替换动作的 apparatus 为自己的器械
                        this["apparatus"] = sa.apparatus
                    }
                }
            }
            // Types 2, 3 and 7 give one row per upDownGroupList entry, with the list size as
            // groupCount. For example, three entries give groupCount 3 on every row and sort
            // values 1 to 3.
            2, 3, 7 -> edited.upDownGroupList.mapIndexed { i, it ->
                buildActionMap(
                    original, replacement, edited, i,
                    edited.upDownGroupList.size, it.times, it.groupRest,
                    it.weight, it.groupDes,
                    userFitDayActionId = it.workdayActionId
                )
            }
            else -> listOf(
                buildActionMap(
                    original, replacement, edited, 0,
                    edited.groupCount, edited.groupActionCount,
                    edited.groupRest, edited.weight?.toDoubleOrNull() ?: 0.0,
                    original.actionList.first().groupDes ?: ""
                )
            )
        }
        // The body holds exactly one group with userFitDayGroupId 0. Its plan, workday, user and
        // sort values come from original, and its type, remark and rows from edited.
        return hashMapOf(
            "fitDayId" to fitDayId,
            // 被替换的原组 ID
            "replaceUserFitDayGroupId" to original.userFitDayGroupId,
            "syncPlan" to syncPlan,
            "groupList" to listOf(hashMapOf(
                "userFitDayGroupId" to 0,
                "fitDayId" to fitDayId,
                "planId" to original.planId,
                "workdayGroupId" to original.workdayGroupId,
                "userId" to original.userId,
                "sort" to original.sort,
                // 字段在 ActionGroupInfoBean 中为 Int，以字符串形式提交
                "groupType" to edited.groupType.toString(),
                "groupRemark" to edited.groupRemark,
                "actionList" to actionList
            ))
        )
    }
}
