// Stand-in for the app's backend, the REST API at URLConstant.BASE_URL (not reachable here): an HTTP
// server on 127.0.0.1 that answers each path with the {code, msg, data} envelope of BaseResponse. It holds
// no data of its own: a path answers only with the data a run or test put() for it, or with
// <folder>/<path>.json from serveFolder(), or with the raw bytes of a file put by putBytes(); any other
// path answers HTTP 404. Every request is kept (method, path, query, headers, body) so a test can read
// what the app sent.
package backend.standin

import com.google.gson.Gson
import okhttp3.Headers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class Backend : Closeable {

    class Request(val method: String, val path: String, val query: String?, val headers: Headers, val body: String)

    private val server = MockWebServer()
    private val answers = ConcurrentHashMap<String, String>()
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val delays = ConcurrentHashMap<String, Long>()
    @Volatile
    private var folder: File? = null

    /** Every request received, oldest first. */
    val requests: MutableList<Request> = CopyOnWriteArrayList()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    /** Starts on 127.0.0.1 (a free port unless one is given) and returns [baseUrl]. */
    fun start(port: Int = 0): String {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return baseUrl
    }

    /** What the app's "api_base_url" setting is to be set to. */
    val baseUrl: String get() = server.url("/").toString()

    /**
     * Answers code 200 with [dataJson] as data. [key] is a path ("/roofit/app/plan") or a method and
     * a path ("POST /roofit/app/plan"); the method form wins.
     */
    fun put(key: String, dataJson: String) = putEnvelope(key, 200, "", dataJson)

    /** Answers a whole envelope, e.g. code 401, 205 or 206 with a msg. */
    fun putEnvelope(key: String, code: Int, msg: String, dataJson: String = "null") {
        answers[key] = envelope(code, msg, dataJson)
    }

    /** Answers [key] with [bytes] as they are, outside the envelope (a file to download). */
    fun putBytes(key: String, bytes: ByteArray) {
        files[key] = bytes
    }

    /** Sends the body of [key]'s answers [ms] late, as a slow network would. */
    fun delay(key: String, ms: Long) {
        delays[key] = ms
    }

    /** Paths without a put() answer take data from <dir>/<METHOD>/<path>.json, else <dir>/<path>.json. */
    fun serveFolder(dir: File) {
        folder = dir
    }

    /** The last request to [path] that arrived within [timeoutMs], or null. */
    fun await(path: String, timeoutMs: Long = 5000): Request? {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            requests.lastOrNull { it.path == path }?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(20)
        }
    }

    override fun close() {
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val method = request.method ?: "GET"
        val path = url.encodedPath()
        requests.add(Request(method, path, url.query(), request.headers, request.body.readUtf8()))
        (files["$method $path"] ?: files[path])?.let { return MockResponse().setBody(Buffer().write(it)) }
        val body = answers["$method $path"] ?: answers[path]
            ?: folder?.let { dir ->
                listOf(File(dir, "$method$path.json"), File(dir, path.trimStart('/') + ".json"))
                    .firstOrNull { it.isFile }?.let { envelope(200, "", it.readText()) }
            }
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
            .setBodyDelay(delays["$method $path"] ?: delays[path] ?: 0, TimeUnit.MILLISECONDS)
    }

    private fun envelope(code: Int, msg: String, dataJson: String) =
        "{\"code\":$code,\"msg\":${Gson().toJson(msg)},\"data\":$dataJson}"
}
