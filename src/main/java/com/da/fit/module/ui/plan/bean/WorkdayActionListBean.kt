/*
 * Defines a named ArrayList of WorkdayActionListBeanItem whose overrides all forward to ArrayList,
 * so it behaves exactly like a plain list.
 */
package com.da.fit.module.ui.plan.bean

import java.util.ArrayList

class WorkdayActionListBean : ArrayList<WorkdayActionListBeanItem>(){
    override fun contains(element: WorkdayActionListBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: WorkdayActionListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WorkdayActionListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes by position through removeAt. An index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    fun remove_2(i: Int): WorkdayActionListBeanItem {
        return removeAt(i)
    }

    /**
     * Removes only the first element that is equal to the argument, and returns false if none
     * matches.
     */
    override fun remove(element: WorkdayActionListBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): WorkdayActionListBeanItem {
        return super.removeAt(index)
    }
}
