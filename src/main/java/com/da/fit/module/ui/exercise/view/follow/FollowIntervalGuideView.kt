/*
 * Overlay that dims the screen and highlights a target view, with a card and an arrow about the
 * count interval. The constructor inflates the layout and wires both buttons to onClose, which
 * passes true only when the highlighted copy is tapped. Each size change posts positionGuide, so
 * it runs after layout. positionGuide maps the target's screen position into overlay coordinates,
 * places the highlight, card and arrow, and then calls onShown.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.da.fit.R

class FollowIntervalGuideView(
    context: Context,
    private val target: View,
    intervalText: CharSequence,
    private val onClose: (Boolean) -> Unit,
    private val onShown: () -> Unit
) : FrameLayout(context) {
    init {
        // An alpha of 0x4D makes the black roughly 30% opaque.
        setBackgroundColor(0x4D000000)
        isClickable = true
        isFocusable = true
        inflate(context, R.layout.layout_follow_interval_guide, this)
        findViewById<TextView>(R.id.follow_guide_interval).text = intervalText
        findViewById<View>(R.id.follow_guide_dismiss).setOnClickListener { onClose(false) }
        findViewById<View>(R.id.follow_guide_target).setOnClickListener { onClose(true) }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { positionGuide() }
    }

    private fun positionGuide() {
        // Returns early while detached or unmeasured, so onShown fires only after a real
        // placement; a later size change retries.
        if (!isAttachedToWindow || !target.isAttachedToWindow) return
        val card = findViewById<View>(R.id.follow_guide_card)
        val targetView = findViewById<View>(R.id.follow_guide_target)
        val arrow = findViewById<View>(R.id.follow_guide_arrow)
        if (width == 0 || height == 0 || card.height == 0 || targetView.width == 0) return

        val rootLocation = intArrayOf(0, 0)
        val targetLocation = intArrayOf(0, 0)
        getLocationOnScreen(rootLocation)
        target.getLocationOnScreen(targetLocation)
        // The highlight is shifted 4dp outward and kept 8dp from the edges. The upper bound never
        // drops below 8dp, so coerceIn never gets an inverted range.
        targetView.x = (targetLocation[0] - rootLocation[0] - dp(4)).toFloat()
            .coerceIn(dp(8).toFloat(), (width - targetView.width - dp(8)).coerceAtLeast(dp(8)).toFloat())
        targetView.y = (targetLocation[1] - rootLocation[1] - dp(4)).toFloat()
        // The card sits 32dp above the highlight to leave room for the arrow, but never closer
        // than 16dp to the top.
        card.y = (targetView.y - card.height - dp(32)).coerceAtLeast(dp(16).toFloat())
        arrow.x = (targetView.x + targetView.width / 2f - arrow.width / 2f)
            .coerceIn(dp(24).toFloat(), (width - dp(46)).coerceAtLeast(dp(24)).toFloat())
        arrow.y = card.y + card.height
        onShown()
    }

    fun remove() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
