/*
 * Fetches the server's list of Piper TTS voice packages, then downloads, verifies and installs
 * them under a "tts" folder in the app's files directory. fetchVoices filters the list and caches
 * it for voiceForGender. download runs on one background thread: it writes a ".download" zip,
 * unpacks it into a ".tmp" directory, and swaps that into place while keeping the old install as a
 * ".backup". Progress and results are posted to the main thread. Installed voices are found by
 * scanning the root folder on every lookup, so each gender, id or selection query reads the disk.
 */
package com.da.fit.module.ui.exercise.view.follow

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import com.da.fit.base.response.BaseResponse
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.zip.ZipInputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds process-wide state shared by every caller: the cached voice list, one main-thread handler
 * and one download thread.
 */
object TtsVoiceManager {
    const val GENDER_FEMALE = 2
    const val GENDER_MALE = 1

    /**
     * Written from the Retrofit callback and read by voiceForGender on any thread, so Volatile
     * makes the new list visible to readers. It stays empty until a fetch succeeds.
     */
    @Volatile
    private var cachedVoices: List<TtsVoice> = emptyList()
    private val main = Handler(Looper.getMainLooper())
    /**
     * A single thread runs downloads one after another, so two downloads never share the same temp
     * and zip files at once.
     */
    private val io = Executors.newSingleThreadExecutor()
    private val gson = Gson()

    /**
     * Every callback is posted through the main handler, so it runs on the main thread. Each
     * download ends with either onSuccess or onError, and onProgress fires only when the total
     * size is known.
     */
    interface DownloadListener {
        fun onProgress(percent: Int)
        fun onSuccess(installed: InstalledVoice)
        fun onError(message: String)
    }

    /**
     * modelDir is the directory that holds the .onnx file, which may be nested inside the install
     * directory.
     */
    data class InstalledVoice(val voice: TtsVoice, val modelDir: File) {
        fun file(name: String): File = File(modelDir, name)
        fun modelFile(): File? = modelDir.listFiles()?.firstOrNull { it.isFile && it.extension.equals("onnx", true) }
    }

    fun fetchVoices(callback: (List<TtsVoice>, String?) -> Unit) {
        RetrofitFactory.getInstance().create(ApiService::class.java).getTtsVoiceList()
            .enqueue(object : Callback<BaseResponse<List<TtsVoice>>> {
                @Suppress("UNCHECKED_CAST")
                override fun onResponse(call: Call<BaseResponse<List<TtsVoice>>>, response: Response<BaseResponse<List<TtsVoice>>>) {
                    val body = response.body()
                    // Only entries with status 2, engine "piper" in any case, and a non-blank id
                    // and URL are kept.
                    val voices = (body?.data as List<TtsVoice>?)
                        .orEmpty()
                        .filter {
                            it.status == 2 &&
                                it.engine.equals("piper", ignoreCase = true) &&
                                it.voiceId.isNotBlank() &&
                                it.voiceUrl.isNotBlank()
                        }
                    // The cache is replaced only when HTTP succeeds and the body code is 0 or 200.
                    // Otherwise the cache is left as it was and the callback gets an empty list
                    // with the server's msg, or a fallback message when msg is blank or absent.
                    if (response.isSuccessful && body?.code in listOf(0, 200)) {
                        cachedVoices = voices
                        callback(voices, null)
                    } else {
                        callback(emptyList(), body?.msg?.ifBlank { "音色列表获取失败" } ?: "音色列表获取失败")
                    }
                }

                override fun onFailure(call: Call<BaseResponse<List<TtsVoice>>>, t: Throwable) {
                    callback(emptyList(), t.message ?: "网络连接失败")
                }
            })
    }

    /**
     * Reads only the cached list, so this returns null until fetchVoices has succeeded.
     */
    fun voiceForGender(gender: Int): TtsVoice? = cachedVoices.firstOrNull { it.gender == gender }

    fun installedVoice(context: Context, gender: Int): InstalledVoice? =
        installedVoices(context).firstOrNull { it.voice.gender == gender }

    fun installedVoice(context: Context, voiceId: String): InstalledVoice? =
        installedVoices(context).firstOrNull { it.voice.voiceId == voiceId }

    /**
     * "female" and "male" map to the gender constants and an empty string means no selection. Any
     * other string is treated as a voiceId.
     */
    fun installedForSelection(context: Context, selection: String): InstalledVoice? = when (selection) {
        "female" -> installedVoice(context, GENDER_FEMALE)
        "male" -> installedVoice(context, GENDER_MALE)
        "" -> null
        else -> installedVoice(context, selection)
    }

    /**
     * If the server publishes a new sha256 for an installed voice, this returns false and the
     * caller can download the update.
     */
    fun isCurrentInstalled(context: Context, voice: TtsVoice): Boolean {
        val installed = installedVoice(context, voice.voiceId) ?: return false
        return voice.sha256.isBlank() || installed.voice.sha256.equals(voice.sha256, ignoreCase = true)
    }

