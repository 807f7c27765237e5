/*
 * Turns a position picked in the action dialog into the stored pair at that index. It then has the
 * fragment switch to that block, using both values of the pair.
 */
package com.da.fit.module.ui.exercise.view.follow

import com.da.fit.module.dialog.FollowExerciseActionDialog
import com.da.fit.module.ui.exercise.bean.FollowExerciseActionItem

internal class SwitchActionListener(
    private val destinations: ArrayList<Pair<Int, Int>>,
    private val fragment: FollowExerciseFragment
) : FollowExerciseActionDialog.OnSwitchActionListener {
    override fun onSwitchAction(action: FollowExerciseActionItem, position: Int) {
        destinations[position].let { fragment.switchBlock(it.first, it.second) }
    }
}
