/*
 * Turns text into speech on the device with a sherpa-onnx VITS model, playing each utterance
 * through a new AudioTrack. Calls from any thread post work to one worker thread. On that thread,
 * engine() builds or reuses the model and play() generates and waits out the audio. Done callbacks
 * come back on the main thread. The generation counter links each task to the stop() calls made
 * before it, and closed ends all later work.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.k2fsa.sherpa.onnx.GenerationConfig
import com.k2fsa.sherpa.onnx.OfflineTts
import com.k2fsa.sherpa.onnx.OfflineTtsConfig
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig
import java.io.File
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * Speaks with the Piper voice that TtsVoiceManager installed, loading it the way TestActivitty
 * does and streaming each chunk to an AudioTrack as it is generated. Utterances run one after
 * another on a single worker; stop() makes every queued or playing one stale, and a stale one
 * never calls its done callback.
 */
class PiperFollowSpeech(context: Context) {
    private val appContext = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    /**
     * All engine loading and release run on this one thread, so tts and loadedDir are only touched
     * from it.
     */
    private val worker = Executors.newSingleThreadExecutor()
    private var tts: OfflineTts? = null
    private var loadedDir: File? = null
    /**
     * stop() reads this from the calling thread to cut off the utterance that is playing.
     */
    @Volatile private var track: AudioTrack? = null
    @Volatile internal var closed = false
    /**
     * Every stop() increments this. A task plays and reports only if the value it captured is
     * still current.
     */
    @Volatile internal var generation = 0

    /**
     * Loads the engine ahead of time, so the first speak does not wait for it.
     */
    fun preload(voice: String) {
        if (closed) return
        worker.execute { engine(voice) }
    }

    fun speak(text: String, voice: String, rate: Float, queued: Boolean, done: (() -> Unit)?) {
        if (closed) return
        // A non-queued call cancels everything before it and then captures the new value, so only
        // it survives. Queued calls keep the current value and wait behind the tasks already
        // queued.
        if (!queued) stop()
        val request = generation
        worker.execute {
            if (request == generation && !closed) {
                // Playback errors are swallowed, so done still fires for a current request even
                // when nothing was heard.
                runCatching { play(text, voice, rate, request) }
            }
            // The check is repeated on the main thread because stop() or close() may have come
            // while play ran.
            main.post { if (request == generation && !closed) done?.invoke() }
        }
    }

    fun stop() {
        generation++
        // Pausing and flushing makes a blocking write return, so a long chunk stops at once.
        track?.let { runCatching { it.pause(); it.flush() } }
    }

    fun close() {
        closed = true
        stop()
        // The release is queued behind any running task, and shutdown still lets queued tasks run,
        // so the engine is never freed during generation.
        worker.execute {
            tts?.release()
            tts = null
        }
        worker.shutdown()
    }

    /** Loads the selected voice on the worker, keeping it while the selection stays the same. */
    private fun engine(voice: String): OfflineTts? {
        if (closed) return null
        // With no voice installed for the selection this returns null and leaves any loaded engine
        // in place.
        val installed = TtsVoiceManager.installedForSelection(appContext, voice) ?: return null
        val dir = installed.modelDir
        // The same model folder reuses the engine already loaded.
        if (dir == loadedDir) return tts
        // The old engine is released before the new one loads, so a failure below leaves none
        // loaded and the next call tries again.
        tts?.release()
        tts = null
        loadedDir = null
        val model = installed.modelFile()?.absolutePath ?: return null
        // Thread count is clamped to 2 to 4; for example, 8 cores give 4 and a single core gives
        // 2.
        val modelConfig = OfflineTtsModelConfig(
            vits = OfflineTtsVitsModelConfig(
                model = model,
                lexicon = File(dir, "lexicon.txt").absolutePath,
                tokens = File(dir, "tokens.txt").absolutePath
            ),
            numThreads = Runtime.getRuntime().availableProcessors().coerceIn(2, 4),
            debug = false,
            provider = "cpu"
        )
        // The three rule files from the model folder are passed as one comma-separated list of
        // paths.
        val config = OfflineTtsConfig(
            model = modelConfig,
            ruleFsts = listOf("phone.fst", "date.fst", "number.fst").joinToString(",") { File(dir, it).absolutePath }
        )
        tts = runCatching { OfflineTts(config = config) }.getOrNull() ?: return null
        loadedDir = dir
        return tts
    }

    private fun play(text: String, voice: String, rate: Float, request: Int) {
        val engine = engine(voice) ?: return
        val sampleRate = engine.sampleRate()
        // Fallback for when no minimum size is reported. At 22050 Hz, 22050 / 5 * 4 = 17640 bytes,
        // which is 4410 float samples, or 0.2 s of mono audio.
        val minimum = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_FLOAT)
        val audioTrack = AudioTrack(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build(),
            AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setSampleRate(sampleRate)
                .build(),
            if (minimum > 0) minimum else sampleRate / 5 * 4,
            AudioTrack.MODE_STREAM,
            AudioManager.AUDIO_SESSION_ID_GENERATE
        )
        // Published so that stop() can pause and flush it from another thread.
        track = audioTrack
        try {
            audioTrack.play()
            val frames = Ref.IntRef()
            val writer = SampleWriter(this, request, audioTrack, frames)
            engine.generateWithConfigAndCallback(
                PiperTextNormalizer.normalize(text),
                GenerationConfig(speed = rate),
                callback = { samples -> writer(samples) ?: 0 }
            )
            // Waits until the written frames have been played, allowing one extra second.
            val deadline = SystemClock.elapsedRealtime() + frames.element * 1000L / sampleRate + 1_000L
            // The head position is read as an unsigned 32-bit count. For example, 44100 frames at
            // 22050 Hz wait at most 2000 + 1000 ms, checked every 20 ms, and stop() or close()
            // ends the wait early.
            while (request == generation && !closed && SystemClock.elapsedRealtime() < deadline &&
                (audioTrack.playbackHeadPosition.toLong() and 0xffff_ffffL) < frames.element
            ) {
                SystemClock.sleep(20)
            }
        } finally {
            // Cleared before release, so a later stop() never touches a released track.
            track = null
            runCatching { audioTrack.stop() }
            audioTrack.release()
        }
    }
}
