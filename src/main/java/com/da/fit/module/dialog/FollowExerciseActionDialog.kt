/*
 * A bottom-anchored, full-width dialog lists exercise actions, shows how many are fully completed,
 * and lets the user switch to another action. The count, the adapter and the click lookup all read
 * the same `actions` list, so a tapped position indexes straight back into it. A switch is
 * reported only if a listener was set before the tap.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.module.ui.exercise.adapter.FollowExerciseActionAdapter
import com.da.fit.module.ui.exercise.bean.FollowExerciseActionItem

class FollowExerciseActionDialog(
    private val activity: Activity,
    private val actions: ArrayList<FollowExerciseActionItem>
) : Dialog(activity, R.style.dialog_d) {

    /**
     * Built on the same list the click handler indexes, so adapter positions map one-to-one onto
     * `actions`.
     */
    private val actionAdapter by lazy { FollowExerciseActionAdapter(actions) }
    private var onSwitchActionListener: OnSwitchActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_follow_exercise_action)
        initWindow()
        initView()
    }

    private fun initWindow() {
        window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = MATCH_PARENT
            }
            setBackgroundDrawableResource(android.R.color.transparent)
            // A tap outside the window dismisses the dialog without notifying the listener.
            setCanceledOnTouchOutside(true)
        }
    }

    private fun initView() {
        // An action counts only if it has at least one group and its completed groups reach the
        // total, so 0/0 is not counted while 3/3 and 4/3 are.
        val completedCount = actions.count { it.totalGroups > 0 && it.completedGroups >= it.totalGroups }
        // For example, 2 completed out of 5 actions gives "2 / 5" followed by the label.
        findViewById<TextView>(R.id.action_completed_count_tv).text = "$completedCount / ${actions.size} 已完成"

        findViewById<RecyclerView>(R.id.action_list_rv).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(activity)
            adapter = actionAdapter
        }

        // Tapping the current action does nothing and leaves the dialog open; any other action is
        // reported to the listener first, then the dialog closes.
        actionAdapter.setOnItemClickListener { _, _, position ->
            val action = actions[position]
            if (!action.isCurrent) {
                onSwitchActionListener?.onSwitchAction(action, position)
                dismiss()
            }
        }
    }

    fun setOnSwitchActionListener(listener: OnSwitchActionListener) {
        onSwitchActionListener = listener
    }

    fun interface OnSwitchActionListener {
        fun onSwitchAction(action: FollowExerciseActionItem, position: Int)
    }
}
