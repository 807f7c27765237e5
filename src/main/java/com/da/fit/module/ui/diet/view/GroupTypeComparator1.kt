/*
 * Orders DietDayInfoVo items by groupType parsed as an integer, with unparsable values last. For
 * example, "2", "6", "x" sorts in that order.
 */
package com.da.fit.module.ui.diet.view

import com.da.fit.module.ui.diet.bean.DietDayInfoVo

class GroupTypeComparator1  : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(
            (o1 as DietDayInfoVo).groupType.toIntOrNull() ?: Int.MAX_VALUE,
            (o2 as DietDayInfoVo).groupType.toIntOrNull() ?: Int.MAX_VALUE
        )
    }

}
