/*
 * Builds the data for replacing one action group in a workday with a chosen action. defaults
 * returns a WorkdayActionGroupVo for display, and build returns the nested map request body,
 * calling buildRow once per action row. Both call first() on the original group's
 * workdayActionVos, so that list must not be empty.
 */
package com.da.fit.module.ui.plan.bean

import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.da.fit.module.ui.exercise.bean.ReplacementAction

object ReplaceWorkdayGroupParams {

    /**
     * Group-level counts, rest, unit and weight come from the first original action; name, cover,
     * id and apparatus come from the replacement.
     */
    fun defaults(original: WorkdayActionListBeanItem, sourceId: Int, replacement: ReplacementAction): WorkdayActionGroupVo {
        val refVo = original.workdayActionVos.first()
        val group = WorkdayActionGroupVo(
            groupType = original.groupType,
            actionName = replacement.name,
            actionCoverImg = replacement.coverUrl,
            actionId = replacement.actionId,
            apparatus = replacement.apparatusDictlabel,
            groupActionCount = refVo.groupActionCount,
            groupCount = refVo.groupCount,
            groupRest = refVo.groupRest,
            unit = refVo.unit,
            weight = refVo.weight ?: "",
            weightRemake = refVo.weightRemake,
            groupRemark = original.groupRemark
        )
        // For type 4 only the action matching sourceId is swapped: with actions 11 and 12 and
        // sourceId 12, action 11 stays as it was. For any other type every action is swapped.
        original.workdayActionVos.forEach { vo ->
            val replaceThis = original.groupType != 4 || vo.workdayActionId == sourceId
            // Counts, rest, unit, description and workdayActionId always come from the original
            // action, and a null weight or description becomes an empty string.
            val item = WorkdayActionGroupInfoVo(
                groupType = original.groupType,
                actionCoverImg = if (replaceThis) replacement.coverUrl else vo.actionCoverImg,
                actionId = if (replaceThis) replacement.actionId else vo.actionId,
                apparatus = if (replaceThis) replacement.apparatusDictlabel else vo.apparatus,
                actionName = if (replaceThis) replacement.name else vo.actionName,
                groupActionCount = vo.groupActionCount,
                groupCount = vo.groupCount,
                groupRest = vo.groupRest,
                unit = vo.unit,
                groupDes = vo.groupDes ?: "",
                weight = vo.weight ?: "",
                weightRemake = vo.weightRemake,
                workdayActionId = vo.workdayActionId
            )
            group.workdayActionVos.add(item)
        }
        return group
    }

    /**
     * Creates one request row with new-record ids of 0, sort counted from 1 by index and group
     * type sent as a string; callers may overwrite entries afterwards.
     */
    private fun buildRow(
        item: WorkdayActionListBeanItem, workdayId: Int, planId: Int,
        action: ReplacementAction, bean: ActionGroupInfoBean,
        index: Int, workdayActionId: Int,
        groupCount: Int, actionTimes: Int, groupRest: Int,
        weight: Double, groupDes: String
    ): HashMap<String, Any> {
        // Falls back to the first original action when no id matches, as happens for the
        // single-row branch that passes 0.
        val meta = item.workdayActionVos.firstOrNull { it.workdayActionId == workdayActionId }
            ?: item.workdayActionVos.first()
        val weightRemake = bean.weightRemake ?: meta.weightRemake ?: ""
        return hashMapOf(
            "workdayActionId" to 0,
            "workdayGroupId" to 0,
            "workdayId" to workdayId,
            "planId" to planId,
            "actionId" to action.actionId,
            "actionName" to action.name,
            "apparatus" to action.apparatusDictlabel,
            "actionCoverImg" to action.coverUrl,
            "auxiliaryApparatus" to "",
            "groupCount" to groupCount,
            "groupActionCount" to actionTimes,
            "groupRest" to groupRest,
            "weight" to weight,
            "weightRemake" to weightRemake,
            "unit" to bean.unit,
            "sort" to (1 + index),
            "groupType" to bean.groupType.toString(),
            "groupDes" to groupDes,
            "groupRemark" to bean.groupRemark
        )
    }

    fun build(
        workdayId: Int, planId: Int, original: WorkdayActionListBeanItem,
        replacement: ReplacementAction, edited: ActionGroupInfoBean
    ): HashMap<String, Any> {
        // Group types other than 4, 2, 3 or 7 give one row with index 0. Its weight is parsed from
        // text, so "abc" gives 0.0, and its description comes from the first original action.
        val workdayActionBos = when (edited.groupType) {
            // Each super-group entry supplies its own id, name, cover, repetitions and weight,
            // with an unparsable weight becoming 0.0; group count and rest are shared from the
            // edited bean.
            4 -> edited.superGroupActionList.mapIndexed { i, a ->
                val row = buildRow(
                    original, workdayId, planId, replacement, edited,
                    index = i, workdayActionId = a.workdayActionId,
                    groupCount = edited.groupCount, actionTimes = a.actionTimes,
                    groupRest = edited.groupRest,
                    weight = a.actionWeight.toDoubleOrNull() ?: 0.0,
                    groupDes = ""
                )
                row["actionId"] = a.actionId
                row["actionName"] = a.actionName
                row["actionCoverImg"] = a.actionCoverImg
                // 原动作不变时保留原始逐动作信息；新动作使用 replacement 的值
                val orig = original.workdayActionVos.firstOrNull { it.workdayActionId == a.workdayActionId }
                // The original apparatus, auxiliary apparatus, remark and description are kept
                // only when the matched original action still has the same actionId.
                if (orig != null && orig.actionId == a.actionId) {
                    row["apparatus"] = orig.apparatus
                    row["auxiliaryApparatus"] = orig.auxiliaryApparatus
                    row["weightRemake"] = orig.weightRemake ?: ""
                    row["groupDes"] = orig.groupDes ?: ""
                }
                row
            }

            // Group count is the number of up/down entries, so three entries give groupCount 3 on
            // every row, with sort 1, 2 and 3.
            2, 3, 7 -> edited.upDownGroupList.mapIndexed { i, u ->
                buildRow(
                    original, workdayId, planId, replacement, edited,
                    index = i, workdayActionId = u.workdayActionId,
                    groupCount = edited.upDownGroupList.size,
                    actionTimes = u.times, groupRest = u.groupRest,
                    weight = u.weight, groupDes = u.groupDes
                )
            }

            else -> listOf(
                buildRow(
                    original, workdayId, planId, replacement, edited,
                    index = 0, workdayActionId = 0,
                    groupCount = edited.groupCount, actionTimes = edited.groupActionCount,
                    groupRest = edited.groupRest,
                    weight = edited.weight?.toDoubleOrNull() ?: 0.0,
                    groupDes = original.workdayActionVos.first().groupDes ?: ""
                )
            )
        }
        // The request names the original group by replaceWorkdayGroupId and supplies a single new
        // group with id 0 that keeps the original sort position.
        return hashMapOf(
            "workdayId" to workdayId,
            "replaceWorkdayGroupId" to original.workdayGroupId,
            "workdayGroupBos" to listOf(
                hashMapOf(
                    "workdayGroupId" to 0,
                    "workdayId" to workdayId,
                    "planId" to planId,
                    "sort" to original.sort,
                    "groupType" to edited.groupType.toString(),
                    "groupRemark" to edited.groupRemark,
                    "workdayActionBos" to workdayActionBos
                )
            )
        )
    }
}
