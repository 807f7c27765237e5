/*
 * Shows a centred progress dialog that the user cannot dismiss and downloads the file at url into
 * the activity's external cache directory as soon as it is created. A worker thread streams the
 * bytes to disk and sends percentage messages to myHandler, which updates the progress bar and
 * percent text on the main thread. After a complete download it posts an InstalledApkEvent
 * carrying the file on RxBus and dismisses itself. Most failures are logged and also dismiss the
 * dialog.
 */
package com.da.fit.module.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView

import com.da.fit.R
import com.da.fit.common.event.InstalledApkEvent
import com.hwangjr.rxbus.RxBus

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class DownloadVersionDialog constructor(var activity: Activity, var url: String) :
    Dialog(activity, R.style.dialog_d) {

    var mOnClickConfirm: OnClickConfirm? = null
    /**
     * Byte count from the response's Content-Length, set by the worker thread; it is -1 when the
     * server does not send a length, and the progress display is then skipped.
     */
    private var allLength: Int = 0

    interface OnClickConfirm {
        fun onClick()
    }

    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_download_version)

        val window = window!!
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        window.setBackgroundDrawableResource(android.R.color.transparent)
        this.setCanceledOnTouchOutside(false)
        // With cancelling and outside touches disabled, the dialog closes only through the dismiss
        // calls in the download thread.
        this.setCancelable(false)

        // Each onCreate starts a new download thread.
        initView()
    }

    private fun initView() {
        uploadApk()
    }

    /**
     * 处理更新UI的handler
     */
    @SuppressLint("HandlerLeak")
    var myHandler: Handler = object : Handler() {
        // Only what == 0 is handled; obj carries the integer percent, turned into text before it
        // is parsed back into the progress value.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    findViewById<ProgressBar>(R.id.pb_download).progress = msg.obj.toString().toInt()
                    findViewById<TextView>(R.id.had_down_percent_tv).text = "${msg.obj.toString()}%"
                }
            }
        }
    }


    private fun uploadApk() {
        val thread = object : Thread() {
            override fun run() {
                // The download is only attempted while external storage is reported as mounted.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    try {
                        val serverUrl = url //服务器上要下载的文件的完整URL，对于更新Apk来说，就应该是新apk的链接了

                        //获得url文件连接的字节流
                        val get = URL(serverUrl).openConnection() as HttpURLConnection
                        // A 10-second connect timeout; the connection is opened when contentLength
                        // or inputStream is first read.
                        get.connectTimeout = 10000

                        //获得文件长度
                        allLength = get.contentLength

                        val input = get.inputStream
                        // A fixed file name, so each download replaces the APK left by the
                        // previous one.
                        val file = File(activity.externalCacheDir, "dalian.apk")
                        //如果文件存在，则删除原先存在文件
                        if (file.exists()) {
                            file.delete()
                        }
                        val output = FileOutputStream(file)
                        //记录下载字节
                        var total: Long = 0
                        //通过输入流获得下载数据
                        val bis = BufferedInputStream(input)
                        // Reads in 1 KB chunks; when the length is known, each chunk sends one
                        // progress message.
                        val buffer = ByteArray(1024)
                        var len = 0


                        while (true) {
                            len = bis.read(buffer)
                            if (len == -1) break
                            //将数据写入文件
                            output.write(buffer, 0, len)
                            //累计已下载数据长度
                            total += len.toLong()
                            // With an unknown length no percentage can be computed, so bytes are
                            // still written but no message is sent.
                            if (allLength <= 0) continue
                            //用handler设置进度条进度和弹窗提示
                            val updateMes = Message()
                            // total is a Long, so 100 * total cannot overflow an Int; for example
                            // 512000 of 1024000 bytes gives 51200000 / 1024000 = 50.
                            val rate = (100 * total / allLength).toInt()
                            updateMes.obj = rate
                            Log.d("allLength", "" + allLength)
                            Log.d("total", "" + total)
                            Log.d("precent", "" + rate)
                            updateMes.what = 0
                            myHandler.sendMessage(updateMes)
                        }
                        output.close()
                        bis.close()
                        input.close()
                        // If the declared length is known but fewer bytes arrived, the IOException
                        // handler below dismisses the dialog without posting the event.
                        if (allLength > 0 && total < allLength) throw IOException("incomplete download")
                        // Posted only after the output stream is closed, so listeners receive the
                        // finished file.
                        RxBus.get().post(InstalledApkEvent(file))
                        dismiss()
                    } catch (e: MalformedURLException) {
                        Log.e("FileNotFoundException","MalformedURLException")
                        e.printStackTrace()
                    } catch (e: FileNotFoundException) {
                        Log.e("FileNotFoundException",e.message!!)
                        dismiss()
                    } catch (e: IOException) {
                        Log.e("FileNotFoundException","IOException")
                        e.printStackTrace()
                        dismiss()
                    }
                }
            }
        }
        // 开启线程执行下载程序
        thread.start()
    }
}
