/*
 * Makes a diet plan a mutable list of MyDietPlanItem; each override just calls the ArrayList
 * version, so the list behaves exactly like an ArrayList.
 */
package com.da.fit.module.ui.diet.bean

class MyDietPlan : ArrayList<MyDietPlanItem>() {
    override fun contains(element: MyDietPlanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Matching uses the element's equals and returns -1 when no element matches.
     */
    override fun indexOf(element: MyDietPlanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MyDietPlanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: MyDietPlanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): MyDietPlanItem {
        return super.removeAt(index)
    }
}