    /**
     * Skips the ".tmp" and ".backup" folders that download leaves behind. Files such as
     * ".download" fail the isDirectory check. runCatching drops any directory whose install.json
     * is missing or can't be parsed.
     */
    private fun installedVoices(context: Context): List<InstalledVoice> =
        root(context).listFiles().orEmpty().asSequence()
            .filter { it.isDirectory && !it.name.endsWith(".tmp") && !it.name.endsWith(".backup") }
            .mapNotNull { installDir ->
                runCatching {
                    val metadata = File(installDir, "install.json")
                    val voice = gson.fromJson(metadata.readText(), TtsVoice::class.java)
                    val modelDir = findModelDir(installDir)
                    if (!isComplete(modelDir)) return@mapNotNull null
                    val storedSha = File(installDir, "install.sha256")
                        .takeIf { it.isFile }
                        ?.readText()
                        ?.trim()
                        .orEmpty()
                    // When the metadata carries a hash, install.sha256 must match it. If the two
                    // files disagree, the directory is not listed.
                    if (voice.sha256.isNotBlank() && !storedSha.equals(voice.sha256, ignoreCase = true)) {
                        null
                    } else {
                        InstalledVoice(voice, modelDir!!)
                    }
                }.getOrNull()
            }
            .toList()

    fun isInstalled(context: Context, gender: Int): Boolean = installedVoice(context, gender) != null

    fun download(context: Context, voice: TtsVoice, listener: DownloadListener) {
        val appContext = context.applicationContext
        io.execute {
            // Anything other than letters, digits, dot, underscore or hyphen becomes "_". For
            // example, "zh/cn voice" becomes "zh_cn_voice".
            val safeId = voice.voiceId.replace(Regex("[^A-Za-z0-9._-]"), "_")
            val rootDir = root(appContext).apply { mkdirs() }
            val zip = File(rootDir, "$safeId.download")
            val temp = File(rootDir, "$safeId.tmp")
            val finalDir = File(rootDir, safeId)
            val backup = File(rootDir, "$safeId.backup")
            try {
                // Negative sizes are clamped to 0. A required size of 0 skips the free-space
                // check.
                val packageBytes = sizeInBytes(voice.packageSize).coerceAtLeast(0L)
                val unpackedBytes = sizeInBytes(voice.unpackedSize).coerceAtLeast(0L)
                val required = packageBytes + unpackedBytes
                val reserve = 20L * 1024L * 1024L
                // For example, packageSize 30 and unpackedSize 60 become 31457280 + 62914560
                // bytes. Adding the 20 MiB reserve means at least 115343360 bytes must be free.
                if (required > 0 && StatFs(rootDir.absolutePath).availableBytes < required + reserve) {
                    throw IllegalStateException("存储空间不足")
                }
                temp.deleteRecursively()
                temp.mkdirs()

                // Only a package size already given in bytes is used as the exact expected length
                val expectedBytes = voice.packageSize.takeIf { it >= 1024L * 1024L } ?: 0L
                downloadFile(voice.voiceUrl, zip, expectedBytes) { percent ->
                    main.post { listener.onProgress(percent) }
                }
                // The length is checked only when an exact byte size was given.
                if (expectedBytes > 0 && zip.length() != expectedBytes) {
                    throw IllegalStateException("下载文件大小不正确")
                }
                val expectedSha = voice.sha256
                if (expectedSha.isNotBlank() && !sha256(zip).equals(expectedSha, ignoreCase = true)) {
                    throw IllegalStateException("语音包校验失败")
                }
                unzip(zip, temp, unpackedBytes)
                val modelDir = findModelDir(temp)
                if (!isComplete(modelDir)) throw IllegalStateException("语音包缺少模型文件")
                // The metadata is written inside temp before the rename, so installedVoices only
                // sees a directory once it is complete.
                File(temp, "install.json").writeText(gson.toJson(voice))
                File(temp, "install.sha256").writeText(voice.sha256)

                // The order matters. First clear any stale backup, then move the old install
                // aside, then move temp into place. If that last rename fails, the backup is moved
                // back so the previous voice survives.
                backup.deleteRecursively()
                if (finalDir.exists() && !finalDir.renameTo(backup)) {
                    throw IllegalStateException("旧语音包备份失败")
                }
                if (!temp.renameTo(finalDir)) {
                    if (backup.exists()) backup.renameTo(finalDir)
                    throw IllegalStateException("语音包安装失败")
                }
                backup.deleteRecursively()
                zip.delete()
                // The model may sit in a subfolder of the package, so the installed model
                // directory is looked up again after the rename.
                val installedDir = findModelDir(finalDir) ?: throw IllegalStateException("语音包安装失败")
                val installed = InstalledVoice(voice, installedDir)
                main.post { listener.onSuccess(installed) }
            } catch (t: Throwable) {
                temp.deleteRecursively()
                zip.delete()
                main.post { listener.onError(t.message ?: "语音包下载失败") }
            }
        }
    }

