/*
 * Typed ArrayList of WorkDayListBeanItem whose overrides only call the ArrayList implementation,
 * so lookup, size and removal behave as in ArrayList.
 */
package com.da.fit.module.ui.plan.bean

class WorkDayListBean : ArrayList<WorkDayListBeanItem>(){
    override fun contains(element: WorkDayListBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: WorkDayListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WorkDayListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Matches items by data-class equality over all eight properties, removes only the first
     * match, and returns false if there is none.
     */
    override fun remove(element: WorkDayListBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): WorkDayListBeanItem {
        return super.removeAt(index)
    }

}
