/*
 * Immutable event holding a list of string-keyed maps with values of any type.
 */
package com.da.fit.common.event

class ChooseExerciseActionEvent (
    val groupList: ArrayList<HashMap<String, Any>>
)
