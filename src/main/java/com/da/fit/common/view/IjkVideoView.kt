/*
 * The player and the drawing surface arrive independently, and whichever exists second attaches
 * the surface to the player, in setPath or in surfaceCreated. Each setPath releases the previous
 * player before building a new one, so at most one player is alive. The player's callbacks read
 * the listener field when they fire, so a listener set after setPath still receives the events.
 */
package com.da.fit.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * 视频播放控件：SurfaceView + IjkMediaPlayer。setPath 后开始异步准备，准备好、播放完或出错时
 * 回调 VideoPlayerListener；离开窗口时释放播放器。
 */
class IjkVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SurfaceHolder.Callback {

    interface VideoPlayerListener {
        fun onPrepared(mp: IMediaPlayer?)

        fun onCompletion(mp: IMediaPlayer?)

        fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean
    }

    private val surfaceView = SurfaceView(context)
    private var surfaceHolder: SurfaceHolder? = null
    private var player: IjkMediaPlayer? = null
    private var listener: VideoPlayerListener? = null

    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setListener(listener: VideoPlayerListener) {
        this.listener = listener
    }

    fun setPath(path: String) {
        release()
        player = IjkMediaPlayer().apply {
            setOnPreparedListener { listener?.onPrepared(it) }
            setOnCompletionListener { listener?.onCompletion(it) }
            // With no listener, the error counts as not handled (false).
            setOnErrorListener { mp, what, extra -> listener?.onError(mp, what, extra) ?: false }
            surfaceHolder?.let { setDisplay(it) }
            setDataSource(path)
            prepareAsync()
        }
    }

    /**
     * Does nothing when there is no player, that is before setPath or after the view has left its
     * window.
     */
    fun start() {
        player?.start()
    }

    /**
     * 静音播放。
     */
    fun setNoVoice() {
        player?.setVolume(0f, 0f)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        player?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        // Detaching the display stops the player from drawing to a surface that is gone; the
        // player itself is neither paused nor released here.
        player?.setDisplay(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    private fun release() {
        player?.release()
        player = null
    }
}