    /**
     * Sends the session token as a Bearer header when one is set. Any status outside 2xx throws
     * before the body is read.
     */
    private fun downloadFile(url: String, target: File, expectedSize: Long, progress: (Int) -> Unit) {
        val conn = (URL(url).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = true
            connectTimeout = 15_000
            readTimeout = 60_000
            requestMethod = "GET"
            UserSession.getInstance().token.takeIf { it.isNotBlank() }?.let {
                setRequestProperty("Authorization", "Bearer $it")
            }
        }
        conn.connect()
        if (conn.responseCode !in 200..299) {
            throw IllegalStateException("下载失败：HTTP ${conn.responseCode}")
        }
        // When no exact size was given, Content-Length is used. If that is unknown (-1), no
        // progress is reported.
        val total = if (expectedSize > 0) expectedSize else conn.contentLengthLong
        var downloaded = 0L
        var lastPercent = -1
        BufferedInputStream(conn.inputStream).use { input ->
            FileOutputStream(target).use { output ->
                val data = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(data)
                    if (read < 0) break
                    output.write(data, 0, read)
                    downloaded += read
                    if (total > 0) {
                        // For example, 3145728 of 10485760 bytes gives 30. coerceIn caps the value
                        // at 100 if the server sends more bytes than expected. A callback fires
                        // only when the percent changes, so there are at most 101 calls.
                        val percent = (downloaded * 100 / total).toInt().coerceIn(0, 100)
                        if (percent != lastPercent) {
                            lastPercent = percent
                            progress(percent)
                        }
                    }
                }
            }
        }
        conn.disconnect()
    }

    private fun unzip(zip: File, destination: File, expectedSize: Long) {
        // The trailing separator stops a sibling folder such as "voice.tmp2" from passing the
        // prefix check against "voice.tmp".
        val destinationPath = destination.canonicalPath + File.separator
        var unpacked = 0L
        // The limit is the expected unpacked size plus 10 MiB, or 1 GiB when that size is unknown.
        // It counts bytes across all entries together.
        val maxSize = if (expectedSize > 0) expectedSize + 10L * 1024L * 1024L else 1024L * 1024L * 1024L
        ZipInputStream(BufferedInputStream(zip.inputStream())).use { input ->
            while (true) {
                val entry = input.nextEntry ?: break
                val outputFile = File(destination, entry.name)
                // An entry whose resolved path lands outside the destination, for example through
                // "../", aborts the whole unpack.
                if (!outputFile.canonicalPath.startsWith(destinationPath)) {
                    throw IllegalStateException("语音包路径不安全")
                }
                if (entry.isDirectory) outputFile.mkdirs() else {
                    outputFile.parentFile?.mkdirs()
                    FileOutputStream(outputFile).use { output ->
                        val data = ByteArray(32 * 1024)
                        while (true) {
                            val read = input.read(data)
                            if (read < 0) break
                            unpacked += read
                            if (unpacked > maxSize) throw IllegalStateException("语音包解压大小异常")
                            output.write(data, 0, read)
                        }
                    }
                }
                input.closeEntry()
            }
        }
    }

    private fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val data = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(data)
                if (read < 0) break
                digest.update(data, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits, giving a 64-character string that is
        // compared case-insensitively.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun root(context: Context): File = File(context.filesDir, "tts")

    /**
     * Depth-first search. It returns root if root directly holds an .onnx file, otherwise the
     * first matching subdirectory in listFiles order. It returns null for a non-directory or when
     * nothing matches.
     */
    private fun findModelDir(root: File): File? {
        if (root.isDirectory && root.listFiles().orEmpty().any { it.isFile && it.extension.equals("onnx", true) }) return root
        return root.listFiles().orEmpty().asSequence()
            .filter(File::isDirectory)
            .mapNotNull(::findModelDir)
            .firstOrNull()
    }

    /**
     * Besides an .onnx file, the same directory must contain all five listed files.
     */
    private fun isComplete(dir: File?): Boolean {
        if (dir == null) return false
        val hasModel = dir.listFiles().orEmpty().any { it.isFile && it.extension.equals("onnx", true) }
        if (!hasModel) return false
        return listOf("tokens.txt", "lexicon.txt", "phone.fst", "date.fst", "number.fst").all {
            File(dir, it).isFile
        }
    }

    // Values below 1 MiB are taken as megabytes, larger ones as bytes
    fun sizeInBytes(value: Long): Long = if (value in 1 until 1024L * 1024L) value * 1024L * 1024L else value
}
