package com.da.fit.module.ui.exercise.bean

/**
 * Immutable description of the action chosen as a replacement; only id, name, cover and apparatus
 * label are required, and the rest have defaults.
 */
data class ReplacementAction(
    val actionId: Int,                  // 替换动作ID
    val name: String,                   // 替换动作名称
    val coverUrl: String,               // 封面图片
    val apparatusDictlabel: String,    // 器械字典标签
    // 以下为其他字段使用默认值
    val difficulty: Int? = null,
    val popularity: Int? = null,
    val waistPressure: Int? = null,
    val apparatus: String = ""
)
