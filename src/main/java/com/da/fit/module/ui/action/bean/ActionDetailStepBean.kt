package com.da.fit.module.ui.action.bean

import java.io.Serializable

/**
 * 动作步骤。
 */
data class ActionDetailStepBean(
    var title: String = "",
    var content: String = "",
    var imageUrl: String = "",
) : Serializable
