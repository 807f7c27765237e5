/*
 * Mutable selectable item: a number held as text, plus checked and selecting flags.
 */
package com.da.fit.module.ui.plan.bean

class ExerciseCircleBean(var number: String = "", var isChecked: Boolean = false, var isSelecting: Boolean = false)
