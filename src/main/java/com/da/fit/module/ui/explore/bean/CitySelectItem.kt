/*
 * One city-list row: a title, an optional city, and a header flag.
 */
package com.da.fit.module.ui.explore.bean

data class CitySelectItem(
        val title: String,
        val city: CitySelectBean? = null,
        val isHeader: Boolean = false
)
