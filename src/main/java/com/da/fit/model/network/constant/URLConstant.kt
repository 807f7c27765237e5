package com.da.fit.model.network.constant

/**
 * Timeouts below are plain numbers; the unit is chosen wherever they are applied.
 */
class URLConstant {
    companion object {
        // 崩溃日志发送到后台接口
        const val CRASH_URL = ""

        // ============= 请求 msg错误代码 ===============
        // 未知异常
        const val UNKNOWN_ERROR = "未知异常"

        // ============= 请求 status错误代码 ===============
        // 请求成功
        const val SUCCESS = 0

        // data is null
        const val DATA_EMPTY = "data is null"

        // message is null
        const val MESSAGE_EMPTY = "message is null"

        // ================对应的请求结果路径 ===============
        // 基础url(调试)
        const val BASE_URL_DEBUG_ONLINE = "http://203.0.113.10:8080"

        // 基础url
        const val BASE_URL_RELEASE_ZC = "http://192.168.120.246:8080"

        // https
        private const val BASE_URL_RELEASE_HTTPS = "https://api.service.example"

        /**
         * The value every request builds on; switching environment means pointing this at another
         * constant.
         */
        val BASE_URL = BASE_URL_RELEASE_HTTPS

        // 连接超时时间
        const val CONNECT_TIME_OUT = 5L

        // 写出超时时间
        const val WRITE_TIME_OUT = 30L

        // 读取超时时间
        const val READ_TIME_OUT = 20L

        // Fragment缓存的最大个数
        const val FRAGMENT_CACHE_SIZE = 100

        // Activity缓存的最大个数
        const val ACTIVITY_CACHE_SIZE = 100
    }
}
