package com.da.fit.module.ui.deskwight.receiver

import com.da.fit.module.ui.exercise.bean.TodayInfoBean

/**
 * 今日训练组数。
 *
 * 每组编号取该组列表中首项：
 * - type 2/3/7：目标 = 首项 setGroupCount（不大于 0 时退化为动作项个数），完成 = 组内 actualGroupCount>0 的动作项个数；
 * - 其余：目标 = 首项 setGroupCount（不大于 0 时退化为 groupCount），完成 = 首项 actualGroupCount。
 *
 * 目标不小于 0，完成数 clamp 到 [0, 目标]。
 * 返回 (完成组数, 目标组数)。
 */
fun trainingSets(today: TodayInfoBean): Pair<Int, Int> {
    var completed = 0
    var target = 0
    for (group in today.groupList) {
        val items = group.actionList.orEmpty()
        // 取每组编号的首个动作项；无动作项则该编号不计
        val pick = items.firstOrNull() ?: continue
        val isOnceGroup = group.groupType in listOf("2", "3", "7")
        // For example, type "2" with 3 items and setGroupCount 0 gives target 3.
        val sc = (pick.setGroupCount.takeIf { it > 0 } ?: (if (isOnceGroup) items.size else pick.groupCount))
            .coerceAtLeast(0)
        target += sc
        // Clamping keeps completed at or below target, even when more sets are logged than
        // planned.
        completed += (if (isOnceGroup) items.count { it.actualGroupCount > 0 } else pick.actualGroupCount).coerceIn(0, sc)
    }
    return completed to target
}
