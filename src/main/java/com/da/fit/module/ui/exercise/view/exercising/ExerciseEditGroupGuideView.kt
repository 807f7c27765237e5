/*
 * Full-size dimmed overlay that takes all touches and shows a guide card pointing at a target view
 * elsewhere in the window. After each size change it waits one frame, then places a highlight box
 * over the target's on-screen bounds, an arrow under it, and the card under the arrow, keeping
 * both inside margins. onShown fires once, after the first placement that succeeds. The dismiss
 * button calls onClose, and remove() detaches the overlay.
 */
package com.da.fit.module.ui.exercise.view.exercising

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.da.fit.R

class ExerciseEditGroupGuideView(
    context: Context,
    private val target: View,
    private val onClose: () -> Unit,
    private val onShown: () -> Unit
) : FrameLayout(context) {

    private var notifiedShown = false

    init {
        setBackgroundColor(0x4D000000)
        // Being clickable makes the overlay consume taps, so the views beneath it do not react.
        isClickable = true
        isFocusable = true
        inflate(context, R.layout.layout_exercise_edit_group_guide, this)
        findViewById<View>(R.id.edit_group_guide_dismiss).setOnClickListener { onClose.invoke() }
    }

    /**
     * Rounds to the nearest pixel: 24 at density 2.75 gives 66 + 0.5 = 66.5, which becomes 66.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting runs placement after layout, so the children's sizes are known.
        post { positionGuide() }
    }

    private fun positionGuide() {
        if (!isAttachedToWindow || !target.isAttachedToWindow) return

        val targetView = findViewById<View>(R.id.edit_group_guide_target)
        val arrowView = findViewById<View>(R.id.edit_group_guide_arrow)
        val cardView = findViewById<View>(R.id.edit_group_guide_card)
        // Skips placement until everything is measured; a later size change tries again.
        if (width == 0 || height == 0 || cardView.height == 0) return

        val guideLoc = IntArray(2)
        val targetLoc = IntArray(2)
        getLocationOnScreen(guideLoc)
        target.getLocationOnScreen(targetLoc)

        val targetParams = targetView.layoutParams as LayoutParams
        targetParams.width = target.width
        targetParams.height = target.height
        targetView.layoutParams = targetParams
        // Converts to overlay coordinates: a target at screen (100, 400) with the overlay at (0,
        // 80) gives (100, 320).
        targetView.x = (targetLoc[0] - guideLoc[0]).toFloat()
        targetView.y = (targetLoc[1] - guideLoc[1]).toFloat()

        // Centres the arrow under the target, clamped between 24dp and width minus 46dp; the upper
        // bound is raised to at least 24dp on narrow views.
        arrowView.x = (targetView.x + target.width / 2f - arrowView.width / 2f)
            .coerceIn(dp(24).toFloat(), (width - dp(46)).coerceAtLeast(dp(24)).toFloat())
        arrowView.y = targetView.y + target.height - dp(1)

        // The card sits under the arrow but moves up to keep a 16dp bottom margin, though never
        // above 16dp from the top.
        cardView.y = (arrowView.y + arrowView.height)
            .coerceAtMost((height - cardView.height - dp(16)).coerceAtLeast(dp(16)).toFloat())

        if (!notifiedShown) {
            notifiedShown = true
            onShown.invoke()
        }
    }

    fun remove() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
