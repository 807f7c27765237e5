/*
 * Serializable holder of one video's title, URLs, duration and category, each a string defaulting
 * to empty.
 */
package com.da.fit.module.ui.action.bean

import java.io.Serializable

data class ActionDetailVideoBean(
    var title: String = "",
    var videoUrl: String = "",
    var coverUrl: String = "",
    var duration: String = "",
    var category: String = "",
) : Serializable
