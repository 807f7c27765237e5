/*
 * Shows a centred dialog that starts downloading a text-to-speech voice package as soon as it is
 * created, and shows the download's progress, success and error callbacks on its progress bar and
 * labels. On success it hands the installed voice to onInstalled and then dismisses itself. On
 * error it shows the close button. Back presses and outside touches are disabled, so that button
 * is the only way out. Each callback returns early once the dialog is no longer showing.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.da.fit.R
import com.da.fit.module.ui.exercise.view.follow.TtsVoice
import com.da.fit.module.ui.exercise.view.follow.TtsVoiceManager
import java.util.Locale

class TtsVoiceDownloadDialog(
    private val activity: Activity,
    private val voice: TtsVoice,
    private val onInstalled: (TtsVoiceManager.InstalledVoice) -> Unit
) : Dialog(activity, R.style.dialog_d) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tts_voice_download)
        window?.let {
            val lp = it.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Cancelling is turned off so the user cannot leave mid-download; after an error, the
        // close button is the exit.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val title = findViewById<TextView>(R.id.tts_download_title)
        val message = findViewById<TextView>(R.id.tts_download_detail)
        val progress = findViewById<ProgressBar>(R.id.tts_download_progress)
        val percent = findViewById<TextView>(R.id.tts_download_percent)
        val status = findViewById<TextView>(R.id.tts_download_status)
        val close = findViewById<TextView>(R.id.tts_download_close)
        title.text = "下载${voice.name}"
        // The size shown is sizeInBytes(packageSize) divided by 1024 twice, with one decimal. For
        // example, 5,242,880 bytes shows as 5.0 MB. Locale.CHINA fixes the decimal separator as a
        // dot.
        message.text = if (voice.packageSize > 0) {
            "语音包 %.1f MB".format(Locale.CHINA, TtsVoiceManager.sizeInBytes(voice.packageSize) / 1024.0 / 1024.0)
        } else {
            "正在准备语音包"
        }
        close.setOnClickListener { dismiss() }

        TtsVoiceManager.download(activity, voice, object : TtsVoiceManager.DownloadListener {
            override fun onProgress(value: Int) {
                // The download may report after the dialog has been dismissed, so each update
                // first checks isShowing.
                if (!isShowing) return
                progress.progress = value
                percent.text = "$value%"
                status.text = "正在下载，请保持网络连接"
            }

            override fun onSuccess(installed: TtsVoiceManager.InstalledVoice) {
                if (!isShowing) return
                progress.progress = 100
                percent.text = "100%"
                status.text = "下载完成"
                // The installed voice reaches the caller before dismiss(), while the dialog is
                // still on screen.
                onInstalled(installed)
                dismiss()
            }

            override fun onError(message: String) {
                if (!isShowing) return
                status.text = "下载失败：$message"
                // The close button is made visible only here, so the user can dismiss the dialog
                // after a failure.
                close.visibility = View.VISIBLE
            }
        })
    }
}
