/*
 * Callback contract that reports a checkbox click by its item position.
 */
package com.da.fit.common

interface ItemChildClickListener {
    fun onCheckboxClick(position : Int)
}
