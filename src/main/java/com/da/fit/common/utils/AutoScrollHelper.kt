/*
 * Posts one repeating runnable on the main-thread handler: start schedules the first tick after
 * the interval, each tick scrolls and schedules the next, and stop or release cancels it. The
 * running flag keeps a second start from queuing a second chain of ticks.
 */
package com.da.fit.common.utils

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls a vertical list by one row every interval, and back to the top once it reaches the end.
 */
class AutoScrollHelper(private val recyclerView: RecyclerView) {

    private var interval = 3000L
    private var running = false
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            if (recyclerView.canScrollVertically(1)) {
                // The row height comes from the first child on screen; with no children the list
                // scrolls by zero.
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(0)?.height ?: 0)
            } else {
                recyclerView.scrollToPosition(0)
            }
            handler.postDelayed(this, interval)
        }
    }

    fun setInterval(millis: Int): AutoScrollHelper {
        interval = millis.toLong()
        return this
    }

    fun start() {
        if (running) return
        running = true
        handler.postDelayed(tick, interval)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun release() {
        stop()
        handler.removeCallbacksAndMessages(null)
    }
}
