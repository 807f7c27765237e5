/*
 * Holds a title, a description and a selection flag; instances compare by reference.
 */
package com.da.fit.module.bean

class CommonNormalBean (
    var title:String ="",
    var des:String ="",
    var isSelect:Boolean=false
)
