/*
 * Runs an on-device speech test screen that loads a VITS voice model into an OfflineTts engine on
 * a background thread, then synthesizes the typed text and streams it to an AudioTrack while it is
 * still being produced. A generation thread's callback copies each sample chunk into a blocking
 * queue, and a separate playback thread drains that queue into a float PCM stream. The volatile
 * stopped flag and the queue are shared by these threads and by stop(), which ends both. The
 * destroyed and generating flags decide whether onDestroy or the generation thread releases the
 * engine.
 */
package com.da.fit.module.dev

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.common.view.MyTitleView
import com.da.fit.module.ui.exercise.view.follow.PiperTextNormalizer
import com.da.fit.module.ui.exercise.view.follow.TtsVoiceManager
import com.k2fsa.sherpa.onnx.GenerationConfig
import com.k2fsa.sherpa.onnx.OfflineTts
import com.k2fsa.sherpa.onnx.OfflineTtsConfig
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig
import java.io.File
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue

class TestActivitty : BaseMVCActivity() {
	/**
	 * gender is the key passed to TtsVoiceManager.installedVoice to find the downloaded model.
	 */
	private data class Voice(val name: String, val gender: Int)

	private val male = Voice("男声", 1)
	private val female = Voice("女声", 2)
	/**
	 * Changes only after a model for the new voice has loaded.
	 */
	private var current = male
	/**
	 * Set in onDestroy; worker threads read it to discard a freshly built engine and to skip UI
	 * updates.
	 */
	@Volatile private var destroyed = false
	@Volatile private var generating = false
	private var tts: OfflineTts? = null
	private var track: AudioTrack? = null
	private var playbackThread: Thread? = null
	/**
	 * Read by the synthesis callback, the playback loop and the drain wait in finishPlayback.
	 */
	@Volatile internal var stopped = false
	/**
	 * Null whenever no playback thread is running; an empty array put into it ends playback.
	 */
	internal var queue: LinkedBlockingQueue<FloatArray>? = null

	override fun layoutId() = R.layout.activity_tts_test

	override fun initView() {
		mBaseLayout.visibility = View.GONE
		MyTitleView(findViewById(R.id.title)).run {
			setTitleText("Piper TTS 测试")
			setTitleLeftButton(this@TestActivitty)
			setBackground(resources.getColor(R.color.white))
		}
		findViewById<android.widget.RadioGroup>(R.id.tts_voice_group)
			.setOnCheckedChangeListener { _, id ->
				val next = if (id == R.id.tts_voice_female) female else male
				// Also reloads the same voice when no engine exists, as after a failed load, but
				// never during a synthesis that holds the engine.
				if ((next != current || tts == null) && !generating) load(next)
			}
		findViewById<SeekBar>(R.id.tts_test_speed).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
				// For example, progress 5 gives 0.5 + 5 × 0.1 = 1.0.
				findViewById<TextView>(R.id.tts_test_speed_label).text = String.format(Locale.US, "语速 %.1f", speed())
			}

