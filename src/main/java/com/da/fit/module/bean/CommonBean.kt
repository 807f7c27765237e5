/*
 * Holds a name, a selection flag and a days count; instances compare by reference.
 */
package com.da.fit.module.bean

class CommonBean (
    var name:String ="",
    var isSelect:Boolean=false,
    var days:Int = 0 //已开通时间
)
