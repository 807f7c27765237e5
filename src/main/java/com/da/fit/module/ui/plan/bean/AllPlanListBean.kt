/*
 * Pairs a list of plan items with a total count; the list is nullable but defaults to empty.
 */
package com.da.fit.module.ui.plan.bean

class AllPlanListBean(
    var rows: List<AllPlanListBeanItem>? = listOf(),
    var total: Int = 0
)