			override fun onStartTrackingTouch(bar: SeekBar) = Unit
			override fun onStopTrackingTouch(bar: SeekBar) = Unit
		})
		findViewById<Button>(R.id.tts_test_generate).setOnClickListener { generate() }
		findViewById<Button>(R.id.tts_test_stop).setOnClickListener {
			stop()
			findViewById<TextView>(R.id.tts_test_status).text = "已停止"
		}
	}

	override fun initData() = load(current)

	/**
	 * If loading fails, only the voice choices are re-enabled, and the generate button stays
	 * disabled until a load succeeds.
	 */
	private fun load(voice: Voice) {
		findViewById<Button>(R.id.tts_test_generate).isEnabled = false
		setChoices(false)
		Thread {
			try {
				// Playback stops and the old engine is released before the new one is built.
				stop()
				tts?.release()
				tts = null
				val selected = TtsVoiceManager.installedVoice(this, voice.gender)
					?: throw IllegalStateException("请先在跟练设置中下载${voice.name}")
				update("正在加载 Piper ${voice.name}模型…")
				val dir = selected.modelDir
				val modelFile = selected.modelFile()?.absolutePath ?: throw IllegalStateException("缺少 ONNX 模型")
				val model = OfflineTtsVitsModelConfig(
					model = modelFile,
					lexicon = File(dir, "lexicon.txt").absolutePath,
					tokens = File(dir, "tokens.txt").absolutePath
				)
				// For example, 8 cores give 4 threads and 1 core gives 2.
				val threads = Runtime.getRuntime().availableProcessors().coerceIn(2, 4)
				val modelConfig = OfflineTtsModelConfig(vits = model, numThreads = threads, debug = false, provider = "cpu")
				val ttsConfig = OfflineTtsConfig(
					model = modelConfig,
					ruleFsts = listOf("phone.fst", "date.fst", "number.fst")
						.joinToString(",") { File(dir, it).absolutePath }
				)
				val createdTts = OfflineTts(config = ttsConfig)
				// When the screen was destroyed during the build, the new engine is released here
				// and never stored.
				if (destroyed) {
					createdTts.release()
					return@Thread
				}
				tts = createdTts
				current = voice
				runOnUiThread {
					findViewById<Button>(R.id.tts_test_generate).isEnabled = true
					setChoices(true)
					findViewById<TextView>(R.id.tts_test_status).text = "Piper ${voice.name}已就绪：${createdTts.sampleRate()} Hz，$threads 线程"
				}
			} catch (t: Throwable) {
				update("模型初始化失败：${t.message ?: t.javaClass.simpleName}")
				runOnUiThread { setChoices(true) }
			}
		}.start()
	}

	private fun generate() {
		// The engine is captured locally, so this synthesis keeps using it even if the field
		// changes later.
		val engine = tts ?: return
		val textView = findViewById<android.widget.EditText>(R.id.tts_test_text)
		val text = textView.text.toString().trim()
		if (text.isEmpty()) {
			textView.error = "请输入文字"
			return
		}
		stopped = false
		generating = true
		findViewById<Button>(R.id.tts_test_generate).isEnabled = false
		setChoices(false)
		val started = SystemClock.elapsedRealtime()
		Thread {
			try {
				Process.setThreadPriority(Process.THREAD_PRIORITY_MORE_FAVORABLE)
				// The track and playback thread exist before synthesis starts, so the first chunk
				// can play at once.
				prepareTrack(engine.sampleRate())
				val playable = PiperTextNormalizer.normalize(text)
				val result = engine.generateWithConfigAndCallback(
					playable,
					GenerationConfig(speed = speed()),
					callback = { samples ->
						if (stopped) {
							// Returning 0 after a stop asks the engine to stop producing chunks; 1
							// lets it continue.
							0
						} else {
							// Each chunk is copied, so the playback thread works on an array of
							// its own.
							queue?.put(samples.copyOf())
							1
						}
					}
				)
				if (!stopped) {
					// For example, 44100 samples at 22050 Hz is 2.0 s; generating it in 1.0 s
					// gives a real-time rate of 0.50.
					val seconds = result.samples.size.toDouble() / result.sampleRate
					val elapsed = (SystemClock.elapsedRealtime() - started) / 1000.0
					finishPlayback(result.samples.size, result.sampleRate)
					update(
						"播放完成：${fmt(seconds)} 秒音频，生成 ${fmt(elapsed)} 秒，" +
							"实时率 ${fmt(elapsed / seconds)}"
					)
				}
			} catch (t: Throwable) {
				update("合成失败：${t.message ?: t.javaClass.simpleName}")
			} finally {
				// Because onDestroy skips the release while generating is true, this block
				// releases the engine when the screen was destroyed meanwhile.
				releaseTrack()
				generating = false
				if (destroyed) {
					tts?.release()
					tts = null
				}
				if (!destroyed) runOnUiThread {
					findViewById<Button>(R.id.tts_test_generate).isEnabled = true
					setChoices(true)
				}
			}
		}.start()
	}

	private fun prepareTrack(sampleRate: Int) {
		releaseTrack()
		val minimum = AudioTrack.getMinBufferSize(
			sampleRate,
			AudioFormat.CHANNEL_OUT_MONO,
			AudioFormat.ENCODING_PCM_FLOAT
		)
		// The fallback is 0.2 s of 4-byte mono float frames, e.g. 22050 / 5 × 4 = 17640 bytes.
		val buffer = if (minimum > 0) minimum else sampleRate / 5 * 4
		val attributes = AudioAttributes.Builder()
			.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
			.setUsage(AudioAttributes.USAGE_MEDIA)
			.build()
		val format = AudioFormat.Builder()
			.setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
			.setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
			.setSampleRate(sampleRate)
			.build()
		val audioTrack = AudioTrack(attributes, format, buffer, AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE).apply {
			// On Android 12 and later, playback starts once a single frame has been written.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) setStartThresholdInFrames(1)
			play()
		}
		track = audioTrack
		val pending = LinkedBlockingQueue<FloatArray>()
		queue = pending
		playbackThread = Thread {
			try {
				while (!stopped) {
					val samples = pending.take()
					// An empty chunk marks the end of the stream.
					if (samples.isEmpty()) return@Thread
					audioTrack.write(samples, 0, samples.size, AudioTrack.WRITE_BLOCKING)
				}
			} catch (_: Throwable) {}
		}.also { it.start() }
	}

	/**
	 * The end marker plus the join ensure every chunk has been written before the head position is
	 * polled.
	 */
	private fun finishPlayback(samples: Int, sampleRate: Int) {
		queue?.put(FloatArray(0))
		playbackThread?.join()
		playbackThread = null
		queue = null
		val playbackTrack = track ?: return
		// Wait until all frames have been played, allowing one extra second.
		val deadline = SystemClock.elapsedRealtime() + samples * 1000L / sampleRate + 1_000L
		while (
			!stopped &&
				SystemClock.elapsedRealtime() < deadline &&
				playbackTrack.playbackHeadPosition.toLong() and 0xffff_ffffL < samples.toLong()
		) {
			SystemClock.sleep(20)
		}
	}

	private fun setChoices(enabled: Boolean) {
		val group = findViewById<android.widget.RadioGroup>(R.id.tts_voice_group)
		for (index in 0 until group.childCount) group.getChildAt(index).isEnabled = enabled
	}

	private fun speed() = 0.5f + findViewById<SeekBar>(R.id.tts_test_speed).progress * 0.1f
	private fun fmt(v: Double) = String.format(Locale.US, "%.2f", v)

	/**
	 * The text is always logged, but the status view is updated only while the screen is alive.
	 */
	private fun update(text: String) {
        Log.i("PiperTtsTest", text)
			if (!destroyed)runOnUiThread { findViewById<TextView>(R.id.tts_test_status).text = text }

	}

	/**
	 * Pending chunks are dropped and an empty marker is offered, so a playback thread blocked in
	 * take() wakes and exits.
	 */
	private fun stop() {
		stopped = true
		queue?.clear()
		queue?.offer(FloatArray(0))
		playbackThread?.interrupt()
		playbackThread = null
		queue = null
		releaseTrack()
	}

	/**
	 * Called from both the UI thread and worker threads. Clearing the field first makes a second
	 * caller return early.
	 */
	@Synchronized
	private fun releaseTrack() {
		val current = track ?: return
		track = null
		try {
			current.pause()
			current.flush()
			current.stop()
		} catch (_: Throwable) {}
		current.release()
	}

	/**
	 * Stopping here also makes a running synthesis end at its next callback; the engine is kept
	 * for reuse.
	 */
	override fun onStop() { stop(); super.onStop() }

	override fun onDestroy() {
		destroyed = true
		stop()
		// A running synthesis still holds the engine, so its finally block releases it instead.
		if (!generating) {
			tts?.release()
			tts = null
		}
		super.onDestroy()
	}
}
