// Stand-in for sherpa-onnx offline TTS (com.k2fsa.sherpa.onnx, its Kotlin API), whose native engine
// cannot load on the JVM. It checks that the configured model file exists (construction fails like the
// engine's when it does not) and "speaks" a quiet tone per letter or digit and silence per other
// character, each lasting CHAR_SECONDS / speed, handing it to the callback chunk by chunk.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import java.io.File
import kotlin.math.PI
import kotlin.math.sin

data class OfflineTtsVitsModelConfig(
    var model: String = "",
    var lexicon: String = "",
    var tokens: String = "",
)

data class OfflineTtsModelConfig(
    var vits: OfflineTtsVitsModelConfig = OfflineTtsVitsModelConfig(),
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
)

data class OfflineTtsConfig(
    var model: OfflineTtsModelConfig = OfflineTtsModelConfig(),
    var ruleFsts: String = "",
)

data class GenerationConfig(var speed: Float = 1.0f)

class GeneratedAudio(val samples: FloatArray, val sampleRate: Int)

class OfflineTts(assetManager: AssetManager? = null, var config: OfflineTtsConfig) {

    init {
        val model = config.model.vits.model
        if (assetManager != null) {
            assetManager.open(model).close()
        } else if (!File(model).isFile) {
            throw IllegalArgumentException("Model file '$model' does not exist")
        }
    }

    /**
     * Always 22050 here, while the real engine reports the loaded model's rate.
     */
    fun sampleRate(): Int = SAMPLE_RATE

    /** Returns the audio generated; stops early when the callback returns 0. */
    fun generateWithConfigAndCallback(
        text: String,
        config: GenerationConfig,
        callback: (samples: FloatArray) -> Int,
    ): GeneratedAudio {
        val perChar = (SAMPLE_RATE * CHAR_SECONDS / config.speed).toInt()
        val chunks = ArrayList<FloatArray>()
        for (c in text) {
            val chunk = FloatArray(perChar) { i ->
                if (c.isLetterOrDigit()) (AMPLITUDE * sin(2 * PI * TONE_HZ * i / SAMPLE_RATE)).toFloat() else 0f
            }
            chunks.add(chunk)
            if (callback(chunk) == 0) break
        }
        val samples = FloatArray(chunks.size * perChar)
        chunks.forEachIndexed { index, chunk -> chunk.copyInto(samples, index * perChar) }
        return GeneratedAudio(samples, SAMPLE_RATE)
    }

    /** No native engine is held, so there is nothing to free. */
    fun release() {}

    private companion object {
        const val SAMPLE_RATE = 22050
        const val CHAR_SECONDS = 0.2f
        const val AMPLITUDE = 0.05f
        const val TONE_HZ = 440.0
    }
}
