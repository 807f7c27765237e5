/*
 * Holds one exercise action's name, image, ids and set counts for a selectable list.
 * actualSetGroupCount picks which set count to use.
 */
package com.da.fit.module.ui.exercise.bean

class ExerciseActionListBean(
    var actionName: String = "",
    var actualGroupCount: Int = 0,
    var setGroupCount: Int = 0,
    var groupCount: Int = 0,
    var isSelected: Boolean = false,
    var userFitDayGroupId: Int = 0,
    var groupType: Int = 0,
    var actionCoverImg: String = "",
    var actionId: Int = 0,
    var apparatus: String = ""
) {

    //setGroupCount 大于0时使用, 否则使用 groupCount
    val actualSetGroupCount get() = when {
        // For example, setGroupCount 3 yields 3, while setGroupCount 0 with groupCount 4 yields 4.
        setGroupCount > 0 -> setGroupCount
        else -> groupCount
    }
}
