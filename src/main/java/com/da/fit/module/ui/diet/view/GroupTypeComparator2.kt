/*
 * Compares groupType numerically, so "10" sorts after "4", and a non-numeric type sorts last as
 * Int.MAX_VALUE.
 */
package com.da.fit.module.ui.diet.view

import com.da.fit.module.ui.diet.bean.DietDayInfoVo

class GroupTypeComparator2  : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(
            (o1 as DietDayInfoVo).groupType.toIntOrNull() ?: Int.MAX_VALUE,
            (o2 as DietDayInfoVo).groupType.toIntOrNull() ?: Int.MAX_VALUE
        )
    }
}
