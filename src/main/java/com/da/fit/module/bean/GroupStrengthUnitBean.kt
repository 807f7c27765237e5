/*
 * Holds a unit name and a selected flag, starting empty and unselected.
 */
package com.da.fit.module.bean

class GroupStrengthUnitBean (
    var name:String ="",
    var isSelected:Boolean=false
)
