/*
 * Shows a full-width dialog anchored at the bottom of the screen with three options (swap, merge,
 * replace) filled in from an EarlyTrainingPlanContent. Tapping an option records its type and
 * restyles all three so that only that one is highlighted. Confirm passes the recorded type to
 * onConfirm and then dismisses, while close and cancel only dismiss. Preview lines that do not fit
 * on one line after layout are split at a weekday token or at " + ".
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import android.view.WindowManager

import com.da.fit.R
import com.da.fit.common.view.textview.MyTextView

import kotlin.sequences.drop
import kotlin.sequences.firstOrNull

class EarlyTrainingPlanDialog(
    context: Context,
    private val content: EarlyTrainingPlanContent,
    private val onConfirm: (replaceType: Int) -> Unit,
) : Dialog(context, R.style.dialog_d) {

    /**
     * Starts as SWAP so that confirming without tapping an option still passes a valid type.
     */
    private var selectedReplaceType: Int = REPLACE_TYPE_SWAP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_early_training_plan)

        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val attrs = attributes
            attrs.gravity = Gravity.BOTTOM
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = attrs
        }

        // Content is bound first, then bindSelection sets the listeners and highlights the default
        // option.
        bindContent()
        bindSelection()

        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, and only on this button.
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            onConfirm(selectedReplaceType)
            dismiss()
        }
    }

    private fun bindContent() {
        findViewById<TextView>(R.id.title_tv).text = content.title
        findViewById<TextView>(R.id.description_tv).text = content.description

        findViewById<MyTextView>(R.id.move_to_target_day_title).text = content.swapTitle
        findViewById<TextView>(R.id.option_one_description_tv).text = content.swapDescription
        findViewById<TextView>(R.id.after_day_des_tv).let { view ->
            setAdaptivePreview(view, content.swapPreview)
        }

        findViewById<MyTextView>(R.id.train_together_title).text = content.mergeTitle
        findViewById<TextView>(R.id.option_two_description_tv).text = content.mergeDescription
        findViewById<TextView>(R.id.option_two_preview_tv).let { view ->
            setAdaptivePreview(view, content.mergePreview)
        }

        findViewById<MyTextView>(R.id.replace_today_title).text = content.replaceTitle
        findViewById<TextView>(R.id.option_three_description_tv).text = content.replaceDescription
        findViewById<TextView>(R.id.option_three_preview_tv).let { view ->
            setAdaptivePreview(view, content.replacePreview)
        }
    }

    private fun setAdaptivePreview(textView: TextView, preview: String) {
        textView.text = preview
        // Deferred with post because the view's width is 0 until layout has run; if it is still 0,
        // the single-line text is left as it is.
        textView.post {
            val availableWidth = textView.width
            // The preview is measured as a single line against the view's full width; only if it
            // is wider is the broken version set.
            if (
                availableWidth > 0 &&
                textView.paint.measureText(preview) > availableWidth
            ) {
                textView.text = withSemanticLineBreak(preview)
            }
        }
    }

    private fun withSemanticLineBreak(preview: String): String {
        // Index where the second weekday match starts; with fewer than two matches, drop(1) leaves
        // nothing and the result is null.
        val afterWeekdayIndex = WEEKDAY_REGEX.findAll(preview)
            .drop(1)
            .firstOrNull()
            ?.range
            ?.first

        if (afterWeekdayIndex != null) {
            // Trims the text before the second weekday and any trailing "·" separator: "周一 A · 周三
            // B" becomes "周一 A" and "周三 B".
            val previousLine = preview.substring(0, afterWeekdayIndex)
                .trimEnd()
                .removeSuffix("·")
                .trimEnd()
            val nextLine = preview.substring(afterWeekdayIndex).trimStart()
            return "$previousLine\n$nextLine"
        }

        val plusIndex = preview.indexOf(" + ")
        return if (plusIndex >= 0) {
            val previousLine = preview.substring(0, plusIndex).trimEnd()
            // Starts right after the space, so the plus sign begins the second line: "A + B"
            // becomes "A" and "+ B".
            val nextLine = preview.substring(plusIndex + 1).trimStart()
            "$previousLine\n$nextLine"
        } else {
            // With no second weekday and no " + ", the text is returned unchanged.
            preview
        }
    }

    private fun bindSelection() {
        findViewById<LinearLayout>(R.id.move_to_target_day_option).setOnClickListener {
            select(REPLACE_TYPE_SWAP)
        }
        findViewById<LinearLayout>(R.id.train_together_option).setOnClickListener {
            select(REPLACE_TYPE_MERGE)
        }
        findViewById<LinearLayout>(R.id.replace_today_option).setOnClickListener {
            select(REPLACE_TYPE_REPLACE)
        }
        // Applies the default highlight on opening, matching the initial selectedReplaceType.
        select(REPLACE_TYPE_SWAP)
    }

    /**
     * Only the option that matches replaceType gets the theme border; the other two get the grey
     * one.
     */
    private fun select(replaceType: Int) {
        selectedReplaceType = replaceType
        applyOptionStyle(
            findViewById<LinearLayout>(R.id.move_to_target_day_option),
            replaceType == REPLACE_TYPE_SWAP,
        )
        applyOptionStyle(
            findViewById<LinearLayout>(R.id.train_together_option),
            replaceType == REPLACE_TYPE_MERGE,
        )
        applyOptionStyle(
            findViewById<LinearLayout>(R.id.replace_today_option),
            replaceType == REPLACE_TYPE_REPLACE,
        )
    }

    private fun applyOptionStyle(optionView: View, isSelected: Boolean) {
        optionView.setBackgroundResource(
            if (isSelected) R.drawable.bg_white_border_theme_corner_5
            else R.drawable.bg_white_border_grey_corner_5,
        )
        // Padding is set again after the background change because a new background drawable can
        // change the view's padding. At density 2.0 this gives 28 px horizontally and 26 px
        // vertically.
        val density = context.resources.displayMetrics.density
        val contentPadding = (14 * density).toInt()
        val paddingVerticalDp = 13
        val paddingVertical = (paddingVerticalDp * density).toInt()
        optionView.setPadding(
            contentPadding,
            paddingVertical,
            contentPadding,
            paddingVertical,
        )
    }

    /**
     * These values are the ones passed to onConfirm: merge 1, replace 2, swap 3.
     */
    companion object {
        const val REPLACE_TYPE_MERGE = 1
        const val REPLACE_TYPE_REPLACE = 2
        const val REPLACE_TYPE_SWAP = 3

        /**
         * Matches "周" followed by one day character; withSemanticLineBreak uses the second match
         * as the line break point.
         */
        private val WEEKDAY_REGEX = Regex("周[一二三四五六日天]")
    }
}
