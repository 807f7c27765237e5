/*
 * Read-only watch version entry; the id defaults to zero and every other field to null.
 */
package com.da.fit.module.ui.exercise.bean

data class WatchVersionBean(
    val watchVersionId: Int = 0,
    val version: String? = null,
    val coverImg: String? = null,
    val appleSupport: String? = null,
    val androidSupportList: String? = null
)
