/*
 * A list of UnCheckMemberBeanItem whose removeAt defers to ArrayList's own.
 */
package com.da.fit.module.ui.explore.bean

class UnCheckMemberBean: ArrayList<UnCheckMemberBeanItem>(){
    override fun removeAt(index: Int): UnCheckMemberBeanItem {
        return  super.removeAt(index)
    }
}
