package com.da.fit.module.ui.action.bean

import java.io.Serializable

/**
 * 动作详情内容。
 */
data class ActionDetailContentBean(
    var summary: String = "",
    var tags: ArrayList<String> = arrayListOf(),
    var primaryMuscles: ArrayList<String> = arrayListOf(),
    var secondaryMuscles: ArrayList<String> = arrayListOf(),
    var videos: ArrayList<ActionDetailVideoBean> = arrayListOf(),
    var steps: ArrayList<ActionDetailStepBean> = arrayListOf(),
) : Serializable
