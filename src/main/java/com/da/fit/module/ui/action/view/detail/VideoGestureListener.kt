/*
 * Turns fling gestures into tab and video changes on an ActionDetailNewFragment, reading its
 * mIsVideoTab, mVideoList and mVideoPosition. A horizontal fling leaves the video tab or enters
 * it. A vertical fling moves one step through the video list with an animation, and only while the
 * video tab is showing. Flings below 100 px of travel or 100 px/s of speed are ignored.
 */
package com.da.fit.module.ui.action.view.detail

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * 视频手势监听器
 * 处理左右滑动切换视频Tab和上下滑动切换视频
 */
class VideoGestureListener(
    private val fragment: ActionDetailNewFragment
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Without both the start and end events no distance can be measured, so the fling is not
        // consumed.
        if (e1 == null || e2 == null) return false

        val diffX = e2.x - e1.x
        val diffY = e2.y - e1.y

        // 阈值设置
        val swipeThreshold = 100f
        val velocityThreshold = 100f

        // 判断是左右滑动还是上下滑动
        return if (abs(diffX) > abs(diffY)) {
            // 左右滑动 - 切换入口
            if (abs(diffX) >= swipeThreshold && abs(velocityX) >= velocityThreshold) {
                // Cases that match neither branch fall through to false: a left fling off the
                // video tab, or a right fling while mVideoList is empty.
                when {
                    // 左滑：在视频Tab时切换出视频Tab
                    fragment.mIsVideoTab && diffX < 0 -> {
                        fragment.showTab(false)
                        return true
                    }
                    // 右滑：不在视频Tab且有视频内容时切换到视频Tab
                    !fragment.mIsVideoTab && diffX > 0 && fragment.mVideoList.isNotEmpty() -> {
                        fragment.showTab(true)
                        return true
                    }
                }
            }
            false
        } else {
            // 上下滑动 - 切换讲解视频列表（仅在讲解视频界面生效）
            if (!fragment.mIsVideoTab) return false  // 不是讲解视频界面，不处理竖直滑动

            // On a tie such as diffX = diffY = 150, the else branch is taken, but abs(diffY) <=
            // abs(diffX) rejects it, so diagonal flings do nothing.
            if (abs(diffY) < swipeThreshold || abs(diffY) <= abs(diffX) || abs(velocityY) < velocityThreshold) return false

            // 上下滑动增加或减少position（带动画）
            val newPosition = if (diffY < 0) fragment.mVideoPosition + 1 else fragment.mVideoPosition - 1
            if (newPosition in 0 until fragment.mVideoList.size) {
                fragment.switchVideoWithAnimation(newPosition)  // 使用带动画的切换
                return true
            }
            false
        }
    }
}
