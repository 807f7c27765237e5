package com.da.fit.module.ui.exercise.bean

/**
 * 跟练动作数据类
 */
data class FollowExerciseActionItem(
    val actionId: Long,
    val bodyPart: String, // 所属部位
    val actionName: String,
    val completedGroups: Int, // 已完成组数
    val totalGroups: Int, // 总组数
    val isCurrent: Boolean = false, // 是否是当前动作
    val actionCoverUrl: String = "" // 动作封面URL
)
