/*
 * Holds a name and a selection flag, starting empty and unselected.
 */
package com.da.fit.module.bean

class CommonSelectBean (
    var name:String ="",
    var isSelect:Boolean=false
)
