/*
 * Orders action groups by ascending sort, casting each element to TodayInfoBean.ActionGroupListVo
 * before comparing.
 */
package com.da.fit.module.ui.exercise.view

import com.da.fit.module.ui.exercise.bean.TodayInfoBean

class ActionGroupSortComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as TodayInfoBean.ActionGroupListVo).sort,
            (o2 as TodayInfoBean.ActionGroupListVo).sort
        )
    }
}
