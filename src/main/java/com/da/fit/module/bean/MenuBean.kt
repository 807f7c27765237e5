/*
 * Holds a menu entry's icon as an Int, a count and a title.
 */
package com.da.fit.module.bean

class MenuBean (
    var icon:Int=0,
    var num:Int=0, //未读消息
    var title:String=""
)
