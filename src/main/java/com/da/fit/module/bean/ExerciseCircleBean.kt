/*
 * Holds a number with checked and selecting flags, both false by default.
 */
package com.da.fit.module.bean

class ExerciseCircleBean (
    var number:Int = 0,
    var isChecked:Boolean=false,
    var isSelecting:Boolean=false
)
