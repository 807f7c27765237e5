/*
 * Centered dialog that asks the user to confirm replacing one action with another. The title,
 * prompt, button text and checkbox label can all be passed in, and when confirmationText is null
 * the prompt is built from both names. When showSyncPlan is true, a checkbox lets the user ask for
 * the replacement to be synced to the plan. Its state is persisted through MMKVUtil under one key,
 * and the final choice reaches onConfirm.
 */
package com.da.fit.module.dialog

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import com.da.fit.R
import com.da.fit.common.utils.MMKVUtil
import com.da.fit.common.view.textview.MyTextView

class ReplaceActionConfirmDialog(
    context: Context,
    private val originalName: String,
    private val replacementName: String,
    private val showSyncPlan: Boolean = true,
    private val dialogTitle: String = "确认替换动作",
    private val confirmationText: String? = null,
    private val confirmText: String = "确认替换",
    private val syncPlanText: String = "将本次替换同步到计划",
    private val onConfirm: (syncPlanReplacement: Boolean) -> Unit
) : Dialog(context, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_replace_action_confirm)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        findViewById<MyTextView>(R.id.title_tv).text = dialogTitle
        findViewById<TextView>(R.id.hint_tv).text = confirmationText
            ?: "是否将「$originalName」替换为「$replacementName」？"
        findViewById<TextView>(R.id.confirm_tv).text = confirmText
        findViewById<CheckBox>(R.id.sync_plan_cb).isVisible = showSyncPlan
        findViewById<CheckBox>(R.id.sync_plan_cb).text = syncPlanText
        if (showSyncPlan) {
            // Restores the last saved choice, or unchecked when nothing is stored. Each toggle is
            // saved at once, so the saved choice changes even if the user then cancels.
            findViewById<CheckBox>(R.id.sync_plan_cb).isChecked = MMKVUtil.decodeBoolean(KEY_SYNC_PLAN) ?: false
            findViewById<CheckBox>(R.id.sync_plan_cb).setOnCheckedChangeListener { _, checked ->
                MMKVUtil.encode(KEY_SYNC_PLAN, checked)
            }
        }

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Disabling the button before dismissing blocks a quick second tap from running
            // onConfirm again.
            findViewById<TextView>(R.id.confirm_tv).isEnabled = false
            // Read before dismiss. When the checkbox is hidden, the result is false whatever state
            // the layout gave it.
            val syncPlanReplacement = showSyncPlan && findViewById<CheckBox>(R.id.sync_plan_cb).isChecked
            dismiss()
            onConfirm(syncPlanReplacement)
        }
    }

    companion object {
        private const val KEY_SYNC_PLAN = "replace_action_sync_plan"
    }
}
