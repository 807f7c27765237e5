/*
 * Holds one membership price option; defaults let it be built with no arguments, and Serializable
 * lets it be passed whole.
 */
package com.da.fit.module.ui.mine.bean

import java.io.Serializable

data class VipTemplateItem(
    var description: String = "",
    var id: Int = 0,
    var memberType: Int = 0,
    var originalPrice: Double = 0.0,
    var specialPrice: Double = 0.0
) : Serializable
