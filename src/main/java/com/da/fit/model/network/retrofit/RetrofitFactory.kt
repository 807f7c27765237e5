/*
 * Builds one OkHttp client, with timeouts, cookie handling and a token header, and hands out
 * Retrofit service proxies that use it. Each create() rereads the saved base URL and rebuilds
 * Retrofit only when the URL differs from the last one built. The client and its cookie cache
 * carry over across rebuilds. The shared instance is made on first use.
 */
package com.da.fit.model.network.retrofit

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.da.fit.App
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.constant.URLConstant
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit the app's requests go through. Its base URL is the "api_base_url" setting
 * (SharedPreferences "settings"), URLConstant.BASE_URL when unset; a changed setting takes effect
 * on the next create(). The signed-in user's token goes out as "Authorization: Bearer <token>".
 */
class RetrofitFactory private constructor() {

    /**
     * Both cookie callbacks lock on this cache, because requests on different threads can save and
     * load cookies at the same time.
     */
    val cookieCache = SetCookieCache()

    private val client = OkHttpClient.Builder()
        .connectTimeout(URLConstant.CONNECT_TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(URLConstant.WRITE_TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(URLConstant.READ_TIME_OUT, TimeUnit.SECONDS)
        .cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                synchronized(cookieCache) { cookieCache.addAll(cookies) }
            }

            override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(cookieCache) {
                // Expired cookies stay in the cache but are skipped when sending. Cookie.matches
                // checks the cookie's domain, path and secure flag against the request URL.
                cookieCache.filter { it.matches(url) && it.expiresAt() > System.currentTimeMillis() }
            }
        })
        .addInterceptor { chain ->
            val token = UserSession.getInstance().token
            val request = chain.request()
            // With a blank token the request goes out unchanged, so it carries no Authorization
            // header.
            chain.proceed(
                if (token.isBlank()) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .build()

    private var baseUrl: String? = null
    private var retrofit: Retrofit? = null

    fun <T> create(service: Class<T>): T = retrofit().create(service)

    /**
     * Synchronized so two threads cannot both rebuild, or read retrofit and baseUrl while they are
     * being updated.
     */
    @Synchronized
    private fun retrofit(): Retrofit {
        val url = App.instance.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
            .getString(KEY_BASE_URL, null) ?: URLConstant.BASE_URL
        // The first call builds because baseUrl starts out null. After that, a new Retrofit is
        // built only when the saved URL has changed.
        if (url != baseUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // enqueue() callbacks run on the main thread, as Retrofit gives them on Android.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
            baseUrl = url
        }
        // Not null here: it was either just built or built earlier for this same URL.
        return retrofit!!
    }

    companion object {
        const val SETTINGS = "settings"
        const val KEY_BASE_URL = "api_base_url"

        val instance: RetrofitFactory by lazy { RetrofitFactory() }

        /**
         * The instance property already has a getInstance getter on the JVM. The JvmName avoids
         * the clash, so Java callers use instanceOf().
         */
        @JvmName("instanceOf")
        fun getInstance(): RetrofitFactory = instance
    }
}
