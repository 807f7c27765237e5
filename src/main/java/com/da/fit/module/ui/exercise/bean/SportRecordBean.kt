/*
 * A typed list of SportRecordBeanItem entries. The overrides only forward to ArrayList, so size
 * and lookups work as in the base list, using the item's data-class equality.
 */
package com.da.fit.module.ui.exercise.bean

class SportRecordBean : ArrayList<SportRecordBeanItem>(){
    override val size: Int
        get() = super.size

    override fun contains(element: SportRecordBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SportRecordBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SportRecordBeanItem): Int {
        return super.lastIndexOf(element)
    }
}
