/*
 * Names a list type for UploadArrImgBeanItem entries; each override only calls the ArrayList
 * version, so contains, indexOf and remove(element) match items by data-class equality.
 */
package com.da.fit.module.bean

class UploadArrImgBean : ArrayList<UploadArrImgBeanItem>() {
    override fun contains(element: UploadArrImgBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: UploadArrImgBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UploadArrImgBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: UploadArrImgBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Removes by position and returns the removed item; an out-of-range index throws.
     */
    override fun removeAt(index: Int): UploadArrImgBeanItem {
        return super.removeAt(index)
    }
}
