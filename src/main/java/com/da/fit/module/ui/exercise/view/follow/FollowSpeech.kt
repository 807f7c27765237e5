/*
 * Sends speech to a Piper voice when the selected voice resolves to an installed model, and
 * otherwise to the platform TextToSpeech engine set to Simplified Chinese. On the system path each
 * utterance's id is a new sequence number. Its completion callback fires only if that id finishes
 * while it is still current, whether through the engine callback, an error or a fallback timer.
 * stop makes all pending ids stale, and after close nothing fires.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

/**
 * Chooses between Android TTS and the installed per-voice models. Android TTS is initialized once.
 */
class FollowSpeech(
    context: Context,
    onReady: (Boolean) -> Unit
) {
    private val appContext = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private val piper = PiperFollowSpeech(context)
    private var systemEngine: TextToSpeech?
    private var systemReady = false
    private var closed = false
    private var sequence = 0
    private var completion: (() -> Unit)? = null
    private var selectedVoice = FollowPreferences.voice
    private var selectedRate = FollowPreferences.rate

    init {
        systemEngine = TextToSpeech(context.applicationContext) { status ->
            handler.post {
                if (closed) return@post
                // setLanguage returns a negative code for a missing or unsupported language, so
                // only a non-negative result counts as ready.
                systemReady = status == TextToSpeech.SUCCESS &&
                    (systemEngine?.setLanguage(Locale.SIMPLIFIED_CHINESE) ?: TextToSpeech.ERROR) >= 0
                systemEngine?.setSpeechRate(selectedRate)
                if (usesPiper()) piper.preload(selectedVoice)
                // Reports true if either engine can speak.
                onReady(systemReady || usesPiper())
            }
        }.also { engine ->
            engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) = Unit
                // Done and error both go through finish, which rechecks the id on the main thread.
                override fun onDone(utteranceId: String?) = utteranceId.finish()
                override fun onError(utteranceId: String?) = utteranceId.finish()
            })
        }
    }

    fun usesPiper(): Boolean {
        return selectedVoice.isNotBlank() &&
            TtsVoiceManager.installedForSelection(appContext, selectedVoice) != null
    }

    fun applySettings(requested: String = FollowPreferences.voice, rate: Float = FollowPreferences.rate): Boolean {
        selectedVoice = requested
        selectedRate = rate
        if (usesPiper()) piper.preload(requested) else systemEngine?.setSpeechRate(rate)
        return usesPiper() || systemReady
    }

    fun speak(text: String, done: (() -> Unit)? = null) {
        if (usesPiper()) {
            // Calling stop first drops any pending system completion and halts both engines before
            // Piper starts.
            stop()
            piper.speak(text, selectedVoice, selectedRate, false, done)
            return
        }
        completion = done
        // When the engine is not ready or returns ERROR, finish is still posted so the caller
        // always gets its completion.
        val id = ++sequence
        if (!systemReady || systemEngine?.speak(
                text, TextToSpeech.QUEUE_FLUSH, null, id.toString()
            ) == TextToSpeech.ERROR
        ) handler.post { id.toString().finish() }
        else if (done != null) {
            // The fallback timer covers a missing engine callback: 4 s plus 0.4 s per character,
            // capped at 60 s. For example, 10 characters give 8000 ms, and 140 or more hit the
            // cap.
            val delay = (4000L + text.length * 400L).coerceAtMost(60000L)
            handler.postDelayed({ id.toString().finish() }, delay)
        }
    }

    fun speakQueued(text: String, done: (() -> Unit)? = null) {
        if (usesPiper()) {
            piper.speak(text, selectedVoice, selectedRate, true, done)
            return
        }
        completion = done
        val id = ++sequence
        if (!systemReady || systemEngine?.speak(
                text, TextToSpeech.QUEUE_ADD, null, id.toString()
            ) == TextToSpeech.ERROR
        ) handler.post { id.toString().finish() }
        else if (done != null) {
            val delay = (4000L + text.length * 400L).coerceAtMost(60000L)
            handler.postDelayed({ id.toString().finish() }, delay)
        }
    }

    private fun String?.finish() {
        handler.post {
            // completion is cleared before it runs, so the engine callback and the fallback timer
            // together invoke it at most once.
            if (!closed && this == sequence.toString()) completion.also { completion = null }?.invoke()
        }
    }

    fun stop() {
        // Incrementing sequence makes every outstanding id stale, so its later finish is ignored.
        sequence++
        completion = null
        systemEngine?.stop()
        piper.stop()
    }

    fun close() {
        closed = true
        stop()
        handler.removeCallbacksAndMessages(null)
        systemEngine?.shutdown()
        piper.close()
    }
}
