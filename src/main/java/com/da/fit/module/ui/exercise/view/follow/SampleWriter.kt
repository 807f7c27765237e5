/*
 * Streams float PCM samples into an AudioTrack with blocking writes for one Piper request, adding
 * each write's count to the shared counter. It stops once the speech object's generation moves
 * past the request or the object closes, and returns 1 while the request is still current, else 0.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.media.AudioTrack
import kotlin.jvm.internal.Ref

internal class SampleWriter(
    private val speech: PiperFollowSpeech,
    private val request: Int,
    private val audioTrack: AudioTrack,
    private val frames: Ref.IntRef
) : (FloatArray) -> Int? {
    override fun invoke(samples: FloatArray): Int? {
        if (speech.closed || request != speech.generation) return 0
        var offset = 0
        while (offset < samples.size && request == speech.generation) {
            val remaining = samples.size - offset
            val written = audioTrack.write(samples, offset, remaining, AudioTrack.WRITE_BLOCKING)
            if (written <= 0) break
            offset += written
            frames.element += written
        }
        return if (request == speech.generation) 1 else 0
    }
}
