/*
 * Turns a flat list of action rows into a display list in which each apparatus group is introduced
 * by a Title entry, with groups ordered by where their key appears in the apparatus dictionary.
 */
package com.da.fit.module.ui.action.bean

/**
 * 按器械分组后的展示单元：分组标题 + 动作。
 */
sealed class ActionApparatusSection {
    data class Title(val name: String) : ActionApparatusSection()
    data class Action(val row: ActionListBean.Row) : ActionApparatusSection()

    companion object {
        /**
         * @param rows 待分组的动作
         * @param apparatus 器械字典，决定分组排序与标题
         */
        fun build(
            rows: List<ActionListBean.Row>,
            apparatus: List<CommonTypeBean.CommonTypeBeanItem>
        ): List<ActionApparatusSection> {
            // Dictionary entries with a blank value or "-1" are dropped, so they neither order nor
            // label any group.
            val apparatusOrdered = apparatus.filter { !it.dictValue.isNullOrBlank() && it.dictValue != "-1" }
            val valueToLabel = apparatusOrdered.associate { (it.dictValue ?: "").trim() to it.dictLabel }
            // If a value repeats, toMap keeps the later index.
            val valueToOrder = apparatusOrdered.mapIndexed { index, item ->
                (item.dictValue ?: "").trim() to index
            }.toMap()

            // Key is the trimmed apparatus value, falling back to the trimmed dictionary label;
            // rows with neither share the empty key.
            val groups: Map<String, List<ActionListBean.Row>> = rows.groupBy { row ->
                row.apparatus?.trim().orEmpty().ifEmpty {
                    row.apparatusDictLabel?.trim().orEmpty()
                }
            }

            // 字典中没有的键排在最后，彼此保持原有顺序
            val sortedEntries = groups.entries.sortedBy { e ->
                valueToOrder[e.key] ?: Int.MAX_VALUE
            }

            val out = mutableListOf<ActionApparatusSection>()
            for ((key, list) in sortedEntries) {
                // Prefers the dictionary label, then the first non-empty row label, then the fixed
                // fallback text.
                val title = valueToLabel[key]?.takeIf { it.isNotBlank() } ?: list
                    .mapNotNull { it.apparatusDictLabel?.trim() }
                    .firstOrNull { it.isNotEmpty() }
                    ?: "其他器械"
                out.add(Title(title))
                list.forEach { out.add(Action(it)) }
            }
            return out
        }
    }
}
