/*
 * Carries a single selection flag that starts false but can also be set to null.
 */
package com.da.fit.module.ui.exercise.bean

class ExerciseListBean(

    var isSelected: Boolean? = false

)
